/*
 * Fetches the signed-in user's details from the user API and publishes them through userInfo for
 * the fragment to observe. The request carries the shared header set, passes through the common
 * error composer, and is subscribed with a progress observer bound to this view model.
 */
package cn.cynovia.driver.viewmodels

import android.app.Application
import android.arch.lifecycle.MutableLiveData

import cn.cynovia.driver.data.responsebody.UserInfoBean
import cn.cynovia.driver.net.ApiFactory
import cn.cynovia.driver.net.Composers
import cn.cynovia.driver.net.DriverApis
import cn.cynovia.driver.net.NetTools
import cn.cynovia.driver.tools.DelegatesExt
import cn.cynovia.driver.tools.rx.ProgressObserverImpl

class MineFragmentVM(context: Application) : BaseVM(context) {
    var userInfo: MutableLiveData<UserInfoBean> = MutableLiveData()
    private var prefPhone:String by DelegatesExt.preference(name = "PHONE", default = "")

    fun getUserInfoDetail() = ApiFactory.getApi(DriverApis.User::class.java)
            .getUserInfo(NetTools.getSDHeaders())
            .compose(Composers.handleError())
            .subscribe(object :ProgressObserverImpl<UserInfoBean>(this){
                override fun onNext(user: UserInfoBean) {
                    super.onNext(user)
                    // If setting the LiveData value throws, the exception message is shown to the
                    // user instead of escaping the observer.
                    try {
                        userInfo.value = user

                    } catch (e: Exception) {
                        mView?.showMessage("接口数据错误,详细信息：${e.message ?: ""}")
                    }
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    // Progress is dismissed here and in onComplete, so it ends whichever way the
                    // stream finishes.
                    mView?.dismissProgress()
                }

                override fun onComplete() {
                    super.onComplete()
                    mView?.dismissProgress()
                }
            })
}
