/*
 * Starts by asking ConfigPresenter for the client package's config. onConfigLoaded stores the
 * config's "data" object in AppConfig, names the toolbar, turns the cart menu on for paid content,
 * and only then asks CollectionPresenter for the collection. onItemsLoaded adds one
 * IssueGridFragment per catalog to the content area. A submitted search goes to SearchHelper with
 * the publisher id from the stored config, and its results replace the grid until the search is
 * closed. Each failure ends in the shared message view through showMessage.
 */
package android.wl.paidlib.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.wl.paidlib.R;
import android.wl.paidlib.ReadwhereLibrary;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentTransaction;

import adapters.SubscriptionAdapter;
import app.epaper.IssueGridFragment;
import app.epaper.helper.CollectionPresenter;
import app.epaper.helper.ConfigPresenter;
import app.epaper.helper.SearchHelper;
import app.model.Catalog;
import app.model.Product;
import callbacks.ListCallback;
import config.AppConfig;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The collection home: loads the platform's config for the client package into AppConfig (which
 * also sets the viewer up), then the publisher's collection as a cover grid. The toolbar's search
 * lists the titles that match.
 */
public class ConfigActivity extends CartToolbarActivity implements ListCallback {

    private View progress;
    private TextView message;
    private ListView results;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.epaper_activity);
        progress = findViewById(R.id.epaper_progress);
        message = findViewById(R.id.epaper_message);
        results = findViewById(R.id.epaper_list);
        // The title stays empty until the config supplies the app name.
        setupHomeToolbar("");
        new ConfigPresenter(this).loadConfig(ReadwhereLibrary.getInstance().getClientPackageName());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.search, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        searchItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                return true;
            }

            /** Closing the search shows the cover grid again. */
            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                message.setVisibility(View.GONE);
                results.setVisibility(View.GONE);
                findViewById(R.id.epaper_content).setVisibility(View.VISIBLE);
                return true;
            }
        });
        SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                progress.setVisibility(View.VISIBLE);
                // The query is URL-encoded before it reaches SearchHelper.
                new SearchHelper(ConfigActivity.this).loadSearch(Uri.encode(query), AppConfig.getInstance().getPublisherId());
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning false leaves typing to SearchView's default handling, so a search is
                // sent only on submit.
                return false;
            }
        });
        return true;
    }

    /** Opened from outside the host app's task, back returns to the host's screen. */
    @Override
    public void onBackPressed() {
        Class<?> host = ReadwhereLibrary.getInstance().getHostActivity();
        // isTaskRoot is true when no host screen sits below this one, as when start launched it
        // with FLAG_ACTIVITY_NEW_TASK from a non-activity context. The host activity is started
        // first so that back lands there instead of leaving the app.
        if (isTaskRoot() && host != null) {
            startActivity(new Intent(this, host));
        }
        super.onBackPressed();
    }

    public void onConfigLoaded(JSONObject config) {
        try {
            // A missing or non-object "data" throws JSONException, which shows the failure message
            // and skips loading the collection.
            AppConfig.getInstance().setConfig(config.getJSONObject("data"));
        } catch (JSONException e) {
            onConfigFailed();
            return;
        }
        setupHomeToolbar(AppConfig.getInstance().getAppName());
        // onResume decided on the cart before the config had arrived.
        showCartMenu = AppConfig.getInstance().isContentPaid();
        // The options menu is rebuilt so that showCartMenu takes effect.
        invalidateOptionsMenu();
        new CollectionPresenter(this).loadCollection();
    }

    public void onConfigFailed() {
        showMessage("E-paper is not available now. Please try later.");
    }

    public void onDeprecationFailed() {
        // Handled like a failed config: the same message is shown and nothing is loaded.
        onConfigFailed();
    }

    public void onTokenValidated(JSONObject result) {
    }

    public void onTokenValidationUnavailable() {
    }

    public void onSearchResults(ArrayList<Product> titles) {
        progress.setVisibility(View.GONE);
        message.setVisibility(View.GONE);
        findViewById(R.id.epaper_content).setVisibility(View.GONE);
        results.setVisibility(View.VISIBLE);
        results.setAdapter(new SubscriptionAdapter(this, titles));
    }

    public void onSearchFailed() {
        results.setVisibility(View.GONE);
        showMessage("No titles found");
    }

    @Override
    public void onItemsLoaded(ArrayList<Catalog> catalogs) {
        // Null and empty both show the message; showMessage also hides the progress.
        if (catalogs == null || catalogs.isEmpty()) {
            showMessage("No issues found");
            return;
        }
        progress.setVisibility(View.GONE);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Catalog catalog : catalogs) {
            // All catalogs go into one transaction, so their grids are added together in the
            // list's order.
            transaction.add(R.id.epaper_content, IssueGridFragment.newInstance(this, catalog));
        }
        // State loss is allowed so that a collection arriving after the activity's state was saved
        // does not throw.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onEnd() {
    }

    /**
     * Hides the progress, so each failure path leaves exactly one visible message.
     */
    private void showMessage(String text) {
        progress.setVisibility(View.GONE);
        message.setVisibility(View.VISIBLE);
        message.setText(text);
    }
}
