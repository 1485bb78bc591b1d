/*
 * Realm-stored, titled list of Item. Only items has a JSON key; title carries no @Expose, so a
 * Gson instance that requires the annotation skips it and code must set it.
 */
package com.norvito.android.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import io.realm.RealmList;
import io.realm.RealmObject;

public class AllBookmarks extends RealmObject {

    private String title;
    @SerializedName("items")
    @Expose
    private RealmList<Item> items = null;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the stored RealmList itself, typed as List.
     */
    public List<Item> getItems() {
        return items;
    }

    public void setItems(RealmList<Item> items) {
        this.items = items;
    }

}
