package cn.cynovia.driver.data.responsebody

/**
 * Description: 加油站信息
 */
data class OilStationBean(
    val FENCE_ID: String?,
    val STATION_CODE: String?,
    val STATION_NAME: String,
    val CONTACT_NAME: String?,
    val PHONE: String?,
    val times: String?,
    val saleTime: String?,
    val STATION_ADDRESS: String?,
    val capacityList: List<OilCapacity>?,
    ) {
    /**
     * Declared as an object, so there is exactly one OilCapacity; its four mutable fields are
     * shared by every reference, including each list element.
     */
    object OilCapacity{
        var type: Int? = null
        var name: String? = null
        var currentCapacity: String? = null
        var restCapacity: String? = null
    }
}
