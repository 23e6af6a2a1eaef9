package cn.cynovia.driver.data.requestbody

/**
 * Every coordinate and measurement is carried as a String; only ALTITUDE and PLANT_NUMBER default
 * to empty, so all other fields must be supplied.
 */
data class LocationBody(
    val PHONE_NUMBER: String,//手机号
    val LONG: String,//经度
    val LAT: String,//纬度
    val GPS_DATE: String,//GPS时间
    val UPLOAD_DATE: String,//上传时间
    val ACCURACY: String,//精度
    val ALTITUDE: String = "",//海拔
    val SPEED: String,//速度
    val BEARING: String,//方向角
    val COUNTRY: String,//国家
    val PROVINCE: String,//省份
    val CITY: String,//城市
    val CITY_CODE: String,//城市编码
    val AD_CODE: String,//地区编码
    val DISTRICT: String,//区县
    val STREET: String,//街道信息
    val STREET_NUM: String,//街道门牌信息
    val PLANT_NUMBER: String = "",
)
