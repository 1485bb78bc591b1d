/*
 * Loads metadata for the app's configured collection and passes the parsed catalog list to the
 * activity, which must implement ListCallback. loadCollection sends the request. onResponse keeps
 * a reply only when its status is true, and parseCollection runs ShelfParser inside
 * ParseCollectionTask off the main thread. onItemsLoaded receives that list, or null when the
 * reply or the request failed.
 */
package app.epaper.helper;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import app.model.Catalog;
import app.network.ResponseCallback;
import app.network.VolleyClient;

import callbacks.ListCallback;

import com.android.volley.VolleyError;

import config.AppConfig;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import parser.ShelfParser;

public class CollectionPresenter implements ResponseCallback {
    private Activity activity;
    private JSONObject response;

    public CollectionPresenter(Activity collectionsActivity) {
        this.activity = collectionsActivity;
    }

    private class ParseCollectionTask extends AsyncTask<String, Void, Boolean> {
        /**
         * Filled in doInBackground and read in onPostExecute, so each task carries its own result.
         */
        private ArrayList<Catalog> catalogs;

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Boolean doInBackground(String... params) {
            ShelfParser parser = new ShelfParser(response);
            catalogs = parser.getCollections();
            // The Boolean result is never read; onPostExecute always delivers catalogs.
            return null;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            ((ListCallback) activity).onItemsLoaded(catalogs);
        }
    }

    /**
     * Forwards the request-start signal from ResponseCallback to the activity's onEnd.
     */
    @Override
    public void onRequestStarted() {
        ((ListCallback) activity).onEnd();
    }

    private void parseCollection() {
        if (response != null) {
            new ParseCollectionTask().execute();
        } else {
            ((ListCallback) activity).onItemsLoaded(null);
        }
    }


    public void loadCollection() {
            // The collection slug from AppConfig goes into the path, followed by a fixed order
            // segment.
            String url = "https://api.epaper.example/v1/collection/getmeta/pub_slug/"+ AppConfig.getInstance().getCollection()+"/order/order";
            Log.d("load_title", "loading collection data >>"+url);
            VolleyClient volleyClient = new VolleyClient(activity, this);
            volleyClient.loadJson(url, true, "volleytag.load.home.url");
    }

    @Override
    public void onResponse(JSONObject jsonObject, String tag) {
        // A null reply or a status other than true reports null to the activity, as onError
        // does.
        if (tag.equalsIgnoreCase("volleytag.load.home.url")) {
            // Cleared first so that a failed reply cannot reuse an earlier successful one when
            // parseCollection runs.
            response = null;
            try {
                if (jsonObject != null && jsonObject.has("status") && jsonObject.getBoolean("status")) {
                    response = jsonObject;
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            parseCollection();
        }
    }

    @Override
    public void onError(final VolleyError error, String tag) {
        if (tag.equalsIgnoreCase("volleytag.load.home.url")) {
            ((ListCallback) activity).onItemsLoaded(null);
        }
    }
}
