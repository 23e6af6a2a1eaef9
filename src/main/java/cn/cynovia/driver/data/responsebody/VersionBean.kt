/*
 * Holds four string fields of a response body as a value-compared data class.
 */
package cn.cynovia.driver.data.responsebody

data class VersionBean(val date: String, val note: String, val cur_v: String, val url: String)
