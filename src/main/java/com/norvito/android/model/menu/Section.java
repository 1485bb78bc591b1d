package com.norvito.android.model.menu;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.List;

/**
 * Menu section read from JSON by Gson and stored by Realm; highlight and subList are nested Realm
 * objects, null when the JSON omits them.
 */
public class Section extends RealmObject {

    @SerializedName("webview")
    @Expose
    private String webview;
    @SerializedName("highlight")
    @Expose
    private Highlight highlight;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("key")
    @Expose
    private String key;
    @SerializedName("baseAPI")
    @Expose
    private String baseAPI;
    @SerializedName("topStories")
    @Expose
    private String topStories;
    /**
     * Hyphenated keys are not valid Java names, so the mapping to backupBaseAPI has to stay on
     * this annotation.
     */
    @SerializedName("backup-baseAPI")
    @Expose
    private String backupBaseAPI;
    @SerializedName("backup-topStories")
    @Expose
    private String backupTopStories;
    @SerializedName("listing")
    @Expose
    private String listing;
    /**
     * The JSON key is sub_list; the field stays a RealmList because Realm persists to-many links
     * only through that type.
     */
    @SerializedName("sub_list")
    @Expose
    private RealmList<SubList> subList;

    /**
     * No args constructor for use in serialization
     */
    public Section() {
        // Both links start null, so callers get null rather than an empty list when no sub_list
        // was parsed.
        this.subList = null;
        this.highlight = null;
    }

    /**
     * @return The webview
     */
    public String getWebview() {
        return webview;
    }

    /**
     * @param webview The webview
     */
    public void setWebview(String webview) {
        this.webview = webview;
    }

    /**
     * @return The highlight
     */
    public Highlight getHighlight() {
        return highlight;
    }

    /**
     * @param highlight The highlight
     */
    public void setHighlight(Highlight highlight) {
        this.highlight = highlight;
    }

    /**
     * @return The name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name The name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return The key
     */
    public String getKey() {
        return key;
    }

    /**
     * @param key The key
     */
    public void setKey(String key) {
        this.key = key;
    }

    /**
     * @return The baseAPI
     */
    public String getBaseAPI() {
        return baseAPI;
    }

    /**
     * @param baseAPI The baseAPI
     */
    public void setBaseAPI(String baseAPI) {
        this.baseAPI = baseAPI;
    }

    /**
     * @return The topStories
     */
    public String getTopStories() {
        return topStories;
    }

    /**
     * @param topStories The topStories
     */
    public void setTopStories(String topStories) {
        this.topStories = topStories;
    }

    /**
     * @return The backupBaseAPI
     */
    public String getBackupBaseAPI() {
        return backupBaseAPI;
    }

    /**
     * @param backupBaseAPI The backup-baseAPI
     */
    public void setBackupBaseAPI(String backupBaseAPI) {
        this.backupBaseAPI = backupBaseAPI;
    }

    /**
     * @return The backupTopStories
     */
    public String getBackupTopStories() {
        return backupTopStories;
    }

    /**
     * @param backupTopStories The backup-topStories
     */
    public void setBackupTopStories(String backupTopStories) {
        this.backupTopStories = backupTopStories;
    }

    /**
     * @return The listing
     */
    public String getListing() {
        return listing;
    }

    /**
     * @param listing The listing
     */
    public void setListing(String listing) {
        this.listing = listing;
    }

    /**
     * @return The subList
     */
    public List<SubList> getSubList() {
        // Typed as List for callers, but no copy is made here: this is the field itself, or null
        // when unset.
        return subList;
    }

    /**
     * @param subList The sub_list
     */
    public void setSubList(RealmList<SubList> subList) {
        this.subList = subList;
    }

}
