package com.norvito.android.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * The entries of a live blog, oldest first as the server sends them.
 */
public class LiveBlogRoot extends RealmObject {

    @Expose
    @SerializedName("list")
    private RealmList<LiveBlogItem> list = null;

    public List<LiveBlogItem> getList() {
        return list;
    }
}
