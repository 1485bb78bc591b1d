package com.norvito.android.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * The home feed (and a single article fetched by URL): its rows, and the time the server made it.
 * RetrofitClientInstance.DataParser drops a request-datetime that is not a number before binding.
 */
public class HomeRoot extends RealmObject {

    @Expose
    @SerializedName("request-datetime")
    private long requestDatetime;
    @Expose
    @SerializedName("list")
    private RealmList<List> list = null;

    public java.util.List<List> getList() {
        return list;
    }
}
