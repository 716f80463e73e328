// Stand-in for OkGo 3's Response: the converted body or the failure, with the raw OkHttp parts.
package com.lzy.okgo.model;

import okhttp3.Call;
import okhttp3.Headers;

public final class Response<T> {
    private T body;
    private Throwable throwable;
    private Call rawCall;
    private okhttp3.Response rawResponse;

    public static <T> Response<T> success(T body, Call rawCall, okhttp3.Response rawResponse) {
        Response<T> r = new Response<>();
        r.body = body;
        r.rawCall = rawCall;
        r.rawResponse = rawResponse;
        return r;
    }

    public static <T> Response<T> error(Call rawCall, okhttp3.Response rawResponse, Throwable throwable) {
        Response<T> r = new Response<>();
        r.rawCall = rawCall;
        r.rawResponse = rawResponse;
        r.throwable = throwable;
        return r;
    }

    public int code() { return rawResponse == null ? -1 : rawResponse.code(); }

    public String message() { return rawResponse == null ? null : rawResponse.message(); }

    public Headers headers() { return rawResponse == null ? null : rawResponse.headers(); }

    public boolean isSuccessful() { return throwable == null; }

    public T body() { return body; }

    public Throwable getException() { return throwable; }

    public Call getRawCall() { return rawCall; }

    public okhttp3.Response getRawResponse() { return rawResponse; }

    public boolean isFromCache() { return false; }
}
