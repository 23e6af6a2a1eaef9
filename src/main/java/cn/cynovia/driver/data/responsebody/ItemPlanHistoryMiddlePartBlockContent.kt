package cn.cynovia.driver.data.responsebody

/**
 * 计划内容
 * @param nodeName 计划状态
 * @param nodeIcon 显示首字母
 * @param planSN 计划编号
 */
data class ItemPlanHistoryMiddlePartBlockContent(
    var nodeName: String,
    var nodeIcon: String,
    val planSN: String
)
