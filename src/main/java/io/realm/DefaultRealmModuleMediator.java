/*
 * Routes Realm's per-class operations for 48 model classes to each class's generated proxy: schema
 * info, column info, simple names, proxy construction, copy, insert, insert-or-update, JSON import
 * and detached copies. Most methods take a Class or a model instance and resolve the model class,
 * stepping from a proxy instance up to its superclass. They compare that class by equals against
 * each model class in a fixed order and call the matching proxy's static method or constructor; an
 * unmatched class ends in the inherited missing-proxy exception. The only shared state is
 * MODEL_CLASSES, built once when the class loads, plus the BaseRealm object context that
 * newInstance sets and clears around construction.
 */
package io.realm;

import android.util.JsonReader;

import com.norvito.android.model.AllBookmarks;
import com.norvito.android.model.AltTopics;
import com.norvito.android.model.ArticleItemsList;
import com.norvito.android.model.ArticleList;
import com.norvito.android.model.ArticleListTemp;
import com.norvito.android.model.AutoList;
import com.norvito.android.model.AutoRoot;
import com.norvito.android.model.Byline;
import com.norvito.android.model.Category;
import com.norvito.android.model.ContentWriter;
import com.norvito.android.model.EditedBy;
import com.norvito.android.model.Exclusive;
import com.norvito.android.model.HomeRoot;
import com.norvito.android.model.Image;
import com.norvito.android.model.Item;
import com.norvito.android.model.List;
import com.norvito.android.model.LiveBlogItem;
import com.norvito.android.model.LiveBlogRoot;
import com.norvito.android.model.MarketWatchList.CrudeOil;
import com.norvito.android.model.MarketWatchList.Gold;
import com.norvito.android.model.MarketWatchList.MarketWatch;
import com.norvito.android.model.MarketWatchList.Nifty;
import com.norvito.android.model.MarketWatchList.Sensex;
import com.norvito.android.model.MarketWatchList.TableCrudeOil;
import com.norvito.android.model.MarketWatchList.TableGold;
import com.norvito.android.model.MarketWatchList.TableNifty;
import com.norvito.android.model.MarketWatchList.TableSensex;
import com.norvito.android.model.MarketWatchList.TableUsd;
import com.norvito.android.model.MarketWatchList.USD;
import com.norvito.android.model.Postauthor;
import com.norvito.android.model.Tag;
import com.norvito.android.model.articleList.ArticleItem;
import com.norvito.android.model.menu.AdLite;
import com.norvito.android.model.menu.Article;
import com.norvito.android.model.menu.BaseAPICalls;
import com.norvito.android.model.menu.Config;
import com.norvito.android.model.menu.Detail;
import com.norvito.android.model.menu.Highlight;
import com.norvito.android.model.menu.Icon;
import com.norvito.android.model.menu.Link;
import com.norvito.android.model.menu.LiveBlog;
import com.norvito.android.model.menu.MenuRoot;
import com.norvito.android.model.menu.Photo;
import com.norvito.android.model.menu.Related;
import com.norvito.android.model.menu.Section;
import com.norvito.android.model.menu.Splashscreen;
import com.norvito.android.model.menu.SubList;
import com.norvito.android.model.menu.TagPosts;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This mediator is the single dispatch point between Realm and the 48 model classes. Every method
 * maps a model class to its generated io.realm.com_norvito_android_model_...RealmProxy
 * counterpart by exact class equality. A model class that is added or removed must be added to or
 * removed from MODEL_CLASSES, the schema map, and every branch chain together. A class present in
 * one place but missing from another only fails at runtime, in the branch that lacks it.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Holds the 48 model classes this mediator serves. getModelClasses hands out this same
     * instance on every call, not a copy. It is assigned once in the static block below, after all
     * adds, so class initialisation publishes it fully filled. The unmodifiable wrapper makes add
     * or remove attempts through it throw UnsupportedOperationException.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // Sized for exactly the 48 classes added below. With the default load factor 0.75,
        // capacity 48 rounds up to a table of 64 slots whose resize threshold is 64 × 0.75 = 48,
        // so all 48 adds fit without a rehash. A 49th model class would only cost one resize.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<>(48);
        // Insertion order here has no effect on behaviour, because a HashSet does not keep it. The
        // order that affects speed is the order of the equals chains in the methods below, not the
        // order of these adds.
        modelClasses.add(AllBookmarks.class);
        modelClasses.add(AltTopics.class);
        modelClasses.add(ArticleItemsList.class);
        // ArticleItem comes from the articleList subpackage, so its proxy elsewhere is named
        // com_norvito_android_model_articleList_ArticleItemRealmProxy, with the extra segment the
        // classes around it lack. The set itself only cares about class identity.
        modelClasses.add(ArticleItem.class);
        modelClasses.add(ArticleList.class);
        modelClasses.add(ArticleListTemp.class);
        modelClasses.add(AutoList.class);
        modelClasses.add(AutoRoot.class);
        modelClasses.add(Byline.class);
        modelClasses.add(Category.class);
        modelClasses.add(ContentWriter.class);
        modelClasses.add(EditedBy.class);
        modelClasses.add(Exclusive.class);
        modelClasses.add(HomeRoot.class);
        modelClasses.add(Image.class);
        // Item, LiveBlogItem and ArticleItem are distinct classes. Membership here and every
        // branch below use exact class equality, so a subclass of one of them would not be treated
        // as that class by this mediator.
        modelClasses.add(Item.class);
        // This List is the model class com.norvito.android.model.List, not java.util.List. Inside
        // this class the JDK interface has to be written fully qualified.
        modelClasses.add(List.class);
        // LiveBlogItem and LiveBlogRoot come from the base model package, while LiveBlog, added
        // further down, comes from the menu subpackage. The three have separate proxies and
        // separate entries in every chain.
        modelClasses.add(LiveBlogItem.class);
        modelClasses.add(LiveBlogRoot.class);
        // CrudeOil through USD, the next 11 adds, are imported through the MarketWatchList
        // segment, and their proxies carry MarketWatchList_ in the name. For example,
        // com.norvito.android.model.MarketWatchList.CrudeOil maps to
        // com_norvito_android_model_MarketWatchList_CrudeOilRealmProxy.
        modelClasses.add(CrudeOil.class);
        modelClasses.add(Gold.class);
        modelClasses.add(MarketWatch.class);
        modelClasses.add(Nifty.class);
        modelClasses.add(Sensex.class);
        // TableCrudeOil, TableGold, TableNifty, TableSensex and TableUsd are separate model
        // classes from CrudeOil, Gold, Nifty, Sensex and USD. Each needs its own entry here and
        // its own branch in every chain. Note the spelling TableUsd against USD, which the
        // simple-name method returns verbatim.
        modelClasses.add(TableCrudeOil.class);
        modelClasses.add(TableGold.class);
        modelClasses.add(TableNifty.class);
        modelClasses.add(TableSensex.class);
        modelClasses.add(TableUsd.class);
        modelClasses.add(USD.class);
        // AdLite through TagPosts, the next 16 adds, come from the menu subpackage, and their
        // proxy names carry menu_. Article here is the menu class, distinct from ArticleItem,
        // ArticleList and ArticleListTemp above.
        modelClasses.add(AdLite.class);
        modelClasses.add(Article.class);
        modelClasses.add(BaseAPICalls.class);
        modelClasses.add(Config.class);
        modelClasses.add(Detail.class);
        modelClasses.add(Highlight.class);
        modelClasses.add(Icon.class);
        modelClasses.add(Link.class);
        modelClasses.add(LiveBlog.class);
        modelClasses.add(MenuRoot.class);
        modelClasses.add(Photo.class);
        modelClasses.add(Related.class);
        modelClasses.add(Section.class);
        modelClasses.add(Splashscreen.class);
        modelClasses.add(SubList.class);
        modelClasses.add(TagPosts.class);
        // Postauthor and Tag are imported from the base model package even though they are added
        // after the menu group. Their proxy names confirm this:
        // com_norvito_android_model_PostauthorRealmProxy has no subpackage segment.
        modelClasses.add(Postauthor.class);
        modelClasses.add(Tag.class);
        // Publishes the set only after all 48 adds. The local modelClasses reference goes out of
        // scope here, so the wrapper is the only way to reach the set, and its contents stay fixed
        // for the life of the class.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds the expected schema for all 48 classes by asking each proxy's static
     * getExpectedObjectSchemaInfo. Nothing is cached here, so each call runs all 48 proxy methods
     * again and returns a new map.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Uses the same sizing as MODEL_CLASSES: 48 entries fit the 64-slot table under its
        // threshold of 48 without a rehash. Keys are the model classes, not the proxies, so a
        // lookup by AllBookmarks.class finds the schema produced by
        // com_norvito_android_model_AllBookmarksRealmProxy.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<>(48);
        // Each put pairs a model class with its proxy. The proxy name is io.realm., then the
        // model's full name with dots turned into underscores, then RealmProxy; so
        // com.norvito.android.model.AllBookmarks becomes
        // com_norvito_android_model_AllBookmarksRealmProxy.
        infoMap.put(AllBookmarks.class, io.realm.com_norvito_android_model_AllBookmarksRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AltTopics.class, io.realm.com_norvito_android_model_AltTopicsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ArticleItemsList.class, io.realm.com_norvito_android_model_ArticleItemsListRealmProxy.getExpectedObjectSchemaInfo());
        // The articleList segment in this proxy name comes from ArticleItem's subpackage. A class
        // in another subpackage follows the same rule; for example, menu classes get menu_ before
        // their simple name, as on the AdLite entry further down.
        infoMap.put(ArticleItem.class, io.realm.com_norvito_android_model_articleList_ArticleItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ArticleList.class, io.realm.com_norvito_android_model_ArticleListRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ArticleListTemp.class, io.realm.com_norvito_android_model_ArticleListTempRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AutoList.class, io.realm.com_norvito_android_model_AutoListRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(AutoRoot.class, io.realm.com_norvito_android_model_AutoRootRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Byline.class, io.realm.com_norvito_android_model_BylineRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Category.class, io.realm.com_norvito_android_model_CategoryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(ContentWriter.class, io.realm.com_norvito_android_model_ContentWriterRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(EditedBy.class, io.realm.com_norvito_android_model_EditedByRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Exclusive.class, io.realm.com_norvito_android_model_ExclusiveRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(HomeRoot.class, io.realm.com_norvito_android_model_HomeRootRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Image.class, io.realm.com_norvito_android_model_ImageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Item.class, io.realm.com_norvito_android_model_ItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(List.class, io.realm.com_norvito_android_model_ListRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LiveBlogItem.class, io.realm.com_norvito_android_model_LiveBlogItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LiveBlogRoot.class, io.realm.com_norvito_android_model_LiveBlogRootRealmProxy.getExpectedObjectSchemaInfo());
        // This is the first of the 11 MarketWatchList entries. Each follows the underscore rule,
        // so MarketWatchList.CrudeOil pairs with
        // com_norvito_android_model_MarketWatchList_CrudeOilRealmProxy and TableUsd with the
        // MarketWatchList_TableUsd proxy.
        infoMap.put(CrudeOil.class, io.realm.com_norvito_android_model_MarketWatchList_CrudeOilRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Gold.class, io.realm.com_norvito_android_model_MarketWatchList_GoldRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MarketWatch.class, io.realm.com_norvito_android_model_MarketWatchList_MarketWatchRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Nifty.class, io.realm.com_norvito_android_model_MarketWatchList_NiftyRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Sensex.class, io.realm.com_norvito_android_model_MarketWatchList_SensexRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TableCrudeOil.class, io.realm.com_norvito_android_model_MarketWatchList_TableCrudeOilRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TableGold.class, io.realm.com_norvito_android_model_MarketWatchList_TableGoldRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TableNifty.class, io.realm.com_norvito_android_model_MarketWatchList_TableNiftyRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TableSensex.class, io.realm.com_norvito_android_model_MarketWatchList_TableSensexRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TableUsd.class, io.realm.com_norvito_android_model_MarketWatchList_TableUsdRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(USD.class, io.realm.com_norvito_android_model_MarketWatchList_USDRealmProxy.getExpectedObjectSchemaInfo());
        // This is the first of the 16 menu entries. Their proxies carry the menu_ segment, which
        // is what distinguishes the menu Article proxy from the base-package ArticleList and
        // ArticleListTemp proxies.
        infoMap.put(AdLite.class, io.realm.com_norvito_android_model_menu_AdLiteRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Article.class, io.realm.com_norvito_android_model_menu_ArticleRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(BaseAPICalls.class, io.realm.com_norvito_android_model_menu_BaseAPICallsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Config.class, io.realm.com_norvito_android_model_menu_ConfigRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Detail.class, io.realm.com_norvito_android_model_menu_DetailRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Highlight.class, io.realm.com_norvito_android_model_menu_HighlightRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Icon.class, io.realm.com_norvito_android_model_menu_IconRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Link.class, io.realm.com_norvito_android_model_menu_LinkRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(LiveBlog.class, io.realm.com_norvito_android_model_menu_LiveBlogRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MenuRoot.class, io.realm.com_norvito_android_model_menu_MenuRootRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Photo.class, io.realm.com_norvito_android_model_menu_PhotoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Related.class, io.realm.com_norvito_android_model_menu_RelatedRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Section.class, io.realm.com_norvito_android_model_menu_SectionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Splashscreen.class, io.realm.com_norvito_android_model_menu_SplashscreenRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SubList.class, io.realm.com_norvito_android_model_menu_SubListRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TagPosts.class, io.realm.com_norvito_android_model_menu_TagPostsRealmProxy.getExpectedObjectSchemaInfo());
        // Postauthor and Tag close the map. Their position has no effect here because a HashMap
        // keys by hash, unlike the equals chains below, where they are the last two comparisons.
        infoMap.put(Postauthor.class, io.realm.com_norvito_android_model_PostauthorRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Tag.class, io.realm.com_norvito_android_model_TagRealmProxy.getExpectedObjectSchemaInfo());
        // The map is a plain HashMap owned by the caller after return; changing it does not affect
        // MODEL_CLASSES or later calls, which build their own map. Its key set lists the same 48
        // classes as MODEL_CLASSES.
        return infoMap;
    }

    /**
     * Creates the column-index info for one class against the given schema by delegating to that
     * class's proxy. schemaInfo is passed through untouched, and the result comes straight from
     * the proxy.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // checkClass from the base class runs before any comparison, so whatever it rejects never
        // reaches the chain. Whatever it lets through is then matched by equals below.
        checkClass(clazz);

        // The chain compares in a fixed order and returns on the first match, so cost grows with
        // position. AllBookmarks.class matches on the first comparison and Tag.class on the 48th.
        // A class matching none of them makes 48 failed comparisons before the throw at the end.
        if (clazz.equals(AllBookmarks.class)) {
            // The proxy builds its column info from schemaInfo alone. This mediator adds nothing
            // to it and keeps no reference to the returned object.
            return io.realm.com_norvito_android_model_AllBookmarksRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(AltTopics.class)) {
            return io.realm.com_norvito_android_model_AltTopicsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ArticleItemsList.class)) {
            return io.realm.com_norvito_android_model_ArticleItemsListRealmProxy.createColumnInfo(schemaInfo);
        }
        // ArticleItem is checked between ArticleItemsList and ArticleList. Because matching uses
        // Class.equals, the similar names never collide; the order only affects how many
        // comparisons run, four for ArticleItem.
        if (clazz.equals(ArticleItem.class)) {
            return io.realm.com_norvito_android_model_articleList_ArticleItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ArticleList.class)) {
            return io.realm.com_norvito_android_model_ArticleListRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ArticleListTemp.class)) {
            return io.realm.com_norvito_android_model_ArticleListTempRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(AutoList.class)) {
            return io.realm.com_norvito_android_model_AutoListRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(AutoRoot.class)) {
            return io.realm.com_norvito_android_model_AutoRootRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Byline.class)) {
            return io.realm.com_norvito_android_model_BylineRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Category.class)) {
            return io.realm.com_norvito_android_model_CategoryRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ContentWriter.class)) {
            return io.realm.com_norvito_android_model_ContentWriterRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(EditedBy.class)) {
            return io.realm.com_norvito_android_model_EditedByRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Exclusive.class)) {
            return io.realm.com_norvito_android_model_ExclusiveRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(HomeRoot.class)) {
            return io.realm.com_norvito_android_model_HomeRootRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Image.class)) {
            return io.realm.com_norvito_android_model_ImageRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Item.class)) {
            return io.realm.com_norvito_android_model_ItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(List.class)) {
            return io.realm.com_norvito_android_model_ListRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(LiveBlogItem.class)) {
            return io.realm.com_norvito_android_model_LiveBlogItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(LiveBlogRoot.class)) {
            return io.realm.com_norvito_android_model_LiveBlogRootRealmProxy.createColumnInfo(schemaInfo);
        }
        // From here on the MarketWatchList classes are tested. CrudeOil is the 20th comparison and
        // USD the 30th.
        if (clazz.equals(CrudeOil.class)) {
            return io.realm.com_norvito_android_model_MarketWatchList_CrudeOilRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Gold.class)) {
            return io.realm.com_norvito_android_model_MarketWatchList_GoldRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(MarketWatch.class)) {
            return io.realm.com_norvito_android_model_MarketWatchList_MarketWatchRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Nifty.class)) {
            return io.realm.com_norvito_android_model_MarketWatchList_NiftyRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Sensex.class)) {
            return io.realm.com_norvito_android_model_MarketWatchList_SensexRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(TableCrudeOil.class)) {
            return io.realm.com_norvito_android_model_MarketWatchList_TableCrudeOilRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(TableGold.class)) {
            return io.realm.com_norvito_android_model_MarketWatchList_TableGoldRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(TableNifty.class)) {
            return io.realm.com_norvito_android_model_MarketWatchList_TableNiftyRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(TableSensex.class)) {
            return io.realm.com_norvito_android_model_MarketWatchList_TableSensexRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(TableUsd.class)) {
            return io.realm.com_norvito_android_model_MarketWatchList_TableUsdRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(USD.class)) {
            return io.realm.com_norvito_android_model_MarketWatchList_USDRealmProxy.createColumnInfo(schemaInfo);
        }
        // AdLite, the 31st comparison, starts the menu classes, which run through TagPosts at the
        // 46th.
        if (clazz.equals(AdLite.class)) {
            return io.realm.com_norvito_android_model_menu_AdLiteRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Article.class)) {
            return io.realm.com_norvito_android_model_menu_ArticleRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(BaseAPICalls.class)) {
            return io.realm.com_norvito_android_model_menu_BaseAPICallsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Config.class)) {
            return io.realm.com_norvito_android_model_menu_ConfigRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Detail.class)) {
            return io.realm.com_norvito_android_model_menu_DetailRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Highlight.class)) {
            return io.realm.com_norvito_android_model_menu_HighlightRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Icon.class)) {
            return io.realm.com_norvito_android_model_menu_IconRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Link.class)) {
            return io.realm.com_norvito_android_model_menu_LinkRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(LiveBlog.class)) {
            return io.realm.com_norvito_android_model_menu_LiveBlogRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(MenuRoot.class)) {
            return io.realm.com_norvito_android_model_menu_MenuRootRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Photo.class)) {
            return io.realm.com_norvito_android_model_menu_PhotoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Related.class)) {
            return io.realm.com_norvito_android_model_menu_RelatedRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Section.class)) {
            return io.realm.com_norvito_android_model_menu_SectionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Splashscreen.class)) {
            return io.realm.com_norvito_android_model_menu_SplashscreenRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SubList.class)) {
            return io.realm.com_norvito_android_model_menu_SubListRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(TagPosts.class)) {
            return io.realm.com_norvito_android_model_menu_TagPostsRealmProxy.createColumnInfo(schemaInfo);
        }
        // Postauthor is the 47th comparison despite living in the base package; its place here
        // follows the order used in every other chain.
        if (clazz.equals(Postauthor.class)) {
            return io.realm.com_norvito_android_model_PostauthorRealmProxy.createColumnInfo(schemaInfo);
        }
        // Tag is the 48th and last comparison. A Tag lookup therefore pays for 47 failed equals
        // calls first.
        if (clazz.equals(Tag.class)) {
            return io.realm.com_norvito_android_model_TagRealmProxy.createColumnInfo(schemaInfo);
        }
        // Reached only when clazz passed checkClass yet equals none of the 48 classes. The base
        // class builds the exception from clazz, and this line throws it.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Returns the model's simple class name as a string literal, so no reflection runs. For a
     * class in a subpackage only the last segment is returned; for example,
     * MarketWatchList.CrudeOil gives "CrudeOil".
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Uses the same guard as createColumnInfo: a literal is chosen only after checkClass
        // returns normally.
        checkClass(clazz);

        // Each literal equals the simple name of the class it is paired with. Chain order and
        // comparison counts are the same as in createColumnInfo, so "AllBookmarks" comes after one
        // comparison and "Tag" after 48.
        if (clazz.equals(AllBookmarks.class)) {
            // The literal, not a computed name, is what callers receive. If AllBookmarks were
            // renamed, this string would keep the old name until edited by hand.
            return "AllBookmarks";
        }
        if (clazz.equals(AltTopics.class)) {
            return "AltTopics";
        }
        if (clazz.equals(ArticleItemsList.class)) {
            return "ArticleItemsList";
        }
        // "ArticleItem" is returned without its articleList segment, so the string alone does not
        // say which package the class came from.
        if (clazz.equals(ArticleItem.class)) {
            return "ArticleItem";
        }
        if (clazz.equals(ArticleList.class)) {
            return "ArticleList";
        }
        if (clazz.equals(ArticleListTemp.class)) {
            return "ArticleListTemp";
        }
        if (clazz.equals(AutoList.class)) {
            return "AutoList";
        }
        if (clazz.equals(AutoRoot.class)) {
            return "AutoRoot";
        }
        if (clazz.equals(Byline.class)) {
            return "Byline";
        }
        if (clazz.equals(Category.class)) {
            return "Category";
        }
        if (clazz.equals(ContentWriter.class)) {
            return "ContentWriter";
        }
        if (clazz.equals(EditedBy.class)) {
            return "EditedBy";
        }
        if (clazz.equals(Exclusive.class)) {
            return "Exclusive";
        }
        if (clazz.equals(HomeRoot.class)) {
            return "HomeRoot";
        }
        if (clazz.equals(Image.class)) {
            return "Image";
        }
        if (clazz.equals(Item.class)) {
            return "Item";
        }
        // This returns "List" for the model class com.norvito.android.model.List, not for
        // java.util.List.
        if (clazz.equals(List.class)) {
            return "List";
        }
        if (clazz.equals(LiveBlogItem.class)) {
            return "LiveBlogItem";
        }
        if (clazz.equals(LiveBlogRoot.class)) {
            return "LiveBlogRoot";
        }
        // The MarketWatchList segment is dropped too, so CrudeOil and TableCrudeOil give
        // "CrudeOil" and "TableCrudeOil".
        if (clazz.equals(CrudeOil.class)) {
            return "CrudeOil";
        }
        if (clazz.equals(Gold.class)) {
            return "Gold";
        }
        if (clazz.equals(MarketWatch.class)) {
            return "MarketWatch";
        }
        if (clazz.equals(Nifty.class)) {
            return "Nifty";
        }
        if (clazz.equals(Sensex.class)) {
            return "Sensex";
        }
        if (clazz.equals(TableCrudeOil.class)) {
            return "TableCrudeOil";
        }
        if (clazz.equals(TableGold.class)) {
            return "TableGold";
        }
        if (clazz.equals(TableNifty.class)) {
            return "TableNifty";
        }
        if (clazz.equals(TableSensex.class)) {
            return "TableSensex";
        }
        if (clazz.equals(TableUsd.class)) {
            return "TableUsd";
        }
        if (clazz.equals(USD.class)) {
            // "USD" is upper case while its table counterpart returns "TableUsd". The literals
            // copy each class's own spelling, so any rename of a class must be mirrored here.
            return "USD";
        }
        if (clazz.equals(AdLite.class)) {
            // Menu classes also give bare names, so "Article" here names
            // com.norvito.android.model.menu.Article.
            return "AdLite";
        }
        if (clazz.equals(Article.class)) {
            return "Article";
        }
        if (clazz.equals(BaseAPICalls.class)) {
            return "BaseAPICalls";
        }
        if (clazz.equals(Config.class)) {
            return "Config";
        }
        if (clazz.equals(Detail.class)) {
            return "Detail";
        }
        if (clazz.equals(Highlight.class)) {
            return "Highlight";
        }
        if (clazz.equals(Icon.class)) {
            return "Icon";
        }
        if (clazz.equals(Link.class)) {
            return "Link";
        }
        if (clazz.equals(LiveBlog.class)) {
            return "LiveBlog";
        }
        if (clazz.equals(MenuRoot.class)) {
            return "MenuRoot";
        }
        if (clazz.equals(Photo.class)) {
            return "Photo";
        }
        if (clazz.equals(Related.class)) {
            return "Related";
        }
        if (clazz.equals(Section.class)) {
            return "Section";
        }
        if (clazz.equals(Splashscreen.class)) {
            return "Splashscreen";
        }
        if (clazz.equals(SubList.class)) {
            return "SubList";
        }
        if (clazz.equals(TagPosts.class)) {
            return "TagPosts";
        }
        if (clazz.equals(Postauthor.class)) {
            // "Postauthor" keeps the class's lower-case a, matching the imported class name
            // exactly.
            return "Postauthor";
        }
        if (clazz.equals(Tag.class)) {
            // "Tag" is the last literal, returned after 47 failed comparisons.
            return "Tag";
        }
        // Uses the same fallback as createColumnInfo: a class not matched above gets the base
        // class's missing-proxy exception.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Builds a proxy instance for clazz bound to the given realm, row and column info. The values
     * travel through the BaseRealm object context rather than constructor arguments. This method
     * sets them, constructs the proxy with its no-argument constructor and clears them, all inside
     * one try block.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, java.util.List<String> excludeFields) {
        // objectContext is fetched once and used for both set and clear, so the object that
        // receives the values is the same one emptied in the finally block.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The try starts before set. Any failure after this point, including in set itself, in
        // checkClass, in a proxy constructor or in the final throw, still reaches the clear.
        try {
            // baseRealm arrives as Object and is cast here; a value that is not a BaseRealm throws
            // ClassCastException inside the try. acceptDefaultValue and excludeFields are stored
            // in the context as given and are not read by this method.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Unlike the other lookups, checkClass runs after the context is filled. If it throws,
            // the finally still clears what was set.
            checkClass(clazz);

            // The new proxy is a subclass of the requested model class, so clazz.cast succeeds and
            // the caller gets a value typed as E that is really a proxy. For example, clazz
            // AllBookmarks.class returns a com_norvito_android_model_AllBookmarksRealmProxy.
            if (clazz.equals(AllBookmarks.class)) {
                return clazz.cast(new io.realm.com_norvito_android_model_AllBookmarksRealmProxy());
            }
            if (clazz.equals(AltTopics.class)) {
                return clazz.cast(new io.realm.com_norvito_android_model_AltTopicsRealmProxy());
            }
            if (clazz.equals(ArticleItemsList.class)) {
                return clazz.cast(new io.realm.com_norvito_android_model_ArticleItemsListRealmProxy());
            }
            // The position matches the other chains: ArticleItem is the fourth comparison, so its
            // proxy is built after three failed equals checks.
            if (clazz.equals(ArticleItem.class)) {
                return clazz.cast(new io.realm.com_norvito_android_model_articleList_ArticleItemRealmProxy());
            }
            if (clazz.equals(ArticleList.class)) {
                return clazz.cast(new io.realm.com_norvito_android_model_ArticleListRealmProxy());
            }
            if (clazz.equals(ArticleListTemp.class)) {
                return clazz.cast(new io.realm.com_norvito_android_model_ArticleListTempRealmProxy());
            }
            if (clazz.equals(AutoList.class)) {
                return clazz.cast(new io.realm.com_norvito_android_model_AutoListRealmProxy());
            }
            if (clazz.equals(AutoRoot.class)) {
                return clazz.cast(new io.realm.com_norvito_android_model_AutoRootRealmProxy());
            }
            if (clazz.equals(Byline.class)) {
                return clazz.cast(new io.realm.com_norvito_android_model_BylineRealmProxy());
            }
            if (clazz.equals(Category.class)) {
                return clazz.cast(new io.realm.com_norvito_android_model_CategoryRealmProxy());
            }
            if (clazz.equals(ContentWriter.class)) {
                return clazz.cast(new io.realm.com_norvito_android_model_ContentWriterRealmProxy());
            }
            if (clazz.equals(EditedBy.class)) {
                return clazz.cast(new io.realm.com_norvito_android_model_EditedByRealmProxy());
            }
            if (clazz.equals(Exclusive.class)) {
                return clazz.cast(new io.realm.com_norvito_android_model_ExclusiveRealmProxy());
            }
            if (clazz.equals(HomeRoot.class)) {
                return clazz.cast(new io.realm.com_norvito_android_model_HomeRootRealmProxy());
            }
            if (clazz.equals(Image.class)) {
                return clazz.cast(new io.realm.com_norvito_android_model_ImageRealmProxy());
            }
            if (clazz.equals(Item.class)) {
                return clazz.cast(new io.realm.com_norvito_android_model_ItemRealmProxy());
            }
            // The model List gets a com_norvito_android_model_ListRealmProxy here, returned cast
            // to the model type.
            if (clazz.equals(List.class)) {
                return clazz.cast(new io.realm.com_norvito_android_model_ListRealmProxy());
            }
            if (clazz.equals(LiveBlogItem.class)) {
                return clazz.cast(new io.realm.com_norvito_android_model_LiveBlogItemRealmProxy());
            }
            if (clazz.equals(LiveBlogRoot.class)) {
                return clazz.cast(new io.realm.com_norvito_android_model_LiveBlogRootRealmProxy());
            }
            // CrudeOil, the first MarketWatchList class in the chain, is reached after 19 failed
            // comparisons. Its proxy constructor runs while the context still holds the realm, row
            // and column info set above.
            if (clazz.equals(CrudeOil.class)) {
                return clazz.cast(new io.realm.com_norvito_android_model_MarketWatchList_CrudeOilRealmProxy());
            }
            if (clazz.equals(Gold.class)) {
                return clazz.cast(new io.realm.com_norvito_android_model_MarketWatchList_GoldRealmProxy());
            }
            if (clazz.equals(MarketWatch.class)) {
                return clazz.cast(new io.realm.com_norvito_android_model_MarketWatchList_MarketWatchRealmProxy());
            }
            if (clazz.equals(Nifty.class)) {
                return clazz.cast(new io.realm.com_norvito_android_model_MarketWatchList_NiftyRealmProxy());
            }
            if (clazz.equals(Sensex.class)) {
                return clazz.cast(new io.realm.com_norvito_android_model_MarketWatchList_SensexRealmProxy());
            }
            if (clazz.equals(TableCrudeOil.class)) {
                return clazz.cast(new io.realm.com_norvito_android_model_MarketWatchList_TableCrudeOilRealmProxy());
            }
            if (clazz.equals(TableGold.class)) {
                return clazz.cast(new io.realm.com_norvito_android_model_MarketWatchList_TableGoldRealmProxy());
            }
            if (clazz.equals(TableNifty.class)) {
                return clazz.cast(new io.realm.com_norvito_android_model_MarketWatchList_TableNiftyRealmProxy());
            }
            if (clazz.equals(TableSensex.class)) {
                return clazz.cast(new io.realm.com_norvito_android_model_MarketWatchList_TableSensexRealmProxy());
            }
            if (clazz.equals(TableUsd.class)) {
                return clazz.cast(new io.realm.com_norvito_android_model_MarketWatchList_TableUsdRealmProxy());
            }
            if (clazz.equals(USD.class)) {
                return clazz.cast(new io.realm.com_norvito_android_model_MarketWatchList_USDRealmProxy());
            }
            // AdLite, the first menu class, is the 31st comparison. As in every branch,
            // construction happens inside the try, so the context is cleared afterwards.
            if (clazz.equals(AdLite.class)) {
                return clazz.cast(new io.realm.com_norvito_android_model_menu_AdLiteRealmProxy());
            }
            if (clazz.equals(Article.class)) {
                return clazz.cast(new io.realm.com_norvito_android_model_menu_ArticleRealmProxy());
            }
            if (clazz.equals(BaseAPICalls.class)) {
                return clazz.cast(new io.realm.com_norvito_android_model_menu_BaseAPICallsRealmProxy());
            }
            if (clazz.equals(Config.class)) {
                return clazz.cast(new io.realm.com_norvito_android_model_menu_ConfigRealmProxy());
            }
            if (clazz.equals(Detail.class)) {
                return clazz.cast(new io.realm.com_norvito_android_model_menu_DetailRealmProxy());
            }
            if (clazz.equals(Highlight.class)) {
                return clazz.cast(new io.realm.com_norvito_android_model_menu_HighlightRealmProxy());
            }
            if (clazz.equals(Icon.class)) {
                return clazz.cast(new io.realm.com_norvito_android_model_menu_IconRealmProxy());
            }
            if (clazz.equals(Link.class)) {
                return clazz.cast(new io.realm.com_norvito_android_model_menu_LinkRealmProxy());
            }
            if (clazz.equals(LiveBlog.class)) {
                return clazz.cast(new io.realm.com_norvito_android_model_menu_LiveBlogRealmProxy());
            }
            if (clazz.equals(MenuRoot.class)) {
                return clazz.cast(new io.realm.com_norvito_android_model_menu_MenuRootRealmProxy());
            }
            if (clazz.equals(Photo.class)) {
                return clazz.cast(new io.realm.com_norvito_android_model_menu_PhotoRealmProxy());
            }
            if (clazz.equals(Related.class)) {
                return clazz.cast(new io.realm.com_norvito_android_model_menu_RelatedRealmProxy());
            }
            if (clazz.equals(Section.class)) {
                return clazz.cast(new io.realm.com_norvito_android_model_menu_SectionRealmProxy());
            }
            if (clazz.equals(Splashscreen.class)) {
                return clazz.cast(new io.realm.com_norvito_android_model_menu_SplashscreenRealmProxy());
            }
            if (clazz.equals(SubList.class)) {
                return clazz.cast(new io.realm.com_norvito_android_model_menu_SubListRealmProxy());
            }
            if (clazz.equals(TagPosts.class)) {
                return clazz.cast(new io.realm.com_norvito_android_model_menu_TagPostsRealmProxy());
            }
            if (clazz.equals(Postauthor.class)) {
                return clazz.cast(new io.realm.com_norvito_android_model_PostauthorRealmProxy());
            }
            // Tag is the 48th and last match. Anything past it goes to the throw below, still
            // inside the try, so the context is cleared.
            if (clazz.equals(Tag.class)) {
                return clazz.cast(new io.realm.com_norvito_android_model_TagRealmProxy());
            }
            // Thrown after the context was set; the finally below runs before the exception leaves
            // the method.
            throw getMissingProxyClassException(clazz);
        } finally {
            // Clearing in finally means the values set for this call do not remain in the context
            // once the method returns or throws, whichever branch was taken.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared unmodifiable set built at class load. The 48 classes it lists are the
     * same ones every chain in this class matches.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // No copy is made, so repeated calls return the identical object. A caller that needs a
        // mutable set must copy it.
        return MODEL_CLASSES;
    }

    /**
     * Hands obj, the update flag, the cache and the import flags to the matching proxy's
     * copyOrUpdate, along with that class's column info from realm's schema, and returns the
     * proxy's result cast to E. The class comes from obj itself rather than a Class argument, and
     * no checkClass runs before the chain.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Take a managed AllBookmarks object: it is a RealmObjectProxy, so getSuperclass yields
        // AllBookmarks.class and the first comparison matches. A plain new AllBookmarks() skips
        // getSuperclass and matches the same way. A null obj fails at getClass with
        // NullPointerException before this chain.
        if (clazz.equals(AllBookmarks.class)) {
            // The column info is looked up by model class and cast to the proxy's nested
            // AllBookmarksColumnInfo type. Any other ColumnInfo subtype returned by the schema
            // would throw ClassCastException here.
            return clazz.cast(io.realm.com_norvito_android_model_AllBookmarksRealmProxy.copyOrUpdate(realm, (io.realm.com_norvito_android_model_AllBookmarksRealmProxy.AllBookmarksColumnInfo) realm.getSchema().getColumnInfo(AllBookmarks.class), (AllBookmarks) obj, update, cache, flags));
        }
        if (clazz.equals(AltTopics.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_AltTopicsRealmProxy.copyOrUpdate(realm, (io.realm.com_norvito_android_model_AltTopicsRealmProxy.AltTopicsColumnInfo) realm.getSchema().getColumnInfo(AltTopics.class), (AltTopics) obj, update, cache, flags));
        }
        if (clazz.equals(ArticleItemsList.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_ArticleItemsListRealmProxy.copyOrUpdate(realm, (io.realm.com_norvito_android_model_ArticleItemsListRealmProxy.ArticleItemsListColumnInfo) realm.getSchema().getColumnInfo(ArticleItemsList.class), (ArticleItemsList) obj, update, cache, flags));
        }
        // Each branch casts obj to its own model type only after the equals test succeeded. The
        // (ArticleItem) cast therefore holds both for a plain ArticleItem and for a proxy whose
        // superclass is ArticleItem.
        if (clazz.equals(ArticleItem.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_articleList_ArticleItemRealmProxy.copyOrUpdate(realm, (io.realm.com_norvito_android_model_articleList_ArticleItemRealmProxy.ArticleItemColumnInfo) realm.getSchema().getColumnInfo(ArticleItem.class), (ArticleItem) obj, update, cache, flags));
        }
        if (clazz.equals(ArticleList.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_ArticleListRealmProxy.copyOrUpdate(realm, (io.realm.com_norvito_android_model_ArticleListRealmProxy.ArticleListColumnInfo) realm.getSchema().getColumnInfo(ArticleList.class), (ArticleList) obj, update, cache, flags));
        }
        if (clazz.equals(ArticleListTemp.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_ArticleListTempRealmProxy.copyOrUpdate(realm, (io.realm.com_norvito_android_model_ArticleListTempRealmProxy.ArticleListTempColumnInfo) realm.getSchema().getColumnInfo(ArticleListTemp.class), (ArticleListTemp) obj, update, cache, flags));
        }
        if (clazz.equals(AutoList.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_AutoListRealmProxy.copyOrUpdate(realm, (io.realm.com_norvito_android_model_AutoListRealmProxy.AutoListColumnInfo) realm.getSchema().getColumnInfo(AutoList.class), (AutoList) obj, update, cache, flags));
        }
        if (clazz.equals(AutoRoot.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_AutoRootRealmProxy.copyOrUpdate(realm, (io.realm.com_norvito_android_model_AutoRootRealmProxy.AutoRootColumnInfo) realm.getSchema().getColumnInfo(AutoRoot.class), (AutoRoot) obj, update, cache, flags));
        }
        if (clazz.equals(Byline.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_BylineRealmProxy.copyOrUpdate(realm, (io.realm.com_norvito_android_model_BylineRealmProxy.BylineColumnInfo) realm.getSchema().getColumnInfo(Byline.class), (Byline) obj, update, cache, flags));
        }
        if (clazz.equals(Category.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_CategoryRealmProxy.copyOrUpdate(realm, (io.realm.com_norvito_android_model_CategoryRealmProxy.CategoryColumnInfo) realm.getSchema().getColumnInfo(Category.class), (Category) obj, update, cache, flags));
        }
        if (clazz.equals(ContentWriter.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_ContentWriterRealmProxy.copyOrUpdate(realm, (io.realm.com_norvito_android_model_ContentWriterRealmProxy.ContentWriterColumnInfo) realm.getSchema().getColumnInfo(ContentWriter.class), (ContentWriter) obj, update, cache, flags));
        }
        if (clazz.equals(EditedBy.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_EditedByRealmProxy.copyOrUpdate(realm, (io.realm.com_norvito_android_model_EditedByRealmProxy.EditedByColumnInfo) realm.getSchema().getColumnInfo(EditedBy.class), (EditedBy) obj, update, cache, flags));
        }
        if (clazz.equals(Exclusive.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_ExclusiveRealmProxy.copyOrUpdate(realm, (io.realm.com_norvito_android_model_ExclusiveRealmProxy.ExclusiveColumnInfo) realm.getSchema().getColumnInfo(Exclusive.class), (Exclusive) obj, update, cache, flags));
        }
        if (clazz.equals(HomeRoot.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_HomeRootRealmProxy.copyOrUpdate(realm, (io.realm.com_norvito_android_model_HomeRootRealmProxy.HomeRootColumnInfo) realm.getSchema().getColumnInfo(HomeRoot.class), (HomeRoot) obj, update, cache, flags));
        }
        if (clazz.equals(Image.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_ImageRealmProxy.copyOrUpdate(realm, (io.realm.com_norvito_android_model_ImageRealmProxy.ImageColumnInfo) realm.getSchema().getColumnInfo(Image.class), (Image) obj, update, cache, flags));
        }
        if (clazz.equals(Item.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_ItemRealmProxy.copyOrUpdate(realm, (io.realm.com_norvito_android_model_ItemRealmProxy.ItemColumnInfo) realm.getSchema().getColumnInfo(Item.class), (Item) obj, update, cache, flags));
        }
        // The (List) cast refers to the model class imported at the top, the same type the branch
        // just tested.
        if (clazz.equals(List.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_ListRealmProxy.copyOrUpdate(realm, (io.realm.com_norvito_android_model_ListRealmProxy.ListColumnInfo) realm.getSchema().getColumnInfo(List.class), (List) obj, update, cache, flags));
        }
        if (clazz.equals(LiveBlogItem.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_LiveBlogItemRealmProxy.copyOrUpdate(realm, (io.realm.com_norvito_android_model_LiveBlogItemRealmProxy.LiveBlogItemColumnInfo) realm.getSchema().getColumnInfo(LiveBlogItem.class), (LiveBlogItem) obj, update, cache, flags));
        }
        if (clazz.equals(LiveBlogRoot.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_LiveBlogRootRealmProxy.copyOrUpdate(realm, (io.realm.com_norvito_android_model_LiveBlogRootRealmProxy.LiveBlogRootColumnInfo) realm.getSchema().getColumnInfo(LiveBlogRoot.class), (LiveBlogRoot) obj, update, cache, flags));
        }
        // For MarketWatchList classes the nested column-info type keeps only the simple name:
        // CrudeOilColumnInfo inside the MarketWatchList_CrudeOil proxy.
        if (clazz.equals(CrudeOil.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_MarketWatchList_CrudeOilRealmProxy.copyOrUpdate(realm, (io.realm.com_norvito_android_model_MarketWatchList_CrudeOilRealmProxy.CrudeOilColumnInfo) realm.getSchema().getColumnInfo(CrudeOil.class), (CrudeOil) obj, update, cache, flags));
        }
        if (clazz.equals(Gold.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_MarketWatchList_GoldRealmProxy.copyOrUpdate(realm, (io.realm.com_norvito_android_model_MarketWatchList_GoldRealmProxy.GoldColumnInfo) realm.getSchema().getColumnInfo(Gold.class), (Gold) obj, update, cache, flags));
        }
        if (clazz.equals(MarketWatch.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_MarketWatchList_MarketWatchRealmProxy.copyOrUpdate(realm, (io.realm.com_norvito_android_model_MarketWatchList_MarketWatchRealmProxy.MarketWatchColumnInfo) realm.getSchema().getColumnInfo(MarketWatch.class), (MarketWatch) obj, update, cache, flags));
        }
        if (clazz.equals(Nifty.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_MarketWatchList_NiftyRealmProxy.copyOrUpdate(realm, (io.realm.com_norvito_android_model_MarketWatchList_NiftyRealmProxy.NiftyColumnInfo) realm.getSchema().getColumnInfo(Nifty.class), (Nifty) obj, update, cache, flags));
        }
        if (clazz.equals(Sensex.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_MarketWatchList_SensexRealmProxy.copyOrUpdate(realm, (io.realm.com_norvito_android_model_MarketWatchList_SensexRealmProxy.SensexColumnInfo) realm.getSchema().getColumnInfo(Sensex.class), (Sensex) obj, update, cache, flags));
        }
        if (clazz.equals(TableCrudeOil.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_MarketWatchList_TableCrudeOilRealmProxy.copyOrUpdate(realm, (io.realm.com_norvito_android_model_MarketWatchList_TableCrudeOilRealmProxy.TableCrudeOilColumnInfo) realm.getSchema().getColumnInfo(TableCrudeOil.class), (TableCrudeOil) obj, update, cache, flags));
        }
        if (clazz.equals(TableGold.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_MarketWatchList_TableGoldRealmProxy.copyOrUpdate(realm, (io.realm.com_norvito_android_model_MarketWatchList_TableGoldRealmProxy.TableGoldColumnInfo) realm.getSchema().getColumnInfo(TableGold.class), (TableGold) obj, update, cache, flags));
        }
        if (clazz.equals(TableNifty.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_MarketWatchList_TableNiftyRealmProxy.copyOrUpdate(realm, (io.realm.com_norvito_android_model_MarketWatchList_TableNiftyRealmProxy.TableNiftyColumnInfo) realm.getSchema().getColumnInfo(TableNifty.class), (TableNifty) obj, update, cache, flags));
        }
        if (clazz.equals(TableSensex.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_MarketWatchList_TableSensexRealmProxy.copyOrUpdate(realm, (io.realm.com_norvito_android_model_MarketWatchList_TableSensexRealmProxy.TableSensexColumnInfo) realm.getSchema().getColumnInfo(TableSensex.class), (TableSensex) obj, update, cache, flags));
        }
        if (clazz.equals(TableUsd.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_MarketWatchList_TableUsdRealmProxy.copyOrUpdate(realm, (io.realm.com_norvito_android_model_MarketWatchList_TableUsdRealmProxy.TableUsdColumnInfo) realm.getSchema().getColumnInfo(TableUsd.class), (TableUsd) obj, update, cache, flags));
        }
        if (clazz.equals(USD.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_MarketWatchList_USDRealmProxy.copyOrUpdate(realm, (io.realm.com_norvito_android_model_MarketWatchList_USDRealmProxy.USDColumnInfo) realm.getSchema().getColumnInfo(USD.class), (USD) obj, update, cache, flags));
        }
        // Menu classes follow the same pattern: the proxy carries menu_ and its column info is
        // AdLiteColumnInfo.
        if (clazz.equals(AdLite.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_menu_AdLiteRealmProxy.copyOrUpdate(realm, (io.realm.com_norvito_android_model_menu_AdLiteRealmProxy.AdLiteColumnInfo) realm.getSchema().getColumnInfo(AdLite.class), (AdLite) obj, update, cache, flags));
        }
        if (clazz.equals(Article.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_menu_ArticleRealmProxy.copyOrUpdate(realm, (io.realm.com_norvito_android_model_menu_ArticleRealmProxy.ArticleColumnInfo) realm.getSchema().getColumnInfo(Article.class), (Article) obj, update, cache, flags));
        }
        if (clazz.equals(BaseAPICalls.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_menu_BaseAPICallsRealmProxy.copyOrUpdate(realm, (io.realm.com_norvito_android_model_menu_BaseAPICallsRealmProxy.BaseAPICallsColumnInfo) realm.getSchema().getColumnInfo(BaseAPICalls.class), (BaseAPICalls) obj, update, cache, flags));
        }
        if (clazz.equals(Config.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_menu_ConfigRealmProxy.copyOrUpdate(realm, (io.realm.com_norvito_android_model_menu_ConfigRealmProxy.ConfigColumnInfo) realm.getSchema().getColumnInfo(Config.class), (Config) obj, update, cache, flags));
        }
        if (clazz.equals(Detail.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_menu_DetailRealmProxy.copyOrUpdate(realm, (io.realm.com_norvito_android_model_menu_DetailRealmProxy.DetailColumnInfo) realm.getSchema().getColumnInfo(Detail.class), (Detail) obj, update, cache, flags));
        }
        if (clazz.equals(Highlight.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_menu_HighlightRealmProxy.copyOrUpdate(realm, (io.realm.com_norvito_android_model_menu_HighlightRealmProxy.HighlightColumnInfo) realm.getSchema().getColumnInfo(Highlight.class), (Highlight) obj, update, cache, flags));
        }
        if (clazz.equals(Icon.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_menu_IconRealmProxy.copyOrUpdate(realm, (io.realm.com_norvito_android_model_menu_IconRealmProxy.IconColumnInfo) realm.getSchema().getColumnInfo(Icon.class), (Icon) obj, update, cache, flags));
        }
        if (clazz.equals(Link.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_menu_LinkRealmProxy.copyOrUpdate(realm, (io.realm.com_norvito_android_model_menu_LinkRealmProxy.LinkColumnInfo) realm.getSchema().getColumnInfo(Link.class), (Link) obj, update, cache, flags));
        }
        if (clazz.equals(LiveBlog.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_menu_LiveBlogRealmProxy.copyOrUpdate(realm, (io.realm.com_norvito_android_model_menu_LiveBlogRealmProxy.LiveBlogColumnInfo) realm.getSchema().getColumnInfo(LiveBlog.class), (LiveBlog) obj, update, cache, flags));
        }
        if (clazz.equals(MenuRoot.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_menu_MenuRootRealmProxy.copyOrUpdate(realm, (io.realm.com_norvito_android_model_menu_MenuRootRealmProxy.MenuRootColumnInfo) realm.getSchema().getColumnInfo(MenuRoot.class), (MenuRoot) obj, update, cache, flags));
        }
        if (clazz.equals(Photo.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_menu_PhotoRealmProxy.copyOrUpdate(realm, (io.realm.com_norvito_android_model_menu_PhotoRealmProxy.PhotoColumnInfo) realm.getSchema().getColumnInfo(Photo.class), (Photo) obj, update, cache, flags));
        }
        if (clazz.equals(Related.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_menu_RelatedRealmProxy.copyOrUpdate(realm, (io.realm.com_norvito_android_model_menu_RelatedRealmProxy.RelatedColumnInfo) realm.getSchema().getColumnInfo(Related.class), (Related) obj, update, cache, flags));
        }
        if (clazz.equals(Section.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_menu_SectionRealmProxy.copyOrUpdate(realm, (io.realm.com_norvito_android_model_menu_SectionRealmProxy.SectionColumnInfo) realm.getSchema().getColumnInfo(Section.class), (Section) obj, update, cache, flags));
        }
        if (clazz.equals(Splashscreen.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_menu_SplashscreenRealmProxy.copyOrUpdate(realm, (io.realm.com_norvito_android_model_menu_SplashscreenRealmProxy.SplashscreenColumnInfo) realm.getSchema().getColumnInfo(Splashscreen.class), (Splashscreen) obj, update, cache, flags));
        }
        if (clazz.equals(SubList.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_menu_SubListRealmProxy.copyOrUpdate(realm, (io.realm.com_norvito_android_model_menu_SubListRealmProxy.SubListColumnInfo) realm.getSchema().getColumnInfo(SubList.class), (SubList) obj, update, cache, flags));
        }
        if (clazz.equals(TagPosts.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_menu_TagPostsRealmProxy.copyOrUpdate(realm, (io.realm.com_norvito_android_model_menu_TagPostsRealmProxy.TagPostsColumnInfo) realm.getSchema().getColumnInfo(TagPosts.class), (TagPosts) obj, update, cache, flags));
        }
        if (clazz.equals(Postauthor.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_PostauthorRealmProxy.copyOrUpdate(realm, (io.realm.com_norvito_android_model_PostauthorRealmProxy.PostauthorColumnInfo) realm.getSchema().getColumnInfo(Postauthor.class), (Postauthor) obj, update, cache, flags));
        }
        // The last branch puts the throw in an else instead of falling through. The behaviour is
        // the same as the plain throw that ends the other chains.
        if (clazz.equals(Tag.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_TagRealmProxy.copyOrUpdate(realm, (io.realm.com_norvito_android_model_TagRealmProxy.TagColumnInfo) realm.getSchema().getColumnInfo(Tag.class), (Tag) obj, update, cache, flags));
        } else {
            // Reached when the resolved class is none of the 48, for instance a proxy whose
            // superclass is not listed here. The exception is built from the resolved class, not
            // from obj's own runtime class.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes one object through the matching proxy's static insert and returns nothing. cache is
     * passed along unchanged; this method neither reads nor writes it. Like copyOrUpdate, it
     * derives the class from the object and runs no checkClass.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // An if-else chain in which exactly one branch runs, in the same 48-step order as the
        // other methods. A Tag object costs 47 failed comparisons before its insert.
        if (clazz.equals(AllBookmarks.class)) {
            // The object is cast to the matched model type, not to the proxy, so plain and proxy
            // instances of AllBookmarks reach the same static insert.
            io.realm.com_norvito_android_model_AllBookmarksRealmProxy.insert(realm, (AllBookmarks) object, cache);
        } else if (clazz.equals(AltTopics.class)) {
            io.realm.com_norvito_android_model_AltTopicsRealmProxy.insert(realm, (AltTopics) object, cache);
        } else if (clazz.equals(ArticleItemsList.class)) {
            io.realm.com_norvito_android_model_ArticleItemsListRealmProxy.insert(realm, (ArticleItemsList) object, cache);
        } else if (clazz.equals(ArticleItem.class)) {
            io.realm.com_norvito_android_model_articleList_ArticleItemRealmProxy.insert(realm, (ArticleItem) object, cache);
        } else if (clazz.equals(ArticleList.class)) {
            io.realm.com_norvito_android_model_ArticleListRealmProxy.insert(realm, (ArticleList) object, cache);
        } else if (clazz.equals(ArticleListTemp.class)) {
            io.realm.com_norvito_android_model_ArticleListTempRealmProxy.insert(realm, (ArticleListTemp) object, cache);
        } else if (clazz.equals(AutoList.class)) {
            io.realm.com_norvito_android_model_AutoListRealmProxy.insert(realm, (AutoList) object, cache);
        } else if (clazz.equals(AutoRoot.class)) {
            io.realm.com_norvito_android_model_AutoRootRealmProxy.insert(realm, (AutoRoot) object, cache);
        } else if (clazz.equals(Byline.class)) {
            io.realm.com_norvito_android_model_BylineRealmProxy.insert(realm, (Byline) object, cache);
        } else if (clazz.equals(Category.class)) {
            io.realm.com_norvito_android_model_CategoryRealmProxy.insert(realm, (Category) object, cache);
        } else if (clazz.equals(ContentWriter.class)) {
            io.realm.com_norvito_android_model_ContentWriterRealmProxy.insert(realm, (ContentWriter) object, cache);
        } else if (clazz.equals(EditedBy.class)) {
            io.realm.com_norvito_android_model_EditedByRealmProxy.insert(realm, (EditedBy) object, cache);
        } else if (clazz.equals(Exclusive.class)) {
            io.realm.com_norvito_android_model_ExclusiveRealmProxy.insert(realm, (Exclusive) object, cache);
        } else if (clazz.equals(HomeRoot.class)) {
            io.realm.com_norvito_android_model_HomeRootRealmProxy.insert(realm, (HomeRoot) object, cache);
        } else if (clazz.equals(Image.class)) {
            io.realm.com_norvito_android_model_ImageRealmProxy.insert(realm, (Image) object, cache);
        } else if (clazz.equals(Item.class)) {
            io.realm.com_norvito_android_model_ItemRealmProxy.insert(realm, (Item) object, cache);
        } else if (clazz.equals(List.class)) {
            io.realm.com_norvito_android_model_ListRealmProxy.insert(realm, (List) object, cache);
        } else if (clazz.equals(LiveBlogItem.class)) {
            io.realm.com_norvito_android_model_LiveBlogItemRealmProxy.insert(realm, (LiveBlogItem) object, cache);
        } else if (clazz.equals(LiveBlogRoot.class)) {
            io.realm.com_norvito_android_model_LiveBlogRootRealmProxy.insert(realm, (LiveBlogRoot) object, cache);
        } else if (clazz.equals(CrudeOil.class)) {
            io.realm.com_norvito_android_model_MarketWatchList_CrudeOilRealmProxy.insert(realm, (CrudeOil) object, cache);
        } else if (clazz.equals(Gold.class)) {
            io.realm.com_norvito_android_model_MarketWatchList_GoldRealmProxy.insert(realm, (Gold) object, cache);
        } else if (clazz.equals(MarketWatch.class)) {
            io.realm.com_norvito_android_model_MarketWatchList_MarketWatchRealmProxy.insert(realm, (MarketWatch) object, cache);
        } else if (clazz.equals(Nifty.class)) {
            io.realm.com_norvito_android_model_MarketWatchList_NiftyRealmProxy.insert(realm, (Nifty) object, cache);
        } else if (clazz.equals(Sensex.class)) {
            io.realm.com_norvito_android_model_MarketWatchList_SensexRealmProxy.insert(realm, (Sensex) object, cache);
        } else if (clazz.equals(TableCrudeOil.class)) {
            io.realm.com_norvito_android_model_MarketWatchList_TableCrudeOilRealmProxy.insert(realm, (TableCrudeOil) object, cache);
        } else if (clazz.equals(TableGold.class)) {
            io.realm.com_norvito_android_model_MarketWatchList_TableGoldRealmProxy.insert(realm, (TableGold) object, cache);
        } else if (clazz.equals(TableNifty.class)) {
            io.realm.com_norvito_android_model_MarketWatchList_TableNiftyRealmProxy.insert(realm, (TableNifty) object, cache);
        } else if (clazz.equals(TableSensex.class)) {
            io.realm.com_norvito_android_model_MarketWatchList_TableSensexRealmProxy.insert(realm, (TableSensex) object, cache);
        } else if (clazz.equals(TableUsd.class)) {
            io.realm.com_norvito_android_model_MarketWatchList_TableUsdRealmProxy.insert(realm, (TableUsd) object, cache);
        } else if (clazz.equals(USD.class)) {
            io.realm.com_norvito_android_model_MarketWatchList_USDRealmProxy.insert(realm, (USD) object, cache);
        } else if (clazz.equals(AdLite.class)) {
            io.realm.com_norvito_android_model_menu_AdLiteRealmProxy.insert(realm, (AdLite) object, cache);
        } else if (clazz.equals(Article.class)) {
            io.realm.com_norvito_android_model_menu_ArticleRealmProxy.insert(realm, (Article) object, cache);
        } else if (clazz.equals(BaseAPICalls.class)) {
            io.realm.com_norvito_android_model_menu_BaseAPICallsRealmProxy.insert(realm, (BaseAPICalls) object, cache);
        } else if (clazz.equals(Config.class)) {
            io.realm.com_norvito_android_model_menu_ConfigRealmProxy.insert(realm, (Config) object, cache);
        } else if (clazz.equals(Detail.class)) {
            io.realm.com_norvito_android_model_menu_DetailRealmProxy.insert(realm, (Detail) object, cache);
        } else if (clazz.equals(Highlight.class)) {
            io.realm.com_norvito_android_model_menu_HighlightRealmProxy.insert(realm, (Highlight) object, cache);
        } else if (clazz.equals(Icon.class)) {
            io.realm.com_norvito_android_model_menu_IconRealmProxy.insert(realm, (Icon) object, cache);
        } else if (clazz.equals(Link.class)) {
            io.realm.com_norvito_android_model_menu_LinkRealmProxy.insert(realm, (Link) object, cache);
        } else if (clazz.equals(LiveBlog.class)) {
            io.realm.com_norvito_android_model_menu_LiveBlogRealmProxy.insert(realm, (LiveBlog) object, cache);
        } else if (clazz.equals(MenuRoot.class)) {
            io.realm.com_norvito_android_model_menu_MenuRootRealmProxy.insert(realm, (MenuRoot) object, cache);
        } else if (clazz.equals(Photo.class)) {
            io.realm.com_norvito_android_model_menu_PhotoRealmProxy.insert(realm, (Photo) object, cache);
        } else if (clazz.equals(Related.class)) {
            io.realm.com_norvito_android_model_menu_RelatedRealmProxy.insert(realm, (Related) object, cache);
        } else if (clazz.equals(Section.class)) {
            io.realm.com_norvito_android_model_menu_SectionRealmProxy.insert(realm, (Section) object, cache);
        } else if (clazz.equals(Splashscreen.class)) {
            io.realm.com_norvito_android_model_menu_SplashscreenRealmProxy.insert(realm, (Splashscreen) object, cache);
        } else if (clazz.equals(SubList.class)) {
            io.realm.com_norvito_android_model_menu_SubListRealmProxy.insert(realm, (SubList) object, cache);
        } else if (clazz.equals(TagPosts.class)) {
            io.realm.com_norvito_android_model_menu_TagPostsRealmProxy.insert(realm, (TagPosts) object, cache);
        } else if (clazz.equals(Postauthor.class)) {
            io.realm.com_norvito_android_model_PostauthorRealmProxy.insert(realm, (Postauthor) object, cache);
        } else if (clazz.equals(Tag.class)) {
            io.realm.com_norvito_android_model_TagRealmProxy.insert(realm, (Tag) object, cache);
        } else {
            // Ends the chain for any class outside the 48. No proxy has been called at this point,
            // so this method has inserted nothing.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection, treating every element as having the first element's model
     * class. That element decides the proxy and goes through the single-object insert; the
     * remaining elements go to the same proxy's iterator-based insert in one call.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // The iterator is created once and shared. Advancing it for the first element here means
        // the proxy's iterator call later starts at the second element.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // One cache serves both proxy calls below, so whatever the first call leaves in it is seen
        // by the second. Its capacity hint is objects.size(), the count of top-level elements; an
        // empty collection allocates it but never uses it.
        java.util.Map<RealmModel, Long> cache = new java.util.HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips everything: no class is resolved, no proxy is called and no
        // exception is thrown. A null collection fails earlier, at objects.iterator(), with
        // NullPointerException.
        if (iterator.hasNext()) {
            // Only this first element is inspected; this method never checks the class of later
            // elements.
            RealmModel object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // Runs the same 48-way chain as the single-object insert, on the first element only.
            // For a list of three Tag objects, this costs 47 failed comparisons before Tag's proxy
            // inserts element one.
            if (clazz.equals(AllBookmarks.class)) {
                io.realm.com_norvito_android_model_AllBookmarksRealmProxy.insert(realm, (AllBookmarks) object, cache);
            } else if (clazz.equals(AltTopics.class)) {
                io.realm.com_norvito_android_model_AltTopicsRealmProxy.insert(realm, (AltTopics) object, cache);
            } else if (clazz.equals(ArticleItemsList.class)) {
                io.realm.com_norvito_android_model_ArticleItemsListRealmProxy.insert(realm, (ArticleItemsList) object, cache);
            } else if (clazz.equals(ArticleItem.class)) {
                io.realm.com_norvito_android_model_articleList_ArticleItemRealmProxy.insert(realm, (ArticleItem) object, cache);
            } else if (clazz.equals(ArticleList.class)) {
                io.realm.com_norvito_android_model_ArticleListRealmProxy.insert(realm, (ArticleList) object, cache);
            } else if (clazz.equals(ArticleListTemp.class)) {
                io.realm.com_norvito_android_model_ArticleListTempRealmProxy.insert(realm, (ArticleListTemp) object, cache);
            } else if (clazz.equals(AutoList.class)) {
                io.realm.com_norvito_android_model_AutoListRealmProxy.insert(realm, (AutoList) object, cache);
            } else if (clazz.equals(AutoRoot.class)) {
                io.realm.com_norvito_android_model_AutoRootRealmProxy.insert(realm, (AutoRoot) object, cache);
            } else if (clazz.equals(Byline.class)) {
                io.realm.com_norvito_android_model_BylineRealmProxy.insert(realm, (Byline) object, cache);
            } else if (clazz.equals(Category.class)) {
                io.realm.com_norvito_android_model_CategoryRealmProxy.insert(realm, (Category) object, cache);
            } else if (clazz.equals(ContentWriter.class)) {
                io.realm.com_norvito_android_model_ContentWriterRealmProxy.insert(realm, (ContentWriter) object, cache);
            } else if (clazz.equals(EditedBy.class)) {
                io.realm.com_norvito_android_model_EditedByRealmProxy.insert(realm, (EditedBy) object, cache);
            } else if (clazz.equals(Exclusive.class)) {
                io.realm.com_norvito_android_model_ExclusiveRealmProxy.insert(realm, (Exclusive) object, cache);
            } else if (clazz.equals(HomeRoot.class)) {
                io.realm.com_norvito_android_model_HomeRootRealmProxy.insert(realm, (HomeRoot) object, cache);
            } else if (clazz.equals(Image.class)) {
                io.realm.com_norvito_android_model_ImageRealmProxy.insert(realm, (Image) object, cache);
            } else if (clazz.equals(Item.class)) {
                io.realm.com_norvito_android_model_ItemRealmProxy.insert(realm, (Item) object, cache);
            } else if (clazz.equals(List.class)) {
                io.realm.com_norvito_android_model_ListRealmProxy.insert(realm, (List) object, cache);
            } else if (clazz.equals(LiveBlogItem.class)) {
                io.realm.com_norvito_android_model_LiveBlogItemRealmProxy.insert(realm, (LiveBlogItem) object, cache);
            } else if (clazz.equals(LiveBlogRoot.class)) {
                io.realm.com_norvito_android_model_LiveBlogRootRealmProxy.insert(realm, (LiveBlogRoot) object, cache);
            } else if (clazz.equals(CrudeOil.class)) {
                io.realm.com_norvito_android_model_MarketWatchList_CrudeOilRealmProxy.insert(realm, (CrudeOil) object, cache);
            } else if (clazz.equals(Gold.class)) {
                io.realm.com_norvito_android_model_MarketWatchList_GoldRealmProxy.insert(realm, (Gold) object, cache);
            } else if (clazz.equals(MarketWatch.class)) {
                io.realm.com_norvito_android_model_MarketWatchList_MarketWatchRealmProxy.insert(realm, (MarketWatch) object, cache);
            } else if (clazz.equals(Nifty.class)) {
                io.realm.com_norvito_android_model_MarketWatchList_NiftyRealmProxy.insert(realm, (Nifty) object, cache);
            } else if (clazz.equals(Sensex.class)) {
                io.realm.com_norvito_android_model_MarketWatchList_SensexRealmProxy.insert(realm, (Sensex) object, cache);
            } else if (clazz.equals(TableCrudeOil.class)) {
                io.realm.com_norvito_android_model_MarketWatchList_TableCrudeOilRealmProxy.insert(realm, (TableCrudeOil) object, cache);
            } else if (clazz.equals(TableGold.class)) {
                io.realm.com_norvito_android_model_MarketWatchList_TableGoldRealmProxy.insert(realm, (TableGold) object, cache);
            } else if (clazz.equals(TableNifty.class)) {
                io.realm.com_norvito_android_model_MarketWatchList_TableNiftyRealmProxy.insert(realm, (TableNifty) object, cache);
            } else if (clazz.equals(TableSensex.class)) {
                io.realm.com_norvito_android_model_MarketWatchList_TableSensexRealmProxy.insert(realm, (TableSensex) object, cache);
            } else if (clazz.equals(TableUsd.class)) {
                io.realm.com_norvito_android_model_MarketWatchList_TableUsdRealmProxy.insert(realm, (TableUsd) object, cache);
            } else if (clazz.equals(USD.class)) {
                io.realm.com_norvito_android_model_MarketWatchList_USDRealmProxy.insert(realm, (USD) object, cache);
            } else if (clazz.equals(AdLite.class)) {
                io.realm.com_norvito_android_model_menu_AdLiteRealmProxy.insert(realm, (AdLite) object, cache);
            } else if (clazz.equals(Article.class)) {
                io.realm.com_norvito_android_model_menu_ArticleRealmProxy.insert(realm, (Article) object, cache);
            } else if (clazz.equals(BaseAPICalls.class)) {
                io.realm.com_norvito_android_model_menu_BaseAPICallsRealmProxy.insert(realm, (BaseAPICalls) object, cache);
            } else if (clazz.equals(Config.class)) {
                io.realm.com_norvito_android_model_menu_ConfigRealmProxy.insert(realm, (Config) object, cache);
            } else if (clazz.equals(Detail.class)) {
                io.realm.com_norvito_android_model_menu_DetailRealmProxy.insert(realm, (Detail) object, cache);
            } else if (clazz.equals(Highlight.class)) {
                io.realm.com_norvito_android_model_menu_HighlightRealmProxy.insert(realm, (Highlight) object, cache);
            } else if (clazz.equals(Icon.class)) {
                io.realm.com_norvito_android_model_menu_IconRealmProxy.insert(realm, (Icon) object, cache);
            } else if (clazz.equals(Link.class)) {
                io.realm.com_norvito_android_model_menu_LinkRealmProxy.insert(realm, (Link) object, cache);
            } else if (clazz.equals(LiveBlog.class)) {
                io.realm.com_norvito_android_model_menu_LiveBlogRealmProxy.insert(realm, (LiveBlog) object, cache);
            } else if (clazz.equals(MenuRoot.class)) {
                io.realm.com_norvito_android_model_menu_MenuRootRealmProxy.insert(realm, (MenuRoot) object, cache);
            } else if (clazz.equals(Photo.class)) {
                io.realm.com_norvito_android_model_menu_PhotoRealmProxy.insert(realm, (Photo) object, cache);
            } else if (clazz.equals(Related.class)) {
                io.realm.com_norvito_android_model_menu_RelatedRealmProxy.insert(realm, (Related) object, cache);
            } else if (clazz.equals(Section.class)) {
                io.realm.com_norvito_android_model_menu_SectionRealmProxy.insert(realm, (Section) object, cache);
            } else if (clazz.equals(Splashscreen.class)) {
                io.realm.com_norvito_android_model_menu_SplashscreenRealmProxy.insert(realm, (Splashscreen) object, cache);
            } else if (clazz.equals(SubList.class)) {
                io.realm.com_norvito_android_model_menu_SubListRealmProxy.insert(realm, (SubList) object, cache);
            } else if (clazz.equals(TagPosts.class)) {
                io.realm.com_norvito_android_model_menu_TagPostsRealmProxy.insert(realm, (TagPosts) object, cache);
            } else if (clazz.equals(Postauthor.class)) {
                io.realm.com_norvito_android_model_PostauthorRealmProxy.insert(realm, (Postauthor) object, cache);
            } else if (clazz.equals(Tag.class)) {
                io.realm.com_norvito_android_model_TagRealmProxy.insert(realm, (Tag) object, cache);
            } else {
                // Thrown before the iterator is touched again, so for an unmatched first element
                // this method inserts no element of the collection.
                throw getMissingProxyClassException(clazz);
            }
            // For a one-element collection this is false and the iterator overload is never
            // called; the first element alone was written above.
            if (iterator.hasNext()) {
                // The chain runs a second time on the first element's clazz and costs the same
                // comparisons again. In the three-Tag example that is another 47 failures, after
                // which Tag's proxy receives the iterator positioned at element two.
                if (clazz.equals(AllBookmarks.class)) {
                    // The iterator overload takes the iterator and cache instead of a single
                    // object. The remaining elements are handed over as they are, with no cast or
                    // class check here.
                    io.realm.com_norvito_android_model_AllBookmarksRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AltTopics.class)) {
                    io.realm.com_norvito_android_model_AltTopicsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ArticleItemsList.class)) {
                    io.realm.com_norvito_android_model_ArticleItemsListRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ArticleItem.class)) {
                    io.realm.com_norvito_android_model_articleList_ArticleItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ArticleList.class)) {
                    io.realm.com_norvito_android_model_ArticleListRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ArticleListTemp.class)) {
                    io.realm.com_norvito_android_model_ArticleListTempRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AutoList.class)) {
                    io.realm.com_norvito_android_model_AutoListRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AutoRoot.class)) {
                    io.realm.com_norvito_android_model_AutoRootRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Byline.class)) {
                    io.realm.com_norvito_android_model_BylineRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Category.class)) {
                    io.realm.com_norvito_android_model_CategoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ContentWriter.class)) {
                    io.realm.com_norvito_android_model_ContentWriterRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(EditedBy.class)) {
                    io.realm.com_norvito_android_model_EditedByRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Exclusive.class)) {
                    io.realm.com_norvito_android_model_ExclusiveRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(HomeRoot.class)) {
                    io.realm.com_norvito_android_model_HomeRootRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Image.class)) {
                    io.realm.com_norvito_android_model_ImageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Item.class)) {
                    io.realm.com_norvito_android_model_ItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(List.class)) {
                    io.realm.com_norvito_android_model_ListRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LiveBlogItem.class)) {
                    io.realm.com_norvito_android_model_LiveBlogItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LiveBlogRoot.class)) {
                    io.realm.com_norvito_android_model_LiveBlogRootRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CrudeOil.class)) {
                    io.realm.com_norvito_android_model_MarketWatchList_CrudeOilRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Gold.class)) {
                    io.realm.com_norvito_android_model_MarketWatchList_GoldRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MarketWatch.class)) {
                    io.realm.com_norvito_android_model_MarketWatchList_MarketWatchRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Nifty.class)) {
                    io.realm.com_norvito_android_model_MarketWatchList_NiftyRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Sensex.class)) {
                    io.realm.com_norvito_android_model_MarketWatchList_SensexRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TableCrudeOil.class)) {
                    io.realm.com_norvito_android_model_MarketWatchList_TableCrudeOilRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TableGold.class)) {
                    io.realm.com_norvito_android_model_MarketWatchList_TableGoldRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TableNifty.class)) {
                    io.realm.com_norvito_android_model_MarketWatchList_TableNiftyRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TableSensex.class)) {
                    io.realm.com_norvito_android_model_MarketWatchList_TableSensexRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TableUsd.class)) {
                    io.realm.com_norvito_android_model_MarketWatchList_TableUsdRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(USD.class)) {
                    io.realm.com_norvito_android_model_MarketWatchList_USDRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AdLite.class)) {
                    io.realm.com_norvito_android_model_menu_AdLiteRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Article.class)) {
                    io.realm.com_norvito_android_model_menu_ArticleRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BaseAPICalls.class)) {
                    io.realm.com_norvito_android_model_menu_BaseAPICallsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Config.class)) {
                    io.realm.com_norvito_android_model_menu_ConfigRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Detail.class)) {
                    io.realm.com_norvito_android_model_menu_DetailRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Highlight.class)) {
                    io.realm.com_norvito_android_model_menu_HighlightRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Icon.class)) {
                    io.realm.com_norvito_android_model_menu_IconRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Link.class)) {
                    io.realm.com_norvito_android_model_menu_LinkRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LiveBlog.class)) {
                    io.realm.com_norvito_android_model_menu_LiveBlogRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MenuRoot.class)) {
                    io.realm.com_norvito_android_model_menu_MenuRootRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Photo.class)) {
                    io.realm.com_norvito_android_model_menu_PhotoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Related.class)) {
                    io.realm.com_norvito_android_model_menu_RelatedRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Section.class)) {
                    io.realm.com_norvito_android_model_menu_SectionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Splashscreen.class)) {
                    io.realm.com_norvito_android_model_menu_SplashscreenRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SubList.class)) {
                    io.realm.com_norvito_android_model_menu_SubListRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TagPosts.class)) {
                    io.realm.com_norvito_android_model_menu_TagPostsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Postauthor.class)) {
                    io.realm.com_norvito_android_model_PostauthorRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Tag.class)) {
                    io.realm.com_norvito_android_model_TagRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Single-object insert-or-update with the same dispatch as insert. Each proxy's insertOrUpdate
     * is called with the object and the caller's cache; nothing is returned and no checkClass
     * runs.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Uses the same 48-step order; a Postauthor object, for example, matches on the 47th
        // comparison.
        if (clazz.equals(AllBookmarks.class)) {
            // The caller owns cache. Passing the same map to several calls lets each proxy call
            // see what earlier calls left in it.
            io.realm.com_norvito_android_model_AllBookmarksRealmProxy.insertOrUpdate(realm, (AllBookmarks) obj, cache);
        } else if (clazz.equals(AltTopics.class)) {
            io.realm.com_norvito_android_model_AltTopicsRealmProxy.insertOrUpdate(realm, (AltTopics) obj, cache);
        } else if (clazz.equals(ArticleItemsList.class)) {
            io.realm.com_norvito_android_model_ArticleItemsListRealmProxy.insertOrUpdate(realm, (ArticleItemsList) obj, cache);
        } else if (clazz.equals(ArticleItem.class)) {
            io.realm.com_norvito_android_model_articleList_ArticleItemRealmProxy.insertOrUpdate(realm, (ArticleItem) obj, cache);
        } else if (clazz.equals(ArticleList.class)) {
            io.realm.com_norvito_android_model_ArticleListRealmProxy.insertOrUpdate(realm, (ArticleList) obj, cache);
        } else if (clazz.equals(ArticleListTemp.class)) {
            io.realm.com_norvito_android_model_ArticleListTempRealmProxy.insertOrUpdate(realm, (ArticleListTemp) obj, cache);
        } else if (clazz.equals(AutoList.class)) {
            io.realm.com_norvito_android_model_AutoListRealmProxy.insertOrUpdate(realm, (AutoList) obj, cache);
        } else if (clazz.equals(AutoRoot.class)) {
            io.realm.com_norvito_android_model_AutoRootRealmProxy.insertOrUpdate(realm, (AutoRoot) obj, cache);
        } else if (clazz.equals(Byline.class)) {
            io.realm.com_norvito_android_model_BylineRealmProxy.insertOrUpdate(realm, (Byline) obj, cache);
        } else if (clazz.equals(Category.class)) {
            io.realm.com_norvito_android_model_CategoryRealmProxy.insertOrUpdate(realm, (Category) obj, cache);
        } else if (clazz.equals(ContentWriter.class)) {
            io.realm.com_norvito_android_model_ContentWriterRealmProxy.insertOrUpdate(realm, (ContentWriter) obj, cache);
        } else if (clazz.equals(EditedBy.class)) {
            io.realm.com_norvito_android_model_EditedByRealmProxy.insertOrUpdate(realm, (EditedBy) obj, cache);
        } else if (clazz.equals(Exclusive.class)) {
            io.realm.com_norvito_android_model_ExclusiveRealmProxy.insertOrUpdate(realm, (Exclusive) obj, cache);
        } else if (clazz.equals(HomeRoot.class)) {
            io.realm.com_norvito_android_model_HomeRootRealmProxy.insertOrUpdate(realm, (HomeRoot) obj, cache);
        } else if (clazz.equals(Image.class)) {
            io.realm.com_norvito_android_model_ImageRealmProxy.insertOrUpdate(realm, (Image) obj, cache);
        } else if (clazz.equals(Item.class)) {
            io.realm.com_norvito_android_model_ItemRealmProxy.insertOrUpdate(realm, (Item) obj, cache);
        } else if (clazz.equals(List.class)) {
            io.realm.com_norvito_android_model_ListRealmProxy.insertOrUpdate(realm, (List) obj, cache);
        } else if (clazz.equals(LiveBlogItem.class)) {
            io.realm.com_norvito_android_model_LiveBlogItemRealmProxy.insertOrUpdate(realm, (LiveBlogItem) obj, cache);
        } else if (clazz.equals(LiveBlogRoot.class)) {
            io.realm.com_norvito_android_model_LiveBlogRootRealmProxy.insertOrUpdate(realm, (LiveBlogRoot) obj, cache);
        } else if (clazz.equals(CrudeOil.class)) {
            io.realm.com_norvito_android_model_MarketWatchList_CrudeOilRealmProxy.insertOrUpdate(realm, (CrudeOil) obj, cache);
        } else if (clazz.equals(Gold.class)) {
            io.realm.com_norvito_android_model_MarketWatchList_GoldRealmProxy.insertOrUpdate(realm, (Gold) obj, cache);
        } else if (clazz.equals(MarketWatch.class)) {
            io.realm.com_norvito_android_model_MarketWatchList_MarketWatchRealmProxy.insertOrUpdate(realm, (MarketWatch) obj, cache);
        } else if (clazz.equals(Nifty.class)) {
            io.realm.com_norvito_android_model_MarketWatchList_NiftyRealmProxy.insertOrUpdate(realm, (Nifty) obj, cache);
        } else if (clazz.equals(Sensex.class)) {
            io.realm.com_norvito_android_model_MarketWatchList_SensexRealmProxy.insertOrUpdate(realm, (Sensex) obj, cache);
        } else if (clazz.equals(TableCrudeOil.class)) {
            io.realm.com_norvito_android_model_MarketWatchList_TableCrudeOilRealmProxy.insertOrUpdate(realm, (TableCrudeOil) obj, cache);
        } else if (clazz.equals(TableGold.class)) {
            io.realm.com_norvito_android_model_MarketWatchList_TableGoldRealmProxy.insertOrUpdate(realm, (TableGold) obj, cache);
        } else if (clazz.equals(TableNifty.class)) {
            io.realm.com_norvito_android_model_MarketWatchList_TableNiftyRealmProxy.insertOrUpdate(realm, (TableNifty) obj, cache);
        } else if (clazz.equals(TableSensex.class)) {
            io.realm.com_norvito_android_model_MarketWatchList_TableSensexRealmProxy.insertOrUpdate(realm, (TableSensex) obj, cache);
        } else if (clazz.equals(TableUsd.class)) {
            io.realm.com_norvito_android_model_MarketWatchList_TableUsdRealmProxy.insertOrUpdate(realm, (TableUsd) obj, cache);
        } else if (clazz.equals(USD.class)) {
            io.realm.com_norvito_android_model_MarketWatchList_USDRealmProxy.insertOrUpdate(realm, (USD) obj, cache);
        } else if (clazz.equals(AdLite.class)) {
            io.realm.com_norvito_android_model_menu_AdLiteRealmProxy.insertOrUpdate(realm, (AdLite) obj, cache);
        } else if (clazz.equals(Article.class)) {
            io.realm.com_norvito_android_model_menu_ArticleRealmProxy.insertOrUpdate(realm, (Article) obj, cache);
        } else if (clazz.equals(BaseAPICalls.class)) {
            io.realm.com_norvito_android_model_menu_BaseAPICallsRealmProxy.insertOrUpdate(realm, (BaseAPICalls) obj, cache);
        } else if (clazz.equals(Config.class)) {
            io.realm.com_norvito_android_model_menu_ConfigRealmProxy.insertOrUpdate(realm, (Config) obj, cache);
        } else if (clazz.equals(Detail.class)) {
            io.realm.com_norvito_android_model_menu_DetailRealmProxy.insertOrUpdate(realm, (Detail) obj, cache);
        } else if (clazz.equals(Highlight.class)) {
            io.realm.com_norvito_android_model_menu_HighlightRealmProxy.insertOrUpdate(realm, (Highlight) obj, cache);
        } else if (clazz.equals(Icon.class)) {
            io.realm.com_norvito_android_model_menu_IconRealmProxy.insertOrUpdate(realm, (Icon) obj, cache);
        } else if (clazz.equals(Link.class)) {
            io.realm.com_norvito_android_model_menu_LinkRealmProxy.insertOrUpdate(realm, (Link) obj, cache);
        } else if (clazz.equals(LiveBlog.class)) {
            io.realm.com_norvito_android_model_menu_LiveBlogRealmProxy.insertOrUpdate(realm, (LiveBlog) obj, cache);
        } else if (clazz.equals(MenuRoot.class)) {
            io.realm.com_norvito_android_model_menu_MenuRootRealmProxy.insertOrUpdate(realm, (MenuRoot) obj, cache);
        } else if (clazz.equals(Photo.class)) {
            io.realm.com_norvito_android_model_menu_PhotoRealmProxy.insertOrUpdate(realm, (Photo) obj, cache);
        } else if (clazz.equals(Related.class)) {
            io.realm.com_norvito_android_model_menu_RelatedRealmProxy.insertOrUpdate(realm, (Related) obj, cache);
        } else if (clazz.equals(Section.class)) {
            io.realm.com_norvito_android_model_menu_SectionRealmProxy.insertOrUpdate(realm, (Section) obj, cache);
        } else if (clazz.equals(Splashscreen.class)) {
            io.realm.com_norvito_android_model_menu_SplashscreenRealmProxy.insertOrUpdate(realm, (Splashscreen) obj, cache);
        } else if (clazz.equals(SubList.class)) {
            io.realm.com_norvito_android_model_menu_SubListRealmProxy.insertOrUpdate(realm, (SubList) obj, cache);
        } else if (clazz.equals(TagPosts.class)) {
            io.realm.com_norvito_android_model_menu_TagPostsRealmProxy.insertOrUpdate(realm, (TagPosts) obj, cache);
        } else if (clazz.equals(Postauthor.class)) {
            io.realm.com_norvito_android_model_PostauthorRealmProxy.insertOrUpdate(realm, (Postauthor) obj, cache);
        } else if (clazz.equals(Tag.class)) {
            io.realm.com_norvito_android_model_TagRealmProxy.insertOrUpdate(realm, (Tag) obj, cache);
        } else {
            // As in insert, the exception is thrown before any proxy call, so this method has
            // written nothing for an unmatched object.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Collection form of insertOrUpdate, laid out like the collection insert. The first element
     * decides the proxy and is written alone, the rest follow through the iterator overload, and a
     * fresh cache is shared by both calls.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // As with insert, the shared iterator makes the proxy's iterator call begin at the second
        // element.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Created new per call, so nothing from an earlier insertOrUpdate call carries over; its
        // capacity hint is the top-level element count.
        java.util.Map<RealmModel, Long> cache = new java.util.HashMap<RealmModel, Long>(objects.size());
        // An empty collection returns with no effect and no exception. A null collection throws
        // NullPointerException at iterator() before this test.
        if (iterator.hasNext()) {
            // The first element alone fixes clazz. When that element is a Tag, every remaining
            // element is passed to Tag's iterator overload, whatever its own class.
            RealmModel object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // Runs the same chain as the single-object insertOrUpdate; for example, a first
            // element of class USD matches on the 30th comparison.
            if (clazz.equals(AllBookmarks.class)) {
                io.realm.com_norvito_android_model_AllBookmarksRealmProxy.insertOrUpdate(realm, (AllBookmarks) object, cache);
            } else if (clazz.equals(AltTopics.class)) {
                io.realm.com_norvito_android_model_AltTopicsRealmProxy.insertOrUpdate(realm, (AltTopics) object, cache);
            } else if (clazz.equals(ArticleItemsList.class)) {
                io.realm.com_norvito_android_model_ArticleItemsListRealmProxy.insertOrUpdate(realm, (ArticleItemsList) object, cache);
            } else if (clazz.equals(ArticleItem.class)) {
                io.realm.com_norvito_android_model_articleList_ArticleItemRealmProxy.insertOrUpdate(realm, (ArticleItem) object, cache);
            } else if (clazz.equals(ArticleList.class)) {
                io.realm.com_norvito_android_model_ArticleListRealmProxy.insertOrUpdate(realm, (ArticleList) object, cache);
            } else if (clazz.equals(ArticleListTemp.class)) {
                io.realm.com_norvito_android_model_ArticleListTempRealmProxy.insertOrUpdate(realm, (ArticleListTemp) object, cache);
            } else if (clazz.equals(AutoList.class)) {
                io.realm.com_norvito_android_model_AutoListRealmProxy.insertOrUpdate(realm, (AutoList) object, cache);
            } else if (clazz.equals(AutoRoot.class)) {
                io.realm.com_norvito_android_model_AutoRootRealmProxy.insertOrUpdate(realm, (AutoRoot) object, cache);
            } else if (clazz.equals(Byline.class)) {
                io.realm.com_norvito_android_model_BylineRealmProxy.insertOrUpdate(realm, (Byline) object, cache);
            } else if (clazz.equals(Category.class)) {
                io.realm.com_norvito_android_model_CategoryRealmProxy.insertOrUpdate(realm, (Category) object, cache);
            } else if (clazz.equals(ContentWriter.class)) {
                io.realm.com_norvito_android_model_ContentWriterRealmProxy.insertOrUpdate(realm, (ContentWriter) object, cache);
            } else if (clazz.equals(EditedBy.class)) {
                io.realm.com_norvito_android_model_EditedByRealmProxy.insertOrUpdate(realm, (EditedBy) object, cache);
            } else if (clazz.equals(Exclusive.class)) {
                io.realm.com_norvito_android_model_ExclusiveRealmProxy.insertOrUpdate(realm, (Exclusive) object, cache);
            } else if (clazz.equals(HomeRoot.class)) {
                io.realm.com_norvito_android_model_HomeRootRealmProxy.insertOrUpdate(realm, (HomeRoot) object, cache);
            } else if (clazz.equals(Image.class)) {
                io.realm.com_norvito_android_model_ImageRealmProxy.insertOrUpdate(realm, (Image) object, cache);
            } else if (clazz.equals(Item.class)) {
                io.realm.com_norvito_android_model_ItemRealmProxy.insertOrUpdate(realm, (Item) object, cache);
            } else if (clazz.equals(List.class)) {
                io.realm.com_norvito_android_model_ListRealmProxy.insertOrUpdate(realm, (List) object, cache);
            } else if (clazz.equals(LiveBlogItem.class)) {
                io.realm.com_norvito_android_model_LiveBlogItemRealmProxy.insertOrUpdate(realm, (LiveBlogItem) object, cache);
            } else if (clazz.equals(LiveBlogRoot.class)) {
                io.realm.com_norvito_android_model_LiveBlogRootRealmProxy.insertOrUpdate(realm, (LiveBlogRoot) object, cache);
            } else if (clazz.equals(CrudeOil.class)) {
                io.realm.com_norvito_android_model_MarketWatchList_CrudeOilRealmProxy.insertOrUpdate(realm, (CrudeOil) object, cache);
            } else if (clazz.equals(Gold.class)) {
                io.realm.com_norvito_android_model_MarketWatchList_GoldRealmProxy.insertOrUpdate(realm, (Gold) object, cache);
            } else if (clazz.equals(MarketWatch.class)) {
                io.realm.com_norvito_android_model_MarketWatchList_MarketWatchRealmProxy.insertOrUpdate(realm, (MarketWatch) object, cache);
            } else if (clazz.equals(Nifty.class)) {
                io.realm.com_norvito_android_model_MarketWatchList_NiftyRealmProxy.insertOrUpdate(realm, (Nifty) object, cache);
            } else if (clazz.equals(Sensex.class)) {
                io.realm.com_norvito_android_model_MarketWatchList_SensexRealmProxy.insertOrUpdate(realm, (Sensex) object, cache);
            } else if (clazz.equals(TableCrudeOil.class)) {
                io.realm.com_norvito_android_model_MarketWatchList_TableCrudeOilRealmProxy.insertOrUpdate(realm, (TableCrudeOil) object, cache);
            } else if (clazz.equals(TableGold.class)) {
                io.realm.com_norvito_android_model_MarketWatchList_TableGoldRealmProxy.insertOrUpdate(realm, (TableGold) object, cache);
            } else if (clazz.equals(TableNifty.class)) {
                io.realm.com_norvito_android_model_MarketWatchList_TableNiftyRealmProxy.insertOrUpdate(realm, (TableNifty) object, cache);
            } else if (clazz.equals(TableSensex.class)) {
                io.realm.com_norvito_android_model_MarketWatchList_TableSensexRealmProxy.insertOrUpdate(realm, (TableSensex) object, cache);
            } else if (clazz.equals(TableUsd.class)) {
                io.realm.com_norvito_android_model_MarketWatchList_TableUsdRealmProxy.insertOrUpdate(realm, (TableUsd) object, cache);
            } else if (clazz.equals(USD.class)) {
                io.realm.com_norvito_android_model_MarketWatchList_USDRealmProxy.insertOrUpdate(realm, (USD) object, cache);
            } else if (clazz.equals(AdLite.class)) {
                io.realm.com_norvito_android_model_menu_AdLiteRealmProxy.insertOrUpdate(realm, (AdLite) object, cache);
            } else if (clazz.equals(Article.class)) {
                io.realm.com_norvito_android_model_menu_ArticleRealmProxy.insertOrUpdate(realm, (Article) object, cache);
            } else if (clazz.equals(BaseAPICalls.class)) {
                io.realm.com_norvito_android_model_menu_BaseAPICallsRealmProxy.insertOrUpdate(realm, (BaseAPICalls) object, cache);
            } else if (clazz.equals(Config.class)) {
                io.realm.com_norvito_android_model_menu_ConfigRealmProxy.insertOrUpdate(realm, (Config) object, cache);
            } else if (clazz.equals(Detail.class)) {
                io.realm.com_norvito_android_model_menu_DetailRealmProxy.insertOrUpdate(realm, (Detail) object, cache);
            } else if (clazz.equals(Highlight.class)) {
                io.realm.com_norvito_android_model_menu_HighlightRealmProxy.insertOrUpdate(realm, (Highlight) object, cache);
            } else if (clazz.equals(Icon.class)) {
                io.realm.com_norvito_android_model_menu_IconRealmProxy.insertOrUpdate(realm, (Icon) object, cache);
            } else if (clazz.equals(Link.class)) {
                io.realm.com_norvito_android_model_menu_LinkRealmProxy.insertOrUpdate(realm, (Link) object, cache);
            } else if (clazz.equals(LiveBlog.class)) {
                io.realm.com_norvito_android_model_menu_LiveBlogRealmProxy.insertOrUpdate(realm, (LiveBlog) object, cache);
            } else if (clazz.equals(MenuRoot.class)) {
                io.realm.com_norvito_android_model_menu_MenuRootRealmProxy.insertOrUpdate(realm, (MenuRoot) object, cache);
            } else if (clazz.equals(Photo.class)) {
                io.realm.com_norvito_android_model_menu_PhotoRealmProxy.insertOrUpdate(realm, (Photo) object, cache);
            } else if (clazz.equals(Related.class)) {
                io.realm.com_norvito_android_model_menu_RelatedRealmProxy.insertOrUpdate(realm, (Related) object, cache);
            } else if (clazz.equals(Section.class)) {
                io.realm.com_norvito_android_model_menu_SectionRealmProxy.insertOrUpdate(realm, (Section) object, cache);
            } else if (clazz.equals(Splashscreen.class)) {
                io.realm.com_norvito_android_model_menu_SplashscreenRealmProxy.insertOrUpdate(realm, (Splashscreen) object, cache);
            } else if (clazz.equals(SubList.class)) {
                io.realm.com_norvito_android_model_menu_SubListRealmProxy.insertOrUpdate(realm, (SubList) object, cache);
            } else if (clazz.equals(TagPosts.class)) {
                io.realm.com_norvito_android_model_menu_TagPostsRealmProxy.insertOrUpdate(realm, (TagPosts) object, cache);
            } else if (clazz.equals(Postauthor.class)) {
                io.realm.com_norvito_android_model_PostauthorRealmProxy.insertOrUpdate(realm, (Postauthor) object, cache);
            } else if (clazz.equals(Tag.class)) {
                io.realm.com_norvito_android_model_TagRealmProxy.insertOrUpdate(realm, (Tag) object, cache);
            } else {
                // Thrown after the first-element chain fails, before the iterator advances further
                // or any proxy is called.
                throw getMissingProxyClassException(clazz);
            }
            // False for a one-element collection, in which case the single call above did all the
            // work.
            if (iterator.hasNext()) {
                // Second pass over the same chain with the unchanged clazz. The cost repeats: a
                // first element of class USD takes 30 comparisons here, as it did above.
                if (clazz.equals(AllBookmarks.class)) {
                    // Receives the remaining elements through the iterator, together with the same
                    // cache the first element used.
                    io.realm.com_norvito_android_model_AllBookmarksRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AltTopics.class)) {
                    io.realm.com_norvito_android_model_AltTopicsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ArticleItemsList.class)) {
                    io.realm.com_norvito_android_model_ArticleItemsListRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ArticleItem.class)) {
                    io.realm.com_norvito_android_model_articleList_ArticleItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ArticleList.class)) {
                    io.realm.com_norvito_android_model_ArticleListRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ArticleListTemp.class)) {
                    io.realm.com_norvito_android_model_ArticleListTempRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AutoList.class)) {
                    io.realm.com_norvito_android_model_AutoListRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AutoRoot.class)) {
                    io.realm.com_norvito_android_model_AutoRootRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Byline.class)) {
                    io.realm.com_norvito_android_model_BylineRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Category.class)) {
                    io.realm.com_norvito_android_model_CategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ContentWriter.class)) {
                    io.realm.com_norvito_android_model_ContentWriterRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(EditedBy.class)) {
                    io.realm.com_norvito_android_model_EditedByRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Exclusive.class)) {
                    io.realm.com_norvito_android_model_ExclusiveRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(HomeRoot.class)) {
                    io.realm.com_norvito_android_model_HomeRootRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Image.class)) {
                    io.realm.com_norvito_android_model_ImageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Item.class)) {
                    io.realm.com_norvito_android_model_ItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(List.class)) {
                    io.realm.com_norvito_android_model_ListRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LiveBlogItem.class)) {
                    io.realm.com_norvito_android_model_LiveBlogItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LiveBlogRoot.class)) {
                    io.realm.com_norvito_android_model_LiveBlogRootRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CrudeOil.class)) {
                    io.realm.com_norvito_android_model_MarketWatchList_CrudeOilRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Gold.class)) {
                    io.realm.com_norvito_android_model_MarketWatchList_GoldRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MarketWatch.class)) {
                    io.realm.com_norvito_android_model_MarketWatchList_MarketWatchRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Nifty.class)) {
                    io.realm.com_norvito_android_model_MarketWatchList_NiftyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Sensex.class)) {
                    io.realm.com_norvito_android_model_MarketWatchList_SensexRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TableCrudeOil.class)) {
                    io.realm.com_norvito_android_model_MarketWatchList_TableCrudeOilRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TableGold.class)) {
                    io.realm.com_norvito_android_model_MarketWatchList_TableGoldRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TableNifty.class)) {
                    io.realm.com_norvito_android_model_MarketWatchList_TableNiftyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TableSensex.class)) {
                    io.realm.com_norvito_android_model_MarketWatchList_TableSensexRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TableUsd.class)) {
                    io.realm.com_norvito_android_model_MarketWatchList_TableUsdRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(USD.class)) {
                    io.realm.com_norvito_android_model_MarketWatchList_USDRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AdLite.class)) {
                    io.realm.com_norvito_android_model_menu_AdLiteRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Article.class)) {
                    io.realm.com_norvito_android_model_menu_ArticleRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BaseAPICalls.class)) {
                    io.realm.com_norvito_android_model_menu_BaseAPICallsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Config.class)) {
                    io.realm.com_norvito_android_model_menu_ConfigRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Detail.class)) {
                    io.realm.com_norvito_android_model_menu_DetailRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Highlight.class)) {
                    io.realm.com_norvito_android_model_menu_HighlightRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Icon.class)) {
                    io.realm.com_norvito_android_model_menu_IconRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Link.class)) {
                    io.realm.com_norvito_android_model_menu_LinkRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LiveBlog.class)) {
                    io.realm.com_norvito_android_model_menu_LiveBlogRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MenuRoot.class)) {
                    io.realm.com_norvito_android_model_menu_MenuRootRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Photo.class)) {
                    io.realm.com_norvito_android_model_menu_PhotoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Related.class)) {
                    io.realm.com_norvito_android_model_menu_RelatedRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Section.class)) {
                    io.realm.com_norvito_android_model_menu_SectionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Splashscreen.class)) {
                    io.realm.com_norvito_android_model_menu_SplashscreenRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SubList.class)) {
                    io.realm.com_norvito_android_model_menu_SubListRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TagPosts.class)) {
                    io.realm.com_norvito_android_model_menu_TagPostsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Postauthor.class)) {
                    io.realm.com_norvito_android_model_PostauthorRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Tag.class)) {
                    io.realm.com_norvito_android_model_TagRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Builds or updates one object of clazz from a parsed JSONObject through the matching proxy.
     * json and update are passed through as received, and the proxy's result is cast to E.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Unlike the object-based methods, here the caller supplies the class, so checkClass runs
        // first and the 48-way chain after it.
        checkClass(clazz);

        // This method catches no exception: a JSONException from the proxy reaches the caller
        // unchanged, as the throws clause declares.
        if (clazz.equals(AllBookmarks.class)) {
            // clazz.cast checks the proxy's return value against the requested class. A non-null
            // result that is not an instance of clazz throws ClassCastException, while null passes
            // through cast unchanged.
            return clazz.cast(io.realm.com_norvito_android_model_AllBookmarksRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(AltTopics.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_AltTopicsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ArticleItemsList.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_ArticleItemsListRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ArticleItem.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_articleList_ArticleItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ArticleList.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_ArticleListRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ArticleListTemp.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_ArticleListTempRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(AutoList.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_AutoListRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(AutoRoot.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_AutoRootRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Byline.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_BylineRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Category.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_CategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ContentWriter.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_ContentWriterRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(EditedBy.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_EditedByRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Exclusive.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_ExclusiveRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(HomeRoot.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_HomeRootRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Image.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_ImageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Item.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_ItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(List.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_ListRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(LiveBlogItem.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_LiveBlogItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(LiveBlogRoot.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_LiveBlogRootRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(CrudeOil.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_MarketWatchList_CrudeOilRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Gold.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_MarketWatchList_GoldRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(MarketWatch.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_MarketWatchList_MarketWatchRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Nifty.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_MarketWatchList_NiftyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Sensex.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_MarketWatchList_SensexRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(TableCrudeOil.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_MarketWatchList_TableCrudeOilRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(TableGold.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_MarketWatchList_TableGoldRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(TableNifty.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_MarketWatchList_TableNiftyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(TableSensex.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_MarketWatchList_TableSensexRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(TableUsd.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_MarketWatchList_TableUsdRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(USD.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_MarketWatchList_USDRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(AdLite.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_menu_AdLiteRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Article.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_menu_ArticleRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(BaseAPICalls.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_menu_BaseAPICallsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Config.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_menu_ConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Detail.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_menu_DetailRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Highlight.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_menu_HighlightRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Icon.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_menu_IconRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Link.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_menu_LinkRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(LiveBlog.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_menu_LiveBlogRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(MenuRoot.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_menu_MenuRootRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Photo.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_menu_PhotoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Related.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_menu_RelatedRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Section.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_menu_SectionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Splashscreen.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_menu_SplashscreenRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(SubList.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_menu_SubListRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(TagPosts.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_menu_TagPostsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Postauthor.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_PostauthorRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(Tag.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_TagRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // Thrown for a class that passed checkClass but matches none of the 48; at that point no
        // proxy has read json.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Streams one object of clazz from reader through the matching proxy. There is no update flag,
     * and this method reads nothing from reader itself.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // The caller supplies the class, so the guard runs before the chain, as in the JSONObject
        // variant.
        checkClass(clazz);

        // An IOException from the reader propagates as declared. Nothing here catches it or closes
        // reader, which stays the caller's to close.
        if (clazz.equals(AllBookmarks.class)) {
            // Result handling matches the JSONObject path: clazz.cast is applied to the proxy's
            // return value.
            return clazz.cast(io.realm.com_norvito_android_model_AllBookmarksRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(AltTopics.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_AltTopicsRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(ArticleItemsList.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_ArticleItemsListRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(ArticleItem.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_articleList_ArticleItemRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(ArticleList.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_ArticleListRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(ArticleListTemp.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_ArticleListTempRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(AutoList.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_AutoListRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(AutoRoot.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_AutoRootRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Byline.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_BylineRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Category.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_CategoryRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(ContentWriter.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_ContentWriterRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(EditedBy.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_EditedByRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Exclusive.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_ExclusiveRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(HomeRoot.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_HomeRootRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Image.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_ImageRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Item.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_ItemRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(List.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_ListRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(LiveBlogItem.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_LiveBlogItemRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(LiveBlogRoot.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_LiveBlogRootRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(CrudeOil.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_MarketWatchList_CrudeOilRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Gold.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_MarketWatchList_GoldRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(MarketWatch.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_MarketWatchList_MarketWatchRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Nifty.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_MarketWatchList_NiftyRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Sensex.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_MarketWatchList_SensexRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(TableCrudeOil.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_MarketWatchList_TableCrudeOilRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(TableGold.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_MarketWatchList_TableGoldRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(TableNifty.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_MarketWatchList_TableNiftyRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(TableSensex.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_MarketWatchList_TableSensexRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(TableUsd.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_MarketWatchList_TableUsdRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(USD.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_MarketWatchList_USDRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(AdLite.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_menu_AdLiteRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Article.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_menu_ArticleRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(BaseAPICalls.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_menu_BaseAPICallsRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Config.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_menu_ConfigRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Detail.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_menu_DetailRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Highlight.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_menu_HighlightRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Icon.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_menu_IconRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Link.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_menu_LinkRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(LiveBlog.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_menu_LiveBlogRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(MenuRoot.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_menu_MenuRootRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Photo.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_menu_PhotoRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Related.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_menu_RelatedRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Section.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_menu_SectionRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Splashscreen.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_menu_SplashscreenRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(SubList.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_menu_SubListRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(TagPosts.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_menu_TagPostsRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Postauthor.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_PostauthorRealmProxy.createUsingJsonStream(realm, reader));
        }
        if (clazz.equals(Tag.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_TagRealmProxy.createUsingJsonStream(realm, reader));
        }
        // If no branch matches, the exception is thrown before any proxy has consumed reader, so
        // this method leaves its position unchanged.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Copies realmObject through the matching proxy's createDetachedCopy, passing 0 as the
     * starting depth along with the caller's maxDepth and cache, and returns the copy cast to E.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // Here the class is always taken from getSuperclass, with no instanceof test as in
        // copyOrUpdate, so realmObject is expected to be a proxy. A
        // com_norvito_android_model_AllBookmarksRealmProxy gives AllBookmarks.class and matches
        // first. A plain instance resolves to its own superclass, which matches only if that
        // superclass is one of the 48; otherwise the chain ends in the throw. A null realmObject
        // fails at getClass.
        if (clazz.equals(AllBookmarks.class)) {
            // The literal 0 is the starting depth handed to the proxy alongside maxDepth; this
            // mediator does not compare the two itself.
            return clazz.cast(io.realm.com_norvito_android_model_AllBookmarksRealmProxy.createDetachedCopy((AllBookmarks) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(AltTopics.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_AltTopicsRealmProxy.createDetachedCopy((AltTopics) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ArticleItemsList.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_ArticleItemsListRealmProxy.createDetachedCopy((ArticleItemsList) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ArticleItem.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_articleList_ArticleItemRealmProxy.createDetachedCopy((ArticleItem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ArticleList.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_ArticleListRealmProxy.createDetachedCopy((ArticleList) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ArticleListTemp.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_ArticleListTempRealmProxy.createDetachedCopy((ArticleListTemp) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(AutoList.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_AutoListRealmProxy.createDetachedCopy((AutoList) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(AutoRoot.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_AutoRootRealmProxy.createDetachedCopy((AutoRoot) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Byline.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_BylineRealmProxy.createDetachedCopy((Byline) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Category.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_CategoryRealmProxy.createDetachedCopy((Category) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ContentWriter.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_ContentWriterRealmProxy.createDetachedCopy((ContentWriter) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(EditedBy.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_EditedByRealmProxy.createDetachedCopy((EditedBy) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Exclusive.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_ExclusiveRealmProxy.createDetachedCopy((Exclusive) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(HomeRoot.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_HomeRootRealmProxy.createDetachedCopy((HomeRoot) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Image.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_ImageRealmProxy.createDetachedCopy((Image) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Item.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_ItemRealmProxy.createDetachedCopy((Item) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(List.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_ListRealmProxy.createDetachedCopy((List) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(LiveBlogItem.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_LiveBlogItemRealmProxy.createDetachedCopy((LiveBlogItem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(LiveBlogRoot.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_LiveBlogRootRealmProxy.createDetachedCopy((LiveBlogRoot) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CrudeOil.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_MarketWatchList_CrudeOilRealmProxy.createDetachedCopy((CrudeOil) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Gold.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_MarketWatchList_GoldRealmProxy.createDetachedCopy((Gold) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(MarketWatch.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_MarketWatchList_MarketWatchRealmProxy.createDetachedCopy((MarketWatch) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Nifty.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_MarketWatchList_NiftyRealmProxy.createDetachedCopy((Nifty) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Sensex.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_MarketWatchList_SensexRealmProxy.createDetachedCopy((Sensex) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(TableCrudeOil.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_MarketWatchList_TableCrudeOilRealmProxy.createDetachedCopy((TableCrudeOil) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(TableGold.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_MarketWatchList_TableGoldRealmProxy.createDetachedCopy((TableGold) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(TableNifty.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_MarketWatchList_TableNiftyRealmProxy.createDetachedCopy((TableNifty) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(TableSensex.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_MarketWatchList_TableSensexRealmProxy.createDetachedCopy((TableSensex) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(TableUsd.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_MarketWatchList_TableUsdRealmProxy.createDetachedCopy((TableUsd) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(USD.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_MarketWatchList_USDRealmProxy.createDetachedCopy((USD) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(AdLite.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_menu_AdLiteRealmProxy.createDetachedCopy((AdLite) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Article.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_menu_ArticleRealmProxy.createDetachedCopy((Article) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(BaseAPICalls.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_menu_BaseAPICallsRealmProxy.createDetachedCopy((BaseAPICalls) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Config.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_menu_ConfigRealmProxy.createDetachedCopy((Config) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Detail.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_menu_DetailRealmProxy.createDetachedCopy((Detail) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Highlight.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_menu_HighlightRealmProxy.createDetachedCopy((Highlight) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Icon.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_menu_IconRealmProxy.createDetachedCopy((Icon) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Link.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_menu_LinkRealmProxy.createDetachedCopy((Link) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(LiveBlog.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_menu_LiveBlogRealmProxy.createDetachedCopy((LiveBlog) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(MenuRoot.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_menu_MenuRootRealmProxy.createDetachedCopy((MenuRoot) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Photo.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_menu_PhotoRealmProxy.createDetachedCopy((Photo) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Related.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_menu_RelatedRealmProxy.createDetachedCopy((Related) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Section.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_menu_SectionRealmProxy.createDetachedCopy((Section) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Splashscreen.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_menu_SplashscreenRealmProxy.createDetachedCopy((Splashscreen) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(SubList.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_menu_SubListRealmProxy.createDetachedCopy((SubList) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(TagPosts.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_menu_TagPostsRealmProxy.createDetachedCopy((TagPosts) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Postauthor.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_PostauthorRealmProxy.createDetachedCopy((Postauthor) realmObject, 0, maxDepth, cache));
        }
        // Tag, the 48th comparison, is the last; as in copyOrUpdate, the fallback sits in an else.
        if (clazz.equals(Tag.class)) {
            return clazz.cast(io.realm.com_norvito_android_model_TagRealmProxy.createDetachedCopy((Tag) realmObject, 0, maxDepth, cache));
        } else {
            // Reached when the superclass of realmObject's runtime class is none of the 48 model
            // classes.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reports a fixed answer that depends on no state and no argument.
     */
    @Override
    public boolean transformerApplied() {
        // The value is a constant true; nothing in this class sets, stores or reads any other
        // value for it.
        return true;
    }

}
