/*
 * Holds one request and its response as nullable strings, with no logic. Serializable lets the
 * whole record be written or passed as one object.
 */
package cn.cynovia.driver.net

import java.io.Serializable

/**
 * 最近一次网络请求的记录（Network.txt）
 */
class DataBean : Serializable {
    var carrier: String? = null
    var model: String? = null
    var request_method: String? = null
    var request_url: String? = null
    var request_header: String? = null
    var request_params: String? = null
    var response_code: String? = null
    var response_url: String? = null
    var request_time: String? = null
    var response_time: String? = null
    var time: String? = null
    var response_body: String? = null
    var response_header: String? = null
}
