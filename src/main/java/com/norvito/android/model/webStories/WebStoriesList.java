package com.norvito.android.model.webStories;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One category of web stories; its key names the category's own list URL.
 */
public class WebStoriesList {

    @Expose
    @SerializedName("key")
    private String key;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("items")
    private List<Item> items = null;

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public List<Item> getItems() {
        return items;
    }
}
