/*
 * Shows a title's issues in a grid and asks AllIssuesPresenter for one page at a time whenever the
 * grid's last cell comes into view. It stops asking when the presenter reports no more pages. The
 * presenter answers through onIssuesLoaded or onIssuesLoadFailed, and the loading flag keeps at
 * most one request out at a time. Picking a date clears the grid and starts over with a new
 * presenter. A request still out for the old month is marked stale, so its answer is dropped and
 * replaced by the new month's first page.
 */
package android.wl.paidlib.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;
import android.wl.paidlib.R;

import adapters.IssueAdapter;
import app.epaper.helper.AllIssuesPresenter;
import app.model.Product;
import config.DatePickerFragment;

import java.util.ArrayList;

/**
 * All issues of a title ("title_id", "title_name"), a page at a time as the grid reaches its end,
 * until the platform has no more; the date button narrows them to a month.
 */
public class AllIssuesActivity extends CartToolbarActivity {

    private AllIssuesPresenter presenter;
    private final ArrayList<Product> issues = new ArrayList<>();
    private IssueAdapter adapter;
    private String titleId;
    /**
     * These stay 0 until a date is picked, so the first request sends them as 0.
     */
    private int year, month;
    private boolean loading;
    /**
     * Set when a month is picked while a request is out; endRequest reads it to drop that
     * request's answer.
     */
    private boolean staleRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.epaper_activity);
        titleId = getIntent().getStringExtra("title_id");
        applyTitle(getIntent().getStringExtra("title_name"));
        Button dateButton = findViewById(R.id.epaper_action);
        dateButton.setVisibility(View.VISIBLE);
        dateButton.setText(R.string.epaper_pick_date);
        dateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerFragment().show(getSupportFragmentManager(), "date");
            }
        });
        GridView grid = findViewById(R.id.epaper_grid);
        grid.setVisibility(View.VISIBLE);
        adapter = new IssueAdapter(this, issues, false, true);
        grid.setAdapter(adapter);
        grid.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisible, int visibleCount, int totalCount) {
                // This fires on every scroll, and the loading flag in requestPage keeps it from
                // sending duplicates. Example: with 12 issues, first visible 6 and 6 visible, 6 +
                // 6 >= 12, so the next page is asked for. An empty grid (totalCount 0) asks for
                // nothing here.
                if (totalCount > 0 && firstVisible + visibleCount >= totalCount) {
                    requestPage();
                }
            }
        });
        presenter = new AllIssuesPresenter(this);
        requestPage();
    }

    private void requestPage() {
        if (!loading && presenter.isMorePagesAvailable()) {
            loading = true;
            presenter.requestIssues(titleId, year, month);
        }
    }

    /** The picker's month counts from 0; the platform's from 1. */
    public void onDateSelected(int year, int month, int day) {
        this.year = year;
        // Example: March comes from the picker as 2 and is sent as 3.
        this.month = month + 1;
        issues.clear();
        adapter.notifyDataSetChanged();
        findViewById(R.id.epaper_message).setVisibility(View.GONE);
        findViewById(R.id.epaper_progress).setVisibility(View.VISIBLE);
        // A new presenter is made so that paging for the new month does not carry on from the old
        // month's presenter.
        presenter = new AllIssuesPresenter(this);
        // Only one request may be out at a time, so the new month's first page waits for the
        // current answer and is then sent through endRequest.
        if (loading) {
            staleRequest = true;
        } else {
            requestPage();
        }
    }

    /**
     * Ends the request that just answered. When it was for a month since replaced, the new month's
     * first page is asked for instead, and this returns true.
     */
    private boolean endRequest() {
        loading = false;
        if (!staleRequest) {
            return false;
        }
        staleRequest = false;
        requestPage();
        return true;
    }

    public void onIssuesLoaded(ArrayList<Product> page) {
        if (endRequest()) {
            return;
        }
        findViewById(R.id.epaper_progress).setVisibility(View.GONE);
        issues.addAll(page);
        adapter.notifyDataSetChanged();
    }

    public void onIssuesLoadFailed() {
        if (endRequest()) {
            return;
        }
        findViewById(R.id.epaper_progress).setVisibility(View.GONE);
        // A later page that fails keeps the issues already shown and adds no message.
        if (issues.isEmpty()) {
            TextView message = findViewById(R.id.epaper_message);
            message.setVisibility(View.VISIBLE);
            message.setText("No issues found");
        }
    }
}
