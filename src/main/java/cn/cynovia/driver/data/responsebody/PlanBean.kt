package cn.cynovia.driver.data.responsebody

/**
 * Only platenumber, driver and escort may be null; every other field, including the blocks list of
 * delivery nodes, is required and non-null.
 */
data class PlanBean(
    val planSn:String,          //计划单号
    val peisongType:String,     //配送类型
    val times:String,           //载量
    val platenumber:String?,    //车牌
    val driver:String?,         //主司机
    val escort:String?,         //押运员
    val carrier:String,         //承运商
    val status:String,          //计划状态
    val executeData:String,     //计划执行时间
    val roadMapConfirmStatus:String,//路径确认状态
    val blocks:List<PlanBlock>, //配送节点集合
    val button:String, //操作类型
    val copilot:String, //副驾
    val oilDriver:String,
    val stayDriver:String //留守
)
