/*
 * Shows the user's archived magazine titles by putting a MagazineShelfView in the fragment and
 * filling it with the first page from the shelf API. onVisible, from PageListener, sends a request
 * the first time. onResponse checks the reply, MagazineArchiveTask parses it off the main thread,
 * and the result reaches the view through the static MagazineShelfView.setTitleList. Because the
 * list and titlesLoaded are static, once any instance has loaded a non-empty list, later visits
 * reuse it without a request. The view loads further pages itself while scrolling.
 */
package app.shelf;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import app.model.Issue;
import app.network.ResponseCallback;
import app.network.VolleyClient;
import callbacks.PageListener;
import config.AppConfig;
import parser.TitleParser;

public class MagazineArchiveFragment extends Fragment implements ResponseCallback, PageListener {
	private MagazineShelfView shelfView;
	/**
	 * Set by newInstance; onCreateView sets it from the host when it is missing.
	 */
	private static Context appContext;
	/**
	 * Set only once a non-empty list has been shown; failed or empty loads leave it false, so the
	 * next onVisible requests again.
	 */
	public static boolean titlesLoaded;
	/**
	 * Null until the first parse; written on the worker thread, read on the main thread
	 * afterwards.
	 */
	private static ArrayList<Issue> titles;

	private JSONObject response;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// Uses the host's application context if newInstance has not run in this process.
		if (appContext == null) {
			appContext = inflater.getContext().getApplicationContext();
		}
		// A new view on every call; setTitleList's static fields then refer to this one.
		shelfView = new MagazineShelfView(inflater.getContext(), "magazine");
		return shelfView;
	}


	public static Fragment newInstance(Context context) {
		// Stores only the application context in the static field, which outlives any single
		// activity.
		appContext = context.getApplicationContext();
		Bundle args = new Bundle();
		Fragment fragment = new MagazineArchiveFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onVisible(int position) {
		// Later visits reuse the cached list; the network is used only on the first visit or after
		// a failed or empty load.
		if (titlesLoaded) {
			showLoadedTitles();
		} else {
			loadArchive();
		}
	}	

	//show the loaded archive titles in view
	private void showLoadedTitles() {
		titlesLoaded = true;
		MagazineShelfView.setTitleList(titles);
	}	

	//shows that no archive titles found
	private void showEmptyState() {
		// Hands over the cached list. Null or empty shows the no-data text, while a list from an
		// earlier load reappears.
		MagazineShelfView.setTitleList(titles);
	}
	
	
	private void loadArchive() {
		// No page number here; the view's own load-more requests begin at page 2.
		String url = "https://api.bookshelf.example/v2/user/shelf/titles/type/magazine/status/0/?wl=" + AppConfig.getInstance().getWhitelabelKey();
		VolleyClient client = new VolleyClient(appContext, this);
		client.getFreshJson(url, true, "load.shelf.archive.magazine.tag");
	}


	@Override
	public void onResponse(JSONObject jsonResponse, String tag) {
		if (tag.equalsIgnoreCase(tag)) {
			try {

				// A null body, a missing status or a false status shows the empty state. Code 1001
				// in the error object also triggers the session-expired broadcast.
				if (jsonResponse == null
						|| !jsonResponse.has("status")
						|| !jsonResponse.getBoolean("status")) {

					//on session expiry notify the session expired receiver
					if (jsonResponse != null && jsonResponse.has("error")) {
						JSONObject errorObject = jsonResponse.getJSONObject("error");
						if (errorObject.has("code")) {
							int errorCode = errorObject.getInt("code");
							if (errorCode == 1001) {
								Intent sessionIntent = new Intent();
								sessionIntent.setAction("android.SessionExpiredReceiver");
								appContext.sendBroadcast(sessionIntent);
							}
						}
					}
					//Load Failed.
					showEmptyState();
					return;

				}
				// The parsing task picks the reply up from this field.
				response = jsonResponse;
				parseResponse(tag);
			} catch (JSONException e) {
				e.printStackTrace();
				// A non-boolean status or malformed error object also ends in the empty state.
				showEmptyState();
			}
		} else {
			showEmptyState();
		}
	}

	@Override
	public void onError(VolleyError error, String tag) {
		// Transport errors show the same state as a rejected reply.
		showEmptyState();
	}

	private void parseResponse(String tag) {
		new MagazineArchiveTask(tag).execute();
	}

	private class MagazineArchiveTask extends AsyncTask<String, Void, Boolean> {

		public MagazineArchiveTask(String tag) {

		}
		@Override
		protected void onPreExecute() {

		}
		@Override
		protected Boolean doInBackground(String... arg0) {
			// Runs on a worker thread and only fills the static titles; the view is updated in
			// onPostExecute.
			TitleParser titleParser = new TitleParser(appContext);
			titleParser.parse(response);
			titles = titleParser.getTitles();

			return true;
		}
		@Override
		protected void onPostExecute(Boolean result) {
			// An empty parse shows the no-data text and leaves titlesLoaded false, so the next
			// visit retries.
			if(titles!=null && titles.size()>0)
				showLoadedTitles();
			else
				showEmptyState();
		}
	}


	@Override
	public void onRequestStarted() {

	}

}
