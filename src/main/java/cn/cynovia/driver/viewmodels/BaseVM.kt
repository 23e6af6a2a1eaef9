/*
 * Base ViewModel that keeps an optional View callback for progress and messages. It forwards Rx
 * Disposable and Subscription tracking to an ObserverResourceManager. onCleared drops the view
 * reference and asks the manager to clear the tracked work before the ViewModel is discarded.
 */
package cn.cynovia.driver.viewmodels

import android.app.Application
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel

import cn.cynovia.driver.tools.rx.ObserverResourceManager
import cn.cynovia.driver.tools.rx.ViewModelObserverResourceHolder

import io.reactivex.disposables.Disposable

import org.reactivestreams.Subscription

open class BaseVM(application: Application) : ViewModel(),
    ViewModelObserverResourceHolder {

    /**
     * Null until a screen attaches and again after onCleared, so callers use mView?.
     */
    @JvmField
    var mView: View? = null
    fun getMView(): View? = mView
    fun setMView(view: View?) { mView = view }
    private var observerResourceManager: ObserverResourceManager = ObserverResourceManager()
    val application: Application
    /**
     * Starts as false.
     */
    var  requestSuccess:MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply{value=false}

    init {
        this.application = application
    }

    override fun clearWorkOnDestroy() {
        observerResourceManager.clearWorkOnDestroy()
    }

    override fun addDisposable(disposable: Disposable) {
        observerResourceManager.addDisposable(disposable)
    }

    override fun addSubscription(subscription: Subscription) {
        observerResourceManager.addSubscription(subscription)
    }

    override fun removeDisposable(disposable: Disposable) {
        observerResourceManager.removeDisposable(disposable)
    }

    override fun removeSubscription(subscription: Subscription) {
        observerResourceManager.removeSubscription(subscription)
    }

    /**
     * The caller chooses T; if the application is not of that type, a ClassCastException is raised
     * where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Application> getMApplication(): T {
        return application as T
    }

    override fun onCleared() {

        // Clearing the reference turns later mView?. calls from pending observers into no-ops.
        mView = null
        clearWorkOnDestroy()
        super.onCleared()
    }

    /**
     * Implemented by the screen; observers call it to show or hide progress and to report
     * messages.
     */
    interface View {

        fun showProgress()

        fun dismissProgress()

        fun showMessage(message: String)

        fun toastMsg(message: String)

    }
}
