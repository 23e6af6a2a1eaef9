/*
 * Bundles three strings with an integer type code and three integer counts, all read-only.
 */
package cn.cynovia.driver.data.responsebody

data class NewsSummaryBean(
    val userType: Int,
    val name: String,
    val title: String,
    val company: String,
    val roadMsgCount: Int,
    val completeCount: Int,
    val warningCount: Int
)
