/*
 * Receives request start, JSON results and errors, each tagged with the caller's key.
 */
package app.network;

import com.android.volley.VolleyError;

import org.json.JSONObject;

public interface ResponseCallback {
    public void onResponse(JSONObject response, String uniqueKey);
    public void onError(VolleyError error, String uniqueKey);
    public void onRequestStarted();
}
