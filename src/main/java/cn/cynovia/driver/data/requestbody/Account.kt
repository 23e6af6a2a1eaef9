package cn.cynovia.driver.data.requestbody

/**
 * 登陆请求体
 */
data class Account(val phone: String, val password: String)
