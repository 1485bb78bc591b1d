/*
 * Fetches the book titles on the user shelf endpoint once and hands them to a TitleListView.
 * onShown sends the request through VolleyClient unless an earlier parse already filled the list.
 * onResponse checks the status and error fields, then LoadBookTitlesTask parses the stored reply
 * off the main thread with TitleParser and shows the result. context, titles and loaded are
 * static, so every instance of this fragment shares them, and a new instance reuses titles an
 * earlier one loaded.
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

import config.AppConfig;
import app.model.Issue;
import app.network.ResponseCallback;
import app.network.VolleyClient;
import callbacks.PageListener;
import com.android.volley.VolleyError;
import parser.TitleParser;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ArchivedBookFragment extends Fragment implements ResponseCallback, PageListener {

  /**
   * Application context, set by newInstance or by the first onCreateView that finds it null; used
   * for requests, parsing and the session broadcast.
   */
  private static Context context;
  private static ArrayList<Issue> titles;
  private JSONObject response;
  private TitleListView view;
  /**
   * Becomes true only through showLoadedTitles, that is after a parse gave at least one title.
   * Nothing in this class sets it back to false.
   */
  public static boolean loaded;

  private void showLoadedTitles() {
    loaded = true;
    view.setTitleList(titles);
  }

  private void showTitles() {
    view.setTitleList(titles);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle args = getArguments();
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    if (context == null)
      context = inflater.getContext().getApplicationContext();
    // Created anew on each onCreateView, so onShown and the network callbacks need this to have
    // run first or view is null.
    view = new TitleListView(inflater.getContext(), "book");
    return view;
  }

  private void loadShelf() {
    String url =
        "https://api.publisher.example/v2/user/shelf/titles/type/book/status/0/?wl="
            + AppConfig.getInstance().getWhitelabelKey();
    // A fresh client for each request, with this fragment as its callback.
    VolleyClient volleyClient = new VolleyClient(context, this);
    volleyClient.getFreshJson(url, true, "load.shelf.archive.book.tag");
  }

  public static Fragment newInstance(Context context) {
    ArchivedBookFragment.context = context.getApplicationContext();
    Bundle args = new Bundle();
    Fragment fragment = new ArchivedBookFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onShown(int page) {
    // Once loaded is set, the shared titles are shown again with no request, so later changes on
    // the server appear only in a new process.
    if (loaded) {
      view.setTitleList(titles);
    } else {
      loadShelf();
    }
  }

  @Override
  public void onResponse(JSONObject response, String tag) {
    if (!tag.equalsIgnoreCase(tag)) {
      showTitles();
      return;
    }
    try {
      if (response == null || !response.has("status") || !response.getBoolean("status")) {

        if (response != null && response.has("error")) {
          JSONObject error = response.getJSONObject("error");
          // Error code 1001 signals an expired session
          if (error.has("code") && error.getInt("code") == 1001) {

            // An implicit broadcast that carries only the action. The titles view is still
            // refreshed right after it.
            Intent bcIntent = new Intent();
            bcIntent.setAction("android.SessionExpiredReceiver");
            context.sendBroadcast(bcIntent);
          }
        }
        showTitles();
        return;
      }

      // Kept in a field because the task reads it on its worker thread rather than taking it as a
      // parameter.
      this.response = response;
      startLoadTask(tag);
    } catch (JSONException e) {
      e.printStackTrace();
      showTitles();
    }
  }

  private void startLoadTask(String tag) {
    new LoadBookTitlesTask(tag).execute(new String[0]);
  }

  @Override
  public void onError(VolleyError error, String type) {
    // Leaves loaded unset on a network error, so a later onShown requests the titles again.
    showTitles();
  }

  @Override
  public void onRequestStarted() {
  }

  private class LoadBookTitlesTask extends AsyncTask<String, Void, Boolean> {
    public LoadBookTitlesTask(String tag) {

    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected Boolean doInBackground(String... params) {
      TitleParser titleParser = new TitleParser(context);
      // TitleParser leaves its list empty, not null, when status is false or data is missing.
      titleParser.parse(response);
      // Written on the worker thread and read in onPostExecute on the main thread, after AsyncTask
      // has handed the result over.
      titles = titleParser.getTitles();
      return true;
    }

    @Override
    protected void onPostExecute(Boolean result) {
      // An empty list goes to showTitles, which leaves loaded false, so the next onShown sends the
      // request again.
      if (titles != null && titles.size() > 0) {
        showLoadedTitles();
      } else {
        showTitles();
      }
    }
  }
}
