/*
 * Request body carrying a MESSAGE with a PLAN_SN and DRIVER_PHONE, all three of them required.
 */
package cn.cynovia.driver.data.requestbody

data class EditPlanMessage(
    val PLAN_SN : String,
    val MESSAGE : String,
    val DRIVER_PHONE : String
)
