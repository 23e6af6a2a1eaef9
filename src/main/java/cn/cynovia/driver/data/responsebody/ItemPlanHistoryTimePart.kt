package cn.cynovia.driver.data.responsebody

/**
 * 对应的是行程记录中日期item
 */
data class ItemPlanHistoryTimePart(val date: String)
