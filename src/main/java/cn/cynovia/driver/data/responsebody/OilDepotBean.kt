/*
 * Seven nullable read-only strings; two instances are equal only when every field, nulls included,
 * matches.
 */
package cn.cynovia.driver.data.responsebody

data class OilDepotBean(
    val DEPOT_ID: String?,
    val DEPOT_NAME: String?,
    val DEPOT_TYPE: String?,
    val DEPOT_CODE: String?,
    val DEPOT_ADDRESS: String?,
    val FENCE_ID: String?,
    val PER_TIME: String?
)
