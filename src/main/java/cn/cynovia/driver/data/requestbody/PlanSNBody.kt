/*
 * Request body that wraps a single required PLAN_SN string.
 */
package cn.cynovia.driver.data.requestbody

data class PlanSNBody(
    val PLAN_SN: String
)
