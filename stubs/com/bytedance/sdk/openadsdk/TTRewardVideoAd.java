// Stand-in for the ad SDK's rewarded video, not the ad SDK: showing it plays no video; by default
// the viewer watches to the end. Its events come later on the main looper.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class TTRewardVideoAd {
    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onSkippedVideo();

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);
    }

    private static boolean skipNextShow;
    private static boolean failNextShow;

    private RewardAdInteractionListener listener;
    private RewardAdInteractionListener playAgainListener;
    private TTAppDownloadListener downloadListener;

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setRewardPlayAgainInteractionListener(RewardAdInteractionListener listener) {
        this.playAgainListener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        this.downloadListener = listener;
    }

    public void showRewardVideoAd(Activity activity, TTAdConstant.RitScenes scenes, String scenesName) {
        final boolean skip = skipNextShow;
        final boolean fail = failNextShow;
        skipNextShow = false;
        failNextShow = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdShow();
                if (fail) {
                    listener.onVideoError();
                    return;
                }
                if (skip) {
                    listener.onSkippedVideo();
                } else {
                    listener.onVideoComplete();
                    listener.onRewardVerify(true, 1, "", 0, "");
                }
                listener.onAdClose();
            }
        });
    }

    /** For tests: the viewer closes the next video early. */
    public static void skipNextShow() {
        skipNextShow = true;
    }

    /** For tests: the next video fails to play. */
    public static void failNextShow() {
        failNextShow = true;
    }
}
