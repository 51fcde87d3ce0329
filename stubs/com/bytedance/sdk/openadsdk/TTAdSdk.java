// Stand-in for the ad SDK's start, not the ad SDK or its ad service: it starts once the config
// names an app, answering later on the main looper.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdSdk {
    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    public static final int ERROR_NO_APP_ID = 4000;

    private static final TTAdManager adManager = new TTAdManager();
    private static boolean initSuccess;

    public static void init(Context context, final TTAdConfig config, final InitCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                initSuccess = config.appId != null && !config.appId.isEmpty();
                if (initSuccess) {
                    callback.success();
                } else {
                    callback.fail(ERROR_NO_APP_ID, "the config names no app id");
                }
            }
        });
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }
}
