/*
 * Collects RxJava Disposables in a CompositeDisposable and Reactive Streams Subscriptions in a
 * list guarded by its own lock; clearWorkOnDestroy disposes and cancels both.
 * CompositeDisposable.clear leaves the container usable, so work added afterwards is still
 * tracked.
 */
package cn.cynovia.driver.tools.rx

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import org.reactivestreams.Subscription

/**
 * 管理Disposable与Subscription，clearWorkOnDestroy时全部取消
 */
class ObserverResourceManager : ViewModelObserverResourceHolder {
    private val disposables = CompositeDisposable()
    private val subscriptions = ArrayList<Subscription>()

    override fun clearWorkOnDestroy() {
        disposables.clear()
        synchronized(subscriptions) {
            subscriptions.forEach { it.cancel() }
            subscriptions.clear()
        }
    }

    override fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    override fun removeDisposable(disposable: Disposable) {
        // delete removes the handle without disposing it, so a finished observer can drop it
        // without side effects.
        disposables.delete(disposable)
    }

    override fun addSubscription(subscription: Subscription) {
        synchronized(subscriptions) { subscriptions.add(subscription) }
    }

    override fun removeSubscription(subscription: Subscription) {
        synchronized(subscriptions) { subscriptions.remove(subscription) }
    }
}
