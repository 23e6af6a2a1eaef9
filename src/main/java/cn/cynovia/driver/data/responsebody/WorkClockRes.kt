/*
 * Wraps the single string field CK_CONTENT of a response body.
 */
package cn.cynovia.driver.data.responsebody

data class WorkClockRes(
        val CK_CONTENT: String
)
