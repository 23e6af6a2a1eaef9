/*
 * Shows, as a paged list, the plans found for the time range passed in the intent. onCreate first
 * gives the view model the range, an adapter and this activity, and only then binds it to the
 * layout. It then wires the pull-to-refresh view to the inherited loadData. Finally it starts the
 * first load through the view model.
 */
package cn.cynovia.driver.views.activities

import android.databinding.DataBindingUtil
import android.os.Bundle
import cn.cynovia.driver.R
import cn.cynovia.driver.adapters.PlansHistoryAdapter
import cn.cynovia.driver.data.responsebody.PlanBean
import cn.cynovia.driver.databinding.ActivityPlansHistoryBinding
import cn.cynovia.driver.tools.obtainViewModel
import cn.cynovia.driver.viewmodels.BaseListVM.Refreshable
import cn.cynovia.driver.viewmodels.PlansHistoryActivityVM
import cn.cynovia.driver.widget.TopModule

class PlansHistoryActivity : BaseListActivity<PlanBean>() {
    companion object {
        val TAG: String = "PlansHistoryActivity"
    }

    private lateinit var viewModel: PlansHistoryActivityVM
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val sTime = intent.getStringExtra("START_TIME")
        val eTime = intent.getStringExtra("END_TIME")
        val mViewModel = obtainViewModel(PlansHistoryActivityVM::class.java)
        // Done before the binding is set, so the layout sees the adapter and the range already in
        // place.
        mViewModel.let {
            it.sTime = sTime
            it.eTime = eTime
            it.adapter = PlansHistoryAdapter(this)
            it.setMView(this)
        }

        this.viewModel = mViewModel

        val binding = DataBindingUtil.setContentView<ActivityPlansHistoryBinding>(this, R.layout.activity_plans_history)
        binding.lifecycleOwner = this
        binding.viewmodel = mViewModel

        binding.springView.setOnRefresh(object : Refreshable.CallBack {
            override fun onRefresh() {
                // A refresh drops all loaded rows and loads again from offset 0.
                mViewModel.data.clear()
                loadData(mViewModel, 0, binding.springView as Refreshable)
            }

            override fun onLoadMore() {
                // Continues after the last loaded row. With 20 rows, lastIndex is 19, so loading
                // starts at 20. An empty list gives -1 + 1, which is 0.
                loadData(mViewModel, mViewModel.data.lastIndex + 1, binding.springView as Refreshable)
            }

        })
        binding.executePendingBindings()
        //模块化
        val mTM = findViewById<TopModule>(R.id.topModule)
        initTopModule(mTM, "历史记录")
        // Runs after the refresh callbacks and the top module are set up, so the first results
        // land in a fully wired screen.
        viewModel.loadDataFirst()
    }

    override fun onDestroy() {
        viewModel.clearWorkOnDestroy()
        super.onDestroy()
    }
}
