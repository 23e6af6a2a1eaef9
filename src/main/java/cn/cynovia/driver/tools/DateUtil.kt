/*
 * Every call builds its own SimpleDateFormat in the default locale and time zone, so no formatter
 * is shared between threads. getTimeString takes seconds and multiplies by 1000 before formatting;
 * getTime parses the full yyyy-MM-dd HH:mm:ss pattern and throws a ParseException when the text
 * does not match.
 */
package cn.cynovia.driver.tools

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 日期工具，时间为 yyyy-MM-dd HH:mm:ss 格式
 */
object DateUtil {
    private const val LONG_PATTERN = "yyyy-MM-dd HH:mm:ss"

    /** 字符串时间转毫秒 */
    @JvmStatic
    fun getTime(date: String): Long = SimpleDateFormat(LONG_PATTERN, Locale.getDefault()).parse(date)!!.time

    /** 秒转字符串时间 */
    @JvmStatic
    fun getTimeString(seconds: Long): String = getDateToString(seconds * 1000, LONG_PATTERN)

    /** 毫秒按pattern格式化 */
    @JvmStatic
    fun getDateToString(milliseconds: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(milliseconds))

    /** 今天 yyyy-MM-dd */
    @JvmStatic
    fun getStringDateShort(): String = getDateToString(System.currentTimeMillis(), "yyyy-MM-dd")

    /** 现在 yyyy-MM-dd HH:mm:ss */
    @JvmStatic
    fun getStringDate(): String = getDateToString(System.currentTimeMillis(), LONG_PATTERN)
}
