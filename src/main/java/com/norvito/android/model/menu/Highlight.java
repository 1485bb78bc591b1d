/*
 * Holds four display strings, text, color, bgcolor and icon, that Gson reads from same-named JSON
 * keys and Realm stores as one object. Nothing here parses or checks the color values or the icon
 * string, so callers get whatever text the JSON held, or null when a key is absent.
 */
package com.norvito.android.model.menu;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class Highlight extends RealmObject {

    @Expose
    @SerializedName("text")
    private String text;
    @Expose
    @SerializedName("color")
    private String color;
    @Expose
    @SerializedName("bgcolor")
    private String bgcolor;
    @Expose
    @SerializedName("icon")
    private String icon;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getBgcolor() {
        return bgcolor;
    }

    public void setBgcolor(String bgcolor) {
        this.bgcolor = bgcolor;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

}
