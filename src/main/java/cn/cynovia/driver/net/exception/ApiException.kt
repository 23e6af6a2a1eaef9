/*
 * Carries a failure cause together with an integer error code and an optional, reassignable
 * message.
 */
package cn.cynovia.driver.net.exception

class ApiException(
        throwable: Throwable,
        val errorCode: Int,
        var errorMsg: String? = null
)
    : Exception(throwable) {

    override fun toString(): String {
        return "ApiException(errorCode=$errorCode, errorMsg=$errorMsg)"
    }
}
