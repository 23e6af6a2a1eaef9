/*
 * Parses a list response body into an ApprovalCarAccessListRootModel with Gson; subclasses supply
 * the result and error handlers.
 */
package cn.cynovia.driver.newActivitys.approvalCarAccessActivitys.approvalCarAccessListActivity.callback;

import android.util.Log;

import cn.cynovia.driver.newActivitys.approvalCarAccessActivitys.approvalCarAccessListActivity.models.ApprovalCarAccessListRootModel;

import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Response;

/**
 * 获取进出罐车权限审批列表的回调
 */
public abstract class ApprovalCarAccessListCallback extends Callback<ApprovalCarAccessListRootModel> {

    @Override
    public ApprovalCarAccessListRootModel parseNetworkResponse(Response response, int id) throws IOException {

        Log.e("response", response.toString());
        // The body is read into a string once, then logged and parsed, since an OkHttp body can be
        // consumed only once.
        String string = response.body().string();

        Log.e("map", string);
        return new Gson().fromJson(string, ApprovalCarAccessListRootModel.class);
    }
}
