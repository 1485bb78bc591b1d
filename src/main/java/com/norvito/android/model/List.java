package com.norvito.android.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * One row of the home feed: a keyed, named group of items with a link to its full list. The home
 * feed also makes ad rows of its own, with a null key and the ad code in link.
 */
public class List extends RealmObject {

    @Expose
    @SerializedName("key")
    private String key;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("link")
    private String link;
    @Expose
    @SerializedName("items")
    private RealmList<Item> items = null;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public java.util.List<Item> getItems() {
        return items;
    }
}
