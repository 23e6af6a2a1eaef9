/*
 * Two feedback status labels, readable anywhere but assignable only inside the object.
 */
package cn.cynovia.driver.tools

object FeedBackStatus {
    var HASDEALED = "已处理"
        private set
    var WAITTODEAL = "未处理"
        private set
}
