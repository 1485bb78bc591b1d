/*
 * Checks that opening an article and a video from the home rows marks those two items as read,
 * while an item that was not opened stays unread. It then checks that the Settings action Mark all
 * as unread, once its dialog is confirmed, clears those marks. The test drives a real HomeActivity
 * started by AppStart.launch and moves between screens with the NewsScreens helpers. Each opened
 * screen is left with onBackPressed so the home rows are in view again for the next lookup.
 */
package com.norvito.android.fragment;

import static com.norvito.android.fragment.NewsScreens.item;
import static com.norvito.android.fragment.NewsScreens.row;
import static com.norvito.android.fragment.NewsScreens.screen;
import static com.norvito.android.fragment.NewsScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.norvito.android.AppStart;
import com.norvito.android.R;
import com.norvito.android.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** N8: what a user opens shows as read in the rows, until Settings marks all unread. */
@RunWith(RobolectricTestRunner.class)
public class ReadMarkersTest {

    /**
     * The read state is taken from the selected flag of the item's tvTitle view, so the check is
     * on what the row draws rather than on stored data.
     */
    private static boolean shownRead(HomeActivity home, String row, String title) {
        return item(row(home, row), title).findViewById(R.id.tvTitle).isSelected();
    }

    @Test
    public void openedItemsShowReadUntilAllAreMarkedUnread() throws Exception {
        HomeActivity home = AppStart.launch(true);
        assertFalse(shownRead(home, "India", "Monsoon reaches the southern coast a week early"));
        tap(row(home, "India"), "Monsoon reaches the southern coast a week early");
        screen(home, ArticleDetailFragment.class, "Forecasters expect good rain across the peninsula through July.");
        home.onBackPressed();
        tap(row(home, "Videos"), "Watch: how a solar farm is built");
        screen(home, VideoFragment.class, "From bare land to power in ninety days.");
        home.onBackPressed();
        assertTrue(shownRead(home, "India", "Monsoon reaches the southern coast a week early"));
        assertTrue(shownRead(home, "Videos", "Watch: how a solar farm is built"));
        // Another item in the same India row was never opened and must stay unread, so the marking
        // is per item and not per row.
        assertFalse(shownRead(home, "India", "Budget session: what the new tax slabs mean for you"));

        home.tvSettings.performClick();
        screen(home, MenuFragment.class, "Settings").getView().findViewById(R.id.settings).performClick();
        screen(home, SettingsFragment.class, "Mark all as unread").getView().findViewById(R.id.tvMarkAllUnread).performClick();
        // Only a tap on yes in the confirmation dialog runs the reset, and the toast confirms that
        // it ran.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.yes).performClick();
        assertEquals(home.getString(R.string.all_articles_have_been_mark_unread_toast), ShadowToast.getTextOfLatestToast());

        // The rows are checked again after switching back to Home, and both items that were read
        // before must now show as unread.
        home.tvHome.performClick();
        assertFalse(shownRead(home, "India", "Monsoon reaches the southern coast a week early"));
        assertFalse(shownRead(home, "Videos", "Watch: how a solar farm is built"));
    }
}
