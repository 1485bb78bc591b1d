/*
 * Shows the first page of newspaper titles in a ShelfView and fetches that page when needed.
 * onCreateView builds the view; onVisible then either reuses titles already parsed or requests
 * page 1 through VolleyClient, whose reply comes back to onResponse or onError. A good reply is
 * parsed off the main thread by ShelfLoadTask, and every path ends in showTitles, which hands the
 * list to ShelfView's static setTitleList. The titles and the loaded flag are static, so all
 * instances share them and they outlive any one fragment.
 */
package app.shelf;

import android.content.Context;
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

import app.network.ResponseCallback;
import app.network.VolleyClient;
import app.model.Issue;
import callbacks.PageListener;
import config.AppConfig;
import parser.TitleParser;

public class ShelfFragment extends Fragment implements ResponseCallback, PageListener  {

    /**
     * Static, so a fragment created later starts with the titles of an earlier one; null until the
     * first successful parse.
     */
    private static ArrayList<Issue> titles;
    public static boolean loaded;
    private JSONObject shelfJson;

    private ShelfView shelfView;

    /**
     * Set by newInstance; onCreateView sets it from the host when it is missing.
     */
    private static Context context;

    private void showTitles(){

        // loaded becomes true only once titles are available, so after a failed first load a
        // later onVisible call requests again.
        loaded = titles != null;
        ShelfView.setTitleList(titles);
    }

    /**
     * Keeps the application context rather than the one given, so the static field does not hold
     * an activity; the arguments bundle carries no values.
     */
    public static Fragment newInstance(Context ctxt) {
        context = ctxt.getApplicationContext();
        Fragment fragment = new ShelfFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = this.getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Covers a fragment created without newInstance, where the static context may never have
        // been set.
        if (context == null)
            context = inflater.getContext().getApplicationContext();
        // Building the view replaces ShelfView's static views, so the later setTitleList call
        // targets this view.
        shelfView = new ShelfView(inflater.getContext(), "newspaper");
        return shelfView;
    }

    private void loadShelf(){
        // The whitelabel key is concatenated as is; before AppConfig.setConfig has stored one it
        // is null and appears in the URL as the text null.
        String url = "https://api.paperhub.example/v2/user/shelf/titles/type/newspaper/page/1?wl="+AppConfig.getInstance().getWhitelabelKey();
        (new VolleyClient(context, ShelfFragment.this)).getFreshJson(url, true, "load.shelf.newspaper.tag");
    }

    @Override
    public void onVisible(final int pos) {
        // With titles already cached, they are shown again and no request is made.
        if(loaded){
            ShelfView.setTitleList(titles);
        }else {
            loadShelf();
        }
    }

    @Override
    public void onRequestStarted() {

    }

    @Override
    public void onResponse(JSONObject response, String tag) {
        // always true: every tag is handled here
        if (tag.equalsIgnoreCase(tag)) {
            try {
                // A reply counts as good only when it has a status field that is true; anything
                // else goes to showTitles with whatever titles are already held, so an earlier
                // list stays on screen.
                if (response != null && response.has("status") && response.getBoolean("status")) {
                    shelfJson = response;
                    startLoadTask(tag);
                } else {
                    if (response != null && response.has("error")) {
                        JSONObject error = response.getJSONObject("error");
                        if (error.has("code") ) {
                            error.getInt("code");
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

    private void startLoadTask(String tag){
        new ShelfLoadTask(tag).execute();
    }

    private class ShelfLoadTask extends AsyncTask<String,Void,Boolean> {

        public ShelfLoadTask(String tag) {

        }

        @Override
        protected void onPreExecute() {}

        @Override
        protected Boolean doInBackground(String... params) {
            // Runs off the main thread; it parses the shelfJson that onResponse stored just before
            // execute and replaces the static titles.
            TitleParser parser = new TitleParser(context);
            parser.parse(shelfJson);
            titles = parser.getTitles();
            return true;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            // Back on the main thread, where the views may be touched.
            showTitles();
        }

    }

    @Override
    public void onError(VolleyError error, String tag) {
        // Network errors take the same route as a bad reply: the held titles are shown, or the
        // empty message when there are none.
        showTitles();
    }
}
