/*
 * Launches AppActivity before each test, then asks RewardVideoActivity for a rewarded video. It
 * reads which script call came back through CocosJavascriptJavaBridge, which logs each script
 * under its class name. The ad classes answer on the main looper, so nothing reaches the bridge
 * until the looper is idled. Covers a watched video, one closed early, one that fails to play, and
 * a load with no code id.
 */
package com.cocos.game.TapTapchannels.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.cocos.game.AppActivity;
import com.cocos.game.Logs;
import com.cocos.game.TapTapchannels.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.Collections;

/** The game's script asks for a video with loadAd and hears back through the script bridge. */
@RunWith(RobolectricTestRunner.class)
public class RewardVideoActivityTest {
    private static final String BRIDGE = "CocosJavascriptJavaBridge";

    /**
     * The full setup() idles the looper, so the ad SDK's start has already succeeded before each
     * test.
     */
    @Before
    public void launch() {
        Robolectric.buildActivity(AppActivity.class).setup();
    }

    /**
     * A single idle runs the load answer, then the show, then its events, because each one is
     * posted while the looper is still draining.
     */
    private static void playVideo() {
        RewardVideoActivity.loadAd();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void watchedVideoFinishes() {
        RewardVideoActivity.loadAd();
        // The load answer has not run yet, so the state is still 0.
        assertEquals(0, RewardVideoActivity.videoloadstate());
        shadowOf(Looper.getMainLooper()).idle();
        // The load answer has run, so the state now reads 1.
        assertEquals(1, RewardVideoActivity.videoloadstate());
        assertEquals(Collections.singletonList("FMJava.listener_Video_finish();"), Logs.of(BRIDGE));
    }

    @Test
    public void videoClosedEarlyAfterARewardedOneCloses() {
        playVideo();
        // The first video was watched and rewarded; clearing the log keeps only the second video's
        // calls.
        ShadowLog.clear();
        // TTRewardVideoAd reads this switch on show, not on load, and resets it after one use.
        TTRewardVideoAd.skipNextShow();
        playVideo();
        // Even after a rewarded video, a skipped one reports Close, so the first video's reward
        // must not carry over to the next.
        assertEquals(Collections.singletonList("FMJava.listener_Video_Close();"), Logs.of(BRIDGE));
    }

    @Test
    public void videoErrorReportsError() {
        // The error event follows onAdShow directly, and no close event comes after it.
        TTRewardVideoAd.failNextShow();
        playVideo();
        assertEquals(Collections.singletonList("FMJava.listener_Video_Error();"), Logs.of(BRIDGE));
    }

    @Test
    public void failedLoadReportsError() {
        String codeId = AppConfig.RewardVideoId;
        // An empty code id makes the load answer onError. The finally restores this shared static
        // so later tests load normally.
        AppConfig.RewardVideoId = "";
        try {
            playVideo();
        } finally {
            AppConfig.RewardVideoId = codeId;
        }
        // A failed load leaves the state at 0 and reports Error to the script.
        assertEquals(0, RewardVideoActivity.videoloadstate());
        assertEquals(Collections.singletonList("FMJava.listener_Video_Error();"), Logs.of(BRIDGE));
    }
}
