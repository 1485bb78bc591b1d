/*
 * Mirrors the two levels of a podcast reply: the root's "list" array holds PodcastList entries,
 * and each of those holds episode Items.
 */
package com.norvito.android.model.singlePodcst;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A podcast episode fetched by id, as lists of episode items.
 */
public class SinglePadCastRoot {

    @Expose
    @SerializedName("list")
    private List<PodcastList> list = null;

    public List<PodcastList> getList() {
        return list;
    }

    /**
     * Static, so it needs no enclosing SinglePadCastRoot instance when Gson creates it.
     */
    public static class PodcastList {

        @Expose
        @SerializedName("items")
        private List<Item> items = null;

        public List<Item> getItems() {
            return items;
        }
    }
}
