// Stand-in for okhttputils' GetBuilder (com.zhy.http.okhttp.builder), which no registry serves.
// A GET request; params are appended to the url as an encoded query string.
package com.zhy.http.okhttp.builder;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {
    private Map<String, String> params;

    public GetBuilder params(Map<String, String> params) {
        this.params = params == null ? null : new LinkedHashMap<>(params);
        return this;
    }

    @Override
    protected Request request() {
        String fullUrl = url;
        if (params != null && !params.isEmpty()) {
            HttpUrl parsed = HttpUrl.parse(url);
            if (parsed == null) {
                throw new IllegalArgumentException("unexpected url: " + url);
            }
            HttpUrl.Builder b = parsed.newBuilder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                b.addQueryParameter(e.getKey(), e.getValue());
            }
            fullUrl = b.build().toString();
        }
        return start(fullUrl).get().build();
    }
}
