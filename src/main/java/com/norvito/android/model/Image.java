package com.norvito.android.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import io.realm.RealmObject;

/**
 * One image of an item, as a medium and a thumbnail URL. Serializable so that it travels inside a
 * parcelled Item and in podcast lists passed between screens.
 */
public class Image extends RealmObject implements Serializable {

    @Expose
    @SerializedName("mediumImage")
    private String mediumImage;
    @Expose
    @SerializedName("thumbImage")
    private String thumbImage;

    public String getMediumImage() {
        return mediumImage;
    }

    public String getThumbImage() {
        return thumbImage;
    }
}
