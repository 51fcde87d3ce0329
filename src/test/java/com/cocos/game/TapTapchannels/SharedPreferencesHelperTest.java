/*
 * Checks that SharedPreferencesHelper stores each value by its Java type and reads it back by the
 * type of the default it is given. It also checks that keys can be removed, tested for and
 * cleared.
 */
package com.cocos.game.TapTapchannels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharedPreferencesHelperTest {
    @Test
    public void storesByTypeAndReadsByTheDefaultsType() {
        // Robolectric's application context backs the "test" preferences file, which starts empty
        // in each test.
        SharedPreferencesHelper prefs = new SharedPreferencesHelper(RuntimeEnvironment.getApplication(), "test");
        prefs.put("s", "a");
        prefs.put("i", 1);
        prefs.put("b", true);
        prefs.put("f", 1.5f);
        prefs.put("l", 2L);
        prefs.put("d", 2.5);

        assertEquals("a", prefs.getSharedPreference("s", ""));
        assertEquals(1, prefs.getSharedPreference("i", 0));
        assertEquals(true, prefs.getSharedPreference("b", false));
        assertEquals(1.5f, prefs.getSharedPreference("f", 0f));
        assertEquals(2L, prefs.getSharedPreference("l", 0L));
        // A double comes back as the string "2.5", not as a number, even when the default is a
        // double.
        assertEquals("2.5", prefs.getSharedPreference("d", 0.0));
        // An absent key yields the default unchanged.
        assertEquals("x", prefs.getSharedPreference("missing", "x"));

        prefs.remove("s");
        assertFalse(prefs.contain("s"));
        assertTrue(prefs.contain("i"));
        // Six keys were put and one was removed, which leaves five.
        assertEquals(5, prefs.getAll().size());
        prefs.clear();
        assertTrue(prefs.getAll().isEmpty());
    }
}
