/*
 * Shows a vertical list of journal titles and pulls further pages from the shelf API as the user
 * nears the bottom. The constructor inflates the layout and hooks a scroll listener, and
 * JournalShelfFragment fills the first page through the static setTitleList, which replaces the
 * list. Later pages go from loadNextPage through onResponse and the background
 * JournalTitleLoadTask to refreshAdapter, which appends them. The context, progress view, list,
 * adapter and no-data text are static, so each new instance overwrites them, and setTitleList and
 * the adapter updates act on the most recently built view.
 */
package app.shelf;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.wl.paidlib.R;
import android.wl.paidlib.helper.Helper;
import android.wl.paidlib.views.MyTextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.github.rahatarmanahmed.cpv.CircularProgressView;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import adapters.ShelfTitleAdapter;
import app.model.Issue;
import app.network.ResponseCallback;
import app.network.VolleyClient;
import parser.TitleParser;

public class JournalShelfView2 extends LinearLayout
        implements ResponseCallback {

    /**
     * Static, like the other view fields marked static: each constructor call overwrites them,
     * which lets the static setTitleList reach the views without an instance.
     */
    private static Context context;
    private static CircularProgressView progressView;
    private static RecyclerView recyclerView;
    private static ShelfTitleAdapter adapter;
    private final View rootView;
    private final LinearLayout loadingView;
    private static MyTextView noDataText;
    /**
     * The last successful reply, stored by onResponse for the parse task to read.
     */
    private JSONObject response;
    /**
     * Item count after the last appended page. The scroll listener uses it to tell when a
     * requested page has grown the list.
     */
    private int previousTotal = 0;
    /**
     * Starts true, so the first page request waits until the list holds more than zero items.
     */
    private boolean loading = true;
    /**
     * At zero, loading starts only when the last row is on screen.
     */
    private int visibleThreshold = 0;
    int firstVisibleItem, visibleItemCount, totalItemCount;
    /**
     * Static and shared by all instances. Each request reads it and then adds one, and a failed
     * request takes the one back. Nothing in this class resets it.
     */
    public static int pageNumber = 2;
    /**
     * Only the latest parsed page, which refreshAdapter appends, rather than the full list.
     */
    private ArrayList<Issue> titles = new ArrayList<>();
    /**
     * Static. Once a failure that is not network-related clears it, no instance of this class
     * loads more pages until a new view is built.
     */
    public static boolean canLoadMore = true;
    public JournalShelfView2(Context appContext, String type) {
        super(appContext);

        context = appContext;
        // Turns paging back on for every instance, since the flag is static.
        canLoadMore = true;

        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated against a throwaway RelativeLayout without attaching it. addView at the end
        // makes it this view's child.
        rootView = inflater.inflate(R.layout.shelf_recycler_view,
                new RelativeLayout(context), false);

        progressView = rootView.findViewById(R.id.progress_view);
        noDataText = rootView.findViewById(R.id.no_data_text);
        noDataText.setVisibility(View.GONE);

        // The list and the loading bar stay hidden until setTitleList or a scroll-triggered
        // request shows them.
        recyclerView = rootView.findViewById(R.id.my_recycler_view);
        loadingView =  rootView.findViewById(R.id.ll_scrollLoading);
        loadingView.setVisibility(View.GONE);
        recyclerView.setHasFixedSize(true);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(layoutManager);

        // An empty adapter that setTitleList later fills and refreshAdapter extends.
        adapter = new ShelfTitleAdapter(context, new ArrayList<Issue>(),false);
        recyclerView.setAdapter(adapter);
        recyclerView.setVisibility(GONE);

        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener()
        {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                visibleItemCount = recyclerView.getChildCount();
                totalItemCount = layoutManager.getItemCount();
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

                // Once the list has grown past the count recorded before the request, the pending
                // state ends and the new count is kept.
                if (loading) {
                    if (totalItemCount > previousTotal) {
                        loading = false;
                        previousTotal = totalItemCount;
                    }
                }
                // Example: with 30 items, 6 rows on screen and the first visible row at 24, 30 - 6
                // = 24 <= 24 + 0, so a request is sent. Scrolling back to 20 fails the test.
                if (canLoadMore && !loading && (totalItemCount - visibleItemCount)
                        <= (firstVisibleItem + visibleThreshold)) {
                    loadingView.setVisibility(View.VISIBLE);
                    // End has been reached
                    loading = true;
                    // loading is already true here, so further scroll events skip this block until
                    // the page is appended or fails.
                    loadNextPage();
                }
            }
        });
        addView(rootView);
    }

    /**
     * Static, so it updates the views of the last built instance and replaces their list rather
     * than appending to it.
     */
    public static void setTitleList(ArrayList<Issue> titles) {

        if (progressView != null) {
            progressView.setVisibility(GONE);
        }
        // A null or empty list hides the list and shows the message, which switches to "Unable to
        // load" with a toast when there is no network.
        if (titles != null && titles.size() > 0) {
            recyclerView.setVisibility(VISIBLE);
            noDataText.setVisibility(GONE);

            adapter.setTitles(titles);
            adapter.notifyDataSetChanged();

        } else {
            recyclerView.setVisibility(GONE);
            noDataText.setVisibility(VISIBLE);
            String noDataMessage = "No journal found";
            if (!Helper.isNetworkAvailable(context)) {
                Toast.makeText(context, "No Network", Toast.LENGTH_SHORT).show();
                noDataMessage = "Unable to load";
            }
            noDataText.setText(noDataMessage);
        }
    }

    /**
     * Runs on the main thread after parsing and ends the pending state even when the page held no
     * titles.
     */
    private void refreshAdapter() {


        loading = false;
        loadingView.setVisibility(View.GONE);
        if (titles != null && titles.size() > 0) {
            adapter.addTitles(titles);
            adapter.notifyDataSetChanged();
        }
        // Because loading is already false, an empty page lets the next scroll to the end request
        // the following page number.
        previousTotal = adapter.getItemCount();
    }
    /**
     * Reads the shared pageNumber and then advances it. With pageNumber 5, this call requests page
     * 5 and the next one requests page 6.
     */
    private void loadNextPage() {
        String URL = "https://api.publisher.example/v2/user/shelf/titles/type/journal/page/" + pageNumber++
                + "?wl=" + config.AppConfig.getInstance().getWhitelabelKey();
        // This view is the callback, so the reply comes back to onResponse or onError here.
        VolleyClient client = new VolleyClient(context, this);
        // This tag must match the one onResponse checks, or the reply is handled as a failure.
        client.getFreshJson(URL, true, "load.more.shelf.journals");
    }

    /**
     * While offline, paging stays on so the next scroll retries the same page. Any other failure
     * turns paging off until a new view is built.
     */
    private void onLoadFailed() {
        // Clearing loading lets the next scroll event try again.
        loading = false;
        loadingView.setVisibility(View.GONE);
        // Takes back the increment from loadNextPage, so a retry requests the same page.
        pageNumber--;
        if (!Helper.isNetworkAvailable(context)) {
            Toast.makeText(context, "No Network", Toast.LENGTH_SHORT).show();
            return;
        }
        canLoadMore = false;
    }
    @Override
    public void onRequestStarted() {

    }
    @Override
    public void onResponse(JSONObject response, String tag) {
        // Any tag other than the paging tag fails the load.
        if (tag.equalsIgnoreCase("load.more.shelf.journals")) {
            try {
                // Success needs a reply with a status field that is true. A null reply or a
                // missing or false status goes down the failure path.
                if (response == null || !response.has("status") || !response.getBoolean("status")) {
                    if (response != null && response.has("error")) {
                        JSONObject error = response.getJSONObject("error");
                        if (error.has("code")) {
                            int errCode = error.getInt("code");
                            // An error code of 1001 also sends a broadcast with this action. Every
                            // branch here ends in onLoadFailed.
                            if (errCode == 1001) {
                                Intent i = new Intent();
                                i.setAction("android.SessionExpiredReceiver");
                                context.sendBroadcast(i);
                            }
                        }
                    }
                    onLoadFailed();
                    return;
                }
                this.response = response;
                loadTitlesInBackground(tag);

            } catch (JSONException exception) {
                // getBoolean, getJSONObject and getInt throw this on a wrongly typed field, which
                // counts as a failed load.
                exception.printStackTrace();
                onLoadFailed();
            }
        } else {
            onLoadFailed();
        }
    }

    private class JournalTitleLoadTask extends AsyncTask<String, Void, Boolean> {

        public JournalTitleLoadTask(String type) {
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Boolean doInBackground(String... params) {
            // Runs on a background thread. The titles field it writes is read by refreshAdapter on
            // the main thread.
            TitleParser titleParser = new TitleParser(context);
            titleParser.parse(response);

            titles = titleParser.getTitles();
            return true;
        }

        @Override
        protected void onPostExecute(final Boolean success) {
             // Refreshes whatever the parse returned, since the Boolean result is ignored.
             refreshAdapter();
        }
    }

    /**
     * Needs a new task each time, because an AsyncTask instance can be executed only once.
     */
    private void loadTitlesInBackground(String type) {
        JournalTitleLoadTask task = new JournalTitleLoadTask(type);
        task.execute();
    }

    @Override
    public void onError(VolleyError error, String tag) {
        // Volley failures share the bad-reply path, including undoing the page increment.
        onLoadFailed();
    }


}
