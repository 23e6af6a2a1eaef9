/*
 * Holds the two read-status values, unread and already read, as Chinese strings.
 */
package cn.cynovia.driver.tools

object MessageReadStatus {


    const val UNREAD = "未读"
    const val ALREADY_READ = "已读"

}
