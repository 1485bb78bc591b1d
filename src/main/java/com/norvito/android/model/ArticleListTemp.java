/*
 * Realm-stored titled list of Item. Only items carries @Expose and a JSON key, so title is skipped
 * by a Gson instance that requires the annotation.
 */
package com.norvito.android.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import io.realm.RealmList;
import io.realm.RealmObject;

public class ArticleListTemp extends RealmObject {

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
