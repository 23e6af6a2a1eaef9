/*
 * Maps any error thrown by a request to an ApiException with a numeric code and a Chinese message,
 * and returns an ApiException unchanged.
 */
package cn.cynovia.driver.net.exception

import com.google.gson.JsonParseException
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException

/**
 * 把请求中的异常统一转换为带错误码和提示语的ApiException
 */
object ExceptionFactory {
    const val UNKNOWN = 1000
    const val PARSE_ERROR = 1001
    const val NETWORK_ERROR = 1002
    const val TIMEOUT = 1003

    /**
     * 服务器返回的 code 不为 200
     */
    class ServerException(val code: Int, message: String) : RuntimeException(message)

    /**
     * Branch order matters: SocketTimeoutException is an IOException, so it has to be tested
     * before the IOException case, or timeouts would report NETWORK_ERROR. HTTP failures keep
     * their status code, so a 404 becomes code 404.
     */
    fun create(throwable: Throwable): Throwable = when (throwable) {
        is ApiException -> throwable
        is ServerException -> ApiException(throwable, throwable.code, throwable.message)
        is HttpException -> ApiException(throwable, throwable.code(), "网络错误(${throwable.code()})")
        is SocketTimeoutException -> ApiException(throwable, TIMEOUT, "网络连接超时")
        is JsonParseException -> ApiException(throwable, PARSE_ERROR, "数据解析错误")
        is IOException -> ApiException(throwable, NETWORK_ERROR, "网络不给力")
        else -> ApiException(throwable, UNKNOWN, throwable.message ?: "未知错误")
    }
}
