/*
 * Shows archived newspapers in a vertical RecyclerView and fetches more pages as the user nears
 * the end of the list. NewspaperShelfFragment supplies the first list through setTitleList; after
 * that the scroll listener calls loadMore, onResponse checks the reply and advances page, a
 * LoadTask parses the JSON with TitleParser off the main thread, and appendItems adds the result
 * to the adapter. The loading flag allows only one request at a time, and hasMore controls whether
 * paging continues. The widgets, adapter, context and paging fields are static, so they belong to
 * the most recently built view.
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

import app.model.Issue;
import app.network.ResponseCallback;
import app.network.VolleyClient;
import adapters.ShelfTitleAdapter;
import parser.TitleParser;

import com.android.volley.VolleyError;
import com.github.rahatarmanahmed.cpv.CircularProgressView;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class NewspaperShelfView extends LinearLayout implements
        ResponseCallback {

    private final View view;
    private static ShelfTitleAdapter adapter;
    private static RecyclerView recyclerView;
    private static MyTextView noFavDataText;
    private static CircularProgressView progressView;
    /**
     * This is the next page to request, and a successful load-more response advances it. It is
     * static, so it is shared by all instances and never reset here.
     */
    public static int page = 2;
    /**
     * Checked by the scroll listener; each constructor sets it to true, and stopLoading sets it to
     * false when a request fails while online.
     */
    public static boolean hasMore = true;
    /**
     * Set by the scroll listener on each scroll event and read only there.
     */
    int firstVisible;
    int visibleCount, totalCount;
    /**
     * Item count recorded when the last request started or when growth last cleared loading;
     * compared with the current count to spot new rows.
     */
    private int lastTotal = 0;
    /**
     * True while a request is outstanding, and at start until a scroll first sees rows.
     */
    private boolean loading = true;
    /**
     * Number of rows before the end at which loading starts; zero means only once the last row is
     * in view.
     */
    private int threshold = 0;
    /**
     * Result of the latest parse, replaced by each LoadTask.
     */
    private ArrayList<Issue> items = new ArrayList<>();
    /**
     * Latest successful reply, kept here for LoadTask to read.
     */
    private JSONObject response;
    private static Context context;
    private final LinearLayout loadingView;

    public NewspaperShelfView(Context context, String type) {
        super(context);
        // this.context names the static field, so each new view replaces the context shared by all
        // instances.
        this.context = context;
        hasMore = true;

        // The temporary RelativeLayout only supplies layout parameters; the inflated tree is
        // attached by addView below.
        view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.shelf_recycler_view, new RelativeLayout(this.context), false);
        progressView = view.findViewById(R.id.progress_view);
        noFavDataText = view.findViewById(R.id.no_data_text);
        noFavDataText.setVisibility(GONE);
        recyclerView = view.findViewById(R.id.my_recycler_view);
        loadingView = view.findViewById(R.id.ll_scrollLoading);
        loadingView.setVisibility(View.GONE);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Third argument is true here, while the book shelf view passes false; its effect depends
        // on ShelfTitleAdapter.
        adapter = new ShelfTitleAdapter(this.context, new ArrayList<Issue>(), true);
        recyclerView.setAdapter(adapter);
        // Stays hidden until setTitleList receives a non-empty list.
        recyclerView.setVisibility(GONE);
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                visibleCount = recyclerView.getChildCount();
                totalCount = layoutManager.getItemCount();
                firstVisible = layoutManager
                        .findFirstVisibleItemPosition();

                // While loading, a larger item count means appended rows arrived: with lastTotal
                // 20 and totalCount 30, loading clears and lastTotal becomes 30.
                if (loading) {
                    if (totalCount > lastTotal) {
                        loading = false;
                        lastTotal = totalCount;
                    }
                }
                if (hasMore) {
                    // Example: 30 rows, 6 child views, first visible at 24: 30 - 6 = 24 <= 24 + 0,
                    // so the loading row appears and the next page is requested.
                    if (!loading && (totalCount - visibleCount)
                            <= (firstVisible + threshold)) {
                        // End has been reached
                        loadingView.setVisibility(View.VISIBLE);
                        lastTotal = totalCount;
                        loading = true;
                        // load more data
                        loadMore();
                    }
                }
            }
        });
        addView(view);
    }

    /**
     * Static, so the fragment can call it without an instance; it works on the widgets of the last
     * view built. A non-empty list fills the adapter; otherwise the list is hidden and a message
     * is shown, changed to an offline message with a toast when there is no network.
     */
    public static void setTitleList(ArrayList<Issue> titles) {
        if (progressView != null)
            progressView.setVisibility(GONE);
        if (titles != null && titles.size() > 0) {
            recyclerView.setVisibility(VISIBLE);
            noFavDataText.setVisibility(GONE);
            adapter.setTitles(titles);
            adapter.notifyDataSetChanged();
        } else {
            recyclerView.setVisibility(GONE);
            noFavDataText.setVisibility(VISIBLE);
            String msg = "No archived newspaper found";

            if (!Helper.isNetworkAvailable(context)) {
                msg = "Unable to load";
                String message = "No Network";
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
            noFavDataText.setText(msg);
        }
    }

    private void appendItems() {
        loading = false;
        loadingView.setVisibility(View.GONE);
        // A null or empty parse adds nothing but still allows later scrolls to load, and hasMore
        // stays true.
        if (items != null && items.size() > 0) {
            adapter.addTitles(items);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Unlike the book shelf URL, this one has no white-label key and includes a status segment;
     * the reply comes back to onResponse with the load-more tag.
     */
    private void loadMore() {
        // The current page number goes into the URL and is only advanced once a response succeeds,
        // so a failed request retries the same page.
        String url = "https://api.newsstand.example/v2/user/shelf/titles/type/newspaper/status/0/page/" + page;
        new VolleyClient(context, this).getFreshJson(url, true,
                "load.more.shelf.newspapers");
    }

    /**
     * An offline failure leaves hasMore true so a later scroll can retry. Any other failure ends
     * paging until a new view is built.
     */
    private void stopLoading() {
        loading = false;
        loadingView.setVisibility(View.GONE);
        String msg;
        if (!Helper.isNetworkAvailable(context)) {
            msg = "No Network";
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        } else {
            hasMore = false;
        }
    }

    @Override
    public void onRequestStarted() {
    }

    @Override
    public void onResponse(JSONObject response, String tag) {

        // A reply with any other tag is treated as a failure.
        if (tag.equalsIgnoreCase("load.more.shelf.newspapers")) {

            try {
                if (response != null && response.has("status")
                        && response.getBoolean("status")) {
                    this.response = response;
                    // Incremented before parsing, so even a page that parses to no items moves the
                    // counter on.
                    page++;
                    loadItems(tag);
                } else {
                    if (response != null && response.has("error")) {
                        // Code 1001 sends a broadcast with the session-expired action before
                        // paging is stopped.
                        JSONObject errObj = response.getJSONObject("error");
                        //session has expired logout user and take to login
                        if (errObj.has("code") && errObj.getInt("code") == 1001) {
                            Intent intent = new Intent();
                            intent.setAction("android.SessionExpiredReceiver");
                            context.sendBroadcast(intent);
                        }
                    }
                    stopLoading();
                }
            } catch (JSONException e) {
                // Thrown when status, error or code has an unexpected type; handled the same way
                // as a failed reply.
                e.printStackTrace();
                stopLoading();
            }
        } else {
            stopLoading();
        }
    }

    private void loadItems(String tag) {
        new LoadTask(tag).execute();
    }

    @Override
    public void onError(VolleyError error, String tag) {
        stopLoading();
    }

    private class LoadTask extends AsyncTask<String, Void, Boolean> {

        public LoadTask(String tag) {
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Boolean doInBackground(String... arg0) {
            TitleParser parser = null;
            parser = new TitleParser(context);
            parser.parse(response);
            // Runs on a background thread; the adapter is updated only later, on the main thread,
            // when onPostExecute calls appendItems.
            items = parser.getTitles();
            return true;

        }

        @Override
        protected void onPostExecute(Boolean result) {
            appendItems();
        }
    }
}
