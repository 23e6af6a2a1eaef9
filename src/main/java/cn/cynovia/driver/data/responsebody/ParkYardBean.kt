package cn.cynovia.driver.data.responsebody

/*
    停靠站信息
 */
data class ParkYardBean(
    val STOP_STATION_NAME: String,
    val STOP_STATION_ID: String
)
