/*
 * Hosts the journal shelf view and loads its first page of titles when the page is shown.
 * onCreateView builds a JournalShelfView2, and onShown either replays titles already held or
 * requests page 1. That reply goes through onResponse, is parsed on a background thread by
 * JournalTitleLoadTask, and is handed to the view's setTitleList. The titles and the loaded flag
 * are static, so once any instance has loaded a non-empty list, later instances show it without a
 * new request. Pages after the first are fetched by the view itself.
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
import parser.TitleParser;

public class JournalShelfFragment extends Fragment
        implements ResponseCallback,PageListener{

    /**
     * Assigned in onCreateView. onShown and the show methods use it, so they must run after the
     * view exists.
     */
    private JournalShelfView2 journalView;
    /**
     * Static. newInstance sets it, and onCreateView sets it from the host when it is missing.
     */
    private static Context context;
    /**
     * Static, so it holds the result of the most recent reply from any instance, written by the
     * parse task.
     */
    private static ArrayList<Issue> titles;
    /**
     * Becomes true only when a reply yields at least one title. While it is false, every onShown
     * sends a new request.
     */
    public static boolean loaded = false;
    private  JSONObject response;

    /**
     * Marks the shelf as loaded, so later onShown calls reuse the titles instead of requesting
     * again.
     */
    private void showLoadedTitles(){
        loaded = true;
        journalView.setTitleList(titles);
    }
    /**
     * Passes the list without marking it loaded, so the next onShown asks the server again.
     * Failures and empty results take this path.
     */
    private void showTitles(){
        journalView.setTitleList(titles);
    }
    /**
     * Shows nothing when the request starts; loaded is set only once titles arrive.
     */
    @Override
    public void onRequestStarted() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Falls back to the inflater's application context when newInstance has not set one,
        // because loadJournals and the parse task need it.
        if (context == null) {
            context = inflater.getContext().getApplicationContext();
        }
        journalView = new JournalShelfView2(inflater.getContext(),"journal");

        return journalView;
    }

    /**
     * Always requests page 1, while JournalShelfView2 pages on from its own counter, which starts
     * at 2.
     */
    private void loadJournals() {

        String URL = "https://api.publisher.example/v2/user/shelf/titles/type/journal/page/1" +
                "?wl=" + config.AppConfig.getInstance().getWhitelabelKey();
        VolleyClient client = new VolleyClient(context, this);
        client.getFreshJson(URL,true,"load.shelf.journal.tag");

    }
    /**
     * Creates the fragment with an empty argument bundle. The context it stores is static and so
     * is shared by every instance.
     */
    public static Fragment newInstance(Context ctx) {

        context = ctx.getApplicationContext();
        Bundle args = new Bundle();
        Fragment fragment = new JournalShelfFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onShown(int currentPage) {
        // Reuses titles only after a non-empty result, so a failed or empty load is retried each
        // time the page is shown.
        if (loaded) {
            journalView.setTitleList(titles);
        } else {
            loadJournals();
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
            // Runs off the main thread and writes the static titles, which onPostExecute reads
            // back on the main thread.
            TitleParser titleParser = new TitleParser(context);
            titleParser.parse(response);

            titles = titleParser.getTitles();
            return true;
        }

        @Override
        protected void onPostExecute(final Boolean success) {

            // A null or empty parse still reaches the view, which then shows its no-data message.
            if (titles != null && titles.size() > 0) {
                showLoadedTitles();
            } else {
                showTitles();
            }
        }
    }
    /**
     * A fresh task is created per reply, because one AsyncTask instance runs only once.
     */
    private void loadTitlesInBackground(String tag) {
        JournalTitleLoadTask task = new JournalTitleLoadTask(tag);
        task.execute();
    }
    @Override
    public void onResponse(JSONObject response, String tag) {
        if (tag.equalsIgnoreCase(tag)) {
            try {
                // Fails unless the reply has a status that is true. A failure leaves loaded unset
                // and shows whatever titles are held, or the no-data message if there are none.
                if (response == null || !response.has("status") || !response.getBoolean("status")) {
                    if (response != null && response.has("error")) {
                        JSONObject error = response.getJSONObject("error");
                        if (error.has("code")) {
                            int errCode = error.getInt("code");
                            // An error code of 1001 also sends a broadcast with this action. Other
                            // codes lead only to showTitles.
                            if (errCode == 1001) {
                                Intent i = new Intent();
                                i.setAction("android.SessionExpiredReceiver");
                                context.sendBroadcast(i);
                            }
                        }
                    }
                    showTitles();
                    return;
                }
                this.response = response;
                loadTitlesInBackground(tag);

            } catch (JSONException exception) {
                // Wrong field types in the reply land here and are treated like a failed reply.
                exception.printStackTrace();
                showTitles();
            }
        } else {
            showTitles();
        }
    }

    @Override
    public void onError(VolleyError error, String tag) {
        // A Volley failure leaves loaded false, so the next onShown requests again.
        showTitles();
    }
}
