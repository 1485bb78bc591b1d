/*
 * Holds two strings, backup and path, that Gson reads from matching JSON keys; MenuRoot keeps one
 * under its config field, and a missing key leaves its value null.
 */
package com.norvito.android.model.menu;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class Config extends RealmObject {

    @Expose
    @SerializedName("backup")
    private String backup;

    @Expose
    @SerializedName("path")
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getBackup() {
        return backup;
    }

    public void setBackup(String backup) {
        this.backup = backup;
    }
}
