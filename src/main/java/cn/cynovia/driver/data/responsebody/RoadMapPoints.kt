/*
 * Holds one coordinate as unparsed lng and lat strings.
 */
package cn.cynovia.driver.data.responsebody

data class RoadMapPoints(
        val lng: String,
        val lat: String){


}
