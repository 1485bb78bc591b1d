package com.norvito.android.fragment;

import static android.wl.paidlib.EpaperTestCase.withText;
import static com.norvito.android.AppStart.texts;
import static com.norvito.android.AppStart.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norvito.android.AppStart;
import com.norvito.android.R;
import com.norvito.android.activity.HomeActivity;
import com.norvito.android.utility.SharedPrefManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** N12: following and unfollowing topics changes the home feed's rows. */
@RunWith(RobolectricTestRunner.class)
public class TopicsFragmentTest {

    /** The texts of every row of the home feed, scrolled through once it shows the stored feed. */
    static Set<String> feed(HomeActivity home) {
        waitFor(() -> SharedPrefManager.read("home_update_time", 0L) != 0 && home.findViewById(R.id.rvHomeFeed) != null
                && ((RecyclerView) home.findViewById(R.id.rvHomeFeed)).getChildCount() > 0);
        RecyclerView feed = home.findViewById(R.id.rvHomeFeed);
        Set<String> texts = new LinkedHashSet<>();
        for (int i = 0; i < feed.getAdapter().getItemCount(); i++) {
            feed.scrollToPosition(i);
            waitFor(() -> true);
            texts.addAll(texts(feed));
        }
        return texts;
    }

    /** From the home tab: Settings, Customise topics, a tap on the topic's chip, then Home again. */
    static Set<String> toggle(HomeActivity home, String topic) {
        home.tvSettings.performClick();
        home.findViewById(R.id.settings).performClick();
        home.findViewById(R.id.tvFrontpageTopics).performClick();
        assertTrue(home.getCurrentFragment() instanceof TopicsFragment);
        ((View) withText(home, topic).getParent()).findViewById(R.id.chip).performClick();
        home.tvHome.performClick();
        return feed(home);
    }

    @Test
    public void unfollowingATopicTakesItsRowOffTheHomeFeedAndFollowingBringsItBack() throws Exception {
        HomeActivity home = AppStart.launch(true);
        // Once the downloaded feed is in (an earlier test's download may still end first).
        waitFor(() -> feed(home).containsAll(List.of("Sports", "Young sprinter sets a national record", "World")));

        Set<String> without = toggle(home, "Sports");
        assertFalse(without.contains("Sports") || without.contains("Young sprinter sets a national record"));
        assertTrue(without.containsAll(List.of("India", "World", "Videos")));
        assertTrue(SharedPrefManager.read("user_categories_unfollow", "").contains("sports"));

        assertTrue(toggle(home, "Sports").containsAll(List.of("Sports", "Young sprinter sets a national record")));
    }
}
