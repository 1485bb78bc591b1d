/*
 * Hosts the magazine shelf view and loads its first page of titles when the page is shown.
 * onCreateView builds a MagazineShelfView2, and onShown either shows titles already held or
 * requests page 1. That reply passes through onResponse, is parsed on a background thread by
 * MagazineTitleLoadTask, and goes to the view's setTitleList. Because titles and loaded are
 * static, a non-empty list loaded by any instance is shown by later instances without a new
 * request. The view fetches the pages after the first on its own.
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

public class MagazineShelfFragment extends Fragment
        implements ResponseCallback,PageListener{

    /**
     * Set in onCreateView. onShown and the show methods use it, so they must be called after the
     * view is created.
     */
    private MagazineShelfView2 magazineView;
    /**
     * Static. newInstance sets it, and onCreateView sets it from the host when it is missing.
     */
    private static Context context;
    /**
     * Static and shared, holding whatever the most recent parse from any instance produced.
     */
    private static ArrayList<Issue> titles;
    /**
     * True only after a reply yields at least one title. Until then, each onShown sends a request.
     */
    public static boolean loaded = false;
    private  JSONObject response;

    /**
     * Marking the shelf as loaded makes later onShown calls reuse these titles.
     */
    private void showLoadedTitles(){
        loaded = true;
        magazineView.setTitleList(titles);
    }

    /**
     * Leaves loaded unchanged, so failed or empty results are fetched again on the next showing.
     */
    private void showTitles(){
        magazineView.setTitleList(titles);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Uses the inflater's application context if newInstance did not set one, because the
        // request and the parser need a context.
        if (context == null) {
            context = inflater.getContext().getApplicationContext();
        }
        magazineView = new MagazineShelfView2(inflater.getContext(),"magazine");

        return magazineView;
    }

    /**
     * Always asks for page 1. MagazineShelfView2 pages on from its own counter, which starts at 2.
     */
    private void loadMagazines() {

        String URL = "https://api.publisher.example/v2/user/shelf/titles/type/magazine/page/1" +
                "?wl=" + config.AppConfig.getInstance().getWhitelabelKey();
        VolleyClient client = new VolleyClient(context, this);
        client.getFreshJson(URL,true,"load.shelf.magazine.tag");

    }
    /**
     * The argument bundle is empty. The stored context is static and shared across instances.
     */
    public static Fragment newInstance(Context ctx) {

        context = ctx.getApplicationContext();
        Bundle args = new Bundle();
        Fragment fragment = new MagazineShelfFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onShown(int currentPage) {
        // Held titles are reused only after a non-empty result, so an empty or failed load is
        // retried whenever the page is shown.
        if (loaded) {
            magazineView.setTitleList(titles);
        } else {
            loadMagazines();
        }
    }
    private class MagazineTitleLoadTask extends AsyncTask<String, Void, Boolean> {

        public MagazineTitleLoadTask(String type) {
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Boolean doInBackground(String... params) {
            // Parses off the main thread into the static titles, which onPostExecute reads on the
            // main thread.
            TitleParser titleParser = new TitleParser(context);
            titleParser.parse(response);

            titles = titleParser.getTitles();
            return true;
        }

        @Override
        protected void onPostExecute(final Boolean success) {

            // An empty or null parse is still passed on, so the view shows its no-data message.
            if (titles != null && titles.size() > 0) {
                showLoadedTitles();
            } else {
                showTitles();
            }
        }
    }
    /**
     * Each reply gets a new task, since an AsyncTask instance can run only once.
     */
    private void loadTitlesInBackground(String tag) {
        MagazineTitleLoadTask task = new MagazineTitleLoadTask(tag);
        task.execute();
    }
    @Override
    public void onResponse(JSONObject response, String tag) {
        if (tag.equalsIgnoreCase(tag)) {
            try {
                // Anything but a reply whose status is true counts as a failure, which leaves
                // loaded unset and shows the titles currently held.
                if (response == null || !response.has("status") || !response.getBoolean("status")) {
                    if (response != null && response.has("error")) {
                        JSONObject error = response.getJSONObject("error");
                        if (error.has("code")) {
                            int errCode = error.getInt("code");
                            // An error code of 1001 also sends a broadcast with this action. Other
                            // codes just show the current titles.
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
                // Thrown for wrongly typed fields in the reply and handled like a failed reply.
                exception.printStackTrace();
                showTitles();
            }
        } else {
            showTitles();
        }
    }

    /**
     * A failed request leaves loaded unset, so the next onShown requests again.
     */
    @Override
    public void onError(VolleyError error, String tag) {
      showTitles();
    }

    @Override
    public void onRequestStarted() {

    }

}
