/*
 * Binds the TableNifty model, with its two string columns PER_CHANGE and PRICE, to a Realm table.
 * The nested column-info class records where each column sits in the current schema. The static
 * helpers turn JSON, unmanaged instances and iterators of objects into rows, and the instance
 * accessors read and write one live row. newProxyInstance builds a proxy by filling a thread-local
 * object context that realm$injectObjectContext reads during construction, so realm, row and
 * column info must be set before construction and cleared after. copyOrUpdate and the insert
 * methods first check whether an object already belongs to the same Realm file and reuse its row
 * if so, and they record each source object in a caller-supplied map so it is written once per
 * operation.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.norvito.android.model.MarketWatchList.TableNifty;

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

/**
 * Extends the model so a proxy can be used wherever a TableNifty is expected, while the
 * realmGet$/realmSet$ accessors read and write the row held in proxyState instead of Java fields.
 */
public class com_norvito_android_model_MarketWatchList_TableNiftyRealmProxy extends TableNifty
        implements RealmObjectProxy, com_norvito_android_model_MarketWatchList_TableNiftyRealmProxyInterface {

    /**
     * Maps each property to its column index in the schema; newProxyInstance passes the instance
     * from realm.getSchema() through the object context to each proxy it builds, which keeps it in
     * columnInfo.
     */
    static final class TableNiftyColumnInfo extends ColumnInfo {
        long PER_CHANGEIndex;
        long PRICEIndex;
        /**
         * Highest column index in the object schema; copy uses it to size the OsObjectBuilder.
         */
        long maxColumnIndexValue;

        TableNiftyColumnInfo(OsSchemaInfo schemaInfo) {
            // 2 is the number of tracked columns and matches the two addColumnDetails calls below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TableNifty");
            // The property name and the stored column name are the same here, so both arguments
            // repeat it.
            this.PER_CHANGEIndex = addColumnDetails("PER_CHANGE", "PER_CHANGE", objectSchemaInfo);
            this.PRICEIndex = addColumnDetails("PRICE", "PRICE", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        TableNiftyColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Copies the two column indices and the max index from src, so the new info points at
            // the same columns.
            copy(src, this);
        }

        protected final ColumnInfo copy(boolean mutable) {
            return new TableNiftyColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast, so only TableNiftyColumnInfo instances may be passed; anything
         * else throws ClassCastException.
         */
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            TableNiftyColumnInfo src = (TableNiftyColumnInfo) rawSrc;
            TableNiftyColumnInfo dst = (TableNiftyColumnInfo) rawDst;
            dst.PER_CHANGEIndex = src.PER_CHANGEIndex;
            dst.PRICEIndex = src.PRICEIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    public static String getSimpleClassName() {
        return "TableNifty";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "TableNifty";
    }

    private static com_norvito_android_model_MarketWatchList_TableNiftyRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context has to be filled before the constructor runs, because
        // realm$injectObjectContext reads it during construction; false means setters called while
        // still under construction are ignored rather than stored as defaults.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(TableNifty.class), false, Collections.emptyList());
        com_norvito_android_model_MarketWatchList_TableNiftyRealmProxy obj = new com_norvito_android_model_MarketWatchList_TableNiftyRealmProxy();
        // Cleared straight away so a later construction on this thread cannot pick up this row.
        objectContext.clear();
        return obj;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static TableNiftyColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TableNiftyColumnInfo(schemaInfo);
    }

    public static TableNifty createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        List<String> excludeFields = Collections.emptyList();
        // The managed row is created first, with default values accepted, and filled afterwards;
        // columns whose key is absent from the JSON keep the value the row was created with.
        TableNifty obj = (TableNifty) realm.createObjectInternal(TableNifty.class, true, excludeFields);
        com_norvito_android_model_MarketWatchList_TableNiftyRealmProxyInterface objProxy = (com_norvito_android_model_MarketWatchList_TableNiftyRealmProxyInterface) obj;
        // A key present with JSON null sets the column to null, while a missing key leaves it
        // untouched; for example {"PRICE":null} nulls PRICE and leaves PER_CHANGE as created.
        if (json.has("PER_CHANGE")) {
            if (json.isNull("PER_CHANGE")) {
                objProxy.realmSet$PER_CHANGE((String) null);
            } else {
                objProxy.realmSet$PER_CHANGE((String) json.getString("PER_CHANGE"));
            }
        }
        if (json.has("PRICE")) {
            if (json.isNull("PRICE")) {
                objProxy.realmSet$PRICE((String) null);
            } else {
                objProxy.realmSet$PRICE((String) json.getString("PRICE"));
            }
        }
        return obj;
    }

    public static TableNifty createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // An unmanaged instance is filled first and copied into the Realm only after the whole
        // JSON object has been read, so a parse error part way through creates no row.
        TableNifty obj = new TableNifty();
        com_norvito_android_model_MarketWatchList_TableNiftyRealmProxyInterface objProxy = (com_norvito_android_model_MarketWatchList_TableNiftyRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Keys may come in any order; unknown keys are skipped and a repeated key overwrites
            // the earlier value.
            if (!name.equals("PER_CHANGE")) {
                if (!name.equals("PRICE")) {
                    reader.skipValue();
                } else if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$PRICE((String) null);
                } else {
                    objProxy.realmSet$PRICE((String) reader.nextString());
                }
            } else if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                objProxy.realmSet$PER_CHANGE((String) null);
            } else {
                objProxy.realmSet$PER_CHANGE((String) reader.nextString());
            }
        }
        reader.endObject();
        // copyToRealm writes the new row, so this call needs an open write transaction on realm.
        return (TableNifty) realm.copyToRealm(obj);
    }

    public static TableNifty copyOrUpdate(Realm realm, TableNiftyColumnInfo columnInfo, TableNifty object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy whose state has no realm is treated like an unmanaged object and copied.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A managed object from another thread is rejected; from the same thread and the
                // same file it is returned as is; same thread but a different file falls through
                // and gets copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already copied earlier in this operation returns that copy instead of making a
        // second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        return cachedRealmObject != null ? (TableNifty) cachedRealmObject : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static TableNifty copy(Realm realm, TableNiftyColumnInfo columnInfo, TableNifty newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TableNifty) cachedRealmObject;
        }
        TableNifty realmObject = newObject;
        // The builder, sized by maxColumnIndexValue, collects both values so the row is created
        // with them in one step; null values are passed on as null.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(TableNifty.class), columnInfo.maxColumnIndexValue, flags);
        builder.addString(columnInfo.PER_CHANGEIndex, ((com_norvito_android_model_MarketWatchList_TableNiftyRealmProxyInterface) realmObject).realmGet$PER_CHANGE());
        builder.addString(columnInfo.PRICEIndex, ((com_norvito_android_model_MarketWatchList_TableNiftyRealmProxyInterface) realmObject).realmGet$PRICE());
        // createNewObject inserts the row, and newProxyInstance wraps it in a proxy bound to this
        // realm.
        com_norvito_android_model_MarketWatchList_TableNiftyRealmProxy realmCopy = newProxyInstance(realm, builder.createNewObject());
        // Records source to copy so a later reference to the same source in this operation reuses
        // this row.
        cache.put(newObject, realmCopy);
        return realmCopy;
    }

    /**
     * Returns the row index the object ended up in and records it in cache.
     */
    public static long insert(Realm realm, TableNifty object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // The object is already stored in this same Realm file: its existing row index is
            // returned and nothing is written.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(TableNifty.class);
        long tableNativePtr = table.getNativePtr();
        TableNiftyColumnInfo columnInfo = (TableNiftyColumnInfo) realm.getSchema().getColumnInfo(TableNifty.class);
        long rowIndex = OsObject.createRow(table);
        // The map entry lets callers find the row written for this object.
        cache.put(object, Long.valueOf(rowIndex));
        String realmGet$PER_CHANGE = ((com_norvito_android_model_MarketWatchList_TableNiftyRealmProxyInterface) object).realmGet$PER_CHANGE();
        // Null values are skipped, so the column keeps the value the new row was created with; the
        // final false marks the write as not a default value.
        if (realmGet$PER_CHANGE != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PER_CHANGEIndex, rowIndex, realmGet$PER_CHANGE, false);
        }
        String realmGet$PRICE = ((com_norvito_android_model_MarketWatchList_TableNiftyRealmProxyInterface) object).realmGet$PRICE();
        if (realmGet$PRICE != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PRICEIndex, rowIndex, realmGet$PRICE, false);
        }
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        long tableNativePtr;
        Iterator<? extends RealmModel> it = objects;
        Map<RealmModel, Long> map = cache;
        Table table = realm.getTable(TableNifty.class);
        long tableNativePtr2 = table.getNativePtr();
        TableNiftyColumnInfo columnInfo = (TableNiftyColumnInfo) realm.getSchema().getColumnInfo(TableNifty.class);
        while (it.hasNext()) {
            RealmModel realmModel = (TableNifty) it.next();
            // Objects already in the map, whether written earlier in this loop or before the call,
            // are not written again; for example the same instance listed twice yields one row.
            if (!map.containsKey(realmModel)) {
                if (realmModel instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) realmModel;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object of this Realm file is mapped to its current row instead
                        // of being copied.
                        map.put(realmModel, Long.valueOf(proxy.realmGet$proxyState().getRow$realm().getIndex()));
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                map.put(realmModel, Long.valueOf(rowIndex));
                String realmGet$PER_CHANGE = ((com_norvito_android_model_MarketWatchList_TableNiftyRealmProxyInterface) realmModel).realmGet$PER_CHANGE();
                if (realmGet$PER_CHANGE != null) {
                    // tableNativePtr and tableNativePtr2 hold the same table pointer throughout;
                    // the assignments only carry it across the branches.
                    tableNativePtr = tableNativePtr2;
                    Table.nativeSetString(tableNativePtr2, columnInfo.PER_CHANGEIndex, rowIndex, realmGet$PER_CHANGE, false);
                } else {
                    tableNativePtr = tableNativePtr2;
                }
                String realmGet$PRICE = ((com_norvito_android_model_MarketWatchList_TableNiftyRealmProxyInterface) realmModel).realmGet$PRICE();
                if (realmGet$PRICE != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.PRICEIndex, rowIndex, realmGet$PRICE, false);
                }
                tableNativePtr2 = tableNativePtr;
            }
        }
    }

    /**
     * Follows the same flow as insert, except that null values are written explicitly as null
     * instead of being skipped; no existing row is looked up, since the schema declares no primary
     * key.
     */
    public static long insertOrUpdate(Realm realm, TableNifty object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(TableNifty.class);
        long tableNativePtr = table.getNativePtr();
        TableNiftyColumnInfo columnInfo = (TableNiftyColumnInfo) realm.getSchema().getColumnInfo(TableNifty.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, Long.valueOf(rowIndex));
        String realmGet$PER_CHANGE = ((com_norvito_android_model_MarketWatchList_TableNiftyRealmProxyInterface) object).realmGet$PER_CHANGE();
        if (realmGet$PER_CHANGE != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PER_CHANGEIndex, rowIndex, realmGet$PER_CHANGE, false);
        } else {
            // Writing null explicitly clears the column even if the new row was given some other
            // value at creation.
            Table.nativeSetNull(tableNativePtr, columnInfo.PER_CHANGEIndex, rowIndex, false);
        }
        String realmGet$PRICE = ((com_norvito_android_model_MarketWatchList_TableNiftyRealmProxyInterface) object).realmGet$PRICE();
        if (realmGet$PRICE != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PRICEIndex, rowIndex, realmGet$PRICE, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.PRICEIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same rules as the bulk insert for objects already in
     * the map or already stored in this Realm file.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        long tableNativePtr;
        Iterator<? extends RealmModel> it = objects;
        Map<RealmModel, Long> map = cache;
        Table table = realm.getTable(TableNifty.class);
        long tableNativePtr2 = table.getNativePtr();
        TableNiftyColumnInfo columnInfo = (TableNiftyColumnInfo) realm.getSchema().getColumnInfo(TableNifty.class);
        while (it.hasNext()) {
            RealmModel realmModel = (TableNifty) it.next();
            if (!map.containsKey(realmModel)) {
                if (realmModel instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) realmModel;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        map.put(realmModel, Long.valueOf(proxy.realmGet$proxyState().getRow$realm().getIndex()));
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                map.put(realmModel, Long.valueOf(rowIndex));
                String realmGet$PER_CHANGE = ((com_norvito_android_model_MarketWatchList_TableNiftyRealmProxyInterface) realmModel).realmGet$PER_CHANGE();
                if (realmGet$PER_CHANGE != null) {
                    tableNativePtr = tableNativePtr2;
                    Table.nativeSetString(tableNativePtr2, columnInfo.PER_CHANGEIndex, rowIndex, realmGet$PER_CHANGE, false);
                } else {
                    tableNativePtr = tableNativePtr2;
                    Table.nativeSetNull(tableNativePtr2, columnInfo.PER_CHANGEIndex, rowIndex, false);
                }
                String realmGet$PRICE = ((com_norvito_android_model_MarketWatchList_TableNiftyRealmProxyInterface) realmModel).realmGet$PRICE();
                if (realmGet$PRICE != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.PRICEIndex, rowIndex, realmGet$PRICE, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.PRICEIndex, rowIndex, false);
                }
                tableNativePtr2 = tableNativePtr;
            }
        }
    }

    public static TableNifty createDetachedCopy(TableNifty realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        TableNifty unmanagedObject;
        // A null source, or a depth beyond maxDepth, returns null.
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            if (cachedObject == null) {
                unmanagedObject = new TableNifty();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else if (currentDepth >= cachedObject.minDepth) {
                return (TableNifty) cachedObject.object;
            } else {
                TableNifty unmanagedObject2 = (TableNifty) cachedObject.object;
                cachedObject.minDepth = currentDepth;
                unmanagedObject = unmanagedObject2;
            }
            com_norvito_android_model_MarketWatchList_TableNiftyRealmProxyInterface unmanagedCopy = (com_norvito_android_model_MarketWatchList_TableNiftyRealmProxyInterface) unmanagedObject;
            com_norvito_android_model_MarketWatchList_TableNiftyRealmProxyInterface realmSource = (com_norvito_android_model_MarketWatchList_TableNiftyRealmProxyInterface) realmObject;
            // Both values are read through the source's accessors, so the source must still be
            // valid.
            unmanagedCopy.realmSet$PER_CHANGE(realmSource.realmGet$PER_CHANGE());
            unmanagedCopy.realmSet$PRICE(realmSource.realmGet$PRICE());
            return unmanagedObject;
        }
        return null;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares 2 persisted and 0 computed properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TableNifty", 2, 0);
        // The three false flags mark the property as not a primary key, not indexed and not
        // required, so it accepts null.
        builder.addPersistedProperty("PER_CHANGE", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("PRICE", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Built once when the class is initialised and returned by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * columnInfo and proxyState are set only by realm$injectObjectContext; every accessor
     * dereferences them, so they must be filled before any accessor runs.
     */
    private TableNiftyColumnInfo columnInfo;
    private ProxyState<TableNifty> proxyState;

    com_norvito_android_model_MarketWatchList_TableNiftyRealmProxy() {
        // proxyState is set up by realm$injectObjectContext() during super construction
        this.proxyState.setConstructionFinished();
    }

    /**
     * Takes realm, row, column info, the default-value flag and the excluded fields from the
     * thread-local context filled by newProxyInstance; the null check makes later calls leave the
     * existing state in place.
     */
    public void realm$injectObjectContext() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            this.columnInfo = (TableNiftyColumnInfo) objectContext.getColumnInfo();
            ProxyState<TableNifty> proxyState2 = new ProxyState<>(this);
            this.proxyState = proxyState2;
            proxyState2.setRealm$realm(objectContext.getRealm());
            this.proxyState.setRow$realm(objectContext.getRow());
            this.proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
            this.proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
        }
    }

    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    public String realmGet$PER_CHANGE() {
        // checkIfValid runs before every read, so an unusable Realm stops the read before the row
        // is touched.
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.PER_CHANGEIndex);
    }

    public void realmSet$PER_CHANGE(String value) {
        // Once construction has finished, writes go straight to the row after the same validity
        // check, with null turned into setNull.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.PER_CHANGEIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.PER_CHANGEIndex, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.PER_CHANGEIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.PER_CHANGEIndex, row.getIndex(), value, true);
            }
        }
    }

    public String realmGet$PRICE() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.PRICEIndex);
    }

    public void realmSet$PRICE(String value) {
        // Same rules as realmSet$PER_CHANGE: direct write after construction, default write or
        // nothing while under construction.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.PRICEIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.PRICEIndex, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.PRICEIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.PRICEIndex, row.getIndex(), value, true);
            }
        }
    }

    public String toString() {
        // A deleted object or one whose Realm is closed prints as Invalid object; otherwise, for
        // PER_CHANGE 1.2 and PRICE null, the result is TableNifty =
        // proxy[{PER_CHANGE:1.2},{PRICE:null}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TableNifty = proxy[");
        stringBuilder.append("{PER_CHANGE:");
        stringBuilder.append(realmGet$PER_CHANGE() != null ? realmGet$PER_CHANGE() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{PRICE:");
        stringBuilder.append(realmGet$PRICE() != null ? realmGet$PRICE() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    public int hashCode() {
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long rowIndex = this.proxyState.getRow$realm().getIndex();
        int i = 0;
        // Hashes the same three values equals compares. The row index is folded into an int by XOR
        // of its high and low halves: row 5 gives 5, while row 4294967297 gives 4294967296 ^ 1
        // shifted in, i.e. (int) 4294967296, which is 0.
        int result = ((527 + (realmName != null ? realmName.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0);
        if (rowIndex != 0) {
            i = (int) (rowIndex ^ (rowIndex >>> 32));
        }
        return (result * 31) + i;
    }

    /**
     * Two proxies are equal when they point to the same row index of the same table in the same
     * Realm file; field values are not compared, so equal values in different rows are unequal.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_norvito_android_model_MarketWatchList_TableNiftyRealmProxy aTableNifty = (com_norvito_android_model_MarketWatchList_TableNiftyRealmProxy) o;
        String path = this.proxyState.getRealm$realm().getPath();
        String otherPath = aTableNifty.proxyState.getRealm$realm().getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTableNifty.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        if (this.proxyState.getRow$realm().getIndex() != aTableNifty.proxyState.getRow$realm().getIndex()) {
            return false;
        }
        return true;
    }
}
