/*
 * Holds the app-wide configuration in one lazily created shared instance. init must run first: it
 * keeps the context and opens a PrefsStore, and without it setConfig only fills memory while
 * DesignConfig, CacheInit and ViewerHelper receive a null context. setConfig copies each key of a
 * configuration JSON object into a field and, when prefs exist, saves it under its own preference
 * key. Each key has its own try, so a missing or mistyped key skips only that value. Several
 * getters fall back to the saved preference when the in-memory value is unset, so they return an
 * earlier run's values before setConfig runs again.
 */
package config;

import android.content.Context;
import android.util.Log;

import com.android.viewerlib.utility.RWViewerLog;

import app.epaper.helper.ViewerHelper;
import cache.CacheInit;
import aws.AwsConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class AppConfig {

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static AppConfig instance = null;
    private Context context;
    private PrefsStore prefs;

    /**
     * Preference key for the analytics id, shared by setConfig and getAnalyticsId.
     */
    private String prefsKey = "rw_epaper_analytics_id_pref";
    private boolean contentPaid=false, adsEnabled=false;
    private String publisherId, bannerAdUnit=null, interstitialAdUnit=null;
    private String appLogo;
    private String appName;
    private String analyticsId, collection, theme;
    private String masterAnalyticsId;
    /**
     * hostUrl and appUrl start as empty strings, so their getters return empty text rather than
     * null before setConfig; whitelabelKey starts as null.
     */
    private String whitelabelKey, hostUrl = "", appUrl = "", appMetaId;
    private String brand;
    /**
     * loginEnabled defaults to true, so login stays on when the configuration lacks login_enabled.
     */
    private boolean loginEnabled = true, ratingEnabled=false;
    private boolean showBannerAd, showInterstitialAd;
    private DesignConfig design;

    public static AppConfig getInstance() {
        if (instance == null) {
            instance = new AppConfig();
        }

        return instance;
    }

    private AppConfig() {

    }

    public void init(Context context) {
        // A null context leaves any earlier context and prefs in place, so such a call changes
        // nothing.
        if (context == null) {
            Log.d("AppConfig contxt null", "");
            return;
        }
        this.context = context;
        this.prefs = new PrefsStore(context);
    }

    /**
     * Each block reads one key with JSONObject's throwing getters, so a key that is absent or of
     * the wrong type raises JSONException, which is printed and leaves that field at its previous
     * value; AppName is the one key with a fallback.
     */
    public void setConfig(JSONObject configItem) {
        RWViewerLog.d("arl: AppConfiguration: ", "load_title setConfig");

        try {
            // When prefs is null the id is still kept in memory, and the else branch only logs it.
            AppConfig.getInstance().appMetaId = configItem.getString("app_meta_id");
            if(prefs !=null){
                Log.d("title_promotion noti", "setting app_name >>" + configItem.getString("app_meta_id"));
                prefs.saveString("rw_epaper.app.meta.id.pref", configItem.getString("app_meta_id"));
            }
            else {
                Log.d("title_promotion noti", " app_meta_id not set>>" + configItem.getString("app_meta_id"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            AppConfig.getInstance().appName = configItem.getString("AppName");
            if(prefs !=null){
                Log.d("title_promotion noti", "setting app_name >>" + configItem.getString("AppName"));
                prefs.saveString("rw_epaper.app.name.pref", configItem.getString("AppName"));
            }
            else {
                Log.d("title_promotion noti", " app_name not set>>" + configItem.getString("AppName"));
            }
        } catch (JSONException e) {
            // The fallback name is held only in memory and not saved, so getAppName returns it
            // while this object lives.
            AppConfig.getInstance().appName ="Epaper";
            e.printStackTrace();
        }
        try {
            AppConfig.getInstance().appLogo = configItem.getString("AppLogo");
            if(prefs !=null){
                prefs.saveString("rw_epaper_app.logo.pref", configItem.getString("AppLogo"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            AppConfig.getInstance().analyticsId = configItem.getString("AnalyticsId");
            if(prefs !=null){
                prefs.saveString(prefsKey, configItem.getString("AnalyticsId"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            AppConfig.getInstance().collection = configItem.getString("epapercollection");
            if(prefs !=null){
                prefs.saveString("rw_epaper_collection_pref_name", configItem.getString("epapercollection"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            AppConfig.getInstance().theme = configItem.getString("epaper_theme");
            if(prefs !=null){
                prefs.saveString("epaper_theme_pref", configItem.getString("epaper_theme"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            // Boolean keys use getBoolean, which also accepts the strings true and false.
            AppConfig.getInstance().adsEnabled = configItem.getBoolean("RWAdsEnabled");
            if(prefs !=null){
                prefs.saveBoolean("rw_ads_enabled_pref", configItem.getBoolean("RWAdsEnabled"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            AppConfig.getInstance().bannerAdUnit = configItem.getString("epaper_banner_adunitid");
            if(prefs !=null){
                prefs.saveString("epaper_banners_ad_pref", configItem.getString("epaper_banner_adunitid"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            AppConfig.getInstance().interstitialAdUnit = configItem.getString("epaper_interstitial_adunitid");
            if(prefs !=null){
                prefs.saveString("epaper.interstistial_ad_pref", configItem.getString("epaper_interstitial_adunitid"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            AppConfig.getInstance().contentPaid = configItem.getBoolean("epaper_content_IsPaid");
            if(prefs !=null){
                prefs.saveBoolean("is_content_paid_pref", configItem.getBoolean("epaper_content_IsPaid"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            AppConfig.getInstance().publisherId = configItem.getString("publisher_id");
            if(prefs !=null){
                prefs.saveString("publisher_id_pref", configItem.getString("publisher_id"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            // getWhitelabelKey has no preference fallback, so only the value read in this process
            // is ever returned, even though it is saved.
            AppConfig.getInstance().whitelabelKey = configItem.getString("whitelabel_key");
            if(prefs !=null){
                prefs.saveString("wl_key_pref", configItem.getString("whitelabel_key"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            AppConfig.getInstance().loginEnabled = configItem.getBoolean("login_enabled");
            if(prefs !=null){
                prefs.saveBoolean("login_enabled_pref", configItem.getBoolean("login_enabled"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            AppConfig.getInstance().hostUrl = configItem.getString("hostUrl");
            if(prefs !=null){
                prefs.saveString("epaper_url_pref", configItem.getString("hostUrl"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            AppConfig.getInstance().appUrl = configItem.getString("AppUrl");
            if(prefs !=null){
                prefs.saveString("epaper_url_pref", configItem.getString("AppUrl"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            AppConfig.getInstance().ratingEnabled = configItem.getBoolean("ratingEnabled");
            if(prefs !=null){
                prefs.saveBoolean("rating_enabled_pref", configItem.getBoolean("ratingEnabled"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            RWViewerLog.d("arl: AppConfiguration: ", "load_title setConfig setting design >>" + configItem.getJSONObject("design"));
            // A missing or non-object design leaves design unchanged; a design with unparsable
            // colours still yields a DesignConfig, with its colours set to zero.
            AppConfig.getInstance().design = new DesignConfig(context, configItem.getJSONObject("design"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            AppConfig.getInstance().masterAnalyticsId = configItem.getString("masterAnalyticsId");
            if(prefs !=null){
                prefs.saveString("master_analytics_pref", configItem.getString("masterAnalyticsId"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            // The AWS values go into static fields of AwsConfig rather than into this object.
            AwsConfig.poolId = configItem.getString("AwsPoolID");
            if(prefs !=null){
                prefs.saveString("amazon_cognito_identity_pref", configItem.getString("AwsPoolID"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            AwsConfig.snsApplicationArn= configItem.getString("SNSApplicationArn");
            if(prefs !=null){
                prefs.saveString("amazon_sns_platform_pref", configItem.getString("SNSApplicationArn"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            AwsConfig.gcmSenderId = configItem.getString("gcm_sender_id");
            if(prefs !=null){
                prefs.saveString("google_cloud_messaging_sender_pref", configItem.getString("gcm_sender_id"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            AppConfig.getInstance().showBannerAd = configItem.getBoolean("showViewerBannerAd");
            if(prefs !=null){
                prefs.saveBoolean("epapr_show_banner_ad_pref", configItem.getBoolean("showViewerBannerAd"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            AppConfig.getInstance().showInterstitialAd = configItem.getBoolean("showViewerInterstitialAd");
            if(prefs !=null){
                prefs.saveBoolean("epapr_show_interstitial_ad_pref", configItem.getBoolean("showViewerInterstitialAd"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // These run after every key has been tried, whichever keys were missing, and use the
        // context stored by init.
        CacheInit.init(instance.context);

        // The brand is fixed here rather than read from the configuration.
        getInstance().brand = "paperhub";
        ViewerHelper.initViewer(instance.context, "filestorage", "cache", "package_dir");
    }

    public String getAppLogo() {
        String appLogoUrl = appLogo;
        // Falls back to the saved logo when this run holds none; with no prefs or nothing saved,
        // the result is null.
        if(appLogoUrl == null && null != prefs) {
            appLogoUrl = prefs.getString("rw_epaper_app.logo.pref");
        }
        return appLogoUrl;
    }

    public String getAppName() {
        String appNameP = appName;
        if(appNameP == null && null != prefs) {
            appNameP = prefs.getString("rw_epaper.app.name.pref");
        }
        return appNameP;
    }

    public String getAnalyticsId() {
        String gaId = analyticsId;
        if(gaId == null && null != prefs) {
            gaId = prefs.getString(prefsKey);
        }
        return gaId;
    }
    public String getAppUrl() {
        return appUrl;
    }
    public String getMasterAnalyticsId() {
        String matAnId = masterAnalyticsId;
        if(matAnId== null && null != prefs) {
            matAnId= prefs.getString("master_analytics_pref");
        }
        return matAnId;
    }

    /**
     * The saved flag is read only when the in-memory one is false, so a true saved by an earlier
     * configuration is returned while this run has not set epaper_content_IsPaid.
     */
    public boolean isContentPaid() {
        boolean paid = contentPaid;
        if(!paid && null != prefs)
            paid = prefs.getBoolean("is_content_paid_pref");
        return paid;
    }

    public boolean isAdsEnabled() {
        boolean adsE = adsEnabled;
        if(!adsE && null != prefs)
            adsE = prefs.getBoolean("rw_ads_enabled_pref");
        return adsE;
    }

    public String getBannerAdUnit() {
        String baUnit = bannerAdUnit;
        if(baUnit == null && null != prefs)
            baUnit = prefs.getString("epaper_banners_ad_pref");
        return  baUnit;
    }

    public String getInterstitialAdUnit() {
        String iaUnit = interstitialAdUnit;
        if(iaUnit == null && null != prefs)
            iaUnit = prefs.getString("epaper.interstistial_ad_pref");
        return  iaUnit;
    }

    public String getPublisherId() {
        String pId = publisherId;
        if(pId == null && null != prefs)
            pId = prefs.getString("publisher_id_pref");
        return  pId;
    }

    /**
     * Collection, host URL, whitelabel key, login flag, design and brand come from memory only,
     * with no preference fallback.
     */
    public String getCollection() {
        return  collection;
    }

    public String getHostUrl() {
        return  hostUrl;
    }

    public String getWhitelabelKey() {
        return whitelabelKey;
    }

    public Boolean isLoginEnabled() {
        return loginEnabled;
    }

    public DesignConfig getDesign() {
        return design;
    }
    public String getBrand() {
        return brand;
    }

    /**
     * Same fallback as isContentPaid, boxed into a Boolean; it is never null because both sources
     * yield primitive booleans.
     */
    public Boolean isRatingEnabled(){

        Boolean ratingEn = ratingEnabled;
        if(!ratingEn && null != prefs){
            ratingEn = prefs.getBoolean("rating_enabled_pref");
        }
        return ratingEn;
    }
}
