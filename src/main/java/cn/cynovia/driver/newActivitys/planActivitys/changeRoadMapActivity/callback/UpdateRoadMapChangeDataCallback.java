/*
 * Parses the reply to a road-map change update into an UpdateRoadMapChangeDataRootModel, the same
 * way StationDatasCallback does. The body is logged as raw text before Gson maps it. A caller
 * subclasses it to handle the result.
 */
package cn.cynovia.driver.newActivitys.planActivitys.changeRoadMapActivity.callback;

import android.util.Log;

import cn.cynovia.driver.newActivitys.planActivitys.changeRoadMapActivity.models.UpdateRoadMapChangeDataRootModel;

import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Response;

public abstract class UpdateRoadMapChangeDataCallback extends Callback<UpdateRoadMapChangeDataRootModel> {
    @Override
    public UpdateRoadMapChangeDataRootModel parseNetworkResponse(Response response, int id) throws IOException {
        Log.e("response", response.toString());
        String resultString = response.body().string();
        Log.e("map" , resultString);
        Gson gson = new Gson();
        // Gson matches JSON keys to the public field names map, code and message, so a key missing
        // from the reply leaves its field at null or 0.
        return gson.fromJson(resultString, UpdateRoadMapChangeDataRootModel.class);
    }
}
