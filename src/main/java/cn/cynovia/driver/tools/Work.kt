/*
 * Holds the Chinese labels for clocking in and clocking out of work.
 */
package cn.cynovia.driver.tools

object Work {

    const val CLOCK_IN = "上班"
    const val CLOCK_OUT = "下班"
}
