/*
 * Holds one feedback record's response fields and, through a companion function needing no
 * instance, turns a numeric feedback type code into its Chinese label.
 */
package cn.cynovia.driver.data.responsebody

/**
 * 反馈信息详情-我要反馈
 */
data class FeedBackDetailBean (
        val FEEDBACK_REPORT_ID :String,//反馈信息id
        val IMGS : MutableList<String>,//图片链接
        val CREATE_DATE : String,//创建时间
        val FEEDBACK_DESC : String,//反馈描述
        val ADDRESS: String,//反馈地点
        val FEEDBACK_TYPE: String,//反馈类型
        val DEAL_WITH_STATUS: String,//处理状态
        val USER_TYPE : String,// 用户角色
        val PLAN_SN: String,
        val ID_CARD: String,
        val UPDATE_NAME: String,//处理人
        val DONE_DESC: String,//处理说明
        val DONE_DATE: String,// 处理完成时间

){
      companion object{
            /**
             * Codes 1 to 4 give the road, oil-unloading, vehicle and working-hours labels; any
             * other value, such as 0 or 7, gives "PI".
             */
            fun getFeedbackType(typeInt: Int): String {
                  return when (typeInt) {
                        1 -> "路况"
                        2 -> "卸油"
                        3 -> "车况"
                        4 -> "工时"
                        else -> "PI"
                  }
            }
      }

}
