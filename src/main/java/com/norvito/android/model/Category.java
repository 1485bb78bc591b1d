package com.norvito.android.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import io.realm.RealmObject;

/**
 * A category of an item. Serializable so that it travels inside a parcelled Item and in podcast
 * lists passed between screens.
 */
public class Category extends RealmObject implements Serializable {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("slug")
    private String slug;

    public String getName() {
        return name;
    }
}
