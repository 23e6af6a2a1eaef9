package cn.cynovia.driver.data.responsebody

/**
 * @param PLAN_SN 计划编号
 */
data class ItemPlanListBottom(val PLAN_SN: String? = null, val roadMapConfirmStatus: Boolean)
