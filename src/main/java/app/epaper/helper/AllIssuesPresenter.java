/*
 * Fetches one page of a title's issues per call and hands the result to AllIssuesActivity.
 * requestIssues builds a paged URL, optionally narrowed by year and month, and sends it through
 * VolleyClient under a fixed tag. onResponse keeps a successful reply in response, and
 * ParseIssuesTask parses it off the main thread into issues. It then calls onIssuesLoaded or
 * onIssuesLoadFailed back on the UI thread. pageNumber and morePagesAvailable carry paging state
 * from one call to the next, so one presenter serves one listing.
 */
package app.epaper.helper;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.wl.paidlib.activity.AllIssuesActivity;

import app.model.Product;
import app.network.ResponseCallback;
import app.network.VolleyClient;

import com.android.volley.VolleyError;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import parser.AllIssuesParser;

public class AllIssuesPresenter implements ResponseCallback {

    private final Context context;
    private AllIssuesActivity activity;
    /**
     * The reply waiting to be parsed; doInBackground reads this field when it runs, not when the
     * task is created, so a newer reply stored before then is the one parsed.
     */
    private JSONObject response;
    private ArrayList<Product> issues;
    /**
     * Starts true and is cleared only by the end-of-results error code in onResponse; nothing in
     * this class sets it back to true.
     */
    private boolean morePagesAvailable = true;
    /**
     * The next page to request. It is incremented each time requestIssues builds a URL and taken
     * back when that request meets a network error, so the next request retries that page.
     */
    public int pageNumber = 1;

    public AllIssuesPresenter(AllIssuesActivity activity) {
        this.context = activity;
        this.activity = activity;
        pageNumber = 1;

    }

    @Override
    public void onRequestStarted() {
    }

    private void parseResponse() {
        if (response!=null) {
            new ParseIssuesTask().execute();
        } else {
            activity.onIssuesLoadFailed();
        }
    }

    private class ParseIssuesTask extends AsyncTask<String, Void, Boolean> {
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Boolean doInBackground(String... params) {
            AllIssuesParser parser = new AllIssuesParser(context);
            parser.parse(response);
            issues = parser.getIssues();
            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // An empty parsed list is reported as a failure, the same as a null one.
            if (issues!=null && issues.size()>0) {
                activity.onIssuesLoaded(issues);
            } else {
                activity.onIssuesLoadFailed();
            }
        }
    }

    public boolean isMorePagesAvailable() {
        return morePagesAvailable;
    }

    public void requestIssues(String titleId,int year,int month) {
        VolleyClient requester = new VolleyClient(context,this);
        // The post-increment uses the current page, then advances it: the first call asks for page
        // 1, the next for page 2.
        String url = "https://api.epaper.example/v2/content/titlevolumes/title_id/" + titleId + "/page/" + pageNumber++;
         // Zero means no filter, so year 0 leaves the year segment out of the URL entirely.
         if(year!=0){
             url = url +"/yyyy/"+year;
         }
             if(month!=0){
                 // Pads the month to two digits, so month 3 adds "/mm/03" and month 11 adds
                 // "/mm/11".
                 DecimalFormat formatter = new DecimalFormat("00");
                 url = url +"/mm/"+formatter.format(month);
             }
        Log.d("all_issue", "all issues url >>"+url);
        requester.loadJson(url, true,"all.issues.volley.tag");
    }

    @Override
    public void onResponse(JSONObject jsonObject, String tag) {

        if (tag.equalsIgnoreCase("all.issues.volley.tag")) {
            try {
                if (jsonObject!=null && jsonObject.has("status") && jsonObject.getBoolean("status")) {
                    this.response = jsonObject;
                    parseResponse();
                } else {
                    if(jsonObject.has("error")){
                        JSONObject error = jsonObject.getJSONObject("error");
                        // Error code 1102 marks the end of the paged results
                        if(error.has("code") && error.getInt("code")==1102){
                            morePagesAvailable = false;
                        }
                    }
                    activity.onIssuesLoadFailed();
                }
            } catch (JSONException e) {
                activity.onIssuesLoadFailed();
            }
        }
    }
    @Override
    public void onError(final VolleyError error,String tag) {
        // Undoes the advance made in requestIssues, so the next requestIssues asks for the same
        // page again.
        pageNumber--;
        activity.onIssuesLoadFailed();
    }
}
