/*
 * Read-only value pairing a start and an end, each given by code and name.
 */
package cn.cynovia.driver.data.responsebody

data class StartAndEnd constructor(
    val startCode: String,
    val endCode: String,
    val startName: String,
    val endName: String
)
