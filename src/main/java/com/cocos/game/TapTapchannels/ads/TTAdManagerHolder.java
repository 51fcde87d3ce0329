/*
 * Starts the ad SDK at most once per process and records whether that start succeeded. Init
 * forwards to doInit, which calls TTAdSdk.init with the config from buildConfig. The outcome
 * arrives later in a callback that sets IsInit, and RewardVideoActivity.loadAd checks that flag
 * before every request.
 */
package com.cocos.game.TapTapchannels.ads;

import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.cocos.game.AppActivity;
import com.cocos.game.TapTapchannels.AppConfig;

public class TTAdManagerHolder {

    /**
     * Set true as soon as init is called, whatever the outcome, so later Init calls skip the SDK
     * call even after a failure.
     */
    private static boolean sInit;
    /**
     * Written only by the init callbacks; it stays false until success is reported.
     */
    public static boolean IsInit=false;

    /**
     * Returns the SDK's shared ad manager straight from TTAdSdk, without checking whether
     * initialization has finished.
     */
    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }

    public static void Init(){
        doInit(AppActivity._activity);
    }

    public static boolean GetInit(){
        return IsInit;
    }
    private static void doInit(Context context) {
        Log.e("穿山甲","doInit"+sInit);
        // The guard and the assignment are not synchronized, so Init is expected to be called from
        // one thread.
        if (!sInit) {
            TTAdSdk.init(AppActivity._activity, buildConfig(AppActivity._activity), new TTAdSdk.InitCallback() {
                @Override
                public void success() {
                    Log.i("穿山甲", "doInit success: " + TTAdSdk.isInitSuccess());
                    IsInit = true;
                }
                @Override
                public void fail(int code, String msg) {
                    Log.i("穿山甲", "doInit fail:  code = " + code + " msg = " + msg);
                    IsInit = false;
                }
            });

            sInit = true;
        }
    }

    /**
     * Reads the app id and app name from AppConfig. Asynchronous init is requested, so the success
     * callback can come after doInit has returned.
     */
    private static TTAdConfig buildConfig(Context context) {
        return new TTAdConfig.Builder()
                .appId(AppConfig.APPID)
                .useTextureView(true) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                .appName(AppConfig.APPName)
                .titleBarTheme(1)
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .debug(false)
                .directDownloadNetworkType(4) //允许直接下载的网络状态集合
                .supportMultiProcess(true)//是否支持多进程，true支持
                .asyncInit(true)
                .build();
    }
}
