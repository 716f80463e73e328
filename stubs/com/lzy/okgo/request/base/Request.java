// Stand-in for OkGo 3's Request: URL, params and tag; execute(callback) runs the call on
// OkHttp's dispatcher and delivers onStart/onSuccess/onError/onFinish on the main thread.
// A 404 or 5xx reply is an error, as in OkGo.
package com.lzy.okgo.request.base;

import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {
    protected String url;
    protected Object tag;
    protected final LinkedHashMap<String, List<String>> params = new LinkedHashMap<>();

    protected Request(String url) { this.url = url; }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R params(String key, String value, boolean... isReplace) {
        if (key == null) return (R) this;
        boolean replace = isReplace.length == 0 || isReplace[0];
        List<String> values = params.get(key);
        if (values == null || replace) {
            values = new ArrayList<>();
            params.put(key, values);
        }
        values.add(value == null ? "" : value);
        return (R) this;
    }

    public String getUrl() { return url; }

    public Object getTag() { return tag; }

    /** The URL with the params appended as a query. */
    protected String urlWithParams() {
        HttpUrl.Builder b = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, List<String>> e : params.entrySet())
            for (String v : e.getValue()) b.addQueryParameter(e.getKey(), v);
        return b.build().toString();
    }

    protected abstract okhttp3.Request generateRequest();

    protected okhttp3.Request.Builder builder(String url) {
        return new okhttp3.Request.Builder().url(url).tag(tag);
    }

    /**
     * Each call is sent once, with no retry, whereas OkGo retries a failed call up to its retry
     * count.
     */
    public void execute(Callback<T> callback) {
        OkGo okGo = OkGo.getInstance();
        Runnable start = () -> {
            callback.onStart(this);
            Call call;
            try {
                call = okGo.getOkHttpClient().newCall(generateRequest());
            } catch (RuntimeException e) {
                callback.onError(Response.error(null, null, e));
                callback.onFinish();
                return;
            }
            call.enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call c, IOException e) {
                    deliver(callback, Response.error(c, null, e));
                }

                @Override
                public void onResponse(Call c, okhttp3.Response response) {
                    int code = response.code();
                    if (code == 404 || code >= 500) {
                        response.close();
                        // OkGo reports this case with its own HttpException; this stub uses a
                        // plain IOException, so a check on the exception's class sees a different
                        // type.
                        deliver(callback, Response.error(c, response, new IOException("network error: HTTP " + code)));
                        return;
                    }
                    try {
                        T body = callback.convertResponse(response);
                        deliver(callback, Response.success(body, c, response));
                    } catch (Throwable t) {
                        deliver(callback, Response.error(c, response, t));
                    }
                }
            });
        };
        if (Looper.myLooper() == Looper.getMainLooper()) start.run();
        else okGo.getDelivery().post(start);
    }

    private static <T> void deliver(Callback<T> callback, Response<T> response) {
        OkGo.getInstance().getDelivery().post(() -> {
            if (response.isSuccessful()) callback.onSuccess(response);
            else callback.onError(response);
            callback.onFinish();
        });
    }

}
