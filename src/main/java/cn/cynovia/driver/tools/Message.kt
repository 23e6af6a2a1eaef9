/*
 * Holds the string keys for a message's id, title, content, type and read status fields.
 */
package cn.cynovia.driver.tools

object Message {

    const val ID="id"
    const val TITLE = "title"//标题
    const val CONTENT = "content"//内容
    const val TYPE = "type"//类型
    const val READ_STATUS = "readstatus"//读取状态
}
