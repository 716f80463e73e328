/*
 * Sets up process-wide state when the app starts. It keeps static handles to itself and its
 * context, configures screen adaptation, Fresco disk caching, shared preferences and the WeChat
 * API, and then reads a stored flag to decide which other SDKs to start. When the preference first
 * equals 1, push, one-tap login, live streaming, IM and crash reporting start; otherwise JPush
 * data collection is switched off. It also keeps a name-keyed map of activities that
 * destroyAllActivitys finishes together, plus a lifecycle listener that counts activities to track
 * foreground, background and all-destroyed states.
 */
package com.obsarix.butterfly.app;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;

import androidx.multidex.MultiDex;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.RequestCallback;
import cn.jpush.android.api.JPushInterface;

import com.alivc.live.pusher.AlivcLiveBase;
import com.alivc.live.pusher.AlivcLiveBaseListener;
import com.alivc.live.pusher.AlivcLivePushConstants;
import com.alivc.live.pusher.AlivcLivePushLogLevel;
import com.aliyun.im.AliVCIMEngine;
import com.aliyun.im.interaction.ImSdkConfig;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.obsarix.butterfly.utils.BaseSPUtil;
import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import me.jessyan.autosize.AutoSizeConfig;

import xyz.doikki.videoplayer.ijk.IjkPlayerFactory;
import xyz.doikki.videoplayer.player.VideoViewConfig;
import xyz.doikki.videoplayer.player.VideoViewManager;

public class Application extends android.app.Application {
    //单例模式获取唯一的Application对象
    private static Application mApplication;
    // 维护Activity的list
    private static Map<String, Activity> destroyMap = new HashMap<>();
    //Activity 计数器
    private int activityReferences = 0;
    //是否正在改变配置
    private boolean isActivityChangingConfigurations = false;
    //是否在后台
    private boolean isAppInBackground = true;
    //是否所有的Activity已销毁
    private boolean isAllActivitiesDestroyed = false;

    //全局上下文
    private static Context context;
    //**********************需要更改成自己的微信id**********************
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";

    //微信appid注册
    private IWXAPI api;


    /**
     * Returns null until onCreate has set mApplication.
     */
    public static Application getInstance() {
        return mApplication;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex has to be installed here, before onCreate, so classes in secondary dex files
        // can load during startup.
        MultiDex.install(this);
        // Application.getProcessName exists only from API 28, hence the version check; the name is
        // only logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName();
            Log.e("aaaaaa","进程名："+processName);
        }//获取进程名
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so getInstance works for anything the SDK setup below calls back into.
        mApplication = this;

        AutoSizeConfig.getInstance().setCustomFragment(true);
        //构建磁盘配置
        DiskCacheConfig diskCacheConfig = DiskCacheConfig.newBuilder(this)
                .setBaseDirectoryName("images") // 设置缓存目录名称
                .setBaseDirectoryPath(Environment.getExternalStorageDirectory()) // 设置缓存目录路径
                .build();
        // 构建图片管道配置
        ImagePipelineConfig pipelineConfig = ImagePipelineConfig.newBuilder(this)
                .setMainDiskCacheConfig(diskCacheConfig)
                .build();
        Fresco.initialize(this, pipelineConfig);

