/*
 * Gson fills one video post from a VideoRoot reply, where it sits inside VideoRoot.VideoList. It
 * has no setters and does not extend RealmObject.
 */
package com.norvito.android.model.videodetailmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One video post. videoUrl holds the player markup (an iframe) that the page embeds.
 */
public class Item {

    /**
     * Declared as String; Gson's string adapter also accepts a JSON number here and keeps its
     * text.
     */
    @Expose
    @SerializedName("id")
    private String id;
    /**
     * "title" and "headline" are separate JSON keys mapped to separate fields, and neither falls
     * back to the other when it is missing.
     */
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("headline")
    private String headline;
    @Expose
    @SerializedName("introduction")
    private String introduction;
    @Expose
    @SerializedName("parentsection")
    private String parentsection;
    @Expose
    @SerializedName("postUrl")
    private String postUrl;
    @Expose
    @SerializedName("videoUrl")
    private String videoUrl;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getHeadline() {
        return headline;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getParentsection() {
        return parentsection;
    }

    public String getPostUrl() {
        return postUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
