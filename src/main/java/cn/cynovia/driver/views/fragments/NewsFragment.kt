/*
 * Hosts a tab bar over a pager whose pages are all NewsListFragment, one per title string.
 * onCreate builds the title list once and caches one BaseFragmentArgs per title, passing the title
 * under PARAMS_ID_TITLE. onCreateView hands that cached list to DriverFragmentAdapter and keeps
 * the tabs and pager in step. OK results from the detail screen are forwarded to the adapter's
 * current page so that page can reload.
 */
package cn.cynovia.driver.views.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.support.v4.view.ViewPager

import cn.cynovia.driver.R
import cn.cynovia.driver.adapters.DriverFragmentAdapter
import cn.cynovia.driver.databinding.FragmentNewsBinding
import cn.cynovia.driver.tools.AC
import cn.cynovia.driver.tools.Loger
import cn.cynovia.driver.tools.Weak
import cn.cynovia.driver.tools.obtainViewModel
import cn.cynovia.driver.viewmodels.NewsFragmentVM

/**
 *  计划变更  预警消息  报警消息一级页面
 */

class NewsFragment : RxBaseFragment() {

    private lateinit var viewModel: NewsFragmentVM

    private lateinit var sTitles: List<String>    // 标题字符串数组

    private var curChildFragment: Fragment? by Weak()

    // 缓存fragmentArgs, 只在 onCreate 中初始化一次
    private val fragmentArgs: ArrayList<BaseFragmentArgs> = ArrayList()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Loger.d("onCreate")
        viewModel = obtainViewModel(NewsFragmentVM::class.java)


        // 地区版本判断（编译期常量）
        sTitles = if ("shanxi" == "guangzhou") {
            listOf(
                resources.getString(R.string.warning_news),
                resources.getString(R.string.alarm_news)
            )
        } else {
            // Three titles give three pages, in this order.
            listOf(
                resources.getString(R.string.change_plan),
                resources.getString(R.string.warning_news),
                resources.getString(R.string.alarm_news)
            )
        }

        // Each title becomes one page. NewsListFragment reads the title back to choose its message
        // type, so these strings must match the ones it compares against.
        for (title in sTitles) {

            val bundle = Bundle()
            bundle.putString(PARAMS_ID_TITLE, title)
            fragmentArgs.add(BaseFragmentArgs(NewsListFragment::class.java, bundle))
        }

    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Loger.d("onCreateView")
        val binding = FragmentNewsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.viewmodel = viewModel

        binding.topTabBar.setupWithViewPager(binding.viewpager)
        // childFragmentManager keeps the pages nested under this fragment rather than the
        // activity.
        binding.viewpager.adapter = DriverFragmentAdapter(childFragmentManager, fragmentArgs)
        // Keeps the selected tab in step when the user swipes the pager.
        binding.viewpager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.topTabBar))

        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Loger.d("onAttach")
    }


    /**
     * Resolves to the companion object's TAG constant.
     */
    override fun getFragTag() = TAG


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == AC.NEWSDETAIL && resultCode == Activity.RESULT_OK) {

            // The adapter's curFragment may be null, so the result is forwarded only if a current
            // page exists.
            var curFragment = (view!!.findViewById<ViewPager>(R.id.viewpager).adapter as DriverFragmentAdapter).curFragment
            curFragment?.onActivityResult(requestCode, resultCode, data)


        }else{
            Loger.d("不更新")
        }

    }

    /**
     * Left empty; each NewsListFragment page loads its own list.
     */
    override fun lazyGetData() {

    }


    companion object {
        val TAG = "NewsFragment"
        /**
         * Bundle key under which each page receives its title.
         */
        val PARAMS_ID_TITLE = "PARAMS_ID_TITLE"
    }
}
