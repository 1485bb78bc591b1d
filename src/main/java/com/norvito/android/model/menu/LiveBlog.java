/*
 * Holds two strings from the liveblog_api and liveblog_active keys, read by Gson and linked from
 * MenuRoot's liveBlog field. liveblog_active is kept as text, not converted to a boolean, so
 * callers interpret it themselves and get null if the key is missing.
 */
package com.norvito.android.model.menu;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class LiveBlog extends RealmObject {

    @Expose
    @SerializedName("liveblog_api")
    private String liveblog_api;
    @Expose
    @SerializedName("liveblog_active")
    private String liveblog_active;

    public String getLiveblog_api() {
        return liveblog_api;
    }

    public void setLiveblog_api(String liveblog_api) {
        this.liveblog_api = liveblog_api;
    }

    public String getLiveblog_active() {
        return liveblog_active;
    }

    public void setLiveblog_active(String liveblog_active) {
        this.liveblog_active = liveblog_active;
    }

}
