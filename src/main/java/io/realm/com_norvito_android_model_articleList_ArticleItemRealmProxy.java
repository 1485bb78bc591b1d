/*
 * Backs ArticleItem with a Realm table row: the proxy subclass overrides each realmGet$/realmSet$
 * accessor to read or write the row's columns, and static helpers build the table schema, import
 * JSON, copy objects in and out, and bulk-insert them. Every accessor reaches the row through
 * proxyState and finds its column through the indices held in ArticleItemColumnInfo. Each place
 * here that instantiates the proxy first fills the thread-local BaseRealm.objectContext and clears
 * it afterwards, because realm$injectObjectContext fills proxyState from that context and the
 * constructor body already needs proxyState. Scalar columns are copied by value. The five
 * object-list columns are resolved through a cache passed along each call, so a shared or cyclic
 * child is written once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.norvito.android.model.Byline;
import com.norvito.android.model.ContentWriter;
import com.norvito.android.model.Image;
import com.norvito.android.model.Postauthor;
import com.norvito.android.model.Tag;
import com.norvito.android.model.articleList.ArticleItem;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends ArticleItem so a proxy can be handed out wherever an ArticleItem is expected, while
 * every accessor is overridden to work on a table row instead of on Java fields.
 */
public class com_norvito_android_model_articleList_ArticleItemRealmProxy extends ArticleItem
    implements RealmObjectProxy, com_norvito_android_model_articleList_ArticleItemRealmProxyInterface {

    /**
     * Holds the column index of every persisted ArticleItem property for one schema, so accessors
     * can address cells by number instead of by name. One instance is built from the schema and
     * further copies come from the two copy methods. The 27 index fields plus maxColumnIndexValue
     * are its whole state.
     */
    static final class ArticleItemColumnInfo extends ColumnInfo {
        /**
         * Each ...Index field holds the table column number of the property with the same name, as
         * returned by addColumnDetails; accessors pass it to the row on every read and write.
         */
        long idIndex;
        long headlineIndex;
        long introductionIndex;
        long parentsectionIndex;
        long childsectionIndex;
        long posttypeIndex;
        long slugIndex;
        long bylineIndex;
        long contentWriterIndex;
        long agencyIndex;
        long photoCountIndex;
        long cityIndex;
        long bodyIndex;
        long updationdateIndex;
        long creationdateIndex;
        long postUrlIndex;
        long imagesIndex;
        long tagsIndex;
        long extImagesIndex;
        long contentSectionIndex;
        long printParentsectionIndex;
        long printChildsectionIndex;
        long postauthorIndex;
        long exclusiveIndex;
        long videoIdIndex;
        long durationIndex;
        long liveBlogIndex;
        /**
         * Highest column index reported by the schema; copy and update pass it to every
         * OsObjectBuilder they construct.
         */
        long maxColumnIndexValue;

        /**
         * Resolves each property against the ArticleItem entry of the supplied schema.
         * addColumnDetails returns the index that the field keeps, and for every column here the
         * Java field name and the stored column name are the same string.
         */
        ArticleItemColumnInfo(OsSchemaInfo schemaInfo) {
            // 27 is the number of columns registered below and matches the 27 persisted properties
            // declared in createExpectedObjectSchemaInfo. Adding a property means changing both
            // counts.
            super(27);
            // The lookup name must match the class name used when the schema was built, which is
            // "ArticleItem" in createExpectedObjectSchemaInfo and getSimpleClassName.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ArticleItem");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.headlineIndex = addColumnDetails("headline", "headline", objectSchemaInfo);
            this.introductionIndex = addColumnDetails("introduction", "introduction", objectSchemaInfo);
            this.parentsectionIndex = addColumnDetails("parentsection", "parentsection", objectSchemaInfo);
            this.childsectionIndex = addColumnDetails("childsection", "childsection", objectSchemaInfo);
            this.posttypeIndex = addColumnDetails("posttype", "posttype", objectSchemaInfo);
            this.slugIndex = addColumnDetails("slug", "slug", objectSchemaInfo);
            this.bylineIndex = addColumnDetails("byline", "byline", objectSchemaInfo);
            this.contentWriterIndex = addColumnDetails("contentWriter", "contentWriter", objectSchemaInfo);
            this.agencyIndex = addColumnDetails("agency", "agency", objectSchemaInfo);
            this.photoCountIndex = addColumnDetails("photoCount", "photoCount", objectSchemaInfo);
            this.cityIndex = addColumnDetails("city", "city", objectSchemaInfo);
            this.bodyIndex = addColumnDetails("body", "body", objectSchemaInfo);
            this.updationdateIndex = addColumnDetails("updationdate", "updationdate", objectSchemaInfo);
            this.creationdateIndex = addColumnDetails("creationdate", "creationdate", objectSchemaInfo);
            this.postUrlIndex = addColumnDetails("postUrl", "postUrl", objectSchemaInfo);
            this.imagesIndex = addColumnDetails("images", "images", objectSchemaInfo);
            this.tagsIndex = addColumnDetails("tags", "tags", objectSchemaInfo);
            this.extImagesIndex = addColumnDetails("extImages", "extImages", objectSchemaInfo);
            this.contentSectionIndex = addColumnDetails("contentSection", "contentSection", objectSchemaInfo);
            this.printParentsectionIndex = addColumnDetails("printParentsection", "printParentsection", objectSchemaInfo);
            this.printChildsectionIndex = addColumnDetails("printChildsection", "printChildsection", objectSchemaInfo);
            this.postauthorIndex = addColumnDetails("postauthor", "postauthor", objectSchemaInfo);
            this.exclusiveIndex = addColumnDetails("exclusive", "exclusive", objectSchemaInfo);
            this.videoIdIndex = addColumnDetails("videoId", "videoId", objectSchemaInfo);
            this.durationIndex = addColumnDetails("duration", "duration", objectSchemaInfo);
            this.liveBlogIndex = addColumnDetails("liveBlog", "liveBlog", objectSchemaInfo);
            // Read after every column has been registered.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Used by copy(boolean). The base class takes the mutability flag, and the two-argument
         * copy then transfers all index fields from src.
         */
        ArticleItemColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh ArticleItemColumnInfo with the same indices and the requested
         * mutability, leaving this instance untouched.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ArticleItemColumnInfo(this, mutable);
        }

        /**
         * Transfers every index field, maxColumnIndexValue included, from one info to another.
         * Both arguments are cast without a check, so passing a ColumnInfo of another model class
         * fails with ClassCastException before any field is written. A new column needs its own
         * assignment here, or copies would keep the default index 0 for it.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ArticleItemColumnInfo src = (ArticleItemColumnInfo) rawSrc;
            final ArticleItemColumnInfo dst = (ArticleItemColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.headlineIndex = src.headlineIndex;
            dst.introductionIndex = src.introductionIndex;
            dst.parentsectionIndex = src.parentsectionIndex;
            dst.childsectionIndex = src.childsectionIndex;
            dst.posttypeIndex = src.posttypeIndex;
            dst.slugIndex = src.slugIndex;
            dst.bylineIndex = src.bylineIndex;
            dst.contentWriterIndex = src.contentWriterIndex;
            dst.agencyIndex = src.agencyIndex;
            dst.photoCountIndex = src.photoCountIndex;
            dst.cityIndex = src.cityIndex;
            dst.bodyIndex = src.bodyIndex;
            dst.updationdateIndex = src.updationdateIndex;
            dst.creationdateIndex = src.creationdateIndex;
            dst.postUrlIndex = src.postUrlIndex;
            dst.imagesIndex = src.imagesIndex;
            dst.tagsIndex = src.tagsIndex;
            dst.extImagesIndex = src.extImagesIndex;
            dst.contentSectionIndex = src.contentSectionIndex;
            dst.printParentsectionIndex = src.printParentsectionIndex;
            dst.printChildsectionIndex = src.printChildsectionIndex;
            dst.postauthorIndex = src.postauthorIndex;
            dst.exclusiveIndex = src.exclusiveIndex;
            dst.videoIdIndex = src.videoIdIndex;
            dst.durationIndex = src.durationIndex;
            dst.liveBlogIndex = src.liveBlogIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Schema description built once when the class loads and handed out by
     * getExpectedObjectSchemaInfo. The column indices actually used are read separately into
     * ArticleItemColumnInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indices for the Realm this proxy is attached to; set in realm$injectObjectContext and
     * read by every accessor.
     */
    private ArticleItemColumnInfo columnInfo;
    /**
     * Links the proxy to its Realm and row. It also records whether the object is still under
     * construction, whether construction-time defaults may be written, and which fields are
     * excluded from them.
     */
    private ProxyState<ArticleItem> proxyState;
    /**
     * Wrapper around the byline link list of this row, created on the first realmGet$byline and
     * reused after that. The next four list caches follow the same pattern, each tied to its own
     * column.
     */
    private RealmList<Byline> bylineRealmList;
    private RealmList<ContentWriter> contentWriterRealmList;
    private RealmList<Image> imagesRealmList;
    private RealmList<Tag> tagsRealmList;
    /**
     * Cache for the string value list, which realmGet$extImages fetches with getValueList rather
     * than getModelList because its elements are plain strings, not links.
     */
    private RealmList<String> extImagesRealmList;
    private RealmList<Postauthor> postauthorRealmList;

    /**
     * Runs after realm$injectObjectContext has filled proxyState, since the body dereferences it.
     * Once construction is marked finished, setter calls stop being treated as default-value
     * writes and go to the live row.
     */
    com_norvito_android_model_articleList_ArticleItemRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Takes the Realm, row, column info, default flag and excluded fields from the thread-local
     * object context that the creator set just before instantiating the proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes injection idempotent. A second call keeps the first Realm and row instead of
        // reading a context that may have been cleared or reset since.
        if (proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast needs no check here because the context carries the column info of ArticleItem:
        // newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject each take it from the
        // schema for ArticleItem.class or from the caller's ArticleItemColumnInfo.
        columnInfo = (ArticleItemColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<ArticleItem>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the nullable integer primary key. A null cell comes back as null; otherwise the stored
     * long is narrowed to int. Keys written through this class come from an Integer, so the
     * narrowing loses nothing for them.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$id() {
        // Fails before touching the row if the Realm instance can no longer be used, for example
        // after it was closed. Every accessor below starts the same way.
        proxyState.getRealm$realm().checkIfValid();
        // Tested before getLong, so a null key is returned as null instead of as a number.
        if (proxyState.getRow$realm().isNull(columnInfo.idIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * The primary key can only be set when the row is created. After construction any assignment
     * throws, even one that repeats the current value.
     */
    @Override
    public void realmSet$id(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Validity is checked first, so a call on a closed Realm reports that problem instead of
        // the primary-key message.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Returns the stored string or null. The column is not required, so callers must handle null.
     * Every string getter below has the same shape.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$headline() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.headlineIndex);
    }

    /**
     * Has two paths. During construction the value is a construction-time default: it is dropped
     * if defaults are not accepted, and otherwise written through the table with the default flag.
     * After construction it is a normal write through the row. Both paths store null as a real
     * null cell.
     */
    @Override
    public void realmSet$headline(String value) {
        if (proxyState.isUnderConstruction()) {
            // Proxies built to wrap an existing row (newProxyInstance, copyOrUpdate, the JSON
            // update path) pass false for this flag, so defaults never overwrite stored data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks this as a default-value write on the table. It differs
                // from the plain Row setters used once construction is finished.
                row$realm.getTable().setNull(columnInfo.headlineIndex, row$realm.getIndex(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.headlineIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // A null value is stored as a null cell, which the schema allows because headline is
        // declared with required false.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.headlineIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.headlineIndex, value);
    }

    /**
     * Nullable string column read the same way as headline.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$introduction() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.introductionIndex);
    }

    /**
     * Mirrors realmSet$headline for the introduction column. Construction-time defaults go through
     * the table with the default flag and later writes go through the row. Null is stored as a
     * null cell on either path.
     */
    @Override
    public void realmSet$introduction(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.introductionIndex, row$realm.getIndex(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.introductionIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.introductionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.introductionIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$parentsection() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.parentsectionIndex);
    }

    /**
     * Same construction-time and live-write split as the headline setter, applied to
     * parentsection. Null clears the cell instead of storing an empty string.
     */
    @Override
    public void realmSet$parentsection(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.parentsectionIndex, row$realm.getIndex(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.parentsectionIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.parentsectionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.parentsectionIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$childsection() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.childsectionIndex);
    }

    /**
     * childsection setter with the same rules. Defaults are skipped entirely for proxies that wrap
     * existing rows.
     */
    @Override
    public void realmSet$childsection(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.childsectionIndex, row$realm.getIndex(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.childsectionIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.childsectionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.childsectionIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$posttype() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.posttypeIndex);
    }

    /**
     * posttype is a free-form nullable string. This setter applies no check on its value beyond
     * the usual construction-time and validity handling.
     */
    @Override
    public void realmSet$posttype(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.posttypeIndex, row$realm.getIndex(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.posttypeIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.posttypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.posttypeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$slug() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.slugIndex);
    }

    /**
     * slug setter with the same two write paths. Null is allowed because the column is not
     * required.
     */
    @Override
    public void realmSet$slug(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.slugIndex, row$realm.getIndex(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.slugIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.slugIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.slugIndex, value);
    }

    /**
     * Returns the managed link list for byline. It is built on the first call from the row's model
     * list and kept in bylineRealmList, so later calls return the same object and every caller
     * shares one list instance for this proxy.
     */
    @Override
    public RealmList<Byline> realmGet$byline() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (bylineRealmList != null) {
            return bylineRealmList;
        } else {
            // getModelList gives the native list for this row's link column. The RealmList wrapper
            // binds it to the Byline class and to this Realm.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.bylineIndex);
            bylineRealmList = new RealmList<Byline>(Byline.class, osList, proxyState.getRealm$realm());
            return bylineRealmList;
        }
    }

    /**
     * Replaces the links in the byline column with the given objects. During construction the call
     * may be dropped (defaults not accepted), dropped because the field is excluded, or turned
     * into a list of managed objects. It then falls through to the same write that a normal call
     * performs.
     */
    @Override
    public void realmSet$byline(RealmList<Byline> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded fields are the list fields the JSON import fills itself. Copying the
            // default list's unmanaged items here would create Byline rows that the import then
            // unlinks again.
            if (proxyState.getExcludeFields$realm().contains("byline")) {
                return;
            }
            // Unmanaged items cannot be linked directly, so a new list is built. Null and
            // already-managed items are kept as they are, and all others are copied into the Realm
            // first. The caller's list itself is not modified.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Byline> original = value;
                value = new RealmList<Byline>();
                for (Byline item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.bylineIndex);
        // A null list counts as size 0 and always takes the else branch, so the existing links are
        // cleared.
        int objects = (value == null) ? 0 : value.size();
        // For example, if the row holds 3 links and value has 3 items, slots 0, 1 and 2 are
        // overwritten in place. If value has 2 items instead, the list is emptied and 2 links
        // appended. Either way the result holds exactly value's items in order.
        if ((value != null) && (objects == osList.size())) {
            //For lists of equal lengths, we need to set each element directly
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                // Rejects an object that is not a valid managed object of this same Realm before
                // its row index is read.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Clearing before the null check means a null value leaves an empty list rather than
            // the old links.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Same lazy caching as realmGet$byline, over the contentWriter link column.
     */
    @Override
    public RealmList<ContentWriter> realmGet$contentWriter() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (contentWriterRealmList != null) {
            return contentWriterRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.contentWriterIndex);
            contentWriterRealmList = new RealmList<ContentWriter>(ContentWriter.class, osList, proxyState.getRealm$realm());
            return contentWriterRealmList;
        }
    }

    /**
     * Uses the same three construction-time guards and the same in-place-or-rebuild write as
     * realmSet$byline, applied to contentWriter. Unmanaged items are copied into the Realm before
     * they are linked.
     */
    @Override
    public void realmSet$contentWriter(RealmList<ContentWriter> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("contentWriter")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ContentWriter> original = value;
                value = new RealmList<ContentWriter>();
                for (ContentWriter item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.contentWriterIndex);
        int objects = (value == null) ? 0 : value.size();
        // Equal sizes mean each slot is overwritten. For example, an existing list of 1 and a new
        // list of 1 rewrites slot 0 only, without removing and re-adding it.
        if ((value != null) && (objects == osList.size())) {
            //For lists of equal lengths, we need to set each element directly
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$agency() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.agencyIndex);
    }

    /**
     * agency setter with the standard nullable-string handling. Null becomes a null cell on both
     * the construction path and the live path.
     */
    @Override
    public void realmSet$agency(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.agencyIndex, row$realm.getIndex(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.agencyIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.agencyIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.agencyIndex, value);
    }

    /**
     * photoCount is a required integer column. The long read back is narrowed to int, which is
     * lossless for values written by realmSet$photoCount and by the other int-typed paths in this
     * class.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$photoCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.photoCountIndex);
    }

    /**
     * Primitive argument, so unlike the string setters there is no null branch; the column is
     * required in the schema.
     */
    @Override
    public void realmSet$photoCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.photoCountIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.photoCountIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$city() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cityIndex);
    }

    /**
     * city setter with the standard nullable-string handling.
     */
    @Override
    public void realmSet$city(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.cityIndex, row$realm.getIndex(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.cityIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cityIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cityIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$body() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bodyIndex);
    }

    /**
     * body setter. It stores whatever string it is given, long or empty, and null as a null cell.
     */
    @Override
    public void realmSet$body(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.bodyIndex, row$realm.getIndex(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.bodyIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bodyIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.bodyIndex, value);
    }

    /**
     * Returned as the full long with no narrowing, unlike photoCount.
     */
    @Override
    public long realmGet$updationdate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.updationdateIndex);
    }

    /**
     * Required long column. Construction-time writes go through the table with the default flag,
     * and later writes go through the row.
     */
    @Override
    public void realmSet$updationdate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.updationdateIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.updationdateIndex, value);
    }

    @Override
    public long realmGet$creationdate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.creationdateIndex);
    }

    /**
     * Same handling as updationdate, applied to the creationdate column; the value is stored as a
     * plain long.
     */
    @Override
    public void realmSet$creationdate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.creationdateIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.creationdateIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$postUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.postUrlIndex);
    }

    /**
     * postUrl setter with the standard nullable-string handling; the value is stored as given.
     */
    @Override
    public void realmSet$postUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.postUrlIndex, row$realm.getIndex(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.postUrlIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.postUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.postUrlIndex, value);
    }

    /**
     * Lazily wraps the images link column and keeps the wrapper in imagesRealmList for later
     * calls.
     */
    @Override
    public RealmList<Image> realmGet$images() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (imagesRealmList != null) {
            return imagesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.imagesIndex);
            imagesRealmList = new RealmList<Image>(Image.class, osList, proxyState.getRealm$realm());
            return imagesRealmList;
        }
    }

    /**
     * Replaces the image links with the same guards as realmSet$byline: defaults skipped when not
     * accepted or when images is excluded, unmanaged items copied in, then an in-place overwrite
     * for equal sizes or a clear-and-append otherwise.
     */
    @Override
    public void realmSet$images(RealmList<Image> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("images")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Image> original = value;
                value = new RealmList<Image>();
                for (Image item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.imagesIndex);
        int objects = (value == null) ? 0 : value.size();
        if ((value != null) && (objects == osList.size())) {
            //For lists of equal lengths, we need to set each element directly
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Lazily wraps the tags link column, caching the wrapper in tagsRealmList.
     */
    @Override
    public RealmList<Tag> realmGet$tags() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (tagsRealmList != null) {
            return tagsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.tagsIndex);
            tagsRealmList = new RealmList<Tag>(Tag.class, osList, proxyState.getRealm$realm());
            return tagsRealmList;
        }
    }

    /**
     * Replaces the tag links under the same construction-time guards and write strategy as the
     * other link-list setters. A null value empties the stored list.
     */
    @Override
    public void realmSet$tags(RealmList<Tag> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("tags")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Tag> original = value;
                value = new RealmList<Tag>();
                for (Tag item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.tagsIndex);
        int objects = (value == null) ? 0 : value.size();
        if ((value != null) && (objects == osList.size())) {
            //For lists of equal lengths, we need to set each element directly
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Strings are kept in a value list, fetched with the STRING_LIST type. The wrapper is cached
     * in extImagesRealmList like the link lists.
     */
    @Override
    public RealmList<String> realmGet$extImages() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (extImagesRealmList != null) {
            return extImagesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.extImagesIndex, RealmFieldType.STRING_LIST);
            extImagesRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return extImagesRealmList;
        }
    }

    /**
     * Unlike the link-list setters there is no managed-copy step, since strings need no
     * conversion. There is also no in-place path: the stored list is always cleared and refilled.
     */
    @Override
    public void realmSet$extImages(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when the JSON import fills extImages itself.
            if (proxyState.getExcludeFields$realm().contains("extImages")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.extImagesIndex, RealmFieldType.STRING_LIST);
        // Clearing before the null check means null empties the stored list. With ["a", null] the
        // result is exactly two elements, the second stored as null.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (java.lang.String v : value) {
            // Null elements are allowed because the value list is declared with required false in
            // the schema.
            if (v == null) {
                osList.addNull();
            } else {
                osList.addString(v);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$contentSection() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contentSectionIndex);
    }

    /**
     * contentSection setter with the standard nullable-string handling.
     */
    @Override
    public void realmSet$contentSection(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.contentSectionIndex, row$realm.getIndex(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.contentSectionIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contentSectionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.contentSectionIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$printParentsection() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.printParentsectionIndex);
    }

    /**
     * printParentsection setter with the same construction-time and live paths as the other string
     * columns.
     */
    @Override
    public void realmSet$printParentsection(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.printParentsectionIndex, row$realm.getIndex(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.printParentsectionIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.printParentsectionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.printParentsectionIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$printChildsection() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.printChildsectionIndex);
    }

    /**
     * printChildsection setter with the same rules; null clears the cell.
     */
    @Override
    public void realmSet$printChildsection(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.printChildsectionIndex, row$realm.getIndex(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.printChildsectionIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.printChildsectionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.printChildsectionIndex, value);
    }

    /**
     * Lazily wraps the postauthor link column, caching the wrapper in postauthorRealmList.
     */
    @Override
    public RealmList<Postauthor> realmGet$postauthor() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (postauthorRealmList != null) {
            return postauthorRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.postauthorIndex);
            postauthorRealmList = new RealmList<Postauthor>(Postauthor.class, osList, proxyState.getRealm$realm());
            return postauthorRealmList;
        }
    }

    /**
     * Replaces the postauthor links. The construction guards, the copy of unmanaged items and the
     * equal-size overwrite are the same as in realmSet$byline.
     */
    @Override
    public void realmSet$postauthor(RealmList<Postauthor> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("postauthor")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Postauthor> original = value;
                value = new RealmList<Postauthor>();
                for (Postauthor item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.postauthorIndex);
        int objects = (value == null) ? 0 : value.size();
        if ((value != null) && (objects == osList.size())) {
            //For lists of equal lengths, we need to set each element directly
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * exclusive is a nullable integer column, so null is checked before the stored long is
     * narrowed to int, as for the id key.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$exclusive() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.exclusiveIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.exclusiveIndex);
    }

    /**
     * Takes an Integer: null maps to a null cell, and any other value is unboxed and stored as a
     * long.
     */
    @Override
    public void realmSet$exclusive(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.exclusiveIndex, row$realm.getIndex(), true);
                return;
            }
            row$realm.getTable().setLong(columnInfo.exclusiveIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.exclusiveIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.exclusiveIndex, value);
    }

    /**
     * Required long column returned without narrowing.
     */
    @Override
    public long realmGet$videoId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.videoIdIndex);
    }

    /**
     * videoId setter. Like the other primitive setters it has no null case, and construction-time
     * writes carry the default flag.
     */
    @Override
    public void realmSet$videoId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.videoIdIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.videoIdIndex, value);
    }

    /**
     * Stored as a nullable string, not a number, so callers get back exactly the text that was
     * written.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$duration() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.durationIndex);
    }

    /**
     * duration setter with the standard nullable-string handling.
     */
    @Override
    public void realmSet$duration(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.durationIndex, row$realm.getIndex(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.durationIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.durationIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.durationIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$liveBlog() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.liveBlogIndex);
    }

    /**
     * liveBlog setter. Like every string setter here, null is stored as a null cell.
     */
    @Override
    public void realmSet$liveBlog(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.liveBlogIndex, row$realm.getIndex(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.liveBlogIndex, row$realm.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.liveBlogIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.liveBlogIndex, value);
    }

    /**
     * Describes the ArticleItem table this proxy works with: the class name, 27 persisted and 0
     * computed properties, then every column in declaration order. For scalar columns the three
     * flags are primary key, indexed and required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ArticleItem", 27, 0);
        // id is the primary key and is indexed, and required is false, so a null key is allowed.
        // The lookups in copyOrUpdate, insert and the JSON import depend on this when they search
        // with findFirstNull for a null id.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, false);
        builder.addPersistedProperty("headline", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("introduction", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("parentsection", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("childsection", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("posttype", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("slug", RealmFieldType.STRING, false, false, false);
        // Link lists name their target class; each of the five targets must be part of the same
        // schema.
        builder.addPersistedLinkProperty("byline", RealmFieldType.LIST, "Byline");
        builder.addPersistedLinkProperty("contentWriter", RealmFieldType.LIST, "ContentWriter");
        builder.addPersistedProperty("agency", RealmFieldType.STRING, false, false, false);
        // The four required integer columns (photoCount, updationdate, creationdate, videoId) are
        // the ones whose JSON import throws on null.
        builder.addPersistedProperty("photoCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("city", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("body", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("updationdate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("creationdate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("postUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("images", RealmFieldType.LIST, "Image");
        builder.addPersistedLinkProperty("tags", RealmFieldType.LIST, "Tag");
        // Value list of strings. required false lets its elements be null, which
        // realmSet$extImages and insert rely on when they call addNull.
        builder.addPersistedValueListProperty("extImages", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty("contentSection", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("printParentsection", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("printChildsection", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("postauthor", RealmFieldType.LIST, "Postauthor");
        builder.addPersistedProperty("exclusive", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("videoId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("duration", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("liveBlog", RealmFieldType.STRING, false, false, false);
        // Freezes the builder's content into the description stored in expectedObjectSchemaInfo.
        return builder.build();
    }

    /**
     * Returns the description built when the class loaded; every call gives the same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column indices from the given schema rather than from expectedObjectSchemaInfo.
     */
    public static ArticleItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ArticleItemColumnInfo(schemaInfo);
    }

    /**
     * Creates or updates one ArticleItem from a JSONObject and returns the managed object. With
     * update true, an existing row with the same id is wrapped and overwritten field by field.
     * Otherwise, or when no row matches, a new row is created with that key. Only keys present in
     * the JSON are touched, so absent fields keep their stored or default values.
     */
    @SuppressWarnings("cast")
    public static ArticleItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the names of list fields present in the JSON. They are passed to
        // createObjectInternal so their construction-time defaults are not applied, because the
        // loops below fill them.
        final List<String> excludeFields = new ArrayList<String>(6);
        ArticleItem obj = null;
        // Looks up the row by primary key. org.json's isNull is also true when "id" is missing, so
        // a JSON without id and with update true looks for the row whose key is null.
        if (update) {
            Table table = realm.getTable(ArticleItem.class);
            ArticleItemColumnInfo columnInfo = (ArticleItemColumnInfo) realm.getSchema().getColumnInfo(ArticleItem.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = Table.NO_MATCH;
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            // A match is wrapped in a proxy that does not accept defaults, so constructing it
            // cannot overwrite stored columns. The context is cleared in finally so it does not
            // carry over to the next construction on this thread.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ArticleItem.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_norvito_android_model_articleList_ArticleItemRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched.
        if (obj == null) {
            // For example, {"id":1,"tags":[...]} puts only "tags" into excludeFields, so the other
            // list fields still receive any default values during creation.
            if (json.has("byline")) {
                excludeFields.add("byline");
            }
            if (json.has("contentWriter")) {
                excludeFields.add("contentWriter");
            }
            if (json.has("images")) {
                excludeFields.add("images");
            }
            if (json.has("tags")) {
                excludeFields.add("tags");
            }
            if (json.has("extImages")) {
                excludeFields.add("extImages");
            }
            if (json.has("postauthor")) {
                excludeFields.add("postauthor");
            }
            // For example, {"id": 5} creates the row with key 5, and {"id": null} creates one with
            // a null key. A JSON without id throws here, before any other field is read.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // Passing null as the key creates the row whose primary key is null. true
                    // accepts construction-time defaults, except for the excluded list fields.
                    obj = (io.realm.com_norvito_android_model_articleList_ArticleItemRealmProxy) realm.createObjectInternal(ArticleItem.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_norvito_android_model_articleList_ArticleItemRealmProxy) realm.createObjectInternal(ArticleItem.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // All later writes go through the proxy interface, so they reach the managed row whether
        // obj was found or just created.
        final com_norvito_android_model_articleList_ArticleItemRealmProxyInterface objProxy = (com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) obj;
        // Pattern for nullable strings: an absent key is ignored, an explicit null stores null,
        // and any other value is read with getString.
        if (json.has("headline")) {
            if (json.isNull("headline")) {
                objProxy.realmSet$headline(null);
            } else {
                objProxy.realmSet$headline((String) json.getString("headline"));
            }
        }
        if (json.has("introduction")) {
            if (json.isNull("introduction")) {
                objProxy.realmSet$introduction(null);
            } else {
                objProxy.realmSet$introduction((String) json.getString("introduction"));
            }
        }
        if (json.has("parentsection")) {
            if (json.isNull("parentsection")) {
                objProxy.realmSet$parentsection(null);
            } else {
                objProxy.realmSet$parentsection((String) json.getString("parentsection"));
            }
        }
        if (json.has("childsection")) {
            if (json.isNull("childsection")) {
                objProxy.realmSet$childsection(null);
            } else {
                objProxy.realmSet$childsection((String) json.getString("childsection"));
            }
        }
        if (json.has("posttype")) {
            if (json.isNull("posttype")) {
                objProxy.realmSet$posttype(null);
            } else {
                objProxy.realmSet$posttype((String) json.getString("posttype"));
            }
        }
        if (json.has("slug")) {
            if (json.isNull("slug")) {
                objProxy.realmSet$slug(null);
            } else {
                objProxy.realmSet$slug((String) json.getString("slug"));
            }
        }
        // For list fields, null clears the links through the setter. An array replaces them: the
        // managed list is emptied, then each element is created or updated by the Byline proxy
        // with the same update flag and appended in array order.
        if (json.has("byline")) {
            if (json.isNull("byline")) {
                objProxy.realmSet$byline(null);
            } else {
                // Clearing matters for an updated row; without it the new elements would be added
                // after the old links.
                objProxy.realmGet$byline().clear();
                JSONArray array = json.getJSONArray("byline");
                for (int i = 0; i < array.length(); i++) {
                    // getJSONObject throws JSONException if an element is not an object, and by
                    // then earlier fields have already been written.
                    Byline item = com_norvito_android_model_BylineRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$byline().add(item);
                }
            }
        }
        if (json.has("contentWriter")) {
            if (json.isNull("contentWriter")) {
                objProxy.realmSet$contentWriter(null);
            } else {
                // Same clear-then-append replacement as byline, with ContentWriter elements
                // created by their own proxy.
                objProxy.realmGet$contentWriter().clear();
                JSONArray array = json.getJSONArray("contentWriter");
                for (int i = 0; i < array.length(); i++) {
                    ContentWriter item = com_norvito_android_model_ContentWriterRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$contentWriter().add(item);
                }
            }
        }
        if (json.has("agency")) {
            if (json.isNull("agency")) {
                objProxy.realmSet$agency(null);
            } else {
                objProxy.realmSet$agency((String) json.getString("agency"));
            }
        }
        // Required column: an explicit null throws IllegalArgumentException instead of storing 0,
        // and the fields handled above are already written when it does.
        if (json.has("photoCount")) {
            if (json.isNull("photoCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'photoCount' to null.");
            } else {
                objProxy.realmSet$photoCount((int) json.getInt("photoCount"));
            }
        }
        if (json.has("city")) {
            if (json.isNull("city")) {
                objProxy.realmSet$city(null);
            } else {
                objProxy.realmSet$city((String) json.getString("city"));
            }
        }
        if (json.has("body")) {
            if (json.isNull("body")) {
                objProxy.realmSet$body(null);
            } else {
                objProxy.realmSet$body((String) json.getString("body"));
            }
        }
        // Read with getLong so the full 64-bit value is kept; null is rejected because the column
        // is required.
        if (json.has("updationdate")) {
            if (json.isNull("updationdate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updationdate' to null.");
            } else {
                objProxy.realmSet$updationdate((long) json.getLong("updationdate"));
            }
        }
        if (json.has("creationdate")) {
            if (json.isNull("creationdate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'creationdate' to null.");
            } else {
                objProxy.realmSet$creationdate((long) json.getLong("creationdate"));
            }
        }
        if (json.has("postUrl")) {
            if (json.isNull("postUrl")) {
                objProxy.realmSet$postUrl(null);
            } else {
                objProxy.realmSet$postUrl((String) json.getString("postUrl"));
            }
        }
        // images array replaces the stored links after a clear; each element is built by the Image
        // proxy with the same update flag.
        if (json.has("images")) {
            if (json.isNull("images")) {
                objProxy.realmSet$images(null);
            } else {
                objProxy.realmGet$images().clear();
                JSONArray array = json.getJSONArray("images");
                for (int i = 0; i < array.length(); i++) {
                    Image item = com_norvito_android_model_ImageRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$images().add(item);
                }
            }
        }
        // tags array handled the same way, each element created or updated through the Tag proxy.
        if (json.has("tags")) {
            if (json.isNull("tags")) {
                objProxy.realmSet$tags(null);
            } else {
                objProxy.realmGet$tags().clear();
                JSONArray array = json.getJSONArray("tags");
                for (int i = 0; i < array.length(); i++) {
                    Tag item = com_norvito_android_model_TagRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$tags().add(item);
                }
            }
        }
        // extImages is passed to the shared helper as the managed list plus the key name, rather
        // than handled in an inline branch like the other fields.
        io.realm.ProxyUtils.setRealmListWithJsonObject(objProxy.realmGet$extImages(), json, "extImages");
        if (json.has("contentSection")) {
            if (json.isNull("contentSection")) {
                objProxy.realmSet$contentSection(null);
            } else {
                objProxy.realmSet$contentSection((String) json.getString("contentSection"));
            }
        }
        if (json.has("printParentsection")) {
            if (json.isNull("printParentsection")) {
                objProxy.realmSet$printParentsection(null);
            } else {
                objProxy.realmSet$printParentsection((String) json.getString("printParentsection"));
            }
        }
        if (json.has("printChildsection")) {
            if (json.isNull("printChildsection")) {
                objProxy.realmSet$printChildsection(null);
            } else {
                objProxy.realmSet$printChildsection((String) json.getString("printChildsection"));
            }
        }
        // postauthor array replaces the stored links in array order; an explicit null empties
        // them.
        if (json.has("postauthor")) {
            if (json.isNull("postauthor")) {
                objProxy.realmSet$postauthor(null);
            } else {
                objProxy.realmGet$postauthor().clear();
                JSONArray array = json.getJSONArray("postauthor");
                for (int i = 0; i < array.length(); i++) {
                    Postauthor item = com_norvito_android_model_PostauthorRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$postauthor().add(item);
                }
            }
        }
        // Nullable integer: an explicit null is stored, unlike for photoCount.
        if (json.has("exclusive")) {
            if (json.isNull("exclusive")) {
                objProxy.realmSet$exclusive(null);
            } else {
                objProxy.realmSet$exclusive((int) json.getInt("exclusive"));
            }
        }
        // Required long: null throws, anything else is read as a long.
        if (json.has("videoId")) {
            if (json.isNull("videoId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'videoId' to null.");
            } else {
                objProxy.realmSet$videoId((long) json.getLong("videoId"));
            }
        }
        if (json.has("duration")) {
            if (json.isNull("duration")) {
                objProxy.realmSet$duration(null);
            } else {
                objProxy.realmSet$duration((String) json.getString("duration"));
            }
        }
        if (json.has("liveBlog")) {
            if (json.isNull("liveBlog")) {
                objProxy.realmSet$liveBlog(null);
            } else {
                objProxy.realmSet$liveBlog((String) json.getString("liveBlog"));
            }
        }
        // Returns the proxy, which is either the wrapped existing row or the newly created one.
        return obj;
    }

    /**
     * Reads one ArticleItem object from a streaming JsonReader into an unmanaged ArticleItem, then
     * copies it into the Realm with copyToRealm, with no update-by-key step. Fields absent from
     * the stream keep the model's own initial values.
     */
    public static ArticleItem createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // Nothing is written to the Realm until the whole object has been read and its primary key
        // seen.
        final ArticleItem obj = new ArticleItem();
        final com_norvito_android_model_articleList_ArticleItemRealmProxyInterface objProxy = (com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Key order in the stream does not matter, because each name is matched by string
            // comparison.
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                // Set even for a null id, since a null key is allowed; only a missing id fails
                // below.
                jsonHasPrimaryKey = true;
            } else if (name.equals("headline")) {
                // A null token must be consumed with skipValue before moving on; otherwise the
                // next nextName call would meet the value instead of a name.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$headline((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$headline(null);
                }
            } else if (name.equals("introduction")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$introduction((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$introduction(null);
                }
            } else if (name.equals("parentsection")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$parentsection((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$parentsection(null);
                }
            } else if (name.equals("childsection")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$childsection((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$childsection(null);
                }
            } else if (name.equals("posttype")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$posttype((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$posttype(null);
                }
            } else if (name.equals("slug")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$slug((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$slug(null);
                }
            } else if (name.equals("byline")) {
                // A null array stores null for the list. Otherwise a fresh list is installed
                // before the elements are read, so the add calls below have a list to append to.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$byline(null);
                } else {
                    objProxy.realmSet$byline(new RealmList<Byline>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // The Byline proxy reads one element object from the shared reader, which
                        // stays positioned for the next element or the end of the array.
                        Byline item = com_norvito_android_model_BylineRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$byline().add(item);
                    }
                    // Closing the array keeps the reader aligned for the next field name.
                    reader.endArray();
                }
            } else if (name.equals("contentWriter")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$contentWriter(null);
                } else {
                    objProxy.realmSet$contentWriter(new RealmList<ContentWriter>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ContentWriter item = com_norvito_android_model_ContentWriterRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$contentWriter().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("agency")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$agency((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$agency(null);
                }
            } else if (name.equals("photoCount")) {
                // Required column: a null token is consumed and then rejected with
                // IllegalArgumentException.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'photoCount' to null.");
                } else {
                    objProxy.realmSet$photoCount((int) reader.nextInt());
                }
            } else if (name.equals("city")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$city((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$city(null);
                }
            } else if (name.equals("body")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$body((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$body(null);
                }
            } else if (name.equals("updationdate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updationdate' to null.");
                } else {
                    objProxy.realmSet$updationdate((long) reader.nextLong());
                }
            } else if (name.equals("creationdate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'creationdate' to null.");
                } else {
                    objProxy.realmSet$creationdate((long) reader.nextLong());
                }
            } else if (name.equals("postUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$postUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$postUrl(null);
                }
            } else if (name.equals("images")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$images(null);
                } else {
                    // A fresh list is installed first, and each Image is read by its proxy from
                    // the same reader and appended.
                    objProxy.realmSet$images(new RealmList<Image>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Image item = com_norvito_android_model_ImageRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$images().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("tags")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$tags(null);
                } else {
                    objProxy.realmSet$tags(new RealmList<Tag>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Tag item = com_norvito_android_model_TagRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$tags().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("extImages")) {
                // Parsing and null handling for the string array are done by the shared helper,
                // which returns the list to install.
                objProxy.realmSet$extImages(io.realm.ProxyUtils.<String>createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("contentSection")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$contentSection((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$contentSection(null);
                }
            } else if (name.equals("printParentsection")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$printParentsection((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$printParentsection(null);
                }
            } else if (name.equals("printChildsection")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$printChildsection((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$printChildsection(null);
                }
            } else if (name.equals("postauthor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$postauthor(null);
                } else {
                    objProxy.realmSet$postauthor(new RealmList<Postauthor>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Postauthor item = com_norvito_android_model_PostauthorRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$postauthor().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("exclusive")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$exclusive((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$exclusive(null);
                }
            } else if (name.equals("videoId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'videoId' to null.");
                } else {
                    objProxy.realmSet$videoId((long) reader.nextLong());
                }
            } else if (name.equals("duration")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$duration((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$duration(null);
                }
            } else if (name.equals("liveBlog")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$liveBlog((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$liveBlog(null);
                }
            } else {
                // Unknown keys are skipped together with their values, so extra fields in the
                // input are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been read, so a missing id is reported once the
        // reader has reached the end of the object.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealm turns the staged object, with its nested list items, into managed rows and
        // returns the managed copy.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The thread-local context is set only for the duration
     * of the constructor, which reads it through realm$injectObjectContext, and is cleared right
     * after.
     */
    private static com_norvito_android_model_articleList_ArticleItemRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false means construction-time defaults are not written, and the empty list excludes no
        // fields.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ArticleItem.class), false, Collections.<String> emptyList());
        io.realm.com_norvito_android_model_articleList_ArticleItemRealmProxy obj = new io.realm.com_norvito_android_model_articleList_ArticleItemRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for copying an ArticleItem into the Realm. Managed objects of the same Realm
     * file are returned unchanged and cache hits are reused. Otherwise the method updates the row
     * with the matching primary key (only when update is true) or creates a new row through copy.
     */
    public static ArticleItem copyOrUpdate(Realm realm, ArticleItemColumnInfo columnInfo, ArticleItem object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxyObject = (RealmObjectProxy) object;
            if (proxyObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxyObject.realmGet$proxyState().getRealm$realm();
                // Managed objects from another thread are refused; this check runs before the path
                // check.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object from the same Realm file is already stored, so nothing is copied. An
                // object managed by a different file on this thread falls through and is copied
                // like an unmanaged one.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to their managed counterparts for one copy operation, so an
        // object reachable twice, or through a cycle, is written only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ArticleItem) cachedRealmObject;
        }

        com_norvito_android_model_articleList_ArticleItemRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ArticleItem.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = Table.NO_MATCH;
            // The key is looked up with findFirstNull for a null id and with findFirstLong
            // otherwise. For example, id 42 matches the first row whose id column holds 42.
            Object primaryKeyValue = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstLong(pkColumnIndex, ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // The proxy is put in the cache before update runs, so children that link back
                    // to this object resolve to it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_norvito_android_model_articleList_ArticleItemRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row has this key, so the update request becomes a plain copy that creates the
                // row.
                canUpdate = false;
            }
        }

        // update overwrites the existing row and copy creates a new one; both receive the same
        // cache and flags.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new ArticleItem row from newObject's values and returns the managed proxy for it.
     * The scalar columns and the extImages string list are gathered in an OsObjectBuilder and
     * written as one new object, and then each link list is filled.
     */
    public static ArticleItem copy(Realm realm, ArticleItemColumnInfo columnInfo, ArticleItem newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // copy is public, so it repeats the cache check for callers that do not go through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ArticleItem) cachedRealmObject;
        }

        com_norvito_android_model_articleList_ArticleItemRealmProxyInterface unmanagedSource = (com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) newObject;

        Table table = realm.getTable(ArticleItem.class);
        // flags are passed to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idIndex, unmanagedSource.realmGet$id());
        // Every non-link column goes into the builder, including the primary key added just above;
        // string values may be null.
        builder.addString(columnInfo.headlineIndex, unmanagedSource.realmGet$headline());
        builder.addString(columnInfo.introductionIndex, unmanagedSource.realmGet$introduction());
        builder.addString(columnInfo.parentsectionIndex, unmanagedSource.realmGet$parentsection());
        builder.addString(columnInfo.childsectionIndex, unmanagedSource.realmGet$childsection());
        builder.addString(columnInfo.posttypeIndex, unmanagedSource.realmGet$posttype());
        builder.addString(columnInfo.slugIndex, unmanagedSource.realmGet$slug());
        builder.addString(columnInfo.agencyIndex, unmanagedSource.realmGet$agency());
        builder.addInteger(columnInfo.photoCountIndex, unmanagedSource.realmGet$photoCount());
        builder.addString(columnInfo.cityIndex, unmanagedSource.realmGet$city());
        builder.addString(columnInfo.bodyIndex, unmanagedSource.realmGet$body());
        builder.addInteger(columnInfo.updationdateIndex, unmanagedSource.realmGet$updationdate());
        builder.addInteger(columnInfo.creationdateIndex, unmanagedSource.realmGet$creationdate());
        builder.addString(columnInfo.postUrlIndex, unmanagedSource.realmGet$postUrl());
        // extImages holds no object references, so it is passed with the scalars through the
        // builder instead of being linked afterwards.
        builder.addStringList(columnInfo.extImagesIndex, unmanagedSource.realmGet$extImages());
        builder.addString(columnInfo.contentSectionIndex, unmanagedSource.realmGet$contentSection());
        builder.addString(columnInfo.printParentsectionIndex, unmanagedSource.realmGet$printParentsection());
        builder.addString(columnInfo.printChildsectionIndex, unmanagedSource.realmGet$printChildsection());
        builder.addInteger(columnInfo.exclusiveIndex, unmanagedSource.realmGet$exclusive());
        builder.addInteger(columnInfo.videoIdIndex, unmanagedSource.realmGet$videoId());
        builder.addString(columnInfo.durationIndex, unmanagedSource.realmGet$duration());
        builder.addString(columnInfo.liveBlogIndex, unmanagedSource.realmGet$liveBlog());

        // Create the underlying object and cache it before setting any object/objectlists (this
        // will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy does not accept defaults, so its construction cannot overwrite the values just
        // written.
        io.realm.com_norvito_android_model_articleList_ArticleItemRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Cached before any link list is filled. If a child links back to newObject, the recursion
        // finds this proxy instead of copying newObject a second time.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<Byline> bylineUnmanagedList = unmanagedSource.realmGet$byline();
        // A null source list leaves the new row's list untouched. Otherwise the managed list is
        // cleared and refilled in the source's order.
        if (bylineUnmanagedList != null) {
            RealmList<Byline> bylineManagedList = realmObjectCopy.realmGet$byline();
            bylineManagedList.clear();
            for (int i = 0; i < bylineUnmanagedList.size(); i++) {
                Byline bylineUnmanagedItem = bylineUnmanagedList.get(i);
                // A cache hit means this Byline was already copied earlier in the same operation,
                // so its managed copy is linked again rather than duplicated.
                Byline cachebyline = (Byline) cache.get(bylineUnmanagedItem);
                if (cachebyline != null) {
                    bylineManagedList.add(cachebyline);
                } else {
                    // Otherwise the Byline proxy copies or updates the item with the same update
                    // flag and shared cache, and the managed object it returns is linked.
                    bylineManagedList.add(com_norvito_android_model_BylineRealmProxy.copyOrUpdate(realm, (com_norvito_android_model_BylineRealmProxy.BylineColumnInfo) realm.getSchema().getColumnInfo(Byline.class), bylineUnmanagedItem, update, cache, flags));
                }
            }
        }

        RealmList<ContentWriter> contentWriterUnmanagedList = unmanagedSource.realmGet$contentWriter();
        // contentWriter, images, tags and postauthor go through the same cache-then-copyOrUpdate
        // steps as byline, each with its own child proxy and column info.
        if (contentWriterUnmanagedList != null) {
            RealmList<ContentWriter> contentWriterManagedList = realmObjectCopy.realmGet$contentWriter();
            contentWriterManagedList.clear();
            for (int i = 0; i < contentWriterUnmanagedList.size(); i++) {
                ContentWriter contentWriterUnmanagedItem = contentWriterUnmanagedList.get(i);
                ContentWriter cachecontentWriter = (ContentWriter) cache.get(contentWriterUnmanagedItem);
                if (cachecontentWriter != null) {
                    contentWriterManagedList.add(cachecontentWriter);
                } else {
                    contentWriterManagedList.add(com_norvito_android_model_ContentWriterRealmProxy.copyOrUpdate(realm, (com_norvito_android_model_ContentWriterRealmProxy.ContentWriterColumnInfo) realm.getSchema().getColumnInfo(ContentWriter.class), contentWriterUnmanagedItem, update, cache, flags));
                }
            }
        }

        RealmList<Image> imagesUnmanagedList = unmanagedSource.realmGet$images();
        if (imagesUnmanagedList != null) {
            RealmList<Image> imagesManagedList = realmObjectCopy.realmGet$images();
            imagesManagedList.clear();
            for (int i = 0; i < imagesUnmanagedList.size(); i++) {
                Image imagesUnmanagedItem = imagesUnmanagedList.get(i);
                Image cacheimages = (Image) cache.get(imagesUnmanagedItem);
                if (cacheimages != null) {
                    imagesManagedList.add(cacheimages);
                } else {
                    imagesManagedList.add(com_norvito_android_model_ImageRealmProxy.copyOrUpdate(realm, (com_norvito_android_model_ImageRealmProxy.ImageColumnInfo) realm.getSchema().getColumnInfo(Image.class), imagesUnmanagedItem, update, cache, flags));
                }
            }
        }

        RealmList<Tag> tagsUnmanagedList = unmanagedSource.realmGet$tags();
        if (tagsUnmanagedList != null) {
            RealmList<Tag> tagsManagedList = realmObjectCopy.realmGet$tags();
            tagsManagedList.clear();
            for (int i = 0; i < tagsUnmanagedList.size(); i++) {
                Tag tagsUnmanagedItem = tagsUnmanagedList.get(i);
                Tag cachetags = (Tag) cache.get(tagsUnmanagedItem);
                if (cachetags != null) {
                    tagsManagedList.add(cachetags);
                } else {
                    tagsManagedList.add(com_norvito_android_model_TagRealmProxy.copyOrUpdate(realm, (com_norvito_android_model_TagRealmProxy.TagColumnInfo) realm.getSchema().getColumnInfo(Tag.class), tagsUnmanagedItem, update, cache, flags));
                }
            }
        }

        RealmList<Postauthor> postauthorUnmanagedList = unmanagedSource.realmGet$postauthor();
        if (postauthorUnmanagedList != null) {
            RealmList<Postauthor> postauthorManagedList = realmObjectCopy.realmGet$postauthor();
            postauthorManagedList.clear();
            for (int i = 0; i < postauthorUnmanagedList.size(); i++) {
                Postauthor postauthorUnmanagedItem = postauthorUnmanagedList.get(i);
                Postauthor cachepostauthor = (Postauthor) cache.get(postauthorUnmanagedItem);
                if (cachepostauthor != null) {
                    postauthorManagedList.add(cachepostauthor);
                } else {
                    postauthorManagedList.add(com_norvito_android_model_PostauthorRealmProxy.copyOrUpdate(realm, (com_norvito_android_model_PostauthorRealmProxy.PostauthorColumnInfo) realm.getSchema().getColumnInfo(Postauthor.class), postauthorUnmanagedItem, update, cache, flags));
                }
            }
        }

        // The returned object is managed and registered in cache under newObject.
        return realmObjectCopy;
    }

    /**
     * Writes one ArticleItem into the table by raw row index and returns that index, without
     * building a proxy for the new row. An existing key is an error here, unlike in
     * insertOrUpdate.
     */
    public static long insert(Realm realm, ArticleItem object, Map<RealmModel, Long> cache) {
        // An object already stored in this Realm file is not inserted again; its own row index is
        // returned.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ArticleItem.class);
        // The native table pointer is reused by the static Table.native* setters for every column
        // of this row.
        long tableNativePtr = table.getNativePtr();
        ArticleItemColumnInfo columnInfo = (ArticleItemColumnInfo) realm.getSchema().getColumnInfo(ArticleItem.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$id();
        // Duplicate check by key. For id 7, when a row already holds 7, nativeFindFirstInt returns
        // that row's index and throwDuplicatePrimaryKeyException is called. Only NO_MATCH leads to
        // a new row.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the link lists are written, so a child that points back to this object
        // reuses the row instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$headline = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$headline();
        // On a fresh row, a null string is simply not written, so the cell keeps the value the row
        // was created with.
        if (realmGet$headline != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headlineIndex, rowIndex, realmGet$headline, false);
        }
        String realmGet$introduction = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$introduction();
        if (realmGet$introduction != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.introductionIndex, rowIndex, realmGet$introduction, false);
        }
        String realmGet$parentsection = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$parentsection();
        if (realmGet$parentsection != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parentsectionIndex, rowIndex, realmGet$parentsection, false);
        }
        String realmGet$childsection = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$childsection();
        if (realmGet$childsection != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.childsectionIndex, rowIndex, realmGet$childsection, false);
        }
        String realmGet$posttype = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$posttype();
        if (realmGet$posttype != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.posttypeIndex, rowIndex, realmGet$posttype, false);
        }
        String realmGet$slug = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$slug();
        if (realmGet$slug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.slugIndex, rowIndex, realmGet$slug, false);
        }

        // Each element is looked up in cache first. A missing one is inserted through the Byline
        // proxy, and the returned row index is appended.
        RealmList<Byline> bylineList = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$byline();
        if (bylineList != null) {
            // OsList over this row's byline column. Because the row is new, entries are only
            // appended, never replaced.
            OsList bylineOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.bylineIndex);
            for (Byline bylineItem : bylineList) {
                // Here cache maps source objects to row indices, not to proxies as in copy.
                Long cacheItemIndexbyline = cache.get(bylineItem);
                if (cacheItemIndexbyline == null) {
                    cacheItemIndexbyline = com_norvito_android_model_BylineRealmProxy.insert(realm, bylineItem, cache);
                }
                bylineOsList.addRow(cacheItemIndexbyline);
            }
        }

        RealmList<ContentWriter> contentWriterList = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$contentWriter();
        if (contentWriterList != null) {
            OsList contentWriterOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.contentWriterIndex);
            for (ContentWriter contentWriterItem : contentWriterList) {
                Long cacheItemIndexcontentWriter = cache.get(contentWriterItem);
                if (cacheItemIndexcontentWriter == null) {
                    cacheItemIndexcontentWriter = com_norvito_android_model_ContentWriterRealmProxy.insert(realm, contentWriterItem, cache);
                }
                contentWriterOsList.addRow(cacheItemIndexcontentWriter);
            }
        }

        String realmGet$agency = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$agency();
        if (realmGet$agency != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.agencyIndex, rowIndex, realmGet$agency, false);
        }
        // Required int columns are written unconditionally, because a primitive getter has no null
        // to skip.
        Table.nativeSetLong(tableNativePtr, columnInfo.photoCountIndex, rowIndex, ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$photoCount(), false);
        String realmGet$city = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$city();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, rowIndex, realmGet$city, false);
        }
        String realmGet$body = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$body();
        if (realmGet$body != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bodyIndex, rowIndex, realmGet$body, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.updationdateIndex, rowIndex, ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$updationdate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.creationdateIndex, rowIndex, ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$creationdate(), false);
        String realmGet$postUrl = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$postUrl();
        if (realmGet$postUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postUrlIndex, rowIndex, realmGet$postUrl, false);
        }

        RealmList<Image> imagesList = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$images();
        if (imagesList != null) {
            OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesIndex);
            for (Image imagesItem : imagesList) {
                Long cacheItemIndeximages = cache.get(imagesItem);
                if (cacheItemIndeximages == null) {
                    cacheItemIndeximages = com_norvito_android_model_ImageRealmProxy.insert(realm, imagesItem, cache);
                }
                imagesOsList.addRow(cacheItemIndeximages);
            }
        }

        RealmList<Tag> tagsList = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$tags();
        if (tagsList != null) {
            OsList tagsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tagsIndex);
            for (Tag tagsItem : tagsList) {
                Long cacheItemIndextags = cache.get(tagsItem);
                if (cacheItemIndextags == null) {
                    cacheItemIndextags = com_norvito_android_model_TagRealmProxy.insert(realm, tagsItem, cache);
                }
                tagsOsList.addRow(cacheItemIndextags);
            }
        }

        // Strings are appended directly, and null elements become null entries.
        RealmList<String> extImagesList = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$extImages();
        if (extImagesList != null) {
            OsList extImagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.extImagesIndex);
            for (String extImagesItem : extImagesList) {
                if (extImagesItem == null) {
                    extImagesOsList.addNull();
                } else {
                    extImagesOsList.addString(extImagesItem);
                }
            }
        }

        String realmGet$contentSection = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$contentSection();
        if (realmGet$contentSection != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentSectionIndex, rowIndex, realmGet$contentSection, false);
        }
        String realmGet$printParentsection = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$printParentsection();
        if (realmGet$printParentsection != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.printParentsectionIndex, rowIndex, realmGet$printParentsection, false);
        }
        String realmGet$printChildsection = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$printChildsection();
        if (realmGet$printChildsection != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.printChildsectionIndex, rowIndex, realmGet$printChildsection, false);
        }

        RealmList<Postauthor> postauthorList = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$postauthor();
        if (postauthorList != null) {
            OsList postauthorOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.postauthorIndex);
            for (Postauthor postauthorItem : postauthorList) {
                Long cacheItemIndexpostauthor = cache.get(postauthorItem);
                if (cacheItemIndexpostauthor == null) {
                    cacheItemIndexpostauthor = com_norvito_android_model_PostauthorRealmProxy.insert(realm, postauthorItem, cache);
                }
                postauthorOsList.addRow(cacheItemIndexpostauthor);
            }
        }

        Integer realmGet$exclusive = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$exclusive();
        if (realmGet$exclusive != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.exclusiveIndex, rowIndex, realmGet$exclusive, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.videoIdIndex, rowIndex, ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$videoId(), false);
        String realmGet$duration = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$duration();
        if (realmGet$duration != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.durationIndex, rowIndex, realmGet$duration, false);
        }
        String realmGet$liveBlog = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$liveBlog();
        if (realmGet$liveBlog != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.liveBlogIndex, rowIndex, realmGet$liveBlog, false);
        }
        // Returns the index of the row just created.
        return rowIndex;
    }

    /**
     * Bulk form of insert for many ArticleItems, sharing one table pointer and one column info.
     * Objects already in cache are skipped, so an item repeated in the iterator is inserted once.
     * For the rest the steps match single-object insert, including the duplicate-key exception,
     * but nothing is returned.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ArticleItem.class);
        long tableNativePtr = table.getNativePtr();
        ArticleItemColumnInfo columnInfo = (ArticleItemColumnInfo) realm.getSchema().getColumnInfo(ArticleItem.class);
        long pkColumnIndex = columnInfo.idIndex;
        ArticleItem object = null;
        while (objects.hasNext()) {
            object = (ArticleItem) objects.next();
            if(!cache.containsKey(object)) {
                // A managed object of this Realm file is recorded with its existing row index,
                // which later references to it in this batch reuse.
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // From here the loop body repeats single-object insert for this element. A failure
                // such as a duplicate key stops the whole loop, and earlier elements stay written.
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$id());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$headline = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$headline();
                if (realmGet$headline != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.headlineIndex, rowIndex, realmGet$headline, false);
                }
                String realmGet$introduction = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$introduction();
                if (realmGet$introduction != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.introductionIndex, rowIndex, realmGet$introduction, false);
                }
                String realmGet$parentsection = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$parentsection();
                if (realmGet$parentsection != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.parentsectionIndex, rowIndex, realmGet$parentsection, false);
                }
                String realmGet$childsection = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$childsection();
                if (realmGet$childsection != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.childsectionIndex, rowIndex, realmGet$childsection, false);
                }
                String realmGet$posttype = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$posttype();
                if (realmGet$posttype != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.posttypeIndex, rowIndex, realmGet$posttype, false);
                }
                String realmGet$slug = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$slug();
                if (realmGet$slug != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.slugIndex, rowIndex, realmGet$slug, false);
                }

                RealmList<Byline> bylineList = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$byline();
                if (bylineList != null) {
                    OsList bylineOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.bylineIndex);
                    for (Byline bylineItem : bylineList) {
                        Long cacheItemIndexbyline = cache.get(bylineItem);
                        if (cacheItemIndexbyline == null) {
                            cacheItemIndexbyline = com_norvito_android_model_BylineRealmProxy.insert(realm, bylineItem, cache);
                        }
                        bylineOsList.addRow(cacheItemIndexbyline);
                    }
                }

                RealmList<ContentWriter> contentWriterList = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$contentWriter();
                if (contentWriterList != null) {
                    OsList contentWriterOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.contentWriterIndex);
                    for (ContentWriter contentWriterItem : contentWriterList) {
                        Long cacheItemIndexcontentWriter = cache.get(contentWriterItem);
                        if (cacheItemIndexcontentWriter == null) {
                            cacheItemIndexcontentWriter = com_norvito_android_model_ContentWriterRealmProxy.insert(realm, contentWriterItem, cache);
                        }
                        contentWriterOsList.addRow(cacheItemIndexcontentWriter);
                    }
                }

                String realmGet$agency = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$agency();
                if (realmGet$agency != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.agencyIndex, rowIndex, realmGet$agency, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.photoCountIndex, rowIndex, ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$photoCount(), false);
                String realmGet$city = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$city();
                if (realmGet$city != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, rowIndex, realmGet$city, false);
                }
                String realmGet$body = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$body();
                if (realmGet$body != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bodyIndex, rowIndex, realmGet$body, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.updationdateIndex, rowIndex, ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$updationdate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.creationdateIndex, rowIndex, ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$creationdate(), false);
                String realmGet$postUrl = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$postUrl();
                if (realmGet$postUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.postUrlIndex, rowIndex, realmGet$postUrl, false);
                }

                RealmList<Image> imagesList = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$images();
                if (imagesList != null) {
                    OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesIndex);
                    for (Image imagesItem : imagesList) {
                        Long cacheItemIndeximages = cache.get(imagesItem);
                        if (cacheItemIndeximages == null) {
                            cacheItemIndeximages = com_norvito_android_model_ImageRealmProxy.insert(realm, imagesItem, cache);
                        }
                        imagesOsList.addRow(cacheItemIndeximages);
                    }
                }

                RealmList<Tag> tagsList = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$tags();
                if (tagsList != null) {
                    OsList tagsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tagsIndex);
                    for (Tag tagsItem : tagsList) {
                        Long cacheItemIndextags = cache.get(tagsItem);
                        if (cacheItemIndextags == null) {
                            cacheItemIndextags = com_norvito_android_model_TagRealmProxy.insert(realm, tagsItem, cache);
                        }
                        tagsOsList.addRow(cacheItemIndextags);
                    }
                }

                RealmList<String> extImagesList = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$extImages();
                if (extImagesList != null) {
                    OsList extImagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.extImagesIndex);
                    for (String extImagesItem : extImagesList) {
                        if (extImagesItem == null) {
                            extImagesOsList.addNull();
                        } else {
                            extImagesOsList.addString(extImagesItem);
                        }
                    }
                }

                String realmGet$contentSection = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$contentSection();
                if (realmGet$contentSection != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contentSectionIndex, rowIndex, realmGet$contentSection, false);
                }
                String realmGet$printParentsection = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$printParentsection();
                if (realmGet$printParentsection != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.printParentsectionIndex, rowIndex, realmGet$printParentsection, false);
                }
                String realmGet$printChildsection = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$printChildsection();
                if (realmGet$printChildsection != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.printChildsectionIndex, rowIndex, realmGet$printChildsection, false);
                }

                RealmList<Postauthor> postauthorList = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$postauthor();
                if (postauthorList != null) {
                    OsList postauthorOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.postauthorIndex);
                    for (Postauthor postauthorItem : postauthorList) {
                        Long cacheItemIndexpostauthor = cache.get(postauthorItem);
                        if (cacheItemIndexpostauthor == null) {
                            cacheItemIndexpostauthor = com_norvito_android_model_PostauthorRealmProxy.insert(realm, postauthorItem, cache);
                        }
                        postauthorOsList.addRow(cacheItemIndexpostauthor);
                    }
                }

                Integer realmGet$exclusive = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$exclusive();
                if (realmGet$exclusive != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.exclusiveIndex, rowIndex, realmGet$exclusive, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.videoIdIndex, rowIndex, ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$videoId(), false);
                String realmGet$duration = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$duration();
                if (realmGet$duration != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.durationIndex, rowIndex, realmGet$duration, false);
                }
                String realmGet$liveBlog = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$liveBlog();
                if (realmGet$liveBlog != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.liveBlogIndex, rowIndex, realmGet$liveBlog, false);
                }
            }
        }
    }

    /**
     * Writes one ArticleItem by row index, creating the row if its key is new and overwriting it
     * otherwise. Unlike insert, every column is written: nulls are stored as nulls, and the link
     * lists and extImages are made to match the object exactly.
     */
    public static long insertOrUpdate(Realm realm, ArticleItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ArticleItem.class);
        long tableNativePtr = table.getNativePtr();
        ArticleItemColumnInfo columnInfo = (ArticleItemColumnInfo) realm.getSchema().getColumnInfo(ArticleItem.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$id());
        }
        // No duplicate-key exception here: an existing row with the same id is reused and
        // overwritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        String realmGet$headline = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$headline();
        if (realmGet$headline != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headlineIndex, rowIndex, realmGet$headline, false);
        } else {
            // Writing null explicitly clears a value already in the row, which insert does not
            // need to do because its row is new. For example, a stored headline "A" and an object
            // headline null leave the cell null.
            Table.nativeSetNull(tableNativePtr, columnInfo.headlineIndex, rowIndex, false);
        }
        String realmGet$introduction = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$introduction();
        if (realmGet$introduction != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.introductionIndex, rowIndex, realmGet$introduction, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.introductionIndex, rowIndex, false);
        }
        String realmGet$parentsection = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$parentsection();
        if (realmGet$parentsection != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parentsectionIndex, rowIndex, realmGet$parentsection, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.parentsectionIndex, rowIndex, false);
        }
        String realmGet$childsection = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$childsection();
        if (realmGet$childsection != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.childsectionIndex, rowIndex, realmGet$childsection, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.childsectionIndex, rowIndex, false);
        }
        String realmGet$posttype = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$posttype();
        if (realmGet$posttype != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.posttypeIndex, rowIndex, realmGet$posttype, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.posttypeIndex, rowIndex, false);
        }
        String realmGet$slug = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$slug();
        if (realmGet$slug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.slugIndex, rowIndex, realmGet$slug, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.slugIndex, rowIndex, false);
        }

        // The OsList is opened before the null check because both branches need either its current
        // size or a removeAll.
        OsList bylineOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.bylineIndex);
        RealmList<Byline> bylineList = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$byline();
        // When the sizes match, each slot is overwritten; for example, 2 stored links and 2 new
        // items become setRow(0) and setRow(1). Otherwise, including for a null list, the list is
        // emptied and rebuilt, and for null it stays empty.
        if (bylineList != null && bylineList.size() == bylineOsList.size()) {
            int objects = bylineList.size();
            for (int i = 0; i < objects; i++) {
                Byline bylineItem = bylineList.get(i);
                Long cacheItemIndexbyline = cache.get(bylineItem);
                if (cacheItemIndexbyline == null) {
                    // Children are written with insertOrUpdate as well, not with insert.
                    cacheItemIndexbyline = com_norvito_android_model_BylineRealmProxy.insertOrUpdate(realm, bylineItem, cache);
                }
                bylineOsList.setRow(i, cacheItemIndexbyline);
            }
        } else {
            bylineOsList.removeAll();
            if (bylineList != null) {
                for (Byline bylineItem : bylineList) {
                    Long cacheItemIndexbyline = cache.get(bylineItem);
                    if (cacheItemIndexbyline == null) {
                        cacheItemIndexbyline = com_norvito_android_model_BylineRealmProxy.insertOrUpdate(realm, bylineItem, cache);
                    }
                    bylineOsList.addRow(cacheItemIndexbyline);
                }
            }
        }

        OsList contentWriterOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.contentWriterIndex);
        RealmList<ContentWriter> contentWriterList = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$contentWriter();
        if (contentWriterList != null && contentWriterList.size() == contentWriterOsList.size()) {
            int objects = contentWriterList.size();
            for (int i = 0; i < objects; i++) {
                ContentWriter contentWriterItem = contentWriterList.get(i);
                Long cacheItemIndexcontentWriter = cache.get(contentWriterItem);
                if (cacheItemIndexcontentWriter == null) {
                    cacheItemIndexcontentWriter = com_norvito_android_model_ContentWriterRealmProxy.insertOrUpdate(realm, contentWriterItem, cache);
                }
                contentWriterOsList.setRow(i, cacheItemIndexcontentWriter);
            }
        } else {
            contentWriterOsList.removeAll();
            if (contentWriterList != null) {
                for (ContentWriter contentWriterItem : contentWriterList) {
                    Long cacheItemIndexcontentWriter = cache.get(contentWriterItem);
                    if (cacheItemIndexcontentWriter == null) {
                        cacheItemIndexcontentWriter = com_norvito_android_model_ContentWriterRealmProxy.insertOrUpdate(realm, contentWriterItem, cache);
                    }
                    contentWriterOsList.addRow(cacheItemIndexcontentWriter);
                }
            }
        }

        String realmGet$agency = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$agency();
        if (realmGet$agency != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.agencyIndex, rowIndex, realmGet$agency, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.agencyIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.photoCountIndex, rowIndex, ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$photoCount(), false);
        String realmGet$city = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$city();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, rowIndex, realmGet$city, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cityIndex, rowIndex, false);
        }
        String realmGet$body = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$body();
        if (realmGet$body != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bodyIndex, rowIndex, realmGet$body, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bodyIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.updationdateIndex, rowIndex, ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$updationdate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.creationdateIndex, rowIndex, ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$creationdate(), false);
        String realmGet$postUrl = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$postUrl();
        if (realmGet$postUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postUrlIndex, rowIndex, realmGet$postUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.postUrlIndex, rowIndex, false);
        }

        OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesIndex);
        RealmList<Image> imagesList = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$images();
        if (imagesList != null && imagesList.size() == imagesOsList.size()) {
            int objects = imagesList.size();
            for (int i = 0; i < objects; i++) {
                Image imagesItem = imagesList.get(i);
                Long cacheItemIndeximages = cache.get(imagesItem);
                if (cacheItemIndeximages == null) {
                    cacheItemIndeximages = com_norvito_android_model_ImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                }
                imagesOsList.setRow(i, cacheItemIndeximages);
            }
        } else {
            imagesOsList.removeAll();
            if (imagesList != null) {
                for (Image imagesItem : imagesList) {
                    Long cacheItemIndeximages = cache.get(imagesItem);
                    if (cacheItemIndeximages == null) {
                        cacheItemIndeximages = com_norvito_android_model_ImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                    }
                    imagesOsList.addRow(cacheItemIndeximages);
                }
            }
        }

        OsList tagsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tagsIndex);
        RealmList<Tag> tagsList = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$tags();
        if (tagsList != null && tagsList.size() == tagsOsList.size()) {
            int objects = tagsList.size();
            for (int i = 0; i < objects; i++) {
                Tag tagsItem = tagsList.get(i);
                Long cacheItemIndextags = cache.get(tagsItem);
                if (cacheItemIndextags == null) {
                    cacheItemIndextags = com_norvito_android_model_TagRealmProxy.insertOrUpdate(realm, tagsItem, cache);
                }
                tagsOsList.setRow(i, cacheItemIndextags);
            }
        } else {
            tagsOsList.removeAll();
            if (tagsList != null) {
                for (Tag tagsItem : tagsList) {
                    Long cacheItemIndextags = cache.get(tagsItem);
                    if (cacheItemIndextags == null) {
                        cacheItemIndextags = com_norvito_android_model_TagRealmProxy.insertOrUpdate(realm, tagsItem, cache);
                    }
                    tagsOsList.addRow(cacheItemIndextags);
                }
            }
        }

        OsList extImagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.extImagesIndex);
        // Always cleared first, so a null extImages on the object leaves an empty list on the row.
        extImagesOsList.removeAll();
        RealmList<String> extImagesList = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$extImages();
        if (extImagesList != null) {
            for (String extImagesItem : extImagesList) {
                if (extImagesItem == null) {
                    extImagesOsList.addNull();
                } else {
                    extImagesOsList.addString(extImagesItem);
                }
            }
        }

        String realmGet$contentSection = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$contentSection();
        if (realmGet$contentSection != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentSectionIndex, rowIndex, realmGet$contentSection, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentSectionIndex, rowIndex, false);
        }
        String realmGet$printParentsection = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$printParentsection();
        if (realmGet$printParentsection != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.printParentsectionIndex, rowIndex, realmGet$printParentsection, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.printParentsectionIndex, rowIndex, false);
        }
        String realmGet$printChildsection = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$printChildsection();
        if (realmGet$printChildsection != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.printChildsectionIndex, rowIndex, realmGet$printChildsection, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.printChildsectionIndex, rowIndex, false);
        }

        OsList postauthorOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.postauthorIndex);
        RealmList<Postauthor> postauthorList = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$postauthor();
        if (postauthorList != null && postauthorList.size() == postauthorOsList.size()) {
            int objects = postauthorList.size();
            for (int i = 0; i < objects; i++) {
                Postauthor postauthorItem = postauthorList.get(i);
                Long cacheItemIndexpostauthor = cache.get(postauthorItem);
                if (cacheItemIndexpostauthor == null) {
                    cacheItemIndexpostauthor = com_norvito_android_model_PostauthorRealmProxy.insertOrUpdate(realm, postauthorItem, cache);
                }
                postauthorOsList.setRow(i, cacheItemIndexpostauthor);
            }
        } else {
            postauthorOsList.removeAll();
            if (postauthorList != null) {
                for (Postauthor postauthorItem : postauthorList) {
                    Long cacheItemIndexpostauthor = cache.get(postauthorItem);
                    if (cacheItemIndexpostauthor == null) {
                        cacheItemIndexpostauthor = com_norvito_android_model_PostauthorRealmProxy.insertOrUpdate(realm, postauthorItem, cache);
                    }
                    postauthorOsList.addRow(cacheItemIndexpostauthor);
                }
            }
        }

        Integer realmGet$exclusive = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$exclusive();
        if (realmGet$exclusive != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.exclusiveIndex, rowIndex, realmGet$exclusive, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.exclusiveIndex, rowIndex, false);
        }
        // Required long written as it is.
        Table.nativeSetLong(tableNativePtr, columnInfo.videoIdIndex, rowIndex, ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$videoId(), false);
        String realmGet$duration = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$duration();
        if (realmGet$duration != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.durationIndex, rowIndex, realmGet$duration, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.durationIndex, rowIndex, false);
        }
        String realmGet$liveBlog = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$liveBlog();
        if (realmGet$liveBlog != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.liveBlogIndex, rowIndex, realmGet$liveBlog, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.liveBlogIndex, rowIndex, false);
        }
        // Returns the row index whether the row was created or reused.
        return rowIndex;
    }

    /**
     * Bulk insertOrUpdate. For each object not yet in cache, it either records an already-managed
     * object's own row or writes the object with the same create-or-overwrite rules as the
     * single-object version. The table pointer and column info are fetched once for the whole
     * batch.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ArticleItem.class);
        long tableNativePtr = table.getNativePtr();
        ArticleItemColumnInfo columnInfo = (ArticleItemColumnInfo) realm.getSchema().getColumnInfo(ArticleItem.class);
        long pkColumnIndex = columnInfo.idIndex;
        ArticleItem object = null;
        while (objects.hasNext()) {
            object = (ArticleItem) objects.next();
            // Objects already in cache were written earlier in this batch or reached as children,
            // so they are not written again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                String realmGet$headline = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$headline();
                if (realmGet$headline != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.headlineIndex, rowIndex, realmGet$headline, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.headlineIndex, rowIndex, false);
                }
                String realmGet$introduction = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$introduction();
                if (realmGet$introduction != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.introductionIndex, rowIndex, realmGet$introduction, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.introductionIndex, rowIndex, false);
                }
                String realmGet$parentsection = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$parentsection();
                if (realmGet$parentsection != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.parentsectionIndex, rowIndex, realmGet$parentsection, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.parentsectionIndex, rowIndex, false);
                }
                String realmGet$childsection = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$childsection();
                if (realmGet$childsection != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.childsectionIndex, rowIndex, realmGet$childsection, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.childsectionIndex, rowIndex, false);
                }
                String realmGet$posttype = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$posttype();
                if (realmGet$posttype != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.posttypeIndex, rowIndex, realmGet$posttype, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.posttypeIndex, rowIndex, false);
                }
                String realmGet$slug = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$slug();
                if (realmGet$slug != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.slugIndex, rowIndex, realmGet$slug, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.slugIndex, rowIndex, false);
                }

                OsList bylineOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.bylineIndex);
                RealmList<Byline> bylineList = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$byline();
                if (bylineList != null && bylineList.size() == bylineOsList.size()) {
                    // The counter is named objectsize because objects already names the iterator
                    // in this method.
                    int objectsize = bylineList.size();
                    for (int i = 0; i < objectsize; i++) {
                        Byline bylineItem = bylineList.get(i);
                        Long cacheItemIndexbyline = cache.get(bylineItem);
                        if (cacheItemIndexbyline == null) {
                            cacheItemIndexbyline = com_norvito_android_model_BylineRealmProxy.insertOrUpdate(realm, bylineItem, cache);
                        }
                        bylineOsList.setRow(i, cacheItemIndexbyline);
                    }
                } else {
                    bylineOsList.removeAll();
                    if (bylineList != null) {
                        for (Byline bylineItem : bylineList) {
                            Long cacheItemIndexbyline = cache.get(bylineItem);
                            if (cacheItemIndexbyline == null) {
                                cacheItemIndexbyline = com_norvito_android_model_BylineRealmProxy.insertOrUpdate(realm, bylineItem, cache);
                            }
                            bylineOsList.addRow(cacheItemIndexbyline);
                        }
                    }
                }

                OsList contentWriterOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.contentWriterIndex);
                RealmList<ContentWriter> contentWriterList = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$contentWriter();
                if (contentWriterList != null && contentWriterList.size() == contentWriterOsList.size()) {
                    int objectsize = contentWriterList.size();
                    for (int i = 0; i < objectsize; i++) {
                        ContentWriter contentWriterItem = contentWriterList.get(i);
                        Long cacheItemIndexcontentWriter = cache.get(contentWriterItem);
                        if (cacheItemIndexcontentWriter == null) {
                            cacheItemIndexcontentWriter = com_norvito_android_model_ContentWriterRealmProxy.insertOrUpdate(realm, contentWriterItem, cache);
                        }
                        contentWriterOsList.setRow(i, cacheItemIndexcontentWriter);
                    }
                } else {
                    contentWriterOsList.removeAll();
                    if (contentWriterList != null) {
                        for (ContentWriter contentWriterItem : contentWriterList) {
                            Long cacheItemIndexcontentWriter = cache.get(contentWriterItem);
                            if (cacheItemIndexcontentWriter == null) {
                                cacheItemIndexcontentWriter = com_norvito_android_model_ContentWriterRealmProxy.insertOrUpdate(realm, contentWriterItem, cache);
                            }
                            contentWriterOsList.addRow(cacheItemIndexcontentWriter);
                        }
                    }
                }

                String realmGet$agency = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$agency();
                if (realmGet$agency != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.agencyIndex, rowIndex, realmGet$agency, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.agencyIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.photoCountIndex, rowIndex, ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$photoCount(), false);
                String realmGet$city = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$city();
                if (realmGet$city != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, rowIndex, realmGet$city, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cityIndex, rowIndex, false);
                }
                String realmGet$body = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$body();
                if (realmGet$body != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bodyIndex, rowIndex, realmGet$body, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bodyIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.updationdateIndex, rowIndex, ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$updationdate(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.creationdateIndex, rowIndex, ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$creationdate(), false);
                String realmGet$postUrl = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$postUrl();
                if (realmGet$postUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.postUrlIndex, rowIndex, realmGet$postUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.postUrlIndex, rowIndex, false);
                }

                OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesIndex);
                RealmList<Image> imagesList = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$images();
                if (imagesList != null && imagesList.size() == imagesOsList.size()) {
                    int objectsize = imagesList.size();
                    for (int i = 0; i < objectsize; i++) {
                        Image imagesItem = imagesList.get(i);
                        Long cacheItemIndeximages = cache.get(imagesItem);
                        if (cacheItemIndeximages == null) {
                            cacheItemIndeximages = com_norvito_android_model_ImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                        }
                        imagesOsList.setRow(i, cacheItemIndeximages);
                    }
                } else {
                    imagesOsList.removeAll();
                    if (imagesList != null) {
                        for (Image imagesItem : imagesList) {
                            Long cacheItemIndeximages = cache.get(imagesItem);
                            if (cacheItemIndeximages == null) {
                                cacheItemIndeximages = com_norvito_android_model_ImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                            }
                            imagesOsList.addRow(cacheItemIndeximages);
                        }
                    }
                }

                OsList tagsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.tagsIndex);
                RealmList<Tag> tagsList = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$tags();
                if (tagsList != null && tagsList.size() == tagsOsList.size()) {
                    int objectsize = tagsList.size();
                    for (int i = 0; i < objectsize; i++) {
                        Tag tagsItem = tagsList.get(i);
                        Long cacheItemIndextags = cache.get(tagsItem);
                        if (cacheItemIndextags == null) {
                            cacheItemIndextags = com_norvito_android_model_TagRealmProxy.insertOrUpdate(realm, tagsItem, cache);
                        }
                        tagsOsList.setRow(i, cacheItemIndextags);
                    }
                } else {
                    tagsOsList.removeAll();
                    if (tagsList != null) {
                        for (Tag tagsItem : tagsList) {
                            Long cacheItemIndextags = cache.get(tagsItem);
                            if (cacheItemIndextags == null) {
                                cacheItemIndextags = com_norvito_android_model_TagRealmProxy.insertOrUpdate(realm, tagsItem, cache);
                            }
                            tagsOsList.addRow(cacheItemIndextags);
                        }
                    }
                }

                // The value list is cleared unconditionally before it is refilled; there is no
                // in-place path.
                OsList extImagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.extImagesIndex);
                extImagesOsList.removeAll();
                RealmList<String> extImagesList = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$extImages();
                if (extImagesList != null) {
                    for (String extImagesItem : extImagesList) {
                        if (extImagesItem == null) {
                            extImagesOsList.addNull();
                        } else {
                            extImagesOsList.addString(extImagesItem);
                        }
                    }
                }

                String realmGet$contentSection = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$contentSection();
                if (realmGet$contentSection != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contentSectionIndex, rowIndex, realmGet$contentSection, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.contentSectionIndex, rowIndex, false);
                }
                String realmGet$printParentsection = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$printParentsection();
                if (realmGet$printParentsection != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.printParentsectionIndex, rowIndex, realmGet$printParentsection, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.printParentsectionIndex, rowIndex, false);
                }
                String realmGet$printChildsection = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$printChildsection();
                if (realmGet$printChildsection != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.printChildsectionIndex, rowIndex, realmGet$printChildsection, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.printChildsectionIndex, rowIndex, false);
                }

                OsList postauthorOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.postauthorIndex);
                RealmList<Postauthor> postauthorList = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$postauthor();
                if (postauthorList != null && postauthorList.size() == postauthorOsList.size()) {
                    int objectsize = postauthorList.size();
                    for (int i = 0; i < objectsize; i++) {
                        Postauthor postauthorItem = postauthorList.get(i);
                        Long cacheItemIndexpostauthor = cache.get(postauthorItem);
                        if (cacheItemIndexpostauthor == null) {
                            cacheItemIndexpostauthor = com_norvito_android_model_PostauthorRealmProxy.insertOrUpdate(realm, postauthorItem, cache);
                        }
                        postauthorOsList.setRow(i, cacheItemIndexpostauthor);
                    }
                } else {
                    postauthorOsList.removeAll();
                    if (postauthorList != null) {
                        for (Postauthor postauthorItem : postauthorList) {
                            Long cacheItemIndexpostauthor = cache.get(postauthorItem);
                            if (cacheItemIndexpostauthor == null) {
                                cacheItemIndexpostauthor = com_norvito_android_model_PostauthorRealmProxy.insertOrUpdate(realm, postauthorItem, cache);
                            }
                            postauthorOsList.addRow(cacheItemIndexpostauthor);
                        }
                    }
                }

                Integer realmGet$exclusive = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$exclusive();
                if (realmGet$exclusive != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.exclusiveIndex, rowIndex, realmGet$exclusive, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.exclusiveIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.videoIdIndex, rowIndex, ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$videoId(), false);
                String realmGet$duration = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$duration();
                if (realmGet$duration != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.durationIndex, rowIndex, realmGet$duration, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.durationIndex, rowIndex, false);
                }
                String realmGet$liveBlog = ((com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) object).realmGet$liveBlog();
                if (realmGet$liveBlog != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.liveBlogIndex, rowIndex, realmGet$liveBlog, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.liveBlogIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Makes an unmanaged copy of a managed ArticleItem, following link lists down to maxDepth.
     * currentDepth is the depth of this object, and link lists are copied only while it is below
     * maxDepth. The shared cache maps an object reached several times to one copy.
     */
    public static ArticleItem createDetachedCopy(ArticleItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond the allowed depth, or for a null element of a source list, the result is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        ArticleItem unmanagedObject;
        // A cached entry made at this depth or a shallower one is returned as it is. One made
        // deeper had fewer levels copied, so the same instance is refilled from here and its
        // recorded depth is lowered. For example, an object first reached at depth 2 with maxDepth
        // 2 (lists null) and later at depth 1 is refilled, this time with its lists.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ArticleItem)cachedObject.object;
            }
            unmanagedObject = (ArticleItem)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // Registered before its fields are copied, so a cycle back to realmObject reuses this
            // instance instead of recursing without end.
            unmanagedObject = new ArticleItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_norvito_android_model_articleList_ArticleItemRealmProxyInterface unmanagedCopy = (com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) unmanagedObject;
        com_norvito_android_model_articleList_ArticleItemRealmProxyInterface realmSource = (com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$headline(realmSource.realmGet$headline());
        unmanagedCopy.realmSet$introduction(realmSource.realmGet$introduction());
        unmanagedCopy.realmSet$parentsection(realmSource.realmGet$parentsection());
        unmanagedCopy.realmSet$childsection(realmSource.realmGet$childsection());
        unmanagedCopy.realmSet$posttype(realmSource.realmGet$posttype());
        unmanagedCopy.realmSet$slug(realmSource.realmGet$slug());

        // Deep copy of byline
        if (currentDepth == maxDepth) {
            // At the depth limit the link list is set to null, not to an empty list. With maxDepth
            // 0 the top-level copy has its scalars and extImages but all five link lists are null.
            unmanagedCopy.realmSet$byline(null);
        } else {
            // Below the limit a new unmanaged list is installed first and filled with detached
            // copies of each element, one level deeper; a null result for an element is added as
            // null.
            RealmList<Byline> managedbylineList = realmSource.realmGet$byline();
            RealmList<Byline> unmanagedbylineList = new RealmList<Byline>();
            unmanagedCopy.realmSet$byline(unmanagedbylineList);
            int nextDepth = currentDepth + 1;
            int size = managedbylineList.size();
            for (int i = 0; i < size; i++) {
                Byline item = com_norvito_android_model_BylineRealmProxy.createDetachedCopy(managedbylineList.get(i), nextDepth, maxDepth, cache);
                unmanagedbylineList.add(item);
            }
        }

        // Deep copy of contentWriter
        if (currentDepth == maxDepth) {
            // contentWriter follows the same depth rule: null at the limit, otherwise a list of
            // detached copies made at the next depth.
            unmanagedCopy.realmSet$contentWriter(null);
        } else {
            RealmList<ContentWriter> managedcontentWriterList = realmSource.realmGet$contentWriter();
            RealmList<ContentWriter> unmanagedcontentWriterList = new RealmList<ContentWriter>();
            unmanagedCopy.realmSet$contentWriter(unmanagedcontentWriterList);
            int nextDepth = currentDepth + 1;
            int size = managedcontentWriterList.size();
            for (int i = 0; i < size; i++) {
                ContentWriter item = com_norvito_android_model_ContentWriterRealmProxy.createDetachedCopy(managedcontentWriterList.get(i), nextDepth, maxDepth, cache);
                unmanagedcontentWriterList.add(item);
            }
        }
        unmanagedCopy.realmSet$agency(realmSource.realmGet$agency());
        unmanagedCopy.realmSet$photoCount(realmSource.realmGet$photoCount());
        unmanagedCopy.realmSet$city(realmSource.realmGet$city());
        unmanagedCopy.realmSet$body(realmSource.realmGet$body());
        unmanagedCopy.realmSet$updationdate(realmSource.realmGet$updationdate());
        unmanagedCopy.realmSet$creationdate(realmSource.realmGet$creationdate());
        unmanagedCopy.realmSet$postUrl(realmSource.realmGet$postUrl());

        // Deep copy of images
        if (currentDepth == maxDepth) {
            // images at the depth limit become null; below it each Image is detached through its
            // own proxy at currentDepth + 1.
            unmanagedCopy.realmSet$images(null);
        } else {
            RealmList<Image> managedimagesList = realmSource.realmGet$images();
            RealmList<Image> unmanagedimagesList = new RealmList<Image>();
            unmanagedCopy.realmSet$images(unmanagedimagesList);
            int nextDepth = currentDepth + 1;
            int size = managedimagesList.size();
            for (int i = 0; i < size; i++) {
                Image item = com_norvito_android_model_ImageRealmProxy.createDetachedCopy(managedimagesList.get(i), nextDepth, maxDepth, cache);
                unmanagedimagesList.add(item);
            }
        }

        // Deep copy of tags
        if (currentDepth == maxDepth) {
            // tags use the same rule, detaching each Tag one level deeper.
            unmanagedCopy.realmSet$tags(null);
        } else {
            RealmList<Tag> managedtagsList = realmSource.realmGet$tags();
            RealmList<Tag> unmanagedtagsList = new RealmList<Tag>();
            unmanagedCopy.realmSet$tags(unmanagedtagsList);
            int nextDepth = currentDepth + 1;
            int size = managedtagsList.size();
            for (int i = 0; i < size; i++) {
                Tag item = com_norvito_android_model_TagRealmProxy.createDetachedCopy(managedtagsList.get(i), nextDepth, maxDepth, cache);
                unmanagedtagsList.add(item);
            }
        }
        // extImages is copied in full at every depth, the limit included, because its strings hold
        // no links to follow.
        unmanagedCopy.realmSet$extImages(new RealmList<String>());
        unmanagedCopy.realmGet$extImages().addAll(realmSource.realmGet$extImages());
        unmanagedCopy.realmSet$contentSection(realmSource.realmGet$contentSection());
        unmanagedCopy.realmSet$printParentsection(realmSource.realmGet$printParentsection());
        unmanagedCopy.realmSet$printChildsection(realmSource.realmGet$printChildsection());

        // Deep copy of postauthor
        if (currentDepth == maxDepth) {
            // postauthor is the last link list handled; it is null at the limit and copied one
            // level deeper otherwise.
            unmanagedCopy.realmSet$postauthor(null);
        } else {
            RealmList<Postauthor> managedpostauthorList = realmSource.realmGet$postauthor();
            RealmList<Postauthor> unmanagedpostauthorList = new RealmList<Postauthor>();
            unmanagedCopy.realmSet$postauthor(unmanagedpostauthorList);
            int nextDepth = currentDepth + 1;
            int size = managedpostauthorList.size();
            for (int i = 0; i < size; i++) {
                Postauthor item = com_norvito_android_model_PostauthorRealmProxy.createDetachedCopy(managedpostauthorList.get(i), nextDepth, maxDepth, cache);
                unmanagedpostauthorList.add(item);
            }
        }
        unmanagedCopy.realmSet$exclusive(realmSource.realmGet$exclusive());
        unmanagedCopy.realmSet$videoId(realmSource.realmGet$videoId());
        unmanagedCopy.realmSet$duration(realmSource.realmGet$duration());
        unmanagedCopy.realmSet$liveBlog(realmSource.realmGet$liveBlog());

        // Returns the instance held in the cache, which other copies in the same graph may also
        // reference.
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every value from newObject and returns
     * realmObject. All columns, link lists included, are gathered in one OsObjectBuilder and
     * written together by updateExistingObject.
     */
    static ArticleItem update(Realm realm, ArticleItemColumnInfo columnInfo, ArticleItem realmObject, ArticleItem newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_norvito_android_model_articleList_ArticleItemRealmProxyInterface realmObjectTarget = (com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) realmObject;
        com_norvito_android_model_articleList_ArticleItemRealmProxyInterface realmObjectSource = (com_norvito_android_model_articleList_ArticleItemRealmProxyInterface) newObject;
        Table table = realm.getTable(ArticleItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        // The key value included here equals realmObject's key, because copyOrUpdate found the row
        // by it.
        builder.addInteger(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.headlineIndex, realmObjectSource.realmGet$headline());
        builder.addString(columnInfo.introductionIndex, realmObjectSource.realmGet$introduction());
        builder.addString(columnInfo.parentsectionIndex, realmObjectSource.realmGet$parentsection());
        builder.addString(columnInfo.childsectionIndex, realmObjectSource.realmGet$childsection());
        builder.addString(columnInfo.posttypeIndex, realmObjectSource.realmGet$posttype());
        builder.addString(columnInfo.slugIndex, realmObjectSource.realmGet$slug());

        // Each source item is mapped to a managed object, either a cache hit or the result of
        // copyOrUpdate, collected into an unmanaged RealmList, and handed to the builder as the
        // new contents.
        RealmList<Byline> bylineList = realmObjectSource.realmGet$byline();
        if (bylineList != null) {
            RealmList<Byline> bylineManagedCopy = new RealmList<Byline>();
            for (int i = 0; i < bylineList.size(); i++) {
                Byline bylineItem = bylineList.get(i);
                Byline cachebyline = (Byline) cache.get(bylineItem);
                if (cachebyline != null) {
                    bylineManagedCopy.add(cachebyline);
                } else {
                    // This method is reached only when update is true, and it passes true on to
                    // the children.
                    bylineManagedCopy.add(com_norvito_android_model_BylineRealmProxy.copyOrUpdate(realm, (com_norvito_android_model_BylineRealmProxy.BylineColumnInfo) realm.getSchema().getColumnInfo(Byline.class), bylineItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.bylineIndex, bylineManagedCopy);
        } else {
            // A null source list is written as an empty list, so update clears the stored links,
            // whereas copy leaves them untouched for null.
            builder.addObjectList(columnInfo.bylineIndex, new RealmList<Byline>());
        }

        RealmList<ContentWriter> contentWriterList = realmObjectSource.realmGet$contentWriter();
        if (contentWriterList != null) {
            RealmList<ContentWriter> contentWriterManagedCopy = new RealmList<ContentWriter>();
            for (int i = 0; i < contentWriterList.size(); i++) {
                ContentWriter contentWriterItem = contentWriterList.get(i);
                ContentWriter cachecontentWriter = (ContentWriter) cache.get(contentWriterItem);
                if (cachecontentWriter != null) {
                    contentWriterManagedCopy.add(cachecontentWriter);
                } else {
                    contentWriterManagedCopy.add(com_norvito_android_model_ContentWriterRealmProxy.copyOrUpdate(realm, (com_norvito_android_model_ContentWriterRealmProxy.ContentWriterColumnInfo) realm.getSchema().getColumnInfo(ContentWriter.class), contentWriterItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.contentWriterIndex, contentWriterManagedCopy);
        } else {
            builder.addObjectList(columnInfo.contentWriterIndex, new RealmList<ContentWriter>());
        }
        builder.addString(columnInfo.agencyIndex, realmObjectSource.realmGet$agency());
        builder.addInteger(columnInfo.photoCountIndex, realmObjectSource.realmGet$photoCount());
        builder.addString(columnInfo.cityIndex, realmObjectSource.realmGet$city());
        builder.addString(columnInfo.bodyIndex, realmObjectSource.realmGet$body());
        builder.addInteger(columnInfo.updationdateIndex, realmObjectSource.realmGet$updationdate());
        builder.addInteger(columnInfo.creationdateIndex, realmObjectSource.realmGet$creationdate());
        builder.addString(columnInfo.postUrlIndex, realmObjectSource.realmGet$postUrl());

        RealmList<Image> imagesList = realmObjectSource.realmGet$images();
        if (imagesList != null) {
            RealmList<Image> imagesManagedCopy = new RealmList<Image>();
            for (int i = 0; i < imagesList.size(); i++) {
                Image imagesItem = imagesList.get(i);
                Image cacheimages = (Image) cache.get(imagesItem);
                if (cacheimages != null) {
                    imagesManagedCopy.add(cacheimages);
                } else {
                    imagesManagedCopy.add(com_norvito_android_model_ImageRealmProxy.copyOrUpdate(realm, (com_norvito_android_model_ImageRealmProxy.ImageColumnInfo) realm.getSchema().getColumnInfo(Image.class), imagesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.imagesIndex, imagesManagedCopy);
        } else {
            builder.addObjectList(columnInfo.imagesIndex, new RealmList<Image>());
        }

        RealmList<Tag> tagsList = realmObjectSource.realmGet$tags();
        if (tagsList != null) {
            RealmList<Tag> tagsManagedCopy = new RealmList<Tag>();
            for (int i = 0; i < tagsList.size(); i++) {
                Tag tagsItem = tagsList.get(i);
                Tag cachetags = (Tag) cache.get(tagsItem);
                if (cachetags != null) {
                    tagsManagedCopy.add(cachetags);
                } else {
                    tagsManagedCopy.add(com_norvito_android_model_TagRealmProxy.copyOrUpdate(realm, (com_norvito_android_model_TagRealmProxy.TagColumnInfo) realm.getSchema().getColumnInfo(Tag.class), tagsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.tagsIndex, tagsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.tagsIndex, new RealmList<Tag>());
        }
        // The string list is passed as it is, and the builder writes its elements.
        builder.addStringList(columnInfo.extImagesIndex, realmObjectSource.realmGet$extImages());
        builder.addString(columnInfo.contentSectionIndex, realmObjectSource.realmGet$contentSection());
        builder.addString(columnInfo.printParentsectionIndex, realmObjectSource.realmGet$printParentsection());
        builder.addString(columnInfo.printChildsectionIndex, realmObjectSource.realmGet$printChildsection());

        RealmList<Postauthor> postauthorList = realmObjectSource.realmGet$postauthor();
        if (postauthorList != null) {
            RealmList<Postauthor> postauthorManagedCopy = new RealmList<Postauthor>();
            for (int i = 0; i < postauthorList.size(); i++) {
                Postauthor postauthorItem = postauthorList.get(i);
                Postauthor cachepostauthor = (Postauthor) cache.get(postauthorItem);
                if (cachepostauthor != null) {
                    postauthorManagedCopy.add(cachepostauthor);
                } else {
                    postauthorManagedCopy.add(com_norvito_android_model_PostauthorRealmProxy.copyOrUpdate(realm, (com_norvito_android_model_PostauthorRealmProxy.PostauthorColumnInfo) realm.getSchema().getColumnInfo(Postauthor.class), postauthorItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.postauthorIndex, postauthorManagedCopy);
        } else {
            builder.addObjectList(columnInfo.postauthorIndex, new RealmList<Postauthor>());
        }
        builder.addInteger(columnInfo.exclusiveIndex, realmObjectSource.realmGet$exclusive());
        builder.addInteger(columnInfo.videoIdIndex, realmObjectSource.realmGet$videoId());
        builder.addString(columnInfo.durationIndex, realmObjectSource.realmGet$duration());
        builder.addString(columnInfo.liveBlogIndex, realmObjectSource.realmGet$liveBlog());

        // Writes all collected values to the existing object in one step.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Describes the row as "ArticleItem = proxy[{id:...},...]". Scalars show their value or
     * "null", and each list shows only its type and size, such as "{byline:RealmList<Byline>[2]}".
     * An invalid object gives "Invalid object" without any column being read.
     */
    @Override
    public String toString() {
        // Checked first because the getters below all read the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ArticleItem = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{headline:");
        stringBuilder.append(realmGet$headline() != null ? realmGet$headline() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{introduction:");
        stringBuilder.append(realmGet$introduction() != null ? realmGet$introduction() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parentsection:");
        stringBuilder.append(realmGet$parentsection() != null ? realmGet$parentsection() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{childsection:");
        stringBuilder.append(realmGet$childsection() != null ? realmGet$childsection() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{posttype:");
        stringBuilder.append(realmGet$posttype() != null ? realmGet$posttype() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{slug:");
        stringBuilder.append(realmGet$slug() != null ? realmGet$slug() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{byline:");
        // The list getter builds and caches the list wrapper if it had not been read before.
        stringBuilder.append("RealmList<Byline>[").append(realmGet$byline().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contentWriter:");
        stringBuilder.append("RealmList<ContentWriter>[").append(realmGet$contentWriter().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{agency:");
        stringBuilder.append(realmGet$agency() != null ? realmGet$agency() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{photoCount:");
        stringBuilder.append(realmGet$photoCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{city:");
        stringBuilder.append(realmGet$city() != null ? realmGet$city() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{body:");
        stringBuilder.append(realmGet$body() != null ? realmGet$body() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updationdate:");
        stringBuilder.append(realmGet$updationdate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{creationdate:");
        stringBuilder.append(realmGet$creationdate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{postUrl:");
        stringBuilder.append(realmGet$postUrl() != null ? realmGet$postUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{images:");
        stringBuilder.append("RealmList<Image>[").append(realmGet$images().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tags:");
        stringBuilder.append("RealmList<Tag>[").append(realmGet$tags().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{extImages:");
        stringBuilder.append("RealmList<String>[").append(realmGet$extImages().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contentSection:");
        stringBuilder.append(realmGet$contentSection() != null ? realmGet$contentSection() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{printParentsection:");
        stringBuilder.append(realmGet$printParentsection() != null ? realmGet$printParentsection() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{printChildsection:");
        stringBuilder.append(realmGet$printChildsection() != null ? realmGet$printChildsection() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{postauthor:");
        stringBuilder.append("RealmList<Postauthor>[").append(realmGet$postauthor().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{exclusive:");
        stringBuilder.append(realmGet$exclusive() != null ? realmGet$exclusive() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videoId:");
        stringBuilder.append(realmGet$videoId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{duration:");
        stringBuilder.append(realmGet$duration() != null ? realmGet$duration() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{liveBlog:");
        stringBuilder.append(realmGet$liveBlog() != null ? realmGet$liveBlog() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the static helpers access to the Realm and row of other proxies.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm file path, the table name and the row index, the same three values that
     * equals compares, so equal proxies get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits. Index 5 contributes 5, and index 0x100000002
        // gives 0x100000002 ^ 0x1 = 0x100000003, which the cast turns into 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are of this exact class and point at the same row index of
     * the same table in the same Realm file, even if they come from different Realm instances.
     * Field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares with getClass instead of instanceof, so an unmanaged ArticleItem never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_norvito_android_model_articleList_ArticleItemRealmProxy aArticleItem = (com_norvito_android_model_articleList_ArticleItemRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aArticleItem.proxyState.getRealm$realm().getPath();
        // Null-safe path comparison, in which two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aArticleItem.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after the path and table name agree.
        if (proxyState.getRow$realm().getIndex() != aArticleItem.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Name under which this class is known to the Realm; the same string names the table in the
     * schema and in the column info.
     */
    public static String getSimpleClassName() {
        return "ArticleItem";
    }

    /**
     * Exposes the internal class name as a constant that matches getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ArticleItem";
    }
}
