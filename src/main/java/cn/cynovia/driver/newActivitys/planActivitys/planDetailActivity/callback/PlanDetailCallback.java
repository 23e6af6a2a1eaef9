/*
 * Turns a plan-detail HTTP response into a PlanDetailRootModel by reading the body as text and
 * mapping it with Gson; subclasses supply the result handlers.
 */
package cn.cynovia.driver.newActivitys.planActivitys.planDetailActivity.callback;

import android.util.Log;

import cn.cynovia.driver.newActivitys.planActivitys.planDetailActivity.models.PlanDetailRootModel;

import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Response;

public abstract class PlanDetailCallback extends Callback<PlanDetailRootModel> {

        @Override
        public PlanDetailRootModel parseNetworkResponse(Response response, int id) throws IOException {
            Log.e("response",response.toString());
            // An OkHttp body can be read only once, so the text is kept in str and used for both
            // the log and the parse.
            String str = response.body().string();
            Log.e("map",str);
            Gson gson = new Gson();
            PlanDetailRootModel baseFrom = gson.fromJson(str, PlanDetailRootModel.class);
            return baseFrom;
        }
    }
