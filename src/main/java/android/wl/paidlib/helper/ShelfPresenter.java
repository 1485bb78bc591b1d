/*
 * Loads a user's shelf from a JSON web API and reports the result to the activity, which must
 * implement AdLoadCallback because every result is delivered by casting it. requestShelfData
 * either queues a Volley GET with a session header or, when offline with a cached copy, replays
 * the cached body. Both paths end in handleResponse, which dispatches by request tag. A successful
 * archived response is stored and parsed into Issue titles by ArchivedTask, while a recents
 * response is parsed by RecentsTask into the static recentIssues list shared across instances.
 * Failures end in onReady or an empty onArchivedTitlesLoaded.
 */
package android.wl.paidlib.helper;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import app.model.AdUnit;
import app.model.Issue;
import app.model.LoginPrefs;
import app.network.RequestManager;
import callbacks.AdLoadCallback;
import config.AppConfig;
import parser.IssueParser;
import parser.TitleParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ShelfPresenter {

    public static boolean loading = false;
    private JSONObject recentsJson, archivedJson;
    private Activity activity;
    private ArrayList<Issue> archivedNewspapers = new ArrayList<Issue>();
    /**
     * Static, so it is shared by every presenter and keeps the last parsed recents after a
     * presenter goes away.
     */
    public static ArrayList<AdUnit> recentIssues = new ArrayList<AdUnit>();

    public ShelfPresenter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Reached from handleResponse after archivedJson is set; the task parses off the UI thread and
     * reports back on it.
     */
    private void parseArchived() {
        if (archivedJson == null) {
            ((AdLoadCallback) activity).onReady();
            return;
        }
        new ArchivedTask().execute();
    }

    private void parseRecents() {
        if (recentsJson == null) {
            ((AdLoadCallback) activity).onReady();
            return;
        }
        new RecentsTask().execute();
    }

    public void fetchShelf() {
        // Only the archived newspapers list is requested here; the recents list needs a direct
        // call to requestShelfData with the recents tag.
        String archivedUrl = "https://api.shelf.example/v2/user/shelf/titles/status/0/type/newspaper/?wl=" + AppConfig.getInstance().getWhitelabelKey();
        requestShelfData(archivedUrl, true, "shelf.archived_newspapers.tag");
    }

    public void requestShelfData(String url, Boolean archived, final String tag) {
        // Passed to getCachedResponse and used as the prefix of the Volley cache key removed
        // below, so for url U the key is "0:U".
        final int ARCHIVED = 0;
        String readCache = RequestManager.getInstance(this.activity).getCachedResponse(url, activity, ARCHIVED);
        // uses the cached response only when offline and a cache entry exists
        if (Helper.isNetworkAvailable(activity) || readCache == null) {
            // Dropping the entry keeps Volley from answering this request from its old cache
            // entry, and setShouldCache below stores the fresh response.
            RequestManager.getInstance(activity).getRequestQueue().getCache().remove(ARCHIVED + ":" + url);
            JsonObjectRequest postRequest = new JsonObjectRequest(Request.Method.GET, url, null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            handleResponse(response, tag);
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // A tag other than these two gets no callback here, and handleResponse
                            // ignores it as well.
                            if (tag.equalsIgnoreCase("shelf.recents.volley.tag")) {
                                ((AdLoadCallback) activity).onReady();
                            } else if (tag.equalsIgnoreCase("shelf.archived_newspapers.tag")) {
                                ((AdLoadCallback) activity).onArchivedTitlesLoaded(new ArrayList<Issue>());
                            }
                        }
                    }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> params = new HashMap<String, String>();
                    String session = LoginPrefs.getUserData(activity);
                    if (session != null) {
                        params.put("session-key", session);
                    }
                    return params;
                }
            };
            postRequest.setShouldCache(true);
            postRequest.setTag(tag);
            // 10-second timeout, one retry, and backoff multiplier 1, so the retry also waits 10
            // seconds.
            postRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1f));
            RequestManager.getInstance(activity).addToRequestQueue(postRequest, url);
        } else {
            JSONObject cached = null;
            try {
                // If the cached text is not valid JSON, cached stays null and handleResponse
                // treats it as a failure: an empty onArchivedTitlesLoaded for the archived tag,
                // onReady for recents.
                cached = new JSONObject(readCache);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            handleResponse(cached, tag);
        }
    }

    private void handleResponse(final JSONObject response, final String tag) {
        if (tag.equalsIgnoreCase("shelf.recents.volley.tag")) {
            try {
                // Success needs a status field that is true; a missing or false status goes to the
                // else branch.
                if (response != null && response.has("status") && response.getBoolean("status")) {
                    recentsJson = response;
                    parseRecents();
                } else {
                    if (response != null && response.has("error")) {
                        JSONObject errorObj = response.getJSONObject("error");
                        if (errorObj.has("code")) {
                            int code = errorObj.getInt("code");
                            // Error code 1001 also sends the android.SessionExpiredReceiver
                            // broadcast before onReady is called.
                            if (code == 1001) {
                                Intent i = new Intent();
                                i.setAction("android.SessionExpiredReceiver");
                                activity.sendBroadcast(i);
                            }
                        }
                    }
                    ((AdLoadCallback) activity).onReady();
                }
            } catch (JSONException e) {
                // A JSON exception here, for example a non-boolean status or an error that is not
                // an object, is only printed and no callback is made.
                e.printStackTrace();
            }
        } else if (tag.equalsIgnoreCase("shelf.archived_newspapers.tag")) {
            try {
                if (response != null && response.has("status") && response.getBoolean("status")) {
                    archivedJson = response;
                    parseArchived();
                } else {
                    if (response != null && response.has("error")) {
                        JSONObject errorObj = response.getJSONObject("error");
                        if (errorObj.has("code")) {
                            int code = errorObj.getInt("code");
                            if (code == 1001) {
                                Intent i = new Intent();
                                i.setAction("android.SessionExpiredReceiver");
                                activity.sendBroadcast(i);
                            }
                        }
                    }
                    ((AdLoadCallback) activity).onArchivedTitlesLoaded(new ArrayList<Issue>());
                }
            } catch (JSONException e) {
                // A JSON exception in this branch still reports an empty list, so the activity
                // learns the load ended.
                e.printStackTrace();
                ((AdLoadCallback) activity).onArchivedTitlesLoaded(new ArrayList<Issue>());
            }
        }
    }

    private class ArchivedTask extends AsyncTask<String, Void, Boolean> {
        @Override
        protected void onPreExecute() {

        }

        @Override
        protected Boolean doInBackground(String... params) {
            // Create title parser object
            TitleParser parser = new TitleParser(activity);
            // parsing JSON response
            parser.parse(archivedJson);
            // Getting list of titles
            archivedNewspapers = parser.getTitles();
            return true;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            ((AdLoadCallback) activity).onArchivedTitlesLoaded(archivedNewspapers);
        }
    }

    private class RecentsTask extends AsyncTask<String, Void, Boolean> {
        @Override
        protected void onPreExecute() {

        }

        @Override
        protected Boolean doInBackground(String... params) {
            IssueParser parser = new IssueParser();
            parser.parse(recentsJson);
            // Overwrites the shared static list with this parse's result.
            recentIssues = parser.getIssues();
            return true;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            // A null or empty result is reported as onReady instead of an empty
            // onRecentIssuesLoaded.
            if (recentIssues != null && recentIssues.size() > 0) {
                ((AdLoadCallback) activity).onRecentIssuesLoaded(recentIssues);
            } else {
                ((AdLoadCallback) activity).onReady();
            }
        }
    }

}
