/*
 * Pairs an image string with an integer position and a string key.
 */
package cn.cynovia.driver.data.responsebody

data class RouteImg(
        val pos: Int,
        val key: String,
        val img: String){
}
