/*
 * Shows the details of one plan, found by the serial number in the intent, through a data-bound
 * layout tied to the view model. The view model gets its list adapter and view reference before
 * the layout is bound. When the plan-execution screen returns OK, this screen passes that result
 * to its own caller.
 */
package cn.cynovia.driver.views.activities

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle

import cn.cynovia.driver.R
import cn.cynovia.driver.adapters.PlanDetailRvAdapter
import cn.cynovia.driver.adapters.PlansRvAdapter
import cn.cynovia.driver.databinding.ActivityPlanDetailBinding
import cn.cynovia.driver.tools.AC
import cn.cynovia.driver.tools.Loger
import cn.cynovia.driver.tools.obtainViewModel
import cn.cynovia.driver.viewmodels.PlanDetailActivityVM

import kotlinx.android.synthetic.main.activity_plan_detail.*

class PlanDetailActivity : BaseActivity() {

    lateinit var viewModel: PlanDetailActivityVM

    companion object {
        val TAG = "PlanDetailActivity"
        /**
         * A companion var shared by every instance; each onCreate overwrites it with the "FROM"
         * extra.
         */
        var FROM_AC_NAME = ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FROM_AC_NAME = intent.getStringExtra("FROM")
        // The adapter and view are set inside apply before binding, so the layout sees them on the
        // first bind.
        viewModel = obtainViewModel(PlanDetailActivityVM::class.java).apply {
            adapter = PlanDetailRvAdapter(this@PlanDetailActivity)
            setMView(this@PlanDetailActivity)
        }

        DataBindingUtil.setContentView<ActivityPlanDetailBinding>(this, R.layout.activity_plan_detail).apply {
            setViewmodel(viewModel)
            // With a lifecycle owner set, LiveData fields in the binding update the views
            // automatically.
            setLifecycleOwner(this@PlanDetailActivity)
        }

        initTopModule(topModule, resources.getString(R.string.plan_detail))

        // The key is the constant defined by the plans list adapter that launches this screen.
        val planSN = intent.getStringExtra(PlansRvAdapter.PARAMS_PLAN_SN)
        loadData(planSN)
    }

    private fun loadData(planSN: String) {
        viewModel.getPlanDetail(planSN)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result is passed up only when the execution screen reports RESULT_OK. Every other
        // request or result replies RESULT_CANCELED, so the caller treats it as no update.
        if (requestCode == AC.PLANEXECUTION && resultCode == RESULT_OK) {
            setResult(RESULT_OK)
        }else{
            Loger.d("不更新")
            setResult(RESULT_CANCELED)
        }
    }

    override fun onDestroy() {
        // View-model work is cleared before the base class finishes its teardown.
        viewModel.clearWorkOnDestroy()
        super.onDestroy()
    }
}
