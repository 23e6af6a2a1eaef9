/*
 * Holds string constants used as actions for plan completion, plan change, plan info, re-login and
 * the news fragment's initialization.
 */
package cn.cynovia.driver.tools

object Action {

    /**
     * 计划完成
     */
    const val PLAN_COMPLETED = "cn.cynovia.plancompletedReceiver.plancompleted"

    const val NEWSFRAGEMENTINITED = "cn.cynovia.newsfragmentinitedreceiver.inited"

    /**
     * 行程改变了
     */
    const val PLANCHANGE = "cn.cynovia.notificationReceiver.planchange"

    /**
     * 行程信息
     */
    const val PLANINFO = "cn.cynovia.notificationReceiver.planinfo"

    /**
     * 重新登录
     */
    const val RELOIGIN = "cn.cynovia.loginBroadcastReceiver.relogin"
}
