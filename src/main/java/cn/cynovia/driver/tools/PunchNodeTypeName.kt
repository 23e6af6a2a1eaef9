/*
 * Holds the Chinese display names for punch node types: departure confirmation, arrival, leaving,
 * handover after pickup, oil unloading, return, start and end of local rest, the driver-change
 * times and double driving.
 */
package cn.cynovia.driver.tools

object PunchNodeTypeName {
    const val START_PARK = "发车确认"
    const val DEPOT_ARRIVE = "到达"
    const val DEPOT_LEAVE = "离开"
    const val CK_CONNECT = "提油后交接"

    /**
     * These labels match DEPOT_ARRIVE and DEPOT_LEAVE; depot, pickup and station nodes all share
     * the same arrive and leave names.
     */
    const val CK_ARRIVE = "到达"

    const val CK_LEAVE = "离开"
    //卸油
    const val STATION_UNLOAD_OIL = "卸油"
    const val STATION_LEAVE = "离开"

    const val STATION_ARRIVE = "到达"
    const val END_PARK = "返场"
    const val LOACAL_REST_START_TIME = "当地休息开始时间"
    const val LOACAL_REST_END_TIME = "当地休息结束时间"

    const val FIRST_CHANGE_TIME = "第一次换驾时间"
    const val FIRST_CHANGE_OUT_TIME = "第一次换驾后出车时间"
    const val SECOND_CHANGE_TIME = "第二次换驾时间"
    const val SECOND_CHANGE_OUT_TIME = "第二次换驾后出车时间"
    const val DOUBLE_DRIVE = "双驾"
}
