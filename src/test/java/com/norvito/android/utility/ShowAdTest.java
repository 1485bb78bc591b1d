/*
 * Checks the ad slots against the stored ads feed. The first launch fetches the feed, and the wait
 * ends once a code is available. A second HomeActivity is then built from an intent and reads the
 * stored feed. The tests check which ad view class fills the home tab's bottom slot, the exit
 * dialog and the slots of a video deep link. A second test checks how ShowAd maps section and
 * position to a code.
 */
package com.norvito.android.utility;

import static com.norvito.android.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.norvito.android.AppStart;
import com.norvito.android.R;
import com.norvito.android.activity.HomeActivity;
import com.norvito.android.fragment.HomeFragment;
import com.norvito.android.fragment.PhotoDetailFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** N18: the ad slots take their codes from the stored ads feed and hold the ads stand-in's views. */
@RunWith(RobolectricTestRunner.class)
public class ShowAdTest {

    /** The class of the one view a slot holds, or null for an empty slot. */
    private static Class<?> slot(View view) {
        // The slot must be a ViewGroup, or the cast throws; only its first child is looked at.
        ViewGroup slot = (ViewGroup) view;
        return slot.getChildCount() == 0 ? null : slot.getChildAt(0).getClass();
    }

    @Test
    public void eachSlotHoldsTheAdOfItsSectionAndAnOffSlotStaysEmpty() throws Exception {
        HomeActivity first = AppStart.launch(true);
        // A non-empty code for home position 3 serves as the sign that the feed has arrived and
        // been stored.
        waitFor(() -> !ShowAd.getAdCode("home", 3).isEmpty());
        // The next start finds the ads feed stored.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(first, HomeActivity.class)).setup().get();
        // Waits until a HomeFragment exists and has created its view, since slots are looked up
        // inside that view.
        waitFor(() -> AppStart.fragments(home.getSupportFragmentManager()).stream().anyMatch(f -> f instanceof HomeFragment && f.getView() != null));
        Fragment homeTab = AppStart.fragments(home.getSupportFragmentManager()).stream().filter(f -> f instanceof HomeFragment).findFirst().get();
        waitFor(() -> slot(homeTab.getView().findViewById(R.id.adViewBottom)) != null);
        assertSame(AdView.class, slot(homeTab.getView().findViewById(R.id.adViewBottom)));

        // Pressing back on the home screen opens the exit dialog, which is then taken as the
        // latest dialog.
        home.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        waitFor(() -> slot(exit.findViewById(R.id.adRectangle)) != null);
        assertSame(AdView.class, slot(exit.findViewById(R.id.adRectangle)));
        exit.findViewById(R.id.no).performClick();

        // The video screen: custom-parameter slots; its top code is "off" in the feed.
        HomeActivity video = Robolectric.buildActivity(HomeActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.news.example/videos/watch-1000114/"))).setup().get();
        // Waits for the fragment, its view and the filled bottom slot together, since each arrives
        // at a different time after the deep link opens.
        waitFor(() -> video.getCurrentFragment() instanceof PhotoDetailFragment && video.getCurrentFragment().getView() != null
                && slot(video.getCurrentFragment().getView().findViewById(R.id.adViewBottom)) != null);
        assertSame(AdManagerAdView.class, slot(video.getCurrentFragment().getView().findViewById(R.id.adViewBottom)));
        // The feed's "off" code for this screen leaves the adView slot with no child.
        assertNull(slot(video.getCurrentFragment().getView().findViewById(R.id.adView)));
    }

    @Test
    public void adCodesFollowTheSectionAndPositionAndFallBackToOther() throws Exception {
        AppStart.launch(true);
        waitFor(() -> !ShowAd.getAdCode("home", 3).isEmpty());

        // The section name is matched without regard to case: "Home" gives the same codes as
        // "home"; positions 0 to 3 map to top, mid1, mid2 and sticky.
        assertEquals("/2101/app/home_top /2101/app/home_mid1 /2101/app/home_mid2 /2101/app/home_sticky",
                String.join(" ", ShowAd.getAdCode("Home", 0), ShowAd.getAdCode("home", 1), ShowAd.getAdCode("home", 2), ShowAd.getAdCode("home", 3)));
        assertEquals("/2101/app/home_article_top /2101/app/home_article_mid /2101/app/home_article_bottom /2101/app/home_article_sticky",
                String.join(" ", ShowAd.getAdCodeArticlePage("home", 0), ShowAd.getAdCodeArticlePage("home", 1), ShowAd.getAdCodeArticlePage("home", 2), ShowAd.getAdCodeArticlePage("home", 3)));
        // A section with no codes of its own, such as "world", gets the shared section_ codes.
        assertEquals("/2101/app/section_top /2101/app/section_mid1 /2101/app/section_mid2 /2101/app/section_sticky",
                String.join(" ", ShowAd.getAdCode("world", 0), ShowAd.getAdCode("world", 1), ShowAd.getAdCode("world", 2), ShowAd.getAdCode("world", 3)));
        // Article pages of "photos" get the generic article_ codes.
        assertEquals("/2101/app/article_top /2101/app/article_mid /2101/app/article_bottom /2101/app/article_sticky",
                String.join(" ", ShowAd.getAdCodeArticlePage("photos", 0), ShowAd.getAdCodeArticlePage("photos", 1), ShowAd.getAdCodeArticlePage("photos", 2), ShowAd.getAdCodeArticlePage("photos", 3)));
        // "off" is returned as is, not replaced by a fallback code.
        assertEquals("off", ShowAd.getAdCodeArticlePage("videos", 0));
        // Position 4 is past the four slots and yields an empty string.
        assertEquals("", ShowAd.getAdCode("home", 4));
    }
}
