/*
 * Element of RoadMapDetailBean.roadMapList; DIST and TIME stay strings, only PATH and DESC are
 * nullable.
 */
package cn.cynovia.driver.data.responsebody

data class RoadMapNodeBean(
        val STATION_NAME_END: String,//经过地点名称
        val START_NAME: String,
        val END_NAME: String,
        val DIST: String,//公里数
        val TIME: String,//耗时
        val PATH: String?,//路径
        val DESC:String?//描述
)
