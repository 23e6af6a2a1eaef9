/*
 * Turns the HTTP response body into a UserRootModel with Gson during the callback's parsing step,
 * so the login screen's onResponse receives the parsed object.
 */
package cn.cynovia.driver.newActivitys.loginActivitys.views;

import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Response;

public abstract class UserCallback extends Callback<UserRootModel> {

    @Override
    public UserRootModel parseNetworkResponse(Response response, int id) throws IOException {
        String map = response.body().string();
        UserRootModel model = new Gson().fromJson(map, UserRootModel.class);
        return model;
    }
}
