/*
 * Shows one paged message list whose type is chosen from the title argument supplied by
 * NewsFragment. onCreate creates the view model and list adapter and subscribes to
 * NotificationReceiver, and onDestroy unsubscribes. onCreateView maps the title to a type code and
 * wires pull-to-refresh and load-more to loadListData. The list reloads through lazyGetData when a
 * detail screen returns OK or when a notification's type equals this page's title.
 */
package cn.cynovia.driver.views.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.cynovia.driver.R
import cn.cynovia.driver.adapters.NewsListAdapter
import cn.cynovia.driver.databinding.FragmentNewsListBinding
import cn.cynovia.driver.tools.AC
import cn.cynovia.driver.tools.Loger
import cn.cynovia.driver.tools.loadListData
import cn.cynovia.driver.tools.obtainViewModel
import cn.cynovia.driver.viewmodels.BaseListVM
import cn.cynovia.driver.viewmodels.NewsListFragmentVM
import cn.cynovia.jpush.NotificationReceiver

class NewsListFragment : BaseListFragment(),NotificationReceiver.NotificationReceivedListener {
    private val TAG = "NewsListFragment"

    lateinit var viewModel: NewsListFragmentVM
    var binding: FragmentNewsListBinding? = null
    lateinit var curTitle: String

    companion object {
        /**
         * Type codes assigned to viewModel.type, from 1 to 3.
         */
        const val CHANGE_PLAN = 1
        const val WARNING_NEWS = 2
        const val ALARM_NEWS = 3
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Loger.d("onCreate", TAG)
        viewModel = obtainViewModel(NewsListFragmentVM::class.java)
        viewModel.adapter = NewsListAdapter(activity)
        // Stays subscribed from onCreate until onDestroy, so it outlives individual views.
        NotificationReceiver.addListener(this)
    }

    override fun onDestroyView() {
        Loger.d("onDestroyView", TAG)
        super.onDestroyView()
    }

    override fun onDestroy() {
        Loger.d("onDestroy", TAG)
        NotificationReceiver.removeListener(this)
        super.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The title argument is required; if it is missing, null reaches this cast to String and
        // it throws.
        curTitle = arguments?.get(NewsFragment.PARAMS_ID_TITLE) as String
        // 根据 title 设置消息类型
        viewModel.type = (
            if (curTitle == resources.getString(R.string.change_plan)) CHANGE_PLAN
            else if (curTitle == resources.getString(R.string.warning_news)) WARNING_NEWS
            else ALARM_NEWS
        )

        val binding = FragmentNewsListBinding.inflate(inflater, container, false)
        binding.viewmodel = viewModel

        val refreshable: BaseListVM.Refreshable = binding.springView
        binding.springView.setOnRefresh(object : BaseListVM.Refreshable.CallBack {
            override fun onRefresh() {
                // Refresh empties the list first, then reloads from offset 0.
                viewModel.data.clear()
                loadListData(viewModel, 0, refreshable)
            }

            override fun onLoadMore() {
                // Load-more continues after the last item. With 20 items, lastIndex is 19, so the
                // request starts at 20. An empty list has lastIndex -1, which gives 0.
                loadListData(viewModel, viewModel.data.lastIndex + 1, refreshable)
            }
        })

        binding.lifecycleOwner = this
        binding.executePendingBindings()
        // Stored in the field; inside this method the local val shadows it.
        this.binding = binding

        viewModel.setMView(this)
        return this.binding?.root
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == AC.NEWSDETAIL && resultCode == Activity.RESULT_OK) {
            // NewsFragment forwards detail results to the current page, which then reloads its
            // list here.
            lazyGetData()
        } else {
            Loger.d("不更新")
        }

    }

    override fun lazyGetData() {
        viewModel.loadDataFirst()
    }

    override fun getFragTag() = TAG

    override fun onNotificationReceive(newsType: String) {
        // Only the page whose title text equals the notification type reloads; the other pages
        // ignore the notification.
        if (curTitle==newsType){
            Loger.d("$curTitle 更新数据")
            lazyGetData()
        }
    }

}
