/*
 * Keeps one shared Retrofit builder using the OkHttp client, Gson and RxJava2 adapters, so create
 * or reInit must run before getApi.
 */
package cn.cynovia.driver.net

import cn.cynovia.driver.DriverApp
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object ApiFactory {
    private var mRetrofitBuilder: Retrofit.Builder? = null
    @JvmStatic
    var okhttpClient: OkHttpClient = OKHttpFactory.client

    fun reInit(httpUrl: HttpUrl) {
        create(httpUrl)
    }

    /**
     * Each call replaces the stored builder, and the default throws if root_url cannot be parsed.
     */
    fun create(httpUrl: HttpUrl = HttpUrl.parse(DriverApp.root_url)!!): Retrofit.Builder {
        val build = Retrofit.Builder().client(okhttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).baseUrl(httpUrl)
        mRetrofitBuilder = build
        return build
    }

    /**
     * Builds a fresh Retrofit on every call and throws if no builder exists yet.
     */
    fun <T> getApi(apiClass: Class<T>): T {
        return mRetrofitBuilder!!.build().create(apiClass)
    }
}
