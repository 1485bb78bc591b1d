package com.norvito.android.model.articleList;

import com.norvito.android.model.Byline;
import com.norvito.android.model.ContentWriter;
import com.norvito.android.model.Image;
import com.norvito.android.model.Postauthor;
import com.norvito.android.model.Tag;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A Realm model of one article of a list, keyed by id. Its fields are the stored columns of the
 * first commit's Realm schema; nothing in the app reads or writes one.
 */
public class ArticleItem extends RealmObject {

    @PrimaryKey
    private Integer id;
    private String headline;
    private String introduction;
    private String parentsection;
    private String childsection;
    private String posttype;
    private String slug;
    private RealmList<Byline> byline;
    private RealmList<ContentWriter> contentWriter;
    private String agency;
    private int photoCount;
    private String city;
    private String body;
    private long updationdate;
    private long creationdate;
    private String postUrl;
    private RealmList<Image> images;
    private RealmList<Tag> tags;
    private RealmList<String> extImages;
    private String contentSection;
    private String printParentsection;
    private String printChildsection;
    private RealmList<Postauthor> postauthor;
    private Integer exclusive;
    private long videoId;
    private String duration;
    private String liveBlog;
}
