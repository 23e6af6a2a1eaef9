/*
 * Makes lazily initialised fragments act as a BaseVM.View by passing progress and message calls to
 * the hosting BaseActivity, while toasts go through the fragment's own context.
 */
package cn.cynovia.driver.views.fragments

import cn.cynovia.driver.tools.appToast
import cn.cynovia.driver.viewmodels.BaseVM
import cn.cynovia.driver.views.activities.BaseActivity

/**
 * Fragment基类：懒加载，加载框与提示交给所在的BaseActivity
 */
abstract class RxBaseFragment : LazyInitFragment(), BaseVM.View {

    /**
     * Re-read on each access and null when the fragment is detached or hosted by another activity,
     * so the forwarded calls then do nothing.
     */
    private val baseActivity: BaseActivity?
        get() = activity as? BaseActivity

    override fun showProgress() {
        baseActivity?.showProgress()
    }

    override fun dismissProgress() {
        baseActivity?.dismissProgress()
    }

    override fun showMessage(message: String) {
        baseActivity?.showMessage(message)
    }

    override fun toastMsg(message: String) {
        context?.appToast(message)
    }
}
