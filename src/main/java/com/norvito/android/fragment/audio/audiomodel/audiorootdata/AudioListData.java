package com.norvito.android.fragment.audio.audiomodel.audiorootdata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One section of a podcast feed; is_show "yes" makes the podcast home show it.
 */
public class AudioListData {

    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("link")
    private String link;
    @Expose
    @SerializedName("is_show")
    private String is_show;
    @Expose
    @SerializedName("items")
    private List<Item> items = null;

    public String getName() {
        return name;
    }

    public String getLink() {
        return link;
    }

    public String getIs_show() {
        return is_show;
    }

    public List<Item> getItems() {
        return items;
    }
}
