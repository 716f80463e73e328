// Stand-in for OkGo 3's PostRequest: params as a form body (and also in the query when
// isSpliceUrl(true)), or a JSON body set with upJson.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PostRequest<T> extends Request<T, PostRequest<T>> {
    private boolean spliceUrl;
    private String content;
    private MediaType mediaType;

    public PostRequest(String url) { super(url); }

    public PostRequest<T> isSpliceUrl(boolean isSpliceUrl) {
        spliceUrl = isSpliceUrl;
        return this;
    }

    public PostRequest<T> upJson(String json) {
        content = json;
        mediaType = MediaType.get("application/json;charset=utf-8");
        return this;
    }

    @Override
    protected okhttp3.Request generateRequest() {
        RequestBody body;
        if (content != null) {
            body = RequestBody.create(content, mediaType);
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, List<String>> e : params.entrySet())
                for (String v : e.getValue()) form.add(e.getKey(), v);
            body = form.build();
        }
        return builder(spliceUrl ? urlWithParams() : url).post(body).build();
    }
}
