/*
 * Tests bookmarking from three places: a home row's bookmark icon, an article's save button and a
 * video's save button. It then checks that the Saves tab lists the saved items, opens them and
 * removes them. The saved state is read from storage through the activity's realmController rather
 * than only from the UI, so the checks cover both the order and the contents. Toasts confirm the
 * save and remove feedback, and waitFor lets the Saves list settle after a removal.
 */
package com.norvito.android.fragment;

import static com.norvito.android.AppStart.texts;
import static com.norvito.android.AppStart.waitFor;
import static com.norvito.android.fragment.NewsScreens.item;
import static com.norvito.android.fragment.NewsScreens.row;
import static com.norvito.android.fragment.NewsScreens.screen;
import static com.norvito.android.fragment.NewsScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norvito.android.AppStart;
import com.norvito.android.R;
import com.norvito.android.activity.HomeActivity;
import com.norvito.android.model.Item;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** N7: saving and removing from a home row, an article and a video; the Saves tab lists, opens and removes them. */
@RunWith(RobolectricTestRunner.class)
public class SavedFragmentTest {

    /**
     * Collects the ids of the stored bookmarks in the order getBookmarksCopy returns them, so the
     * list comparisons below also check the saving order.
     */
    private static List<Integer> saved(HomeActivity home) {
        List<Integer> ids = new ArrayList<>();
        for (Item item : home.realmController.getBookmarksCopy()) {
            ids.add(item.getId());
        }
        return ids;
    }

    @Test
    public void savesFromRowsArticlesAndVideosAreListedOpenedAndRemoved() throws Exception {
        HomeActivity home = AppStart.launch(true);
        View monsoon = item(row(home, "India"), "Monsoon reaches the southern coast a week early");
        monsoon.findViewById(R.id.ivBookmark).performClick();
        assertEquals(home.getString(R.string.text_article_saved), ShadowToast.getTextOfLatestToast());
        // The same bookmark is tapped twice, so it is saved and then removed. The latest toast
        // must be the removal one, and this item's id must not appear among the saved ids later.
        View sprinter = item(row(home, "Sports"), "Young sprinter sets a national record");
        sprinter.findViewById(R.id.ivBookmark).performClick();
        sprinter.findViewById(R.id.ivBookmark).performClick();
        assertEquals(home.getString(R.string.text_article_removed), ShadowToast.getTextOfLatestToast());

        tap(row(home, "Business"), "Central bank keeps interest rates unchanged");
        // The article's save button is found on its detail screen, so this save comes from inside
        // the article and not from the row.
        screen(home, ArticleDetailFragment.class, "Central bank keeps interest rates unchanged").getView().findViewById(R.id.ivSave).performClick();
        home.onBackPressed();
        tap(row(home, "Videos"), "Watch: how a solar farm is built");
        screen(home, VideoFragment.class, "Watch: how a solar farm is built").getView().findViewById(R.id.ivSave).performClick();
        home.onBackPressed();
        // The three ids are the monsoon row item, the central bank article and the solar farm
        // video, in the order they were saved. The sprinter item, saved and then removed, is
        // absent.
        assertEquals(Arrays.asList(1000101, 1000108, 1000114), saved(home));

        home.tvSaves.performClick();
        RecyclerView list = screen(home, SavedFragment.class, "Monsoon reaches the southern coast a week early").getView().findViewById(R.id.rvArticles);
        // Three bookmarks give exactly three rows, with no extra or empty-state row in the
        // adapter.
        assertEquals(3, list.getAdapter().getItemCount());
        tap(list, "Central bank keeps interest rates unchanged");
        View opened = screen(home, ArticleDetailFragment.class, "Central bank keeps interest rates unchanged").getView();
        // An article opened from Saves shows its save button selected, which reflects the stored
        // bookmark.
        assertTrue(opened.findViewById(R.id.ivSave).isSelected());
        home.onBackPressed();

        RecyclerView again = screen(home, SavedFragment.class, "Monsoon reaches the southern coast a week early").getView().findViewById(R.id.rvArticles);
        item(again, "Monsoon reaches the southern coast a week early").findViewById(R.id.ivBookmark).performClick();
        // The removal may finish after the click returns, so the test waits until the monsoon
        // title is gone from the current screen before it reads storage.
        waitFor(() -> !texts(home.getCurrentFragment().getView()).contains("Monsoon reaches the southern coast a week early"));
        assertEquals(Arrays.asList(1000108, 1000114), saved(home));
        // Two bookmarks remain, so the empty-list message must not be shown.
        assertFalse(texts(home.getCurrentFragment().getView()).contains(home.getString(R.string.no_saved_articles)));
    }
}
