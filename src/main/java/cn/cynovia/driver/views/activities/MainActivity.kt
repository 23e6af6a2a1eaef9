/*
 * Hosts the three main tabs (home, notifications, personal) under one title bar and a bottom
 * navigation bar. Selecting a tab runs switchFragment, which hides the current fragment, finds or
 * creates the one for that tab by its tag, shows it and restyles the title bar. The tag field
 * records the active tab, so activity results reach only the matching fragment and the tab
 * survives recreation. onCreate also starts the location upload worker and registers a
 * plan-complete receiver that onDestroy unregisters. Back must be pressed twice within two seconds
 * to exit.
 */
package cn.cynovia.driver.views.activities

import android.content.Intent
import android.content.IntentFilter
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.design.widget.BottomNavigationView
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.support.v4.content.LocalBroadcastManager
import android.widget.TextView
import cn.jpush.android.api.JPushInterface
import cn.cynovia.driver.DriverApp
import cn.cynovia.driver.R
import cn.cynovia.driver.databinding.ActivityMainBinding
import cn.cynovia.driver.newActivitys.homepageActivity.HomePageFrament
import cn.cynovia.driver.newActivitys.personalFragment.PersonalFragment
import cn.cynovia.driver.newActivitys.viewMessageActivitys.viewMessageActivity.ViewMessageFragment
import cn.cynovia.driver.receiver.PlanCompleteReceiver
import cn.cynovia.driver.service.LocationUploadWorker
import cn.cynovia.driver.tools.AC
import cn.cynovia.driver.tools.Jpush
import cn.cynovia.driver.tools.Loger
import cn.cynovia.driver.tools.Weak
import cn.cynovia.driver.tools.appToast
import cn.cynovia.driver.tools.obtainViewModel
import cn.cynovia.driver.viewmodels.MainActivityVM
import io.reactivex.disposables.Disposable

class MainActivity : BaseActivity() {

    companion object {
        const val TAG = "MainActivity"
        const val PREFPLANTNUM = "PREFPLANTNUM"

        /**
         * Indexed by tab: 0 home, 1 notifications, 2 personal; onCreate and switchFragment pick
         * entries by these positions.
         */
        val sTitles = listOf("道路运输管理平台", "通知", "个人")
    }

    /**
     * Holds HOME, NEWS or MINE; it is first assigned when onCreate selects the home item, before
     * any other method reads it.
     */
    private lateinit var tag: String
    val HOME = "home"
    val NEWS = "news"
    val MINE = "mine"

    //后退键点击时间
    private var clickBackTime = 0L

    private var mlocationDisposable: Disposable? = null

    //上报位置信息
    private var mLocationIntervalDisposable: Disposable? = null
    private var isGetData = false

    /**
     * Fragment currently shown, stored through the Weak delegate; switchFragment hides it, then
     * points it at the new tab's fragment.
     */
    private var curFragment: Fragment? by Weak()

    var topModuleRightTv = ""
    var dialogTitle = ""
    var clockType: Int = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ActivityMainBinding>(this, R.layout.activity_main)
        binding.viewmodel = obtainViewModel(MainActivityVM::class.java)
        binding.lifecycleOwner = this

        //titlemodule 初始化
        initTopModule(findViewById(R.id.mainTopModule), sTitles[0], showBack = false)

        //设置 bottom 切换tab事件
        findViewById<BottomNavigationView>(R.id.bottomTabBar).setOnNavigationItemSelectedListener {
            tag = when (it.itemId) {
                R.id.action_home -> HOME
                R.id.action_news -> NEWS
                else -> MINE
            }
            switchFragment(tag)
            return@setOnNavigationItemSelectedListener true
        }

        // Setting the selected item fires the listener above, which runs switchFragment(HOME),
        // creating the first fragment and setting tag.
        findViewById<BottomNavigationView>(R.id.bottomTabBar).selectedItemId = R.id.action_home

        //定位消息上传工作启动
        LocationUploadWorker.start()

        DriverApp.mainAc = this@MainActivity

