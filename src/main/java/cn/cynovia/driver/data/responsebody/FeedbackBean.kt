/*
 * Holds one feedback report record; only PLANT_NUMBER and DIVER_NAME may be null, and title alone
 * can be reassigned.
 */
package cn.cynovia.driver.data.responsebody

data class FeedbackBean(
    val IMGS: String,
    val ADDRESS: String,
    val FEEDBACK_REPORT_ID: String,
    val FEEDBACK_DESC: String,
    val FEEDBACK_TYPE: String,
    val DEAL_WITH_STATUS: String,
    var title: String,
    val time: String,
    val PLANT_NUMBER: String?,
    val DIVER_NAME: String?,
    val PLAN_SN: String,
    val CREATE_DATE: String

)
