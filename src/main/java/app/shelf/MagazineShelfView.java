/*
 * Shows the magazine shelf as a vertical list and pulls more pages from the shelf API as the user
 * reaches the end. The first page comes in through the static setTitleList. The scroll listener
 * triggers loadMoreTitles, and the reply passes through onResponse or onError,
 * MagazineShelfTitlesTask and showTitles, which appends it. Unlike a counter moved on every
 * request, page only advances in onResponse once a reply passes its status check, so failures need
 * no rollback. The view references, adapter and context are static, and each new instance replaces
 * them.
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
import config.AppConfig;
import parser.TitleParser;

public class MagazineShelfView extends LinearLayout implements ResponseCallback {
	private final View rootView;
	private final LinearLayout loadMoreView;
	private static RecyclerView recyclerView;
	private static MyTextView noDataText;
	
	/**
	 * Scroll metrics, refreshed on every onScrolled call.
	 */
	int firstVisibleItem, visibleItemCount, totalItemCount;
	private static ShelfTitleAdapter adapter;
	private static Context appContext;
	private static CircularProgressView progressView;

	/**
	 * Next page to request. It starts at 2, is shared by all instances and advances each time a
	 * page is received successfully.
	 */
	public static int page = 2;

	/**
	 * Shared by all instances. Once a load fails with the network available, no further pages are
	 * requested until a new view is built.
	 */
	public static boolean loadMoreEnabled = true;
	/**
	 * Item count recorded at the last request or the last noticed growth; growth beyond it marks a
	 * page as arrived.
	 */
	private int loadedItemCount = 0;
	/**
	 * Starts true, so nothing is requested until a scroll sees more than loadedItemCount items.
	 * That same scroll may then request if already at the end.
	 */
	private boolean loading = true;
	/**
	 * Distance from the end at which a request fires; 0 waits for the last item to be on screen.
	 */
	private int visibleThreshold = 0;
	/**
	 * Latest accepted reply, handed to the parsing task through this field.
	 */
	private JSONObject response;
	/**
	 * Only the newest parsed page, which showTitles appends.
	 */
	private ArrayList<Issue> titles = new ArrayList<Issue>();

	public MagazineShelfView(Context context, String type) {
		super(context);		
		// Sets the static context used by setTitleList and by every instance.
		this.appContext = context;
		// Switches paging back on after an earlier failure; page keeps its value.
		loadMoreEnabled = true;

		rootView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.shelf_recycler_view, new RelativeLayout(appContext), false);
		progressView= rootView.findViewById(R.id.progress_view);
		noDataText = rootView.findViewById(R.id.no_data_text);
		// The text and the list start hidden until setTitleList chooses one.
		noDataText.setVisibility(GONE);
		recyclerView = rootView.findViewById(R.id.my_recycler_view);

		loadMoreView = rootView.findViewById(R.id.ll_scrollLoading);
		loadMoreView.setVisibility(GONE);
		
		recyclerView.setHasFixedSize(true); 
		LinearLayoutManager layoutManager = new LinearLayoutManager(appContext);
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

		recyclerView.setLayoutManager(layoutManager);
		// Starts empty; setTitleList replaces the contents and showTitles appends to them.
		adapter = new ShelfTitleAdapter(appContext, new ArrayList<Issue>(), true);
		recyclerView.setAdapter(adapter);
		recyclerView.setVisibility(GONE);

		//request the next page once the end of the list is reached
		recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
				visibleItemCount = recyclerView.getChildCount();
				totalItemCount = layoutManager.getItemCount();
				firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

				// A pending request is considered finished when the item count grows past the
				// recorded one.
				if (loading)
				{
					if (totalItemCount > loadedItemCount)
					{
						loading = false;
						loadedItemCount = totalItemCount;
					}
				}

				// Example: 12 items, 4 on screen, first visible 8 gives 12 - 4 = 8 <= 8 + 0, so a
				// request fires; at 7 it does not.
				if (loadMoreEnabled && !loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold))
				{
					loadMoreView.setVisibility(VISIBLE);
					// Recording the count and setting loading first stops repeated scroll events
					// from sending duplicate requests.
					loadedItemCount = totalItemCount;
					loading = true;
					loadMoreTitles();
				}
			}
		});


		addView(rootView);
	}


	public static void setTitleList(ArrayList<Issue> titlesList) {
		// The spinner is hidden in both branches, on the view built last.
		if(progressView!=null)
			progressView.setVisibility(View.GONE);
		// Null or empty shows the text; its wording depends on the network state at call time.
		if(titlesList!=null && titlesList.size()>0) {
			recyclerView.setVisibility(VISIBLE);
			noDataText.setVisibility(GONE);
			adapter.setTitles(titlesList);
			adapter.notifyDataSetChanged();
		} else {
			recyclerView.setVisibility(GONE);
			noDataText.setVisibility(VISIBLE);
			String text = "";
			if(!Helper.isNetworkAvailable(appContext)) {
				//due to no network
				text = "Unable to load";
				Toast.makeText(appContext, "No Network", Toast.LENGTH_SHORT).show();
			} else {
				text = "No archived magazine found";
			}

			noDataText.setText(text);
		}
	}


	//refresh titles list in shelf view on load more success
	private void showTitles() {		
		// Clearing these even for an empty page lets the next scroll to the end try again.
		loading = false;
		loadMoreView.setVisibility(GONE);
		if (titles != null  &&  titles.size() > 0) {
			// Appends after the current items rather than replacing them.
			adapter.addTitles(titles);
			adapter.notifyDataSetChanged();
		}
	}

	//load more titles
	private void loadMoreTitles() {
		// page advances only on a successful response, so the first call asks for page 2.
		String url = "https://api.bookshelf.example/v2/user/shelf/titles/type/magazine/status/0/page/"+page+"?wl=" + AppConfig.getInstance().getWhitelabelKey();
		VolleyClient client = new VolleyClient(appContext, this);
		client.getFreshJson(url, true, "load.more.shelf.magazines");
	}	

	//show that load more failed
	private void onLoadFailed()
	{
		loading = false;
		// page is left alone, so a retry asks for the same page again.
		loadMoreView.setVisibility(GONE);
		// Without network, paging stays on for a retry; otherwise, paging stops.
		if (! Helper.isNetworkAvailable(appContext)) {
			Toast.makeText(appContext, "No Network", Toast.LENGTH_SHORT).show();
		} else {
			loadMoreEnabled = false;
		}
	}

	@Override
	public void onRequestStarted() {

	}


	@Override
	public void onResponse(JSONObject jsonResponse, String tag) {
		// Any other tag counts as a failed load.
		if (tag.equalsIgnoreCase("load.more.shelf.magazines")) {
			try {
				// A null body, a missing status or a false status fails the load. A non-boolean
				// status throws into the catch.
				if (jsonResponse == null
						|| !jsonResponse.has("status")
						|| !jsonResponse.getBoolean("status")) {

					//on session expiry notify the session expired receiver
					if (jsonResponse != null && jsonResponse.has("error")) {
						JSONObject errorObject = jsonResponse.getJSONObject("error");
						if (errorObject.has("code")) {
							int errorCode = errorObject.getInt("code");
							// Only code 1001 sends the broadcast; other codes just fail.
							if (errorCode == 1001) {
								Intent sessionIntent = new Intent();
								sessionIntent.setAction("android.SessionExpiredReceiver");
								appContext.sendBroadcast(sessionIntent);
							}
						}
					}
					//Load Failed.
					onLoadFailed();
					return;
				}
				// Advances before parsing, as soon as the status check passes, so a page that
				// parses to no titles still moves the counter on.
				page++;
				// The parsing task reads the reply from this field.
				response = jsonResponse;
				parseResponse(tag);
			} catch (JSONException e) {
				e.printStackTrace();
				onLoadFailed();
			}

		} else {
			onLoadFailed();
		}
	}

	private void parseResponse(String tag) {
		new MagazineShelfTitlesTask(tag).execute();
	}

	@Override
	public void onError(VolleyError error, String tag) {
		// Transport errors fail the load without moving page.
		onLoadFailed();
	}

	private class MagazineShelfTitlesTask extends AsyncTask<String, Void, Boolean> {

		public MagazineShelfTitlesTask(String tag) {

		}
		@Override
		protected void onPreExecute() {

		}
		@Override
		protected Boolean doInBackground(String... arg0) {
			// Runs on a worker thread and only sets titles.
			TitleParser titleParser = new TitleParser(appContext);
			titleParser.parse(response);
			titles = titleParser.getTitles();
			return true;
		}
		@Override
		protected void onPostExecute(Boolean result) {
			// Runs on the main thread, where the adapter may be updated.
			showTitles();
		}
	}
}
