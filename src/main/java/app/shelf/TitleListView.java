/*
 * Shows shelf titles in a vertical RecyclerView and appends further pages as the user scrolls.
 * setTitleList is static and fills the first page from outside. Scrolling to the last item calls
 * loadNextPage, which requests the next page number through VolleyClient. LoadMoreTitlesTask then
 * parses the reply with TitleParser, and appendTitles adds it to the adapter. The progress view,
 * RecyclerView, empty text, adapter and context are static, so setTitleList always works on the
 * views of the most recently built instance. The loading and previousTotal fields stop a second
 * page request from starting while one is still in progress.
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

import adapters.ShelfTitleAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import config.AppConfig;
import app.model.Issue;
import app.network.ResponseCallback;
import app.network.VolleyClient;
import com.android.volley.VolleyError;
import com.github.rahatarmanahmed.cpv.CircularProgressView;
import parser.TitleParser;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class TitleListView extends LinearLayout implements ResponseCallback {
  private static CircularProgressView progressView;
  private static RecyclerView recyclerView;
  private static MyTextView emptyText;
  private static ShelfTitleAdapter adapter;
  /**
   * Static but assigned from each constructor, so it holds the context of the newest instance.
   */
  private static Context context;
  private final View root;
  private final LinearLayout loadingLayout;
  /**
   * Static and shared by all instances. page advances each time a request URL is built: 2, then 3,
   * and so on. stopLoading takes it back when that request fails.
   */
  public static int page = 2;
  /**
   * Static. The constructor sets it back to true but leaves page alone, so a new instance goes on
   * counting pages from where an earlier one stopped.
   */
  public static boolean canLoadMore = true;
  /**
   * Item count seen when the last page finished; scrolling past a larger count clears loading.
   */
  private int previousTotal = 0;
  /**
   * Starts true, so no page is requested until the first scroll sees more than previousTotal
   * items.
   */
  private boolean loading = true;
  int visibleCount;
  int totalCount;
  int firstVisible;
  /**
   * Zero means the next page is requested only once the last item is on screen.
   */
  private int visibleThreshold = 0;
  private JSONObject response;
  private ArrayList<Issue> titles;

  public TitleListView(Context context, String content) {
    super(context);
    titles = new ArrayList<Issue>();
    this.context = context;
    canLoadMore = true;
    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    // Inflated against a throwaway RelativeLayout so that layout params are resolved without
    // attaching; addView at the end attaches it to this view.
    root = inflater.inflate(R.layout.shelf_recycler_view, new RelativeLayout(this.context), false);

    progressView = root.findViewById(R.id.progress_view);
    emptyText = root.findViewById(R.id.no_data_text);
    emptyText.setVisibility(View.GONE);
    recyclerView = root.findViewById(R.id.my_recycler_view);

    loadingLayout = root.findViewById(R.id.ll_scrollLoading);
    loadingLayout.setVisibility(GONE);

    recyclerView.setHasFixedSize(true);

    final LinearLayoutManager layoutManager = new LinearLayoutManager(this.context);
    layoutManager.setOrientation(RecyclerView.VERTICAL);
    recyclerView.setLayoutManager(layoutManager);

    // Starts empty and hidden. setTitleList or appendTitles fill it.
    adapter = new ShelfTitleAdapter(this.context, new ArrayList<Issue>(), true);
    recyclerView.setAdapter(adapter);
    recyclerView.setVisibility(GONE);

    recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView view, int dx, int dy) {
        super.onScrolled(view, dx, dy);
        visibleCount = view.getChildCount();
        totalCount = layoutManager.getItemCount();
        firstVisible = layoutManager.findFirstVisibleItemPosition();

        if (loading) {
          // For example, a first page of 10 items gives totalCount 10 > previousTotal 0, so
          // loading goes false and previousTotal becomes 10.
          if (totalCount > previousTotal) {
            loading = false;
            previousTotal = totalCount;
          }
        }
        // With 10 items, 4 on screen and the first visible at position 6: 10 - 4 = 6 <= 6 + 0, so
        // the next page is requested.
        if (canLoadMore && !loading && (totalCount - visibleCount) <= (firstVisible + visibleThreshold)) {
          // End has been reached
          loadingLayout.setVisibility(VISIBLE);

          // Set before the request so further scroll events do not send it again; appendTitles or
          // stopLoading clear it.
          loading = true;
          loadNextPage();
        }
      }
    });

    addView(root);
  }

  public static void setTitleList(ArrayList<Issue> titles) {

    if (progressView != null) {
      progressView.setVisibility(View.GONE);
    }

    // A null or empty list hides the RecyclerView and shows the empty text; the adapter keeps its
    // old rows.
    if (titles != null && titles.size() > 0) {
      recyclerView.setVisibility(VISIBLE);
      emptyText.setVisibility(View.GONE);
      adapter.setTitles(titles);
      adapter.notifyDataSetChanged();
    } else {
      recyclerView.setVisibility(GONE);
      emptyText.setVisibility(View.VISIBLE);

      String text = "No archived book found";
      // When offline, a toast appears and the text changes, so the empty state tells a failed load
      // apart from an empty shelf.
      if (!Helper.isNetworkAvailable(context)) {
        Toast.makeText(context, "No Network", Toast.LENGTH_SHORT).show();
        text = "Unable to load";
      }
      emptyText.setText(text);
    }
  }

  private void appendTitles() {
    loading = false;
    loadingLayout.setVisibility(GONE);

    // An empty page adds nothing, but canLoadMore stays true, so scrolling to the end asks for the
    // next page number.
    if (titles != null && titles.size() > 0) {
      adapter.addTitles(titles);
      adapter.notifyDataSetChanged();
    }
    // Taken from the adapter so that the next scroll check compares against every row added so
    // far.
    previousTotal = adapter.getItemCount();
  }

  private void loadNextPage() {
    // page++ builds the URL with the current value and then advances it; stopLoading takes it back,
    // so a failed request is retried with the same page number.
    String url = "https://api.publisher.example/v2/user/shelf/titles/type/book/status/0/page/" + page++ + "?wl=" + AppConfig.getInstance().getWhitelabelKey();
    VolleyClient client = new VolleyClient(context, this);
    client.getFreshJson(url, true, "load.more.archived.shelf.books");
  }

  /**
   * When offline, canLoadMore stays true so later scrolling can try again. Any other failure,
   * including a false status, turns paging off until a new view is built.
   */
  private void stopLoading() {
    loading = false;
    page--;
    loadingLayout.setVisibility(GONE);
    if (!Helper.isNetworkAvailable(this.context)) {
      Toast.makeText(context, "No Network", Toast.LENGTH_SHORT).show();
      return;
    }

    canLoadMore = false;
  }

  @Override
  public void onResponse(JSONObject response, String type) {
    // Any reply that does not carry this request's tag is treated as a failed page.
    if (!type.equalsIgnoreCase("load.more.archived.shelf.books")) {
      stopLoading();
      return;
    }

    try {
      if (response == null || !response.has("status") || !response.getBoolean("status")) {

        if (response != null && response.has("error")) {
          JSONObject error = response.getJSONObject("error");
          // Error code 1001 signals an expired session
          if (error.has("code") && error.getInt("code") == 1001) {

            Intent bcIntent = new Intent();
            bcIntent.setAction("android.SessionExpiredReceiver");
            context.sendBroadcast(bcIntent);
          }
        }
        // A false or missing status turns paging off through stopLoading, unless the device is
        // offline.
        stopLoading();
        return;
      }

      this.response = response;
      startLoadTask(type);
    } catch (JSONException e) {
      e.printStackTrace();
      stopLoading();
    }
  }

  private void startLoadTask(String tag) {
    new LoadMoreTitlesTask(tag).execute(new String[0]);
  }

  @Override
  public void onError(VolleyError error, String type) {
    stopLoading();
  }

  @Override
  public void onRequestStarted() {
  }

  private class LoadMoreTitlesTask extends AsyncTask<String, Void, Boolean> {
    public LoadMoreTitlesTask(String tag) {

    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected Boolean doInBackground(String... params) {
      TitleParser titleParser = new TitleParser(context);
      titleParser.parse(response);
      // Overwrites the instance's titles on the worker thread; appendTitles reads them on the main
      // thread.
      titles = titleParser.getTitles();
      return true;
    }

    @Override
    protected void onPostExecute(Boolean result) {
      appendTitles();
    }
  }
}
