/*
 * Initializes the app's third-party services at startup and tracks whether the app is in the
 * foreground by counting started activities. In the foreground it uses a live AMap location
 * listener that saves each fix to the stored user and posts it to the server; in the background it
 * hands reporting to LocationUploadWorker. The global application context and root URL live in the
 * companion. It also offers dialog helpers bound to the application context. Startup order
 * matters: the speech utility comes before super.onCreate(), and the API factory is created before
 * any location upload asks it for an API.
 */
package cn.cynovia.driver

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import cn.jpush.android.api.JPushInterface
import cn.cynovia.driver.data.requestbody.LocationBody
import cn.cynovia.driver.net.ApiFactory
import cn.cynovia.driver.net.DriverApis
import cn.cynovia.driver.net.NetTools
import cn.cynovia.driver.newTools.SharedPreferencesData
import cn.cynovia.driver.newTools.amapUtil.GPS
import cn.cynovia.driver.newTools.amapUtil.GPSConverterUtils
import cn.cynovia.driver.service.LocationUploadWorker
import cn.cynovia.driver.tools.AMapLocationUtil
import cn.cynovia.driver.tools.Loger
import cn.cynovia.driver.tools.Weak
import cn.cynovia.driver.tools.getFormatTime
import cn.cynovia.driver.tools.rx.DownloadProgressDialog
import cn.cynovia.driver.views.activities.BaseActivity

