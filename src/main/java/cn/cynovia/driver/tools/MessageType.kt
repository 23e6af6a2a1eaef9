/*
 * Lists message type values: INFO and RELOGIN as English codes, and the warning, alarm and
 * plan-change kinds as Chinese labels.
 */
package cn.cynovia.driver.tools

object MessageType {

    const val INFO = "INFO"//消息
    const val RELOGIN = "RELOGIN"//重新登录
    const val WARNINGINFO = "预警信息"
    const val ALARMINFO = "报警信息"
    const val PLANCHANGED = "计划变更"
    const val PLANCHANGED_DIALOG_CONFIRMED = "计划变更弹出框确认"//计划变更弹出框确认

}
