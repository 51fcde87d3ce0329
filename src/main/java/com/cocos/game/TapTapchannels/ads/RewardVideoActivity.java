/*
 * Loads a rewarded video through the ad SDK and plays it as soon as it is cached, then reports the
 * outcome to the game's script side by evaluating FMJava listener calls on the game thread. loadAd
 * is the entry point. It does nothing until TTAdManagerHolder.IsInit is true; otherwise it resets
 * the per-load state on the UI thread and requests an ad. The load callback stores the ad in
 * mttRewardVideoAd and attaches its listeners, and the cache callback sets isloaded and calls
 * showAds, which plays and then clears that ad. mRewardVerify is written by the reward-verify
 * callback and read on close to choose between the finish event and the close event.
 */
package com.cocos.game.TapTapchannels.ads;

import android.os.Bundle;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.cocos.game.AppActivity;
import com.cocos.game.TapTapchannels.AppConfig;
import com.cocos.lib.CocosHelper;
import com.cocos.lib.CocosJavascriptJavaBridge;

public class RewardVideoActivity {

    public static RewardVideoActivity _activity;

    public static boolean rewardVerifya = false;

    public static String TTstate;

    /**
     * Polled by the script side through videoloadstate; it stays 0 after a failed load because
     * onError never touches it.
     */
    public static int isloaded = 0;

    /**
     * Set true by both cache callbacks and back to false when onRewardVideoAdLoad hands over a new
     * ad object.
     */
    public static boolean mIsLoaded = false;
    /**
     * Tracks whether download progress has been reported since the last idle state; it is written
     * only by the download listener.
     */
    private static boolean mHasShowDownloadActive = false;
    /**
     * Copied once, when this class is first initialized, so a later reassignment of
     * AppActivity.mTTAdNative does not reach this field.
     */
    public static TTAdNative mTTAdNative = AppActivity.mTTAdNative;
    /**
     * Holds the ad from onRewardVideoAdLoad until showAds starts playback, after which it is null
     * again until the next load.
     */
    public static TTRewardVideoAd mttRewardVideoAd;
    /**
     * Result of the latest reward verification for the current ad; it is reset by loadAd and
     * decides which event onAdClose sends.
     */
    private static boolean mRewardVerify;