        context = getApplicationContext();
        //初始化基本配置文件 用法看 BaseSPUtil 类
        String PREFERENCE_NAME = "HU_DIE_TI_YU_BSP_NAME_2.2.4";
        // BaseSPUtil must be initialised before the next line calls getInstance to read the first
        // flag.
        BaseSPUtil.init(this, PREFERENCE_NAME);
        // Defaults to 0 when never stored, so a fresh install skips the extra SDKs until some
        // other code stores 1.
        int first = BaseSPUtil.getInstance().getInt("first", 0);
        // WeChat is set up on every start, whatever the first flag holds.
        initWechat();
        if (first==1){
            initJpush();
            initAliVideo();
            initBugly();
        }else {
            //极光关闭基地状态
            JCollectionAuth.setAuth(context, false);
        }
        initVideoViewConfig();
    }

    private void initVideoViewConfig() {
        // Makes IjkPlayer the player backend for all video views and turns player logging off;
        // this also runs on every start.
        VideoViewConfig videoConfig = VideoViewConfig.newBuilder()
                .setLogEnabled(false)
                //设置IjkPlayer工厂
                .setPlayerFactory(IjkPlayerFactory.create())
                .build();
        VideoViewManager.setConfig(videoConfig);
    }

    private void initBugly() {
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(this);
        // The channel reported to Bugly is this class's own mapped code, a number string or empty,
        // not the raw manifest name.
        strategy.setAppChannel(getChannel());   //设置渠道
        strategy.setAppVersion(AppUtils.getAppVersionName());      //App的版本
        strategy.setAppPackageName("com.obsarix.butterfly");  //App的包名
        // 设置崩溃回调，可以在回调中获取崩溃信息
        strategy.setCrashHandleCallback(new CrashReport.CrashHandleCallback() {
            @Override
            public Map<String, String> onCrashHandleStart(int crashType, String errorType, String errorMessage, String errorStack) {
                Map<String, String> customInfo = new LinkedHashMap<>();
                customInfo.put("Key", "Value");
                customInfo.put("errorMessage", errorMessage);

                return customInfo; // 返回自定义信息，将在崩溃报告中显示
            }

            @Override
            public byte[] onCrashHandleStart2GetExtraDatas(int crashType, String errorType, String errorMessage, String errorStack) {
                try {
                    return "Extra data.".getBytes("UTF-8");
                } catch (Exception e) {
                    return null;
                }
            }
        });
        // The false argument turns off Bugly's debug mode; the strategy built above supplies the
        // channel, version, package and callback.
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false, strategy);
    }

    public void initAliVideo(){
        // 打开debug开关，可以输出推流sdk内部log
        AlivcLiveBase.setLogLevel(AlivcLivePushLogLevel.AlivcLivePushLogLevelDebug);
        // 设置console到logcat中log开关
        AlivcLiveBase.setConsoleEnabled(true);
        // 添加授权检查监听器
        AlivcLiveBase.setListener(new AlivcLiveBaseListener() {
            @Override
            public void onLicenceCheck(AlivcLivePushConstants.AlivcLiveLicenseCheckResultCode code, String s) {
                Log.e("阿里云直播监听设置","onLicenceCheck: " + code + ", " + s);
            }
        });
        // 注册SDK相关信息
        AlivcLiveBase.registerSDK();
        // The IM engine gets a fixed deviceId string together with the app id and signature below.
        ImSdkConfig aliIMConfig = new ImSdkConfig();
        aliIMConfig.deviceId = "deviceId";
        aliIMConfig.appId = "YOUR_ALIVC_IM_APP_ID";
        aliIMConfig.appSign = "YOUR_ALIVC_IM_APP_SIGN";
        boolean success = AliVCIMEngine.instance().init(this, aliIMConfig); // 初始化im&rtc sdk
        // A failed init is only logged; nothing here retries it or stops later IM use.
        Log.e("阿里云直播初始化", "init: " + success);

    }

    private void initOAID() {
        System.loadLibrary("msaoaidsec");
    }

    /**
     * 微信SDK
     */
    private void initWechat() {
        Log.i("微信初始化", "initWechat");
        // 创建微信api对象
        api = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        // Registers the app with WeChat again whenever WeChat broadcasts its refresh action.
        BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                api.registerApp(WX_APP_ID);
            }
        };
        IntentFilter intentFilter = new IntentFilter ("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP");
        // On newer Android versions the receiver is registered as exported, so the broadcast sent
        // by the WeChat app can reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_EXPORTED | Context.RECEIVER_VISIBLE_TO_INSTANT_APPS);
        } else {
            registerReceiver(broadcastReceiver, intentFilter);
        }
    }


    public void initJpush(){
        // Push is initialised before data collection is authorised, and one-tap login is set up
        // last; its callback only logs the result code and message.
        JPushInterface.init(this);
        JCollectionAuth.setAuth(context, true);
        //极光一键登录
        JVerificationInterface.init(this, new RequestCallback<String>() {
            @Override
            public void onResult(final int code, final String content) {
                Log.i("极光登录", "Application"+code +"状态："+content);
            }
        });
    }

    //获取context全局上下文
    public static Context getContextObject(){
        // Null until onCreate sets it.
        return context;
    }


    public static void addDestroyActivity(Activity activity,String activityName){
        destroyMap.put(activityName,activity);
    }

    /**
     * Removing a name that is not present does nothing.
     */
    public static void removeDestroyActivity(String activityName){
        destroyMap.remove(activityName);
    }

    /**
     * 销毁所有Activity
     */
    public static void destroyAllActivitys(){
        // Finishes every registered activity; entries are not removed here, only through
        // removeDestroyActivity.
        Set<String> keySet = destroyMap.keySet();
        for (String key:keySet
                ) {
            destroyMap.get(key).finish();
        }
    }


    private void initListenerAllActivity() {
        // 监听应用内所有的Activity的生命周期回调
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activityReferences++;
                if (isAppInBackground && !isActivityChangingConfigurations) {
                    // Application从后台进入前台
                    isAppInBackground = false;
                    Log.i("应用销毁","从后台进入前台");
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                activityReferences++;
                if (isAppInBackground && !isActivityChangingConfigurations) {
                    // Application从后台进入前台
                    isAppInBackground = false;
                    Log.i("应用销毁","进入前台");
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                activityReferences--;
                // Recorded on each stop, so a stop caused by a configuration change does not mark
                // the app as backgrounded, and the next create or resume does not log a return to
                // the foreground.
                isActivityChangingConfigurations = activity.isChangingConfigurations();
                if (activityReferences == 0 && !isActivityChangingConfigurations) {
                    // Application从前台进入后台
                    isAppInBackground = true;
                    Log.i("应用销毁","进入后题");
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activityReferences--;
                // When the count reaches zero, the all-destroyed flag is set and
                // onAllActivitiesDestroyed runs.
                if (activityReferences == 0) {
                    // 所有的Activity已销毁
                    isAllActivitiesDestroyed = true;
                    onAllActivitiesDestroyed();
                }
            }
        });
    }

    private void onAllActivitiesDestroyed() {
    }

    /**
     * Same manifest lookup as RetrofitManager.getChannel, for example 腾讯 gives 9, but with no 三星
     * branch, so that channel yields an empty string here while RetrofitManager sends 22.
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
            }
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the empty default is returned after the stack trace is
            // printed.
            e.printStackTrace();
        }
        return auditEdition;
    }
}
