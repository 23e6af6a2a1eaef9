/*
 * Parses a station road-map response in two passes. A loose Gson parse into a Map checks the shape
 * of the "map" field, and the method then returns either a hand-built model or a full typed parse.
 */
package cn.cynovia.driver.newActivitys.planActivitys.planDetailActivity.callback;

import android.util.Log;

import cn.cynovia.driver.newActivitys.planActivitys.planDetailActivity.models.StationRoadMapRootModel;

import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.Map;

import okhttp3.Response;

public abstract class StationRoadMapCallback extends Callback<StationRoadMapRootModel> {

        @Override
        public StationRoadMapRootModel parseNetworkResponse(Response response, int id) throws IOException {
            Log.e("response",response.toString());
            String str = response.body().string();
            Log.e("map",str);

            Map<String,Object> ret = new Gson().fromJson(str, Map.class);
            // Gson maps a JSON string to java.lang.String, so this branch runs when the server
            // sends "map" as text rather than an object. The text goes into msg and code is forced
            // to 200, e.g. {"map":"abc"} gives code 200 and msg "abc".
            if (ret.get("map").getClass() == String.class) {
                StationRoadMapRootModel mRoadMap = new StationRoadMapRootModel();
                mRoadMap.code = 200;
                mRoadMap.msg = (String)ret.get("map");

                return mRoadMap;
            } else {
                Gson gson = new Gson();
                StationRoadMapRootModel baseFrom = gson.fromJson(str, StationRoadMapRootModel.class);
                return baseFrom;
            }
        }
    }
