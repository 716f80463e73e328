/*
 * Builds one shared OkHttp client and one Retrofit instance that turns service interfaces into
 * RxJava2- and Gson-backed calls. The static initializer creates the client when the class loads.
 * The private constructor then hands that client to Retrofit, so every service made through
 * setCreate shares the same logging, three-second timeouts and request interceptor. The
 * interceptor rebuilds each form-encoded body so that common fields come first: values stored in
 * BaseSPUtil, a channel code from the manifest, and the app version code. It also adds a fixed
 * header to every request.
 */
package com.obsarix.butterfly.api;

import android.content.pm.PackageManager;
import android.util.Log;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.obsarix.butterfly.utils.BaseSPUtil;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitManager {
    /**
     * Shared by every RetrofitManager; getOkHttpClient builds it once and never replaces it.
     */
    private static OkHttpClient okHttpClient;
    private static RetrofitManager instance;
    private Retrofit retrofit;
    private final String baseUrl;

    static {
        // Runs at class load so okHttpClient is already built when the constructor runs;
        // initRetrofit reads the static field directly instead of calling getOkHttpClient, so this
        // is what makes the client exist first.
        getOkHttpClient();
    }



    private RetrofitManager(String baseUrl) {
        this.baseUrl = baseUrl;
        initRetrofit();
    }

    /**
     * Only the first call's baseUrl is used; later calls return that same instance even if they
     * pass a different URL.
     */
    public static synchronized RetrofitManager getInstance(String baseUrl) {
        if (instance == null) {
            synchronized (RetrofitManager.class) {
                if (instance == null) {
                    instance =new RetrofitManager(baseUrl);
                }
            }
        }
        return instance;
    }


    public static OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            // Locks on OkHttpClient.class and checks for null a second time, so concurrent first
            // callers build only one client.
            synchronized (OkHttpClient.class) {
                if (okHttpClient == null) {
                    NetInterceptor netInterceptor = new NetInterceptor();
                    // Interceptors run in the order added, so the logger sees each request before
                    // NetInterceptor adds its fields and header; it logs only headers, not bodies.
                    okHttpClient = new OkHttpClient.Builder()
                            .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.HEADERS))
                            .addInterceptor(netInterceptor)
                            .connectTimeout(3000, TimeUnit.MILLISECONDS)
                            .writeTimeout(3000,TimeUnit.MILLISECONDS)
                            .readTimeout(3000,TimeUnit.MILLISECONDS)
                            .build();
                }
            }
        }
        return okHttpClient;
    }


    /**
     * 初始化Retrofit
     **/
    private void initRetrofit() {
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                //增加返回值为Observable<T>的支持
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                //增加返回值为Gson的支持(以实体类返回)
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build();
    }


    /**
     * 创建服务
     **/
    public <T> T setCreate(Class<T> apiService) {
        // Delegates to Retrofit, so apiService must be an interface whose methods return
        // Observable types or Gson-parsable entities.
        return retrofit.create(apiService);
    }


    /**
     * Adds common parameters to form posts and a fixed header to every request before passing it
     * down the chain.
     */
    private static class NetInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            BaseSPUtil baseSPUtil = BaseSPUtil.getInstance();
            Request request = chain.request();
            Request.Builder mBuilder = request.newBuilder();
            HttpUrl url = request.url();
            RequestBody body = request.body();
            // A rebuilt copy of the original URL; path and query are unchanged.
            HttpUrl url0 = url.newBuilder().build();
            if (body instanceof FormBody) {
                FormBody.Builder builder = new FormBody.Builder();
                FormBody formBody = (FormBody) body;
                // Common fields are added before the caller's own so they come first in the body;
                // a value that was never stored is sent as an empty string.
                builder.add("token", baseSPUtil.getString("token", ""));
                builder.add("platform", "1");
                builder.add("audit_edition", getChannel());
                builder.add("oaid", baseSPUtil.getString("OAID",""));
                builder.add("version", String.valueOf(AppUtils.getAppVersionCode()));
                // The caller's fields are copied after the common ones without checking names, so
                // a caller that also sends token ends up with two token entries.
                for (int i = 0; i < formBody.size(); i++) {
                    builder.add(formBody.name(i), formBody.value(i));    //逐个添加
                }
                body = builder.build();
                // Logs the final merged body, with the token masked.
                logFormBody((FormBody) body);
            } else if (body == null) {
                body = null;
            }
            // Rebuilding with the original method keeps bodiless requests such as GET working, and
            // non-form bodies such as JSON pass through unchanged.
            request = mBuilder
                    .url(url0)
                    .addHeader("command", "5nweB3M")
                    .method(request.method(), body)
                    .build();
            return chain.proceed(request);
        }
    }

    /**
     * Builds one name=value line per field and writes them in a single Log.i call; any field named
     * token is shown as *** instead of its value.
     */
    private static void logFormBody(FormBody formBody) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("FormBody parameters:\n");
        for (int i = 0; i < formBody.size(); i++) {
            // token 不写入日志
            String value = "token".equals(formBody.name(i)) ? "***" : formBody.value(i);
            stringBuilder.append(formBody.name(i)).append("=").append(value).append("\n");
        }
        Log.i("查看的固定参数", stringBuilder.toString());
    }

    /**
     * Maps the CHANNEL string from the app's manifest metadata to a numeric code sent as
     * audit_edition. For example, a CHANNEL of 华为 gives 3 and 三星 gives 22, while an unknown name
     * falls through every branch and returns an empty string.
     */
    private static String getChannel() {
        String auditEdition = "";
        String channel = "";
        try {
            channel = Utils.getApp().getApplicationContext().getPackageManager().getApplicationInfo(Utils.getApp().getApplicationContext().getPackageName(), PackageManager.GET_META_DATA).metaData.getString("CHANNEL");
            if ("后台".equals(channel)) {
                auditEdition = "1";
            } else if ("抖音".equals(channel)) {
                auditEdition = "2";
            } else if ("华为".equals(channel)) {
                auditEdition = "3";
            } else if ("小米".equals(channel)) {
                auditEdition = "4";
            } else if ("VIVO".equals(channel)) {
                auditEdition = "5";
            } else if ("OPPO".equals(channel)) {
                auditEdition = "6";
            } else if ("特殊".equals(channel)) {
                auditEdition = "7";
            } else if ("腾讯".equals(channel)) {
                auditEdition = "9";
            } else if ("荣耀".equals(channel)) {
                auditEdition = "10";
            } else if ("百度贴吧".equals(channel)) {
                auditEdition = "11";
            } else if ("渠道1".equals(channel)) {
                auditEdition = "12";
            } else if ("渠道2".equals(channel)) {
                auditEdition = "13";
            } else if ("渠道3".equals(channel)) {
                auditEdition = "14";
            } else if ("渠道4".equals(channel)) {
                auditEdition = "15";
            } else if ("渠道5".equals(channel)) {
                auditEdition = "16";
            } else if ("渠道6".equals(channel)) {
                auditEdition = "17";
            } else if ("渠道7".equals(channel)) {
                auditEdition = "18";
            } else if ("渠道8".equals(channel)) {
                auditEdition = "19";
            } else if ("渠道9".equals(channel)) {
                auditEdition = "20";
            } else if ("渠道10".equals(channel)) {
                auditEdition = "21";
            } else if ("三星".equals(channel)) {
                auditEdition = "22";
            }
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the stack trace is printed and the empty default is
            // returned.
            e.printStackTrace();
        }
        return auditEdition;
    }

}
