/*
 * List fragment for the current plans. The view model owns the data list and the PlansRvAdapter,
 * and the layout's springView drives refresh and load-more through loadListData. Data is first
 * fetched only when the base fragment calls lazyGetData, not in onCreateView.
 */
package cn.cynovia.driver.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.cynovia.driver.adapters.PlansRvAdapter
import cn.cynovia.driver.databinding.FragmentPlansBinding
import cn.cynovia.driver.tools.loadListData
import cn.cynovia.driver.tools.obtainViewModel
import cn.cynovia.driver.viewmodels.BaseListVM
import cn.cynovia.driver.viewmodels.PlansFragmentVM

/**
 * 当前行程列表：PlansFragmentVM 加载，PlansRvAdapter 打开详情、路书与执行进度
 */
class PlansFragment : BaseListFragment() {

    companion object {
        const val TAG = "PlansFragment"
    }

    lateinit var viewModel: PlansFragmentVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = obtainViewModel(PlansFragmentVM::class.java)
        // activity is non-null here because a fragment is attached before onCreate runs.
        viewModel.adapter = PlansRvAdapter(activity!!)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentPlansBinding.inflate(inflater, container, false)
        binding.viewmodel = viewModel
        val refreshable: BaseListVM.Refreshable = binding.springView
        binding.springView.setOnRefresh(object : BaseListVM.Refreshable.CallBack {
            override fun onRefresh() {
                // Refresh empties the list first and reloads from offset 0.
                viewModel.data.clear()
                loadListData(viewModel, 0, refreshable)
            }

            override fun onLoadMore() {
                // Load-more uses the current item count as the offset, e.g. 20 loaded items
                // request from 20 onward.
                loadListData(viewModel, viewModel.data.size, refreshable)
            }
        })
        binding.lifecycleOwner = this
        // mView is set each time the view is created so the view model reaches the fragment's
        // current view.
        viewModel.mView = this
        return binding.root
    }

    override fun lazyGetData() {
        viewModel.loadDataFirst()
    }

    override fun getFragTag() = TAG
}
