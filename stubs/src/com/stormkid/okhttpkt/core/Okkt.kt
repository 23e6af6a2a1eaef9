// Stand-in for okhttpkt's Okkt (com.stormkid.okhttpkt.core), which no registry serves.
// Builder().setUrl(relative).putBody(map).postJson(rule) POSTs the map as JSON through the real OkHttp to
// DriverApp.root_url + the relative url; a 2xx reply is parsed with Gson into the rule's type argument and
// handed to onSuccess (with the url as flag), anything else to onFailed. The suspend callbacks are started
// on the main looper with the stdlib's startCoroutine.
package com.stormkid.okhttpkt.core

import android.os.Handler
import android.os.Looper
import android.util.Log
import cn.cynovia.driver.DriverApp
import com.google.gson.Gson
import com.stormkid.okhttpkt.rule.CallbackRule
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine

class Okkt private constructor() {
    private val client = OkHttpClient()
    private val main = Handler(Looper.getMainLooper())
    private val gson = Gson()

    companion object {
        private val okkt by lazy { Okkt() }

        @JvmStatic
        fun getInstance(): Okkt = okkt
    }

    inner class Builder {
        private var url = ""
        private var body: Map<String, String> = HashMap()

        fun setUrl(url: String): Builder {
            this.url = url
            return this
        }

        fun putBody(body: HashMap<String, String>): Builder {
            this.body = body
            return this
        }

        fun <T> postJson(callback: CallbackRule<T>) {
            val flag = url
            val request = Request.Builder()
                .url(DriverApp.root_url + url)
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(body)))
                .build()
            client.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    deliver { callback.onFailed(e.message) }
                }

                override fun onResponse(call: Call, response: Response) {
                    val text = response.use { it.body()?.string() }
                    if (!response.isSuccessful || text == null) {
                        deliver { callback.onFailed("HTTP " + response.code()) }
                        return
                    }
                    val entity: T = try {
                        @Suppress("UNCHECKED_CAST")
                        gson.fromJson<Any>(text, entityType(callback)) as T
                    } catch (e: Exception) {
                        deliver { callback.onFailed(e.message) }
                        return
                    }
                    deliver { callback.onSuccess(entity, flag) }
                }
            })
        }
    }

    /** The type argument T that the callback object gives CallbackRule. */
    private fun entityType(callback: CallbackRule<*>): Type {
        var cls: Class<*>? = callback.javaClass
        while (cls != null) {
            for (type in cls.genericInterfaces) {
                if (type is ParameterizedType && type.rawType == CallbackRule::class.java) {
                    return type.actualTypeArguments[0]
                }
            }
            cls = cls.superclass
        }
        return Any::class.java
    }

    private fun deliver(block: suspend () -> Unit) {
        main.post {
            block.startCoroutine(Continuation(EmptyCoroutineContext) { result ->
                result.exceptionOrNull()?.let { Log.e("Okkt", "callback failed", it) }
            })
        }
    }
}
