/*
 * Maps the Detail model onto a Realm table whose four columns are all single-object links
 * (article, photo, related, tagposts). DetailColumnInfo resolves column indexes from the schema,
 * and each proxy instance reads and writes those links through a ProxyState that holds its Realm,
 * row and construction options. The static helpers move Detail graphs into and out of a Realm:
 * from JSON objects or streams, by copying unmanaged objects, by bulk insert, or by detaching
 * managed ones. Every linked object is handed to the matching proxy class for its type, with a
 * shared identity cache so that an object reached twice, or through a cycle, maps to one row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.norvito.android.model.menu.Article;
import com.norvito.android.model.menu.Detail;
import com.norvito.android.model.menu.Photo;
import com.norvito.android.model.menu.Related;
import com.norvito.android.model.menu.TagPosts;

import io.realm.internal.ColumnInfo;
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

import org.json.JSONException;
import org.json.JSONObject;

public class com_norvito_android_model_menu_DetailRealmProxy extends Detail
    implements RealmObjectProxy, com_norvito_android_model_menu_DetailRealmProxyInterface {

  /**
   * Holds the column indexes of the four link columns in the Detail table, as resolved from a
   * given schema; instances are copied, not rebuilt, when a column-info snapshot is needed.
   */
  static final class DetailColumnInfo extends ColumnInfo {
    long articleIndex;
    long photoIndex;
    long relatedIndex;
    long tagpostsIndex;
    /**
     * Highest column index in the Detail table, as reported by the schema; copy passes it to
     * OsObjectBuilder to size the new object's column buffer.
     */
    long maxColumnIndexValue;

    DetailColumnInfo(OsSchemaInfo schemaInfo) {
      // The 4 matches the four addColumnDetails calls below.
      super(4);
      // Each index is looked up by name, so it follows the table's actual column order rather than
      // the order of the fields in Detail.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Detail");
      this.articleIndex = addColumnDetails("article", "article", objectSchemaInfo);
      this.photoIndex = addColumnDetails("photo", "photo", objectSchemaInfo);
      this.relatedIndex = addColumnDetails("related", "related", objectSchemaInfo);
      this.tagpostsIndex = addColumnDetails("tagposts", "tagposts", objectSchemaInfo);
      this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
    }

    /**
     * Copy constructor used by copy(boolean); the index values are moved over by the two-argument
     * copy, which must cover every field here or the clone would hold stale zeros.
     */
    DetailColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new DetailColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final DetailColumnInfo src = (DetailColumnInfo) rawSrc;
      final DetailColumnInfo dst = (DetailColumnInfo) rawDst;
      dst.articleIndex = src.articleIndex;
      dst.photoIndex = src.photoIndex;
      dst.relatedIndex = src.relatedIndex;
      dst.tagpostsIndex = src.tagpostsIndex;
      dst.maxColumnIndexValue = src.maxColumnIndexValue;
    }
  }

  /**
   * Built once at class load and shared; describes the table shape this proxy expects to find in
   * the Realm.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Set only by realm$injectObjectContext, from the per-thread object context; every getter and
   * setter reads the link column indexes from it.
   */
  private DetailColumnInfo columnInfo;
  /**
   * Stays null until realm$injectObjectContext runs; most methods dereference it without a check.
   */
  private ProxyState<Detail> proxyState;

  /**
   * Needs proxyState to be non-null when this body runs, so realm$injectObjectContext has to have
   * run already, or this throws NullPointerException. newProxyInstance primes the thread's object
   * context before calling new, so the injection has a Realm, row and column info to read.
   */
  com_norvito_android_model_menu_DetailRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Returns early so that a second call cannot replace the state set up by the first.
    if (this.proxyState != null) {
      return;
    }

    // Use the cached value for performance improvement
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // The context must have been filled in for Detail, otherwise the cast fails or the indexes
    // point at another table's columns.
    this.columnInfo = (DetailColumnInfo) context.getColumnInfo();

    this.proxyState = new ProxyState<Detail>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // Carries over whether default values may be written during construction and which fields are
    // excluded; the setters check both while isUnderConstruction is true.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  @SuppressWarnings("cast")
  public Article realmGet$article() {
    // checkIfValid is called before any row access, so a Realm in an invalid state fails here
    // rather than inside the row read.
    proxyState.getRealm$realm().checkIfValid();
    // A null link gives null rather than an empty Article.
    if (proxyState.getRow$realm().isNullLink(columnInfo.articleIndex)) {
      return null;
    }
    // Wraps the linked row index as a managed Article proxy; the false and the empty list mean no
    // default values and no excluded fields for that proxy.
    return proxyState.getRealm$realm().get(Article.class, proxyState.getRow$realm().getLink(columnInfo.articleIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$article(Article value) {
    // While the proxy is still being built, assignments come from Detail's own field initialisers,
    // so they count as default values and are filtered before they reach the row.
    if (proxyState.isUnderConstruction()) {
      // newProxyInstance passes false here, so defaults are dropped when an existing row is
      // wrapped and the stored link is left unchanged.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // createOrUpdateUsingJsonObject lists the keys present in the JSON as excluded, so the JSON
      // value wins over the default for that key.
      if (proxyState.getExcludeFields$realm().contains("article")) {
        return;
      }
      // A default Article that is not yet managed must first get its own row, because a link can
      // only point at a row in this Realm.
      if (value != null && !RealmObject.isManaged(value)) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        value = realm.copyToRealm(value);
      }

      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.articleIndex);
        return;
      }
      proxyState.checkValidObject(value);
      // Links this row to the Article by row index, going through the table with the row's index
      // rather than through the row accessor used after construction.
      row.getTable().setLink(columnInfo.articleIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
      return;
    }

    // The path taken once construction is finished: a normal assignment on a managed object.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.articleIndex);
    } else {
      // checkValidObject rejects values that cannot be linked from this proxy's Realm; unlike the
      // construction path, an unmanaged value is not copied in first.
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.articleIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }
  }

  @Override
  @SuppressWarnings("cast")
  public Photo realmGet$photo() {
    // Same pattern as realmGet$article, for the photo link column.
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.photoIndex)) {
      return null;
    }
    return proxyState.getRealm$realm().get(Photo.class, proxyState.getRow$realm().getLink(columnInfo.photoIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$photo(Photo value) {
    // Same construction-time filtering as realmSet$article, keyed on the name photo in the exclude
    // list.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("photo")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        value = realm.copyToRealm(value);
      }

      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.photoIndex);
        return;
      }
      proxyState.checkValidObject(value);
      // Links by the Photo proxy's row index; the cast to RealmObjectProxy holds because value was
      // either managed already or just copied in.
      row.getTable().setLink(columnInfo.photoIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.photoIndex);
    } else {
      proxyState.checkValidObject(value);
      // Outside construction, value must already be a valid managed object, otherwise
      // checkValidObject above stops the write.
      proxyState.getRow$realm().setLink(columnInfo.photoIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }
  }

  @Override
  @SuppressWarnings("cast")
  public Related realmGet$related() {
    // Same pattern as realmGet$article, for the related link column.
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.relatedIndex)) {
      return null;
    }
    return proxyState.getRealm$realm().get(Related.class, proxyState.getRow$realm().getLink(columnInfo.relatedIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$related(Related value) {
    // Same construction-time filtering as realmSet$article, keyed on the name related in the
    // exclude list.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("related")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        value = realm.copyToRealm(value);
      }

      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.relatedIndex);
        return;
      }
      proxyState.checkValidObject(value);
      // Links by the Related proxy's row index.
      row.getTable().setLink(columnInfo.relatedIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.relatedIndex);
    } else {
      proxyState.checkValidObject(value);
      // Stores the Related row index in this row's link column.
      proxyState.getRow$realm().setLink(columnInfo.relatedIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }
  }

  @Override
  @SuppressWarnings("cast")
  public TagPosts realmGet$tagposts() {
    // Same pattern as realmGet$article, for the tagposts link column.
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.tagpostsIndex)) {
      return null;
    }
    return proxyState.getRealm$realm().get(TagPosts.class, proxyState.getRow$realm().getLink(columnInfo.tagpostsIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$tagposts(TagPosts value) {
    // Same construction-time filtering as realmSet$article, keyed on the name tagposts in the
    // exclude list.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("tagposts")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        value = realm.copyToRealm(value);
      }

      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.tagpostsIndex);
        return;
      }
      proxyState.checkValidObject(value);
      // Links by the TagPosts proxy's row index.
      row.getTable().setLink(columnInfo.tagpostsIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.tagpostsIndex);
    } else {
      proxyState.checkValidObject(value);
      // Stores the TagPosts row index in this row's link column.
      proxyState.getRow$realm().setLink(columnInfo.tagpostsIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Declares the class name Detail and the 4 persisted link properties added below; each one
    // names the target class its column points at.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Detail", 4, 0);
    builder.addPersistedLinkProperty("article", RealmFieldType.OBJECT, "Article");
    builder.addPersistedLinkProperty("photo", RealmFieldType.OBJECT, "Photo");
    builder.addPersistedLinkProperty("related", RealmFieldType.OBJECT, "Related");
    builder.addPersistedLinkProperty("tagposts", RealmFieldType.OBJECT, "TagPosts");
    return builder.build();
  }

  /**
   * Returns the shared instance built at class load, not a fresh one.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Resolves the column indexes against the schema that is passed in, so the result is only valid
   * for that schema.
   */
  public static DetailColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new DetailColumnInfo(schemaInfo);
  }

  /**
   * The plain model name, which is also the internal name held by ClassNameHelper.
   */
  public static String getSimpleClassName() {
    return "Detail";
  }

  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "Detail";
  }

  /**
   * Reads four optional nested objects from the JSON: a key that is absent leaves the default, a
   * null clears the link, and an object is built by the target type's own JSON method. The update
   * flag is passed on to those nested calls only.
   */
  public static Detail createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
      throws JSONException {
    // Keys present in the JSON are excluded from default values, so the setters ignore the
    // initialiser values for them while the row is created.
    final List<String> excludeFields = new ArrayList<String>(4);
    if (json.has("article")) {
      excludeFields.add("article");
    }
    if (json.has("photo")) {
      excludeFields.add("photo");
    }
    if (json.has("related")) {
      excludeFields.add("related");
    }
    if (json.has("tagposts")) {
      excludeFields.add("tagposts");
    }
    // The true allows default values, so links that are absent from the JSON still get whatever
    // Detail's initialisers assign.
    Detail obj = realm.createObjectInternal(Detail.class, true, excludeFields);
    final com_norvito_android_model_menu_DetailRealmProxyInterface objProxy = (com_norvito_android_model_menu_DetailRealmProxyInterface) obj;
    if (json.has("article")) {
      // An explicit JSON null clears the link instead of leaving the default in place.
      if (json.isNull("article")) {
        objProxy.realmSet$article(null);
      } else {
        // getJSONObject throws JSONException if the value is not an object, for example a string
        // or a number.
        Article articleObj = com_norvito_android_model_menu_ArticleRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("article"), update);
        objProxy.realmSet$article(articleObj);
      }
    }
    if (json.has("photo")) {
      if (json.isNull("photo")) {
        objProxy.realmSet$photo(null);
      } else {
        Photo photoObj = com_norvito_android_model_menu_PhotoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("photo"), update);
        objProxy.realmSet$photo(photoObj);
      }
    }
    if (json.has("related")) {
      if (json.isNull("related")) {
        objProxy.realmSet$related(null);
      } else {
        Related relatedObj = com_norvito_android_model_menu_RelatedRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("related"), update);
        objProxy.realmSet$related(relatedObj);
      }
    }
    if (json.has("tagposts")) {
      if (json.isNull("tagposts")) {
        objProxy.realmSet$tagposts(null);
      } else {
        TagPosts tagpostsObj = com_norvito_android_model_menu_TagPostsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("tagposts"), update);
        objProxy.realmSet$tagposts(tagpostsObj);
      }
    }
    return obj;
  }

  /**
   * Builds an unmanaged Detail from the stream, then copies it into the Realm as a whole; the
   * reader must be positioned at the start of a JSON object.
   */
  public static Detail createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
    Detail obj = new Detail();
    final com_norvito_android_model_menu_DetailRealmProxyInterface objProxy = (com_norvito_android_model_menu_DetailRealmProxyInterface) obj;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("article")) {
        // A JSON null still has to be consumed with skipValue, otherwise the next nextName call
        // would fail on the pending value.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$article(null);
        } else {
          // The nested call reads the whole Article object from the same reader and leaves it
          // positioned at the next name.
          Article articleObj = com_norvito_android_model_menu_ArticleRealmProxy.createUsingJsonStream(realm, reader);
          objProxy.realmSet$article(articleObj);
        }
      } else if (name.equals("photo")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$photo(null);
        } else {
          Photo photoObj = com_norvito_android_model_menu_PhotoRealmProxy.createUsingJsonStream(realm, reader);
          objProxy.realmSet$photo(photoObj);
        }
      } else if (name.equals("related")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$related(null);
        } else {
          Related relatedObj = com_norvito_android_model_menu_RelatedRealmProxy.createUsingJsonStream(realm, reader);
          objProxy.realmSet$related(relatedObj);
        }
      } else if (name.equals("tagposts")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$tagposts(null);
        } else {
          TagPosts tagpostsObj = com_norvito_android_model_menu_TagPostsRealmProxy.createUsingJsonStream(realm, reader);
          objProxy.realmSet$tagposts(tagpostsObj);
        }
      } else {
        // Unknown keys are skipped together with their values, so extra JSON fields are ignored
        // rather than rejected.
        reader.skipValue();
      }
    }
    reader.endObject();
    // Returns the managed copy; obj itself stays unmanaged and is not tied to the Realm.
    return realm.copyToRealm(obj);
  }

  /**
   * Wraps an existing row in a proxy. The thread's object context must be set before the
   * constructor runs and cleared afterwards, so that the next proxy built on this thread does not
   * inherit this row.
   */
  private static com_norvito_android_model_menu_DetailRealmProxy newProxyInstance(BaseRealm realm,
      Row row) {
    // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // False for acceptDefaultValue makes the setters drop values from Detail's field initialisers,
    // so wrapping a row never changes its links.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(Detail.class), false, Collections.<String> emptyList());
    com_norvito_android_model_menu_DetailRealmProxy obj = new com_norvito_android_model_menu_DetailRealmProxy();
    objectContext.clear();
    return obj;
  }

  public static Detail copyOrUpdate(Realm realm, DetailColumnInfo columnInfo, Detail object,
      boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A managed object from another thread is rejected. One already in this Realm file is returned
    // as is, so nothing is copied. A managed object from a different file on the same thread falls
    // through to a copy.
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
        BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // An object already copied during this operation is reused, which keeps shared and circular
    // references pointing at one row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (Detail) cachedRealmObject;
    }

    return copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates a new Detail row and fills its four links from newObject, resolving each linked object
   * through the cache or by copying it with the linked type's copyOrUpdate. Returns the managed
   * proxy, which is also stored in the cache under newObject.
   */
  public static Detail copy(Realm realm, DetailColumnInfo columnInfo, Detail newObject,
      boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (Detail) cachedRealmObject;
    }

    com_norvito_android_model_menu_DetailRealmProxyInterface realmObjectSource = (com_norvito_android_model_menu_DetailRealmProxyInterface) newObject;

    Table table = realm.getTable(Detail.class);
    // No scalar fields are set through the builder; it only creates the row, and the links are
    // written afterwards through the proxy's setters.
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

    // Create the underlying object and cache it before setting any object/objectlist references
    // This will allow us to break any circular dependencies by using the object cache.
    com_norvito_android_model_menu_DetailRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
    cache.put(newObject, realmObjectCopy);

    Article articleObj = realmObjectSource.realmGet$article();
    if (articleObj == null) {
      // The new proxy is no longer under construction, so this and the other setters here take the
      // normal managed path.
      realmObjectCopy.realmSet$article(null);
    } else {
      // An Article already copied in this operation, for example one shared with another Detail,
      // is linked directly instead of being copied again.
      Article cachearticle = (Article) cache.get(articleObj);
      if (cachearticle != null) {
        realmObjectCopy.realmSet$article(cachearticle);
      } else {
        // The column info for Article comes from the Realm's schema, because copyOrUpdate for that
        // type needs its own column indexes.
        com_norvito_android_model_menu_ArticleRealmProxy.ArticleColumnInfo articleColumnInfo = (com_norvito_android_model_menu_ArticleRealmProxy.ArticleColumnInfo) realm.getSchema().getColumnInfo(Article.class);
        realmObjectCopy.realmSet$article(com_norvito_android_model_menu_ArticleRealmProxy.copyOrUpdate(realm, articleColumnInfo, articleObj, update, cache, flags));
      }
    }

    Photo photoObj = realmObjectSource.realmGet$photo();
    if (photoObj == null) {
      realmObjectCopy.realmSet$photo(null);
    } else {
      Photo cachephoto = (Photo) cache.get(photoObj);
      if (cachephoto != null) {
        realmObjectCopy.realmSet$photo(cachephoto);
      } else {
        com_norvito_android_model_menu_PhotoRealmProxy.PhotoColumnInfo photoColumnInfo = (com_norvito_android_model_menu_PhotoRealmProxy.PhotoColumnInfo) realm.getSchema().getColumnInfo(Photo.class);
        realmObjectCopy.realmSet$photo(com_norvito_android_model_menu_PhotoRealmProxy.copyOrUpdate(realm, photoColumnInfo, photoObj, update, cache, flags));
      }
    }

    Related relatedObj = realmObjectSource.realmGet$related();
    if (relatedObj == null) {
      realmObjectCopy.realmSet$related(null);
    } else {
      Related cacherelated = (Related) cache.get(relatedObj);
      if (cacherelated != null) {
        realmObjectCopy.realmSet$related(cacherelated);
      } else {
        com_norvito_android_model_menu_RelatedRealmProxy.RelatedColumnInfo relatedColumnInfo = (com_norvito_android_model_menu_RelatedRealmProxy.RelatedColumnInfo) realm.getSchema().getColumnInfo(Related.class);
        realmObjectCopy.realmSet$related(com_norvito_android_model_menu_RelatedRealmProxy.copyOrUpdate(realm, relatedColumnInfo, relatedObj, update, cache, flags));
      }
    }

    TagPosts tagpostsObj = realmObjectSource.realmGet$tagposts();
    if (tagpostsObj == null) {
      realmObjectCopy.realmSet$tagposts(null);
    } else {
      TagPosts cachetagposts = (TagPosts) cache.get(tagpostsObj);
      if (cachetagposts != null) {
        realmObjectCopy.realmSet$tagposts(cachetagposts);
      } else {
        com_norvito_android_model_menu_TagPostsRealmProxy.TagPostsColumnInfo tagpostsColumnInfo = (com_norvito_android_model_menu_TagPostsRealmProxy.TagPostsColumnInfo) realm.getSchema().getColumnInfo(TagPosts.class);
        realmObjectCopy.realmSet$tagposts(com_norvito_android_model_menu_TagPostsRealmProxy.copyOrUpdate(realm, tagpostsColumnInfo, tagpostsObj, update, cache, flags));
      }
    }

    return realmObjectCopy;
  }

  /**
   * Adds one Detail as a new row and returns its row index. An object already managed by this
   * Realm file is not inserted again; its existing row index is returned instead.
   */
  public static long insert(Realm realm, Detail object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex();
      }
    }
    Table table = realm.getTable(Detail.class);
    long tableNativePtr = table.getNativePtr();
    DetailColumnInfo columnInfo = (DetailColumnInfo) realm.getSchema().getColumnInfo(Detail.class);
    // The row is created and cached before the links are followed, so a linked object that points
    // back at this Detail finds the row index in the cache instead of inserting again.
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    com_norvito_android_model_menu_DetailRealmProxyInterface objectSource = (com_norvito_android_model_menu_DetailRealmProxyInterface) object;

    Article articleObj = objectSource.realmGet$article();
    // Null links are skipped, so the new row's link stays at its initial value.
    if (articleObj != null) {
      // The cache maps each object to its row index; a miss inserts the Article first and uses the
      // row index that call returns.
      Long cacheArticle = cache.get(articleObj);
      if (cacheArticle == null) {
        cacheArticle = com_norvito_android_model_menu_ArticleRealmProxy.insert(realm, articleObj, cache);
      }
      // Writes the link through the native table pointer taken once above, with the column index
      // resolved from the schema.
      Table.nativeSetLink(tableNativePtr, columnInfo.articleIndex, rowIndex, cacheArticle, false);
    }

    Photo photoObj = objectSource.realmGet$photo();
    if (photoObj != null) {
      Long cachePhoto = cache.get(photoObj);
      if (cachePhoto == null) {
        cachePhoto = com_norvito_android_model_menu_PhotoRealmProxy.insert(realm, photoObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.photoIndex, rowIndex, cachePhoto, false);
    }

    Related relatedObj = objectSource.realmGet$related();
    if (relatedObj != null) {
      Long cacheRelated = cache.get(relatedObj);
      if (cacheRelated == null) {
        cacheRelated = com_norvito_android_model_menu_RelatedRealmProxy.insert(realm, relatedObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.relatedIndex, rowIndex, cacheRelated, false);
    }

    TagPosts tagpostsObj = objectSource.realmGet$tagposts();
    if (tagpostsObj != null) {
      Long cacheTagposts = cache.get(tagpostsObj);
      if (cacheTagposts == null) {
        cacheTagposts = com_norvito_android_model_menu_TagPostsRealmProxy.insert(realm, tagpostsObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.tagpostsIndex, rowIndex, cacheTagposts, false);
    }
    return rowIndex;
  }

  /**
   * Inserts a batch of Detail objects with the same per-object steps as the single-object insert,
   * reusing one table handle and one column info for the whole batch.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(Detail.class);
    long tableNativePtr = table.getNativePtr();
    DetailColumnInfo columnInfo = (DetailColumnInfo) realm.getSchema().getColumnInfo(Detail.class);
    Detail object = null;
    while (objects.hasNext()) {
      // Every element must be a Detail, or this cast throws ClassCastException.
      object = (Detail) objects.next();
      // An object already in the cache was inserted earlier in this batch or reached through a
      // link, so it is skipped; duplicates in the iterator give one row.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy) {
          RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
          if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // A managed object from this Realm file is recorded under its existing row index so
            // that later links to it resolve without a new row.
            cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex());
            continue;
          }
        }
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        com_norvito_android_model_menu_DetailRealmProxyInterface objectSource = (com_norvito_android_model_menu_DetailRealmProxyInterface) object;

        Article articleObj = objectSource.realmGet$article();
        if (articleObj != null) {
          Long cacheArticle = cache.get(articleObj);
          if (cacheArticle == null) {
            cacheArticle = com_norvito_android_model_menu_ArticleRealmProxy.insert(realm, articleObj, cache);
          }
          // Here the link is written through the Table object rather than the native pointer used
          // in the single-object form.
          table.setLink(columnInfo.articleIndex, rowIndex, cacheArticle, false);
        }

        Photo photoObj = objectSource.realmGet$photo();
        if (photoObj != null) {
          Long cachePhoto = cache.get(photoObj);
          if (cachePhoto == null) {
            cachePhoto = com_norvito_android_model_menu_PhotoRealmProxy.insert(realm, photoObj, cache);
          }
          table.setLink(columnInfo.photoIndex, rowIndex, cachePhoto, false);
        }

        Related relatedObj = objectSource.realmGet$related();
        if (relatedObj != null) {
          Long cacheRelated = cache.get(relatedObj);
          if (cacheRelated == null) {
            cacheRelated = com_norvito_android_model_menu_RelatedRealmProxy.insert(realm, relatedObj, cache);
          }
          table.setLink(columnInfo.relatedIndex, rowIndex, cacheRelated, false);
        }

        TagPosts tagpostsObj = objectSource.realmGet$tagposts();
        if (tagpostsObj != null) {
          Long cacheTagposts = cache.get(tagpostsObj);
          if (cacheTagposts == null) {
            cacheTagposts = com_norvito_android_model_menu_TagPostsRealmProxy.insert(realm, tagpostsObj, cache);
          }
          table.setLink(columnInfo.tagpostsIndex, rowIndex, cacheTagposts, false);
        }
      }
    }
  }

  /**
   * Follows the same steps as insert, but uses insertOrUpdate for linked objects, and it
   * explicitly nulls each link whose source value is null instead of leaving it untouched.
   */
  public static long insertOrUpdate(Realm realm, Detail object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex();
      }
    }
    Table table = realm.getTable(Detail.class);
    long tableNativePtr = table.getNativePtr();
    DetailColumnInfo columnInfo = (DetailColumnInfo) realm.getSchema().getColumnInfo(Detail.class);
    // Detail has no key column to match on, so a new row is created on every call for an object
    // not already managed in this Realm.
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    com_norvito_android_model_menu_DetailRealmProxyInterface objectSource = (com_norvito_android_model_menu_DetailRealmProxyInterface) object;

    Article articleObj = objectSource.realmGet$article();
    if (articleObj != null) {
      Long cacheArticle = cache.get(articleObj);
      if (cacheArticle == null) {
        cacheArticle = com_norvito_android_model_menu_ArticleRealmProxy.insertOrUpdate(realm, articleObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.articleIndex, rowIndex, cacheArticle, false);
    } else {
      // A null link on the source object clears the column explicitly.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.articleIndex, rowIndex);
    }

    Photo photoObj = objectSource.realmGet$photo();
    if (photoObj != null) {
      Long cachePhoto = cache.get(photoObj);
      if (cachePhoto == null) {
        cachePhoto = com_norvito_android_model_menu_PhotoRealmProxy.insertOrUpdate(realm, photoObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.photoIndex, rowIndex, cachePhoto, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.photoIndex, rowIndex);
    }

    Related relatedObj = objectSource.realmGet$related();
    if (relatedObj != null) {
      Long cacheRelated = cache.get(relatedObj);
      if (cacheRelated == null) {
        cacheRelated = com_norvito_android_model_menu_RelatedRealmProxy.insertOrUpdate(realm, relatedObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.relatedIndex, rowIndex, cacheRelated, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.relatedIndex, rowIndex);
    }

    TagPosts tagpostsObj = objectSource.realmGet$tagposts();
    if (tagpostsObj != null) {
      Long cacheTagposts = cache.get(tagpostsObj);
      if (cacheTagposts == null) {
        cacheTagposts = com_norvito_android_model_menu_TagPostsRealmProxy.insertOrUpdate(realm, tagpostsObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.tagpostsIndex, rowIndex, cacheTagposts, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.tagpostsIndex, rowIndex);
    }
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate: the same cache and managed-object skipping as the batch insert,
   * and the same explicit nulling of empty links as the single-object insertOrUpdate.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(Detail.class);
    long tableNativePtr = table.getNativePtr();
    DetailColumnInfo columnInfo = (DetailColumnInfo) realm.getSchema().getColumnInfo(Detail.class);
    Detail object = null;
    while (objects.hasNext()) {
      object = (Detail) objects.next();
      // Objects already in the cache are skipped, so each distinct object is written at most once
      // per call.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy) {
          RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
          if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex());
            continue;
          }
        }
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        com_norvito_android_model_menu_DetailRealmProxyInterface objectSource = (com_norvito_android_model_menu_DetailRealmProxyInterface) object;

        Article articleObj = objectSource.realmGet$article();
        if (articleObj != null) {
          Long cacheArticle = cache.get(articleObj);
          if (cacheArticle == null) {
            cacheArticle = com_norvito_android_model_menu_ArticleRealmProxy.insertOrUpdate(realm, articleObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.articleIndex, rowIndex, cacheArticle, false);
        } else {
          // Clears the link when the source Article is null, as in the single-object form.
          Table.nativeNullifyLink(tableNativePtr, columnInfo.articleIndex, rowIndex);
        }

        Photo photoObj = objectSource.realmGet$photo();
        if (photoObj != null) {
          Long cachePhoto = cache.get(photoObj);
          if (cachePhoto == null) {
            cachePhoto = com_norvito_android_model_menu_PhotoRealmProxy.insertOrUpdate(realm, photoObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.photoIndex, rowIndex, cachePhoto, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.photoIndex, rowIndex);
        }

        Related relatedObj = objectSource.realmGet$related();
        if (relatedObj != null) {
          Long cacheRelated = cache.get(relatedObj);
          if (cacheRelated == null) {
            cacheRelated = com_norvito_android_model_menu_RelatedRealmProxy.insertOrUpdate(realm, relatedObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.relatedIndex, rowIndex, cacheRelated, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.relatedIndex, rowIndex);
        }

        TagPosts tagpostsObj = objectSource.realmGet$tagposts();
        if (tagpostsObj != null) {
          Long cacheTagposts = cache.get(tagpostsObj);
          if (cacheTagposts == null) {
            cacheTagposts = com_norvito_android_model_menu_TagPostsRealmProxy.insertOrUpdate(realm, tagpostsObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.tagpostsIndex, rowIndex, cacheTagposts, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.tagpostsIndex, rowIndex);
        }
      }
    }
  }

  /**
   * Returns an unmanaged copy of realmObject, copying linked objects down to maxDepth levels. For
   * example, with maxDepth 0 the Detail is copied but each linked object is requested at depth 1,
   * which exceeds 0, so all four links come back null.
   */
  public static Detail createDetachedCopy(Detail realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // Returns null both past the depth limit and for a null source, so callers cannot tell the two
    // cases apart.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    Detail unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new Detail();
      // Cached before the links are copied, so a link cycle back to this object returns the same
      // unmanaged instance instead of recursing without end.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        // Already copied at this depth or a shallower one, so its links already reach at least as
        // far down; it is returned unchanged.
        return (Detail) cachedObject.object;
      }
      unmanagedObject = (Detail) cachedObject.object;
      // Reached again at a shallower depth: the same instance is reused, but its links are copied
      // again from here so they can reach further before hitting maxDepth.
      cachedObject.minDepth = currentDepth;
    }
    com_norvito_android_model_menu_DetailRealmProxyInterface unmanagedCopy = (com_norvito_android_model_menu_DetailRealmProxyInterface) unmanagedObject;
    com_norvito_android_model_menu_DetailRealmProxyInterface realmSource = (com_norvito_android_model_menu_DetailRealmProxyInterface) realmObject;

    // Deep copy of article
    unmanagedCopy.realmSet$article(com_norvito_android_model_menu_ArticleRealmProxy.createDetachedCopy(realmSource.realmGet$article(), currentDepth + 1, maxDepth, cache));

    // Deep copy of photo
    unmanagedCopy.realmSet$photo(com_norvito_android_model_menu_PhotoRealmProxy.createDetachedCopy(realmSource.realmGet$photo(), currentDepth + 1, maxDepth, cache));

    // Deep copy of related
    unmanagedCopy.realmSet$related(com_norvito_android_model_menu_RelatedRealmProxy.createDetachedCopy(realmSource.realmGet$related(), currentDepth + 1, maxDepth, cache));

    // Deep copy of tagposts
    unmanagedCopy.realmSet$tagposts(com_norvito_android_model_menu_TagPostsRealmProxy.createDetachedCopy(realmSource.realmGet$tagposts(), currentDepth + 1, maxDepth, cache));

    return unmanagedObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // An invalid proxy, for example after its row was deleted, is described without reading any
    // column.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Prints only whether each link is set, as the target type name or null, not the linked
    // object's contents; with only article set the result is Detail =
    // proxy[{article:Article},{photo:null},{related:null},{tagposts:null}].
    StringBuilder stringBuilder = new StringBuilder("Detail = proxy[");
    stringBuilder.append("{article:");
    stringBuilder.append(realmGet$article() != null ? "Article" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{photo:");
    stringBuilder.append(realmGet$photo() != null ? "Photo" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{related:");
    stringBuilder.append(realmGet$related() != null ? "Related" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{tagposts:");
    stringBuilder.append(realmGet$tagposts() != null ? "TagPosts" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public int hashCode() {
    // The hash is built from the Realm file path, the table name and the row index, the same three
    // values equals compares, so equal proxies hash alike.
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row index into an int by XOR of its high and low halves; for row index 5
    // the high half is zero and this adds 5.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only proxies of exactly this class can be equal; an unmanaged Detail never equals a proxy,
    // even with the same links.
    if (o == null || getClass() != o.getClass()) return false;

    com_norvito_android_model_menu_DetailRealmProxy aDetail = (com_norvito_android_model_menu_DetailRealmProxy)o;

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = aDetail.proxyState.getRealm$realm().getPath();
    // Proxies in different Realm files are never equal, even at the same row index.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aDetail.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Identity is by row position: two proxies for the same row in the same table and file are
    // equal, whatever their links hold.
    if (proxyState.getRow$realm().getIndex() != aDetail.proxyState.getRow$realm().getIndex()) return false;

    return true;
  }

}
