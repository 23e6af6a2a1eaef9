/*
 * Immutable data class holding two string fields, diverName and identityNumber.
 */
package cn.cynovia.driver.data.responsebody

data class DriverBean(
	val diverName: String,
	val identityNumber: String
)
