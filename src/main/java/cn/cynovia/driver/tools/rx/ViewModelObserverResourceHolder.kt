/*
 * Contract for objects that track Rx disposables and subscriptions during a screen's life and
 * release them together in clearWorkOnDestroy.
 */
package cn.cynovia.driver.tools.rx

import io.reactivex.disposables.Disposable
import org.reactivestreams.Subscription

/**
 * 持有订阅资源，页面销毁时统一释放
 */
interface ViewModelObserverResourceHolder {
    fun clearWorkOnDestroy()

    fun addDisposable(disposable: Disposable)

    fun removeDisposable(disposable: Disposable)

    fun addSubscription(subscription: Subscription)

    fun removeSubscription(subscription: Subscription)
}
