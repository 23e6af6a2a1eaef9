/*
 * Sends the app's GET requests and JSON POST requests through the OkHttpUtils library from one
 * shared instance obtained with getInitClient. Each request method adds client headers (device,
 * phone model, app version), and the token variants also add the two tokens of the user read
 * through SharedPreferencesData. All requests use 20-second connect, read and write timeouts and
 * hand the response to the caller's Callback. The tag given with each request lets callers cancel
 * it through the library later.
 */
package cn.cynovia.driver.newTools.httpUtil;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import cn.cynovia.driver.DriverApp;
import cn.cynovia.driver.models.User;
import cn.cynovia.driver.newTools.SharedPreferencesData;
import cn.cynovia.driver.newTools.SystemUtil;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostStringBuilder;
import com.zhy.http.okhttp.callback.Callback;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

import okhttp3.MediaType;

public class OkHttpUnit {
    /**
     * Marked volatile so that a thread seeing a non-null instance also sees it fully constructed,
     * which the double-checked creation in getInitClient relies on.
     */
    private volatile static OkHttpUnit mInstance;

    /**
     * Creates the instance lazily; the second null check inside the lock stops two racing threads
     * from each creating one.
     */
    public static OkHttpUnit getInitClient() {
        if (mInstance == null) {
            synchronized (OkHttpUtils.class) {
                if (mInstance == null) {
                    mInstance = new OkHttpUnit();
                }
            }
        }
        return mInstance;
    }

