/*
 * Holds a title and a description as read-only strings, compared by value.
 */
package cn.cynovia.driver.data.responsebody

data class RouteTv(val title: String, val desc: String)
