/*
 * Robolectric tests drive the home activity the way a user would and check what the article detail
 * screen shows and does. Each test launches the app with AppStart.launch and opens an article from
 * a home feed row, from a sub-section list, or as a live blog. It then finds the pager's shown
 * page through NewsScreens.page and reads the HTML that the shadowed WebViews last loaded. The
 * tests cover font size, sharing, bookmarks, related stories, tags, fetching by post id, previous
 * and next paging with a rating prompt, live blog refresh and opening a post from a tapped URL.
 * Robolectric's WebView shadow renders nothing, so the helpers read recorded loads and fire
 * page-load callbacks by hand.
 */
package com.norvito.android.fragment;

import static com.norvito.android.AppStart.texts;
import static com.norvito.android.AppStart.waitFor;
import static com.norvito.android.fragment.NewsScreens.page;
import static com.norvito.android.fragment.NewsScreens.row;
import static com.norvito.android.fragment.NewsScreens.screen;
import static com.norvito.android.fragment.NewsScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norvito.android.AppStart;
import com.norvito.android.R;
import com.norvito.android.activity.HomeActivity;
import com.norvito.android.utility.SharedPrefManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** N5: an article from a home row, from a list, by its id from a link, and a live blog. */
@RunWith(RobolectricTestRunner.class)
public class ArticleDetailFragmentTest {

    /**
     * Returns the data string of the last loadDataWithBaseURL call recorded for that WebView. If
     * the WebView has had no such load yet, the record is null and this throws. That is why the
     * live blog test checks for a recorded load before calling it on a rebuilt page.
     */
    private static String html(View page, int webView) {
        return shadowOf((WebView) page.findViewById(webView)).getLastLoadDataWithBaseURL().data;
    }

    /** What the WebView does once a page part has loaded, or when a link in it is tapped. */
    private static void pageFinished(View page) {
        // Only webview3 gets the callback, with an empty URL. The shadow never calls
        // onPageFinished by itself, so whatever the fragment does on load happens only after this
        // call.
        WebView last = page.findViewById(R.id.webview3);
        shadowOf(last).getWebViewClient().onPageFinished(last, "");
    }

    @Test
    public void articleFromAHomeRowWithFontSizeShareSaveRelatedStoriesAndTags() throws Exception {
        HomeActivity home = AppStart.launch(true);
        tap(row(home, "India"), "Monsoon reaches the southern coast a week early");
        // screen waits until the current fragment is of this type and its view shows the text.
        // This keeps later lookups off a screen that is still being replaced.
        ArticleDetailFragment detail = screen(home, ArticleDetailFragment.class, "Forecasters expect good rain across the peninsula through July.");
        View view = detail.getView();
        ViewPager pager = view.findViewById(R.id.vpArticle);
        assertTrue(texts(page(pager)).contains("Forecasters expect good rain across the peninsula through July."));
        // The body is split across webview and webview2, and each assertion checks that one
        // paragraph landed in its own WebView.
        assertTrue(html(page(pager), R.id.webview).contains("<p>The monsoon arrived over the southern coast on Monday, a week ahead of its usual date.</p>"));
        assertTrue(html(page(pager), R.id.webview2).contains("<p>The weather office said the rains would move north over the next ten days.</p>"));

        // Choosing "Big" both stores "20" under setting_font_size and sets the shown page's
        // WebView default font size to 20. The checks confirm the choice is saved and applied at
        // once.
        view.findViewById(R.id.ivTextSize).performClick();
        tap(view, "Big");
        assertEquals("20", SharedPrefManager.read("setting_font_size", ""));
        assertEquals(20, ((WebView) page(pager).findViewById(R.id.webview)).getSettings().getDefaultFontSize());

        view.findViewById(R.id.ivShare).performClick();
        // Sharing starts a chooser. The wrapped intent in EXTRA_INTENT carries the article's
        // address in EXTRA_TEXT, and only its prefix is checked.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT)
                .startsWith("https://www.newsportal.example/india/monsoon-reaches-the-southern-coast-a-week-early-1000101/"));

        // Saving selects the icon and puts this article first in the bookmarks copy, matched by
        // its id.
        view.findViewById(R.id.ivSave).performClick();
        assertTrue(view.findViewById(R.id.ivSave).isSelected());
        assertEquals(1000101, (int) home.realmController.getBookmarksCopy().get(0).getId());

        // Related stories fill llList of the shown page after it appears, so the test waits for
        // the title before tapping it. Going back then returns to the first article.
        waitFor(() -> texts(page(pager).findViewById(R.id.llList)).contains("Budget session: what the new tax slabs mean for you"));
        tap(page(pager).findViewById(R.id.llList), "Budget session: what the new tax slabs mean for you");
        screen(home, ArticleDetailFragment.class, "Most salaried earners pay a little less from April.");
        home.onBackPressed();

        // After going back, the current fragment is the first detail screen again, and its pager
        // is looked up afresh. Tapping the "# Weather" tag opens an article list for that tag,
        // whose stories arrive later.
        tap(page(((ArticleDetailFragment) home.getCurrentFragment()).getView().findViewById(R.id.vpArticle)), "# Weather");
        ArticleListFragment tagged = screen(home, ArticleListFragment.class, "Weather");
        waitFor(() -> texts(tagged.getView()).contains("Hill towns brace for the first snowfall of the season"));

