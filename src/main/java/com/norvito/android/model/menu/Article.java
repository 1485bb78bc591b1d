/*
 * Pairs two strings, baseAPI and relativeAPI, read by Gson from matching JSON keys; Detail holds
 * one under its article field, so Realm stores it as a linked object.
 */
package com.norvito.android.model.menu;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class Article extends RealmObject {

    @Expose
    @SerializedName("baseAPI")
    private String baseAPI;
    @Expose
    @SerializedName("relativeAPI")
    private String relativeAPI;

    public String getBaseAPI() {
        return baseAPI;
    }

    public void setBaseAPI(String baseAPI) {
        this.baseAPI = baseAPI;
    }

    public String getRelativeAPI() {
        return relativeAPI;
    }

    public void setRelativeAPI(String relativeAPI) {
        this.relativeAPI = relativeAPI;
    }

}
