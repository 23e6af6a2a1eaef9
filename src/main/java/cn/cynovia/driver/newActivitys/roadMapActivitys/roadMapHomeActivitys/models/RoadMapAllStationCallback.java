/*
 * Turns an HTTP response into a RoadMapEditPointRootModel by reading the body as text, logging it,
 * and parsing it as JSON with Gson. Subclasses supply the remaining callback methods.
 */
package cn.cynovia.driver.newActivitys.roadMapActivitys.roadMapHomeActivitys.models;

import android.util.Log;

import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Response;

public abstract class RoadMapAllStationCallback extends Callback<RoadMapEditPointRootModel> {
    @Override
    public RoadMapEditPointRootModel parseNetworkResponse(Response response, int id) throws IOException {
        Log.e("response",response.toString());
        // The body can be read only once, so the text is kept for both the log and the parse.
        String string = response.body().string();
        Log.e("map", string);
        return new Gson().fromJson(string, RoadMapEditPointRootModel.class);
    }

}
