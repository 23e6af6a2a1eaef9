/*
 * Fetches one feedback detail by id, stores it in feedback and sets requestSuccess to true. The
 * progress view is dismissed on success, error and completion. feedback is lateinit, so reading it
 * before requestSuccess turns true throws.
 */
package cn.cynovia.driver.viewmodels

import android.app.Application

import cn.cynovia.driver.data.responsebody.FeedBackDetailBean
import cn.cynovia.driver.net.ApiFactory
import cn.cynovia.driver.net.Composers
import cn.cynovia.driver.net.DriverApis
import cn.cynovia.driver.net.NetTools

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

class FeedbackDetailActivityVM(context: Application) : BaseVM(context) {

    lateinit var feedback: FeedBackDetailBean
    private var disposable: Disposable? = null

    fun getFeedbackDetail(id: String) {
        getMView()?.showProgress()
        disposable = ApiFactory.getApi(DriverApis.Feedback::class.java)
                .getFeedbackDetail(NetTools.getSDHeaders(), id)
                .compose(Composers.handleError())
                .subscribe(Consumer<FeedBackDetailBean> {
                    getMView()?.dismissProgress()
                    feedback = it
                    requestSuccess.value = true
                }, Consumer<Throwable> { getMView()?.dismissProgress() }, Action { getMView()?.dismissProgress() })
    }

}
