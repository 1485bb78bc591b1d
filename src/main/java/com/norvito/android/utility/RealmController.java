/*
 * Keeps one process-wide holder of three Realm databases. The default Realm caches the home feed,
 * article lists and the menu, one named file holds bookmarked Item objects, and another named file
 * holds Item objects marked as read. The first call to any with(...) overload opens all three, and
 * later calls and getInstance return that same holder. Feed reads return live query results, or
 * null when the query throws. Bookmark and read-state writes run in transactions and match items
 * by their id field. The nested Migration upgrades both named files step by step to schema version
 * 5 as they open.
 */
package com.norvito.android.utility;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;

import com.norvito.android.model.ArticleListTemp;
import com.norvito.android.model.HomeRoot;
import com.norvito.android.model.Item;
import com.norvito.android.model.menu.MenuRoot;

import io.realm.DynamicRealm;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.RealmSchema;

import java.util.List;

/**
 * Reads and writes go straight to the held Realm instances. Realm binds each instance to the
 * thread that opened it, so callers must use them on the thread that first called with.
 */
public class RealmController {

    /**
     * Null until the first with call; every later with call returns it unchanged, whichever
     * argument type is passed.
     */
    private static RealmController instance;
    /**
     * Opened with whatever default configuration the app has set; it serves getHomeFeed,
     * getArticleFeed and getMenu.
     */
    private final Realm fRealm;
    /**
     * Holds only what saveBookmark wrote and removeBookmark has not yet deleted.
     */
    private final Realm bRealm;
    /**
     * Kept apart from the bookmark file so markAllItemUnread can clear it without touching saved
     * bookmarks.
     */
    private final Realm markReadRealm;


    /**
     * Opens all three Realms at once, on the calling thread. Both named files declare schema
     * version 5 and use the same Migration, so a file written at any lower version is upgraded
     * during this open, before any query runs.
     */
    public RealmController(Application application) {
        this.fRealm = Realm.getDefaultInstance();

        // Use the Migration class for migrations
        this.bRealm = Realm.getInstance(new RealmConfiguration.Builder()
                .name("bookmark.fRealm")
                .schemaVersion(5)
                .migration(new Migration())
                .build());

        // The separate file name gives read marks their own Item table, so one item can be both
        // bookmarked and read without the two records clashing.
        this.markReadRealm = Realm.getInstance(new RealmConfiguration.Builder()
                .name("markRead.Realm")
                .schemaVersion(5)
                .migration(new Migration())
                .build());
    }

    /**
     * The fragment is used only to reach the application. requireActivity throws when the fragment
     * is detached, but it is evaluated only while no instance exists yet.
     */
    public static RealmController with(Fragment fragment) {
        if (instance == null) {
            instance = new RealmController(fragment.requireActivity().getApplication());
        }
        return instance;
    }

    /**
     * Same lazy creation as the fragment overload; once the holder exists, the activity passed is
     * ignored.
     */
    public static RealmController with(Activity activity) {
        if (instance == null) {
            instance = new RealmController(activity.getApplication());
        }
        return instance;
    }

    /**
     * Same lazy creation; the first caller's application is the one used to build the holder.
     */
    public static RealmController with(Application application) {
        if (instance == null) {
            instance = new RealmController(application);
        }
        return instance;
    }

    /**
     * Creates nothing: it returns null until one of the with overloads has run, so callers that
     * may run earlier must check for null.
     */
    public static RealmController getInstance() {
        return instance;
    }

    public Realm getfRealm() {
        return fRealm;
    }

    public Realm getbRealm() {
        return bRealm;
    }

