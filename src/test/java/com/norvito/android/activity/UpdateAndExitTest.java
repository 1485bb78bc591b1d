/*
 * Checks the update paths and the exit popup on HomeActivity. The first test expects the Play
 * app-update library to find no store, so no dialog appears. It then walks the back key from
 * another tab to home and through the exit dialog. The second test sets the standin.update system
 * property so the app is answered with a newer version code, first as optional and then as forced.
 * Its finally block clears the property so later tests in the same JVM see no update.
 */
package com.norvito.android.activity;

import static com.norvito.android.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.norvito.android.AppStart;
import com.norvito.android.R;
import com.norvito.android.fragment.TopMenuFragment;
import com.norvito.android.utility.Constants;
import com.norvito.android.utility.ShowAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** N19: the Play in-app update check, the server's update dialogs and the exit popup. */
@RunWith(RobolectricTestRunner.class)
public class UpdateAndExitTest {

    @Test
    public void noUpdateIsOfferedAndBackOnTheHomeTabAsksBeforeLeaving() throws Exception {
        HomeActivity home = AppStart.launch(true);
        // The ads feed is not fetched on an update branch, so its ad code arriving marks a sync
        // that found no update.
        waitFor(() -> !ShowAd.getAdCode("home", 3).isEmpty());
        // The check went through the Play app-update library, which finds no Play Store here.
        assertTrue(home.appUpdateManager.getClass().getName().startsWith("com.google.android.play.core.appupdate."));
        assertNull(ShadowDialog.getLatestDialog());

        home.tvSaves.performClick();
        // Back from another tab returns to the home tab without asking.
        home.onBackPressed();
        assertTrue(home.getCurrentFragment() instanceof TopMenuFragment);
        assertNull(ShadowDialog.getLatestDialog());

        // Back on the home tab opens the exit dialog; No closes it and keeps the activity.
        home.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.no).performClick();
        assertFalse(exit.isShowing());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        // A second back opens the dialog again, and Yes finishes the activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void aNewerVersionCodeOpensTheForceOrTheOptionalUpdateDialog() throws Exception {
        System.setProperty("standin.update", "optional");
        try {
            HomeActivity home = AppStart.launch(true);
            // The optional dialog shows a Later button; tapping it dismisses the dialog and leaves
            // the activity running.
            waitFor(() -> ShadowDialog.getLatestDialog() != null);
            Dialog optional = ShadowDialog.getLatestDialog();
            assertEquals(View.VISIBLE, optional.findViewById(R.id.tvLater).getVisibility());
            optional.findViewById(R.id.tvLater).performClick();
            assertFalse(optional.isShowing());
            assertFalse(home.isFinishing());
            // Neither update branch fetches the ads feed.
            assertEquals("", ShowAd.getAdCode("home", 3));

            System.setProperty("standin.update", "force");
            // A second HomeActivity runs the check again with the property now set to force.
            // Waiting for a dialog other than the optional one skips the old dialog.
            HomeActivity forced = Robolectric.buildActivity(HomeActivity.class, new Intent(home, HomeActivity.class)).setup().get();
            waitFor(() -> ShadowDialog.getLatestDialog() != optional);
            Dialog force = ShadowDialog.getLatestDialog();
            assertEquals(View.GONE, force.findViewById(R.id.tvLater).getVisibility());
            // Update opens the Play Store URL but the force dialog stays shown. Back on that
            // dialog finishes the activity instead of closing it.
            force.findViewById(R.id.tvUpdate).performClick();
            assertEquals(Constants.PLAY_STORE_URL, String.valueOf(shadowOf(forced).getNextStartedActivity().getData()));
            assertTrue(force.isShowing());
            force.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            assertTrue(forced.isFinishing());
        } finally {
            System.clearProperty("standin.update");
        }
    }
}
