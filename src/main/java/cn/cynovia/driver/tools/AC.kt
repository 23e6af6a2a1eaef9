package cn.cynovia.driver.tools

/**
 * Screen codes. Each value is distinct, so a new entry must not reuse an existing number.
 */
object AC {

    // 打开主页面
    val MAINAC = 1

    // 打开行程执行
    val PLANEXECUTION = 2

    // 打开行程详细
    val PLANDETAIL = 3

    // 消息详情
    val NEWSDETAIL = 4

    // 历史行程详情
    val ROUTEDETAIL = 5

    // 反馈记录
    val FEEDBACKLIST = 10

    // 提交反馈
    val POSTFEEDBACK = 11

    // 反馈详情
    val FEEDBACKDETAIL = 12


    /**
     * 行程模拟弹框
     */
    val SIMULATIONDIALOG = 20
}
