/*
 * Tests WebviewFragment as opened from the Sections tab's Explained row, with the WebView's state
 * read through its Robolectric shadow. tapLink calls the shadow's WebViewClient directly, so each
 * case checks how shouldOverrideUrlLoading routes a URL. A site path ending in a numeric post id
 * opens a native screen chosen by the path, and an audio path starts MyPodcast. Any other link
 * loads in place, and the access key header goes only with loads on the site's own host.
 */
package com.norvito.android.fragment;

import static com.norvito.android.AppStart.texts;
import static com.norvito.android.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.norvito.android.AppStart;
import com.norvito.android.R;
import com.norvito.android.activity.HomeActivity;
import com.norvito.android.fragment.audio.view.MyPodcast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** N15: the in-app web view sends the access key and opens the site's own post links natively. */
@RunWith(RobolectricTestRunner.class)
public class WebviewFragmentTest {

    /**
     * Base of the site's URLs. Each post link below is built on it, and only loads under this host
     * carry the access key header.
     */
    static final String SITE = "https://www.newsportal.example/";

    /** Opens Explained from the Sections tab and returns its web view. */
    static WebView explained(HomeActivity home) {
        MenuFragmentTest.tapRow(home, "Explained");
        assertTrue(home.getCurrentFragment() instanceof WebviewFragment);
        return home.getCurrentFragment().getView().findViewById(R.id.webview);
    }

    /** A tap on a link in the page. */
    static void tapLink(WebView page, String url) {
        // Calls shouldOverrideUrlLoading as a page navigation would and ignores its return value.
        // The effects are read afterwards from the fragment stack or the WebView.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, url);
    }

    @Test
    public void webViewSendsTheAccessKeyAndOpensAPostLinkNatively() throws Exception {
        HomeActivity home = AppStart.launch(true);
        waitFor(() -> home.getMenuRoot() != null);
        WebView page = explained(home);
        assertEquals(SITE + "explained/", shadowOf(page).getLastLoadedUrl());
        // The first load carries exactly one extra header, X-ACCESS-KEY.
        assertEquals(Map.of("X-ACCESS-KEY", "webview-key-2024"), shadowOf(page).getLastAdditionalHttpHeaders());

        // The number at the end of the slug is the post id, and a link under the india path opens
        // the article detail screen for it.
        tapLink(page, SITE + "india/monsoon-reaches-the-southern-coast-a-week-early-1000101/");
        waitFor(() -> home.getCurrentFragment() instanceof ArticleDetailFragment
                && texts(home.getCurrentFragment().getView()).contains("Monsoon reaches the southern coast a week early"));
    }

    @Test
    public void aLinkWithAPostIdOpensItsScreenByPathAndAnyOtherLinkLoadsInTheWebView() throws Exception {
        HomeActivity home = AppStart.launch(true);
        waitFor(() -> home.getMenuRoot() != null);
        WebView page = explained(home);

        tapLink(page, SITE + "photos/in-pictures-the-spring-flower-show-1000113/");
        // The photos and videos paths set post_type to photo and video in the opened fragment's
        // arguments. The type is read before the test waits for the content.
        assertEquals("photo", home.getCurrentFragment().getArguments().getString("post_type"));
        waitFor(() -> texts(home.getCurrentFragment().getView()).contains("In pictures: the spring flower show"));
        home.onBackPressed();
        tapLink(page, SITE + "videos/watch-how-a-solar-farm-is-built-1000114/");
        assertEquals("video", home.getCurrentFragment().getArguments().getString("post_type"));
        waitFor(() -> texts(home.getCurrentFragment().getView()).contains("Watch: how a solar farm is built"));
        home.onBackPressed();
        tapLink(page, SITE + "audio/tech-talk/tech-talk-why-tech-shares-rallied-1000205/");
        // An audio path starts MyPodcast as a separate activity and passes the id as a string
        // extra.
        Intent episode = shadowOf(home).getNextStartedActivity();
        assertEquals(MyPodcast.class.getName(), episode.getComponent().getClassName());
        assertEquals("1000205", episode.getStringExtra("id"));
        // The id ends a link without a trailing slash too.
        tapLink(page, SITE + "photos/in-pictures-the-spring-flower-show-1000113");
        waitFor(() -> texts(home.getCurrentFragment().getView()).contains("In pictures: the spring flower show"));
        home.onBackPressed();

        // A link without a post id stays in the web view, with the key only on the page's own host.
        tapLink(page, SITE + "about-us/");
        assertTrue(home.getCurrentFragment() instanceof WebviewFragment);
        // A site link without a post id is loaded with a query added: five lowercase letters or
        // digits, then webview=true. The regex matches whatever those five characters are.
        assertTrue(shadowOf(page).getLastLoadedUrl().matches("https://www\\.newsportal\\.example/about-us/\\?[0-9a-z]{5}&webview=true"));
        assertEquals(Map.of("X-ACCESS-KEY", "webview-key-2024"), shadowOf(page).getLastAdditionalHttpHeaders());
        tapLink(page, "https://www.example.com/page-1234/");
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith("https://www.example.com/page-1234/?"));
        // An outside host also gets a query added, but no extra headers, so the key is not sent to
        // other hosts.
        assertEquals(null, shadowOf(page).getLastAdditionalHttpHeaders());
    }
}
