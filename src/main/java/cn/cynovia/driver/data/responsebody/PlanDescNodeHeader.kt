/*
 * Holds a node's name, icon and time; callers may omit planSn when constructing it.
 */
package cn.cynovia.driver.data.responsebody

data class PlanDescNodeHeader(val name:String,val icon:String,val time:String,val planSn:String = "")
