/*
 * Declares Retrofit HTTP calls as four methods that take the endpoint as a @Url argument, so one
 * interface serves any path. Headers, where taken, come as a map, and the body is form fields,
 * query parameters or one multipart part. Each returns an RxJava Observable of the raw
 * ResponseBody, leaving parsing to the subscriber.
 */
package com.obsarix.butterfly.api;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

@SuppressWarnings("all")
public interface ApiService {
    /**
     * 表单提交
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> post(@Url String url, @FieldMap Map<String, Object> stringMap);

    /**
     * 表单提交(带请求头)
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> post(@Url String url, @HeaderMap Map<String, Object> mapHead,
                                  @FieldMap Map<String, Object> stringMap);

    /**
     * GET请求
     */
    @GET
    Observable<ResponseBody> get(@Url String url, @HeaderMap Map<String, Object> mapHead,
                                 @QueryMap Map<String, Object> queryMap);


    /**
     * 头像, 认证上传
     */
    @Multipart
    @POST
    Observable<ResponseBody> uploadAvatar(@Url String url, @HeaderMap Map<String, Object> mapHead,
                                          @Part MultipartBody.Part file);


}