import com.afollestad.materialdialogs.GravityEnum
import com.afollestad.materialdialogs.MaterialDialog
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.iflytek.cloud.SpeechUtility
import com.pgyersdk.crash.PgyCrashManager
import com.squareup.leakcanary.RefWatcher
import com.tencent.bugly.Bugly
import com.tencent.bugly.crashreport.BuglyLog

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class DriverApp : Application() {
    companion object {
        /**
         * Renames the property getter on the JVM so it does not clash with the explicit
         * getInstance() below, which has the same signature.
         */
        @get:JvmName("instanceContext")
        lateinit var instance: Context

        /**
         * instance is lateinit, so reading it before attachBaseContext runs throws
         * UninitializedPropertyAccessException.
         */
        fun getInstance(): Context = instance

        var refWatcher: RefWatcher? = null

        /**
         * The system property overrides the URL; when it is unset, the built-in default is used.
         */
        var root_url: String = System.getProperty("driver.root_url") ?: "https://api.driver.example/"

        var mainAc: BaseActivity? by Weak()

        /**
         * Does nothing while refWatcher is null; initLeakCanary sets it to RefWatcher.DISABLED.
         */
        fun watchLeak(obj: Any) {
            refWatcher?.watch(obj)
        }

    }

    fun getRootUrl(): String {
        return root_url
    }
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Receivers declared in the manifest may be created before onCreate; their preference delegates read instance.
        instance = this
    }

    override fun onCreate() {
        // The speech utility is created before super.onCreate().
        initMSC()
        super.onCreate()
        instance = this
        // Must come before any ApiFactory.getApi call, such as the one in the foreground location
        // listener.
        initNet()
        initApk() // JPush/Bugly/LeakCanary
        initActivityLifeCircleCallback() // 配置前后台切换
        PgyCrashManager.register()
    }

    private fun initApk() {
        // JPush, Bugly and LeakCanary setup each run here, in that order, on the calling thread;
        // the merged Observables only carry Unit.
        initJpush()
        val jpushTask = Observable.just(Unit).subscribeOn(Schedulers.newThread())
        initBugly()
        val buglyTask = Observable.just(Unit).subscribeOn(Schedulers.newThread())
        initLeakCanary()
        val leakCanaryTask = Observable.just(Unit).subscribeOn(Schedulers.newThread())
        Observable.merge(jpushTask, buglyTask, leakCanaryTask)
            .subscribe()
    }

    fun initNet() {
        ApiFactory.create()
    }

    /**
     * 前台 Activity 数量
     */
    private var acCount: Int = 0
    /**
     * 是否在后台
     */

    private var isRunInBackGround: Boolean = true


    private fun initActivityLifeCircleCallback() {
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) {

            }

            // acCount counts every started activity, but only a BaseActivity can switch to
            // foreground mode.
            override fun onActivityStarted(activity: Activity) {
                acCount++
                Loger.d("上传位置信息 onActivityStarted")
                // isRunInBackGround starts true, so the first started BaseActivity enters
                // foreground mode, and later starts skip it until runInBackground sets the flag
                // again.
                if (isRunInBackGround  && activity is BaseActivity) {
                    runInForeground(activity)
                }
            }

            // Background mode starts only when the count reaches zero on a BaseActivity. Example:
            // A and B (both BaseActivity) are started, so the count is 2. Stopping A leaves 1 and
            // nothing happens; stopping B leaves 0 and runInBackground runs.
            override fun onActivityStopped(activity: Activity) {
                acCount--
                if (acCount == 0  && activity is BaseActivity) {
                    runInBackground(activity)
                }
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })

    }

    private fun runInForeground(activity: BaseActivity) {
        isRunInBackGround = false
        Loger.d("上传位置信息 runInForeground activity.prefPhone:"+activity.prefPhone)
        // Cancels the background worker before live tracking starts, so the two do not report at
        // the same time.
        LocationUploadWorker.cancelWork()
        var user = SharedPreferencesData.getInstance().readData()
        // readData() is force-unwrapped; tracking starts only for a stored user with a non-empty
        // user_name and is_login_success == true.
        if (user!!.user_name != null && user.user_name!!.length > 0 && user.is_login_success == true) {
            AMapLocationUtil.requireLocation(
                listener = object : AMapLocationListener {
                    override fun onLocationChanged(location: AMapLocation?) {
                        Loger.e("定位信息", location.toString())
                        // The user is read again on every fix, so once is_login_success is no
                        // longer true, fixes stop being saved and posted even though the listener
                        // stays registered.
                        var user = SharedPreferencesData.getInstance().readData()
                        if (location != null && location.errorCode == 0 && user!!.is_login_success == true) {
                            // The coordinate returned by gcj_To_Gps84 replaces lat/lon in the
                            // stored user and is the one sent in the request body.
                            new_gps = GPSConverterUtils.gcj_To_Gps84(location!!.getLatitude(), location!!.getLongitude())
                            user.lat = new_gps!!.lat.toString()
                            user.lon = new_gps!!.lon.toString()
                            user.address = location.address
                            SharedPreferencesData.getInstance().saveData(user)

                            // Only one upload subscription is kept, so a newer fix cancels a
                            // request still running for an older one.
                            mlocationDisposable?.dispose() // 停止旧的任务
                            var api2 = ApiFactory.getApi(DriverApis.User::class.java)
                            // LocationBody takes lon before lat, and both time arguments come from
                            // separate getFormatTime() calls.
                            mlocationDisposable = api2.postLocation(NetTools.getSDHeaders(),
                                LocationBody(
                                    user.user_name!!, new_gps!!.lon.toString(), new_gps!!.lat.toString(),
                                    getFormatTime(), getFormatTime(), location.accuracy.toString(), location.altitude.toString(),
                                    location.speed.toString(), location.bearing.toString(), location.country, location.province, location.city, location.cityCode, location.adCode,
                                    location.district, location.street, location.streetNum
                                ))
                                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                                .observeOn(Schedulers.io())
                                .subscribe(
                                    {
                                        Loger.d(it.map)
                                        Loger.d("上传位置信息lll")
                                    }
                                    , { })
                        }
                    }

                }
            )
        }
    }

    /**
     * Releases the live listener, then cancels and restarts the worker, so only one fresh worker
     * is scheduled.
     */
    private fun runInBackground(activity: BaseActivity) {
        isRunInBackGround = true
        AMapLocationUtil.releaseLocation()
        LocationUploadWorker.cancelWork()
        LocationUploadWorker.start()
    }
    private fun initJpush() {
        JPushInterface.init(this)
    }

    private fun initMSC() {
        SpeechUtility.createUtility(this, "appid=" + "YOUR_IFLYTEK_APP_ID")
    }

    private fun initBugly() {
        // 30 * 1024 = 30720 is passed to BuglyLog.setCache before Bugly.init.
        BuglyLog.setCache(30 * 1024)
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false)
    }

    private fun initLeakCanary() {
        // With the DISABLED watcher set, watchLeak calls reach the watcher but use the disabled
        // instance.
        refWatcher = RefWatcher.DISABLED
    }

    private var mlocationDisposable: Disposable? = null

    private var new_gps: GPS? = null

    /**
     * The empty default negativeText means no negative button, and no item list is passed.
     */
    private fun showCommonDialog(title: String, message: String, positiveText: String = "确定", negativeText: String = "",
                         positiveButtonClickListener: View.OnClickListener,
                         negativeButtonClickListener: View.OnClickListener? = null, cancelable: Boolean = true) {
        showMaterialDialog(cancelable, title, message, null, positiveText, negativeText, positiveButtonClickListener
            , negativeButtonClickListener)
    }

    private var dialog: AlertDialog? = null
    private var msgDialog: MaterialDialog? = null


    private fun showMaterialDialog(
        cancelable: Boolean,
        title: String,
        message: String = "",
        items: List<String>? = null,
        mPositive: String,
        mNegative: String,
        positiveButtonClickListener: View.OnClickListener,
        negativeButtonClickListener: View.OnClickListener?) {
        val context = this
        // Dismisses any dialog already shown, so at most one msgDialog is held at a time.
        tryHideDialog()
        val builder = MaterialDialog.Builder(context)
        if (!TextUtils.isEmpty(title)) {
            builder.title(title)
            builder.titleGravity(GravityEnum.CENTER)
        }
        if (!TextUtils.isEmpty(message))
            builder.content(message)

        if (items != null) builder.items(items)
        if (!TextUtils.isEmpty(mPositive))
            builder.positiveText(mPositive)
                .onPositive { _, _ ->  tryHideDialog()
                    positiveButtonClickListener.onClick(null)
                }
        if (!TextUtils.isEmpty(mNegative))
            builder.negativeText(mNegative)
                .onNegative { _, _ -> tryHideDialog()
                    // The negative listener is optional; a null listener just closes the dialog.
                    negativeButtonClickListener?.onClick(null)
                }
        builder.cancelable(cancelable)
        // The shown dialog is stored so tryHideDialog can dismiss it later.
        msgDialog = builder.show()
    }

    fun tryHideDialog() {
        if (msgDialog != null) {
            msgDialog!!.dismiss()
            msgDialog = null
        }
    }

    private var downloadProgressDialog: DownloadProgressDialog? = null

    /**
     * An existing dialog is shown again as it is; the title is set only when a new dialog is
     * created.
     */
    fun showProgressDialog() {
        if (downloadProgressDialog != null) {
            downloadProgressDialog!!.show()
        } else {
            downloadProgressDialog = DownloadProgressDialog(this)
            downloadProgressDialog!!.show()
            downloadProgressDialog!!.setTextTitle("正在下载…")
        }

    }

    fun hideProgressDialog() {
        if (downloadProgressDialog != null) {
            downloadProgressDialog!!.dismiss()
            // Nulling the field makes the next showProgressDialog build a new dialog.
            downloadProgressDialog = null
        }

    }

    /**
     * Requires showProgressDialog to have run first, because the field is force-unwrapped.
     * integers must parse as an Int or toInt() throws NumberFormatException. Example: "42" shows
     * "42/100" and "42%" and sets the progress to 42.
     */
    fun updateProgressDialog(integers: String) {
        downloadProgressDialog!!.setPositive(integers.toString() + "/100")
        downloadProgressDialog!!.setNegative(integers.toString() + "%")
        downloadProgressDialog!!.setProgress(integers.toInt())
    }
}
