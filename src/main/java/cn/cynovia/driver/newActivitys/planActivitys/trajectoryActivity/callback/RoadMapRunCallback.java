/*
 * Turns an HTTP response into a TrajectoryRootModel for the OkHttp callback chain. It reads the
 * whole body as one string, logs it, and maps the JSON onto the model with Gson, while subclasses
 * still supply the success and error handlers.
 */
package cn.cynovia.driver.newActivitys.planActivitys.trajectoryActivity.callback;

import android.util.Log;

import cn.cynovia.driver.newActivitys.planActivitys.trajectoryActivity.models.TrajectoryRootModel;

import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Response;

public abstract class RoadMapRunCallback extends Callback<TrajectoryRootModel> {

    @Override
    public TrajectoryRootModel parseNetworkResponse(Response response, int id) throws IOException {
        Log.e("response",response.toString());
        // The body stream can be read only once, so the string is kept and used for both the log
        // and the parse.
        String map = response.body().string();
        Log.e("map",map);
        Gson gson = new Gson();
        TrajectoryRootModel result = gson.fromJson(map, TrajectoryRootModel.class);
        return result;
    }
}
