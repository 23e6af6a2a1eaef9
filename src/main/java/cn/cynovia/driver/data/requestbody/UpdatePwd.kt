/*
 * Immutable data class holding three string fields, PHONE, T_PWD and NEW_T_PWD.
 */
package cn.cynovia.driver.data.requestbody

data class UpdatePwd(
    val PHONE: String,
    val T_PWD: String,
    val NEW_T_PWD: String
)
