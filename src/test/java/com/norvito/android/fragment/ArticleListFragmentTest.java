/*
 * Robolectric tests check section article lists reached from the top tabs, from a home row's
 * "More", and from sub-section tabs. They also cover loading further pages, pull to refresh, and
 * the copy shown with no network. The list helper looks for a resumed fragment of a given type
 * whose arguments' printed form contains a key=value text. It returns that fragment's rvArticles
 * once its adapter has items, and the two-argument form polls until then. The tests then count
 * adapter items and read the texts shown.
 */
package com.norvito.android.fragment;

import static com.norvito.android.AppStart.texts;
import static com.norvito.android.AppStart.waitFor;
import static com.norvito.android.fragment.NewsScreens.drag;
import static com.norvito.android.fragment.NewsScreens.pullToRefresh;
import static com.norvito.android.fragment.NewsScreens.row;
import static com.norvito.android.fragment.NewsScreens.screen;
import static com.norvito.android.fragment.NewsScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.norvito.android.AppStart;
import com.norvito.android.R;
import com.norvito.android.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** N4: section lists from the top tabs and from a home row's "More", their pages, refresh and offline copy. */
@RunWith(RobolectricTestRunner.class)
public class ArticleListFragmentTest {

    /** The list of the shown list fragment whose arguments carry the value. */
    private static RecyclerView list(HomeActivity home, Class<? extends Fragment> type, String argument) {
        // The four-argument form returns null both when no fragment matches and when the match is
        // still empty, so waitFor polls through either case. The list is then looked up again,
        // because the lambda's result cannot be handed back.
        waitFor(() -> list(home, type, argument, true) != null);
        return list(home, type, argument, true);
    }

    private static RecyclerView list(HomeActivity home, Class<? extends Fragment> type, String argument, boolean loaded) {
        for (Fragment fragment : AppStart.fragments(home.getSupportFragmentManager())) {
            // Matching on Bundle.toString relies on the bundle printing entries as key=value, for
            // example "name=India". isResumed keeps fragments that are not resumed from matching.
            if (type.isInstance(fragment) && fragment.isResumed() && fragment.getArguments().toString().contains(argument)) {
                RecyclerView list = fragment.getView().findViewById(R.id.rvArticles);
                // Only the first matching fragment is checked. If its list is still empty the
                // method returns null rather than trying the others.
                return list.getAdapter() != null && list.getAdapter().getItemCount() > 0 ? list : null;
            }
        }
        return null;
    }

    @Test
    public void topTabsAndSubSectionTabsListTheirSections() throws Exception {
        HomeActivity home = AppStart.launch(true);
        // row is called for its wait: the home feed must be ready before the tabs are touched.
        row(home, "India");
        TabLayout tabs = home.findViewById(R.id.tabs);
        // Tab 1 shows the India top section, whose list holds three stories.
        tabs.getTabAt(1).select();
        RecyclerView india = list(home, TopMenuSectionsFragment.class, "name=India");
        assertEquals(3, india.getAdapter().getItemCount());
        assertTrue(texts(india).contains("Monsoon reaches the southern coast a week early"));

        tabs.getTabAt(0).select();
        // Back on tab 0, "More" on the States row opens the sectioned list with North and South
        // sub-tabs.
        tap(row(home, "States"), "More");
        SectionedArticleListFragment states = screen(home, SectionedArticleListFragment.class, "States");
        assertTrue(texts(states.getView()).containsAll(Arrays.asList("North", "South")));
        RecyclerView north = list(home, ArticleListFragment.class, "name=North");
        // The North list's texts alternate title and relative time, so two stories give four
        // strings.
        assertEquals(Arrays.asList("Hill towns brace for the first snowfall of the season", "2 hours ago", "River festival draws record crowds", "5 hours ago"), texts(north));
    }

    @Test
    public void pagesFollowUntilAnEmptyPageAndRefreshStartsAgainFromTheFirst() throws Exception {
        HomeActivity home = AppStart.launch(true);
        tap(row(home, "States"), "More");
        TabLayout tabs = screen(home, SectionedArticleListFragment.class, "South").getView().findViewById(R.id.tabs);
        tabs.getTabAt(1).select();
        RecyclerView south = list(home, ArticleListFragment.class, "name=South");
        // The South list's first page holds ten items.
        assertEquals(10, south.getAdapter().getItemCount());

        // drag ends by scrolling to the last item, which asks for the next page. A count of 11 and
        // the new title at position 10 show a second page with one story.
        drag(south);
        waitFor(() -> south.getAdapter().getItemCount() == 11);
        south.scrollToPosition(10);
        waitFor(() -> texts(south).contains("University adds a marine science course"));
        // The next page is empty: the list ends there and the last row's spinner goes.
        drag(south);
        // Position 10's holder carries the pbLoadMore spinner. Once the empty page has been
        // answered, the spinner is gone and the count stays at 11, so an empty page adds no rows.
        waitFor(() -> south.findViewHolderForAdapterPosition(10) != null
                && south.findViewHolderForAdapterPosition(10).itemView.findViewById(R.id.pbLoadMore).getVisibility() == View.GONE);
        assertEquals(11, south.getAdapter().getItemCount());

        // The SwipeRefreshLayout is the list's direct parent. Refreshing reloads from page one, so
        // the count drops back to 10.
        pullToRefresh((SwipeRefreshLayout) south.getParent());
        waitFor(() -> south.getAdapter().getItemCount() == 10);
    }

    @Test
    public void offlineTheListShowsItsCachedFirstPage() throws Exception {
        HomeActivity home = AppStart.launch(true);
        tap(row(home, "India"), "More");
        RecyclerView online = list(home, ArticleListFragment.class, "title=India");
        assertEquals(3, online.getAdapter().getItemCount());
        home.onBackPressed();

        // A null active network makes the app see no connection. The list opened after this is a
        // new RecyclerView, yet it still shows the three stories kept from the first load, along
        // with the no_internet toast.
        shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        tap(row(home, "India"), "More");
        RecyclerView offline = list(home, ArticleListFragment.class, "title=India");
        assertTrue(offline != online);
        assertEquals(3, offline.getAdapter().getItemCount());
        waitFor(() -> texts(offline).contains("Monsoon reaches the southern coast a week early"));
        assertEquals(home.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
    }
}
