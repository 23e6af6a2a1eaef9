/*
 * Data class requiring only name; callers may omit icon, which then defaults.
 */
package cn.cynovia.driver.data.responsebody

data class BlockHeader(
    val icon: String = "",
    val name:String
)