    /**
     * Returns a live, managed result set of every HomeRoot, which follows later writes to the
     * default Realm. Any exception during the query yields null instead, so callers must handle
     * both null and an empty result.
     */
    public RealmResults<HomeRoot> getHomeFeed() {
        try {
            return fRealm.where(HomeRoot.class).findAll();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Matches the title field exactly, so a value differing in case or spacing returns nothing.
     * The RealmResults is handed back typed as a List but stays live and managed.
     */
    public List<ArticleListTemp> getArticleFeed(String title) {
        try {
            return fRealm.where(ArticleListTemp.class).equalTo("title", title).findAll();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * findFirst gives null when no MenuRoot is stored, and callers cannot tell that apart from the
     * null returned on an exception.
     */
    public MenuRoot getMenu() {
        try {
            return  fRealm.where(MenuRoot.class).findFirst();
        } catch (Exception e) {
            return null;
        }
    }

    // Bookmark-related methods
    public List<Item> getBookmarksCopy() {
        // copyFromRealm detaches every bookmark into plain objects. The list therefore survives
        // later writes and deletes in the bookmark file and can be passed to other threads. Edits
        // made to these copies are not stored unless an item is passed back to saveBookmark.
        return bRealm.copyFromRealm(bRealm.where(Item.class).findAll());
    }

    public void saveBookmark(Item item) {
        // insertOrUpdate writes inside a transaction: a stored object with the same primary key is
        // overwritten rather than duplicated, and the item passed in does not itself become
        // managed.
        bRealm.executeTransaction(realm -> realm.insertOrUpdate(item));
    }

    public void removeBookmark(Item item) {
        bRealm.executeTransaction(realm -> {
            // The lookup happens inside the transaction because only a managed object can be
            // deleted. An id that is not stored makes the whole call a no-op.
            Item existingItem = realm.where(Item.class).equalTo("id", item.getId()).findFirst();
            if (existingItem != null) {
                existingItem.deleteFromRealm();
            }
        });
    }

    public boolean isBookmarked(Item item) {
        // Only id is compared, so an item whose other fields changed after it was bookmarked still
        // counts as bookmarked.
        return bRealm.where(Item.class).equalTo("id", item.getId()).findFirst() != null;
    }


    // marked Read-related methods
    public void markItemRead(Item item) {
        // Marking an item read stores a copy of it in the read-state file; marking the same id
        // again replaces that stored copy.
        markReadRealm.executeTransaction(realm -> realm.insertOrUpdate(item));
    }

    public void markAllItemUnread() {
        // Deletes every Item in the read-state file in one transaction. The bookmark file keeps
        // its own Items and is not affected.
        markReadRealm.executeTransaction(realm -> realm.where(Item.class).findAll().deleteAllFromRealm());
    }

    public boolean isRead(Item item) {
        // Same id-only check as isBookmarked, run against the read-state file instead.
        return markReadRealm.where(Item.class).equalTo("id", item.getId()).findFirst() != null;
    }

    /**
     * Each step runs when oldVersion is at or below its own, so older files pass through every later
     * step in order. Realm throws when a field or class is
     * added twice, so the guarded steps check for existence first.
     */
    public static class Migration implements RealmMigration {
        /**
         * Works on the dynamic schema, where classes and fields are named by strings, because the
         * model classes may not yet match the file on disk. Both named files run this migration,
         * so every class it names is created in either file when absent, whether or not that file
         * stores it.
         */
        @Override
        public void migrate(DynamicRealm fRealm, long oldVersion, long newVersion) {
            RealmSchema schema = fRealm.getSchema();

             // LiveBlogItem is set up before LiveBlogRoot because LiveBlogRoot's list field links
             // to it, and LiveBlog comes before MenuRoot for the same reason.
             if (oldVersion == 0) {
                if(schema.contains("LiveBlogItem")){
                    if (schema.get("LiveBlogItem").hasField("content")) {
                        try {
                            // A failed removal is printed and skipped, so the field additions
                            // below still run.
                            schema.get("LiveBlogItem").removeField("content");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if(!schema.get("LiveBlogItem").hasField("heading")){ schema.get("LiveBlogItem").addField("heading", String.class);}
                    if(!schema.get("LiveBlogItem").hasField("render")){schema.get("LiveBlogItem").addField("render", String.class);}
                    if(!schema.get("LiveBlogItem").hasField("time_markup")){schema.get("LiveBlogItem").addField("time_markup", String.class);}
                    if(!schema.get("LiveBlogItem").hasField("socialshare")){schema.get("LiveBlogItem").addField("socialshare", String.class);}
                }else{
                    // A file without this class gets it with just these four string fields.
                    schema.create("LiveBlogItem")
                            .addField("heading", String.class)
                            .addField("render", String.class)
                            .addField("time_markup", String.class)
                            .addField("socialshare", String.class);
                }

                if(schema.contains("LiveBlogRoot")){
                    if(!schema.get("LiveBlogRoot").hasField("list")){
                        // addRealmListField needs the target class to exist, and the LiveBlogItem
                        // block above guarantees that it does.
                        schema.get("LiveBlogRoot").addRealmListField("list", schema.get("LiveBlogItem"));
                    }
                }else{
                    schema.create("LiveBlogRoot")
                            .addRealmListField("list", schema.get("LiveBlogItem"));
                }

                if(schema.contains("LiveBlog")){
                    if(!schema.get("LiveBlog").hasField("liveblog_api")){schema.get("LiveBlog").addField("liveblog_api", String.class);}
                    if(!schema.get("LiveBlog").hasField("liveblog_active")){schema.get("LiveBlog").addField("liveblog_active", String.class);}
                }else{
                    schema.create("LiveBlog")
                            .addField("liveblog_api", String.class)
                            .addField("liveblog_active", String.class);
                }

                if(schema.contains("MenuRoot")){
                    if(!schema.get("MenuRoot").hasField("liveBlog")){schema.get("MenuRoot").addRealmObjectField("liveBlog", schema.get("LiveBlog"));}
                }else{
                    schema.create("MenuRoot")
                            .addRealmObjectField("liveBlog", schema.get("LiveBlog"));
                }

                 // This check repeats in the next step. For a version 0 file the hasField guard
                 // there makes the second run a no-op.
                 if(schema.contains("Splashscreen")){
                     if(!schema.get("Splashscreen").hasField("wvAccessKey")){schema.get("Splashscreen").addField("wvAccessKey", String.class);}
                 }else{
                     schema.create("Splashscreen")
                             .addField("wvAccessKey", String.class);
                 }
            }
            // Version 1 files skip the block above, so this is the only place they receive
            // wvAccessKey.
            if (oldVersion <= 1) {
                 if(schema.contains("Splashscreen")){
                     if(!schema.get("Splashscreen").hasField("wvAccessKey")){schema.get("Splashscreen").addField("wvAccessKey", String.class);}
                 }else{
                     schema.create("Splashscreen")
                             .addField("wvAccessKey", String.class);
                 }
            }
            // Category, Exclusive and EditedBy are set up before Item because Item's list fields
            // point at all three.
            if (oldVersion <= 2) {

                 if(schema.contains("Category")){
                     if(!schema.get("Category").hasField("id")){schema.get("Category").addField("id", String.class);}
                     if(!schema.get("Category").hasField("name")){schema.get("Category").addField("name", String.class);}
                     if(!schema.get("Category").hasField("slug")){schema.get("Category").addField("slug", String.class);}
                 }else{
                     schema.create("Category")
                             .addField("id", String.class)
                             .addField("name", String.class)
                             .addField("slug", String.class);
                 }

                 if(schema.contains("Exclusive")){
                     if(!schema.get("Exclusive").hasField("id")){schema.get("Exclusive").addField("id", String.class);}
                     if(!schema.get("Exclusive").hasField("name")){schema.get("Exclusive").addField("name", String.class);}
                     if(!schema.get("Exclusive").hasField("slug")){schema.get("Exclusive").addField("slug", String.class);}
                 }else{
                     schema.create("Exclusive")
                             .addField("id", String.class)
                             .addField("name", String.class)
                             .addField("slug", String.class);
                 }

                 if(schema.contains("EditedBy")){
                     if(!schema.get("EditedBy").hasField("id")){schema.get("EditedBy").addField("id", String.class);}
                     if(!schema.get("EditedBy").hasField("name")){schema.get("EditedBy").addField("name", String.class);}
                     if(!schema.get("EditedBy").hasField("slug")){schema.get("EditedBy").addField("slug", String.class);}
                     if(!schema.get("EditedBy").hasField("img")){schema.get("EditedBy").addField("img", String.class);}
                 }else{
                     schema.create("EditedBy")
                             .addField("id", String.class)
                             .addField("name", String.class)
                             .addField("slug", String.class)
                             .addField("img", String.class);
                 }

                 if(schema.contains("Item")){
                     if(!schema.get("Item").hasField("title")){schema.get("Item").addField("title", String.class);}
                     if(!schema.get("Item").hasField("post_date")){schema.get("Item").addField("post_date", String.class);}
                     if(!schema.get("Item").hasField("post_modified")){schema.get("Item").addField("post_modified", String.class);}
                     if(!schema.get("Item").hasField("cat_prefix")){schema.get("Item").addField("cat_prefix", String.class);}
                     if(!schema.get("Item").hasField("ev_section")){schema.get("Item").addField("ev_section", String.class);}
                     if(!schema.get("Item").hasField("ev_category")){schema.get("Item").addField("ev_category", String.class);}
                     if(!schema.get("Item").hasField("topic_text")){schema.get("Item").addField("topic_text", String.class);}
                     if(!schema.get("Item").hasField("print")){schema.get("Item").addField("print", String.class);}
                     if(!schema.get("Item").hasField("body_raw")){schema.get("Item").addField("body_raw", String.class);}
                     if(!schema.get("Item").hasField("open_in_browser")){schema.get("Item").addField("open_in_browser", String.class);}
                     if(!schema.get("Item").hasField("featured_video")){schema.get("Item").addField("featured_video", String.class);}
                     if(!schema.get("Item").hasField("is_sponsored")){schema.get("Item").addField("is_sponsored", String.class);}
                     if(!schema.get("Item").hasField("is_premium")){schema.get("Item").addField("is_premium", String.class);}
                     if(!schema.get("Item").hasField("is_paywall")){schema.get("Item").addField("is_paywall", String.class);}
                     if(!schema.get("Item").hasField("is_exclusive")){schema.get("Item").addField("is_exclusive", String.class);}
                     if(!schema.get("Item").hasField("is_agency")){schema.get("Item").addField("is_agency", String.class);}
                     if(!schema.get("Item").hasField("is_print")){schema.get("Item").addField("is_print", String.class);}
                     if(!schema.get("Item").hasField("is_digital")){schema.get("Item").addField("is_digital", String.class);}
                     if(!schema.get("Item").hasField("is_opinion")){schema.get("Item").addField("is_opinion", String.class);}
                     // Primitive int fields are added as required, so existing rows read 0 rather
                     // than null.
                     if(!schema.get("Item").hasField("words_count")){schema.get("Item").addField("words_count", int.class);}
                     if(!schema.get("Item").hasField("chars_count")){schema.get("Item").addField("chars_count", int.class);}
                     if(!schema.get("Item").hasField("social_embeds")){schema.get("Item").addField("social_embeds", int.class);}
                     if(!schema.get("Item").hasField("rating")){schema.get("Item").addField("rating", String.class);}
                     if(!schema.get("Item").hasField("podcast_url")){schema.get("Item").addField("podcast_url", String.class);}
                     if(!schema.get("Item").hasField("transcript")){schema.get("Item").addField("transcript", String.class);}
                     if(!schema.get("Item").hasField("episode")){schema.get("Item").addField("episode", String.class);}
                     if(!schema.get("Item").hasField("start_time")){schema.get("Item").addField("start_time", String.class);}
                     if(!schema.get("Item").hasField("end_time")){schema.get("Item").addField("end_time", String.class);}
                     // The linked classes are fetched from the schema here; the blocks above have
                     // already made sure each one exists.
                     if(!schema.get("Item").hasField("categories")){schema.get("Item").addRealmListField("categories", schema.get("Category"));}
                     if(!schema.get("Item").hasField("exclusive")){schema.get("Item").addRealmListField("exclusive", schema.get("Exclusive"));}
                     if(!schema.get("Item").hasField("edited_by")){schema.get("Item").addRealmListField("edited_by", schema.get("EditedBy"));}
                 }else{
                     schema.create("Item")
                             .addField("title", String.class)
                             .addField("post_date", String.class)
                             .addField("post_modified", String.class)
                             .addField("cat_prefix", String.class)
                             .addField("ev_section", String.class)
                             .addField("ev_category", String.class)
                             .addField("topic_text", String.class)
                             .addField("print", String.class)
                             .addField("body_raw", String.class)
                             .addField("open_in_browser", String.class)
                             .addField("featured_video", String.class)
                             .addField("is_sponsored", String.class)
                             .addField("is_premium", String.class)
                             .addField("is_paywall", String.class)
                             .addField("is_exclusive", String.class)
                             .addField("is_agency", String.class)
                             .addField("is_print", String.class)
                             .addField("is_digital", String.class)
                             .addField("is_opinion", String.class)
                             .addField("words_count", int.class)
                             .addField("chars_count", int.class)
                             .addField("social_embeds", int.class)
                             .addField("rating", String.class)
                             .addField("podcast_url", String.class)
                             .addField("transcript", String.class)
                             .addField("episode", String.class)
                             .addField("start_time", String.class)
                             .addField("end_time", String.class)
                             .addRealmListField("categories", schema.get("Category"))
                             .addRealmListField("exclusive", schema.get("Exclusive"))
                             .addRealmListField("edited_by", schema.get("EditedBy"));
                 }

            }
            // Splashscreen gains api_version here. Highlight is set up next because SubList and
            // Section both link to it.
            if (oldVersion <= 3) {
                if (schema.contains("Splashscreen")) {
                    if (!schema.get("Splashscreen").hasField("api_version")) {
                        schema.get("Splashscreen").addField("api_version", String.class);
                    }
                } else {
                    schema.create("Splashscreen")
                            .addField("api_version", String.class);
                }
                if (schema.contains("Highlight")) {
                    if (!schema.get("Highlight").hasField("text")) {
                        schema.get("Highlight").addField("text", String.class);
                    }
                    if (!schema.get("Highlight").hasField("color")) {
                        schema.get("Highlight").addField("color", String.class);
                    }
                    if (!schema.get("Highlight").hasField("bgcolor")) {
                        schema.get("Highlight").addField("bgcolor", String.class);
                    }
                    if (!schema.get("Highlight").hasField("icon")) {
                        schema.get("Highlight").addField("icon", String.class);
                    }
                } else {
                    schema.create("Highlight")
                            .addField("text", String.class)
                            .addField("color", String.class)
                            .addField("bgcolor", String.class)
                            .addField("icon", String.class);
                }

                if (schema.contains("SubList")) {
                    if (!schema.get("SubList").hasField("highlight")) {
                        schema.get("SubList").addRealmObjectField("highlight", schema.get("Highlight"));
                    }
                } else {
                    schema.create("SubList").addRealmObjectField("highlight", schema.get("Highlight"));
                }

                if (schema.contains("Section")) {
                    if (!schema.get("Section").hasField("highlight")) {
                        schema.get("Section").addRealmObjectField("highlight", schema.get("Highlight"));
                    }
                } else {
                    schema.create("Section").addRealmObjectField("highlight", schema.get("Highlight"));
                }

                // By this point SubList and Section both exist, since the two blocks above create
                // them when absent, so these contains checks always pass.
                if (schema.contains("SubList")) {
                    schema.get("SubList").addField("webview", String.class);
                }
                if (schema.contains("Section")) {
                    schema.get("Section").addField("webview", String.class);
                }
            }
            // The last step; it brings files to version 5, the version set in both configurations.
            if (oldVersion <= 4) {
                // Removing altTopics field
                if (schema.contains("Item") && schema.get("Item").hasField("altTopics")) {
                    try {
                        // As with LiveBlogItem.content, a failed removal is printed and the rest
                        // of the step still runs.
                        schema.get("Item").removeField("altTopics");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Adding Related schema
                if (schema.contains("Related")) {
                    if (!schema.get("Related").hasField("baseAPI")) {
                        schema.get("Related").addField("baseAPI", String.class);
                    }
                    if (!schema.get("Related").hasField("relativeAPI")) {
                        schema.get("Related").addField("relativeAPI", String.class);
                    }
                } else {
                    schema.create("Related")
                            .addField("baseAPI", String.class)
                            .addField("relativeAPI", String.class);
                }

                // Adding TagPosts schema
                if (schema.contains("TagPosts")) {
                    if (!schema.get("TagPosts").hasField("baseAPI")) {
                        schema.get("TagPosts").addField("baseAPI", String.class);
                    }
                    if (!schema.get("TagPosts").hasField("relativeAPI")) {
                        schema.get("TagPosts").addField("relativeAPI", String.class);
                    }
                } else {
                    schema.create("TagPosts")
                            .addField("baseAPI", String.class)
                            .addField("relativeAPI", String.class);
                }

                // Adding Detail schema
                if (schema.contains("Detail")) {
                    // Both link targets exist here because the Related and TagPosts blocks above
                    // always run first in this step.
                    if (!schema.get("Detail").hasField("related")) {
                        schema.get("Detail").addRealmObjectField("related", schema.get("Related"));
                    }
                    if (!schema.get("Detail").hasField("tagposts")) {
                        schema.get("Detail").addRealmObjectField("tagposts", schema.get("TagPosts"));
                    }
                } else {
                    schema.create("Detail")
                            .addRealmObjectField("related", schema.get("Related"))
                            .addRealmObjectField("tagposts", schema.get("TagPosts"));
                }
            }
        }

    }




}
