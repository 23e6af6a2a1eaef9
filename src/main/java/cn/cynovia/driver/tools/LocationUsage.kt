/*
 * String tags for location uses, each equal to its own constant name.
 */
package cn.cynovia.driver.tools

object LocationUsage {
    const val PUNCH = "PUNCH"
    const val FEEDBACK: String = "FEEDBACK"
    const val POST_SERVICE = "POST_SERVICE"
    const val NORMAL = "NORMAL"
    const val CLOCK_IN = "CLOCK_IN"
}
