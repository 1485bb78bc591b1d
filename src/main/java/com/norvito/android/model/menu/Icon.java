/*
 * Holds two strings from the JSON keys white and black; Gson fills them by reflection and Realm
 * stores them as one object, with either left null when its key is missing.
 */
package com.norvito.android.model.menu;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class Icon extends RealmObject {

    @Expose
    @SerializedName("white")
    private String white;
    @Expose
    @SerializedName("black")
    private String black;

    public String getWhite() {
        return white;
    }

    public void setWhite(String white) {
        this.white = white;
    }

    public String getBlack() {
        return black;
    }

    public void setBlack(String black) {
        this.black = black;
    }

}
