/*
 * Holds an integer constant and a string value that only this object can reassign.
 */
package cn.cynovia.driver.tools

object Jpush {
    val SETORDELETEALIAS = 0
    var RegistrationID = "RegistrationID"
        private set

}
