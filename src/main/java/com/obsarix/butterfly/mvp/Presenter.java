package com.obsarix.butterfly.mvp;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obsarix.butterfly.api.Api;
import com.obsarix.butterfly.api.ApiService;
import com.obsarix.butterfly.api.RetrofitManager;
import com.obsarix.butterfly.base.BaseBean;
import com.obsarix.butterfly.bean.base.BaseBeanK;
import com.obsarix.butterfly.utils.BaseSPUtil;

import java.io.File;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Sends the generation-A requests through api/ApiService (form posts to Api.BASE_URL + url, on the
 * io thread) and answers the attached view on the main thread: viewSuccess(result, url) when the
 * envelope's code is SUCCESS_CODE, else viewFaild(BaseBean, url); viewFaild(Throwable, url) when no
 * envelope could be read.
 */
public class Presenter {
    public static final int SUCCESS_CODE = 200;
    /** The server's answer to a call that needs a signed-in user without a valid token. */
    public static final int LOGIN_CODE = 401;
    /** Multipart name of the uploaded file. */
    public static final String FILE_PART = "file";

    private static final Gson GSON = new Gson();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private Contract.View mView;

    public void attachView(Contract.View view) {
        mView = view;
    }

    public void detachView() {
        mView = null;
        disposables.clear();
    }

    private static ApiService api() {
        return RetrofitManager.getInstance(Api.BASE_URL).setCreate(ApiService.class);
    }

    public void postPresenter(String url, Class<?> clazz) {
        postPresenter(url, new TreeMap<>(), clazz);
    }

    public void postPresenter(String url, Map<String, Object> params, Class<?> clazz) {
        request(url, api().post(url, params), clazz, false);
    }

    /** type is a BaseBeanK<T> type: the view gets the envelope's data (a T). */
    public void postPresenter(String url, Map<String, Object> params, Type type) {
        request(url, api().post(url, params), type, true);
    }

    public void postPresenter(String url, Map<String, Object> headers, Map<String, Object> params, Class<?> clazz) {
        request(url, api().post(url, headers, params), clazz, false);
    }

    public void uploadAvatar(String url, File file, Class<?> clazz) {
        uploadAvatar(url, new HashMap<>(), file, clazz);
    }

    /** The multipart body passes the form interceptor untouched, so the token goes as a header. */
    public void uploadAvatar(String url, Map<String, Object> headers, File file, Class<?> clazz) {
        Map<String, Object> head = new HashMap<>(headers);
        if (!head.containsKey("token")) head.put("token", BaseSPUtil.getInstance().getString("token", ""));
        RequestBody body = RequestBody.create(file, MediaType.parse("image/*"));
        MultipartBody.Part part = MultipartBody.Part.createFormData(FILE_PART, file.getName(), body);
        request(url, api().uploadAvatar(url, head, part), clazz, false);
    }

    private void request(final String url, Observable<ResponseBody> call, final Type type, final boolean unwrap) {
        call.subscribeOn(Schedulers.io())
                .map(body -> read(body.string(), type, unwrap))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object[]>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Object[] answer) {
                        if (mView == null) return;
                        if ((Boolean) answer[0]) {
                            mView.viewSuccess(answer[1], url);
                        } else {
                            mView.viewFaild(answer[1], url);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.w("Presenter", url + ": " + e);
                        if (mView != null) mView.viewFaild(e, url);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /** Returns {success, result}. */
    private static Object[] read(String body, Type type, boolean unwrap) {
        JsonObject json = JsonParser.parseString(body).getAsJsonObject();
        JsonElement code = json.get("code");
        if (code == null || code.isJsonNull() || code.getAsInt() != SUCCESS_CODE) {
            BaseBean failure = GSON.fromJson(json, BaseBean.class);
            if (failure.code == LOGIN_CODE) {
                // The stored token is no longer valid: the screens' isLoginStatus() now says so.
                BaseSPUtil.getInstance().saveData("token", "");
            }
            return new Object[]{false, failure};
        }
        if (type == String.class) return new Object[]{true, body};
        Object result = GSON.fromJson(json, type);
        if (unwrap) {
            result = ((BaseBeanK<?>) result).getData();
            if (result == null) return new Object[]{false, GSON.fromJson(json, BaseBean.class)};
        }
        return new Object[]{true, result};
    }
}
