/*
 * Carries seven nullable strings, so any field may be absent and callers must null-check each one.
 */
package cn.cynovia.driver.data.responsebody

data class OilCheckBean(
    val CK_ID:String?,
    val CK_CODE:String?,
    val CK_NAME:String?,
    val CONTACT_NAME:String?,
    val PHONE:String?,
    val CK_DURATION:String?,
    val CK_ADDRESS:String?
)
