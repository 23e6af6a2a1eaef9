/*
 * Turns the reply of the detail request into an ApprovalCarAccessDetailRootModel: the body is read
 * as text, logged, then mapped by Gson. The class stays abstract, so subclasses supply the result
 * handlers.
 */
package cn.cynovia.driver.newActivitys.approvalCarAccessActivitys.approvalCarAccessDetailActivity.callback;

import android.util.Log;

import cn.cynovia.driver.newActivitys.approvalCarAccessActivitys.approvalCarAccessDetailActivity.models.ApprovalCarAccessDetailRootModel;

import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Response;

public abstract class ApprovalCarAccessDetailCallback extends Callback<ApprovalCarAccessDetailRootModel> {


    @Override
    public ApprovalCarAccessDetailRootModel parseNetworkResponse(Response response, int id) throws IOException {
        Log.e("response", response.toString());
        // string() consumes the body, so it is read once here and the same text feeds both the log
        // and the parse.
        String string = response.body().string();
        Log.e("map", string);

        Gson gson = new Gson();
        // Malformed JSON throws Gson's unchecked JsonSyntaxException rather than IOException, and
        // an empty body makes fromJson return null.
        ApprovalCarAccessDetailRootModel mapRoot = gson.fromJson(string, ApprovalCarAccessDetailRootModel.class);
        return mapRoot;
    }
}