    /**
     * Starts one load-and-play cycle; callers learn the result only through the FMJava events and
     * the isloaded flag.
     */
    public static void loadAd() {
        Log.e("穿山甲","TTAdManagerHolder.IsInit:"+TTAdManagerHolder.IsInit);
        // Before the SDK reports success, this returns without sending any event, so the script
        // side hears nothing for this call.
        if(!TTAdManagerHolder.IsInit ){
            return;
        }
        // The request and the state reset both run on the UI thread, which orders them before any
        // callback of the new load.
        AppActivity._activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Cleared before each request so that a verification left from the previous ad
                // cannot turn this ad's close into a finish event.
                isloaded = 0;
                mRewardVerify = false;
                Log.e("穿山甲","穿山甲加载广告loadAd");

                // Every request carries the same fixed user id and media extra strings, a 500 by
                // 500 express size, and the preload type.
                AdSlot adSlot = new AdSlot.Builder()
                        .setCodeId(AppConfig.RewardVideoId)
                        .setExpressViewAcceptedSize(500, 500)
                        .setUserID("user123")
                        .setMediaExtra("media_extra")
                        .setOrientation(1)
                        .setAdLoadType(TTAdLoadType.PRELOAD)
                        .build();
                // 加载广告
                mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {

                    // A load failure is reported to the script as a video error, on the game thread.
                    @Override
                    public void onError(int code, String message) {
                        Log.e("穿山甲", "onError Callback --> onError: " + code + ", " + message);
                        CocosHelper.runOnGameThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    String func = "FMJava.listener_Video_Error();";
                                    CocosJavascriptJavaBridge.evalString(func);
                                } catch (Exception e) {
                                }
                            }
                        });
                    }

                    // This overload only marks the ad as cached and does not start playback.
                    @Override
                    public void onRewardVideoCached() {
                        Log.e("穿山甲", "onRewardVideoCached Callback --> onRewardVideoCached");
                        mIsLoaded = true;
                    }

                    // Caching is followed at once by showAds, so a single loadAd call both loads
                    // the ad and plays it.
                    @Override
                    public void onRewardVideoCached(TTRewardVideoAd ad) {
                        Log.e("穿山甲", "onRewardVideoCached Callback --> onRewardVideoCached");
                        mIsLoaded =true;
                        isloaded = 1;

                        showAds();

                    }

                    // The ad and its listeners are stored here, before the cache callback runs
                    // showAds, so playback events already have a handler.
                    @Override
                    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                        Log.e("穿山甲", "onRewardVideoAdLoad Callback --> onRewardVideoAdLoad");
                        mIsLoaded = false;
                        mttRewardVideoAd = ad;
                        mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                            @Override
                            public void onAdShow() {
                                Log.d("穿山甲", "onAdShow Callback --> rewardVideoAd show");
                            }

                            @Override
                            public void onAdVideoBarClick() {
                                Log.d("穿山甲", "onAdVideoBarClick Callback --> rewardVideoAd bar click");
                            }

                            // Playback ends here: after a close, the script receives exactly one
                            // of listener_Video_finish or listener_Video_Close.
                            @Override
                            public void onAdClose() {
                                Log.d("穿山甲", "onAdClose Callback --> rewardVideoAd close");

                                // The choice depends on onRewardVerify having reported a valid
                                // reward before the close. If no verification arrived, or it was
                                // invalid, the close event is sent instead.
                                if (mRewardVerify) {
                                    CocosHelper.runOnGameThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                String func = "FMJava.listener_Video_finish();";
                                                CocosJavascriptJavaBridge.evalString(func);
                                            } catch (Exception e) {

                                            }
                                        }
                                    });

                                } else {
                                    CocosHelper.runOnGameThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                String func = "FMJava.listener_Video_Close();";
                                                CocosJavascriptJavaBridge.evalString(func);
                                            } catch (Exception e) {
                                            }
                                        }
                                    });
                                }

                            }

                            @Override
                            public void onVideoComplete() {
                                Log.d("穿山甲", "onVideoComplete Callback --> rewardVideoAd complete");
                            }

                            // A playback error sends the same script event as a load failure, so
                            // the script side cannot tell the two apart.
                            @Override
                            public void onVideoError() {
                                Log.e("穿山甲", "onVideoError Callback --> rewardVideoAd error");
                                CocosHelper.runOnGameThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            String func = "FMJava.listener_Video_Error();";
                                            CocosJavascriptJavaBridge.evalString(func);
                                        } catch (Exception e) {
                                        }
                                    }
                                });
                            }

                            /**
                             * 奖励验证回调，rewardVerify：是否有效，rewardAmount：奖励数量，rewardName：奖励名称
                             */
                            @Override
                            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                                String logString = "verify:" + rewardVerify + " amount:" + rewardAmount +
                                        " name:" + rewardName + " errorCode:" + errorCode + " errorMsg:" + errorMsg;
                                Log.e("穿山甲", "onRewardVerify Callback --> " + logString);
                                // Later calls overwrite earlier ones, and only this line ever sets
                                // the flag true.
                                mRewardVerify = rewardVerify;
                            }

                            @Override
                            public void onSkippedVideo() {
                                Log.e("穿山甲", "onSkippedVideo Callback --> rewardVideoAd has onSkippedVideo");
                            }

                            @Override
                            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {

                            }

                        });
                        // The play-again listener only logs; it does not change mRewardVerify and
                        // sends no script event.
                        mttRewardVideoAd.setRewardPlayAgainInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                            @Override
                            public void onAdShow() {
                                Log.d("穿山甲", "onAdShow Callback --> rewardPlayAgain show");
                            }

                            @Override
                            public void onAdVideoBarClick() {
                                Log.d("穿山甲", "onAdVideoBarClick Callback --> rewardPlayAgain bar click");
                            }

                            @Override
                            public void onAdClose() {
                                Log.d("穿山甲", "onAdClose Callback --> rewardPlayAgain close");
                            }

                            @Override
                            public void onVideoComplete() {
                                Log.d("穿山甲", "onVideoComplete Callback --> rewardPlayAgain complete");
                            }

                            @Override
                            public void onVideoError() {
                                Log.e("穿山甲", "onVideoError Callback --> rewardPlayAgain error");

                            }

                            /**
                             * 奖励验证回调，rewardVerify：是否有效，rewardAmount：奖励数量，rewardName：奖励名称
                             */
                            @Override
                            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                                String logString = "rewardPlayAgain verify:" + rewardVerify + " amount:" + rewardAmount +
                                        " name:" + rewardName + " errorCode:" + errorCode + " errorMsg:" + errorMsg;
                                Log.e("穿山甲", "Callback --> " + logString);
                            }

                            @Override
                            public void onSkippedVideo() {
                                Log.e("穿山甲", "Callback --> rewardPlayAgain has onSkippedVideo");
                            }

                            @Override
                            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {

                            }

                        });
                        // Download callbacks only log and keep mHasShowDownloadActive up to date;
                        // they do not reach the script side.
                        mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                            @Override
                            public void onIdle() {
                                // An idle state clears the flag, so the next progress report
                                // counts as the first one again.
                                mHasShowDownloadActive = false;
                            }

                            @Override
                            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                                Log.d("穿山甲", "onDownloadActive==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                                // Only the first progress report after idle flips the flag; later
                                // reports leave it true.
                                if (!mHasShowDownloadActive) {
                                    mHasShowDownloadActive = true;
                                }

                            }

                            @Override
                            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                                Log.d("穿山甲", "onDownloadPaused===totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                            }

                            @Override
                            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                                Log.d("穿山甲", "onDownloadFailed==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                            }

                            @Override
                            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                                Log.d("穿山甲", "onDownloadFinished==totalBytes=" + totalBytes + ",fileName=" + fileName + ",appName=" + appName);
                            }

                            @Override
                            public void onInstalled(String fileName, String appName) {
                                Log.d("穿山甲", "onInstalled==" + ",fileName=" + fileName + ",appName=" + appName);
                            }
                        });
                    }
                });
            }
        });


    }

    /**
     * Posts the same finish event that onAdClose sends after a verified reward, using the same
     * game-thread dispatch.
     */
    private static void sendReward() {
        CocosHelper.runOnGameThread(new Runnable() {
            @Override
            public void run() {
                try {
                    String func = "FMJava.listener_Video_finish();";
                    CocosJavascriptJavaBridge.evalString(func);
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Returns isloaded: 1 once the video is cached, reset to 0 by loadAd at the start of every load.
     */
    public static int videoloadstate() {
        return isloaded;
    }


    /**
     * Plays the ad stored by onRewardVideoAdLoad on the UI thread, using the app's main activity
     * as host.
     */
    private static void showAds() {
        // If no ad has been stored yet, only a log line is written and no script event follows.
        if (mttRewardVideoAd != null) {
            rewardVerifya = false;
            AppActivity._activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Playback uses the SDK's custom-scene constant together with the scene string
                    // "scenes_test".
                    mttRewardVideoAd.showRewardVideoAd(AppActivity._activity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES,"scenes_test");
                    // Clearing the reference means each loaded ad is shown once; a later showAds
                    // only logs the empty case until another load stores a new ad.
                    mttRewardVideoAd = null;
                    Log.e("穿山甲", "mttRewardVideoAd不为空，开始播放");
                }
            });

        } else {
            Log.e("穿山甲", "mttRewardVideoAd为空");
        }

    }


}
