/*
 * Abstract OkHttp callback base that decodes a station detail reply into StationDetailRootModel.
 * It logs the response line and body text, maps the JSON with Gson, and leaves the result and
 * error handlers to subclasses.
 */
package cn.cynovia.driver.newActivitys.planActivitys.stationDetailActivity.callback;

import android.util.Log;

import cn.cynovia.driver.newActivitys.planActivitys.stationDetailActivity.model.StationDetailRootModel;

import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Response;

public abstract class StationDetailCallBack extends Callback<StationDetailRootModel> {
    public StationDetailCallBack() {
    }

    @Override
    public StationDetailRootModel parseNetworkResponse(Response response, int i) throws IOException {
        Log.e("response", response.toString());
        // The body can be read only once, so this consumes it for the parse below.
        String resultStr = response.body().string();
        Log.e("map", resultStr);
        StationDetailRootModel model = new Gson().fromJson(resultStr, StationDetailRootModel.class);
        return model;
    }
}
