/*
 * Displays newspaper titles in a vertical RecyclerView and loads further pages as the user scrolls
 * to the end. Page 1 arrives from outside through the static setTitleList; later pages are
 * requested by loadNextPage through VolleyClient, parsed by ShelfMoreTask on a background thread
 * and appended by refreshList. The RecyclerView, adapter, progress view, empty text and context
 * are static and are replaced by each new view, so the static method acts on the most recently
 * built one. The loading flag and loadedCount keep the scroll listener from requesting another
 * page while one is pending, unless the list grows in the meantime.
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

import app.network.ResponseCallback;
import app.network.VolleyClient;
import app.model.Issue;
import adapters.ShelfTitleAdapter;
import config.AppConfig;
import parser.TitleParser;

public class ShelfView extends LinearLayout implements ResponseCallback {

    private static RecyclerView recyclerView;
    private static Context context;
    private static ShelfTitleAdapter adapter;
    private final LinearLayout loadingLayout;
    /**
     * Item count recorded when loading last changed; the scroll listener compares the adapter's
     * count against it to notice that new items have arrived.
     */
    private int loadedCount = 0;
    /**
     * Starts true so no page is requested until the first items appear and the listener sees the
     * count rise above loadedCount.
     */
    private boolean loading = true;
    private static MyTextView noDataText;
    /**
     * Page 1 comes from ShelfFragment, so this starts at 2. It is static, and building a new view
     * does not reset it.
     */
    public static int page = 2;
    /**
     * Static; once onLoadFailed sets it false, this view loads no more pages. Building a new view
     * sets it back to true.
     */
    public static boolean canLoadMore = true;
    private static CircularProgressView progressView;
    private final View rootView;
    int visibleCount, totalItems, firstVisible;
    private ArrayList<Issue> titleList = new ArrayList<>();
    /**
     * Zero means the next page is requested once the last item is on screen; a larger value starts
     * the request that many items earlier.
     */
    private int threshold = 0;
    private JSONObject json;

    public ShelfView(Context c, String type) {
        super(c);
        // Each new view overwrites the static context, views and adapter that setTitleList and the
        // background task use.
        context = c;
        canLoadMore = true;
        LayoutInflater layoutInflater = (LayoutInflater)context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = layoutInflater.inflate(R.layout.shelf_recycler_view,
                new RelativeLayout(context), false);
        progressView = rootView.findViewById(R.id.progress_view);

        noDataText = rootView.findViewById(R.id.no_data_text);
        noDataText.setVisibility(GONE);
        recyclerView = rootView.findViewById(R.id.my_recycler_view);
        loadingLayout = rootView.findViewById(R.id.ll_scrollLoading);
        loadingLayout.setVisibility(View.GONE);

        recyclerView.setHasFixedSize(true);

        LinearLayoutManager llm = new LinearLayoutManager(context);

        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(llm);

        adapter = new ShelfTitleAdapter(context, new ArrayList<Issue>(), false);
        recyclerView.setAdapter(adapter);
        // The list stays hidden until setTitleList decides whether to show it or the empty text.
        recyclerView.setVisibility(GONE);

        // loads the next page once the end of the list comes into view
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                visibleCount = recyclerView.getChildCount();
                totalItems = llm.getItemCount();
                firstVisible = llm.findFirstVisibleItemPosition();

                // Clears the pending state once the item count has risen past the recorded count,
                // which is how the first page from setTitleList unlocks paging.
                if(loading) {
                    if(totalItems > loadedCount){
                        loading = false;
                        loadedCount = totalItems;
                    }
                }

                if(canLoadMore && !loading){
                    // With 20 items, 5 on screen and the first visible at position 15, 20 - 5 <=
                    // 15 + 0 holds, meaning the last item is visible, so the next page is
                    // requested.
                    if((totalItems - visibleCount)<= (firstVisible + threshold)){
                        loadingLayout.setVisibility(VISIBLE);
                        // Recording the count now lets the check above see when the new page has
                        // been added.
                        loadedCount = totalItems;
                        loading = true;
                        loadNextPage();
                    }
                }
            }
        });

        this.addView(rootView);

    }

    /**
     * Static, so a ShelfView must have been built first; it works on the views the latest
     * constructor stored. A non-empty list replaces the adapter's titles; null or empty shows the
     * no-data text, switched to the unable-to-load text with a toast when there is no network.
     */
    public static void setTitleList(ArrayList<Issue> titlesList) {
        if(null != progressView)
            progressView.setVisibility(GONE);

        if(titlesList != null && titlesList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            noDataText.setVisibility(View.GONE);
            adapter.setTitles(titlesList);
            adapter.notifyDataSetChanged();
        }
        else{
            recyclerView.setVisibility(View.GONE);
            noDataText.setVisibility(View.VISIBLE);
            String message = "No newspaper found";
            if(!Helper.isNetworkAvailable(context)) {
                Toast.makeText(context, "No Network", Toast.LENGTH_SHORT).show();
                message = "Unable to load";
            }
            noDataText.setText(message);
        }
    }

    private void refreshList(){
        // Clearing loading here lets the next scroll to the end request another page; an empty
        // page appends nothing, so reaching the end again asks for the page after it.
        loading = false;
        loadingLayout.setVisibility(View.GONE);
        if(titleList !=null && titleList.size()>0){
            adapter.addTitles(titleList);
            adapter.notifyDataSetChanged();
        }
    }

    private void loadNextPage(){
        // Post-increment: the first call requests page 2 and leaves page at 3. onLoadFailed takes
        // the counter back, so a failed page is requested again.
        String url = "https://api.paperhub.example/v2/user/shelf/titles/type/newspaper/page/"+(page++)+"?wl="+AppConfig.getInstance().getWhitelabelKey();

        (new VolleyClient(context, ShelfView.this)).getFreshJson(url, true, "load.more.shelf.newspapers");
    }

    /**
     * Steps page back so the same page is asked for next time. Without a network, paging stays on
     * and the next scroll to the end retries; with a network, the failure is taken as the end of
     * the list and canLoadMore stays off until a new view is built.
     */
    private void onLoadFailed(){
        loading = false;
        page--;
        loadingLayout.setVisibility(View.GONE);
        if(!Helper.isNetworkAvailable(context))
            Toast.makeText(context, "No Network", Toast.LENGTH_SHORT).show();
        else
            canLoadMore = false;
    }

    @Override
    public void onRequestStarted() {
    }

    @Override
    public void onResponse(JSONObject response, String tag) {
        // Only replies carrying the load-more tag are handled; any other tag counts as a failure.
        if (tag.equalsIgnoreCase("load.more.shelf.newspapers")) {
            try {
                if (response != null && response.has("status") && response.getBoolean("status")) {
                    json = response;
                    startLoadTask(tag);
                } else {
                    if (response != null && response.has("error")) {
                        JSONObject error = response.getJSONObject("error");
                        if (error.has("code")) {
                            int code = error.getInt("code");
                            // Error code 1001 sends a broadcast with the action shown, then the
                            // usual failure handling runs.
                            if (code == 1001) {
                                Intent intent = new Intent();
                                intent.setAction("android.SessionExpiredReceiver");
                                context.sendBroadcast(intent);
                            }
                        }
                    }
                    onLoadFailed();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                onLoadFailed();
            }
        }else{
            onLoadFailed();
        }

    }

    @Override
    public void onError(VolleyError error, String tag) {
        onLoadFailed();
    }

    private class ShelfMoreTask extends AsyncTask<String,Void,Boolean> {

        public ShelfMoreTask(String tag){
        }

        @Override
        protected void onPreExecute() {}

        @Override
        protected Boolean doInBackground(String... params) {
            // Parses the json stored by onResponse off the main thread into titleList, which
            // refreshList then appends on the main thread.
            TitleParser parser = new TitleParser(context);
            parser.parse(json);
            titleList = parser.getTitles();
            return true;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            refreshList();
        }

    }

    private void startLoadTask(String tag){
        new ShelfMoreTask(tag).execute();
    }

}
