/*
 * Loads JSON over the shared request queue and reports each result to one callback under the
 * caller's key. loadJson names an offline file from the URL via Helper.StringTomd5. Online, it
 * fetches the URL and then writes an encrypted copy of each successful response in the background.
 * Offline, it decrypts that copy and falls back to the network when the copy is missing or
 * unreadable. getFreshJson bypasses Volley's cache and sends a session header, unless the device
 * is offline and a cached body exists. postJson sends form parameters without caching.
 */
package app.network;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.wl.paidlib.core.OfflineStorage;
import android.wl.paidlib.helper.AesCrypt;
import android.wl.paidlib.helper.Helper;

import app.model.LoginPrefs;

import com.android.viewerlib.utility.RWViewerLog;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class VolleyClient {
    private ResponseCallback callback;
    private Context context;
    private String cacheKey;

    public VolleyClient(Context context, ResponseCallback callback) {
        this.callback = callback;
        this.context = context;
        // onRequestStarted fires once, here, rather than once per request made through this
        // client.
        callback.onRequestStarted();
    }

    private void requestFromNetwork(String url, Boolean shouldCache, final String uniqueKey) {
        // Copied into a final local so the response writes to the file named when this request was
        // queued, even if a later loadJson on the same client has changed cacheKey.
        final String fileKey = cacheKey;
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                callback.onResponse(response, uniqueKey);
                // The callback gets the data first; the encrypted write then runs on a background
                // thread, so the caller does not wait for disk.
                new CacheWriteTask(response, fileKey).execute();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                callback.onError(error, uniqueKey);
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<>();

                return headers;
            }
        };
        // shouldCache only governs Volley's own disk cache; the offline file is written
        // regardless.
        request.setShouldCache(shouldCache);
        request.setTag(uniqueKey);
        // 20,000 ms timeout and one retry; Volley grows the timeout by itself times the 1.0
        // multiplier, so the retry waits up to 40 s.
        request.setRetryPolicy(new DefaultRetryPolicy(20 * 1000, 1, 1.0f));
        // addToRequestQueue sets the tag again, so the queued request ends up tagged with the URL,
        // not uniqueKey.
        RequestManager.getInstance(context).addToRequestQueue(request, url);
    }

    public void loadJson(String url, Boolean shouldCache, final String uniqueKey) {
        // Set before branching so the offline read and the later encrypted write use the same file
        // name for a given URL.
        cacheKey = Helper.StringTomd5(url);
        if (Helper.isNetworkAvailable(context)) {
            requestFromNetwork(url, shouldCache, uniqueKey);
        } else {
            // Offline: use the encrypted copy saved from the last network response, if any
            String fullPath = OfflineStorage.getOfflineDirectory(context) + "/" + cacheKey;
            File file = new File(fullPath);
            if (file.exists()) {
                try {
                    String content = OfflineStorage.readFile(fullPath);
                    String key = "CACHE_KEY_PLACEHOLDER";
                    String iv = "CACHE_IV_PLACEHOLDER";
                    byte[] fixed_iv = new byte[16];
                    // Key, IV and IV bytes must match those used in CacheWriteTask, or files
                    // written there cannot be decrypted here.
                    AesCrypt crypt = AesCrypt.create(key, iv, fixed_iv);
                    String data = crypt.decrypt(content);
                    if (data == null || data.isEmpty()) {
                        Log.d("offline >> ", "  network not available file null");
                        // A null or empty decryption is treated as no copy; the network attempt
                        // then reports through onError if the server cannot be reached.
                        requestFromNetwork(url, shouldCache, uniqueKey);
                    } else {
                        Log.d("offline >> ", "  network not available file exist. loading from file >> ");
                        // A file hit does not rewrite the file, since no CacheWriteTask runs on
                        // this path.
                        callback.onResponse(new JSONObject(data), uniqueKey);
                    }
                } catch (Exception e) {
                    // Any failure reading, decrypting or parsing the file as JSON also falls back
                    // to the network.
                    e.printStackTrace();
                    Log.d("offline >> ", "  in catch block " + e.getMessage());
                    requestFromNetwork(url, shouldCache, uniqueKey);
                }
            } else {
                Log.d("offline >> ", "  file not found . call to load over network again");
                requestFromNetwork(url, shouldCache, uniqueKey);
            }
        }
    }

    public void getFreshJson(String url, Boolean shouldCache, final String uniqueKey) {
        // Type 0 makes the lookup key "0:" + url, the same key removed below.
        String cache_response = RequestManager.getInstance(context).getCachedResponse(url, context, 0);
        RWViewerLog.d("arl: MyVolley: ", "getFreshJSONObject cached_response " + cache_response);
        // The cached body is used only when offline; online, any cached entry is discarded and the
        // URL refetched.
        if (!Helper.isNetworkAvailable(context) && cache_response != null) {
            JSONObject response = null;
            try {
                response = new JSONObject(cache_response);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // If the cached text is not valid JSON, response stays null and the callback receives
            // null.
            callback.onResponse(response, uniqueKey);
        } else {
            RequestManager.getInstance(context.getApplicationContext())
                    .getRequestQueue().getCache().remove(0 + ":" + url);
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    callback.onResponse(response, uniqueKey);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    callback.onError(error, uniqueKey);
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<>();
                    // Headers are built when Volley asks for them, so the session key is read at
                    // send time; no header is added when it is null.
                    String sessionKey = LoginPrefs.getUserData(context);
                    if (sessionKey != null) {
                        headers.put("session-key", sessionKey);
                    }
                    return headers;
                }
            };
            // Always cached, so a later offline call can find the body through getCachedResponse.
            request.setShouldCache(true);
            request.setTag(uniqueKey);
            request.setRetryPolicy(new DefaultRetryPolicy(20 * 1000, 1, 1.0f));
            RequestManager.getInstance(context).addToRequestQueue(request, url);
        }

    }

    // Saves the response encrypted so it can be served when offline
    private class CacheWriteTask extends AsyncTask<String, Void, Boolean> {
        JSONObject payload;
        String fileKey;

        public CacheWriteTask(JSONObject payload, String fileKey) {
            this.payload = payload;
            this.fileKey = fileKey;
        }

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected Boolean doInBackground(String... params) {
            // Nothing is written when external storage is not writable.
            boolean isAvailable = Helper.isExternalStorageWritable();
            if (!isAvailable) {
                return false;
            }
            try {
                String key = "CACHE_KEY_PLACEHOLDER";
                String iv = "CACHE_IV_PLACEHOLDER";
                AesCrypt crypto = AesCrypt.create(key, iv, new byte[16]);
                String encrypted = crypto.encrypt(payload.toString());
                OfflineStorage storage = new OfflineStorage(context);
                // Written under fileKey in the offline directory, the same path loadJson reads
                // from when offline.
                storage.downloadFile(OfflineStorage.getOfflineDirectory(context), fileKey, encrypted);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Encryption or write errors are only logged; onPostExecute ignores the returned value
            // either way.
            return true;
        }

        @Override
        protected void onPostExecute(Boolean success) {

        }
    }
    /**
     * Unlike the GET paths, POST responses are never cached and have no offline fallback; params
     * are handed to JsonPostRequest.
     */
    public void postJson(String url, final String uniqueKey, final HashMap<String, String> params) {
        JsonPostRequest getRequest = new JsonPostRequest(
                Request.Method.POST, url,params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        callback.onResponse(response, uniqueKey);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                callback.onError(error, uniqueKey);
            }
        });

        getRequest.setShouldCache(false);
        getRequest.setTag(uniqueKey);
        getRequest.setRetryPolicy(new DefaultRetryPolicy(20 * 1000, 1, 1.0f));
        RequestManager.getInstance(context).addToRequestQueue(getRequest, url);

    }
}
