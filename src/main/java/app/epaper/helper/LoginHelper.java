/*
 * Starts a user session on the e-paper API from a provider name and access token, then hands the
 * returned session key onward. startSession posts the form fields through a VolleyClient that
 * calls back into this object, and onResponse matches the reply by its request tag. With a
 * LoginActivity from the second constructor, success and failure both go to that screen; without
 * one, success goes to the ReadwhereLibrary singleton and failure is only logged.
 */
package app.epaper.helper;

import android.content.Context;
import android.util.Log;
import android.wl.paidlib.ReadwhereLibrary;
import android.wl.paidlib.activity.LoginActivity;

import app.network.ResponseCallback;
import app.network.VolleyClient;

import com.android.volley.VolleyError;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginHelper implements ResponseCallback {
    private final VolleyClient volley;
    private LoginActivity loginActivity;

    public LoginHelper(Context _context) {
        volley = new VolleyClient(_context, this);
    }
    public LoginHelper(Context _context, LoginActivity _libloginActivity) {
        volley = new VolleyClient(_context, this);
        loginActivity = _libloginActivity;
    }
    public void startSession(String network, String token) {
        String apiUrl = "https://api.epaper.example/v2/user/session/start/";

        HashMap<String, String> paramsMap = new HashMap<>();
        // Any exception while filling the map, such as from the library singleton's package-name
        // lookup, is only printed; the request is still posted with whatever fields were put
        // before it.
        try {
            paramsMap.put("provider", network);
            paramsMap.put("access_token", token);
            paramsMap.put("os", "Linux");
            paramsMap.put("client", "android");
            paramsMap.put("src", ReadwhereLibrary.getInstance().getClientPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        volley.postJson(apiUrl, "start.session.volley.tag", paramsMap);
    }

    @Override
    public void onResponse(JSONObject response, String tag) {
        try {
            // Only the tag sent by startSession is handled. A missing or false "status" is logged,
            // and only the login screen is told.
            if (tag.equalsIgnoreCase("start.session.volley.tag")) {
                Log.d("arl: paidlib: LoginH:", " VResponse() response " + response);
                // has() is checked first so a reply without status takes the failure branch
                // instead of throwing. If status is true but session_key is absent, getString
                // throws, the catch below prints it, and no callback runs.
                if (response.has("status") && response.getBoolean("status")) {
                    String userToken = response.getString("session_key");
                    Log.d("arl: paidlib: LoginH:", " VResponse() userToken " + userToken);
                    if (loginActivity != null) {
                        loginActivity.onSessionStarted(userToken);
                    } else {
                        ReadwhereLibrary.getInstance().onSuccessfullLogin(userToken);
                    }
                } else {
                    Log.d("arl: paidlib: LoginH:", " VResponse() status false ");
                    if (loginActivity != null) {
                        loginActivity.onSessionFailed();
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestStarted() {

    }

    /**
     * Errors are logged, and the login screen, when there is one, shows that sign-in failed.
     */
    @Override
    public void onError(VolleyError error, String tag) {
        Log.d("arl: paidlib: LoginH:", " VError() error " + error);
        if (loginActivity != null) {
            loginActivity.onSessionFailed();
        }
    }
}
