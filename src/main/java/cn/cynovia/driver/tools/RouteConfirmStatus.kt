/*
 * Holds the unconfirmed and confirmed route labels, which can be read anywhere but assigned only
 * inside this object.
 */
package cn.cynovia.driver.tools

//路线选择后确认状态
object RouteConfirmStatus {

    var UNCONFIRMED = "未确认"//未确认
        private set
    var CONFIRMED = "已确认"//已确认
        private set
}
