/*
 * Request body in which only PLAN_SN and CK_DATE must be passed, while the other fields have
 * defaults.
 */
package cn.cynovia.driver.data.requestbody

data class CommitRoadMapBody(
    val CK_CONTENT : String = "27",
    val PLAN_SN : String,
    val LAT : String = "",
    val LONG : String = "",
    val CONTENT_CODE : String = "",
    val CK_DATE : String,
    val CK_TYPE : Int = 2
)
