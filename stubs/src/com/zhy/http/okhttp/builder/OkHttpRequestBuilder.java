// Stand-in for okhttputils' common request builder (com.zhy.http.okhttp.builder), which no registry serves.
// Collects url, tag, headers and id; subclasses make the OkHttp request.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Request;

public abstract class OkHttpRequestBuilder<B extends OkHttpRequestBuilder<B>> {
    protected String url;
    protected Object tag;
    protected Map<String, String> headers = new LinkedHashMap<>();
    protected int id;

    @SuppressWarnings("unchecked")
    public B url(String url) {
        this.url = url;
        return (B) this;
    }

    @SuppressWarnings("unchecked")
    public B tag(Object tag) {
        this.tag = tag;
        return (B) this;
    }

    @SuppressWarnings("unchecked")
    public B headers(Map<String, String> headers) {
        this.headers = headers == null ? new LinkedHashMap<String, String>() : new LinkedHashMap<>(headers);
        return (B) this;
    }

    @SuppressWarnings("unchecked")
    public B addHeader(String key, String value) {
        headers.put(key, value);
        return (B) this;
    }

    @SuppressWarnings("unchecked")
    public B id(int id) {
        this.id = id;
        return (B) this;
    }

    protected Request.Builder start(String fullUrl) {
        Request.Builder builder = new Request.Builder().url(fullUrl).tag(tag);
        for (Map.Entry<String, String> e : headers.entrySet()) {
            // Entries with a null key or value are skipped silently, whereas OkHttp's
            // Request.Builder.header throws on a null name or value.
            if (e.getKey() != null && e.getValue() != null) {
                builder.header(e.getKey(), e.getValue());
            }
        }
        return builder;
    }

    protected abstract Request request();

    public RequestCall build() {
        return new RequestCall(request(), id);
    }
}