        // Opened with a post id and no post type, it fetches the article.
        Bundle byId = new Bundle();
        byId.putString("post_id", "1000101");
        ArticleDetailFragment fetched = new ArticleDetailFragment();
        fetched.setArguments(byId);
        // The second argument of loadFragment is null here. The screen check passes only once the
        // fetched article's text appears, which ties the id to the same story as the home row.
        home.loadFragment(fetched, null);
        screen(home, ArticleDetailFragment.class, "Forecasters expect good rain across the peninsula through July.");
    }

    @Test
    public void previousAndNextWalkTheListAndTheFourthStoryAsksForARating() throws Exception {
        HomeActivity home = AppStart.launch(true);
        // "More" on the States row opens the sectioned list, and tab 1 shows its South list.
        tap(row(home, "States"), "More");
        ((TabLayout) screen(home, SectionedArticleListFragment.class, "South").getView().findViewById(R.id.tabs)).getTabAt(1).select();
        // The sectioned screen holds several ArticleListFragment children, so every fragment is
        // searched for the one whose view shows the South story. The search waits because that
        // list loads after the tab changes.
        waitFor(() -> AppStart.fragments(home.getSupportFragmentManager()).stream().anyMatch(f -> f instanceof ArticleListFragment
                && f.getView() != null && texts(f.getView()).contains("Port city opens a new metro line")));
        ArticleListFragment south = (ArticleListFragment) AppStart.fragments(home.getSupportFragmentManager()).stream()
                .filter(f -> f instanceof ArticleListFragment && texts(f.getView()).contains("Port city opens a new metro line")).findFirst().get();
        tap(south.getView(), "Port city opens a new metro line");
        View view = screen(home, ArticleDetailFragment.class, "Twelve stations link the harbour with the airport.").getView();
        ViewPager pager = view.findViewById(R.id.vpArticle);
        // Only the first story is bookmarked, so the loop below can show that the save icon
        // follows the story being shown.
        view.findViewById(R.id.ivSave).performClick();

        // The first page is marked loaded before the check. At index 0 there is no earlier story,
        // so Previous is gone.
        pageFinished(page(pager));
        assertEquals(View.GONE, page(pager).findViewById(R.id.previous).getVisibility());
        // Three Next taps move the pager to items 1, 2 and 3. Each new page is marked loaded
        // before the next tap, just as the first page was.
        for (int story = 1; story <= 3; story++) {
            tap(page(pager), "Next");
            assertEquals(story, pager.getCurrentItem());
            // The bookmark icon is the shown story's: only the first is saved.
            assertFalse(view.findViewById(R.id.ivSave).isSelected());
            pageFinished(page(pager));
        }
        // After the third tap the fourth story, at index 3, is shown. The latest dialog then
        // carries the rate-app title.
        assertTrue(texts(page(pager)).contains("Only buses and bicycles near the old streets."));
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(home.getString(R.string.rate_app_title)));

        // The rating dialog is dismissed first, then Previous steps back from index 3 to 2.
        ShadowDialog.getLatestDialog().dismiss();
        tap(page(pager), "Previous");
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void liveBlogEntriesRefreshAndALinkOpensItsPostById() throws Exception {
        HomeActivity home = AppStart.launch(true);
        tap(row(home, "World"), "Election results: counting continues into the night");
        View view = screen(home, ArticleDetailFragment.class, "Follow the count as results come in from every region.").getView();
        ViewPager pager = view.findViewById(R.id.vpArticle);
        // Live blog entries load into webview3 after the screen appears, so the test waits for one
        // entry before asserting another.
        waitFor(() -> html(page(pager), R.id.webview3).contains("Close race in the capital"));
        assertTrue(html(page(pager), R.id.webview3).contains("The first three seats have been declared."));

        // The old page view is kept so the wait can tell a rebuilt page from it. The new page's
        // webview3 must have a recorded load before its HTML is read for the newer entry.
        View before = page(pager);
        tap(view, "Refresh");
        waitFor(() -> page(pager) != before && shadowOf((WebView) page(pager).findViewById(R.id.webview3)).getLastLoadDataWithBaseURL() != null
                && html(page(pager), R.id.webview3).contains("Fewer than 500 votes separate the leaders."));

        WebView body = page(pager).findViewById(R.id.webview);
        // Calling the client's shouldOverrideUrlLoading directly acts as a tap on a URL in the
        // body. A true result means the fragment handles the URL itself, here by opening the post
        // it names.
        assertTrue(shadowOf(body).getWebViewClient().shouldOverrideUrlLoading(body,
                "https://www.newsportal.example/india/parliament-opens-its-winter-session-with-a-debate-on-rail-safety-1000102/"));
        View byId = screen(home, ArticleDetailFragment.class, "Members asked for a timetable for new signalling on busy routes.").getView();
        // A different view confirms that a new detail screen opened rather than the live blog's
        // being reused.
        assertNotSame(view, byId);
    }
}
