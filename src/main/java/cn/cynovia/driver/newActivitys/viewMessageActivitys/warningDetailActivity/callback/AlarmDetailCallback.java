/*
 * parseNetworkResponse reads the reply body as text, logs it, and maps it with Gson to
 * AlarmDetailRootModel. onResponse and onError are left to subclasses.
 */
package cn.cynovia.driver.newActivitys.viewMessageActivitys.warningDetailActivity.callback;

import android.util.Log;

import cn.cynovia.driver.newActivitys.viewMessageActivitys.warningDetailActivity.models.AlarmDetailRootModel;

import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Response;

public abstract class AlarmDetailCallback extends Callback<AlarmDetailRootModel> {

    @Override
    public AlarmDetailRootModel parseNetworkResponse(Response response, int id) throws IOException {
        Log.e("response", response.toString());
        // A response body can be read only once, so the text is kept in a local variable and used
        // for both the log and the parse.
        String string = response.body().string();
        Log.e("map", string);
        return new Gson().fromJson(string, AlarmDetailRootModel.class);
    }

}
