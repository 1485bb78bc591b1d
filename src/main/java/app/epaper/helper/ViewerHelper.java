/*
 * Bridges the app to the Viewerlib reader singleton by configuring it from AppConfig, syncing
 * login state and opening volumes or clips. initViewer is static and pushes analytics ids, ad unit
 * ids, save areas, URLs and fixed reader settings into the singleton. An instance is tied to one
 * Context, and its constructor registers four broadcast receivers on that context for the viewer's
 * login, publication, epub and clip-created actions. openViewer and openClip each first log the
 * library in or out to match the user data in LoginPrefs, then ask the library to show the
 * content.
 */
package app.epaper.helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.model.LoginPrefs;
import app.network.ResponseCallback;
import config.AppConfig;

import com.android.viewerlib.Viewerlib;
import com.android.viewerlib.constant.VIEWERBroadcastConstant;
import com.android.viewerlib.utility.RWViewerLog;
import com.android.volley.VolleyError;

import org.json.JSONObject;

public class ViewerHelper implements ResponseCallback {
    private Context context;

    /**
     * Static pass-through: every argument goes unchanged to the Viewerlib singleton, so no
     * instance or registered receivers are needed.
     */
    public static void downloadViewer(String url, String filename, boolean force, String volumeType, String volumeTitle, String volumeId, String userId, String issueName, String issueId) {
        Viewerlib.getInstance().downloadViewer(url, filename, force, volumeType, volumeTitle, volumeId, userId, issueName, issueId);
    }

    private ViewerReceiver loginReceiver, publicationReceiver, epubReceiver;

    public ViewerHelper(Context _context) {
        this.context = _context;
        registerReceivers();
    }

    /**
     * Every setting comes from AppConfig, so it must be loaded first.
     */
    public static void initViewer(Context context, String viewerSaveArea, String generalSaveArea, String viewerSoSaveArea) {
        // Initialisation with the context runs before any of the setters below act on the same
        // singleton.
        Viewerlib.getInstance().init(context);

        // Each analytics id is set only when present and non-empty, so a missing id leads to no
        // setter call at all.
        if (AppConfig.getInstance().getAnalyticsId() != null && !AppConfig.getInstance().getAnalyticsId().isEmpty()) {
            Viewerlib.getInstance().setAnalyticsId(context, AppConfig.getInstance().getAnalyticsId());
        }
        String masterAnalyticsId = AppConfig.getInstance().getMasterAnalyticsId();
        if (masterAnalyticsId != null && !masterAnalyticsId.isEmpty()) {
            Viewerlib.getInstance().setMasterAnalyticsId(context, masterAnalyticsId);
        }

        // without ads or an ad id the viewer gets the "qwerty" placeholder id
        if (AppConfig.getInstance().isAdsEnabled() && AppConfig.getInstance().getBannerAdUnit() != null && !AppConfig.getInstance().getBannerAdUnit().isEmpty()) {
            Viewerlib.getInstance().setEpaperBannerAdsId(AppConfig.getInstance().getBannerAdUnit());
        } else {
            Viewerlib.getInstance().setEpaperBannerAdsId("qwerty");
        }
        if (AppConfig.getInstance().isAdsEnabled() && AppConfig.getInstance().getInterstitialAdUnit() != null && !AppConfig.getInstance().getInterstitialAdUnit().isEmpty()) {
            Viewerlib.getInstance().setEpaperInterstitialAdsId(AppConfig.getInstance().getInterstitialAdUnit());
        } else {
            Viewerlib.getInstance().setEpaperInterstitialAdsId("qwerty");
        }

        Viewerlib.getInstance().setViewerDir(AppConfig.getInstance().getBrand());

        Viewerlib.getInstance().setSaveareaViewer(viewerSaveArea);
        Viewerlib.getInstance().setSaveareaGeneral(generalSaveArea);
        Viewerlib.getInstance().setSaveareaViewerSO(viewerSoSaveArea);

        // Login and clipbook are switched off here regardless of configuration; openViewer and
        // openClip drive login themselves through dologin and dologout.
        Viewerlib.getInstance().setLoginEnabled(false);
        Viewerlib.getInstance().enableClipbook(false);

        if (AppConfig.getInstance().getHostUrl()!=null && !AppConfig.getInstance().getHostUrl().isEmpty()) {
            Viewerlib.getInstance().setEpaperURL(AppConfig.getInstance().getHostUrl());
        }

        // Unlike the host URL, which is skipped when missing, the app link URL is always set, with
        // an empty string when AppConfig has none.
        String appUrl = "";
        if (AppConfig.getInstance().getAppUrl()!=null && !AppConfig.getInstance().getAppUrl().isEmpty()) {
            appUrl = AppConfig.getInstance().getAppUrl();
        }
        Viewerlib.getInstance().setAppLinkURL(appUrl);

        Viewerlib.getInstance().setRatingEnabled(AppConfig.getInstance().isRatingEnabled());
        Viewerlib.getInstance().setAppName(AppConfig.getInstance().getAppName());
        // These retention and interstitial pacing values are constants here, not read from
        // AppConfig, so changing them means editing this method.
        Viewerlib.getInstance().deleteOldVolumes(2);
        Viewerlib.getInstance().setInterstitialAdPerVolume(15);
        Viewerlib.getInstance().setInterstitialAdAfterSwipe(2);
        Viewerlib.getInstance().setInterstitialAdAfterSeconds(90);

        Viewerlib.getInstance().setHDViewerEnabled(true);
    }
    public void openViewer(String volume_id, Boolean is_preview,String volumeType){
        // Login state is re-synced on every open: stored user data logs the library in with that
        // data, and its absence logs it out, so a user who signed out since the last open is not
        // carried into the viewer.
        if (LoginPrefs.getUserData(context)!= null){
            RWViewerLog.d("com.android.viewerlib.helper.ViewerHelper", " gotoViewer >>>>>>>>>>>>>>> RWUser.getUserToken(_context) " + LoginPrefs.getUserData(context) + " Login");
            Viewerlib.getInstance().dologin(context, LoginPrefs.getUserData(context));
        }else{
            RWViewerLog.d("com.android.viewerlib.helper.ViewerHelper", " gotoViewer >>>>>>>>>>>>>>> RWUser.getUserToken(_context) " + LoginPrefs.getUserData(context) + " Logout");
            Viewerlib.getInstance().dologout(context);

        }
        // Also covers a type that arrived as the text "null"; null, "" or "NULL" all open as
        // "pdf", while "epub" passes through unchanged.
        if (volumeType == null || volumeType.isEmpty() || volumeType.equalsIgnoreCase("null")){
            volumeType = "pdf";
        }
        Viewerlib.getInstance().openViewer(context, volumeType,volume_id, is_preview);

    }

