/*
 * Produces a StationRootModel by reading the response body as one string, logging it under the tag
 * map and parsing it with Gson. The handlers are left to subclasses.
 */
package cn.cynovia.driver.newActivitys.monitorVehicleActivitys.monitorVehicleActivity.callback;

import android.util.Log;

import cn.cynovia.driver.newActivitys.monitorVehicleActivitys.monitorVehicleActivity.models.StationRootModel;

import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Response;

/**
 * Parses the response body into a StationRootModel; subclasses supply the success and error handlers.
 */
public abstract class StationListCallBack extends Callback<StationRootModel> {
    @Override
    public StationRootModel parseNetworkResponse(Response response, int id) throws IOException {
        // string() consumes and closes the body, so it cannot be read a second time.
        String resultString = response.body().string();
        Log.e("map", resultString);
        return new Gson().fromJson(resultString, StationRootModel.class);
    }
}
