/*
 * Ties an Observer to a BaseVM: subscribing registers the disposable and shows progress, while
 * completion or error unregisters it and hides progress. An error toasts the ApiException's
 * errorMsg when set, else the throwable's message, else an empty string. Subclasses override
 * onNext to use the result.
 */
package cn.cynovia.driver.tools.rx

import cn.cynovia.driver.net.exception.ApiException
import cn.cynovia.driver.viewmodels.BaseVM
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * 请求时显示加载框，出错时提示错误信息，订阅交给VM管理
 */
open class ProgressObserverImpl<T : Any>(private val vm: BaseVM) : Observer<T> {
    private var disposable: Disposable? = null

    override fun onSubscribe(d: Disposable) {
        disposable = d
        vm.addDisposable(d)
        vm.mView?.showProgress()
    }

    override fun onNext(t: T) {
    }

    override fun onError(e: Throwable) {
        release()
        vm.mView?.dismissProgress()
        val message = if (e is ApiException) e.errorMsg ?: e.message else e.message
        vm.mView?.toastMsg(message ?: "")
    }

    override fun onComplete() {
        release()
        vm.mView?.dismissProgress()
    }

    private fun release() {
        disposable?.let { vm.removeDisposable(it) }
    }
}
