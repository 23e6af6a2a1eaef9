/*
 * Abstract base activity that locks screens to portrait and gives subclasses a status-bar-aware
 * title bar, dialog helpers, AMap location requests, text-to-speech and a relogin hook. onCreate
 * builds the loading dialog, gets the speech helper and registers a local receiver that opens the
 * login screen when the relogin action arrives; onDestroy dismisses dialogs and unregisters that
 * receiver. Only one MaterialDialog is held at a time in msgDialog, and every builder helper calls
 * tryHideDialog first, so opening a dialog closes the previous one. The location client is rebuilt
 * whenever the use key changes or after onPause has destroyed it. BaseVM.View callbacks go to the
 * loading dialog, a toast or a warning dialog.
 */
package cn.cynovia.driver.views.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v4.content.LocalBroadcastManager
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import cn.cynovia.driver.DriverApp
import cn.cynovia.driver.R
import cn.cynovia.driver.newActivitys.loginActivitys.NewLoginActivity
import cn.cynovia.driver.tools.DelegatesExt
import cn.cynovia.driver.tools.Loger
import cn.cynovia.driver.tools.MSCUtil
import cn.cynovia.driver.tools.appToast
import cn.cynovia.driver.tools.getSystemBarHeight
import cn.cynovia.driver.tools.rx.CustomDialog
import cn.cynovia.driver.tools.rx.DownloadProgressDialog
import cn.cynovia.driver.tools.rx.LoadingDialog
import cn.cynovia.driver.tools.setMaterialDesignStatusBar
import cn.cynovia.driver.viewmodels.BaseVM
import cn.cynovia.driver.widget.TopModule
import com.afollestad.materialdialogs.GravityEnum
import com.afollestad.materialdialogs.MaterialDialog
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

/**
 * Activity基类
 */
abstract class BaseActivity : RxAppCompatActivity(), BaseVM.View {
    /**
     * These three properties are delegated to DelegatesExt.preference with the given key and
     * default, so each read and write goes through that delegate rather than a plain field.
     */
    var prefPhone:String by DelegatesExt.preference(this,"PHONE","")
    var prefSaveLogin:Boolean by DelegatesExt.preference(this,"save_login",false)
    /**
     * The clock-in flag defaults to true when nothing has been stored under its key.
     */
    var prefClockIn:Boolean by DelegatesExt.preference(this,"上班",true)//上班

