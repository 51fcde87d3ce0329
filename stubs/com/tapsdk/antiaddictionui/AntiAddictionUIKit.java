// Stand-in for TapTap anti-addiction (real-name check and play time), not TapTap's SDK or
// service: startup lets the player play (code 500), answering later on the main looper.
package com.tapsdk.antiaddictionui;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tapsdk.antiaddiction.config.AntiAddictionFunctionConfig;

import java.util.Collections;

public class AntiAddictionUIKit {
    private static AntiAddictionFunctionConfig config;
    private static AntiAddictionUICallback callback;
    private static Integer nextCode;

    public static void init(Activity activity, String gameClientId, AntiAddictionFunctionConfig config,
                            AntiAddictionUICallback callback) {
        AntiAddictionUIKit.config = config;
        AntiAddictionUIKit.callback = callback;
    }

    public static void startup(Activity activity, boolean useTapLogin, String userId) {
        Log.d("AntiAddictionUIKit", "startup " + userId);
        final int code = nextCode == null ? 500 : nextCode;
        nextCode = null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onCallback(code, Collections.<String, Object>emptyMap());
            }
        });
    }

    public static void enterGame() {
        Log.d("AntiAddictionUIKit", "enterGame: play time is now counted");
    }

    /** For tests: the next startup answers this code instead of 500. */
    public static void answerNextStartup(int code) {
        nextCode = code;
    }
}
