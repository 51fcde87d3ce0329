/*
 * Drives TapTapManager's sign-in and anti-addiction start by launching AppActivity. It compares
 * the exact sequence of TapTap and AntiAddictionUIKit log lines for a new player, a returning
 * player, a cancelled login, a failed login and a startup answer of 9002. The one-shot switches
 * (cancelNextLogin, failNextLogin, answerNextStartup) must be set before launch(), because each is
 * read and reset by the call it affects.
 */
package com.cocos.game.TapTapchannels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cocos.game.AppActivity;
import com.cocos.game.Logs;
import com.tapsdk.antiaddictionui.AntiAddictionUIKit;
import com.taptap.sdk.TapLoginHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class TapTapManagerTest {
    /**
     * The line AntiAddictionUIKit.enterGame logs, so seeing it means play was let through.
     */
    private static final String PLAYING = "enterGame: play time is now counted";

    /**
     * Runs a full launch and returns the openid TapLoginHelper now holds, or null when no player
     * is signed in.
     */
    private static String launch() {
        Robolectric.buildActivity(AppActivity.class).setup();
        return TapLoginHelper.getCurrentProfile() == null ? null : TapLoginHelper.getCurrentProfile().getOpenid();
    }

    @Test
    public void newPlayerLogsInThenPlays() {
        String openid = launch();
        // With no stored player, the flow first takes its error branch, then signs in
        // interactively, then logs in to anti-addiction with the fresh openid.
        assertEquals(Arrays.asList("taptapAntiAddictionInit", "登陆 onError", "TapTap authorization succeed",
                "taptapAntiAddictionTapLogin", "tapOpenID:" + openid, "防沉迷登陆成功"), Logs.of("TapTap"));
        assertEquals(Arrays.asList("startup " + openid, PLAYING), Logs.of("AntiAddictionUIKit"));
    }

    @Test
    public void signedInPlayerGoesStraightToStartup() {
        String openid = launch();
        // Only the log is cleared here; the player stored in the taptap_player preferences
        // survives into the second launch.
        ShadowLog.clear();
        // The second launch reloads the same openid from preferences, so no new sign-in takes
        // place.
        assertEquals(openid, launch());
        assertEquals(Arrays.asList("taptapAntiAddictionInit", "登陆 onSuccess", "taptapAntiAddictionTapLogin",
                "tapOpenID:" + openid, "防沉迷登陆成功"), Logs.of("TapTap"));
        assertEquals(Arrays.asList("startup " + openid, PLAYING), Logs.of("AntiAddictionUIKit"));
    }

    @Test
    public void cancelledLoginIsAskedAgain() {
        // Only the next startTapLogin is cancelled; the flow asks again, and the second attempt
        // succeeds.
        TapLoginHelper.cancelNextLogin();
        String openid = launch();
        assertEquals(Arrays.asList("taptapAntiAddictionInit", "登陆 onError", "TapTap authorization cancelled",
                "TapTap authorization succeed", "taptapAntiAddictionTapLogin", "tapOpenID:" + openid, "防沉迷登陆成功"),
                Logs.of("TapTap"));
    }

    @Test
    public void loginErrorEndsTheFlow() {
        // A login error ends the flow, so neither the anti-addiction login nor startup follows.
        TapLoginHelper.failNextLogin("network down");
        launch();
        assertEquals(Arrays.asList("taptapAntiAddictionInit", "登陆 onError",
                "TapTap authorization failed. cause: network down"), Logs.of("TapTap"));
        assertTrue(Logs.of("AntiAddictionUIKit").isEmpty());
    }

    @Test
    public void closedRealNameWindowStartsAntiAddictionAgain() {
        // The first startup answers 9002 instead of 500. The expected log shows startup being
        // called a second time; that call answers 500 and the game is entered.
        AntiAddictionUIKit.answerNextStartup(9002);
        String openid = launch();
        assertEquals(Arrays.asList("startup " + openid, "startup " + openid, PLAYING), Logs.of("AntiAddictionUIKit"));
    }
}
