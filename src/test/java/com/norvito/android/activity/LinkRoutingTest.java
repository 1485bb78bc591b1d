/*
 * Routes app links and dynamic links through HomeActivity. Each test first launches the app online
 * and waits for the menu to sync. It then builds a new HomeActivity with an ACTION_VIEW intent for
 * each link. open waits until that activity has either pushed a screen past its first back-stack
 * entry or started another activity, then lets half a second more pass. screen asserts exactly two
 * back-stack entries: the home tab plus the one linked screen.
 */
package com.norvito.android.activity;

import static com.norvito.android.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.wl.paidlib.activity.ConfigActivity;

import androidx.fragment.app.Fragment;

import com.norvito.android.AppStart;
import com.norvito.android.fragment.ArticleDetailFragment;
import com.norvito.android.fragment.ArticleListFragment;
import com.norvito.android.fragment.PhotoDetailFragment;
import com.norvito.android.fragment.WebStoriesFragment;
import com.norvito.android.fragment.WebviewFragment;
import com.norvito.android.fragment.audio.view.MyPodcast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** N17: app links and dynamic links routed by HomeActivity, after a first start has synced the menu. */
@RunWith(RobolectricTestRunner.class)
public class LinkRoutingTest {

    /** HomeActivity opened by the link, once it has opened a screen and half a second more has passed. */
    private static HomeActivity open(String link) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        // A back-stack count above one means a screen was pushed over the home tab.
        // peekNextStartedActivity reads the started intent without taking it, so callers can still
        // take it with getNextStartedActivity.
        waitFor(() -> home.getSupportFragmentManager().getBackStackEntryCount() > 1 || shadowOf(home).peekNextStartedActivity() != null);
        // The delay is wall-clock time, and each waitFor round advances the looper clock by 100
        // ms. Delayed work posted by the routing therefore runs before the asserts.
        long until = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > until);
        return home;
    }

    /** The screen the link put over the home tab, once. */
    private static Fragment screen(HomeActivity home) {
        // Exactly two entries: a link that pushed a second screen would raise the count and fail
        // here.
        assertEquals(2, home.getSupportFragmentManager().getBackStackEntryCount());
        return home.getCurrentFragment();
    }

    @Test
    public void appAndDynamicLinksOpenTheirScreens() throws Exception {
        HomeActivity first = AppStart.launch(true);
        // Waits for the menu sync so the HomeActivities built by open start after the menu is
        // stored.
        waitFor(() -> first.getMenuRoot() != null);

        Fragment article = screen(open("https://www.news.example/sports/home-side-wins-the-series-1000109/"));
        assertTrue(article instanceof ArticleDetailFragment);
        assertEquals("1000109", article.getArguments().getString("post_id"));
        Fragment section = screen(open("https://www.news.example/sports/"));
        assertTrue(section instanceof ArticleListFragment);
        // A section link opens the article list with a feed URL built from the section slug, here
        // sports.
        assertEquals("https://feeds.newsapp.example/app-feed-2018/js/live/v2.0.1/section/sports/", section.getArguments().getString("url"));
        assertTrue(screen(open("https://www.news.example/web-stories/")) instanceof WebStoriesFragment);
        Intent story = shadowOf(open("https://www.news.example/web-stories/hill-stations/")).getNextStartedActivity();
        assertEquals(WebStoriesActivity.class.getName(), story.getComponent().getClassName());
        assertEquals("https://www.news.example/web-stories/hill-stations/", story.getStringExtra("WebStoriesUrl"));
        // The e-paper host starts ConfigActivity instead of pushing a fragment.
        assertEquals(ConfigActivity.class.getName(), shadowOf(open("https://epaper.news.example/")).getNextStartedActivity().getComponent().getClassName());
        Fragment page = screen(open("https://www.news.example/states/"));
        assertTrue(page instanceof WebviewFragment);
        // A link that matches no article or section opens in the web view, with webview=true
        // appended as a query parameter.
        assertEquals("https://www.news.example/states/?webview=true", page.getArguments().getString("url"));

        // The dynamic link carries its target percent-encoded in the link parameter. Decoded, it
        // is the sports article URL with a utm_source query, and post id 1000109 is still found at
        // the end of the slug.
        Fragment linked = screen(open("https://links.news.example/?link=https%3A%2F%2Fwww.news.example%2Fsports%2Fhome-side-wins-1000109%2F%3Futm_source%3Dnewsletter"));
        assertTrue(linked instanceof ArticleDetailFragment);
        assertEquals("1000109", linked.getArguments().getString("post_id"));
    }

    @Test
    public void aPostIdIsFoundInEachLinkShapeAndItsTypePicksTheScreen() throws Exception {
        HomeActivity first = AppStart.launch(true);
        waitFor(() -> first.getMenuRoot() != null);

        // Here the post id stands alone as a path segment; in the video and podcast links below it
        // sits in other places.
        Fragment photo = screen(open("https://www.news.example/photos/1000113"));
        assertTrue(photo instanceof PhotoDetailFragment);
        assertEquals("photo", photo.getArguments().getString("post_type"));
        assertEquals("1000113", photo.getArguments().getString("post_id"));
        // For a video, the id is the segment after /videos/, before the title slug, and post_type
        // becomes "videos".
        Fragment video = screen(open("https://www.news.example/videos/1000114/watch-how-a-solar-farm-is-built/"));
        assertTrue(video instanceof PhotoDetailFragment);
        assertEquals("videos", video.getArguments().getString("post_type"));
        assertEquals("1000114", video.getArguments().getString("post_id"));
        // Audio links start MyPodcast with the id as its "id" extra instead of pushing a fragment.
        Intent podcast = shadowOf(open("https://www.news.example/audio/morning-brief/welcome-1000204/")).getNextStartedActivity();
        assertEquals(MyPodcast.class.getName(), podcast.getComponent().getClassName());
        assertEquals("1000204", podcast.getStringExtra("id"));
        // Ten digits are no post id: the page opens in the web view.
        assertTrue(screen(open("https://www.news.example/india/budget-tax-slabs-1234567890/")) instanceof WebviewFragment);
    }
}
