/*
 * Gson fills one podcast episode, reached through SinglePadCastRoot.PodcastList. Unlike
 * LiveBlogItem, it does not extend RealmObject. SerializedName maps snake_case keys such as
 * post_modified and podcast_url onto camelCase fields, and there are no setters.
 */
package com.norvito.android.model.singlePodcst;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.norvito.android.model.Image;

import java.util.List;

/**
 * One podcast episode: what the player shows and shares (title, date, text, section, link, audio
 * URL, images) and its analytics section names.
 */
public class Item {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("body")
    private String body;
    @Expose
    @SerializedName("episode")
    private String episode;
    @Expose
    @SerializedName("parentsection")
    private String parentsection;
    @Expose
    @SerializedName("postUrl")
    private String postUrl;
    /**
     * Kept as the raw text from the JSON; no date parsing happens here.
     */
    @Expose
    @SerializedName("post_modified")
    private String postModified;
    @Expose
    @SerializedName("podcast_url")
    private String podcastUrl;
    /**
     * Both analytics names are plain text; a missing key leaves the field null.
     */
    @Expose
    @SerializedName("ev_section")
    private String evSection;
    @Expose
    @SerializedName("ev_category")
    private String evCategory;
    /**
     * Uses the shared com.norvito.android.model.Image type; null when the reply has no "images"
     * key.
     */
    @Expose
    @SerializedName("images")
    private List<Image> images = null;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getEpisode() {
        return episode;
    }

    public String getParentsection() {
        return parentsection;
    }

    public String getPostUrl() {
        return postUrl;
    }

    public String getPostModified() {
        return postModified;
    }

    public String getPodcastUrl() {
        return podcastUrl;
    }

    public String getEvSection() {
        return evSection;
    }

    public String getEvCategory() {
        return evCategory;
    }

    public List<Image> getImages() {
        return images;
    }
}
