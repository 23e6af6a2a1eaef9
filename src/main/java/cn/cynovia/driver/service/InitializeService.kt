/*
 * Runs one-time startup work off the main thread. start enqueues an intent carrying the init
 * action under job id 1, and onHandleWork calls performInit only for that action.
 */
package cn.cynovia.driver.service

import android.content.Context
import android.content.Intent
import android.support.v4.app.JobIntentService

import cn.jpush.android.api.JPushInterface
import cn.cynovia.driver.DriverApp

import com.squareup.leakcanary.RefWatcher
import com.tencent.bugly.Bugly
import com.tencent.bugly.crashreport.BuglyLog

/**
 * 在后台初始化操作，自定义的Task
 */
class InitializeService : JobIntentService() {

    companion object {
        const val ACTION_INIT_WHEN_APP_CREATE = "cn.cynovia.driver.service.action.INIT"
        const val JOB_ID = 1

        /**
         * 将初始化任务加入队列
         */
        fun start(context: Context) {
            val intent = Intent(context, InitializeService::class.java).apply {
                action = ACTION_INIT_WHEN_APP_CREATE
            }
            JobIntentService.enqueueWork(context,InitializeService::class.java, JOB_ID,intent)
        }

    }


    /**
     * Sets up push, sets the Bugly log cache to 30 * 1024 = 30720, starts Bugly and assigns the
     * disabled leak watcher to the app.
     */
    private fun performInit() {
        //推送
        JPushInterface.init(applicationContext)
        //处理日志工具日志条数
        BuglyLog.setCache(30*1024)
        //初始化Bugly工具

        Bugly.init(applicationContext, "YOUR_BUGLY_APP_ID", false)


        DriverApp.refWatcher = RefWatcher.DISABLED

    }

    override fun onHandleWork(intent: Intent) {
        // Intents with any other action are ignored.
        when (intent?.action) {
            ACTION_INIT_WHEN_APP_CREATE -> {
                performInit()
            }
        }
    }
    
}
