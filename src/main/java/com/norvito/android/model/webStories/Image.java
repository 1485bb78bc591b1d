/*
 * Gson reads only the "mediumImage" key of each image object and ignores any other keys by
 * default.
 */
package com.norvito.android.model.webStories;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A web story's cover image URL.
 */
public class Image {

    @Expose
    @SerializedName("mediumImage")
    private String mediumImage;

    public String getMediumImage() {
        return mediumImage;
    }
}
