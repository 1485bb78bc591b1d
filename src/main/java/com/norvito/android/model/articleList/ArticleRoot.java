package com.norvito.android.model.articleList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.norvito.android.model.ArticleList;

import java.util.List;

/**
 * A page of a section's article list; the lists read only its first entry.
 */
public class ArticleRoot {

    @Expose
    @SerializedName("list")
    private List<ArticleList> list = null;

    public List<ArticleList> getList() {
        return list;
    }
}
