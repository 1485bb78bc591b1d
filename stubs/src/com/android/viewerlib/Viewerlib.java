/*
 * Stand-in for the e-paper viewer library (com.android.viewerlib), which cannot be had here: a
 * plain viewer host with the members the e-paper library calls. It opens no document; it keeps
 * its settings, the session it was given, and what it was asked to open, download or clip, so
 * that a run can read them.
 */
package com.android.viewerlib;

import android.content.Context;

import com.android.viewerlib.utility.Document;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Viewerlib {

    private static Viewerlib instance;
    /** Settings by setter name, e.g. "AppName". */
    public final Map<String, Object> settings = new HashMap<>();
    /** "volumeId:type" of each open, preview ones marked ":preview". */
    public final List<String> opened = new ArrayList<>();
    /** The arguments of each downloadViewer call, joined with "|". */
    public final List<String> downloads = new ArrayList<>();
    /** The clip or volume ids the clips screen was asked for. */
    public final List<String> clips = new ArrayList<>();
    /** Documents the viewer has open or downloaded, the last read first. */
    private final ArrayList<Document> documents = new ArrayList<>();
    private String session;
    private String viewerDir;

    public static synchronized Viewerlib getInstance() {
        if (instance == null) {
            instance = new Viewerlib();
        }
        return instance;
    }

    public void init(Context context) {
        settings.put("init", context.getPackageName());
    }

    public void setAnalyticsId(Context context, String id) { settings.put("AnalyticsId", id); }
    public void setMasterAnalyticsId(Context context, String id) { settings.put("MasterAnalyticsId", id); }
    public void setEpaperBannerAdsId(String id) { settings.put("EpaperBannerAdsId", id); }
    public void setEpaperInterstitialAdsId(String id) { settings.put("EpaperInterstitialAdsId", id); }
    public void setSaveareaViewer(String folder) { settings.put("SaveareaViewer", folder); }
    public void setSaveareaGeneral(String folder) { settings.put("SaveareaGeneral", folder); }
    public void setSaveareaViewerSO(String folder) { settings.put("SaveareaViewerSO", folder); }
    public void setLoginEnabled(boolean enabled) { settings.put("LoginEnabled", enabled); }
    public void enableClipbook(boolean enabled) { settings.put("Clipbook", enabled); }
    public void setEpaperURL(String url) { settings.put("EpaperURL", url); }
    public void setAppLinkURL(String url) { settings.put("AppLinkURL", url); }
    public void setRatingEnabled(Boolean enabled) { settings.put("RatingEnabled", enabled); }
    public void setAppName(String name) { settings.put("AppName", name); }
    public void deleteOldVolumes(int days) { settings.put("DeleteOldVolumes", days); }
    public void setInterstitialAdPerVolume(int count) { settings.put("InterstitialAdPerVolume", count); }
    public void setInterstitialAdAfterSwipe(int swipes) { settings.put("InterstitialAdAfterSwipe", swipes); }
    public void setInterstitialAdAfterSeconds(int seconds) { settings.put("InterstitialAdAfterSeconds", seconds); }
    public void setHDViewerEnabled(boolean enabled) { settings.put("HDViewer", enabled); }

    public void setViewerDir(String dir) {
        viewerDir = dir;
    }

    public String getViewerDir() {
        return viewerDir;
    }

    public void dologin(Context context, String sessionKey) {
        session = sessionKey;
    }

    public void dologout(Context context) {
        session = null;
    }

    /** The session key the viewer was last logged in with, null after a logout. */
    public String getSession() {
        return session;
    }

    public void openViewer(Context context, String volumeType, String volumeId, Boolean preview) {
        opened.add(volumeId + ":" + volumeType + (preview ? ":preview" : ""));
        keep(new Document(volumeId, volumeType, 0));
    }

    public void openClip(Context context, String clipId) {
        clips.add(clipId);
    }

    public void downloadViewer(String url, String filename, boolean force, String volumeType, String volumeTitle,
                               String volumeId, String userId, String issueName, String issueId) {
        downloads.add(url + "|" + filename + "|" + force + "|" + volumeType + "|" + volumeTitle + "|" + volumeId
                + "|" + userId + "|" + issueName + "|" + issueId);
        keep(new Document(url, null, 1));
    }

    public void deleteViewerData(ArrayList<String> volumeIds) {
        for (int i = documents.size() - 1; i >= 0; i--) {
            if (volumeIds.contains(documents.get(i).get_VID())) {
                documents.remove(i);
            }
        }
    }

    /** A copy of the documents, the last read first. */
    public ArrayList<Document> getDocuments() {
        return new ArrayList<>(documents);
    }

    private void keep(Document document) {
        deleteViewerData(new ArrayList<>(List.of(document.get_VID())));
        documents.add(0, document);
    }
}
