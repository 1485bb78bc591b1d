package com.norvito.android.model.menu;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * Realm-stored pair of API strings filled by Gson; either one stays null when the JSON lacks its
 * key.
 */
public class Photo extends RealmObject {

    /**
     * The key is pinned here, so renaming the field does not change the JSON it reads.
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
    public Photo() {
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
