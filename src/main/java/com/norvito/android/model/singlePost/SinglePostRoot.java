package com.norvito.android.model.singlePost;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.norvito.android.model.Item;

import java.util.List;

/**
 * One post fetched by id; its first entry's post type picks the screen that opens it.
 */
public class SinglePostRoot {

    @Expose
    @SerializedName("list")
    private List<Item> list = null;

    public List<Item> getList() {
        return list;
    }
}
