/*
 * A Robolectric test taps each kind of row on the Sections tab and checks where it leads. The
 * destinations are an article list, a sectioned list, a web page, the home screen, the podcast
 * activity, the e-paper screen and settings. tapRow switches to the Sections tab when needed and
 * scrolls the menu list until the named row is on screen. It then clicks that row's text view, so
 * later checks read whatever screen the click opened.
 */
package com.norvito.android.fragment;

import static com.norvito.android.AppStart.texts;
import static com.norvito.android.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;
import android.wl.paidlib.EpaperTestCase;
import android.wl.paidlib.activity.ConfigActivity;

import androidx.recyclerview.widget.RecyclerView;

import com.norvito.android.AppStart;
import com.norvito.android.R;
import com.norvito.android.activity.HomeActivity;
import com.norvito.android.fragment.audio.sidemenu.PodcastHome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** N10: the Sections tab's rows open their screens. */
@RunWith(RobolectricTestRunner.class)
public class MenuFragmentTest {

    /** Opens the Sections tab and taps the row with this name once it is shown. */
    public static void tapRow(HomeActivity home, String name) {
        // The Sections tab is clicked only when another screen is current.
        if (!(home.getCurrentFragment() instanceof MenuFragment)) {
            home.tvSettings.performClick();
        }
        RecyclerView rows = home.findViewById(R.id.rvCategories);
        waitFor(() -> rows.getAdapter() != null);
        // The list first scrolls to its last row, where "E-paper" shows that the bottom is in
        // view. If the name is not among the rows there, the list goes back to the top and waits
        // for it. A row is therefore found only when it is visible at one of the two ends.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        waitFor(() -> texts(rows).contains(name) || texts(rows).contains("E-paper"));
        if (!texts(rows).contains(name)) {
            rows.scrollToPosition(0);
            waitFor(() -> texts(rows).contains(name));
        }
        // Every visible child whose text matches is clicked. Each child is expected to contain a
        // tvMenuItem view.
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView row = rows.getChildAt(i).findViewById(R.id.tvMenuItem);
            if (row.getText().toString().equals(name)) {
                row.performClick();
            }
        }
        waitFor(() -> true);
    }

    @Test
    public void eachKindOfRowOpensItsScreen() throws Exception {
        HomeActivity home = AppStart.launch(true);
        // Rows need the menu data, so the test waits until getMenuRoot is no longer null.
        waitFor(() -> home.getMenuRoot() != null);

        tapRow(home, "India");
        assertTrue(home.getCurrentFragment() instanceof ArticleListFragment);
        waitFor(() -> texts(home.getCurrentFragment().getView()).contains("Monsoon reaches the southern coast a week early"));

        tapRow(home, "States");
        assertTrue(home.getCurrentFragment() instanceof SectionedArticleListFragment);
        waitFor(() -> texts(home.getCurrentFragment().getView()).containsAll(List.of("North", "South", "Port city opens a new metro line")));

        tapRow(home, "Explained");
        // "Explained" loads a page into the webview view, checked through the last URL loaded by
        // the shadow.
        assertEquals("https://www.newsportal.example/explained/", shadowOf((WebView) home.findViewById(R.id.webview)).getLastLoadedUrl());

        tapRow(home, "Home");
        assertTrue(home.getCurrentFragment() instanceof TopMenuFragment);

        tapRow(home, "Podcasts");
        // Podcasts starts the PodcastHome activity and passes its feed address in the "url" extra.
        Intent podcasts = shadowOf(home).getNextStartedActivity();
        assertEquals(PodcastHome.class.getName(), podcasts.getComponent().getClassName());
        assertEquals("https://feeds.newsapp.example/app-feed-2018/js/live/v2.0.1/podcast/home", podcasts.getStringExtra("url"));

        tapRow(home, "E-paper");
        // E-paper opens ConfigActivity, found through EpaperTestCase.open, and the wait confirms
        // its content arrived.
        ConfigActivity epaper = EpaperTestCase.open(home, ConfigActivity.class);
        waitFor(() -> EpaperTestCase.texts(epaper).contains("Norvito Daily"));

        // Settings is opened from the settings view on the Sections tab, not from a menu row.
        home.tvSettings.performClick();
        home.findViewById(R.id.settings).performClick();
        assertTrue(home.getCurrentFragment() instanceof SettingsFragment);
    }
}
