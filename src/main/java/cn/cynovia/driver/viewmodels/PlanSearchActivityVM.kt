/*
 * Holds the start and end dates of a plan search as observable strings. The start date begins as
 * getBeforeDay() and the end date as today's date formatted yyyy-MM-dd. It also exposes two stored
 * user values, read through preference delegates that default to an empty string.
 */
package cn.cynovia.driver.viewmodels

import android.app.Application
import android.arch.lifecycle.MutableLiveData

import cn.cynovia.driver.tools.DelegatesExt
import cn.cynovia.driver.tools.getBeforeDay
import cn.cynovia.driver.tools.getFormatTime

import java.text.SimpleDateFormat
import java.util.Locale

class PlanSearchActivityVM(context: Application) : BaseVM(context) {

    var startTime = MutableLiveData<String>()
    var endTime = MutableLiveData<String>()
    //偏好设置中，用户固有信息
    var prefIdCard: String by DelegatesExt.preference(name = "useridCard", default = "")
    var prefUserType: String by DelegatesExt.preference(name = "user_type", default = "")

    init {
        startTime.value = getBeforeDay()
        endTime.value = getFormatTime(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()))
    }

    companion object {
        const val START_TIME = 0
        const val END_TIME = 1
    }

    /**
     * Any tag other than START_TIME, not only END_TIME, updates endTime.
     */
    fun setTime(tag: Int, time: String) {
        if (tag == START_TIME) {
            startTime.value = time
        } else {
            endTime.value = time
        }
    }
}
