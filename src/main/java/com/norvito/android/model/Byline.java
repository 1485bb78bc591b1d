package com.norvito.android.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import io.realm.RealmObject;

/**
 * A writer named in an item's byline. Serializable so that it travels inside a parcelled Item.
 */
public class Byline extends RealmObject implements Serializable {

    @Expose
    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }
}
