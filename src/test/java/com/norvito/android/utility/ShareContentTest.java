/*
 * Runs the app under Robolectric and registers Facebook and WhatsApp as installed. It then opens
 * the India section, taps a headline and waits for the article pager's current page. Next it
 * clicks each share button and checks the started intent's target package, subject and the start
 * of its text. Finally it opens the podcasts screen and checks the share of one episode the same
 * way.
 */
package com.norvito.android.utility;

import static com.norvito.android.AppStart.texts;
import static com.norvito.android.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.norvito.android.AppStart;
import com.norvito.android.R;
import com.norvito.android.activity.HomeActivity;
import com.norvito.android.fragment.ArticleDetailFragment;
import com.norvito.android.fragment.MenuFragmentTest;
import com.norvito.android.fragment.audio.sidemenu.PodcastHome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** N9: the article's share buttons start intents that carry its URL and headline. */
@RunWith(RobolectricTestRunner.class)
public class ShareContentTest {

    /**
     * Registers the package with the shadow package manager, so package lookups made by the
     * activity find it.
     */
    static void install(HomeActivity home, String name) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        shadowOf(home.getPackageManager()).installPackage(info);
    }

    /** The share intent started last, taken out of the chooser when there is one. */
    static Intent sent(android.app.Activity from) {
        // getNextStartedActivity takes the intent off Robolectric's queue, so each click's intent
        // is read once and in order; a chooser is unwrapped to the intent it carries in
        // EXTRA_INTENT.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Intent.ACTION_CHOOSER.equals(intent.getAction()) ? intent.getParcelableExtra(Intent.EXTRA_INTENT) : intent;
    }

    @Test
    public void articleShareButtonsCarryItsUrlAndHeadline() throws Exception {
        HomeActivity home = AppStart.launch(true);
        install(home, "com.facebook.katana");
        install(home, "com.whatsapp");
        waitFor(() -> home.getMenuRoot() != null);
        MenuFragmentTest.tapRow(home, "India");
        String headline = "Monsoon reaches the southern coast a week early";
        waitFor(() -> texts(home.getCurrentFragment().getView()).contains(headline));
        AppStart.tapItem(home, headline);
        waitFor(() -> home.getCurrentFragment() instanceof ArticleDetailFragment);
        ViewPager pager = home.findViewById(R.id.vpArticle);
        // Pages are found by a tag equal to their position, so this waits until the current page's
        // view is attached to the pager.
        waitFor(() -> pager.findViewWithTag(pager.getCurrentItem()) != null);
        View page = pager.findViewWithTag(pager.getCurrentItem());
        String url = "https://www.newsportal.example/india/monsoon-reaches-the-southern-coast-a-week-early-1000101/";

        // Parallel arrays: clicking buttons[i] must start an intent aimed at apps[i]; null for
        // share-all means the intent names no package.
        String[] apps = {"com.twitter.android", "com.facebook.katana", "com.whatsapp", null};
        int[] buttons = {R.id.ivTwitter, R.id.ivFacebook, R.id.ivWhatsapp, R.id.ivShareAll};
        for (int i = 0; i < buttons.length; i++) {
            page.findViewById(buttons[i]).performClick();
            Intent intent = sent(home);
            assertEquals(apps[i], intent.getPackage());
            assertEquals("Read: " + headline, intent.getStringExtra(Intent.EXTRA_SUBJECT));
            // The text prefix differs per button: Twitter (i 0) gives headline, newline, url,
            // newline; Facebook (i 1) gives url then newline; WhatsApp and share-all give url then
            // a space.
            assertTrue(intent.getStringExtra(Intent.EXTRA_TEXT).startsWith(i == 0 ? headline + "\n" + url + "\n" : url + (i == 1 ? "\n" : " ")));
        }

        MenuFragmentTest.tapRow(home, "Podcasts");
        // Tapping Podcasts starts an activity, which Robolectric does not launch itself, so the
        // test builds PodcastHome from the started intent.
        PodcastHome podcasts = Robolectric.buildActivity(PodcastHome.class, shadowOf(home).getNextStartedActivity()).setup().get();
        waitFor(() -> texts(podcasts.findViewById(R.id.layoutPriority)).contains("Tech Talk: why tech shares rallied"));
        podcasts.findViewById(R.id.share2).performClick();
        Intent episode = sent(podcasts);
        assertEquals("Read: Tech Talk: why tech shares rallied", episode.getStringExtra(Intent.EXTRA_SUBJECT));
        // The episode's text begins with its URL followed by a space, like the WhatsApp and
        // share-all article shares.
        assertTrue(episode.getStringExtra(Intent.EXTRA_TEXT).startsWith("https://www.newsportal.example/audio/tech-talk/tech-talk-why-tech-shares-rallied-1000205/ "));
    }
}
