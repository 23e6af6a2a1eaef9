/*
 * Writes to logcat under the fixed tag "driver" unless a tag is given; a null message prints as
 * "null". The optional tag is the second parameter of d but the first of e.
 */
package cn.cynovia.driver.tools

import android.util.Log

/**
 * 日志工具，统一TAG输出到logcat
 */
object Loger {
    private const val TAG = "driver"

    @JvmStatic
    fun d(msg: Any?) {
        Log.d(TAG, msg.toString())
    }

    @JvmStatic
    fun d(msg: Any?, tag: String) {
        Log.d(tag, msg.toString())
    }

    @JvmStatic
    fun i(msg: Any?) {
        Log.i(TAG, msg.toString())
    }

    @JvmStatic
    fun w(msg: Any?) {
        Log.w(TAG, msg.toString())
    }

    @JvmStatic
    fun e(msg: Any?) {
        Log.e(TAG, msg.toString())
    }

    @JvmStatic
    fun e(tag: String, msg: Any?) {
        Log.e(tag, msg.toString())
    }
}
