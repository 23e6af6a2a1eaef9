/*
 * Holds seven non-nullable string fields as one read-only record, with generated value-based
 * equals, hashCode and copy.
 */
package cn.cynovia.driver.data.responsebody

data class NewsDetailBean(
    val MESSAGE_EMERGENCY_ID:String,
    val MESSAGE_TYPE:String,
    val MESSAGE_DATE:String,
    val MESSAGE_NAME:String,
    val MESSAGE_TITLE:String,
    val MESSAGE_DESC:String,
    val PLAN_SN:String
)
