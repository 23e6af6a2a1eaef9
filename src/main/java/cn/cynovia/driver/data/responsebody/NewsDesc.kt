package cn.cynovia.driver.data.responsebody

/**
 * Longitude and latitude are held as text, so they must be converted before any numeric use.
 */
data class NewsDesc(
    val plantNumber: String,//车牌号
    val content: String,//消息内容
    val address: String,//地址
    val date: String,//设置日期
    val longitude: String,//经度
    val latitude: String//纬度
)
