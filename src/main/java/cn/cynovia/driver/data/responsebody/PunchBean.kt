/*
 * Holds a button value, a plan, a plan order and its check point nodes.
 */
package cn.cynovia.driver.data.responsebody

data class PunchBean(
    val button: String,
    val plan: PunchPlanBean,
    val planOrder: String,
    val checkPointList: List<PunchNode>
)
