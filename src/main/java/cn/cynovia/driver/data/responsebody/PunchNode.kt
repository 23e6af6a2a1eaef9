package cn.cynovia.driver.data.responsebody

/**
 * Data class, so equality and hashCode compare every constructor field, including the mutable
 * isPunched and ckDate; changing them on a stored instance changes its hash.
 */
data class PunchNode(
    val name: String, // 名称
    val ckContent: Int, // 图标
    val clockInStatus: Int = 0, // 打卡状态  0 未打卡 1 正常  2 异常
    val contentCode: String?, // 打卡内容代码
    val number: String = "", // 次序
    val img: String = "", // 设备图像
    var isPunched: Boolean = false, // 是否打卡过，默认是false
    var ckDate: String = "", //打卡日期
    var CONTENT_NAME: String = "", //车辆姓名
    val CONTENT: String = "", // 车辆编号
    val lat: String = "", // 打卡上传经纬度
    val lng: String = "",
    var old_Date: String = "" , //车辆上一次打卡日期

)
