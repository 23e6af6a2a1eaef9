package cn.cynovia.driver.data.responsebody

/**
 * Every property is a non-null String with no default, so every field must be supplied. Dates and
 * statuses stay raw text and are never parsed here.
 */
data class NewsBean(
    val messageName: String,//消息名称
    val messageEmergencyId: String,//消息id
    val messageType: String,//消息类型
    val messageDesc: String,//消息描述
    val validDate: String,//有效日期
    val carrierCode: String,//承运商编码
    val messageTitle: String,//消息内容
    val dataStatus: String,// 消息状态
    val expireDate: String,//过期日期
    val messageDate: String,//设置日期
    val doneDate: String,//操作日期
    val createDate: String,//创建日期
    val PLANT_NUMBER: String,//车牌号
    val address: String,//地址
    val readStatus: String//状态
)