    public void openClip(String clipId){
        if (LoginPrefs.getUserData(context)!= null){
            RWViewerLog.d("com.android.viewerlib.helper.ViewerHelper", " gotoViewer >>>>>>>>>>>>>>> RWUser.getUserToken(_context) " + LoginPrefs.getUserData(context) + " Login");
            Viewerlib.getInstance().dologin(context, LoginPrefs.getUserData(context));
        }else{
            RWViewerLog.d("com.android.viewerlib.helper.ViewerHelper", " gotoViewer >>>>>>>>>>>>>>> RWUser.getUserToken(_context) " + LoginPrefs.getUserData(context) + " Logout");
            Viewerlib.getInstance().dologout(context);

        }
        Viewerlib.getInstance().openClip(context, clipId);
    }
    /**
     * Each broadcast action gets its own ViewerReceiver, registered on the context passed to the
     * constructor.
     */
    private void registerReceivers() {
        loginReceiver = new ViewerReceiver();
        context.registerReceiver(loginReceiver, new IntentFilter(VIEWERBroadcastConstant.DO_LOGIN));

        publicationReceiver = new ViewerReceiver();
        context.registerReceiver(publicationReceiver, new IntentFilter(VIEWERBroadcastConstant.CALL_PUBLICATION));

        epubReceiver = new ViewerReceiver();
        context.registerReceiver(epubReceiver, new IntentFilter(VIEWERBroadcastConstant.CALL_EPUB));

        ViewerReceiver clipReceiver = new ViewerReceiver();
        context.registerReceiver(clipReceiver, new IntentFilter(VIEWERBroadcastConstant.VIEWER_CLIP_CREATED));
    }

    @Override
    public void onRequestStarted() {

    }

    @Override
    public void onResponse(JSONObject response, String tag) {
        // Only replies under the title-tracking tag are logged; others are ignored.
        if (tag.equalsIgnoreCase("track.title.view.tag")) {
            RWViewerLog.d("response", "" + response);
        }
    }

    @Override
    public void onError(VolleyError error, String tag) {
        if (tag.equalsIgnoreCase("track.title.view.tag")) {
            RWViewerLog.d("response", "" + error);
        }
    }

    public class ViewerReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }
}
