package com.norvito.android;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.norvito.android.activity.HomeActivity;
import com.norvito.android.utility.ShowAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The start (not a test: surefire runs it only through the "start" profile, see README): starts
 * the stand-in servers, launches the app from its launcher activity, runs the main looper until
 * the home tab has loaded and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class Start {

    @Test
    public void run() throws Exception {
        HomeActivity home = AppStart.launch(true);
        // Loaded: the feed shows rows and the menu sync has gone through to the ads feed; then
        // the menu's delayed hand-on to the home tab runs.
        AppStart.waitFor(() -> home.findViewById(R.id.rvHomeFeed) != null
                && ((RecyclerView) home.findViewById(R.id.rvHomeFeed)).getChildCount() > 0
                && !ShowAd.getAdCode("home", 0).isEmpty());
        long settled = System.nanoTime() + 1_500_000_000L;
        AppStart.waitFor(() -> System.nanoTime() > settled);
        TabLayout tabs = home.findViewById(R.id.tabs);
        RecyclerView feed = home.findViewById(R.id.rvHomeFeed);

        StringBuilder screen = new StringBuilder("\n=== " + home.getClass().getSimpleName() + " ===\n");
        screen.append("Header:      ").append(AppStart.texts(home.findViewById(R.id.headerLayout))).append('\n');
        screen.append("Top tabs:    ").append(AppStart.texts(tabs)).append(", selected: ").append(tabs.getTabAt(tabs.getSelectedTabPosition()).getText()).append('\n');
        screen.append("Rows:\n");
        for (int i = 0; i < feed.getChildCount(); i++) {
            View row = feed.getChildAt(i);
            screen.append("  ").append(row instanceof ViewGroup ? AppStart.texts(row) : "[ad]").append('\n');
        }
        screen.append("Bottom tabs: ").append(AppStart.texts(home.findViewById(R.id.footerLayout))).append('\n');
        System.out.println(screen);
    }
}
