/*
 * Carries one plan's details: serial number, names of the assigned people, carrier and plate,
 * depot, check point, two route ids and the stations.
 */
package cn.cynovia.driver.data.responsebody

/**
 * Only PLAN_SN is non-null; oilDepot and oilCheck have no defaults, so callers must pass them,
 * even as null.
 */
data class PlanDetailBean(
    val PLAN_SN: String,
    val ESCORT_NAME:String? = null ,//"押运人",
    val DEPOT_NAME:String? = null ,//"油库",
    val DEPOT_CODE:String? = null ,//"JITTO",
    val CK_NAME:String? = null ,//"仓库",
    val CK_CODE:String? = null ,//"12",
    val CARRIER_NAME:String? = null ,//"承运商名称",
    val DIVER_NAME:String? = null ,//"司机",
    val PLANT_NUMBER:String? = null ,//"车牌",
    val oilDepot: OilDepotBean?,//,油库
    val oilCheck: OilCheckBean?,//,磅点
    val ROAD_MAP_ID1 : String? = null,//"路线id1"
    val ROAD_MAP_ID2 : String? = null,//"路线id2"
    val oilStations: List<OilStationBean>? = null//,加油点
    )
