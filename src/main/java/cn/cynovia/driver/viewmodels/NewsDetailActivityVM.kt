/*
 * Loads one news item by id, stores it in news, then signals success through the inherited
 * requestSuccess flag. getMessageById shows progress and sends the id with the shared headers
 * through the common error composer. Progress is dismissed on value, error and completion.
 */
package cn.cynovia.driver.viewmodels

import android.app.Application

import cn.cynovia.driver.data.responsebody.NewsDetailBean
import cn.cynovia.driver.net.ApiFactory
import cn.cynovia.driver.net.Composers
import cn.cynovia.driver.net.DriverApis
import cn.cynovia.driver.net.NetTools
import cn.cynovia.driver.tools.rx.ProgressObserverImpl

import io.reactivex.disposables.Disposable

class NewsDetailActivityVM(context: Application) : BaseVM(context) {
    private var disposable: Disposable? = null
    /**
     * Assigned only in onNext, so reading it before requestSuccess turns true throws
     * UninitializedPropertyAccessException.
     */
    lateinit var news: NewsDetailBean

    fun getMessageById(id: String) {
        mView?.showProgress()
        ApiFactory.getApi(DriverApis.News::class.java).getMessageById(NetTools.getSDHeaders(), id).compose(Composers.handleError())
                .subscribe(object : ProgressObserverImpl<NewsDetailBean>(this) {
                    override fun onNext(t: NewsDetailBean) {
                        super.onNext(t)
                        mView?.dismissProgress()
                        // news is assigned before the flag is raised, so an observer reacting to
                        // requestSuccess finds it already set.
                        news = t
                        requestSuccess.value = true
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                        mView?.dismissProgress()
                    }

                    override fun onComplete() {
                        super.onComplete()
                        mView?.dismissProgress()
                    }
                })
    }
}
