/*
 * Holds back a subclass's data load until its view exists and it is visible to the user, then
 * loads once per view. onViewCreated and setUserVisibleHint each record one condition and then
 * call lazyInit. onDestroyView clears the flags so that a recreated view loads again.
 */
package cn.cynovia.driver.views.fragments

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.View

abstract class LazyInitFragment : Fragment() {

    private var TAG: String? = null   // fragment TAG

    private var viewCreated: Boolean = false
    private var dataGot: Boolean = false
    private var viewVisible: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        TAG = getFragTag()
        viewCreated = true

        lazyInit()
    }


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.viewVisible = isVisibleToUser

        if (isVisibleToUser)
            lazyInit()
    }


    private fun lazyInit() {

        // The two callbacks can arrive in either order; whichever arrives second passes this
        // check.
        if (dataGot || !viewCreated || !viewVisible)
            return

        // Set before the load so that repeated visibility hints don't start it again.
        dataGot = true
        lazyGetData()

    }


    override fun onDestroyView() {
        super.onDestroyView()

        // viewVisible is kept, so a view recreated while visible loads right away in
        // onViewCreated.
        dataGot = false
        viewCreated = false
    }


    abstract fun getFragTag(): String

    abstract fun lazyGetData()
}
