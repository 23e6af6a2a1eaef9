/*
 * Holds the route type numbers, 1 for the main line and 2 for the spare line, with setters private
 * to this object.
 */
package cn.cynovia.driver.tools

object RouteMapType {

    //主线
    var MAIN = 1
        private set
    //备线
    var SPARE = 2
        private set

}
