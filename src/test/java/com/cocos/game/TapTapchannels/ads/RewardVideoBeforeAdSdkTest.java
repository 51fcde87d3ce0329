/*
 * Checks that a loadAd call made while the ad SDK's start is still queued on the main looper is
 * dropped. After the looper runs, the SDK reports that it has started, yet the video state stays
 * at 0 and no script reaches the bridge.
 */
package com.cocos.game.TapTapchannels.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cocos.game.AppActivity;
import com.cocos.game.Logs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Its own class: the ad SDK's start is kept for the rest of a JVM. */
@RunWith(RobolectricTestRunner.class)
public class RewardVideoBeforeAdSdkTest {
    @Test
    public void loadBeforeTheAdSdkStartsIsDropped() {
        // create() alone leaves the ad SDK's answer waiting on the main looper.
        Robolectric.buildActivity(AppActivity.class).create();
        // At this point the start's answer is still queued, so the SDK has not started yet.
        RewardVideoActivity.loadAd();
        shadowOf(Looper.getMainLooper()).idle();

        // Confirms the start did finish, so the empty result comes from the early call and not
        // from a failed start.
        assertTrue(TTAdManagerHolder.GetInit());
        assertEquals(0, RewardVideoActivity.videoloadstate());
        assertTrue(Logs.of("CocosJavascriptJavaBridge").isEmpty());
    }
}
