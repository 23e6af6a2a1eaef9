/*
 * Read-only user record. userType defaults to 0, but the parameters after it have no defaults, so
 * a caller can leave it out only by passing those later arguments by name.
 */
package cn.cynovia.driver.data.responsebody

data class UserBean(
    val company: String,
    val phone: String,
    val name: String,
    val contactId: String,
    val title: String,
    val token: String,
    val userType: Int=0,
    val uuid: String,
    val secret: String,
    val idCard: String,
    val userTypeName: String
)
