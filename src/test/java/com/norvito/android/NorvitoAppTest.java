/*
 * Checks what the application does at start under Robolectric. It leaves a default Realm
 * configuration set, and that instance is a different object from the bookmark Realm that
 * RealmController hands out. Its nightMode method maps the stored night-mode preference onto
 * AppCompat's default night mode. The test writes the preference each way and calls nightMode
 * after each write, so each assertion sees the mode set by that call.
 */
package com.norvito.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.appcompat.app.AppCompatDelegate;

import com.norvito.android.utility.RealmController;
import com.norvito.android.utility.SharedPrefManager;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Robolectric starts the manifest's application, NorvitoApp, before each test. */
@RunWith(RobolectricTestRunner.class)
public class NorvitoAppTest {

    @Test
    public void startSetsTheDefaultRealmAndNightModeFollowsTheStoredSetting() {
        Application application = RuntimeEnvironment.getApplication();
        assertTrue(application instanceof NorvitoApp);

        // Throws unless the start set a default configuration; the feed file is not the bookmarks'.
        Realm feed = Realm.getDefaultInstance();
        assertNotNull(feed);
        // assertNotSame compares references, so it proves only that the two Realm instances are
        // different objects.
        assertNotSame(feed, RealmController.with(application).getbRealm());

        // Before any write the preference is unset, and the start leaves night mode off.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        SharedPrefManager.write(SharedPrefManager.SETTING_NIGHT_MODE, true);
        ((NorvitoApp) application).nightMode();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        SharedPrefManager.write(SharedPrefManager.SETTING_NIGHT_MODE, false);
        ((NorvitoApp) application).nightMode();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }
}
