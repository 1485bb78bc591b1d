/*
 * Realm-stored titled list of Item with no Gson annotations, so both fields are set only through
 * the setters.
 */
package com.norvito.android.model;

import java.util.List;

import io.realm.RealmList;
import io.realm.RealmObject;

public class ArticleItemsList extends RealmObject {

    private String title;
    private RealmList<Item> articleList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the field itself, not a copy.
     */
    public List<Item> getArticleList() {
        return articleList;
    }

    public void setArticleList(RealmList<Item> articleList) {
        this.articleList = articleList;
    }

}
