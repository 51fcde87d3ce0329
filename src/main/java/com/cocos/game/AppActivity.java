/*
 * Starts the game's activity and, in onCreate, sets up the ad SDK, then Umeng, then TapTap in that
 * order. It keeps itself and an ad loader in public static fields.
 */
package com.cocos.game;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.cocos.game.TapTapchannels.TapTapManager;
import com.cocos.game.TapTapchannels.UMManager;
import com.cocos.game.TapTapchannels.ads.TTAdManagerHolder;

/**
 * The game's activity and the app's start: it sets the SDKs going for the game's script.
 */
public class AppActivity extends Activity {
    /**
     * Holds the most recently created instance; each onCreate overwrites it.
     */
    public static AppActivity _activity;
    /**
     * Null until onCreate has run.
     */
    public static TTAdNative mTTAdNative;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _activity = this;
        // Must come before createAdNative, which reads from the holder that Init sets up.
        TTAdManagerHolder.Init();
        // Set before anything touches RewardVideoActivity, which copies it once.
        mTTAdNative = TTAdManagerHolder.get().createAdNative(this);
        UMManager.Init();
        TapTapManager.taptapInitOnly();
    }
}
