/*
 * Key names for longitude and latitude of the station, the depot and CK.
 */
package cn.cynovia.driver.tools

object LatLong {
    const val STATION_LONG = "STATION_LONG"
    const val STATION_LAT = "STATION_LAT"
    const val DEPOT_LONG = "DEPOT_LONG"
    const val DEPOT_LAT = "DEPOT_LAT"
    const val CK_LONG = "CK_LONG"
    const val CK_LAT = "CK_LAT"
}
