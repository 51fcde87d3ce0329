/*
 * Runs the game activity under Robolectric and checks that launch initializes Umeng and sets
 * "uminit" to "1" in the private "umeng" preferences, and that UMManager.Init sets it again.
 */
package com.cocos.game.TapTapchannels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.cocos.game.AppActivity;
import com.umeng.commonsdk.UMConfigure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UMManagerTest {
    @Test
    public void launchInitializesUmengAndEveryCallWritesTheFlag() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        SharedPreferences umeng = activity.getSharedPreferences("umeng", Context.MODE_PRIVATE);
        assertTrue(UMConfigure.getInitStatus());
        assertEquals("1", umeng.getString("uminit", null));

        // Clearing the file first makes the last assertion pass only if Init itself rewrites the
        // flag, even though Umeng is already initialized.
        umeng.edit().clear().commit();
        UMManager.Init();
        assertEquals("1", umeng.getString("uminit", null));
    }
}
