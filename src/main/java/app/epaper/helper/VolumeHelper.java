/*
 * Loads one volume's full detail from the e-paper API for a VolumeActivity and checks whether that
 * volume is on the user's shelf. A detail reply with a true status is kept in volumeJson and
 * parsed by a VolumeLoadTask off the main thread with ShelfTitleParser, and the resulting Product
 * reaches the activity from onPostExecute. Shelf-check replies skip parsing and go straight to
 * onShelfStatusResponse.
 */
package app.epaper.helper;

import android.content.Context;
import android.os.AsyncTask;
import android.wl.paidlib.activity.VolumeActivity;

import app.model.Product;
import app.network.ResponseCallback;
import app.network.VolleyClient;
import parser.ShelfTitleParser;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class VolumeHelper implements ResponseCallback {
    private final Context context;
    private VolleyClient volley;
    private JSONObject volumeJson;
    private Product volume;
    private VolumeActivity activity;

    public VolumeHelper(VolumeActivity _activity) {
        this.context = _activity;
        this.activity = _activity;
        volley = new VolleyClient(_activity, this);
    }

    public void loadVolume(String volumeId) {
        String configUrl = "https://api.epaper.example/v2/content/volumedetail/volume_id/" + volumeId + "/object/full/";
        volley.loadJson(configUrl, true, "load.issue.volley.tag");
    }

    public void checkInShelf(int volumeId) {
        String apiUrl = "https://api.epaper.example/v2/user/shelf/isissueexists/vol_id/" + volumeId;
        volley.getFreshJson(apiUrl, false, "check.inshelf.volley.tag");
    }

    private void parseVolume() {
        if (volumeJson == null) {
            activity.onVolumeLoadFailed();
        } else {
            new VolumeLoadTask().execute();
        }
    }

    @Override
    public void onRequestStarted() {

    }

    @Override
    public void onResponse(JSONObject response, String tag) {
        // A detail reply with null, missing or false status fails at once; only a true status
        // reaches the parser.
        if (tag.equalsIgnoreCase("load.issue.volley.tag")) {
            try {
                if (response == null || !response.has("status") || !response.getBoolean("status")) {
                    activity.onVolumeLoadFailed();
                } else {
                    volumeJson = response;
                    parseVolume();
                }
            } catch (JSONException e) {
                activity.onVolumeLoadFailed();
            }
        } else if (tag.equalsIgnoreCase("check.inshelf.volley.tag")) {
            // The raw reply is handed on with no status check, so the activity must read it
            // itself.
            activity.onShelfStatusResponse(response);
        }
    }

    @Override
    public void onError(VolleyError error, String tag) {
        // Any error, whatever its tag, is reported as a volume-load failure, including a failed
        // shelf check.
        activity.onVolumeLoadFailed();
    }

    private class VolumeLoadTask extends AsyncTask<String, Void, Boolean> {
        @Override
        protected void onPreExecute() {

        }

        @Override
        protected Boolean doInBackground(String... args) {
            ShelfTitleParser parser = new ShelfTitleParser(context);
            parser.setJson(volumeJson);
            volume = parser.getVolume();
            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // Runs on the main thread after doInBackground has set volume; a null result from the
            // parser is reported as a failure.
            if (volume != null) {
                activity.onVolumeLoaded(volume);
            } else {
                activity.onVolumeLoadFailed();
            }
        }
    }
}
