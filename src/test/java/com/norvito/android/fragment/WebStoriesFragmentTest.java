/*
 * Covers the Web stories tab, a group's More grid with its paging and refresh, and the
 * WebStoriesActivity viewer. Network completion is detected by polling the OkHttp dispatcher
 * behind RetrofitClientInstance until no call is running. drag sends synthetic touch events so the
 * grid scrolls and asks for more pages. The refresh test calls SwipeRefreshLayout's private
 * listener directly. The viewer checks follow how its WebViewClient routes links: another story,
 * an outside page, and a scheme no app handles.
 */
package com.norvito.android.fragment;

import static android.wl.paidlib.EpaperTestCase.withText;
import static com.norvito.android.AppStart.texts;
import static com.norvito.android.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norvito.android.AppStart;
import com.norvito.android.R;
import com.norvito.android.activity.HomeActivity;
import com.norvito.android.activity.WebStoriesActivity;
import com.norvito.android.webapi.RetrofitClientInstance;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;

/** N14: the Web stories tab, a group's grid with its paging and refresh, and the story viewer. */
@RunWith(RobolectricTestRunner.class)
public class WebStoriesFragmentTest {

    /** A finger dragged down (1) or up (-1) the whole height of the view. */
    static void drag(View view, int direction) {
        float x = view.getWidth() / 2f;
        // The gesture runs down the vertical centre line and starts or ends 10px inside the edges.
        // For example, a 1000px tall view dragged up (-1) goes from 990 to 0.
        float from = direction > 0 ? 10 : view.getHeight() - 10;
        float to = direction > 0 ? view.getHeight() - 10 : 0;
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves split the distance evenly, 99px each in that example. They are timed 10ms
            // apart, so the up event at 110ms follows the last move at 100ms.
            view.dispatchTouchEvent(MotionEvent.obtain(0, i * 10, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(0, 110, MotionEvent.ACTION_UP, x, to, 0));
    }

    static RecyclerView openTravelGrid(HomeActivity home) {
        home.tvWebStories.performClick();
        waitFor(() -> texts(home.getCurrentFragment().getView()).contains("More travel stories"));
        ((View) withText(home, "More travel stories").getParent()).performClick();
        assertTrue(home.getCurrentFragment() instanceof WebStoriesMoreFragment);
        RecyclerView grid = home.findViewById(R.id.recycler_view_web_stories_more);
        // The first page is asked for twice as the grid opens: both answers are in once no call is left.
        Dispatcher calls = ((OkHttpClient) RetrofitClientInstance.getRetrofitInstance().callFactory()).dispatcher();
        // The wait is on zero running calls as well as an adapter. Checking only the adapter could
        // pass after the first of the two first-page requests has answered.
        waitFor(() -> calls.runningCallsCount() == 0 && grid.getAdapter() != null);
        // A first page holds ten stories here.
        assertEquals(10, grid.getAdapter().getItemCount());
        return grid;
    }

    @Test
    public void webStoriesTabOpensAStoryAndAGroupsGrid() throws Exception {
        HomeActivity home = AppStart.launch(true);
        waitFor(() -> home.getMenuRoot() != null);
        // The tab left before its list arrives, then opened again.
        home.tvWebStories.performClick();
        home.getSupportFragmentManager().popBackStackImmediate();
        Dispatcher calls = ((OkHttpClient) RetrofitClientInstance.getRetrofitInstance().callFactory()).dispatcher();
        // Waiting for no running calls lets the request from the abandoned tab land first, so the
        // reopened tab is checked after that late answer.
        waitFor(() -> calls.runningCallsCount() == 0);
        home.tvWebStories.performClick();
        waitFor(() -> texts(home.getCurrentFragment().getView()).containsAll(List.of("Travel", "A day on the backwaters", "More travel stories")));

        AppStart.tapItem(home, "A day on the backwaters");
        Intent story = shadowOf(home).getNextStartedActivity();
        // The viewer is built from the intent the tap started, so it gets the same extras the app
        // passed.
        WebStoriesActivity viewer = Robolectric.buildActivity(WebStoriesActivity.class, story).setup().get();
        WebView page = viewer.findViewById(R.id.webStoriesActivity);
        assertEquals("https://www.newsportal.example/web-stories/a-day-on-the-backwaters/", shadowOf(page).getLastLoadedUrl());
        // The story's own link to the next story opens it in a new viewer; any other link goes out.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://www.newsportal.example/web-stories/caves-and-carvings/");
        // A link to another story starts a fresh viewer with the URL in the WebStoriesUrl extra,
        // and the current viewer finishes.
        assertEquals("https://www.newsportal.example/web-stories/caves-and-carvings/", shadowOf(viewer).getNextStartedActivity().getStringExtra("WebStoriesUrl"));
        assertTrue(viewer.isFinishing());
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://www.example.com/travel");
        assertEquals(Intent.ACTION_VIEW, shadowOf(viewer).getNextStartedActivity().getAction());
        // A link that no installed app opens is dropped.
        shadowOf(viewer.getApplication()).checkActivities(true);
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "whatsapp://send?text=story");
        shadowOf(viewer.getApplication()).checkActivities(false);

        RecyclerView grid = openTravelGrid(home);
        assertTrue(texts(grid).containsAll(List.of("Five hill stations for the summer", "A day on the backwaters")));
    }

    @Test
    public void theGridPagesToTheEndOfTheGroupAndRefreshesItsFirstPage() throws Exception {
        HomeActivity home = AppStart.launch(true);
        waitFor(() -> home.getMenuRoot() != null);
        RecyclerView grid = openTravelGrid(home);

        // The first adapter is kept so the refresh can be seen as the grid receiving a new adapter
        // instance.
        RecyclerView.Adapter<?> first = grid.getAdapter();
        SwipeRefreshLayout refresh = home.findViewById(R.id.swipe_refresh_web_stories_more);
        // A pull shows the spinner and, once its animation has run (on a drawn frame, which
        // Robolectric does not make), calls the listener: both are done here.
        refresh.setRefreshing(true);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        // The refresh has finished when a new adapter is in and the spinner is off. The first page
        // comes back with ten items again.
        waitFor(() -> grid.getAdapter() != first && !refresh.isRefreshing());
        assertEquals(10, grid.getAdapter().getItemCount());

        // An upward drag scrolls to the bottom and asks for the next page. This group has two more
        // stories, so the total becomes twelve.
        drag(grid, -1);
        waitFor(() -> grid.getAdapter().getItemCount() == 12);
        // A second drag at the end makes one more request. Waiting on the fragment's loading flag
        // rather than a count confirms that request finished and added nothing.
        drag(grid, -1);
        waitFor(() -> !((WebStoriesMoreFragment) home.getCurrentFragment()).loading);
        assertEquals(12, grid.getAdapter().getItemCount());
        // Position 11, the last of twelve, is scrolled into view to check that the final story is
        // bound.
        grid.scrollToPosition(11);
        waitFor(() -> texts(grid).contains("Camping under the stars"));
    }
}
