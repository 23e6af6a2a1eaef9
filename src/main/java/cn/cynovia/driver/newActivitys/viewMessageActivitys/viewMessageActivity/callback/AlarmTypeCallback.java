/*
 * Abstract HTTP callback that logs the response and parses its body with Gson into an
 * AlarmTypeRootModel; the screening screen uses it for its type request.
 */
package cn.cynovia.driver.newActivitys.viewMessageActivitys.viewMessageActivity.callback;

import android.util.Log;

import cn.cynovia.driver.newActivitys.viewMessageActivitys.viewMessageActivity.models.AlarmTypeRootModel;

import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Response;

public abstract class AlarmTypeCallback extends Callback<AlarmTypeRootModel> {

    @Override
    public AlarmTypeRootModel parseNetworkResponse(Response response, int id) throws IOException {
        Log.e("response", response.toString());
        String string = response.body().string();
        Log.e("map", string);
        Gson gson = new Gson();
        // Gson matches JSON keys to the field names map, code and message; a missing key leaves
        // the field's default, so code is then 0.
        AlarmTypeRootModel contactModel = gson.fromJson(string, AlarmTypeRootModel.class);
        return contactModel;
    }

}