    private var locationClient: AMapLocationClient? = null
    private var locationOption: AMapLocationClientOption? = null
    private var mTts:MSCUtil? = null
    /**
     * Read again on every showProgress call, so a change made after onCreate takes effect the next
     * time the loading dialog is shown.
     */
    var mCancelable:Boolean = true
    private var pMessage: CharSequence? = null
    /**
     * When false, showProgress dismisses the loading dialog instead of showing it.
     */
    private var mShow = true
    lateinit var titleModule:TopModule
    private var loadingDialog: LoadingDialog? = null
    private var downloadProgressDialog: DownloadProgressDialog? = null
    private var localBroadcastManager: LocalBroadcastManager? = null
    private lateinit var loginBroadcastReceiver: LoginBroadcastReceiver
    /**
     * True only between onResume and onPause.
     */
    protected var isForground:Boolean = false
    /**
     * Use key of the last requireLocation call; a different key forces the client to be torn down
     * and rebuilt.
     */
    private var locationUseOld:String?=null
    /**
     * The single MaterialDialog currently open; tryHideDialog dismisses it and sets it back to
     * null.
     */
    private var msgDialog: MaterialDialog? = null
    /**
     * Request codes and screen identifiers for subclasses; they are instance vals, not companion
     * constants.
     */
    val  REQUEST_CODE_PICK = 23
    val  REQUEST_CODE_PICK_FBIMG1 = 24
    val  REQUEST_CODE_PICK_FBIMG2 = 25
    val  MAINAC = 1
    val  PLANEXECUTION = 2
    val  PLANDETAIL = 3
    val FEEDBACKLIST = 10
    val POSTFEEDBACK = 11

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setMaterialDesignStatusBar()
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)

        val contentView = View.inflate(this, R.layout.dialog_waiting, null)
        loadingDialog = CustomDialog(this, contentView, R.style.dialog) as LoadingDialog
        loadingDialog?.setTitle("提示")
        // The message is only stored here; showProgress applies it on every show.
        pMessage = "加载中..."
        loadingDialog?.setCancelable(mCancelable)
        mTts = MSCUtil.getInstance()
        // Taken from the application instance, so the registration below is app-wide and each live
        // BaseActivity registers its own receiver; one relogin broadcast therefore reaches every
        // registered instance.
        localBroadcastManager = LocalBroadcastManager.getInstance(DriverApp.instance)
        loginBroadcastReceiver = LoginBroadcastReceiver()
        val filter = IntentFilter()
        filter.addAction("cn.cynovia.loginBroadcastReceiver.relogin")
        localBroadcastManager!!.registerReceiver(loginBroadcastReceiver,filter)
    }

    /**
     * Does nothing if called before onCreate has set mTts.
     */
    fun mscSpeak(msg:String){
        mTts?.speak(msg)
    }

    /**
     * 配置定位参数和声明定位回调对象
     */
    private fun configLoaction(single: Int=1, listener: AMapLocationListener?=null) {
        // 初始化定位参数
        locationOption = AMapLocationClientOption()
        // 创建AMapLocationClientOption对象
        locationOption!!.setOnceLocation(if(single == 0) true else false) // 是否单次定位
        // The line above treats single == 0 as one-shot location and any other value, including
        // the default 1, as continuous updates.
        locationOption!!.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)// 设置定位模式为高精度模式
        locationOption!!.setLocationCacheEnable(false)  //不启用缓存定位
        locationOption!!.setGpsFirst(false) // 设置是否优先返回GPS定位结果
        locationOption!!.setHttpTimeOut(30000)  //设置网络请求超时时间
        locationOption!!.setInterval(1000)  //设置持续定位时间间隔
        // A client is created only when none exists; an existing client keeps its old options and
        // listener. requireLocation nulls the client before calling this, so the branch runs on
        // each rebuild.
        if(locationClient == null){
            locationClient = AMapLocationClient(this)
            locationClient?.setLocationOption(locationOption)
            locationClient?.setLocationListener(listener)
        }
    }

    /**
     * 请求定位，用途变化或客户端不存在时重新配置
     * [single]-是否是单次定位
     */
    open fun requireLocation(single: Int=1, useKey: String, listener: AMapLocationListener?=null){
        // For example, two calls with key "a" build one client and then only restart it, so the
        // second call's single and listener arguments are ignored; a later call with key "b"
        // destroys that client and builds a new one with the new arguments. A null client after
        // onPause also forces a rebuild.
        if(locationUseOld != useKey || locationClient == null){
            locationUseOld = useKey
            locationClient?.stopLocation()
            locationClient?.onDestroy()
            locationClient = null
            configLoaction(single, listener)
        }
        // Stopping first restarts a running continuous request instead of stacking a second start
        // on it.
        locationClient?.stopLocation()
        locationClient?.startLocation()
    }

    /**
     * 设置标题
     * @param title
     * @param rightTvString
     */
    fun initTopModule(topModule: TopModule, title: String, rightTvString: String = "",rightOnClickListener:View.OnClickListener?=null, showBack:Boolean = true, bg:Int?=null) {
        // Must run before showNaviView, which reads the lateinit titleModule.
        this.titleModule = topModule
        setStatusBarPaddingAndHeight()
        // bg is a color resource resolved through ContextCompat; null keeps the layout's own
        // background.
        if (bg != null) {
            titleModule.background = null
            titleModule.setBackgroundColor(ContextCompat.getColor(this, bg))
        }
        titleModule.mCenterTitle.setText(title)
        titleModule.setLeftButtonVisibility(showBack)
        // The back button finishes the activity.
        titleModule.backOnClickListener = View.OnClickListener {
            finish()
        }
        titleModule.setRightTv(rightTvString)
        // Non-empty text makes the right label visible, but an empty string never hides a label
        // that is already visible.
        if(rightTvString.isNotEmpty()){
            titleModule.setRightTvVisible(true)
        }
        titleModule.setRightTvOnClickListener(rightOnClickListener)
    }

    /**
     * 不显示导航条优化界面
     * [is_show] true-显示标题布局 false-隐藏标题布局
     */
    fun showNaviView(is_show: Boolean){
        titleModule.backView(is_show)
        // With the bar shown, its height becomes the status bar height plus 45dp, e.g. a 72px
        // status bar at density 3.0 gives 72 + 135 = 207px. When hidden, the height equals the
        // status bar height, leaving only the padded strip under the status bar.
        val statusBarHeight = getSystemBarHeight()
        // 获取顶部导航条的上下左右padding
        val paddingLeft = titleModule.paddingLeft
        val paddingRight = titleModule.paddingRight
        val paddingBottom = titleModule.paddingBottom
        //为导航条设定新的padding值，顶部为状态栏的高度
        titleModule.setPadding(paddingLeft,statusBarHeight,paddingRight,paddingBottom)
        if(is_show) {
            // 获取缓存导航条的LayoutParams
            val statusLp = titleModule.layoutParams
            // 更改导航条的高度
            statusLp.height = statusBarHeight +  // 基本偏移距离
                    TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            45f,
                            resources.displayMetrics).toInt()
        }else{
            val statusLp = titleModule.layoutParams
            // 更改导航条的高度
            statusLp.height = statusBarHeight
        }
    }

    private fun setStatusBarPaddingAndHeight(){
        // Keeps the left, right and bottom padding, replaces the top padding with the status bar
        // height and sets the height to that plus 45dp; at density 2.0, 45dp is 90px, and toInt
        // truncates any fraction.
        val statusBarHeight = getSystemBarHeight()
        // 获取顶部导航条的上下左右padding
        val paddingLeft = titleModule.paddingLeft
        val paddingRight = titleModule.paddingRight
        val paddingBottom = titleModule.paddingBottom
        //为导航条设定新的padding值，顶部为状态栏的高度
        titleModule.setPadding(paddingLeft,statusBarHeight,paddingRight,paddingBottom)
        // 获取缓存导航条的LayoutParams
        val statusLp = titleModule.layoutParams
        // 更改导航条的高度
        statusLp.height = statusBarHeight +  // 基本偏移距离
                TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        45f,
                        resources.displayMetrics).toInt()
    }

    /**
     * 进度条
     */
    fun showProgressDialog(): Unit {
        // A reused dialog is made non-cancelable after showing, while a newly created one only
        // gets its title; hideProgressDialog drops the instance so the next call creates a fresh
        // one.
        if(downloadProgressDialog != null) {
            downloadProgressDialog!!.show()
            downloadProgressDialog!!.setCancelable(false)
        }else{
            downloadProgressDialog = DownloadProgressDialog(this)
            downloadProgressDialog!!.show()
            downloadProgressDialog!!.setTextTitle("正在下载…")
        }
    }

    fun hideProgressDialog(): Unit {
        if (downloadProgressDialog != null) {
            downloadProgressDialog!!.dismiss()
            downloadProgressDialog = null
        }
    }

    /**
     * Expects an integer percent string: "42" gives "42/100", "42%" and progress 42. A non-integer
     * string throws NumberFormatException, and calling this without a dialog from
     * showProgressDialog throws at the non-null assertion.
     */
    fun updateProgressDialog(integers: String): Unit {
        downloadProgressDialog!!.setPositive(integers.toString() + "/100")
        downloadProgressDialog!!.setNegative(integers.toString() + "%")
        downloadProgressDialog!!.setProgress(integers.toInt())
    }

    /**
     * 通用对话框。
     *
     * @param title
     * @param message
     * @param positiveText
     * @param negativeText
     * @param positiveButtonClickListener
     * @param negativeButtonClickListener
     * @param cancelable
     */
    fun showCommonDialog(title: String, message: String,
                         positiveText: String = "确定", negativeText:String = "",
                         positiveButtonClickListener: View.OnClickListener,
                         negativeButtonClickListener: View.OnClickListener?= null,
                         cancelable: Boolean = false) {
        // No list items are passed, and a negative button appears only if negativeText is
        // non-empty.
        showMaterialDialog(cancelable, title, message, null, positiveText, negativeText, positiveButtonClickListener, negativeButtonClickListener)
    }

    /**
     * 根据列表展示对话框
     */
    fun showListDialog(title: String, items:List<String>,itemsCallback:MaterialDialog.ListCallbackSingleChoice) {

        // autoDismiss is off, so the buttons close the dialog only through tryHideDialog; the
        // chosen item reaches itemsCallback, and -1 means no item is preselected.
        tryHideDialog()
        val builder = MaterialDialog.Builder(this)
        builder.title(title)
        builder.titleGravity(GravityEnum.CENTER)
        builder.items(items)
        builder.autoDismiss(false)
        builder.cancelable(false)
        builder.positiveText("确定")
        builder.negativeText("取消")
        builder.onPositive{
            dialog, which ->
            try {
                tryHideDialog()
            }catch (t:Throwable){//异常捕获
                Loger.e("未选择选项就关闭了dialog")
                appToast("请选择至少一项")
            }
        }
        builder.onNegative{
            dialog, which ->
            tryHideDialog()
        }
        builder.itemsCallbackSingleChoice(-1,itemsCallback)
        msgDialog = builder.build()
        msgDialog!!.show()
    }

    /**
     * 根据输入展示对话框
     */
    fun showInputDialog(title: String,
                        hint: String,
                        prefill: String,
                        positiveText: String,
                        inputCallback:MaterialDialog.InputCallback,
                        positiveButtonClickListener: View.OnClickListener ?=null) {
        // autoDismiss is off and the positive handler never hides the dialog, so it stays open
        // until the caller calls tryHideDialog; the third argument to input allows empty input.
        tryHideDialog()
        val builder = MaterialDialog.Builder(this)
        // The wrapper makes a null listener a no-op; the listener receives null instead of a view.
        val mPositiveButtonClickListener = View.OnClickListener{
            v -> positiveButtonClickListener?.onClick(v)
        }
        builder.title(title)
                .input(hint,prefill,true,inputCallback)
                .positiveText(positiveText)
                .autoDismiss(false)
                .onPositive { dialog, which ->
                    mPositiveButtonClickListener.onClick(null)
                }

        msgDialog = builder.build()
        msgDialog!!.show()
    }

    /**
     * material design Dialog
     *
     * @param cancelable                  是否可取消
     * @param title                       the title
     * @param message                     the message
     * @param items                       the items
     * @param positiveText                确定按钮文字
     * @param negativeText                取消按钮文字
     * @param positiveButtonClickListener 确定按钮点击事件
     * @param negativeButtonClickListener 取消按钮点击事件
     */
    private fun showMaterialDialog(cancelable: Boolean, title: String,
                                   message: String = "", items: List<String>? = null,
                                   positiveText: String, negativeText: String,
                                   positiveButtonClickListener: View.OnClickListener,
                                   negativeButtonClickListener: View.OnClickListener?) {
        // The title, message, items and each button are added only when non-empty or non-null;
        // builder.show builds and shows in one step.
        tryHideDialog()
        val builder = MaterialDialog.Builder(this)
        if (!TextUtils.isEmpty(title)) {
            builder.title(title)
            //标题居中设置
            builder.titleGravity(GravityEnum.CENTER)
        }
        if (!TextUtils.isEmpty(message)) {
            builder.content(message)
        }
        if (items != null) {
            builder.items(items)
        }
        if (!TextUtils.isEmpty(positiveText)) {
            // The dialog is hidden before the caller's listener runs, so the listener can open a
            // new dialog without tryHideDialog closing it afterwards. The listener receives null
            // instead of a view.
            val ok = View.OnClickListener { v ->
                tryHideDialog()
                positiveButtonClickListener.onClick(v)
            }
            builder.positiveText(positiveText)
                    .onPositive { dialog, which -> ok.onClick(null) }
        }
        if (!TextUtils.isEmpty(negativeText)) {
            val cancel = View.OnClickListener { v ->
                tryHideDialog()
                if (negativeButtonClickListener != null){
                    negativeButtonClickListener.onClick(v)
                }
            }
            builder.negativeText(negativeText)
                    .onNegative { dialog, which -> cancel.onClick(null) }
        }

        // The default from showCommonDialog is false, so back and outside taps leave the dialog
        // open.
        builder.cancelable(cancelable)
        msgDialog = builder.show()
    }

    fun tryHideDialog() {
        if (msgDialog != null) {
            msgDialog!!.dismiss()
            msgDialog = null
        }
    }

    /**
     * Cancelable state and message are applied on each show, picking up any change to mCancelable
     * or pMessage.
     */
    override  fun showProgress() {
        if (loadingDialog != null && mShow) {
            loadingDialog?.setCancelable(mCancelable)
            loadingDialog?.setMessage(pMessage)
            loadingDialog?.show()
        } else if (!mShow) {
            dismissProgress()
        }
    }
    /**
     * Any exception thrown by dismiss is caught and printed, so teardown in onDestroy continues.
     */
    override  fun dismissProgress() {
        if (loadingDialog != null) {
            try {
                loadingDialog?.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Shows a warning dialog with one confirm button that is not cancelable by default.
     */
    override fun showMessage(message: String) {
        showCommonDialog(title = "警告",
                message = message,
                positiveText = "确定",
                positiveButtonClickListener = View.OnClickListener {
                    tryHideDialog()
                })
    }

    override fun toastMsg(message: String) {
        appToast(message)
    }

    override fun onResume() {
        super.onResume()
        isForground = true
    }

    /**
     * Any location client is destroyed on every pause, so continuous updates stop once the
     * activity leaves the foreground, and the next requireLocation rebuilds the client even with
     * the same key.
     */
    override fun onPause() {
        super.onPause()
        isForground = false
        locationClient?.stopLocation()//停止定位
        locationClient?.onDestroy()//销毁定位客户端。
        locationClient = null
        locationOption = null
    }


    /**
     * Dialogs are dismissed and the receiver unregistered before super.onDestroy, so relogin
     * broadcasts no longer reach this instance; the leak watcher is handed the activity last.
     */
    override fun onDestroy() {
        tryHideDialog()
        dismissProgress()
        loadingDialog = null
        if(localBroadcastManager != null){
            localBroadcastManager!!.unregisterReceiver(loginBroadcastReceiver)
        }
        localBroadcastManager = null
        locationClient = null
        super.onDestroy()
        DriverApp.watchLeak(this)
    }

    /**
     * Keys shared with subclasses and other code through the companion.
     */
    companion object {
        const val START_TIME = "START_TIME"
        const val END_TIME = "END_TIME"
        const val PERMISSION_TASK_END = "PERMISSION_TASK_END"
    }

    /**
     * LocalBroadcastManager calls receivers with its application context rather than an activity,
     * which is why FLAG_ACTIVITY_NEW_TASK is set before starting the login screen. The action is
     * checked again even though the filter only registers the relogin action; the toast is
     * attempted even when the context is null.
     */
    private class LoginBroadcastReceiver : BroadcastReceiver(){
        override fun onReceive(context: Context?, intent: Intent?) {
            if(intent?.getAction() ==  "cn.cynovia.loginBroadcastReceiver.relogin"){
                if(context != null) {
                    val mIntent = Intent()
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    mIntent.setClass(context, NewLoginActivity::class.java)
                    context.startActivity(mIntent)
                }
                context?.appToast("登录失效，请重新登录")
            }
        }
    }

    /**
     * 标识该activity需要调用高德定位sdk
     */
    interface ActivityNeedLocation{

    }
}
