/*
 * Bundles four nested objects read from the JSON keys article, photo, related and tagposts, and is
 * itself held by MenuRoot under the Detail key. Realm stores each field as a link to another
 * object, so each referenced type must itself be a Realm model, and copying a Detail into Realm
 * copies the objects it links.
 */
package com.norvito.android.model.menu;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class Detail extends RealmObject {

    @Expose
    @SerializedName("article")
    private Article article;
    @Expose
    @SerializedName("photo")
    private Photo photo;
    @Expose
    @SerializedName("related")
    private Related related;
    @Expose
    @SerializedName("tagposts")
    private TagPosts tagposts;

    public Article getArticle() {
        return article;
    }

    public void setArticle(Article article) {
        this.article = article;
    }

    public Photo getPhoto() {
        return photo;
    }

    public void setPhoto(Photo photo) {
        this.photo = photo;
    }

    public Related getRelated() {
        return related;
    }

    public void setRelated(Related related) {
        this.related = related;
    }

    public TagPosts getTagposts() {
        return tagposts;
    }

    public void setTagposts(TagPosts tagposts) {
        this.tagposts = tagposts;
    }

}
