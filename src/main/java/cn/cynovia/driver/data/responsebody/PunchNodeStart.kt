/*
 * Holds one start punch node with the same fields as PunchNodeEnd. It differs in its name and
 * ckContent defaults, and its parkName is mutable.
 */
package cn.cynovia.driver.data.responsebody

/**
 * The no-argument form yields an unpunched node with clockInStatus 0 and empty strings elsewhere.
 */
data class PunchNodeStart(val name: String = "发车确认",
                          val clockInStatus: Int = 0,
                          val ckContent: Int = 1, // ckContent 打卡位置
                          var contentCode: String = "", // contentCode 打卡位置
                          val number: String = "",
                          val img: String = "",
                          var parkName: String ="",
                          var isPunched: Boolean =false,
                          var ckDate: String = "",
                          var CONTENT_NAME: String = "",
                          var old_Date:String=""
                          )
