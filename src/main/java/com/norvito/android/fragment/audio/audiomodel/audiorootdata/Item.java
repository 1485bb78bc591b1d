package com.norvito.android.fragment.audio.audiomodel.audiorootdata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.norvito.android.model.Category;
import com.norvito.android.model.Image;

import java.io.Serializable;
import java.util.List;

/**
 * One entry of a podcast feed section: an episode (headline, audio URL, images, categories) or a
 * show (title, url, thumbnail, description, episode count). Serializable so that a section's list
 * travels to the player in an intent.
 */
public class Item implements Serializable {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("headline")
    private String headline;
    @Expose
    @SerializedName("body")
    private String body;
    @Expose
    @SerializedName("episode")
    private String episode;
    @Expose
    @SerializedName("podcast_url")
    private String podcast_url;
    @Expose
    @SerializedName("post_url")
    private String post_url;
    @Expose
    @SerializedName("post_modified")
    private String post_modified;
    @Expose
    @SerializedName("ev_section")
    private String ev_section;
    @Expose
    @SerializedName("ev_category")
    private String ev_category;
    @Expose
    @SerializedName("categories")
    private List<Category> categories = null;
    @Expose
    @SerializedName("images")
    private List<Image> images = null;
    @Expose
    @SerializedName("url")
    private String url;
    @Expose
    @SerializedName("link")
    private String link;
    @Expose
    @SerializedName("thumb_url")
    private String thumb_url;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("post_count")
    private int post_count;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getEpisode() {
        return episode;
    }

    public String getPodcast_url() {
        return podcast_url;
    }

    public String getPost_url() {
        return post_url;
    }

    public String getPost_modified() {
        return post_modified;
    }

    public String getEv_section() {
        return ev_section;
    }

    public String getEv_category() {
        return ev_category;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public List<Image> getImages() {
        return images;
    }

    public String getUrl() {
        return url;
    }

    public String getLink() {
        return link;
    }

    public String getThumb_url() {
        return thumb_url;
    }

    public String getDescription() {
        return description;
    }

    public int getPost_count() {
        return post_count;
    }
}
