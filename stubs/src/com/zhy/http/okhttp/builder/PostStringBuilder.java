// Stand-in for okhttputils' PostStringBuilder (com.zhy.http.okhttp.builder), which no registry serves.
// A POST whose body is the given string in the given media type (plain text by default).
package com.zhy.http.okhttp.builder;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostStringBuilder extends OkHttpRequestBuilder<PostStringBuilder> {
    private String content;
    private MediaType mediaType = MediaType.parse("text/plain;charset=utf-8");

    public PostStringBuilder content(String content) {
        this.content = content;
        return this;
    }

    public PostStringBuilder mediaType(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    @Override
    protected Request request() {
        return start(url).post(RequestBody.create(mediaType, content == null ? "" : content)).build();
    }
}
