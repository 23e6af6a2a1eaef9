package cn.cynovia.driver.tools

object Node {
    /**
     * Node kinds; the integer values are the stored form.
     */
    const val DEPOT_TYPE = 0//仓库
    const val CK_TYPE = 1//提货
    const val OIL_STATION_TYPE = 2//加油站
}
