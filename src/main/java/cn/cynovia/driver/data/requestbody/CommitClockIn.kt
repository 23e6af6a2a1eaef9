/*
 * Request body for committing a clock-in; CK_TYPE defaults to 2 unless given.
 */
package cn.cynovia.driver.data.requestbody

data class CommitClockIn(
    val CK_CONTENT: Int,
    val LAT: String,
    val LONG: String,
    val CK_DATE: String,
    val REMARK: String,
    val DRIVER_PHONE: String,
    val CK_TYPE: Int = 2)
