/*
 * Shows the route details of the plan whose SN is in the intent. Rows can be committed only when
 * the FROM extra matches ManualPlanExecutionActivity. The view model acts as the adapter's commit
 * listener and exposes routeCommitted. This activity closes itself when that value becomes true.
 */
package cn.cynovia.driver.views.activities

import android.arch.lifecycle.Observer
import android.databinding.DataBindingUtil
import android.os.Bundle
import cn.cynovia.driver.R
import cn.cynovia.driver.adapters.PlansRvAdapter
import cn.cynovia.driver.adapters.RouteDetailRvAdapter
import cn.cynovia.driver.databinding.ActivityRouteDetailBinding
import cn.cynovia.driver.region.chuanshan.ManualPlanExecutionActivity
import cn.cynovia.driver.tools.obtainViewModel
import cn.cynovia.driver.viewmodels.RouteDetailActivityVM

class RouteDetailActivity : BaseActivity() {
    companion object {
        /**
         * Holds image bytes shared with ViewerActivity, which reads them by index. They are
         * cleared when this activity is destroyed, so the viewer relies on this activity still
         * being alive.
         */
        val imgBytes = ArrayList<ByteArray>()
    }
    lateinit var viewModel : RouteDetailActivityVM
    private lateinit var fromACName: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.getStringExtra(PlansRvAdapter.PARAMS_ROADMAP_ID)
        val planSN = intent.getStringExtra(PlansRvAdapter.PARAMS_PLAN_SN)
        fromACName = intent.getStringExtra("FROM") //来自哪个Activity

        val vm = obtainViewModel(RouteDetailActivityVM::class.java)
        vm.apply {
            adapter = RouteDetailRvAdapter(this@RouteDetailActivity)
            // Inside apply, this refers to the view model, so commits from list rows go to it.
            adapter.setRouteCommitListener(this)
            if(fromACName == ManualPlanExecutionActivity.TAG) {
                adapter.commitable = true
            }
            setMView(this@RouteDetailActivity)
            this.planSN = planSN
        }
        viewModel = vm

        val binding = DataBindingUtil.setContentView<ActivityRouteDetailBinding>(this, R.layout.activity_route_detail)
        binding.viewmodel = viewModel
        binding.lifecycleOwner = this

        viewModel.routeCommitted.observe(this, Observer {
            // A true value means the route was committed, so the screen closes. A false value
            // leaves it open.
            if (it!!) finish() })

        loadData(planSN)
    }

    fun loadData(planSN: String) {
        viewModel.getRoadMapDetail(planSN)
    }

    private var leftVisible = true

    override fun onDestroy() {
        viewModel.clearWorkOnDestroy()
        imgBytes.clear()
        super.onDestroy()
    }
}
