/*
 * A Robolectric test opens a photo gallery and a video from home rows, then both again by their
 * ids from URLs tapped in an article body. Finally it leaves a video before its network answer
 * arrives. tapLink waits for the monsoon article's detail screen and hands the URL to the body
 * WebView client's shouldOverrideUrlLoading, as a tap would. EMBED is the start of the iframe that
 * both video screens' HTML must contain.
 */
package com.norvito.android.fragment;

import static com.norvito.android.AppStart.texts;
import static com.norvito.android.AppStart.waitFor;
import static com.norvito.android.fragment.NewsScreens.page;
import static com.norvito.android.fragment.NewsScreens.row;
import static com.norvito.android.fragment.NewsScreens.screen;
import static com.norvito.android.fragment.NewsScreens.tap;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import androidx.viewpager.widget.ViewPager;

import com.norvito.android.AppStart;
import com.norvito.android.R;
import com.norvito.android.activity.HomeActivity;
import com.norvito.android.webapi.RetrofitClientInstance;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** N6: a gallery and a video from the home rows, and both by id from links in an article. */
@RunWith(RobolectricTestRunner.class)
public class PhotoDetailFragmentTest {

    /**
     * Only the opening of the iframe tag is matched, so attributes after src do not affect the
     * check.
     */
    private static final String EMBED = "<iframe src=\"https://www.newsportal.example/embed/1000114/\"";

    private static void tapLink(HomeActivity home, String url) {
        // tapLink expects the monsoon article to be the current screen. Each back press returns
        // there, so later calls need no new row tap.
        ViewPager pager = screen(home, ArticleDetailFragment.class, "Forecasters expect good rain across the peninsula through July.").getView().findViewById(R.id.vpArticle);
        WebView body = page(pager).findViewById(R.id.webview);
        shadowOf(body).getWebViewClient().shouldOverrideUrlLoading(body, url);
    }

    @Test
    public void galleriesAndVideosFromRowsAndById() throws Exception {
        HomeActivity home = AppStart.launch(true);
        tap(row(home, "Photos"), "In pictures: the spring flower show");
        ViewPager gallery = screen(home, ArticleDetailFragment.class, "In pictures: the spring flower show").getView().findViewById(R.id.vpArticle);
        // The wait checks the first and last counters and captions, in the form position/total,
        // among the gallery pager's texts.
        waitFor(() -> texts(gallery).containsAll(Arrays.asList("1/3", "Tulip beds at the main gate", "3/3", "Orchids in the glass house")));
        home.onBackPressed();

        tap(row(home, "Videos"), "Watch: how a solar farm is built");
        // Opened from a row, the video shows in VideoFragment, whose videoView loads HTML holding
        // the embed iframe.
        View video = screen(home, VideoFragment.class, "From bare land to power in ninety days.").getView();
        assertTrue(shadowOf((WebView) video.findViewById(R.id.videoView)).getLastLoadDataWithBaseURL().data.contains(EMBED));
        home.onBackPressed();

        tap(row(home, "India"), "Monsoon reaches the southern coast a week early");
        tapLink(home, "https://www.newsportal.example/photos/in-pictures-the-spring-flower-show-1000113/");
        // Opened by its URL, the gallery shows in PhotoDetailFragment instead of the article
        // pager. The rose arch caption sits at "2/3".
        View photos = screen(home, PhotoDetailFragment.class, "A rose arch in the old garden").getView();
        assertTrue(texts(photos).containsAll(Arrays.asList("In pictures: the spring flower show", "2/3", "Tulip beds at the main gate")));
        home.onBackPressed();

        tapLink(home, "https://www.newsportal.example/videos/watch-how-a-solar-farm-is-built-1000114/");
        // The video's URL also opens PhotoDetailFragment, labelled "Videos" and holding the same
        // embed.
        View byId = screen(home, PhotoDetailFragment.class, "Watch: how a solar farm is built").getView();
        assertTrue(texts(byId).containsAll(Arrays.asList("Videos", "From bare land to power in ninety days.")));
        assertTrue(shadowOf((WebView) byId.findViewById(R.id.videoView)).getLastLoadDataWithBaseURL().data.contains(EMBED));

        // A video left before its answer arrives.
        home.onBackPressed();
        tapLink(home, "https://www.newsportal.example/videos/watch-how-a-solar-farm-is-built-1000114/");
        // Popping right away leaves the video screen while its request may still be running.
        home.getSupportFragmentManager().popBackStackImmediate();
        // The dispatcher comes from Retrofit's call factory, cast to OkHttpClient. Waiting for
        // zero running calls lets the late answer arrive, and the article must still be the
        // current screen afterwards.
        Dispatcher calls = ((OkHttpClient) RetrofitClientInstance.getRetrofitInstance().callFactory()).dispatcher();
        waitFor(() -> calls.runningCallsCount() == 0);
        assertTrue(home.getCurrentFragment() instanceof ArticleDetailFragment);
    }
}
