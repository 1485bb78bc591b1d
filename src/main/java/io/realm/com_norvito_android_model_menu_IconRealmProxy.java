/*
 * Maps the Icon model, with its two nullable string fields white and black, onto a Realm table row
 * and back. Static methods copy an unmanaged Icon into a Realm (copyOrUpdate, then copy), build
 * objects from JSON, write rows directly through native table calls (insert, insertOrUpdate) and
 * make unmanaged copies (createDetachedCopy). A managed instance holds a ProxyState with its Realm
 * and Row, plus an IconColumnInfo giving each field's column index, and every getter and setter
 * goes through that row. newProxyInstance fills the per-thread object context, constructs the
 * proxy and clears the context again; realm$injectObjectContext reads the Realm, row and column
 * info from that same context.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.norvito.android.model.menu.Icon;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_norvito_android_model_menu_IconRealmProxy
  extends Icon
  implements RealmObjectProxy, com_norvito_android_model_menu_IconRealmProxyInterface
{
  /**
   * Schema this proxy expects for the Icon table; it is built once when the class loads and
   * returned by getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
  /**
   * Column indexes for white and black, taken from the object context in
   * realm$injectObjectContext; every accessor indexes the row with them.
   */
  private IconColumnInfo columnInfo;
  /**
   * Null until realm$injectObjectContext runs; once set, it ties this instance to one Realm and
   * one row.
   */
  private ProxyState<Icon> proxyState;
  
  /**
   * Package-private; the instances shown here come from newProxyInstance, which fills the object
   * context before this runs.
   */
  com_norvito_android_model_menu_IconRealmProxy()
  {
    proxyState.setConstructionFinished();
  }
  
  /**
   * Creates a new row holding the icon's white and black strings and returns a managed proxy for
   * it. The cache maps source objects to proxies already made in the current copy pass.
   */
  public static Icon copy(Realm realm, IconColumnInfo info, Icon icon, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags)
  {
    RealmObjectProxy cachedProxy = cache.get(icon);
    if (cachedProxy != null) {
      return (Icon)cachedProxy;
    }
    com_norvito_android_model_menu_IconRealmProxyInterface source = (com_norvito_android_model_menu_IconRealmProxyInterface)icon;
    Table table = realm.getTable(Icon.class);
    // maxColumnIndexValue sizes the builder, and each value is placed by column index rather than
    // by name.
    OsObjectBuilder builder = new OsObjectBuilder(table, info.maxColumnIndexValue, flags);
    builder.addString(info.whiteIndex, source.realmGet$white());
    builder.addString(info.blackIndex, source.realmGet$black());
    com_norvito_android_model_menu_IconRealmProxy proxy = newProxyInstance(realm, builder.createNewObject());
    // Cached after creation so a later cache lookup for the same source returns this proxy instead
    // of making a second row.
    cache.put(icon, proxy);
    return proxy;
  }
  
  /**
   * Returns the icon unchanged when it is already managed by a Realm at the same path, and
   * otherwise falls through to copy. The thread check comes before the path check, so a managed
   * object from another thread throws IllegalArgumentException even when the paths match.
   */
  public static Icon copyOrUpdate(Realm realm, IconColumnInfo info, Icon icon, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags)
  {
    if ((icon instanceof RealmObjectProxy))
    {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy)icon;
      if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null)
      {
        BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same path means the same Realm file, so the managed object can be used as is without
        // copying.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return icon;
        }
      }
    }
    BaseRealm.objectContext.get();
    // A source already copied earlier in this pass returns its existing proxy.
    RealmObjectProxy cachedProxy = cache.get(icon);
    if (cachedProxy != null) {
      return (Icon)cachedProxy;
    }
    return copy(realm, info, icon, update, cache, flags);
  }
  
  /**
   * Builds a plain, unmanaged Icon with the same white and black values, or returns null when icon
   * is null or currentDepth exceeds maxDepth. The cache keeps each copy with the smallest depth at
   * which it was reached. For example, an icon first copied at depth 3 and met again at depth 1
   * reuses the stored copy, lowers its minDepth to 1 and copies the fields again; met again at
   * depth 3 or deeper, it is returned untouched.
   */
  public static Icon createDetachedCopy(Icon icon, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache)
  {
    if ((currentDepth <= maxDepth) && (icon != null))
    {
      RealmObjectProxy.CacheData<RealmModel> cachedData = cache.get(icon);
      Icon detached;
      if (cachedData == null)
      {
        detached = new Icon();
        cache.put(icon, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, detached));
      }
      else
      {
        if (currentDepth >= cachedData.minDepth) {
          return (Icon)cachedData.object;
        }
        detached = (Icon)cachedData.object;
        cachedData.minDepth = currentDepth;
      }
      // Field copying runs both for a fresh copy and when an existing copy is revisited at a
      // shallower depth.
      com_norvito_android_model_menu_IconRealmProxyInterface target = (com_norvito_android_model_menu_IconRealmProxyInterface)detached;
      com_norvito_android_model_menu_IconRealmProxyInterface source = (com_norvito_android_model_menu_IconRealmProxyInterface)icon;
      target.realmSet$white(source.realmGet$white());
      target.realmSet$black(source.realmGet$black());
      return detached;
    }
    return null;
  }
  
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo()
  {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Icon", 2, 0);
    // Neither property is a primary key, indexed or required, so both columns accept null.
    builder.addPersistedProperty("white", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("black", RealmFieldType.STRING, false, false, false);
    return builder.build();
  }
  
  public static IconColumnInfo createColumnInfo(OsSchemaInfo schemaInfo)
  {
    return new IconColumnInfo(schemaInfo);
  }
  
  /**
   * Creates the managed Icon first, then sets only the fields present in the JSON. A key mapped to
   * JSON null clears its field, a missing key leaves the new row's column untouched, and keys
   * other than white and black are ignored.
   */
  public static Icon createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
    throws JSONException
  {
    // The empty list excludes no fields from the new object.
    Icon icon = (Icon)realm.createObjectInternal(Icon.class, true, Collections.<String>emptyList());
    com_norvito_android_model_menu_IconRealmProxyInterface proxyInterface = (com_norvito_android_model_menu_IconRealmProxyInterface)icon;
    if (json.has("white"))
    {
      if (json.isNull("white")) {
        proxyInterface.realmSet$white(null);
      } else {
        proxyInterface.realmSet$white(json.getString("white"));
      }
    }
    if (json.has("black"))
    {
      if (json.isNull("black")) {
        proxyInterface.realmSet$black(null);
      } else {
        proxyInterface.realmSet$black(json.getString("black"));
      }
    }
    return icon;
  }
  
  /**
   * Reads one JSON object from the stream into an unmanaged Icon, then copies it into the Realm
   * and returns the managed copy. An explicit null is consumed with skipValue before the field is
   * set to null, so the reader always moves past each value.
   */
  public static Icon createUsingJsonStream(Realm realm, JsonReader reader)
    throws IOException
  {
    Icon icon = new Icon();
    com_norvito_android_model_menu_IconRealmProxyInterface proxyInterface = (com_norvito_android_model_menu_IconRealmProxyInterface)icon;
    reader.beginObject();
    while (reader.hasNext())
    {
      String name = reader.nextName();
      if (name.equals("white"))
      {
        if (reader.peek() == JsonToken.NULL)
        {
          reader.skipValue();
          proxyInterface.realmSet$white(null);
        }
        else
        {
          proxyInterface.realmSet$white(reader.nextString());
        }
      }
      else if (name.equals("black"))
      {
        if (reader.peek() == JsonToken.NULL)
        {
          reader.skipValue();
          proxyInterface.realmSet$black(null);
        }
        else
        {
          proxyInterface.realmSet$black(reader.nextString());
        }
      }
      else {
        // Values under unknown names are skipped so the reader lands on the next name.
        reader.skipValue();
      }
    }
    reader.endObject();
    // Only at this point does the parsed object enter the Realm.
    return (Icon)realm.copyToRealm(icon);
  }
  
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo()
  {
    return expectedObjectSchemaInfo;
  }
  
  public static String getSimpleClassName()
  {
    return "Icon";
  }
  
  /**
   * Writes one icon as a new row through native calls and returns its row index. If the icon is
   * already managed by a Realm at the same path, no row is made and its existing index is
   * returned. Null fields are not written at all.
   */
  public static long insert(Realm realm, Icon icon, Map<RealmModel, Long> cache)
  {
    if ((icon instanceof RealmObjectProxy))
    {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy)icon;
      if ((realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) && (realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath()))) {
        return realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex();
      }
    }
    Table table = realm.getTable(Icon.class);
    long tableNativePtr = table.getNativePtr();
    IconColumnInfo columnInfo = (IconColumnInfo)realm.getSchema().getColumnInfo(Icon.class);
    long rowIndex = OsObject.createRow(table);
    // Cached before the fields are written, so the mapping from icon to row exists as soon as the
    // row does.
    cache.put(icon, Long.valueOf(rowIndex));
    com_norvito_android_model_menu_IconRealmProxyInterface proxyInterface = (com_norvito_android_model_menu_IconRealmProxyInterface)icon;
    String white = proxyInterface.realmGet$white();
    if (white != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.whiteIndex, rowIndex, white, false);
    }
    String black = proxyInterface.realmGet$black();
    if (black != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.blackIndex, rowIndex, black, false);
    }
    return rowIndex;
  }
  
  /**
   * Batch form of insert. Icons already in the cache are skipped, so an icon repeated in the
   * iterator is written once, and managed same-path icons are recorded with their existing index
   * instead of getting a row. The table pointer and column info are looked up once for the whole
   * loop. Every element is cast to Icon.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache)
  {
    Table table = realm.getTable(Icon.class);
    long tableNativePtr = table.getNativePtr();
    IconColumnInfo columnInfo = (IconColumnInfo)realm.getSchema().getColumnInfo(Icon.class);
    while (objects.hasNext())
    {
      Icon icon = (Icon)objects.next();
      if (!cache.containsKey(icon))
      {
        if ((icon instanceof RealmObjectProxy))
        {
          RealmObjectProxy realmObjectProxy = (RealmObjectProxy)icon;
          if ((realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) && (realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())))
          {
            cache.put(icon, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex()));
            continue;
          }
        }
        long rowIndex = OsObject.createRow(table);
        cache.put(icon, Long.valueOf(rowIndex));
        com_norvito_android_model_menu_IconRealmProxyInterface proxyInterface = (com_norvito_android_model_menu_IconRealmProxyInterface)icon;
        String white = proxyInterface.realmGet$white();
        if (white != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.whiteIndex, rowIndex, white, false);
        }
        String black = proxyInterface.realmGet$black();
        if (black != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.blackIndex, rowIndex, black, false);
        }
      }
    }
  }
  
  /**
   * Like insert, but a null field is written explicitly with nativeSetNull rather than left
   * unwritten. An unmanaged icon always gets a new row, since this type has no primary key to look
   * up.
   */
  public static long insertOrUpdate(Realm realm, Icon icon, Map<RealmModel, Long> cache)
  {
    if ((icon instanceof RealmObjectProxy))
    {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy)icon;
      if ((realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) && (realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath()))) {
        return realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex();
      }
    }
    Table table = realm.getTable(Icon.class);
    long tableNativePtr = table.getNativePtr();
    IconColumnInfo columnInfo = (IconColumnInfo)realm.getSchema().getColumnInfo(Icon.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(icon, Long.valueOf(rowIndex));
    com_norvito_android_model_menu_IconRealmProxyInterface proxyInterface = (com_norvito_android_model_menu_IconRealmProxyInterface)icon;
    String white = proxyInterface.realmGet$white();
    if (white != null)
    {
      Table.nativeSetString(tableNativePtr, columnInfo.whiteIndex, rowIndex, white, false);
    }
    else
    {
      // Null is written explicitly, so the column ends up null whatever the fresh row held.
      Table.nativeSetNull(tableNativePtr, columnInfo.whiteIndex, rowIndex, false);
    }
    String black = proxyInterface.realmGet$black();
    if (black != null)
    {
      Table.nativeSetString(tableNativePtr, columnInfo.blackIndex, rowIndex, black, false);
    }
    else
    {
      Table.nativeSetNull(tableNativePtr, columnInfo.blackIndex, rowIndex, false);
    }
    return rowIndex;
  }
  
  /**
   * Batch form of insertOrUpdate, with the same cache skipping and same-path handling as the batch
   * insert, and explicit nulls for missing values.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache)
  {
    Table table = realm.getTable(Icon.class);
    long tableNativePtr = table.getNativePtr();
    IconColumnInfo columnInfo = (IconColumnInfo)realm.getSchema().getColumnInfo(Icon.class);
    while (objects.hasNext())
    {
      Icon icon = (Icon)objects.next();
      if (!cache.containsKey(icon))
      {
        if ((icon instanceof RealmObjectProxy))
        {
          RealmObjectProxy realmObjectProxy = (RealmObjectProxy)icon;
          if ((realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) && (realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())))
          {
            cache.put(icon, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex()));
            continue;
          }
        }
        long rowIndex = OsObject.createRow(table);
        cache.put(icon, Long.valueOf(rowIndex));
        com_norvito_android_model_menu_IconRealmProxyInterface proxyInterface = (com_norvito_android_model_menu_IconRealmProxyInterface)icon;
        String white = proxyInterface.realmGet$white();
        if (white != null)
        {
          Table.nativeSetString(tableNativePtr, columnInfo.whiteIndex, rowIndex, white, false);
        }
        else
        {
          Table.nativeSetNull(tableNativePtr, columnInfo.whiteIndex, rowIndex, false);
        }
        String black = proxyInterface.realmGet$black();
        if (black != null)
        {
          Table.nativeSetString(tableNativePtr, columnInfo.blackIndex, rowIndex, black, false);
        }
        else
        {
          Table.nativeSetNull(tableNativePtr, columnInfo.blackIndex, rowIndex, false);
        }
      }
    }
  }
  
  /**
   * Fills the thread's object context, constructs the proxy so realm$injectObjectContext can read
   * that context, then clears it so a later construction on this thread does not pick up this row.
   * The false flag makes setters called while the proxy is under construction return without
   * writing.
   */
  private static com_norvito_android_model_menu_IconRealmProxy newProxyInstance(BaseRealm realm, Row row)
  {
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    ColumnInfo columnInfo = realm.getSchema().getColumnInfo(Icon.class);
    List<String> excludeFields = Collections.emptyList();
    objectContext.set(realm, row, columnInfo, false, excludeFields);
    com_norvito_android_model_menu_IconRealmProxy proxy = new com_norvito_android_model_menu_IconRealmProxy();
    objectContext.clear();
    return proxy;
  }
  
  /**
   * Combines Realm path, table name and row index, matching equals, so proxies for the same row in
   * the same file hash alike. A null path or name counts as 0. For example, with path hash p, name
   * hash n and row index 5, the result is ((p+527)*31+n)*31+5; the long index is folded by XOR of
   * its high and low halves.
   */
  @Override
  public int hashCode()
  {
    String realmPath = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getIndex();
    int pathHash;
    int nameHash = 0;
    if (realmPath != null) {
      pathHash = realmPath.hashCode();
    } else {
      pathHash = 0;
    }
    if (tableName != null) {
      nameHash = tableName.hashCode();
    }
    return ((pathHash + 527) * 31 + nameHash) * 31 + (int)(rowIndex ^ rowIndex >>> 32);
  }
  
  /**
   * Two proxies are equal when they are the same class and point at the same Realm path, table
   * name and row index; field values are never compared.
   */
  @Override
  public boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if ((other == null) || (getClass() != other.getClass())) {
      return false;
    }
    com_norvito_android_model_menu_IconRealmProxy otherProxy = (com_norvito_android_model_menu_IconRealmProxy)other;
    String path = proxyState.getRealm$realm().getPath();
    String otherPath = otherProxy.proxyState.getRealm$realm().getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) {
      return false;
    }
    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = otherProxy.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
      return false;
    }
    return proxyState.getRow$realm().getIndex() == otherProxy.proxyState.getRow$realm().getIndex();
  }
  
  /**
   * Applies the context at most once per instance, since a non-null proxyState means it was
   * already applied.
   */
  @Override
  public void realm$injectObjectContext()
  {
    if (proxyState != null) {
      return;
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    columnInfo = ((IconColumnInfo)objectContext.getColumnInfo());
    proxyState = new ProxyState<Icon>(this);
    proxyState.setRealm$realm(objectContext.getRealm());
    proxyState.setRow$realm(objectContext.getRow());
    proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
  }
  
  @Override
  public ProxyState<?> realmGet$proxyState()
  {
    return proxyState;
  }
  
  /**
   * Calls checkIfValid on the owning Realm before reading the white column of this row.
   */
  @Override
  public String realmGet$white()
  {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.whiteIndex);
  }
  
  /**
   * While under construction, the value is written only if the context accepted default values,
   * and then straight to the table with the default flag set; otherwise the call does nothing.
   * After construction, the Realm is checked and the row's white column is set, or set to null for
   * a null value.
   */
  @Override
  public void realmSet$white(String value)
  {
    if (proxyState.isUnderConstruction())
    {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null)
      {
        row.getTable().setNull(columnInfo.whiteIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.whiteIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null)
    {
      proxyState.getRow$realm().setNull(columnInfo.whiteIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.whiteIndex, value);
  }
  
  /**
   * Calls checkIfValid on the owning Realm before reading the black column of this row.
   */
  @Override
  public String realmGet$black()
  {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.blackIndex);
  }
  
  /**
   * Same rules as realmSet$white, applied to the black column.
   */
  @Override
  public void realmSet$black(String value)
  {
    if (proxyState.isUnderConstruction())
    {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null)
      {
        row.getTable().setNull(columnInfo.blackIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(columnInfo.blackIndex, row.getIndex(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null)
    {
      proxyState.getRow$realm().setNull(columnInfo.blackIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.blackIndex, value);
  }
  
  /**
   * Returns "Invalid object" when the instance is not valid. Otherwise white "a" with black null
   * renders as Icon = proxy[{white:a},{black:null}].
   */
  @Override
  public String toString()
  {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder builder = new StringBuilder("Icon = proxy[");
    builder.append("{white:");
    builder.append(realmGet$white() != null ? realmGet$white() : "null");
    builder.append("}");
    builder.append(",");
    builder.append("{black:");
    String black;
    if (realmGet$black() != null) {
      black = realmGet$black();
    } else {
      black = "null";
    }
    builder.append(black);
    builder.append("}");
    builder.append("]");
    return builder.toString();
  }
  
  /**
   * Holds the column index of each Icon field in the open Realm's table, plus the table's highest
   * column index, which copy uses to size the OsObjectBuilder.
   */
  static final class IconColumnInfo
    extends ColumnInfo
  {
    long blackIndex;
    long maxColumnIndexValue;
    long whiteIndex;
    
    IconColumnInfo(OsSchemaInfo schemaInfo)
    {
      // Room for the two column entries registered below.
      super(2);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Icon");
      whiteIndex = addColumnDetails("white", "white", objectSchemaInfo);
      blackIndex = addColumnDetails("black", "black", objectSchemaInfo);
      maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
    }
    
    /**
     * Copy constructor; the mutable flag goes to the base class, and the index fields are filled
     * by copy.
     */
    IconColumnInfo(ColumnInfo src, boolean mutable)
    {
      super(src, mutable);
      copy(src, this);
    }
    
    @Override
    protected final ColumnInfo copy(boolean mutable)
    {
      return new IconColumnInfo(this, mutable);
    }
    
    /**
     * Copies all three fields, so any new index field must be added here too, or copies will keep
     * their default of 0.
     */
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst)
    {
      IconColumnInfo src = (IconColumnInfo)rawSrc;
      IconColumnInfo dst = (IconColumnInfo)rawDst;
      dst.whiteIndex = src.whiteIndex;
      dst.blackIndex = src.blackIndex;
      dst.maxColumnIndexValue = src.maxColumnIndexValue;
    }
  }
  
  /**
   * Internal table class name, the same string used by the schema builder and getSimpleClassName.
   */
  public static final class ClassNameHelper
  {
    public static final String INTERNAL_CLASS_NAME = "Icon";
  }
}
