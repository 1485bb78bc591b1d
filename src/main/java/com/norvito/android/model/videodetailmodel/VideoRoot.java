package com.norvito.android.model.videodetailmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A video fetched by URL: lists of video items, of which the video page shows the first.
 */
public class VideoRoot {

    @Expose
    @SerializedName("list")
    private List<VideoList> list = null;

    public List<VideoList> getList() {
        return list;
    }

    public static class VideoList {

        @Expose
        @SerializedName("items")
        private List<Item> items = null;

        public List<Item> getItems() {
            return items;
        }
    }
}
