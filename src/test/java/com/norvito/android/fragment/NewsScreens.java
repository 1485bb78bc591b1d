package com.norvito.android.fragment;

import static com.norvito.android.AppStart.find;
import static com.norvito.android.AppStart.texts;
import static com.norvito.android.AppStart.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.norvito.android.R;
import com.norvito.android.activity.HomeActivity;
import com.norvito.android.utility.ShowAd;

import java.time.Duration;

/** What the news-screen tests do as a user does: find and tap texts, drag lists, pull to refresh. */
final class NewsScreens {

    private NewsScreens() {
    }

    /**
     * The home feed once its rows have arrived and the menu sync is through (after the ads feed,
     * the home tab gets the menu again a second later and rebuilds its pages).
     */
    static RecyclerView feed(HomeActivity home) {
        waitFor(() -> !ShowAd.getAdCode("home", 0).isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        waitFor(() -> home.findViewById(R.id.rvHomeFeed) != null && ((RecyclerView) home.findViewById(R.id.rvHomeFeed)).getAdapter() != null
                && ((RecyclerView) home.findViewById(R.id.rvHomeFeed)).getAdapter().getItemCount() > 3);
        return home.findViewById(R.id.rvHomeFeed);
    }

    /** The home feed row that shows the text, scrolled into view. */
    static View row(HomeActivity home, String text) {
        RecyclerView feed = feed(home);
        for (int position = 0; position < feed.getAdapter().getItemCount(); position++) {
            feed.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            for (int i = 0; i < feed.getChildCount(); i++) {
                if (texts(feed.getChildAt(i)).contains(text)) {
                    return feed.getChildAt(i);
                }
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** The view a user taps to reach the text: the text view itself or the nearest ancestor with a click listener. */
    static View item(View root, String text) {
        View found = find(root, text);
        if (found == null) {
            throw new AssertionError("not shown: " + text + " in " + texts(root));
        }
        while (!found.hasOnClickListeners() && found.getParent() instanceof View) {
            found = (View) found.getParent();
        }
        return found;
    }

    /** Taps the text. */
    static void tap(View root, String text) {
        item(root, text).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Waits until the screen shown is of the type and shows the text. */
    static <T extends Fragment> T screen(HomeActivity home, Class<T> type, String text) {
        waitFor(() -> type.isInstance(home.getCurrentFragment()) && home.getCurrentFragment().getView() != null
                && texts(home.getCurrentFragment().getView()).contains(text));
        return type.cast(home.getCurrentFragment());
    }

    /** A finger drag up the list, then the fling's scroll to its end. */
    static void drag(RecyclerView list) {
        long time = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100, 400, 0));
        for (int y = 360; y >= 0; y -= 40) {
            list.dispatchTouchEvent(MotionEvent.obtain(time, time + 400 - y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 500, MotionEvent.ACTION_UP, 100, 0, 0));
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** A pull to refresh: what SwipeRefreshLayout calls when the pull is let go. */
    static void pullToRefresh(SwipeRefreshLayout layout) throws ReflectiveOperationException {
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /** The page the pager shows (its view is tagged with its position), once it is built. */
    static View page(ViewPager pager) {
        waitFor(() -> shown(pager) != null);
        return shown(pager);
    }

    private static View shown(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (Integer.valueOf(pager.getCurrentItem()).equals(pager.getChildAt(i).getTag())) {
                return pager.getChildAt(i);
            }
        }
        return null;
    }
}
