/*
 * Holds one position as latitude and longitude, both kept as strings.
 */
package cn.cynovia.driver.data.responsebody

data class PosPoints(
    val lat: String,
    val lng: String
)
