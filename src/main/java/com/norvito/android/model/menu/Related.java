package com.norvito.android.model.menu;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * Same shape as Photo: two API strings stored by Realm and filled by Gson, null when absent from
 * the JSON.
 */
public class Related extends RealmObject {

    /**
     * The JSON key is fixed by the annotation, so a field rename leaves parsing unchanged.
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
    public Related() {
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
