/*
 * Abstract OkHttp callback base that turns a confirm road map reply into a
 * ConfirmRoadMapRootModel. parseNetworkResponse logs the response line and body text, then maps
 * the JSON with Gson, and the abstract class leaves the success and error handlers to subclasses.
 */
package cn.cynovia.driver.newActivitys.planActivitys.roadMapActivity.callback;

import android.util.Log;

import cn.cynovia.driver.newActivitys.planActivitys.roadMapActivity.models.ConfirmRoadMapRootModel;

import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Response;

public abstract class ConfirmRoadMapCallback extends Callback<ConfirmRoadMapRootModel> {
    public ConfirmRoadMapCallback() {
    }

    @Override
    public ConfirmRoadMapRootModel parseNetworkResponse(Response response, int i) throws IOException {
        Log.e("response", response.toString());
        // The body can be read only once, so from here on the text exists only in resultStr.
        String resultStr = response.body().string();
        Log.e("map", resultStr);
        ConfirmRoadMapRootModel confirmRoadMapRootModel = new Gson().fromJson(resultStr, ConfirmRoadMapRootModel.class);
        return confirmRoadMapRootModel;
    }
}
