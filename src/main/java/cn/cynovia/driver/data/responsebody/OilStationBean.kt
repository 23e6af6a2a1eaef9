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
     * Declared as a class, so each list element is its own OilCapacity with its own four
     * mutable fields.
     */
    class OilCapacity{
        var type: Int? = null
        var name: String? = null
        var currentCapacity: String? = null
        var restCapacity: String? = null
    }
}
