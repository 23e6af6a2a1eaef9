package cn.cynovia.driver.data.responsebody

/**
 * 电子运单-轨迹
 */
data class ElectronTrajectroyDetailBean(
        val roadMapId: String,
        val start:String,// 起点
        val end:String,//终点
        val dist: String,// 线路距离
        val time: String, // 耗时
        val remark: String,//备注
        val type: Int,// 线路状态
        val desc: String, //未通行或禁行描述
        val eleRoadMapList: MutableList<RoadMapPoints>,// 经纬度集合
        val blackPointList: MutableList<BlackPoint>?,//沿线卡口
        )
