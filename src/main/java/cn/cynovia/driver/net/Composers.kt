/*
 * Unwraps server response envelopes in RxJava chains, reports failed calls and replays them. The
 * handleError transformer emits each envelope's payload when the code is 200. Any other code, and
 * any other error, becomes an exception built by ExceptionFactory.create. Work is subscribed on
 * the io scheduler and delivered on the main thread. For an ApiException it may ask the app to log
 * in again or show a toast. It then reads a serialized DataBean record from Network.txt and logs
 * it; if that record's code is not 200, it replays the request through againRequst and uploads the
 * log text through postLog.
 */
package cn.cynovia.driver.net

import android.content.Intent
import android.os.Environment
import android.support.v4.content.LocalBroadcastManager
import android.util.Log
import android.widget.Toast

import cn.cynovia.driver.DriverApp
import cn.cynovia.driver.data.responsebody.Response
import cn.cynovia.driver.net.exception.ApiException
import cn.cynovia.driver.net.exception.ExceptionFactory
import cn.cynovia.driver.tools.Loger

import com.alibaba.fastjson.JSONObject
import com.stormkid.okhttpkt.core.Okkt
import com.stormkid.okhttpkt.rule.CallbackRule

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InvalidClassException
import java.io.ObjectInputStream
import java.io.ObjectStreamClass

object Composers {

    private val TAG = "Composers"

    /**
     * Only this envelope code counts as success; a missing code is reported as -1 and fails like
     * any other code.
     */
    private val CODE_SUCCESS = 200

