package com.norvito.android.model.webStories;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One web story: its title, cover images and the URL the story viewer opens.
 */
public class Item {

    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("post_url")
    private String post_url;
    @Expose
    @SerializedName("images")
    private List<Image> images = null;

    public String getTitle() {
        return title;
    }

    public String getPost_url() {
        return post_url;
    }

    public List<Image> getImages() {
        return images;
    }
}
