/*
 * Stores a MarketWatch record whose five fields are each a single link to another stored object,
 * and reads and writes those links through a database row instead of Java fields.
 * MarketWatchColumnInfo looks up each link's column index from the schema once. Every accessor
 * then uses proxyState and columnInfo, which realm$injectObjectContext fills from the thread's
 * object context before the constructor marks construction finished. Static helpers bring data in
 * from JSON objects, JSON streams, unmanaged object graphs and bulk inserts: each one creates a
 * row and then recurses into the linked types' own helpers, sharing an identity cache so that an
 * object reached twice maps to one row. createDetachedCopy goes the other way and builds plain
 * objects down to a depth limit.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.norvito.android.model.MarketWatchList.CrudeOil;
import com.norvito.android.model.MarketWatchList.Gold;
import com.norvito.android.model.MarketWatchList.MarketWatch;
import com.norvito.android.model.MarketWatchList.Nifty;
import com.norvito.android.model.MarketWatchList.Sensex;
import com.norvito.android.model.MarketWatchList.USD;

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

public class com_norvito_android_model_MarketWatchList_MarketWatchRealmProxy extends MarketWatch
    implements RealmObjectProxy, com_norvito_android_model_MarketWatchList_MarketWatchRealmProxyInterface {

  /**
   * Holds the table column index of each link field, looked up by name in the MarketWatch schema,
   * so accessors work with numbers rather than names on every read and write.
   */
  static final class MarketWatchColumnInfo extends ColumnInfo {
    long crudeOilIndex;
    long usdIndex;
    long goldIndex;
    long sensexIndex;
    long niftyIndex;
    /**
     * Highest column index in the schema's table; copy passes it to OsObjectBuilder along with the
     * table when it creates a new row.
     */
    long maxColumnIndexValue;

    MarketWatchColumnInfo(OsSchemaInfo schemaInfo) {
      // The count 5 matches the five addColumnDetails calls below and the five links declared in
      // createExpectedObjectSchemaInfo; adding or removing a link field means changing all three
      // together.
      super(5);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MarketWatch");
      // The Java field name and the stored column name passed here are identical, so each field is
      // stored under its own name; the returned index is kept for the accessors.
      this.crudeOilIndex = addColumnDetails("crudeOil", "crudeOil", objectSchemaInfo);
      this.usdIndex = addColumnDetails("usd", "usd", objectSchemaInfo);
      this.goldIndex = addColumnDetails("gold", "gold", objectSchemaInfo);
      this.sensexIndex = addColumnDetails("sensex", "sensex", objectSchemaInfo);
      this.niftyIndex = addColumnDetails("nifty", "nifty", objectSchemaInfo);
      this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
    }

    /**
     * Builds a copy with the requested mutability, then fills this object's own index fields from
     * src through copy(ColumnInfo, ColumnInfo).
     */
    MarketWatchColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new MarketWatchColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final MarketWatchColumnInfo src = (MarketWatchColumnInfo) rawSrc;
      final MarketWatchColumnInfo dst = (MarketWatchColumnInfo) rawDst;
      dst.crudeOilIndex = src.crudeOilIndex;
      dst.usdIndex = src.usdIndex;
      dst.goldIndex = src.goldIndex;
      dst.sensexIndex = src.sensexIndex;
      dst.niftyIndex = src.niftyIndex;
      dst.maxColumnIndexValue = src.maxColumnIndexValue;
    }
  }

  /**
   * Built once when the class loads: five persisted properties and no computed ones, all links,
   * describing the table layout this proxy expects.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Assigned only in realm$injectObjectContext; until then it and proxyState are null.
   */
  private MarketWatchColumnInfo columnInfo;
  private ProxyState<MarketWatch> proxyState;

  /**
   * proxyState is assigned only in realm$injectObjectContext, so that method must run before this
   * body or this line throws NullPointerException. Marking construction finished sends later
   * setter calls down the managed path instead of the construction path.
   */
  com_norvito_android_model_MarketWatchList_MarketWatchRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (MarketWatchColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<MarketWatch>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @SuppressWarnings("cast")
  public CrudeOil realmGet$crudeOil() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.crudeOilIndex)) {
      return null;
    }
    // getLink gives the target row's index; get wraps that row in a CrudeOil object, with false
    // turning off construction-time default values for the fetched object.
    return proxyState.getRealm$realm().get(CrudeOil.class, proxyState.getRow$realm().getLink(columnInfo.crudeOilIndex), false, Collections.<String>emptyList());
  }

  /**
   * Works in one of two modes, chosen by isUnderConstruction. During construction, a value is
   * written only if defaults are accepted and the field is not excluded, and it is marked as a
   * default write. After construction, the realm is validated and the link is set or cleared
   * directly on the row.
   */
  public void realmSet$crudeOil(CrudeOil value) {
    if (proxyState.isUnderConstruction()) {
      // When default values are not accepted, writes made during construction are dropped and the
      // row keeps what it was created with.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // Excluded fields are ones the caller fills in afterwards. For example,
      // createOrUpdateUsingJsonObject excludes every key present in its JSON, so a
      // construction-time value must not land in those columns first.
      if (proxyState.getExcludeFields$realm().contains("crudeOil")) {
        return;
      }
      // A link needs the target's row index, which only a managed object has. An unmanaged value
      // is therefore copied into the realm first, and the copy is what gets linked.
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.crudeOilIndex);
      } else {
        proxyState.checkValidObject(value);
        // Links by the target's row index within this row's table; the final true marks the write
        // as a default value, whereas the insert helpers pass false.
        row.getTable().setLink(columnInfo.crudeOilIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
      }
      return;
    }

    // Outside construction, an unusable realm is caught here before the row is touched.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.crudeOilIndex);
    } else {
      // Unlike the construction path, this path does not copy unmanaged values in. The value must
      // already be a managed proxy, because its proxy state is the only source of the row index
      // used below.
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.crudeOilIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }
  }

  @SuppressWarnings("cast")
  public USD realmGet$usd() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.usdIndex)) {
      return null;
    }
    return proxyState.getRealm$realm().get(USD.class, proxyState.getRow$realm().getLink(columnInfo.usdIndex), false, Collections.<String>emptyList());
  }

  /**
   * Same two-mode logic as realmSet$crudeOil, against the usd column and checking the exclude name
   * "usd".
   */
  public void realmSet$usd(USD value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("usd")) {
        return;
      }
      // As in the crudeOil setter, an unmanaged USD is copied into the realm so that it has a row
      // index to link to.
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.usdIndex);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.usdIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.usdIndex);
    } else {
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.usdIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }
  }

  @SuppressWarnings("cast")
  public Gold realmGet$gold() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.goldIndex)) {
      return null;
    }
    return proxyState.getRealm$realm().get(Gold.class, proxyState.getRow$realm().getLink(columnInfo.goldIndex), false, Collections.<String>emptyList());
  }

  /**
   * Same two-mode logic as realmSet$crudeOil, against the gold column and checking the exclude
   * name "gold".
   */
  public void realmSet$gold(Gold value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("gold")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.goldIndex);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.goldIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.goldIndex);
    } else {
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.goldIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }
  }

  @SuppressWarnings("cast")
  public Sensex realmGet$sensex() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.sensexIndex)) {
      return null;
    }
    return proxyState.getRealm$realm().get(Sensex.class, proxyState.getRow$realm().getLink(columnInfo.sensexIndex), false, Collections.<String>emptyList());
  }

  /**
   * Same two-mode logic as realmSet$crudeOil, against the sensex column and checking the exclude
   * name "sensex".
   */
  public void realmSet$sensex(Sensex value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("sensex")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.sensexIndex);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.sensexIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.sensexIndex);
    } else {
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.sensexIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }
  }

  @SuppressWarnings("cast")
  public Nifty realmGet$nifty() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.niftyIndex)) {
      return null;
    }
    return proxyState.getRealm$realm().get(Nifty.class, proxyState.getRow$realm().getLink(columnInfo.niftyIndex), false, Collections.<String>emptyList());
  }

  /**
   * Same two-mode logic as realmSet$crudeOil, against the nifty column and checking the exclude
   * name "nifty".
   */
  public void realmSet$nifty(Nifty value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("nifty")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.niftyIndex);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.niftyIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.niftyIndex);
    } else {
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.niftyIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }
  }

  /**
   * Returns the instance built at class load, so every call yields the same object.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Declares five persisted properties and zero computed ones; the five must match the
    // addPersistedLinkProperty calls that follow.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MarketWatch", 5, 0);
    // Each property is an OBJECT link, and the last argument names the target table, so a stored
    // MarketWatch refers to rows in the CrudeOil, USD, Gold, Sensex and Nifty tables.
    builder.addPersistedLinkProperty("crudeOil", RealmFieldType.OBJECT, "CrudeOil");
    builder.addPersistedLinkProperty("usd", RealmFieldType.OBJECT, "USD");
    builder.addPersistedLinkProperty("gold", RealmFieldType.OBJECT, "Gold");
    builder.addPersistedLinkProperty("sensex", RealmFieldType.OBJECT, "Sensex");
    builder.addPersistedLinkProperty("nifty", RealmFieldType.OBJECT, "Nifty");
    return builder.build();
  }

  /**
   * Resolves column indices against the schema passed in, so the indices reflect the actual table
   * rather than expectedObjectSchemaInfo.
   */
  public static MarketWatchColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new MarketWatchColumnInfo(schemaInfo);
  }

  public static String getSimpleClassName() {
    return "MarketWatch";
  }

  /**
   * Holds the internal table name, the same string used by the schema builder and the column
   * lookup.
   */
  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "MarketWatch";
  }

  /**
   * Always creates a new MarketWatch row, then sets each link whose key appears in json. A JSON
   * null clears the link; an object is built by the linked type's own method. The update flag is
   * only passed on to those linked types. Absent keys leave the link as construction left it.
   * Example: for {"gold": null, "usd": {...}}, gold and usd are excluded, gold is cleared, a USD
   * is built and linked, and the other three links are untouched.
   */
  public static MarketWatch createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // Initial capacity 5 covers every link key; the list ends up holding only the keys present in
    // json.
    final List<String> excludeFields = new ArrayList<String>(5);
    if (json.has("crudeOil")) {
      excludeFields.add("crudeOil");
    }
    if (json.has("usd")) {
      excludeFields.add("usd");
    }
    if (json.has("gold")) {
      excludeFields.add("gold");
    }
    if (json.has("sensex")) {
      excludeFields.add("sensex");
    }
    if (json.has("nifty")) {
      excludeFields.add("nifty");
    }
    // true asks for default values during construction, and the exclude list then keeps defaults
    // out of every column the JSON supplies.
    MarketWatch obj = realm.createObjectInternal(MarketWatch.class, true, excludeFields);
    final com_norvito_android_model_MarketWatchList_MarketWatchRealmProxyInterface objProxy = (com_norvito_android_model_MarketWatchList_MarketWatchRealmProxyInterface) obj;
    if (json.has("crudeOil")) {
      // isNull catches an explicit JSON null; a value that is neither null nor an object makes
      // getJSONObject throw JSONException.
      if (json.isNull("crudeOil")) {
        objProxy.realmSet$crudeOil(null);
      } else {
        CrudeOil crudeOilObj = com_norvito_android_model_MarketWatchList_CrudeOilRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("crudeOil"), update);
        objProxy.realmSet$crudeOil(crudeOilObj);
      }
    }
    if (json.has("usd")) {
      if (json.isNull("usd")) {
        objProxy.realmSet$usd(null);
      } else {
        USD usdObj = com_norvito_android_model_MarketWatchList_USDRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("usd"), update);
        objProxy.realmSet$usd(usdObj);
      }
    }
    if (json.has("gold")) {
      if (json.isNull("gold")) {
        objProxy.realmSet$gold(null);
      } else {
        Gold goldObj = com_norvito_android_model_MarketWatchList_GoldRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("gold"), update);
        objProxy.realmSet$gold(goldObj);
      }
    }
    if (json.has("sensex")) {
      if (json.isNull("sensex")) {
        objProxy.realmSet$sensex(null);
      } else {
        Sensex sensexObj = com_norvito_android_model_MarketWatchList_SensexRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("sensex"), update);
        objProxy.realmSet$sensex(sensexObj);
      }
    }
    if (json.has("nifty")) {
      if (json.isNull("nifty")) {
        objProxy.realmSet$nifty(null);
      } else {
        Nifty niftyObj = com_norvito_android_model_MarketWatchList_NiftyRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("nifty"), update);
        objProxy.realmSet$nifty(niftyObj);
      }
    }
    return obj;
  }

  /**
   * Reads one JSON object into an unmanaged MarketWatch and copies it into the realm only at the
   * end, so no MarketWatch row exists until the whole object has been read. A null value is
   * consumed and clears the link; any other value is left for the linked type's
   * createUsingJsonStream to read. If a key repeats, the later value replaces the earlier one.
   */
  public static MarketWatch createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    MarketWatch obj = new MarketWatch();
    final com_norvito_android_model_MarketWatchList_MarketWatchRealmProxyInterface objProxy = (com_norvito_android_model_MarketWatchList_MarketWatchRealmProxyInterface) obj;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("crudeOil")) {
        // peek only looks at the next token, so a null still has to be consumed by skipValue
        // before the next nextName call.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$crudeOil(null);
        } else {
          // The reader sits at the start of the crudeOil value, and the linked type's reader
          // continues from there.
          CrudeOil crudeOilObj = com_norvito_android_model_MarketWatchList_CrudeOilRealmProxy.createUsingJsonStream(realm, reader);
          objProxy.realmSet$crudeOil(crudeOilObj);
        }
      } else if (name.equals("usd")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$usd(null);
        } else {
          USD usdObj = com_norvito_android_model_MarketWatchList_USDRealmProxy.createUsingJsonStream(realm, reader);
          objProxy.realmSet$usd(usdObj);
        }
      } else if (name.equals("gold")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$gold(null);
        } else {
          Gold goldObj = com_norvito_android_model_MarketWatchList_GoldRealmProxy.createUsingJsonStream(realm, reader);
          objProxy.realmSet$gold(goldObj);
        }
      } else if (name.equals("sensex")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$sensex(null);
        } else {
          Sensex sensexObj = com_norvito_android_model_MarketWatchList_SensexRealmProxy.createUsingJsonStream(realm, reader);
          objProxy.realmSet$sensex(sensexObj);
        }
      } else if (name.equals("nifty")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$nifty(null);
        } else {
          Nifty niftyObj = com_norvito_android_model_MarketWatchList_NiftyRealmProxy.createUsingJsonStream(realm, reader);
          objProxy.realmSet$nifty(niftyObj);
        }
      } else {
        // Unrecognised keys have their whole value skipped, nested content included, so the loop
        // stays aligned on key-value pairs.
        reader.skipValue();
      }
    }
    // endObject requires the closing brace to be next, so this fails if a linked reader left part
    // of its value unread.
    reader.endObject();
    // Returns the managed instance produced by copyToRealm, not obj, which stays unmanaged.
    return realm.copyToRealm(obj);
  }

  /**
   * Puts the realm, row and column info into the thread's object context just long enough for the
   * proxy constructor to pick them up through realm$injectObjectContext. It then clears the
   * context so a later construction does not reuse this row. false means construction-time default
   * writes are ignored.
   */
  private static com_norvito_android_model_MarketWatchList_MarketWatchRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(MarketWatch.class), false, Collections.<String>emptyList());
    com_norvito_android_model_MarketWatchList_MarketWatchRealmProxy obj = new com_norvito_android_model_MarketWatchList_MarketWatchRealmProxy();
    objectContext.clear();
    return obj;
  }

  /**
   * Returns object unchanged when it is already managed by a realm at the same path. It throws if
   * object belongs to a realm on another thread. Otherwise it copies object, or returns the copy
   * already made during this operation.
   */
  public static MarketWatch copyOrUpdate(Realm realm, MarketWatchColumnInfo columnInfo, MarketWatch object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
        // The thread is checked before the path, so an object from another thread's realm is
        // refused with IllegalArgumentException even when it points at the same file.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same file on the same thread means the object is already stored, so no copy is made; a
        // managed object from a different file on this thread falls through and is copied.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // A source already copied during this operation maps to its copy, so shared links resolve to a
    // single row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (MarketWatch) cachedRealmObject;
    } else {
      return copy(realm, columnInfo, object, update, cache, flags);
    }
  }

  /**
   * Makes one new row for newObject, caches its proxy, then resolves each of the five links. A
   * link is cleared when null, pointed at an already cached copy, or copied through the linked
   * type's copyOrUpdate with the same cache, update flag and flags.
   */
  public static MarketWatch copy(Realm realm, MarketWatchColumnInfo columnInfo, MarketWatch newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (MarketWatch) cachedRealmObject;
    }

    final com_norvito_android_model_MarketWatchList_MarketWatchRealmProxyInterface realmObjectSource = (com_norvito_android_model_MarketWatchList_MarketWatchRealmProxyInterface) newObject;

    Table table = realm.getTable(MarketWatch.class);
    // Only createNewObject is used from this builder, because all five fields are links that are
    // set afterwards through the proxy's setters.
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

    // Create the underlying object and cache it before setting any object/objectlist references
    // This will allow us to break any circular dependencies by using the object cache.
    Row row = builder.createNewObject();
    com_norvito_android_model_MarketWatchList_MarketWatchRealmProxy realmObjectCopy = newProxyInstance(realm, row);
    // The key is the source instance, so any later lookup of that same instance, here or in a
    // nested copy, gets realmObjectCopy back.
    cache.put(newObject, realmObjectCopy);

    CrudeOil crudeOilObj = realmObjectSource.realmGet$crudeOil();
    if (crudeOilObj == null) {
      // realmObjectCopy has finished construction, so its setters take the managed path. Every
      // non-null value passed to them here comes from the cache or from copyOrUpdate, which both
      // yield managed objects.
      realmObjectCopy.realmSet$crudeOil(null);
    } else {
      // The cache maps each source to a proxy of the same model type, which is why the cast to
      // CrudeOil holds.
      CrudeOil cachecrudeOil = (CrudeOil) cache.get(crudeOilObj);
      if (cachecrudeOil != null) {
        realmObjectCopy.realmSet$crudeOil(cachecrudeOil);
      } else {
        realmObjectCopy.realmSet$crudeOil(com_norvito_android_model_MarketWatchList_CrudeOilRealmProxy.copyOrUpdate(realm, (com_norvito_android_model_MarketWatchList_CrudeOilRealmProxy.CrudeOilColumnInfo) realm.getSchema().getColumnInfo(CrudeOil.class), crudeOilObj, update, cache, flags));
      }
    }

    // The usd link gets the same three-way handling as crudeOil: cleared, reused from the cache,
    // or copied.
    USD usdObj = realmObjectSource.realmGet$usd();
    if (usdObj == null) {
      realmObjectCopy.realmSet$usd(null);
    } else {
      USD cacheusd = (USD) cache.get(usdObj);
      if (cacheusd != null) {
        realmObjectCopy.realmSet$usd(cacheusd);
      } else {
        realmObjectCopy.realmSet$usd(com_norvito_android_model_MarketWatchList_USDRealmProxy.copyOrUpdate(realm, (com_norvito_android_model_MarketWatchList_USDRealmProxy.USDColumnInfo) realm.getSchema().getColumnInfo(USD.class), usdObj, update, cache, flags));
      }
    }

    // The gold link gets the same three-way handling as crudeOil.
    Gold goldObj = realmObjectSource.realmGet$gold();
    if (goldObj == null) {
      realmObjectCopy.realmSet$gold(null);
    } else {
      Gold cachegold = (Gold) cache.get(goldObj);
      if (cachegold != null) {
        realmObjectCopy.realmSet$gold(cachegold);
      } else {
        realmObjectCopy.realmSet$gold(com_norvito_android_model_MarketWatchList_GoldRealmProxy.copyOrUpdate(realm, (com_norvito_android_model_MarketWatchList_GoldRealmProxy.GoldColumnInfo) realm.getSchema().getColumnInfo(Gold.class), goldObj, update, cache, flags));
      }
    }

    // The sensex link gets the same three-way handling as crudeOil.
    Sensex sensexObj = realmObjectSource.realmGet$sensex();
    if (sensexObj == null) {
      realmObjectCopy.realmSet$sensex(null);
    } else {
      Sensex cachesensex = (Sensex) cache.get(sensexObj);
      if (cachesensex != null) {
        realmObjectCopy.realmSet$sensex(cachesensex);
      } else {
        realmObjectCopy.realmSet$sensex(com_norvito_android_model_MarketWatchList_SensexRealmProxy.copyOrUpdate(realm, (com_norvito_android_model_MarketWatchList_SensexRealmProxy.SensexColumnInfo) realm.getSchema().getColumnInfo(Sensex.class), sensexObj, update, cache, flags));
      }
    }

    // The nifty link gets the same three-way handling as crudeOil.
    Nifty niftyObj = realmObjectSource.realmGet$nifty();
    if (niftyObj == null) {
      realmObjectCopy.realmSet$nifty(null);
    } else {
      Nifty cachenifty = (Nifty) cache.get(niftyObj);
      if (cachenifty != null) {
        realmObjectCopy.realmSet$nifty(cachenifty);
      } else {
        realmObjectCopy.realmSet$nifty(com_norvito_android_model_MarketWatchList_NiftyRealmProxy.copyOrUpdate(realm, (com_norvito_android_model_MarketWatchList_NiftyRealmProxy.NiftyColumnInfo) realm.getSchema().getColumnInfo(Nifty.class), niftyObj, update, cache, flags));
      }
    }

    return realmObjectCopy;
  }

  /**
   * Writes object and its linked objects as new rows without creating proxies, and returns the row
   * index. A managed object at the same path is not written again; its current index is returned
   * instead. Null links are skipped, leaving the new row's columns as createRow made them.
   */
  public static long insert(Realm realm, MarketWatch object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return objectProxy.realmGet$proxyState().getRow$realm().getIndex();
      }
    }
    Table table = realm.getTable(MarketWatch.class);
    long tableNativePtr = table.getNativePtr();
    MarketWatchColumnInfo columnInfo = (MarketWatchColumnInfo) realm.getSchema().getColumnInfo(MarketWatch.class);
    // createRow adds an empty row and returns its index, and each link below is written into that
    // row by index.
    long rowIndex = OsObject.createRow(table);
    // Cached before links are followed, so a link chain leading back to object reuses this index
    // instead of inserting object again.
    cache.put(object, rowIndex);
    com_norvito_android_model_MarketWatchList_MarketWatchRealmProxyInterface objectSource = (com_norvito_android_model_MarketWatchList_MarketWatchRealmProxyInterface) object;
    CrudeOil crudeOilObj = objectSource.realmGet$crudeOil();
    if (crudeOilObj != null) {
      // A linked object seen earlier in this operation reuses its row; otherwise it is inserted
      // first so that its index exists to link to.
      Long cachecrudeOil = cache.get(crudeOilObj);
      if (cachecrudeOil == null) {
        cachecrudeOil = com_norvito_android_model_MarketWatchList_CrudeOilRealmProxy.insert(realm, crudeOilObj, cache);
      }
      // Writes the link through the native table pointer; the final false marks it as a real value
      // rather than a default.
      Table.nativeSetLink(tableNativePtr, columnInfo.crudeOilIndex, rowIndex, cachecrudeOil, false);
    }

    USD usdObj = objectSource.realmGet$usd();
    if (usdObj != null) {
      Long cacheusd = cache.get(usdObj);
      if (cacheusd == null) {
        cacheusd = com_norvito_android_model_MarketWatchList_USDRealmProxy.insert(realm, usdObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.usdIndex, rowIndex, cacheusd, false);
    }

    Gold goldObj = objectSource.realmGet$gold();
    if (goldObj != null) {
      Long cachegold = cache.get(goldObj);
      if (cachegold == null) {
        cachegold = com_norvito_android_model_MarketWatchList_GoldRealmProxy.insert(realm, goldObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.goldIndex, rowIndex, cachegold, false);
    }

    Sensex sensexObj = objectSource.realmGet$sensex();
    if (sensexObj != null) {
      Long cachesensex = cache.get(sensexObj);
      if (cachesensex == null) {
        cachesensex = com_norvito_android_model_MarketWatchList_SensexRealmProxy.insert(realm, sensexObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.sensexIndex, rowIndex, cachesensex, false);
    }

    Nifty niftyObj = objectSource.realmGet$nifty();
    if (niftyObj != null) {
      Long cachenifty = cache.get(niftyObj);
      if (cachenifty == null) {
        cachenifty = com_norvito_android_model_MarketWatchList_NiftyRealmProxy.insert(realm, niftyObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.niftyIndex, rowIndex, cachenifty, false);
    }
    return rowIndex;
  }

  /**
   * Bulk form of insert. Every element must be a MarketWatch or the cast throws
   * ClassCastException. Objects already in the cache are skipped, so an instance that appears
   * twice is written once, and managed objects at the same path are recorded under their existing
   * index without a new row.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(MarketWatch.class);
    long tableNativePtr = table.getNativePtr();
    MarketWatchColumnInfo columnInfo = (MarketWatchColumnInfo) realm.getSchema().getColumnInfo(MarketWatch.class);
    MarketWatch object = null;
    while (objects.hasNext()) {
      object = (MarketWatch) objects.next();
      // A hit means the object was already written, earlier in this loop or as a link from another
      // object, and writing it again would create a duplicate row.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy) {
        RealmObjectProxy objectProxy = (RealmObjectProxy) object;
        if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          // Recording the existing index lets later objects in the batch link to this row without
          // a lookup.
          cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getIndex());
          continue;
        }
      }
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      com_norvito_android_model_MarketWatchList_MarketWatchRealmProxyInterface objectSource = (com_norvito_android_model_MarketWatchList_MarketWatchRealmProxyInterface) object;
      CrudeOil crudeOilObj = objectSource.realmGet$crudeOil();
      if (crudeOilObj != null) {
        Long cachecrudeOil = cache.get(crudeOilObj);
        if (cachecrudeOil == null) {
          cachecrudeOil = com_norvito_android_model_MarketWatchList_CrudeOilRealmProxy.insert(realm, crudeOilObj, cache);
        }
        // Links go through table.setLink here, while the single-object insert uses the native
        // pointer call; both receive the same column, row, target and false flag.
        table.setLink(columnInfo.crudeOilIndex, rowIndex, cachecrudeOil, false);
      }

      USD usdObj = objectSource.realmGet$usd();
      if (usdObj != null) {
        Long cacheusd = cache.get(usdObj);
        if (cacheusd == null) {
          cacheusd = com_norvito_android_model_MarketWatchList_USDRealmProxy.insert(realm, usdObj, cache);
        }
        table.setLink(columnInfo.usdIndex, rowIndex, cacheusd, false);
      }

      Gold goldObj = objectSource.realmGet$gold();
      if (goldObj != null) {
        Long cachegold = cache.get(goldObj);
        if (cachegold == null) {
          cachegold = com_norvito_android_model_MarketWatchList_GoldRealmProxy.insert(realm, goldObj, cache);
        }
        table.setLink(columnInfo.goldIndex, rowIndex, cachegold, false);
      }

      Sensex sensexObj = objectSource.realmGet$sensex();
      if (sensexObj != null) {
        Long cachesensex = cache.get(sensexObj);
        if (cachesensex == null) {
          cachesensex = com_norvito_android_model_MarketWatchList_SensexRealmProxy.insert(realm, sensexObj, cache);
        }
        table.setLink(columnInfo.sensexIndex, rowIndex, cachesensex, false);
      }

      Nifty niftyObj = objectSource.realmGet$nifty();
      if (niftyObj != null) {
        Long cachenifty = cache.get(niftyObj);
        if (cachenifty == null) {
          cachenifty = com_norvito_android_model_MarketWatchList_NiftyRealmProxy.insert(realm, niftyObj, cache);
        }
        table.setLink(columnInfo.niftyIndex, rowIndex, cachenifty, false);
      }
    }
  }

  /**
   * Follows the same flow as insert, but a null link is cleared explicitly and linked objects go
   * through their own insertOrUpdate. The schema gives MarketWatch no key to find an existing row,
   * so an unmanaged object still gets a new row on every call.
   */
  public static long insertOrUpdate(Realm realm, MarketWatch object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return objectProxy.realmGet$proxyState().getRow$realm().getIndex();
      }
    }
    Table table = realm.getTable(MarketWatch.class);
    long tableNativePtr = table.getNativePtr();
    MarketWatchColumnInfo columnInfo = (MarketWatchColumnInfo) realm.getSchema().getColumnInfo(MarketWatch.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    com_norvito_android_model_MarketWatchList_MarketWatchRealmProxyInterface objectSource = (com_norvito_android_model_MarketWatchList_MarketWatchRealmProxyInterface) object;
    CrudeOil crudeOilObj = objectSource.realmGet$crudeOil();
    if (crudeOilObj != null) {
      Long cachecrudeOil = cache.get(crudeOilObj);
      if (cachecrudeOil == null) {
        cachecrudeOil = com_norvito_android_model_MarketWatchList_CrudeOilRealmProxy.insertOrUpdate(realm, crudeOilObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.crudeOilIndex, rowIndex, cachecrudeOil, false);
    } else {
      // Clearing the column when the source link is null makes the row match the source exactly,
      // whereas insert simply skips null links.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.crudeOilIndex, rowIndex);
    }

    USD usdObj = objectSource.realmGet$usd();
    if (usdObj != null) {
      Long cacheusd = cache.get(usdObj);
      if (cacheusd == null) {
        cacheusd = com_norvito_android_model_MarketWatchList_USDRealmProxy.insertOrUpdate(realm, usdObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.usdIndex, rowIndex, cacheusd, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.usdIndex, rowIndex);
    }

    Gold goldObj = objectSource.realmGet$gold();
    if (goldObj != null) {
      Long cachegold = cache.get(goldObj);
      if (cachegold == null) {
        cachegold = com_norvito_android_model_MarketWatchList_GoldRealmProxy.insertOrUpdate(realm, goldObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.goldIndex, rowIndex, cachegold, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.goldIndex, rowIndex);
    }

    Sensex sensexObj = objectSource.realmGet$sensex();
    if (sensexObj != null) {
      Long cachesensex = cache.get(sensexObj);
      if (cachesensex == null) {
        cachesensex = com_norvito_android_model_MarketWatchList_SensexRealmProxy.insertOrUpdate(realm, sensexObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.sensexIndex, rowIndex, cachesensex, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.sensexIndex, rowIndex);
    }

    Nifty niftyObj = objectSource.realmGet$nifty();
    if (niftyObj != null) {
      Long cachenifty = cache.get(niftyObj);
      if (cachenifty == null) {
        cachenifty = com_norvito_android_model_MarketWatchList_NiftyRealmProxy.insertOrUpdate(realm, niftyObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.niftyIndex, rowIndex, cachenifty, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.niftyIndex, rowIndex);
    }
    return rowIndex;
  }

  /**
   * Bulk insertOrUpdate. It skips objects already in the cache and records same-path managed
   * objects under their existing index. Every other object goes into a new row, with each of the
   * five links either set or cleared.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(MarketWatch.class);
    long tableNativePtr = table.getNativePtr();
    MarketWatchColumnInfo columnInfo = (MarketWatchColumnInfo) realm.getSchema().getColumnInfo(MarketWatch.class);
    MarketWatch object = null;
    while (objects.hasNext()) {
      object = (MarketWatch) objects.next();
      // As in the bulk insert, this check keeps one instance from producing two rows within a
      // single call.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy) {
        RealmObjectProxy objectProxy = (RealmObjectProxy) object;
        if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getIndex());
          continue;
        }
      }
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      com_norvito_android_model_MarketWatchList_MarketWatchRealmProxyInterface objectSource = (com_norvito_android_model_MarketWatchList_MarketWatchRealmProxyInterface) object;
      CrudeOil crudeOilObj = objectSource.realmGet$crudeOil();
      if (crudeOilObj != null) {
        Long cachecrudeOil = cache.get(crudeOilObj);
        if (cachecrudeOil == null) {
          cachecrudeOil = com_norvito_android_model_MarketWatchList_CrudeOilRealmProxy.insertOrUpdate(realm, crudeOilObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.crudeOilIndex, rowIndex, cachecrudeOil, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.crudeOilIndex, rowIndex);
      }

      USD usdObj = objectSource.realmGet$usd();
      if (usdObj != null) {
        Long cacheusd = cache.get(usdObj);
        if (cacheusd == null) {
          cacheusd = com_norvito_android_model_MarketWatchList_USDRealmProxy.insertOrUpdate(realm, usdObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.usdIndex, rowIndex, cacheusd, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.usdIndex, rowIndex);
      }

      Gold goldObj = objectSource.realmGet$gold();
      if (goldObj != null) {
        Long cachegold = cache.get(goldObj);
        if (cachegold == null) {
          cachegold = com_norvito_android_model_MarketWatchList_GoldRealmProxy.insertOrUpdate(realm, goldObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.goldIndex, rowIndex, cachegold, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.goldIndex, rowIndex);
      }

      Sensex sensexObj = objectSource.realmGet$sensex();
      if (sensexObj != null) {
        Long cachesensex = cache.get(sensexObj);
        if (cachesensex == null) {
          cachesensex = com_norvito_android_model_MarketWatchList_SensexRealmProxy.insertOrUpdate(realm, sensexObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.sensexIndex, rowIndex, cachesensex, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.sensexIndex, rowIndex);
      }

      Nifty niftyObj = objectSource.realmGet$nifty();
      if (niftyObj != null) {
        Long cachenifty = cache.get(niftyObj);
        if (cachenifty == null) {
          cachenifty = com_norvito_android_model_MarketWatchList_NiftyRealmProxy.insertOrUpdate(realm, niftyObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.niftyIndex, rowIndex, cachenifty, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.niftyIndex, rowIndex);
      }
    }
  }

  /**
   * Builds an unmanaged MarketWatch from a managed one, following links down to maxDepth, and
   * returns null for null input or when currentDepth is past the limit. The cache records each
   * copy with the shallowest depth at which it was reached. Example: with currentDepth 0 and
   * maxDepth 1, the links are requested at depth 1, which still passes this method's check; a call
   * at depth 2 would return null.
   */
  public static MarketWatch createDetachedCopy(MarketWatch realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    MarketWatch standaloneObject;
    if (cachedObject == null) {
      standaloneObject = new MarketWatch();
      // The copy is cached before its links are filled, so a cycle back to realmObject returns
      // this same instance.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        // A copy first reached at the same or a shallower depth already reaches at least as far,
        // so it is returned as it is.
        return (MarketWatch) cachedObject.object;
      }
      standaloneObject = (MarketWatch) cachedObject.object;
      // Reached this time from higher up, the existing copy is refilled, and its recorded depth is
      // lowered so deeper visits reuse it.
      cachedObject.minDepth = currentDepth;
    }
    com_norvito_android_model_MarketWatchList_MarketWatchRealmProxyInterface standaloneObjectProxy = (com_norvito_android_model_MarketWatchList_MarketWatchRealmProxyInterface) standaloneObject;
    com_norvito_android_model_MarketWatchList_MarketWatchRealmProxyInterface realmObjectSource = (com_norvito_android_model_MarketWatchList_MarketWatchRealmProxyInterface) realmObject;
    // All five links are requested one level deeper than this object.
    int nextDepth = currentDepth + 1;

    // Deep copy of crudeOil
    standaloneObjectProxy.realmSet$crudeOil(com_norvito_android_model_MarketWatchList_CrudeOilRealmProxy.createDetachedCopy(realmObjectSource.realmGet$crudeOil(), nextDepth, maxDepth, cache));

    // Deep copy of usd
    standaloneObjectProxy.realmSet$usd(com_norvito_android_model_MarketWatchList_USDRealmProxy.createDetachedCopy(realmObjectSource.realmGet$usd(), nextDepth, maxDepth, cache));

    // Deep copy of gold
    standaloneObjectProxy.realmSet$gold(com_norvito_android_model_MarketWatchList_GoldRealmProxy.createDetachedCopy(realmObjectSource.realmGet$gold(), nextDepth, maxDepth, cache));

    // Deep copy of sensex
    standaloneObjectProxy.realmSet$sensex(com_norvito_android_model_MarketWatchList_SensexRealmProxy.createDetachedCopy(realmObjectSource.realmGet$sensex(), nextDepth, maxDepth, cache));

    // Deep copy of nifty
    standaloneObjectProxy.realmSet$nifty(com_norvito_android_model_MarketWatchList_NiftyRealmProxy.createDetachedCopy(realmObjectSource.realmGet$nifty(), nextDepth, maxDepth, cache));

    return standaloneObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // A deleted row or a closed realm gives "Invalid object" instead of reading any column.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("MarketWatch = proxy[");
    stringBuilder.append("{crudeOil:");
    // Linked values appear only as their type name or null, so the text never recurses into them.
    // With only gold set, the result is MarketWatch =
    // proxy[{crudeOil:null},{usd:null},{gold:Gold},{sensex:null},{nifty:null}].
    stringBuilder.append(realmGet$crudeOil() != null ? "CrudeOil" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{usd:");
    stringBuilder.append(realmGet$usd() != null ? "USD" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{gold:");
    stringBuilder.append(realmGet$gold() != null ? "Gold" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{sensex:");
    stringBuilder.append(realmGet$sensex() != null ? "Sensex" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{nifty:");
    stringBuilder.append(realmGet$nifty() != null ? "Nifty" : "null");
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
    // Hashes the object's place in the database rather than its field values, so two proxies for
    // the same row hash alike, consistent with equals.
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row index into an int by XOR of its upper and lower halves before mixing it
    // in.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    com_norvito_android_model_MarketWatchList_MarketWatchRealmProxy aMarketWatch = (com_norvito_android_model_MarketWatchList_MarketWatchRealmProxy)o;

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = aMarketWatch.proxyState.getRealm$realm().getPath();
    // A null path on both sides counts as a match; a null on only one side makes the objects
    // unequal.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aMarketWatch.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Compares row indices last, after the path and table name are known to match.
    if (proxyState.getRow$realm().getIndex() != aMarketWatch.proxyState.getRow$realm().getIndex()) return false;

    return true;
  }

}
