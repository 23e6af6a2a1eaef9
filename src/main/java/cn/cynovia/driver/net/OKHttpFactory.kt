/*
 * Builds one OkHttpClient, shared through this object, whose connect, read and write timeouts are
 * each 20 seconds.
 */
package cn.cynovia.driver.net

import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * Retrofit共用的OkHttpClient
 */
object OKHttpFactory {
    private const val TIMEOUT = 20L

    val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
        .readTimeout(TIMEOUT, TimeUnit.SECONDS)
        .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
        .build()
}
