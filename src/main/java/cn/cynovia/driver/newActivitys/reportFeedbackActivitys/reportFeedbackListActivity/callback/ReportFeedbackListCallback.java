/*
 * Parses the HTTP response for the report feedback list: the body is read once as text, logged,
 * and mapped by Gson onto ReportFeedbackListRootModel, while the class stays abstract so a
 * subclass handles the parsed result or the error.
 */
package cn.cynovia.driver.newActivitys.reportFeedbackActivitys.reportFeedbackListActivity.callback;

import android.util.Log;

import cn.cynovia.driver.newActivitys.reportFeedbackActivitys.reportFeedbackListActivity.models.ReportFeedbackListRootModel;

import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Response;

public abstract class ReportFeedbackListCallback extends Callback<ReportFeedbackListRootModel> {
    @Override
    public ReportFeedbackListRootModel parseNetworkResponse(Response response, int id) throws IOException {
        Log.e("response", response.toString());
        // string() consumes the body, so it can be read only once; the log below uses this copy.
        String string = response.body().string();
        Log.e("map", string);
        Gson gson = new Gson();
        // Gson returns null for an empty body and leaves any absent field at its default value.
        ReportFeedbackListRootModel lefJson = gson.fromJson(string, ReportFeedbackListRootModel.class);
        return lefJson;
    }
}
