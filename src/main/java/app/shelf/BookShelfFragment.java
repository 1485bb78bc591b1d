/*
 * Shows the user's book shelf as one page of a pager: onPageSelected either shows the cached list
 * again or fetches page 1 of the shelf through VolleyClient, which answers through onResponse or
 * onError. A successful reply is stored, then parsed by TitleParser in an AsyncTask, and the
 * titles are passed to a BookShelfView that fetches later pages itself as the user scrolls. The
 * context, the parsed list and the loaded flag are static, so every instance of this fragment
 * shares them and they outlive any one instance.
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

public class BookShelfFragment extends androidx.fragment.app.Fragment implements
        ResponseCallback, PageListener {

    private BookShelfView view;
    /**
     * Application context, set by newInstance or on first view creation and used for requests,
     * broadcasts and parsing.
     */
    private static Context context;
    /**
     * Set only when a first-page parse yields at least one title; while it is false, each page
     * selection sends a new request.
     */
    public static boolean loaded = false;
    private JSONObject response;
    /**
     * Last parsed first page, written by the background task; being static, it is kept when a new
     * fragment instance is built.
     */
    private static ArrayList<Issue> titles;

    private void showLoadedTitles() {
        loaded = true;
        view.setTitleList(titles);
    }

    /**
     * Used for failures and empty results: loaded is left as it was, so the view shows its empty
     * message and the next selection asks again.
     */
    private void showTitles() {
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
        // A context already set by newInstance is kept; this fills it only when newInstance was
        // not used.
        if (context == null)
            context = inflater.getContext().getApplicationContext();
        // A new view is built on each call, so the view field always refers to the latest one.
        view = new BookShelfView(inflater.getContext(), "book");
        return view;
    }

    private void requestShelf() {
        String url = "https://api.newsstand.example/v2/user/shelf/titles/type/book/page/1/?wl="
                + AppConfig.getInstance().getWhitelabelKey();
        new VolleyClient(context, this).getFreshJson(url, true,
                "load.shelf.book.tag");
    }

    public static Fragment newInstance(Context context) {
        Bundle args = new Bundle();
        Fragment fragment = new BookShelfFragment();
        fragment.setArguments(args);
        BookShelfFragment.context = context.getApplicationContext();
        return fragment;
    }

    @Override
    public void onPageSelected(int position) {
        // Example: on the first selection loaded is false, so a request goes out; once titles
        // arrive, later selections just show them again with no network call.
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
                // A reply counts as a success only when it has a status key set to true; a null
                // reply or any other status takes the failure path.
                if (response != null && response.has("status")
                        && response.getBoolean("status")) {
                    // Kept in a field because the background task reads the reply from here, not
                    // from a parameter.
                    this.response = response;
                    loadItems(tag);
                } else {
                    if (response != null && response.has("error")) {
                        // Error code 1001 sends the session-expired broadcast, and the list is
                        // still shown afterwards as on any failure.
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
                // Reached when status, error or code holds an unexpected type; the last parsed
                // list, possibly null, is shown.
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
        // A network error leaves the shelf not loaded, so the next selection requests again.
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
            // Runs off the main thread and replaces the shared list; the UI is touched only later,
            // in onPostExecute.
            titles = parser.getTitles();
            return true;

        }

        @Override
        protected void onPostExecute(Boolean result) {
            // Only a non-empty result marks the shelf as loaded.
            if (titles != null && titles.size() > 0)
                showLoadedTitles();
            else
                showTitles();
        }
    }

}
