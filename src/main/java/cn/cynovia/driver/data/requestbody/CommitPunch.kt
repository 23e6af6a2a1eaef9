/*
 * Request body for committing a punch record; every field is a string.
 */
package cn.cynovia.driver.data.requestbody

data class CommitPunch(
        val CK_CONTENT:String,
        val CONTENT_CODE:String,
        val PLAN_SN:String,
        val CK_DATE:String,
        val CK_TYPE:String,
        val DRIVER_PHONE:String) {
}
