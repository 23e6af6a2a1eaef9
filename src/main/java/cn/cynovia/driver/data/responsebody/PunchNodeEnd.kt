/*
 * Holds one end punch node for a plan. Every field has a default, so an instance can be built with
 * no arguments and filled in later.
 */
package cn.cynovia.driver.data.responsebody

/**
 * Only contentCode, isPunched, ckDate, CONTENT_NAME and old_Date are var. Changing any of them
 * also changes equals and hashCode, because all eleven fields take part in both.
 */
data class PunchNodeEnd(val name: String = "返场",                      //节点名称
                        val clockInStatus: Int = 0,                    //节点打卡状态
                        val ckContent: Int = 26,                       // ckContent 打卡位置
                        var contentCode: String = "",                         // contentCode 打卡位置
                        val number: String = "",                               //计划单号
                        val img: String = "",
                        val parkName: String ="",
                        var isPunched: Boolean =false,
                        var ckDate: String = "",
                        var CONTENT_NAME: String = "",
                         var old_Date:String=""
)
