/*
 * Gson fills each entry from JSON and Realm stores it, and LiveBlogRoot keeps a list of them.
 * There are no setters, so values come only from parsing or Realm. Each field takes its JSON key
 * from SerializedName, so renaming a Java field leaves the JSON mapping as it is.
 */
package com.norvito.android.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * One live-blog entry; the article page renders each field into its own markup.
 */
public class LiveBlogItem extends RealmObject {

    @Expose
    @SerializedName("time_markup")
    private String time_markup;
    @Expose
    @SerializedName("heading")
    private String heading;
    @Expose
    @SerializedName("render")
    private String render;
    @Expose
    @SerializedName("socialshare")
    private String socialshare;

    public String getTime_markup() {
        return time_markup;
    }

    public String getHeading() {
        return heading;
    }

    public String getRender() {
        return render;
    }

    public String getSocialshare() {
        return socialshare;
    }
}
