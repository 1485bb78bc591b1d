/*
 * Holds values that Gson reads from the JSON keys named in each SerializedName and that Realm
 * stores as one object: three single strings and one list of strings. Gson fills the fields by
 * reflection, so the setters serve code that builds or edits an instance itself.
 */
package com.norvito.android.model.menu;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class AdLite extends RealmObject {

    @Expose
    @SerializedName("home_feed")
    private String home_feed;
    @Expose
    @SerializedName("section_feed")
    private String section_feed;
    @Expose
    @SerializedName("article_detail_head")
    private String article_detail_head;
    /**
     * Realm keeps this as a list of plain strings; a missing JSON key leaves it null rather than
     * an empty list, so check before iterating.
     */
    @Expose
    @SerializedName("article_detail")
    private RealmList<String> article_detail;

    public String getHome_feed() {
        return home_feed;
    }

    public void setHome_feed(String home_feed) {
        this.home_feed = home_feed;
    }

    public String getSection_feed() {
        return section_feed;
    }

    public void setSection_feed(String section_feed) {
        this.section_feed = section_feed;
    }

    public String getArticle_detail_head() {
        return article_detail_head;
    }

    public void setArticle_detail_head(String article_detail_head) {
        this.article_detail_head = article_detail_head;
    }

    public RealmList<String> getArticle_detail() {
        return article_detail;
    }

    public void setArticle_detail(RealmList<String> article_detail) {
        this.article_detail = article_detail;
    }

}