        //用来接收服务反馈的是否继续请求planxq
        var LBM = LocalBroadcastManager.getInstance(DriverApp.instance)
        var planCompleteReceiver = PlanCompleteReceiver()
        // Kept in PlanCompleteReceiver.instance so onDestroy can unregister this same object.
        PlanCompleteReceiver.instance = planCompleteReceiver
        var intentFilter = IntentFilter()
        intentFilter.addAction("cn.cynovia.plancompletedReceiver.plancompleted")
        LBM.registerReceiver(planCompleteReceiver, intentFilter)
    }

    private fun switchFragment(tag: String) {
        findViewById<TextView>(R.id.topTitle).text = when (tag) {
            HOME -> sTitles[0]
            MINE -> sTitles[2]
            NEWS -> sTitles[1]
            else -> ""
        }

        //切换fragment
        if (curFragment != null) {
            // Hiding rather than removing leaves each created fragment in the manager, so a later
            // visit finds it by tag and only shows it.
            supportFragmentManager.beginTransaction().hide(curFragment!!).commit()
            curFragment?.userVisibleHint = false
        }
        curFragment = supportFragmentManager.findFragmentByTag(tag)

        // No fragment exists yet for this tag, so one is created and added under the tag, which
        // lets the lookup above find it next time.
        if (curFragment == null) {
            if (tag == HOME) curFragment = HomePageFrament()
            else if (tag == NEWS) curFragment = ViewMessageFragment()
            else if (tag == MINE) curFragment = PersonalFragment()
            supportFragmentManager.beginTransaction().add(
                R.id.contentFL,
                curFragment!!,
                tag
            ).commit()
            curFragment?.userVisibleHint = true
        } else {
            supportFragmentManager.beginTransaction().show(curFragment!!).commit()
            curFragment?.userVisibleHint = true
        }

        // Home gets a white bar with the navigation view shown, notifications a white bar without
        // it, personal a yellow bar without it.
        if (tag == HOME) {
            titleModule.setBackgroundColor(ContextCompat.getColor(this, R.color.colorWhite))
            titleModule.rightTvVisible = false
            showNaviView(true)
        } else if (tag == NEWS) {
            titleModule.setBackgroundColor(ContextCompat.getColor(this, R.color.colorWhite))
            titleModule.rightTvVisible = false
            showNaviView(false)
        } else if (tag == MINE) {
            titleModule.setBackgroundColor(ContextCompat.getColor(this, R.color.colorYellow))
            titleModule.rightTvVisible = false
            showNaviView(false)
        } else {
            titleModule.rightTvVisible = false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Plan results are passed on only while home is the active tab, and news-detail results
        // only while notifications is, since curFragment is whichever fragment is shown.
        if ((requestCode == AC.PLANEXECUTION || requestCode == AC.PLANDETAIL)) {
            if (resultCode == RESULT_OK) {
                if (tag == HOME) {
                    curFragment?.onActivityResult(requestCode, resultCode, data)
                }
            }
        } else if (requestCode == AC.NEWSDETAIL && resultCode == RESULT_OK) {
            if (tag == NEWS) {
                curFragment?.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            // Restores the last tab; setting the matching bottom item then re-runs switchFragment
            // through the listener.
            tag = it.getString("tag").toString()
        }
        switchFragment(tag)
        if (tag == HOME) {
            findViewById<BottomNavigationView>(R.id.bottomTabBar).selectedItemId = R.id.action_home
        } else if (tag == NEWS) {
            findViewById<BottomNavigationView>(R.id.bottomTabBar).selectedItemId = R.id.action_news
        } else if (tag == MINE) {
            findViewById<BottomNavigationView>(R.id.bottomTabBar).selectedItemId = R.id.action_mine
        }
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        super.onSaveInstanceState(outState)
        outState?.putString("tag", tag)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    override fun onDestroy() {
        Loger.d("onDestroy")
        mLocationIntervalDisposable?.dispose()

        val LBM = LocalBroadcastManager.getInstance(this)
        LBM.unregisterReceiver(PlanCompleteReceiver.instance!!)
        super.onDestroy()
    }


    override fun onBackPressed() {
        exit()
    }

    private fun exit() {
        // The first press always passes this check because clickBackTime starts at 0; presses at 0
        // ms and 1500 ms exit, while presses at 0 ms and 2500 ms only show the hint twice.
        if (System.currentTimeMillis() - clickBackTime > 2000) {
            appToast("再按一次后退键退出程序")
            clickBackTime = System.currentTimeMillis()
        } else {
            //清除极光推送别名信息
            JPushInterface.deleteAlias(this, Jpush.SETORDELETEALIAS)
            finish()
        }
    }
}
