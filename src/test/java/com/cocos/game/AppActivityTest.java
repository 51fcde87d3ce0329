/*
 * Launches AppActivity under Robolectric and checks the app's package name and label. It then
 * checks that each SDK started: the ad holder reports init, Umeng's flag sits in the umeng
 * preferences, and TapTap logged its anti-addiction login.
 */
package com.cocos.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.cocos.game.TapTapchannels.ads.TTAdManagerHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The launch; the README's start command runs it, with the app's log on the terminal. */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    @Test
    public void launchSetsTheSdksGoing() {
        // Set before the launch, because log lines written earlier are not streamed.
        ShadowLog.stream = System.out;
        // setup() takes the activity to resumed and then runs the main looper.
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        CharSequence label = activity.getApplicationInfo().loadLabel(activity.getPackageManager());
        System.out.println("AppActivity launched as " + activity.getPackageName() + " (" + label + ")");

        // Both values come from the app's manifest and resources, so renaming either breaks these
        // checks.
        assertEquals("com.valbeto.tqplb", activity.getPackageName());
        assertEquals("套圈盘老板", label.toString());
        // setup() has already run the main looper, so the ad SDK's posted start has answered by
        // this point.
        assertTrue(TTAdManagerHolder.GetInit());
        assertEquals("1", activity.getSharedPreferences("umeng", Context.MODE_PRIVATE).getString("uminit", null));
        // TapTap logs this line only after the posted sign-in answer has run.
        assertTrue(Logs.of("TapTap").contains("防沉迷登陆成功"));
    }
}
