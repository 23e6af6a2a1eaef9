/*
 * Base callback for this feature's HTTP calls: it reads the whole response body as text, logs it
 * and hands that string to onResponse.
 */
package cn.cynovia.driver.newActivitys.faceActivity.models;

import android.util.Log;

import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Response;

public abstract class CollectFaceCallback extends Callback<String> {


    /**
     * 读取响应体文本
     */

    @Override
    public String parseNetworkResponse(Response response, int id) throws IOException {
        Log.e("response",response.toString());
        String map = response.body().string();
        Log.e("map", map);
        return map;
    }
}
