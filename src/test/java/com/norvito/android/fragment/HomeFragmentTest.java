package com.norvito.android.fragment;

import static com.norvito.android.AppStart.texts;
import static com.norvito.android.AppStart.waitFor;
import static com.norvito.android.fragment.NewsScreens.feed;
import static com.norvito.android.fragment.NewsScreens.pullToRefresh;
import static com.norvito.android.fragment.NewsScreens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norvito.android.AppStart;
import com.norvito.android.R;
import com.norvito.android.activity.HomeActivity;
import com.norvito.android.adapter.HomeFeedAdapter;
import com.norvito.android.model.HomeRoot;
import com.norvito.android.utility.SharedPrefManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** N3: the home tab's feed, the topics that choose its rows, and the throttle on pulling it again. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /** The row keys the feed shows, ad rows as "ad". */
    private static List<String> rowKeys(RecyclerView feed) {
        List<String> keys = new ArrayList<>();
        for (com.norvito.android.model.List row : ((HomeFeedAdapter) feed.getAdapter()).getFeedList()) {
            keys.add(row.getKey() == null ? "ad" : row.getKey());
        }
        return keys;
    }

    private static HomeFragment homeFragment(HomeActivity home) {
        return (HomeFragment) AppStart.fragments(home.getSupportFragmentManager()).stream().filter(f -> f instanceof HomeFragment).findFirst().get();
    }

    @Test
    public void homeTabShowsTheZippedFeedInRowsOfEachLayout() throws Exception {
        HomeActivity home = AppStart.launch(true);
        RecyclerView feed = feed(home);

        // The unzipped home.json is kept in Realm as the feed shown; every topic is followed at first.
        HomeRoot stored = home.realmController.getHomeFeed().get(0);
        assertEquals(9, stored.getList().size());
        assertEquals(Arrays.asList("topcarousel", "priority-stories", "india", "ad", "states", "world", "business", "ad", "sports", "photos", "videos"), rowKeys(feed));
        // Posts are dated back from when the stand-in started, so a later test sees them older.
        assertTrue(texts(row(home, "Election results: counting continues into the night")).stream().anyMatch(t -> t.matches("\\d+ minutes ago")));
        assertTrue(texts(row(home, "Markets close higher as tech shares rally")).contains("Home side wins the series in a last-over finish"));
        assertEquals(Arrays.asList("India", "More", "Monsoon reaches the southern coast a week early"), texts(row(home, "India")).subList(0, 3));
        assertTrue(texts(row(home, "India")).get(3).matches("\\d+ minutes ago"));
        assertTrue(texts(row(home, "Photos")).containsAll(Arrays.asList("3", "In pictures: the spring flower show")));
        assertTrue(texts(row(home, "Videos")).contains("Watch: how a solar farm is built"));
        assertTrue(SharedPrefManager.read("user_categories", "").startsWith("topcarousel,priority-stories,india,states,"));
    }

    @Test
    public void unfollowedTopicsLeaveTheFeedWhileDefaultAndNewTopicsStay() throws Exception {
        HomeActivity home = AppStart.launch(true);
        RecyclerView feed = feed(home);

        // As the topics screen leaves them: world and sports unfollowed, a default topic missing,
        // and photos in neither list (a topic the menu has newly added).
        SharedPrefManager.write("user_categories", "topcarousel,india,states,business,videos,");
        SharedPrefManager.write("user_categories_unfollow", "world,sports,");
        homeFragment(home).refreshFeed();
        feed = feed(home);

        assertEquals(Arrays.asList("topcarousel", "priority-stories", "india", "ad", "states", "business", "ad", "photos", "videos"), rowKeys(feed));
        assertEquals("topcarousel,priority-stories,india,states,business,photos,videos,", SharedPrefManager.read("user_categories", ""));

        // An ads setting that names one section puts its one ad row after that section.
        SharedPrefManager.write("hpap_url", "business");
        homeFragment(home).refreshFeed();
        assertEquals(Arrays.asList("topcarousel", "priority-stories", "india", "states", "business", "ad", "photos", "videos"), rowKeys(feed(home)));
    }

    @Test
    public void pullToRefreshDownloadsAgainOnlyAMinuteAfterTheLastFeed() throws Exception {
        HomeActivity home = AppStart.launch(true);
        feed(home);
        long loaded = SharedPrefManager.read("home_update_time", 0L);
        assertTrue(loaded > 0);

        // Within the minute neither a new home tab nor a pull downloads the feed again.
        home.tvSettings.performClick();
        home.tvHome.performClick();
        feed(home);
        SwipeRefreshLayout swipe = home.findViewById(R.id.swipeRefresh);
        pullToRefresh(swipe);
        waitFor(() -> !swipe.isRefreshing() && home.findViewById(R.id.pbFeed).getVisibility() == View.GONE);
        assertEquals(loaded, SharedPrefManager.read("home_update_time", 0L));

        SharedPrefManager.write("home_update_time", loaded - 61_000);
        pullToRefresh(swipe);
        waitFor(() -> SharedPrefManager.read("home_update_time", 0L) >= loaded);
        assertFalse(swipe.isRefreshing());
        assertEquals(11, feed(home).getAdapter().getItemCount());
    }
}
