/*
 * Integer codes for location modes: `SINGLE` is 0, `MULTI` is 1.
 */
package cn.cynovia.driver.tools

object LocationMode {
    const val SINGLE = 0
    const val MULTI = 1
}
