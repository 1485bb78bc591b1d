/*
 * Shows the comic shelf as a pager page: onPageSelected either shows the cached list again or
 * requests page 1 from the shelf API, and VolleyClient answers through onResponse or onError. A
 * successful reply is parsed by TitleParser in a background task, and the titles go to the
 * ComicShelfView2 built in onCreateView. The context, the parsed list and the loaded flag are
 * static, so all instances share them and they are kept when views are rebuilt.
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

import app.model.Issue;
import app.network.ResponseCallback;
import app.network.VolleyClient;
import callbacks.PageListener;
import config.AppConfig;
import parser.TitleParser;

import com.android.volley.VolleyError;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ComicShelfFragment extends Fragment implements ResponseCallback,
		PageListener {

	/**
	 * Set by newInstance, or from the inflater in onCreateView when it is still null.
	 */
	private static Context context;
	private ComicShelfView2 view;
	/**
	 * Read in onPageSelected to decide whether a network request is needed.
	 */
	public static boolean loaded = false;
	private JSONObject response;
	/**
	 * Written by LoadTask on a background thread and read on the main thread afterwards.
	 */
	private static ArrayList<Issue> titles;

	private void showLoadedTitles() {
		loaded = true;
		view.setTitleList(titles);
	}

	/**
	 * Unlike the book shelf, this also sets loaded once a response has been parsed, even an empty
	 * one. After an error or a failed first response, the next selection requests again.
	 */
	private void showTitles() {
		loaded = titles != null;
		view.setTitleList(titles);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		if (context == null)
			context = inflater.getContext().getApplicationContext();
		view = new ComicShelfView2(inflater.getContext(), "comic");
		return view;
	}

	private void requestShelf() {
		// Always asks for page 1 of comics, with the white-label key from AppConfig as the wl
		// parameter.
		String url = "https://api.newsstand.example/v2/user/shelf/titles/type/comic/page/1/?wl="
				+ AppConfig.getInstance().getWhitelabelKey();
		new VolleyClient(context, this).getFreshJson(url, true,
				"load.shelf.comic.tag");
	}

	public static Fragment newInstance(Context context) {
		Bundle args = new Bundle();
		Fragment fragment = new ComicShelfFragment();
		fragment.setArguments(args);
		ComicShelfFragment.context = context.getApplicationContext();
		return fragment;
	}

	@Override
	public void onPageSelected(int position) {
		// Once loaded, selecting the page again shows the cached list without a request.
		if (loaded) {
			// refresh page
			view.setTitleList(titles);
		} else {
			// load titles
			requestShelf();
		}
	}

	@Override
	public void onResponse(JSONObject response, String tag) {

		if (tag.equalsIgnoreCase(tag)) {

			try {
				// A null reply, or one without a true status, takes the failure path.
				if (response != null && response.has("status")
						&& response.getBoolean("status")) {
					this.response = response;
					loadItems(tag);
				} else {
					if (response != null && response.has("error")) {
						// Code 1001 sends the session-expired broadcast through the application
						// context; the list is then shown as on any failure.
						JSONObject errObj = response.getJSONObject("error");
						//session has expired logout user and take to login
						if (errObj.has("code") && errObj.getInt("code") == 1001) {
							Intent intent = new Intent();
							intent.setAction("android.SessionExpiredReceiver");
							context.sendBroadcast(intent);
						}
					}
					showTitles();
				}
			} catch (JSONException e) {
				e.printStackTrace();
				showTitles();
			}
		} else {
			showTitles();
		}
	}

	private void loadItems(String tag) {
		new LoadTask(tag).execute();
	}

	@Override
	public void onError(VolleyError error, String tag) {
		showTitles();
	}

	@Override
	public void onRequestStarted() {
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
			// Replaces the shared list before onPostExecute chooses between the loaded display and
			// the failure display.
			titles = parser.getTitles();
			return true;

		}

		@Override
		protected void onPostExecute(Boolean result) {
			if (titles != null && titles.size() > 0)
				showLoadedTitles();
			else
				showTitles();
		}
	}

}
