/*
 * Turns a response into a CarInfoRootModel: it reads the whole body as text, logs it under the tag
 * map and parses it with Gson. onResponse and onError are left to subclasses.
 */
package cn.cynovia.driver.newActivitys.monitorVehicleActivitys.monitorVehicleActivity.callback;

import android.util.Log;

import cn.cynovia.driver.newActivitys.monitorVehicleActivitys.monitorVehicleActivity.models.CarInfoRootModel;

import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Response;

/**
 * Parses the response body into a CarInfoRootModel; subclasses supply the success and error handlers.
 */
public abstract class CarInfoCallBack extends Callback<CarInfoRootModel> {
    @Override
    public CarInfoRootModel parseNetworkResponse(Response response, int id) throws IOException {
        // string() reads the body once and closes it, so the body cannot be read again.
        String resultString = response.body().string();
        Log.e("map", resultString);
        return new Gson().fromJson(resultString, CarInfoRootModel.class);
    }
}
