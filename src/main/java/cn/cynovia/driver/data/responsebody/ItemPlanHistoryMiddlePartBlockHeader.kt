/*
 * Carries carNum and planSN for one plan block; only drivers has a default.
 */
package cn.cynovia.driver.data.responsebody

data class ItemPlanHistoryMiddlePartBlockHeader(
    val carNum: String,
    val drivers: String = "",
    val planSN: String
)
