/*
 * Turns an HTTP response into a StationDatasRootMOdel for the okhttp callback library. It logs the
 * response, reads the body as text, and maps the JSON with Gson. The class stays abstract, so a
 * caller supplies the remaining success and error handlers.
 */
package cn.cynovia.driver.newActivitys.planActivitys.changeRoadMapActivity.callback;

import android.util.Log;

import cn.cynovia.driver.newActivitys.planActivitys.changeRoadMapActivity.models.StationDatasRootMOdel;

import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Response;

public abstract class StationDatasCallback extends Callback<StationDatasRootMOdel> {
    @Override
    public StationDatasRootMOdel parseNetworkResponse(Response response, int id) throws IOException {
        Log.e("response", response.toString());
        // The body stream is read once into a string, and that one string serves both the log and
        // the Gson parse.
        String resultString = response.body().string();
        Log.e("map" , resultString);
        Gson gson = new Gson();
        return gson.fromJson(resultString, StationDatasRootMOdel.class);
    }
}
