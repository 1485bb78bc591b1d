package com.norvito.android.fragment.audio.audiomodel.audiorootdata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A podcast feed: its sections (priority, all shows, recently updated, popular, ...) in the order
 * the server sends them.
 */
public class AudioRoot {

    @Expose
    @SerializedName("list")
    private List<AudioListData> list = null;

    public List<AudioListData> getList() {
        return list;
    }
}
