/*
 * Parses each HTTP response body as JSON into a PlanListRootModel with Gson, logging the body
 * first; subclasses add the result handlers.
 */
package cn.cynovia.driver.newActivitys.planActivitys.planListActivity.callback;

import android.util.Log;

import cn.cynovia.driver.newActivitys.planActivitys.planListActivity.models.PlanListRootModel;

import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Response;

public abstract class PlanListCallBack extends Callback<PlanListRootModel>  {

    @Override
    public PlanListRootModel parseNetworkResponse(Response response, int id) throws IOException {
        Log.e("response", response.toString());
        // The body can be read only once, so one string serves both the log and the parse.
        String map = response.body().string();
        Log.e("map", map);
        return new Gson().fromJson(map, PlanListRootModel.class);
    }
}
