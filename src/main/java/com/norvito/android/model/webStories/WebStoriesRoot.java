package com.norvito.android.model.webStories;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Web stories grouped by category; the "more" page reads only the first group.
 */
public class WebStoriesRoot {

    @Expose
    @SerializedName("list")
    private List<WebStoriesList> list = null;

    public List<WebStoriesList> getList() {
        return list;
    }
}
