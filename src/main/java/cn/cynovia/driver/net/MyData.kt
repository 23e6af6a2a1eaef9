/*
 * Response body type for the replay and log-upload requests.
 */
package cn.cynovia.driver.net

internal  data class MyData(val msg: String, val data: Any, val code: Int) {


}
