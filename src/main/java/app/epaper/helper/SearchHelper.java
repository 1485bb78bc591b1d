/*
 * Runs a publisher-scoped search on the e-paper API and reports the parsed titles back to a
 * ConfigActivity. loadSearch issues a GET whose reply returns through onResponse; a true status
 * stores the JSON in issuesJson, and parseAllIssues starts a SearchTask that parses it off the
 * main thread with AllIssuesParser. The task leaves its result in the titles field and delivers it
 * from onPostExecute, so issuesJson and titles are state shared between the callback and the task.
 * Errors, a false status and an empty result all end in onSearchFailed.
 */
package app.epaper.helper;

import android.content.Context;
import android.os.AsyncTask;
import android.wl.paidlib.activity.ConfigActivity;

import app.model.Product;
import app.network.ResponseCallback;
import app.network.VolleyClient;
import parser.AllIssuesParser;

import com.android.viewerlib.utility.RWViewerLog;
import com.android.volley.VolleyError;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchHelper implements ResponseCallback {
    private final Context context;
    private ConfigActivity activity;
    private VolleyClient volley;
    private JSONObject issuesJson;
    private ArrayList<Product> titles;

    public SearchHelper(ConfigActivity _activity) {
        this.context = _activity;
        this.activity = _activity;
        volley = new VolleyClient(_activity, this);
    }

    public void loadSearch(String query, String relatedPublisherId) {
        String configUrl = "https://api.epaper.example/v2/search/bypublisherid/query/" + query + "/publisher_ids/" + relatedPublisherId;
        RWViewerLog.d("arl: SearchHelper::", "config_url " + configUrl);
        volley.getFreshJson(configUrl, true, "load.search.volley.tag");
    }

    private void parseAllIssues() {
        RWViewerLog.d("arl: SearchHelper::", "parseAllIssues");
        if (issuesJson != null) {
            new SearchTask().execute();
        } else {
            RWViewerLog.d("arl: SearchHelper::", "parseAllIssues else block");
            activity.onSearchFailed();
        }
    }

    @Override
    public void onRequestStarted() {

    }

    @Override
    public void onResponse(JSONObject response, String tag) {
        RWViewerLog.d("arl: SearchHelper::", "VResponse");
        // Replies under other tags are ignored; a null response or one lacking status counts as
        // failure without throwing.
        if (tag.equalsIgnoreCase("load.search.volley.tag")) {
            try {
                if (response != null && response.has("status") && response.getBoolean("status")) {
                    issuesJson = response;
                    parseAllIssues();
                } else {
                    activity.onSearchFailed();
                }
            } catch (JSONException e) {
                activity.onSearchFailed();
            }
        }
    }

    @Override
    public void onError(VolleyError error, String tag) {
        RWViewerLog.d("arl: SearchHelper::", "VError " + error);
        if (tag.equalsIgnoreCase("load.search.volley.tag")) {
            activity.onSearchFailed();
        }
    }

    private class SearchTask extends AsyncTask<String, Void, Boolean> {
        @Override
        protected void onPreExecute() {

        }

        @Override
        protected Boolean doInBackground(String... args) {
            AllIssuesParser parser = new AllIssuesParser(context);
            parser.setJson(issuesJson);
            titles = parser.getTitles();
            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // Runs on the main thread after doInBackground, so titles is already set; null or an
            // empty list, such as zero matches, is reported as a failure rather than as empty
            // results.
            if (titles != null && titles.size() > 0) {
                activity.onSearchResults(titles);
            } else {
                activity.onSearchFailed();
            }
        }
    }
}
