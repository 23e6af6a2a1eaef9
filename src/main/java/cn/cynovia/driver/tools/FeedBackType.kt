/*
 * Feedback category strings, inlined at compile time wherever they are used.
 */
package cn.cynovia.driver.tools

object FeedBackType {
    const val PI = "PI"
    const val CAR_CONDITION = "车况"
    const val ROAD_CONDITION = "路况"
    const val WORK_HOUR = "工时"
    const val UNLOAD_OIL = "卸油"
}
