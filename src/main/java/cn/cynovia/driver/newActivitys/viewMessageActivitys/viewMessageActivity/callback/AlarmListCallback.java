/*
 * Abstract HTTP callback whose parse step reads the response body as text, logs it, and converts
 * it with Gson into an AlarmRootModel for the subclass's onResponse.
 */
package cn.cynovia.driver.newActivitys.viewMessageActivitys.viewMessageActivity.callback;

import android.util.Log;

import cn.cynovia.driver.newActivitys.viewMessageActivitys.viewMessageActivity.models.AlarmRootModel;

import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Response;

public abstract class AlarmListCallback extends Callback<AlarmRootModel> {

    @Override
    public AlarmRootModel parseNetworkResponse(Response response, int id) throws IOException {
        Log.e("response", response.toString());
        // A response body can be read only once, so the string is kept and used for both logging
        // and parsing.
        String string = response.body().string();
        Log.e("map", string);
        Gson gson = new Gson();
        AlarmRootModel contactModel = gson.fromJson(string, AlarmRootModel.class);
        return contactModel;
    }

}
