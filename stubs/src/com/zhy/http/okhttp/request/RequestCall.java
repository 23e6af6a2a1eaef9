// Stand-in for okhttputils' RequestCall (com.zhy.http.okhttp.request), which no registry serves.
// Sends the built request through the real OkHttp client with the chosen timeouts; the reply is parsed on
// OkHttp's thread and onResponse/onError are delivered on the main looper. A non-2xx reply is an error.
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
    private final Request request;
    private final int id;
    private long connTimeOut, readTimeOut, writeTimeOut;

    public RequestCall(Request request, int id) {
        this.request = request;
        this.id = id;
    }

    public RequestCall connTimeOut(long ms) {
        connTimeOut = ms;
        return this;
    }

    public RequestCall readTimeOut(long ms) {
        readTimeOut = ms;
        return this;
    }

    public RequestCall writeTimeOut(long ms) {
        writeTimeOut = ms;
        return this;
    }

    /**
     * Unlike okhttputils, this stub never calls the callback's onBefore or onAfter, so the
     * callback only ever receives onResponse or onError.
     */
    public void execute(final Callback callback) {
        OkHttpClient client = OkHttpUtils.getOkHttpClient();
        if (connTimeOut > 0 || readTimeOut > 0 || writeTimeOut > 0) {
            OkHttpClient.Builder b = client.newBuilder();
            if (connTimeOut > 0) b.connectTimeout(connTimeOut, TimeUnit.MILLISECONDS);
            if (readTimeOut > 0) b.readTimeout(readTimeOut, TimeUnit.MILLISECONDS);
            if (writeTimeOut > 0) b.writeTimeout(writeTimeOut, TimeUnit.MILLISECONDS);
            client = b.build();
        }
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(callback, call, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (call.isCanceled()) {
                        deliverError(callback, call, new IOException("Canceled!"));
                        return;
                    }
                    if (!response.isSuccessful()) {
                        deliverError(callback, call,
                                new IOException("request failed , response's code is : " + response.code()));
                        return;
                    }
                    Object result = callback == null ? null : callback.parseNetworkResponse(response, id);
                    deliverResponse(callback, result);
                } catch (Exception e) {
                    deliverError(callback, call, e);
                } finally {
                    if (response.body() != null) {
                        response.body().close();
                    }
                }
            }
        });
    }

    private void deliverError(final Callback callback, final Call call, final Exception e) {
        if (callback == null) return;
        OkHttpUtils.getDelivery().post(new Runnable() {
            @Override
            public void run() {
                callback.onError(call, e, id);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void deliverResponse(final Callback callback, final Object result) {
        if (callback == null) return;
        OkHttpUtils.getDelivery().post(new Runnable() {
            @Override
            public void run() {
                callback.onResponse(result, id);
            }
        });
    }
}
