package com.norvito.android;

import static com.norvito.android.AppStart.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.facebook.FacebookSdk;
import com.norvito.android.activity.HomeActivity;
import com.norvito.android.fragment.ArticleDetailFragment;
import com.norvito.android.fragment.SavedFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** N21: the analytics SDKs start with the app, and their calls on the way of a job let it run. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    @Test
    public void analyticsCallsNeverStopAJob() throws Exception {
        HomeActivity first = AppStart.launch(true);
        assertTrue(FacebookSdk.isInitialized());
        assertNotNull(NorvitoApp.mFirebaseAnalytics);
        waitFor(() -> first.getMenuRoot() != null);

        // A campaign's dynamic link (Firebase campaign events), then the screen leaves and comes
        // back (comScore foreground notices, MoEngage in-app), then a tab (MoEngage event).
        ActivityController<HomeActivity> campaign = Robolectric.buildActivity(HomeActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://links.news.example/?link=https%3A%2F%2Fwww.news.example%2Fsports%2Fhome-side-wins-1000109%2F%3Futm_source%3Dnewsletter%26utm_campaign%3Dmorning"))).setup();
        HomeActivity home = campaign.get();
        waitFor(() -> home.getCurrentFragment() instanceof ArticleDetailFragment);
        campaign.pause().stop().restart().start().resume();
        home.tvSaves.performClick();
        assertTrue(home.getCurrentFragment() instanceof SavedFragment);
    }
}
