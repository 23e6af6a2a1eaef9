/*
 * Changes the user's password from bound text fields and reports the outcome through
 * modifyPwdSuccess. modifyPwd reads the stored user for its user name and sends it with the old
 * and new passwords to the user API. It then maps the server's text reply to a toast. Only a
 * SUCCESS reply sets modifyPwdSuccess to true.
 */
package cn.cynovia.driver.viewmodels

import android.app.Application
import android.arch.lifecycle.MutableLiveData

import cn.cynovia.driver.data.requestbody.UpdatePwd
import cn.cynovia.driver.net.ApiFactory
import cn.cynovia.driver.net.Composers
import cn.cynovia.driver.net.DriverApis
import cn.cynovia.driver.net.NetTools
import cn.cynovia.driver.newTools.SharedPreferencesData
import cn.cynovia.driver.tools.rx.ProgressObserverImpl

class ModifyPwdActivityVM(context: Application) : BaseVM(context) {
    var oldPwd: MutableLiveData<String> = MutableLiveData()
    var newPwd: MutableLiveData<String> = MutableLiveData()
    var confirmPwd: MutableLiveData<String> = MutableLiveData()
    val modifyPwdSuccess: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Starting the fields at empty strings and the flag at false keeps the later !! reads from
     * failing before anything is typed.
     */
    init {
        oldPwd.value = ""
        newPwd.value = ""
        confirmPwd.value = ""
        modifyPwdSuccess.value = false
    }

    fun modifyPwd() {
        mView?.showProgress()
        // A stored user is required, because a null result makes user!! throw before any request
        // is sent.
        val user = SharedPreferencesData.getInstance().readData()
        ApiFactory.getApi(DriverApis.User::class.java).modifyPwd(NetTools.getSDHeaders(),
                UpdatePwd(user!!.user_name, oldPwd.value!!, newPwd.value!!)).compose(Composers.handleError())
                .subscribe(object : ProgressObserverImpl<String>(this) {
                    override fun onNext(res: String) {
                        super.onNext(res)
                        // INFO means the old password was wrong. Any reply other than these three
                        // strings shows no toast and leaves modifyPwdSuccess false.
                        when (res) {
                            "SUCCESS" -> {
                                mView?.toastMsg("修改密码成功")
                                modifyPwdSuccess.value = true
                            }
                            "INFO" -> mView?.toastMsg("原密码不正确")
                            "ERROR" -> mView?.toastMsg("修改密码失败")
                        }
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
