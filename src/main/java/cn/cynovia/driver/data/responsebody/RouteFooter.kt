/*
 * Wraps one non-null confirmation status string, with no parsing or validation.
 */
package cn.cynovia.driver.data.responsebody

data class RouteFooter(
        val roadMapConfirmStatus: String)