    /**
     * get请求，不带token
     *
     * @param tag       标识符，取消请求，防止内存泄露
     */
    public void getNoHasHeader(String url, String tag, Map<String, String> map, Callback mCallback) {
        // LinkedHashMap keeps the headers in insertion order, which is also the order in which
        // they appear in the log below.
        Map<String, String> header = new LinkedHashMap<>();
        header.put("Content-Type", "application/json");
        header.put("Connection", "keep-alive");

        // device, phoneModel and appVersion are sent by every request method in this class.
        header.put("device", "android");
        header.put("phoneModel", SystemUtil.getSystemModel());
        PackageManager pm = DriverApp.instance.getPackageManager();
        PackageInfo info = null;
        try {
            // Flag 0 asks for basic package data only; the version name is the only field used.
            info = pm.getPackageInfo(DriverApp.instance.getPackageName(),0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Splitting on the hyphen keeps only the leading part: a version name of 2.3.1-debug sends
        // appVersion 2.3.1, and a name with no hyphen is sent whole.
        String[] array = Pattern.compile("\\-").split(info.versionName);
        header.put("appVersion", array[0]);
        Log.e("headers",header.toString());
        // The map becomes query parameters through the library's GET builder. Id 100 reaches the
        // callback as its id argument, and the timeouts are 20000 ms each.
        OkHttpUtils.get()
                .url(url)
                .tag(tag)
                .params(map)
                .headers(header)
                .id(100)
                .build()
                .connTimeOut(20000)
                .readTimeOut(20000)
                .writeTimeOut(20000)
                .execute(mCallback);
    }

    /**
     * post 请求，不带token
     */
    public void postNoHasHeader(String url, String tag, Map<String, String> map, Callback mCallback) {
        // map must be non-null, since toString is called on it before any request is built.
        Log.e("fileMap", map.toString());
        PackageManager pm = DriverApp.instance.getPackageManager();
        PackageInfo info = null;
        try {
            info = pm.getPackageInfo(DriverApp.instance.getPackageName(),0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String[] array = Pattern.compile("\\-").split(info.versionName);

        // The map is sent as a JSON object body, e.g. {"phone":"123"}, not as form fields, and the
        // mediaType sets the body's content type to UTF-8 JSON.
        OkHttpUtils.postString()//
                .url(url)//
                .tag(tag)//
                .addHeader("device", "android")
                .addHeader("phoneModel", SystemUtil.getSystemModel())
                .addHeader("appVersion", array[0])
                .addHeader("Content-Type", "application/json")
                .addHeader("Connection", "keep-alive")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(map))
                .build()
                .connTimeOut(20000)
                .readTimeOut(20000)
                .writeTimeOut(20000)
                .execute(mCallback);
    }

    /**
     * 带有x-auth-token，通过String拼接
     */
    public void getHasWithStringHeader(String url, String tag, String path, Callback mCallback) {
        // Takes no query map; any extra data travels as one path segment appended to the url.
        Map<String, String> header = new LinkedHashMap<>();
        header.put("Content-Type", "application/json");
        header.put("Connection", "keep-alive");
        // The user is fetched on each call, so tokens saved after this object was created are
        // still used.
        User user = SharedPreferencesData.getInstance().readData();
        header.put("x-auth-token", user.getX_auth_token());
        header.put("x-authorization", user.getX_authorization());
        header.put("device", "android");
        header.put("phoneModel", SystemUtil.getSystemModel());
        PackageManager pm = DriverApp.instance.getPackageManager();
        PackageInfo info = null;
        try {
            info = pm.getPackageInfo(DriverApp.instance.getPackageName(),0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String[] array = Pattern.compile("\\-").split(info.versionName);

        header.put("appVersion",array[0]);
        // Only the header names are logged here, not their values.
        Log.e("headers",header.keySet().toString());
        // A non-empty path is joined as one more segment, so url .../order with path 42 gives
        // .../order/42; a null or empty path leaves the url unchanged.
        if (path != null && path.length() > 0) {
            url = url + "/" + path;
        }


        // params(null) because anything extra is already part of the url.
        OkHttpUtils.get()
                .url(url)
                .tag(tag)
                .params(null)
                .headers(header)
                .id(100)
                .build()
                .connTimeOut(20000)
                .readTimeOut(20000)
                .writeTimeOut(20000)
                .execute(mCallback);

    }

    /**
     * get请求，通过map带有x-auth-token，通过String拼接
     */
    public void getHasHeader(String url, String tag, Map<String, String> map,
                             Callback mCallback) {
        Map<String, String> header = new LinkedHashMap<>();
        header.put("Content-Type", "application/json");
        header.put("Connection", "keep-alive");
        Log.e("url", url);
        User user = SharedPreferencesData.getInstance().readData();
        header.put("x-auth-token", user.getX_auth_token());
        header.put("x-authorization", user.getX_authorization());
        header.put("device", "android");
        header.put("phoneModel", SystemUtil.getSystemModel());
        PackageManager pm = DriverApp.instance.getPackageManager();
        PackageInfo info = null;
        try {
            info = pm.getPackageInfo(DriverApp.instance.getPackageName(),0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String[] array = Pattern.compile("\\-").split(info.versionName);

        header.put("appVersion",array[0]);
        Log.e("headers",header.keySet().toString());
        // A null map sends the url as given. Otherwise each key=value pair is appended as written,
        // in the map's iteration order: {a=1, b=2} gives url?a=1&b=2, and an empty map leaves a
        // trailing ?.
        if(map!=null){
            StringBuilder newUrl = new StringBuilder();
            newUrl.append(url).append("?");
            String params = "";
            Iterator iterator = map.keySet().iterator();
            while (iterator.hasNext()) {
                String key = iterator.next().toString();
                // params is empty only before the first pair, so only the first pair goes without
                // a leading &.
                if (TextUtils.isEmpty(params)) {
                    params = key + "=" + map.get(key);
                } else {
                    params += "&" + key + "=" + map.get(key);
                }
            }
            newUrl.append(params);
            url = newUrl.toString();
        }
        Log.e("url", url);


        // The query string is already built into the url, so no params are passed to the builder.
        OkHttpUtils.get()
                .url(url)
                .tag(tag)
                .params(null)
                .headers(header)
                .id(100)
                .build()
                .connTimeOut(20000)
                .readTimeOut(20000)
                .writeTimeOut(20000)
                .execute(mCallback);
    }

    /**
     * postHasHttpHeader，带有x-auth-token
     */
    public void postHasHeader(String url, String tag, Map<String, String> map, Callback mCallback) {
        // Same JSON body and client headers as postNoHasHeader, plus the two token headers from
        // the stored user.
        User user = SharedPreferencesData.getInstance().readData();
        Log.e("fileMap", map.toString());
        PackageManager pm = DriverApp.instance.getPackageManager();
        PackageInfo info = null;
        try {
            info = pm.getPackageInfo(DriverApp.instance.getPackageName(),0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Same version handling as the other methods: only the text before the first hyphen is
        // sent.
        String[] array = Pattern.compile("\\-").split(info.versionName);
        OkHttpUtils.postString()//
                .url(url)//
                .tag(tag)//
                .addHeader("Content-Type", "application/json")
                .addHeader("Connection", "keep-alive")
                .addHeader("x-auth-token", user.getX_auth_token())
                .addHeader("x-authorization", user.getX_authorization())
                .addHeader("device","android")
                .addHeader("phoneModel",SystemUtil.getSystemModel())
                .addHeader("appVersion",array[0])
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(map))
                .build()
                .connTimeOut(20000)
                .readTimeOut(20000)
                .writeTimeOut(20000)
                .execute(mCallback);
    }

    /**
     * Like postHasHeader, but values may be any objects, so Gson writes nested maps, lists or
     * beans into the JSON body, e.g. {"ids":[1,2]}.
     */
    public void postHasHeaderWithObject(String url, String tag, Map<String, Object> map, Callback mCallback){
        User user = SharedPreferencesData.getInstance().readData();
        Log.e("fileMap", map.toString());
        PackageManager pm = DriverApp.instance.getPackageManager();
        PackageInfo info = null;
        try {
            info = pm.getPackageInfo(DriverApp.instance.getPackageName(),0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String[] array = Pattern.compile("\\-").split(info.versionName);
        OkHttpUtils.postString()//
                .url(url)//
                .tag(tag)//
                .addHeader("Content-Type", "application/json")
                .addHeader("Connection", "keep-alive")
                .addHeader("x-auth-token", user.getX_auth_token())
                .addHeader("x-authorization", user.getX_authorization())
                .addHeader("device","android")
                .addHeader("phoneModel",SystemUtil.getSystemModel())
                .addHeader("appVersion",array[0])
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(map))
                .build()
                .connTimeOut(20000)
                .readTimeOut(20000)
                .writeTimeOut(20000)
                .execute(mCallback);
    }


    /**
     * 获取手机信息
     * （手机厂商、手机型号、当前系统语言、系统版本、IMEI）
     */
    private void showSystemParameter() {
        // Logs the device brand, model, system language, OS version and IMEI from SystemUtil at
        // error level under a single tag.
        Log.e("系统参数：", "手机厂商：" + SystemUtil.getDeviceBrand() + "");
        Log.e("系统参数：", "手机型号：" + SystemUtil.getSystemModel() + "");
        Log.e("系统参数：", "手机当前系统语言：" + SystemUtil.getSystemLanguage() + "");
        Log.e("系统参数：", "Android系统版本号：" + SystemUtil.getSystemVersion() + "");
        Log.e("系统参数：", "手机IMEI：" + SystemUtil.getIMEI(DriverApp.instance) + "");
    }
}
