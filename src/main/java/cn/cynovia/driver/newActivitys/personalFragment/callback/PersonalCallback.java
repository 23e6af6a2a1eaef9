/*
 * Parses an HTTP response body as JSON into a PersonalInfoRootModel for the OkHttp callback
 * wrapper; subclasses only implement the success and error handlers.
 */
package cn.cynovia.driver.newActivitys.personalFragment.callback;

import android.util.Log;

import cn.cynovia.driver.newActivitys.personalFragment.models.PersonalInfoRootModel;

import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Response;

public abstract class PersonalCallback extends Callback<PersonalInfoRootModel> {
    @Override
    public PersonalInfoRootModel parseNetworkResponse(Response response, int id) throws IOException {
        Log.e("response",response.toString());
        // The body is read once as a string so the same text can be logged and given to Gson,
        // because an OkHttp body can be consumed only once.
        String str = response.body().string();
        Log.e("map", str);
        Gson gson = new Gson();
        PersonalInfoRootModel infoRootModel = gson.fromJson(str, PersonalInfoRootModel.class);
        return infoRootModel;
    }
}