    fun <T : Any> handleError() = object : ObservableTransformer<Response<T>, T> {
        override fun apply(upstream: Observable<Response<T>>): Observable<T> {

            // A null envelope or a non-200 code throws. For example, code 500 with a null message
            // becomes ServerException(500, fixed fallback text). On success the envelope's map
            // field is emitted.
            return upstream.map { t: Response<T>?
                ->
                if (t?.code != CODE_SUCCESS) {
                    throw ExceptionFactory.ServerException(
                        t?.code ?: -1,
                        t?.message ?: "网络不给力"
                    )

                } else
                    t?.map!!


            }
                .onErrorResumeNext { throwable: Throwable ->
                    val error = ExceptionFactory.create(throwable)
                    // Every upstream failure, including the ServerException thrown above, passes
                    // through ExceptionFactory.create, so subscribers see only its result.
                    Observable.error<T>(error)

                }
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { e ->
                    if (e is ApiException) {
                        // This doOnError sits after observeOn, so the broadcast, the toast and the
                        // file read below all run on the main thread.
                        Loger.d("返回响应错误码:${e.errorCode}, 错误信息:${e.errorMsg}")
                        //重新登录
                        if (e.errorCode == 401 || e.errorMsg.equals("未登录"))
                           // A 401 code or the not-logged-in message sends a local broadcast with
                           // this relogin action to any registered receiver.
                           LocalBroadcastManager.getInstance(DriverApp.instance).sendBroadcast(Intent("cn.cynovia.loginBroadcastReceiver.relogin"))
                        if (e.errorCode == 402 || e.errorMsg.equals("未登录"))
                            // A 402 code or the same message shows the error text as a short
                            // toast, so a not-logged-in message triggers both actions.
                            Toast.makeText(DriverApp.instance,e.errorMsg,Toast.LENGTH_SHORT).show()
                        // If the file at the external storage root is absent, FileInputStream
                        // throws, and the catch below only prints the stack trace.
                        val sdpath = Environment.getExternalStorageDirectory().absolutePath + "/Network.txt"// 获取根目录
                        var objectIn: ObjectInputStream? = null

                        try {
                            Loger.e("TAG", File(sdpath).absolutePath.toString() + "<---")
                            objectIn = object : ObjectInputStream(FileInputStream(File(sdpath))) {
                                // Deserialization accepts only the DataBean class and classes
                                // directly in the java.lang package. Any other class name aborts
                                // readObject with InvalidClassException, which the outer catch
                                // handles.
                                override fun resolveClass(desc: ObjectStreamClass): Class<*> {
                                    val name = desc.name
                                    if (name != DataBean::class.java.name && name.substringBeforeLast('.') != "java.lang") {
                                        throw InvalidClassException(name, "unexpected class")
                                    }
                                    return super.resolveClass(desc)
                                }
                            }
                            val dataBean = objectIn.readObject() as DataBean
                           val logText = "carrier：${dataBean.carrier}" +
                                   "\nmodel：${dataBean.model}" +
                                   "\nrequest：method：${dataBean.request_method}" +
                                   "\nurl：${dataBean.request_url}" +
                                   "\nheader：${dataBean.request_header}" +
                                   "\nrequest_body：${dataBean.request_params}" +
                                   "\nresponse：code:${dataBean.response_code}" +
                                   "\nurl：${dataBean.response_url}" +
                                   "\nrequest_time：${dataBean.request_time}" +
                                   "\nresponse_time：${dataBean.response_time}" +
                                   "\ntime：${dataBean.time}" +
                                   "\nbody：${dataBean.response_body}" +
                                   "\nresponseHeader：${dataBean.response_header}"
                            Log.d("响应失败",logText)
                            // parseInt throws NumberFormatException for a non-numeric code, which
                            // skips both the replay and the upload.
                            if(Integer.parseInt(dataBean.response_code)!=200){
                                // 调用接口
                                val map = HashMap<String, String>()
                                // The recorded body is parsed as a JSON object and flattened into
                                // string pairs; for example, {"id":5} becomes id -> "5".
                                val tt = JSONObject.parseObject(dataBean.request_params)
                                for ((key,value) in tt){
                                    map[key.toString()] = value.toString()
                                }
                                // The replay starts as attempt 1, so againRequst can retry it once
                                // more.
                                againRequst(dataBean.request_url,map,1)
                                val  body = HashMap<String, String>()
                                body["code"]= "${dataBean.response_code}"
                                body["content"]= logText
                                // The code and the full log text are uploaded whatever the
                                // replay's outcome.
                                postLog(body)
                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                        } finally {
                            // objectIn stays null when opening the stream failed, so only a stream
                            // that was opened gets closed.
                            if (objectIn != null) {
                                try {
                                    objectIn.close()
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }
        }
    }

    // cs counts the attempt; a failed first attempt (cs == 1) is retried once with cs == 2
    fun againRequst(url: String?, params: HashMap<String, String>, cs: Int?){
        val index = url.toString().indexOf("v1")
        println(index)
        val finalUrl = url.toString().substring(url.toString().indexOf("v1"),url.toString().length)
        val newUrl = if (url != null) {
            // The check runs on the original url. With cs 1, v1/order?x=1 becomes
            // v1/order?x=1&cs=1, while v1/order becomes v1/order?cs=1.
            if (url.indexOf("?") != -1) {
                "$finalUrl&cs=$cs"
            } else {
                "$finalUrl?cs=$cs"
            }
        } else {
            null
        }
        // Posts params as JSON, with responses typed as MyData; a success is only logged.
        Okkt.getInstance().Builder()
            .setUrl("${newUrl}")
            .putBody(params)
            .postJson(object :
                CallbackRule<MyData> {
                override suspend fun onSuccess(
                    entity: MyData,
                    flag: String
                ) {
                    Log.d("响应成功","1")
                }

                override suspend fun onFailed(error: String?) {
                    Log.d("响应失败","1")
                    // Only a failed first attempt retries, with cs 2. A failed second attempt or a
                    // null cs just logs.
                    if (cs != null) {
                        if(cs == 1){
                            againRequst(url,params,2)
                        }
                    }
                }
            })
    }

    /**
     * Posts the given pairs as JSON to v1/log; the outcome is only logged and never retried.
     */
    fun postLog(params: HashMap<String, String>){
        Okkt.getInstance().Builder()
            .setUrl("v1/log")
            .putBody(params)
            .postJson(object :
                CallbackRule<MyData> {
                override suspend fun onSuccess(
                    entity: MyData,
                    flag: String
                ) {
                    Log.d("响应成功","2")
                }

                override suspend fun onFailed(error: String?) {
                    Log.d("响应失败","2")
                }
            })
    }
}
