package com.norvito.android.model.menu;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * Realm-stored base and relative API strings for tag posts, filled by Gson and null when missing.
 */
public class TagPosts extends RealmObject {

    /**
     * The serialized key is set here, so the field can be renamed without changing the JSON read.
     */
    @SerializedName("baseAPI")
    @Expose
    private String baseAPI;
    @SerializedName("relativeAPI")
    @Expose
    private String relativeAPI;

    /**
     * No args constructor for use in serialization
     */
    public TagPosts() {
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
     * @return The relativeAPI
     */
    public String getRelativeAPI() {
        return relativeAPI;
    }

    /**
     * @param relativeAPI The relativeAPI
     */
    public void setRelativeAPI(String relativeAPI) {
        this.relativeAPI = relativeAPI;
    }

}
