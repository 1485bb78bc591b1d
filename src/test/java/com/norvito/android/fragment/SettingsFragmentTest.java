/*
 * Drives the Settings screen and the Contact us and About screens under Robolectric. Each check
 * covers what a control writes to SharedPrefManager and which fragment or intent it opens.
 * openSettings goes from launch to SettingsFragment, press imitates a touch on a switch, and
 * loaded reads the URL a WebviewFragment's WebView last loaded. Night mode is process-wide:
 * turning it on writes a preference, sets AppCompat's default mode and restarts HomeActivity. For
 * that reason the After hook clears AppCompat's held delegates before it restores day mode.
 */
package com.norvito.android.fragment;

import static com.norvito.android.AppStart.waitFor;
import static com.norvito.android.AppStart.texts;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.norvito.android.AppStart;
import com.norvito.android.R;
import com.norvito.android.activity.HomeActivity;
import com.norvito.android.utility.SharedPrefManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.List;

/** N11 Settings, N13 Contact us and About. */
@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    /**
     * Waits for getMenuRoot to be non-null before clicking through, and the final instanceof check
     * fails the test early if the clicks did not land on SettingsFragment.
     */
    static HomeActivity openSettings() throws Exception {
        HomeActivity home = AppStart.launch(true);
        waitFor(() -> home.getMenuRoot() != null);
        home.tvSettings.performClick();
        home.findViewById(R.id.settings).performClick();
        assertTrue(home.getCurrentFragment() instanceof SettingsFragment);
        return home;
    }

    /** A user's tap on a switch: pressed, then clicked. */
    static void press(HomeActivity home, int id) {
        // The pressed flag is set only for the length of performClick. Anything the switch's
        // listeners read from isPressed sees a touch, and the view is left unpressed afterwards.
        CompoundButton button = home.getCurrentFragment().getView().findViewById(id);
        button.setPressed(true);
        button.performClick();
        button.setPressed(false);
    }

    static String loaded(HomeActivity home) {
        waitFor(() -> home.getCurrentFragment() instanceof WebviewFragment);
        // waitFor covers a fragment transaction that has not run yet. The shadow then gives the
        // URL last passed to loadUrl.
        return shadowOf((WebView) home.getCurrentFragment().getView().findViewById(R.id.webview)).getLastLoadedUrl();
    }

    static void forgetScreens() throws ReflectiveOperationException {
        // Uses reflection to reach AppCompatDelegate's private static sActivityDelegates
        // collection. The lookup throws if the AppCompat in use names the field differently.
        Field screens = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        screens.setAccessible(true);
        ((Collection<?>) screens.get(null)).clear();
    }

    /** Day mode again for the next test in this JVM, whose app start still reads these preferences. */
    @After
    public void dayMode() throws ReflectiveOperationException {
        // Clearing the delegates before setDefaultNightMode means the switch back to day mode has
        // no leftover activities to recreate.
        forgetScreens();
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        SharedPrefManager.write("setting_night_mode", false);
    }

    @Test
    public void settingsStoreTheChoicesAndOpenTheirScreens() throws Exception {
        HomeActivity home = openSettings();
        View screen = home.getCurrentFragment().getView();

        screen.findViewById(R.id.textbig).performClick();
        // The large text option stores the font size as the string 20, and the selected option
        // takes the textsize_selected color.
        assertEquals("20", SharedPrefManager.read("setting_font_size", ""));
        assertEquals(home.getColor(R.color.textsize_selected), ((TextView) screen.findViewById(R.id.textbig)).getCurrentTextColor());

        press(home, R.id.switchOnOff);
        // Turning notifications off stores false and disables the sound switch. The second press
        // turns them back on before vibration is switched off.
        assertFalse(SharedPrefManager.read("setting_notif_status", true));
        assertFalse(screen.findViewById(R.id.switchSound).isEnabled());
        press(home, R.id.switchOnOff);
        press(home, R.id.switchVibration);
        assertTrue(SharedPrefManager.read("setting_notif_status", false));
        assertFalse(SharedPrefManager.read("setting_notif_vibration", true));

        screen.findViewById(R.id.tvPrivacyPolicy).performClick();
        assertEquals("https://www.newsportal.example/privacy-policy/", loaded(home));
        home.onBackPressed();
        // The Settings view is looked up again after going back, rather than reusing the screen
        // reference from before the web view was opened.
        home.getCurrentFragment().getView().findViewById(R.id.tvTerms).performClick();
        assertEquals("https://www.newsportal.example/terms-and-conditions/", loaded(home));
        home.onBackPressed();

        home.getCurrentFragment().getView().findViewById(R.id.tvRateUs).performClick();
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Rate us starts an ACTION_VIEW intent whose data is the store listing for this package.
        assertEquals("https://play.google.com/store/apps/details?id=com.norvito.android", store.getDataString());

        home.getCurrentFragment().getView().findViewById(R.id.tvMarkAllUnread).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.yes).performClick();
        // Confirming closes the dialog and shows the mark-unread toast.
        assertFalse(dialog.isShowing());
        assertEquals(home.getString(R.string.all_articles_have_been_mark_unread_toast), ShadowToast.getTextOfLatestToast());

        press(home, R.id.switchNightMode);
        assertTrue(SharedPrefManager.read("setting_night_mode", false));
        // Night mode restarts HomeActivity with a from extra of night_mode. The flag is tested
        // with a bitmask because other flags may be set alongside FLAG_ACTIVITY_CLEAR_TASK.
        Intent restart = shadowOf(home).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals("night_mode", restart.getStringExtra("from"));
        assertNotEquals(0, restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The cleared task takes the old screens with it; AppCompat would recreate every screen it
        // still holds (those of earlier tests too) on a change of night mode.
        forgetScreens();
        // The restarted activity is built from the same intent. Both its local mode and the
        // process-wide default must be MODE_NIGHT_YES.
        HomeActivity night = Robolectric.buildActivity(HomeActivity.class, restart).setup().get();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, night.getDelegate().getLocalNightMode());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void contactUsMailsTheQueryAndAboutShowsTheVersion() throws Exception {
        HomeActivity home = openSettings();
        home.getCurrentFragment().getView().findViewById(R.id.tvContactUs).performClick();
        assertTrue(home.getCurrentFragment() instanceof ContactUsFragment);
        View contact = home.getCurrentFragment().getView();
        ((EditText) contact.findViewById(R.id.etContactUs_emailAddress)).setText("reader@example.com");
        ((EditText) contact.findViewById(R.id.et_query_ContactUs)).setText("The app is great");
        // The send icon is checked as visible once both the address and the query fields hold
        // text.
        assertEquals(View.VISIBLE, contact.findViewById(R.id.ivSend).getVisibility());
        contact.findViewById(R.id.ivSend).performClick();
        // The started intent wraps the mail in EXTRA_INTENT, as a chooser does. The support
        // address is in EXTRA_EMAIL and the reader's address is in EXTRA_CC.
        Intent mail = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertArrayEquals(new String[]{"support@newsapp.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertArrayEquals(new String[]{"reader@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_CC));
        // The body is the query followed by the OS and app versions and the account details, one
        // per line. With nobody logged in, the account shows N/A.
        assertEquals("The app is great\nOs Version :35 (15)\nApp Version :3.7 (2023072111)\nUser Account :N/A\nStatus :Not Logged in",
                mail.getStringExtra(Intent.EXTRA_TEXT));

        home.onBackPressed();
        home.getCurrentFragment().getView().findViewById(R.id.tvAboutUs).performClick();
        assertTrue(home.getCurrentFragment() instanceof AboutUsFragment);
        // About must show the about message and the same version string, name with code in
        // brackets, that the mail body carries.
        assertTrue(texts(home.getCurrentFragment().getView()).containsAll(List.of(home.getString(R.string.about_message), "3.7 (2023072111)")));
    }
}
