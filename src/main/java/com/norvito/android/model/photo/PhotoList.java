/*
 * Gson fills this from JSON, and PhotoDetailRoot holds a list of them. There are no setters, so
 * each value comes only from parsing.
 */
package com.norvito.android.model.photo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A photo gallery: its id, title, section name, link and photos.
 */
public class PhotoList {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("link")
    private String link;
    /**
     * Null rather than empty when the reply has no "items" key; photos keep the order of the JSON
     * array.
     */
    @Expose
    @SerializedName("items")
    private List<PhotoItem> items = null;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getLink() {
        return link;
    }

    public List<PhotoItem> getItems() {
        return items;
    }
}
