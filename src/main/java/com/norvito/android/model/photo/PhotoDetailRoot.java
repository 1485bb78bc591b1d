package com.norvito.android.model.photo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A photo gallery fetched by URL; its first entry is the gallery.
 */
public class PhotoDetailRoot {

    @Expose
    @SerializedName("list")
    private List<PhotoList> list = null;

    public List<PhotoList> getList() {
        return list;
    }
}
