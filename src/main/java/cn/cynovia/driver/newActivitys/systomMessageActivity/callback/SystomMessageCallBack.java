/*
 * Turns an HTTP response into a SystomMessageRootModel for the OkHttp callback. The body is read
 * once as text, logged, and mapped by Gson onto the model's map, code and message fields, while
 * the remaining callback methods are left to subclasses.
 */
package cn.cynovia.driver.newActivitys.systomMessageActivity.callback;

import android.util.Log;

import cn.cynovia.driver.newActivitys.systomMessageActivity.models.SystomMessageRootModel;

import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Response;

public abstract class SystomMessageCallBack extends Callback<SystomMessageRootModel> {

    @Override
    public SystomMessageRootModel parseNetworkResponse(Response response, int id) throws IOException {
        Log.e("response", response.toString());
        String str =  response.body().string();
        Log.e("map", str);
        Gson gson = new Gson();
        SystomMessageRootModel map = gson.fromJson(str, SystomMessageRootModel.class);

        return map;
    }
}
