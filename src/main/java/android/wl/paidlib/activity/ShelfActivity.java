/*
 * Builds a ViewPager with one page per content type and SlidingTabLayout as its tabs. The pages
 * come from MainPagerAdapter, or, when the Archive option is checked, from DetailPagerAdapter once
 * ShelfPresenter returns the archived titles. Every adapter goes through show, and every page
 * change goes through showPage. showPage tells the page's fragment, if it is a PageListener, that
 * it is on screen. Unchecking Archive rebuilds the live pager.
 */
package android.wl.paidlib.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.wl.paidlib.R;
import android.wl.paidlib.helper.ShelfPresenter;
import android.wl.paidlib.views.SlidingTabLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import adapters.DetailPagerAdapter;
import adapters.MainPagerAdapter;
import app.model.AdUnit;
import app.model.EmptyRecord;
import app.model.Issue;
import callbacks.AdLoadCallback;
import callbacks.PageListener;

import java.util.ArrayList;

/**
 * The user's shelf: a tab per content type, live titles first; the Archive option shows the
 * archived ones. Each page is told when it is shown, and loads its titles then.
 */
public class ShelfActivity extends CartToolbarActivity implements AdLoadCallback {

    /**
     * The tab labels; their count, TABS.length, is also the page count given to both adapters.
     */
    private static final CharSequence[] TABS = {"Newspapers", "Magazines", "Comics", "Books", "Journals"};
    private ViewPager pager;
    private SlidingTabLayout tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.epaper_activity_shelf);
        applyTitle("My shelf");
        pager = findViewById(R.id.epaper_pager);
        tabs = findViewById(R.id.epaper_tabs);
        tabs.setSelectedIndicatorColors(getResources().getColor(R.color.epaperSelected));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
        show(new MainPagerAdapter(this, getSupportFragmentManager(), new EmptyRecord(), TABS, TABS.length));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.shelf, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_archive) {
            // The check is toggled here in code, so the item holds the archive state between taps.
            item.setChecked(!item.isChecked());
            if (item.isChecked()) {
                // The archive pager appears only when onArchivedTitlesLoaded answers.
                new ShelfPresenter(this).fetchShelf();
            } else {
                show(new MainPagerAdapter(this, getSupportFragmentManager(), new EmptyRecord(), TABS, TABS.length));
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void show(FragmentStatePagerAdapter adapter) {
        pager.setAdapter(adapter);
        tabs.setViewPager(pager);
        // ViewPager reports no selection for the page it opens on after setAdapter, so that page
        // is told here, after the pending layout has run.
        pager.post(new Runnable() {
            @Override
            public void run() {
                showPage(pager.getCurrentItem());
            }
        });
    }

    private void showPage(int position) {
        // instantiateItem returns the fragment the adapter already holds for this position, or
        // creates it.
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, position);
        // A page that is not a PageListener gets no call; a PageListener gets all three calls in
        // this order.
        if (page instanceof PageListener) {
            ((PageListener) page).onVisible(position);
            ((PageListener) page).onShown(position);
            ((PageListener) page).onPageSelected(position);
        }
    }

    /** The archived newspapers, for the archive tabs. */
    @Override
    public void onArchivedTitlesLoaded(ArrayList<Issue> titles) {
        show(new DetailPagerAdapter(this, getSupportFragmentManager(), titles, TABS, TABS.length));
    }

    @Override
    public void onReady() {
    }

    @Override
    public void onRecentIssuesLoaded(ArrayList<AdUnit> recentIssues) {
    }
}
