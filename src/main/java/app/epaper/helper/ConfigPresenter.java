/*
 * Loads the app's config by package name and validates partner tokens, reporting to one of two
 * views. The constructor chosen sets the mode. The ConfigActivity constructor leaves useTitleMode
 * false, so config results go to onConfigLoaded or onConfigFailed. The TitleDescriptionActivity
 * constructor sets it true, so config, or null, goes to onConfigReceived. Token validation posts
 * to a URL chosen by app package and passes the raw reply, or null on a network error, to
 * configView.
 */
package app.epaper.helper;

import android.content.Context;
import android.util.Log;
import android.wl.paidlib.activity.ConfigActivity;
import android.wl.paidlib.activity.TitleDescriptionActivity;

import app.network.ResponseCallback;
import app.network.VolleyClient;

import com.android.volley.VolleyError;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigPresenter implements ResponseCallback {

    private final Context context;
    private ConfigActivity configView;
    /**
     * Chooses titleView or configView in dispatchConfig and notifyConfigFailed; it is fixed by the
     * constructor used.
     */
    private boolean useTitleMode = false;
    private TitleDescriptionActivity titleView;
    private JSONObject config;
    private VolleyClient requester;

    public ConfigPresenter(ConfigActivity configView) {
        this.context = configView;
        this.configView = configView;
        requester = new VolleyClient(configView, this);
        this.useTitleMode = false;
    }

    @Override
    public void onRequestStarted() {
    }


    /**
     * In title mode the config is passed on as it is, even when null; in config mode a null config
     * is turned into onConfigFailed.
     */
    private void dispatchConfig() {
        if (useTitleMode) {
            titleView.onConfigReceived(config);
        } else {
            if (config!=null) {
                configView.onConfigLoaded(config);
            } else {
                configView.onConfigFailed();
            }
        }
    }

    private void notifyConfigFailed() {
        if (useTitleMode) {
            titleView.onConfigReceived(null);
        } else {
            configView.onConfigFailed();
        }
    }

    public void loadConfig(String appPackage) {
        String url = "https://api.epaper.example/v2/post/getconfigbyapp/package/"+appPackage;
        Log.d("ConfigActivity >>",url);
        requester.loadJson(url, true, "load.config.volley.tag");
    }

    // Token validation endpoints keyed by app package
    public HashMap<String,String> getPartnerValidationUrls(){
        // A new map is built on every call, and validateToken calls this twice: once to check the
        // package, once to get its URL.
        HashMap<String,String> urls = new HashMap<>();
        urls.put("com.loksatta.android","https://api.epaper.example/partner/partnerone/token/action/validate");
        urls.put("com.indianexpress.epaper","https://api.epaper.example/partner/partnertwo/token/action/validate");
        urls.put("com.jansattaepaper.android","https://api.epaper.example/partner/partnertwo/token/action/validate");
        return urls;
    }

    /**
     * When the package has no endpoint, onTokenValidationUnavailable is called and no request is
     * sent. Otherwise the token and productId are posted, the productId under volume_id.
     */
    public void validateToken(String token,String productId,String appPackage) {

        if(getPartnerValidationUrls().containsKey(appPackage)) {
            String url = getPartnerValidationUrls().get(appPackage);
            VolleyClient client = new VolleyClient(context, this);

            HashMap<String, String> postObject = new HashMap<>();
            try {
                postObject.put("token",token);
                postObject.put("volume_id",productId);

            } catch (Exception e) {
                e.printStackTrace();
            }
            client.postJson(url, "validate.token.volley.tag", postObject);

        }else{
             configView.onTokenValidationUnavailable();
        }
    }

    public ConfigPresenter(TitleDescriptionActivity activity) {
        this.context = activity;
        this.titleView = activity;
        requester = new VolleyClient(titleView, this);
        this.useTitleMode = true;
    }

    /**
     * Config failures go to the active view; token callbacks always go to configView, which
     * only the ConfigActivity constructor sets.
     */
    @Override
    public void onResponse(JSONObject jsonObject,String tag) {
        if (tag.equalsIgnoreCase("load.config.volley.tag")) {
        try {
                // Only a reply whose status is true is kept and dispatched; a false status, a
                // missing status or a JSON error all go through notifyConfigFailed.
                if (jsonObject!=null && jsonObject.has("status") && jsonObject.getBoolean("status")) {
                    this.config = jsonObject;
                    dispatchConfig();
                }else{
                    notifyConfigFailed();
                }
            } catch (JSONException e) {
                notifyConfigFailed();
            }
        }else if (tag.equalsIgnoreCase("validate.token.volley.tag")) {
            // The whole reply is passed on whatever its status, so the view decides whether
            // validation succeeded.
            configView.onTokenValidated(jsonObject);
    }
    }

    @Override
    public void onError(VolleyError error, String tag) {

        if (tag.equalsIgnoreCase("load.config.volley.tag")) {
            notifyConfigFailed();
        } else if (tag.equalsIgnoreCase("load.deprication.volley.tag")) {
            configView.onDeprecationFailed();

        }else if (tag.equalsIgnoreCase("validate.token.volley.tag")) {
            configView.onTokenValidated(null);
        }

    }
}
