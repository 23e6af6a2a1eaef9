/*
 * Data class pairing a key with a value and carrying an extra planSn.
 */
package cn.cynovia.driver.data.responsebody

data class BlockContent(
    val key: String,
    val value: String,
    var planSn :String ="",
)
