/*
 * Abstract HTTP callback that turns a notification response into a NotificationRootModel, keeping
 * only entries whose messageDesc is a JSON object with object-valued content. It reads the body
 * text, takes the map array from it and checks each entry twice: Gson parses the entry into a
 * generic map to test the runtime type of messageDesc, and org.json checks its content. Entries
 * that pass are parsed by Gson into NotificationMap.
 */
package cn.cynovia.driver.newActivitys.viewMessageActivitys.viewMessageActivity.callback;

import android.util.Log;

import cn.cynovia.driver.newActivitys.viewMessageActivitys.viewMessageActivity.models.NotificationMap;
import cn.cynovia.driver.newActivitys.viewMessageActivitys.viewMessageActivity.models.NotificationRootModel;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class NotificationCallBack extends Callback<NotificationRootModel> {

    @Override
    public NotificationRootModel parseNetworkResponse(Response response, int id) throws IOException,JSONException {

        Log.e("response", response.toString());
        String string = response.body().string();
        Log.e("string", string);
        List<NotificationMap> notificationMaps = new ArrayList<>();
        JSONObject obj = new JSONObject(string);
        // map is read as a string and parsed again as an array; a missing map key throws
        // JSONException.
        JSONArray array = new JSONArray(obj.getString("map"));
        // Example: of three entries, one with an object messageDesc and object content, one with a
        // string messageDesc, and one with an object messageDesc but no content, only the first is
        // added.
        for (int i = 0; i < array.length(); i++) {
            // The getJSONObject call on this entry in the condition below runs only after the type
            // test has passed, so a string messageDesc is skipped instead of throwing.
            JSONObject result = array.getJSONObject(i);
            Gson gson = new Gson();
            // Gson maps JSON objects to LinkedTreeMap, so the class-name test passes only when
            // messageDesc is an object and not a string, number or array.
            Map message = gson.fromJson(array.get(i).toString(), LinkedTreeMap.class);
            //当messageDesc为非LinkedTreeMap或者为LinkedTreeMap但content为空的数据,将它剔除
            if (message.get("messageDesc") != null && (message.get("messageDesc").getClass().getName().equals("com.google.gson.internal.LinkedTreeMap")) && result.getJSONObject("messageDesc").optJSONObject("content") != null) {
                NotificationMap notificationMap = gson.fromJson(result.toString(), NotificationMap.class);
                notificationMaps.add(notificationMap);
            }
        }
          NotificationRootModel rootModel = new  NotificationRootModel();
          rootModel.map = notificationMaps;
          // Fixed success values; the server's own code and message are never read.
          rootModel.code = 200;
          rootModel.message = "成功";
        return rootModel;
    }
}
