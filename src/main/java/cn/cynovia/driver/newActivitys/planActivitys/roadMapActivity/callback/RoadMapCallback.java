/*
 * Abstract OkHttp callback base that decodes a road map reply into RoadMapRootModel by logging the
 * response and body text and mapping the JSON with Gson.
 */
package cn.cynovia.driver.newActivitys.planActivitys.roadMapActivity.callback;

import android.util.Log;

import cn.cynovia.driver.newActivitys.planActivitys.roadMapActivity.models.RoadMapRootModel;

import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Response;

public abstract class RoadMapCallback extends Callback<RoadMapRootModel> {
    public RoadMapCallback() {
    }

    @Override
    public RoadMapRootModel parseNetworkResponse(Response response, int i) throws IOException {
        Log.e("response", response.toString());
        String resultStr = response.body().string();
        Log.e("map", resultStr);
        // Gson leaves fields absent from the JSON at their defaults, so map may be null if the
        // server omits it.
        RoadMapRootModel roadMapRootModel = new Gson().fromJson(resultStr, RoadMapRootModel.class);
        return roadMapRootModel;
    }
}
