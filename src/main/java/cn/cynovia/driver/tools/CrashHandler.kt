/*
 * Implements Thread.UncaughtExceptionHandler with an empty uncaughtException body; nothing in this
 * class assigns the default handler, the context or INSTANCE, which starts null.
 */
package cn.cynovia.driver.tools

import android.content.Context

/**
 * UncaughtException处理类
 */
class CrashHandler : Thread.UncaughtExceptionHandler {
    //系统默认的UncaughtException处理类
    private var mDefaultHandler: Thread.UncaughtExceptionHandler? = null
    //程序的Context对象
    private var context: Context? = null

    override fun uncaughtException(thread: Thread, ex: Throwable) {
    }

    companion object {
        //CrashHandler实例
        var INSTANCE: CrashHandler? = null
    }
}
