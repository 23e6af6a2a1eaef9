/*
 * Holds one vehicle's plate, driver, escort and carrier, each possibly null.
 */
package cn.cynovia.driver.data.responsebody

data class Fleet(
    val platenumber: String?,
    val driver: String?,
    val escort: String?,
    val carrier: String?,
)
