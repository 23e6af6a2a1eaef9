/*
 * Wraps a reply's code, message and payload of type T, all defaulting to null. The class is open
 * so it can be subclassed.
 */
package cn.cynovia.driver.data.responsebody

open class Response<T>(
    //状态码
    val code: Int? = null,

    //信息文字
    val message: String? = null,

    //内容，也就是需要的数据
    val map: T? = null

)
