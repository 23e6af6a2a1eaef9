/*
 * A pager adapter that builds one fragment per entry of fragmentArgs, from that entry's fragment
 * class and bundle, and takes page titles from the same bundles. As each page becomes primary, the
 * adapter stores it in curFragment, which goes through the Weak delegate, so callers can reach the
 * page now shown.
 */
package cn.cynovia.driver.adapters

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter
import android.view.ViewGroup

import cn.cynovia.driver.tools.Weak
import cn.cynovia.driver.views.fragments.BaseFragmentArgs
import cn.cynovia.driver.views.fragments.NewsFragment
import cn.cynovia.driver.views.fragments.NewsListFragment
import cn.cynovia.driver.views.fragments.RxBaseFragment

import java.util.ArrayList

class DriverFragmentAdapter(fm: FragmentManager,
                            private val fragmentArgs: ArrayList<BaseFragmentArgs>)
    : FragmentStatePagerAdapter(fm) {

    private var title: String? = "Title"
    var curFragment: NewsListFragment? by Weak()

    override fun getItem(p: Int): Fragment {
        // A new instance is made on every call. A null fragment class makes the !! throw here.
        val fragment = fragmentArgs[p].fragment!!.newInstance() as RxBaseFragment
        fragment.arguments = fragmentArgs[p].bundle
        return fragment
    }

    override fun getCount(): Int = fragmentArgs.size

    override fun getPageTitle(position: Int): CharSequence? {
        this.title = fragmentArgs[position].bundle?.getString(NewsFragment.PARAMS_ID_TITLE)
        return this.title
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        // The cast requires every page to be a NewsListFragment. Any other fragment type throws
        // ClassCastException here.
        this.curFragment = `object` as NewsListFragment
        super.setPrimaryItem(container, position, `object`)
    }
}
