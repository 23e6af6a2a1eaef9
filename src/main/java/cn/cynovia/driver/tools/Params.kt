/*
 * Holds the key names for ID, plan number, source, news type and feedback; each value equals its
 * constant's name.
 */
package cn.cynovia.driver.tools

object Params {

    const val ID = "ID"
    const val PLANSN = "PLANSN"
    const val FROM = "FROM"
    const val NEWSTYPE = "NEWSTYPE"
    const val FEEDBACK = "FEEDBACK"

}
