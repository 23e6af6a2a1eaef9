/*
 * Immutable node record of seven non-null strings, compared field by field.
 */
package cn.cynovia.driver.data.responsebody

data class RoadMapNode(
        val name: String,
        val icon: String,
        val start: String,
        val end: String,
        val desc: String,
        val remark: String,
        val img: String)
