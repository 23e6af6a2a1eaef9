/*
 * Schedules periodic location reporting through WorkManager. start enqueues the worker under the
 * uploadLocation tag, and cancelWork cancels that tag and releases the location client. Each run
 * reads the stored user and, if that user is logged in, asks AMapLocationUtil for a fix. The
 * callback converts the fix to WGS-84 and posts it with its address fields. doWork returns success
 * at once, without waiting for the fix or the upload.
 */
package cn.cynovia.driver.service

import android.content.Context

import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

import cn.cynovia.driver.data.requestbody.LocationBody
import cn.cynovia.driver.models.User
import cn.cynovia.driver.net.ApiFactory
import cn.cynovia.driver.net.DriverApis
import cn.cynovia.driver.net.NetTools
import cn.cynovia.driver.newTools.SharedPreferencesData
import cn.cynovia.driver.newTools.amapUtil.GPS
import cn.cynovia.driver.newTools.amapUtil.GPSConverterUtils
import cn.cynovia.driver.tools.AMapLocationUtil
import cn.cynovia.driver.tools.DelegatesExt
import cn.cynovia.driver.tools.getFormatTime
import cn.cynovia.driver.tools.Loger

import com.amap.api.location.AMapLocationListener

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

/***
 * 执行时间固定为10s
 */
class LocationUploadWorker(val context: Context,val params: WorkerParameters) : Worker(context,params) {

    private var new_gps: GPS? = null
    private var m_user: User? = null
    private var prefPhone:String by DelegatesExt.preference(name = "PHONE", default = "")
    private var mlocationDisposable: Disposable? = null
    override fun doWork(): Result {
        Loger.d("上传位置信息")
        m_user = SharedPreferencesData.getInstance().readData()
        // A location is requested only for a user with a non-empty name and a successful login;
        // otherwise the run just reports success.
        if (m_user!!.user_name != null && m_user!!.user_name.isNotEmpty() && m_user!!.is_login_success == true) {

            AMapLocationUtil.requireLocation(0, AMapLocationListener { location ->
                new_gps = GPSConverterUtils.gcj_To_Gps84(location.latitude, location.longitude)

                // Disposing the previous subscription first means a new fix cancels any upload
                // still in flight, leaving at most one post live per worker instance.
                mlocationDisposable?.dispose()
                // Longitude is passed before latitude. Next come the fix time, formatted from
                // location.time, and then the current time.
                mlocationDisposable = ApiFactory.getApi(DriverApis.User::class.java).postLocation(NetTools.getSDHeaders(), LocationBody(
                        m_user!!.user_name,
                        new_gps!!.lon.toString(),
                        new_gps!!.lat.toString(),
                        getFormatTime(time = location.time),
                        getFormatTime(),
                        location.accuracy.toString(),
                        location.altitude.toString(),
                        location.speed.toString(),
                        location.bearing.toString(),
                        location.country,
                        location.province,
                        location.city,
                        location.cityCode,
                        location.adCode,
                        location.district,
                        location.street,
                        location.streetNum

                )
                ).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                        .subscribe(Consumer { response ->
                            Loger.d(response.map)
                        }) { throwable ->
                            // 上传失败时忽略
                        }
            })
        }

        return Result.success()
    }

    companion object {
        /**
         * start and cancelWork share the same tag, so cancelling removes every request that start
         * enqueued.
         */
        @JvmStatic fun start() {
            val request = PeriodicWorkRequest.Builder(LocationUploadWorker::class.java, 10L, TimeUnit.SECONDS)
                    .addTag("uploadLocation")
                    .build()
            WorkManager.getInstance().enqueue(request)
        }

        @JvmStatic fun cancelWork() {
            WorkManager.getInstance().cancelAllWorkByTag("uploadLocation")
            AMapLocationUtil.releaseLocation()
        }


    }

  
}
