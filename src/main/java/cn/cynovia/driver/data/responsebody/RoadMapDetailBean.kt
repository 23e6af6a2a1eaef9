package cn.cynovia.driver.data.responsebody

/**
 * Response body for one route plan. Every field except roadMapList is nullable, so callers must
 * handle absent values; DIST and TIME arrive as strings.
 */
data class RoadMapDetailBean(
        val PATH: String?,//路径
        val DIST: String?,//公里数
        val START: String?,//开始位置
        val END: String?,//结束位置
        val DIVER_NAME: String?,//司机姓名
        val ESCORT_NAME: String?,//押运人员
        val PLANT_NUMBER: String?,//车牌号
        val CARRIER_NAME: String?,//车商
        val TIME: String?,//时间
        val oilStations: List<OilStationBean>?,
        val roadMapList: List<RoadMapNodeBean>,//线路规划（途经点）
        val DESC: String?,//信息
        val PLAN_SN: String?//线路编号
)
