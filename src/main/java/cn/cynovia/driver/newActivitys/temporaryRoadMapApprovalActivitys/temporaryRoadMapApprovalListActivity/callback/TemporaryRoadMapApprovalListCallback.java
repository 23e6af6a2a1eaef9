/*
 * Turns an HTTP response from the OkHttp-utils client into a TemporaryRoadMapApprovalListRootModel
 * by reading the body as text, logging it and parsing it with Gson; subclasses still supply the
 * success and error handlers, since the class is abstract.
 */
package cn.cynovia.driver.newActivitys.temporaryRoadMapApprovalActivitys.temporaryRoadMapApprovalListActivity.callback;

import android.util.Log;

import cn.cynovia.driver.newActivitys.temporaryRoadMapApprovalActivitys.temporaryRoadMapApprovalListActivity.models.TemporaryRoadMapApprovalListRootModel;

import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Response;

public abstract class TemporaryRoadMapApprovalListCallback extends Callback<TemporaryRoadMapApprovalListRootModel> {
    @Override
    public TemporaryRoadMapApprovalListRootModel parseNetworkResponse(Response response, int i) throws IOException {
        Log.e("response",response.toString());
        // string() reads and consumes the whole body, so the text is kept in resultStr and used
        // for both the log and the parse instead of being read twice.
        String resultStr = response.body().string();
        Log.e("map", resultStr);
        // Gson matches JSON keys to field names, so the body must use the keys code and map;
        // malformed JSON throws from here.
        TemporaryRoadMapApprovalListRootModel responseBody = new Gson().fromJson(resultStr, TemporaryRoadMapApprovalListRootModel.class);

        return responseBody;
    }
}
