package com.norvito.android.model.photo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One photo of a gallery: the image URL and its caption.
 */
public class PhotoItem {

    @Expose
    @SerializedName("image")
    private String image;
    @Expose
    @SerializedName("caption")
    private String caption;

    public String getImage() {
        return image;
    }

    public String getCaption() {
        return caption;
    }
}
