// Stand-in for OkGo 3's Response: the converted body or the failure, and the HTTP code.
package com.lzy.okgo.model;

import okhttp3.Call;

public final class Response<T> {
    private T body;
    private Throwable throwable;
    private okhttp3.Response rawResponse;

    /**
     * rawCall is dropped here and in error(), unlike OkGo's Response, which keeps it.
     */
    public static <T> Response<T> success(T body, Call rawCall, okhttp3.Response rawResponse) {
        Response<T> r = new Response<>();
        r.body = body;
        r.rawResponse = rawResponse;
        return r;
    }

    public static <T> Response<T> error(Call rawCall, okhttp3.Response rawResponse, Throwable throwable) {
        Response<T> r = new Response<>();
        r.rawResponse = rawResponse;
        r.throwable = throwable;
        return r;
    }

    public int code() { return rawResponse == null ? -1 : rawResponse.code(); }

    public boolean isSuccessful() { return throwable == null; }

    public T body() { return body; }

    public Throwable getException() { return throwable; }
}
