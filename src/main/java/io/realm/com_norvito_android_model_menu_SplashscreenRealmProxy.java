/*
 * Maps Splashscreen objects onto rows of a Realm table that has eleven columns: nine nullable
 * strings, one required boolean and one required int. SplashscreenColumnInfo resolves the index of
 * every column from the schema once, and the proxy's getters and setters read and write the bound
 * row through those indexes. Static helpers build managed rows from a JSONObject, a JSON stream,
 * an unmanaged object or an iterator of objects, and createDetachedCopy goes the other way, into a
 * plain Splashscreen. A proxy is usable only after realm$injectObjectContext has taken the realm,
 * row and column info from BaseRealm.objectContext, which newProxyInstance fills just before
 * construction and clears straight after.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.norvito.android.model.menu.Splashscreen;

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
 * Managed subclass of Splashscreen: its accessors go to the table row held in proxyState, through
 * the column indexes in columnInfo, rather than to any state inherited from Splashscreen.
 */
public class com_norvito_android_model_menu_SplashscreenRealmProxy extends Splashscreen
    implements RealmObjectProxy, com_norvito_android_model_menu_SplashscreenRealmProxyInterface {

    /**
     * Caches one column index per persisted property plus the highest column index, so accessors
     * do not look columns up by name on every call.
     */
    static final class SplashscreenColumnInfo extends ColumnInfo {
        /**
         * Each field ending in Index holds the column index that addColumnDetails returned for the
         * property of the same name; getters, setters and the static insert helpers pass these
         * values straight to Row and Table calls.
         */
        long privacyPolicyUrlIndex;
        long termsAndConditionUrlIndex;
        long forceUpdateIndex;
        long versioncodeIndex;
        long adsAndroidIndex;
        long api_versionIndex;
        long hpapIndex;
        long lpapIndex;
        long ap1Index;
        long ap2Index;
        long wvAccessKeyIndex;
        /**
         * Highest column index in the Splashscreen object schema, read after all columns are
         * registered and handed to OsObjectBuilder in copy.
         */
        long maxColumnIndexValue;

        /**
         * Looks up the object schema named "Splashscreen" and registers each property; both name
         * arguments to addColumnDetails are the same string in every call, so the Java name and
         * the stored column name coincide.
         */
        SplashscreenColumnInfo(OsSchemaInfo schemaInfo) {
            // The 11 matches the eleven addColumnDetails calls below and the eleven properties in
            // createExpectedObjectSchemaInfo; adding or removing a property means changing all
            // three together.
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Splashscreen");
            this.privacyPolicyUrlIndex = addColumnDetails("privacyPolicyUrl", "privacyPolicyUrl", objectSchemaInfo);
            this.termsAndConditionUrlIndex = addColumnDetails("termsAndConditionUrl", "termsAndConditionUrl", objectSchemaInfo);
            this.forceUpdateIndex = addColumnDetails("forceUpdate", "forceUpdate", objectSchemaInfo);
            this.versioncodeIndex = addColumnDetails("versioncode", "versioncode", objectSchemaInfo);
            this.adsAndroidIndex = addColumnDetails("adsAndroid", "adsAndroid", objectSchemaInfo);
            this.api_versionIndex = addColumnDetails("api_version", "api_version", objectSchemaInfo);
            this.hpapIndex = addColumnDetails("hpap", "hpap", objectSchemaInfo);
            this.lpapIndex = addColumnDetails("lpap", "lpap", objectSchemaInfo);
            this.ap1Index = addColumnDetails("ap1", "ap1", objectSchemaInfo);
            this.ap2Index = addColumnDetails("ap2", "ap2", objectSchemaInfo);
            this.wvAccessKeyIndex = addColumnDetails("wvAccessKey", "wvAccessKey", objectSchemaInfo);
            // Taken from the schema rather than computed from the indexes above, so it reflects
            // the table as the schema describes it.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor: the superclass copies its own state and the mutable flag, then
         * copy(src, this) fills in the indexes that only this subclass knows about.
         */
        SplashscreenColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance holding the same indexes, marked mutable or not according to the
         * argument.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new SplashscreenColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to SplashscreenColumnInfo, so passing column info built for
         * another class throws ClassCastException. Any index field added to the class must also be
         * copied here, or copies keep the Java default of 0 for it.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SplashscreenColumnInfo src = (SplashscreenColumnInfo) rawSrc;
            final SplashscreenColumnInfo dst = (SplashscreenColumnInfo) rawDst;
            dst.privacyPolicyUrlIndex = src.privacyPolicyUrlIndex;
            dst.termsAndConditionUrlIndex = src.termsAndConditionUrlIndex;
            dst.forceUpdateIndex = src.forceUpdateIndex;
            dst.versioncodeIndex = src.versioncodeIndex;
            dst.adsAndroidIndex = src.adsAndroidIndex;
            dst.api_versionIndex = src.api_versionIndex;
            dst.hpapIndex = src.hpapIndex;
            dst.lpapIndex = src.lpapIndex;
            dst.ap1Index = src.ap1Index;
            dst.ap2Index = src.ap2Index;
            dst.wvAccessKeyIndex = src.wvAccessKeyIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class is loaded; getExpectedObjectSchemaInfo hands out this same
     * instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Stays null until realm$injectObjectContext runs; every accessor dereferences it to find its
     * column.
     */
    private SplashscreenColumnInfo columnInfo;
    /**
     * Null until injection; realm$injectObjectContext also uses its non-null value as the sign
     * that injection has already happened.
     */
    private ProxyState<Splashscreen> proxyState;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have run before
     * this line, or it fails with NullPointerException. Once construction is marked finished,
     * setters stop taking the under-construction branch and write through the checked managed
     * path.
     */
    com_norvito_android_model_menu_SplashscreenRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm and row that the current object context holds, together with
     * the acceptDefaultValue flag and the exclude list that the setters consult while the object
     * is still under construction.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes a second call a no-op, so a proxy stays bound to the row it was first given even
        // if the context later holds something else.
        if (this.proxyState != null) {
            return;
        }

        // The context must have been filled on this thread just before construction, as
        // newProxyInstance does with objectContext.set; an empty context would leave the proxy
        // without a realm or row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context's column info was created for Splashscreen;
        // newProxyInstance passes realm.getSchema().getColumnInfo(Splashscreen.class) for exactly
        // this reason.
        this.columnInfo = (SplashscreenColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Splashscreen>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // newProxyInstance passes false here, so any setter call made before
        // setConstructionFinished returns without touching the row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$privacyPolicyUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.privacyPolicyUrlIndex);
    }

    /**
     * Setters have two phases. While the object is under construction, a value is written only if
     * acceptDefaultValue is set, and it goes through Table with a trailing true that marks it as a
     * default value. After construction, realm validity is checked and the Row setter is used. In
     * both phases null is stored with setNull.
     */
    public void realmSet$privacyPolicyUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, as newProxyInstance sets it, a call here is dropped
            // and the row keeps whatever it already stores for this column.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row is fetched only inside this branch, so a dropped default value costs no
            // native access.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.privacyPolicyUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.privacyPolicyUrlIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Reached only after construction has finished; checkIfValid comes first so nothing is
        // written through an invalid Realm.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.privacyPolicyUrlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.privacyPolicyUrlIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$termsAndConditionUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.termsAndConditionUrlIndex);
    }

    /**
     * Same two-phase write as realmSet$privacyPolicyUrl, applied to the termsAndConditionUrl
     * column.
     */
    public void realmSet$termsAndConditionUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.termsAndConditionUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.termsAndConditionUrlIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.termsAndConditionUrlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.termsAndConditionUrlIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public boolean realmGet$forceUpdate() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.forceUpdateIndex);
    }

    /**
     * A boolean primitive cannot be null, so unlike the string setters there is no setNull branch
     * in either phase.
     */
    public void realmSet$forceUpdate(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Default-value write during construction, used only when acceptDefaultValue is true.
            row.getTable().setBoolean(columnInfo.forceUpdateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.forceUpdateIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$versioncode() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.versioncodeIndex);
    }

    /**
     * The int argument widens to long without loss, and there is no null branch because the column
     * is required.
     */
    public void realmSet$versioncode(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.versioncodeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.versioncodeIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$adsAndroid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.adsAndroidIndex);
    }

    /**
     * Same two-phase write as the other string setters; null clears the adsAndroid column.
     */
    public void realmSet$adsAndroid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.adsAndroidIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.adsAndroidIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.adsAndroidIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.adsAndroidIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$api_version() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.api_versionIndex);
    }

    /**
     * Two-phase write of api_version; during construction it takes effect only when
     * acceptDefaultValue is set.
     */
    public void realmSet$api_version(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.api_versionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.api_versionIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.api_versionIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.api_versionIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$hpap() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.hpapIndex);
    }

    /**
     * Two-phase write of hpap, storing null through setNull in either phase.
     */
    public void realmSet$hpap(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hpapIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.hpapIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hpapIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.hpapIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$lpap() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lpapIndex);
    }

    /**
     * Two-phase write of lpap; a call made during construction is dropped unless
     * acceptDefaultValue is set.
     */
    public void realmSet$lpap(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lpapIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.lpapIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lpapIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.lpapIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$ap1() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ap1Index);
    }

    /**
     * Two-phase write of ap1, following the same pattern as realmSet$privacyPolicyUrl.
     */
    public void realmSet$ap1(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ap1Index, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.ap1Index, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ap1Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.ap1Index, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$ap2() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ap2Index);
    }

    /**
     * Two-phase write of ap2, storing null through setNull in either phase.
     */
    public void realmSet$ap2(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ap2Index, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.ap2Index, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ap2Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.ap2Index, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$wvAccessKey() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.wvAccessKeyIndex);
    }

    /**
     * Two-phase write of wvAccessKey, following the same pattern as the other string setters.
     */
    public void realmSet$wvAccessKey(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.wvAccessKeyIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.wvAccessKeyIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.wvAccessKeyIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.wvAccessKeyIndex, value);
        }
    }

    /**
     * Describes the table this proxy expects. In the builder, 11 is the number of persisted
     * properties and 0 the number of computed ones. The boolean arguments to addPersistedProperty
     * are primary key, indexed and required: no property is a primary key or indexed, and only
     * forceUpdate and versioncode are required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Splashscreen", 11, 0);
        // The property order here matches the order of the index fields and of addColumnDetails in
        // SplashscreenColumnInfo.
        builder.addPersistedProperty("privacyPolicyUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("termsAndConditionUrl", RealmFieldType.STRING, false, false, false);
        // Required, and therefore non-nullable; this is why the JSON readers throw on a null
        // forceUpdate instead of storing it.
        builder.addPersistedProperty("forceUpdate", RealmFieldType.BOOLEAN, false, false, true);
        // Also required; a JSON null for versioncode throws for the same reason.
        builder.addPersistedProperty("versioncode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("adsAndroid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("api_version", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("hpap", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lpap", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("ap1", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("ap2", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("wvAccessKey", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load, not a fresh one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column indexes against the given schema; the result is the column info that
     * accessors and copy rely on.
     */
    public static SplashscreenColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SplashscreenColumnInfo(schemaInfo);
    }

    /**
     * Same string as the schema name used in the column info and the expected schema.
     */
    public static String getSimpleClassName() {
        return "Splashscreen";
    }

    /**
     * Exposes the internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Splashscreen";
    }

    @SuppressWarnings("cast")
    public static Splashscreen createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // Passing true as acceptDefaultValue lets values assigned during construction reach the
        // new row; the empty list excludes no fields.
        Splashscreen obj = realm.createObjectInternal(Splashscreen.class, true, excludeFields);
        // Setting through the proxy interface writes straight into the new row, because obj is a
        // managed proxy at this point.
        final com_norvito_android_model_menu_SplashscreenRealmProxyInterface objProxy = (com_norvito_android_model_menu_SplashscreenRealmProxyInterface) obj;
        if (json.has("privacyPolicyUrl")) {
            if (json.isNull("privacyPolicyUrl")) {
                objProxy.realmSet$privacyPolicyUrl(null);
            } else {
                // The cast to String has no effect at runtime, since getString already returns a
                // String.
                objProxy.realmSet$privacyPolicyUrl((String) json.getString("privacyPolicyUrl"));
            }
        }
        if (json.has("termsAndConditionUrl")) {
            if (json.isNull("termsAndConditionUrl")) {
                objProxy.realmSet$termsAndConditionUrl(null);
            } else {
                objProxy.realmSet$termsAndConditionUrl((String) json.getString("termsAndConditionUrl"));
            }
        }
        // Keys are processed in this fixed order, so a null forceUpdate throws after the two URL
        // fields are written but before versioncode or the later strings are.
        if (json.has("forceUpdate")) {
            if (json.isNull("forceUpdate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'forceUpdate' to null.");
            } else {
                objProxy.realmSet$forceUpdate((boolean) json.getBoolean("forceUpdate"));
            }
        }
        if (json.has("versioncode")) {
            if (json.isNull("versioncode")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'versioncode' to null.");
            } else {
                // The (int) cast matches getInt's return type; the value is then widened again
                // when stored as a long.
                objProxy.realmSet$versioncode((int) json.getInt("versioncode"));
            }
        }
        if (json.has("adsAndroid")) {
            if (json.isNull("adsAndroid")) {
                objProxy.realmSet$adsAndroid(null);
            } else {
                objProxy.realmSet$adsAndroid((String) json.getString("adsAndroid"));
            }
        }
        if (json.has("api_version")) {
            if (json.isNull("api_version")) {
                objProxy.realmSet$api_version(null);
            } else {
                objProxy.realmSet$api_version((String) json.getString("api_version"));
            }
        }
        if (json.has("hpap")) {
            if (json.isNull("hpap")) {
                objProxy.realmSet$hpap(null);
            } else {
                objProxy.realmSet$hpap((String) json.getString("hpap"));
            }
        }
        if (json.has("lpap")) {
            if (json.isNull("lpap")) {
                objProxy.realmSet$lpap(null);
            } else {
                objProxy.realmSet$lpap((String) json.getString("lpap"));
            }
        }
        if (json.has("ap1")) {
            if (json.isNull("ap1")) {
                objProxy.realmSet$ap1(null);
            } else {
                objProxy.realmSet$ap1((String) json.getString("ap1"));
            }
        }
        if (json.has("ap2")) {
            if (json.isNull("ap2")) {
                objProxy.realmSet$ap2(null);
            } else {
                objProxy.realmSet$ap2((String) json.getString("ap2"));
            }
        }
        if (json.has("wvAccessKey")) {
            if (json.isNull("wvAccessKey")) {
                objProxy.realmSet$wvAccessKey(null);
            } else {
                objProxy.realmSet$wvAccessKey((String) json.getString("wvAccessKey"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static Splashscreen createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        Splashscreen obj = new Splashscreen();
        final com_norvito_android_model_menu_SplashscreenRealmProxyInterface objProxy = (com_norvito_android_model_menu_SplashscreenRealmProxyInterface) obj;
        // beginObject and the matching endObject below require the stream to be positioned at a
        // JSON object; anything else throws from the reader.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("privacyPolicyUrl")) {
                // The null token must be consumed with skipValue before moving on, or the next
                // nextName call would find a value instead of a name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$privacyPolicyUrl(null);
                } else {
                    objProxy.realmSet$privacyPolicyUrl((String) reader.nextString());
                }
            } else if (name.equals("termsAndConditionUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$termsAndConditionUrl(null);
                } else {
                    objProxy.realmSet$termsAndConditionUrl((String) reader.nextString());
                }
            } else if (name.equals("forceUpdate")) {
                // skipValue runs before the throw, so the reader has consumed the null by the time
                // IllegalArgumentException reaches the caller.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'forceUpdate' to null.");
                } else {
                    objProxy.realmSet$forceUpdate((boolean) reader.nextBoolean());
                }
            } else if (name.equals("versioncode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'versioncode' to null.");
                } else {
                    // nextInt reads the number directly as an int for the int field.
                    objProxy.realmSet$versioncode((int) reader.nextInt());
                }
            } else if (name.equals("adsAndroid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$adsAndroid(null);
                } else {
                    objProxy.realmSet$adsAndroid((String) reader.nextString());
                }
            } else if (name.equals("api_version")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$api_version(null);
                } else {
                    objProxy.realmSet$api_version((String) reader.nextString());
                }
            } else if (name.equals("hpap")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$hpap(null);
                } else {
                    objProxy.realmSet$hpap((String) reader.nextString());
                }
            } else if (name.equals("lpap")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lpap(null);
                } else {
                    objProxy.realmSet$lpap((String) reader.nextString());
                }
            } else if (name.equals("ap1")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$ap1(null);
                } else {
                    objProxy.realmSet$ap1((String) reader.nextString());
                }
            } else if (name.equals("ap2")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$ap2(null);
                } else {
                    objProxy.realmSet$ap2((String) reader.nextString());
                }
            } else if (name.equals("wvAccessKey")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$wvAccessKey(null);
                } else {
                    objProxy.realmSet$wvAccessKey((String) reader.nextString());
                }
            } else {
                // Names this class does not know are skipped along with their values, keeping the
                // reader aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm returns a managed instance; the local obj built above stays unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Creates a proxy bound to an existing row. The context is set with acceptDefaultValue false
     * and an empty exclude list, the constructor triggers injection from it, and clear empties it
     * so a later construction on this thread cannot pick up this row.
     */
    private static com_norvito_android_model_menu_SplashscreenRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Splashscreen.class), false, Collections.<String> emptyList());
        com_norvito_android_model_menu_SplashscreenRealmProxy obj = new com_norvito_android_model_menu_SplashscreenRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object unchanged when it is already managed by a Realm at the same path. It
     * throws when the object's Realm is on another thread, and otherwise returns a cached copy or
     * makes a new one through copy. For example, a proxy read from this same Realm comes back as
     * the same instance, with no new row.
     */
    public static Splashscreen copyOrUpdate(Realm realm, SplashscreenColumnInfo columnInfo, Splashscreen object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from another thread
                // is refused even when both Realms share a path.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by source object, so copying the same unmanaged instance twice in one
        // operation yields a single managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        return cachedRealmObject != null ? (Splashscreen) cachedRealmObject : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Gathers all eleven column values from the source into an OsObjectBuilder, creates one row
     * from them, wraps that row with newProxyInstance and records the result in the cache.
     */
    public static Splashscreen copy(Realm realm, SplashscreenColumnInfo columnInfo, Splashscreen newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy can be called directly, without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Splashscreen) cachedRealmObject;
        }

        com_norvito_android_model_menu_SplashscreenRealmProxyInterface realmObjectSource = (com_norvito_android_model_menu_SplashscreenRealmProxyInterface) newObject;

        Table table = realm.getTable(Splashscreen.class);
        // maxColumnIndexValue and the import flags go to the builder along with the table.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.privacyPolicyUrlIndex, realmObjectSource.realmGet$privacyPolicyUrl());
        builder.addString(columnInfo.termsAndConditionUrlIndex, realmObjectSource.realmGet$termsAndConditionUrl());
        builder.addBoolean(columnInfo.forceUpdateIndex, realmObjectSource.realmGet$forceUpdate());
        builder.addInteger(columnInfo.versioncodeIndex, realmObjectSource.realmGet$versioncode());
        builder.addString(columnInfo.adsAndroidIndex, realmObjectSource.realmGet$adsAndroid());
        builder.addString(columnInfo.api_versionIndex, realmObjectSource.realmGet$api_version());
        builder.addString(columnInfo.hpapIndex, realmObjectSource.realmGet$hpap());
        builder.addString(columnInfo.lpapIndex, realmObjectSource.realmGet$lpap());
        builder.addString(columnInfo.ap1Index, realmObjectSource.realmGet$ap1());
        builder.addString(columnInfo.ap2Index, realmObjectSource.realmGet$ap2());
        builder.addString(columnInfo.wvAccessKeyIndex, realmObjectSource.realmGet$wvAccessKey());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // The new proxy is made with acceptDefaultValue false, so construction does not overwrite
        // the values the builder just stored.
        com_norvito_android_model_menu_SplashscreenRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Recording the copy lets later lookups in copyOrUpdate or copy return this instance for
        // the same source.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Returns the existing row index when the object is already managed at this Realm's path,
     * writing nothing. Otherwise it creates a row and writes the fields through native calls
     * without building a proxy. Null strings are skipped, so the new row keeps whatever that
     * column holds on creation, while the boolean and int are written every time.
     */
    public static long insert(Realm realm, Splashscreen object, Map<RealmModel,Long> cache) {
        // This check compares only paths; unlike copyOrUpdate, it makes no thread comparison.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Splashscreen.class);
        long tableNativePtr = table.getNativePtr();
        SplashscreenColumnInfo columnInfo = (SplashscreenColumnInfo) realm.getSchema().getColumnInfo(Splashscreen.class);
        long rowIndex = OsObject.createRow(table);
        // The index is cached before any field is written, keyed by the source object.
        cache.put(object, rowIndex);
        String realmGet$privacyPolicyUrl = ((com_norvito_android_model_menu_SplashscreenRealmProxyInterface)object).realmGet$privacyPolicyUrl();
        if (realmGet$privacyPolicyUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.privacyPolicyUrlIndex, rowIndex, realmGet$privacyPolicyUrl, false);
        }
        String realmGet$termsAndConditionUrl = ((com_norvito_android_model_menu_SplashscreenRealmProxyInterface)object).realmGet$termsAndConditionUrl();
        if (realmGet$termsAndConditionUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.termsAndConditionUrlIndex, rowIndex, realmGet$termsAndConditionUrl, false);
        }
        // The trailing false marks these as ordinary writes, not default values.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.forceUpdateIndex, rowIndex, ((com_norvito_android_model_menu_SplashscreenRealmProxyInterface)object).realmGet$forceUpdate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.versioncodeIndex, rowIndex, ((com_norvito_android_model_menu_SplashscreenRealmProxyInterface)object).realmGet$versioncode(), false);
        String realmGet$adsAndroid = ((com_norvito_android_model_menu_SplashscreenRealmProxyInterface)object).realmGet$adsAndroid();
        if (realmGet$adsAndroid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.adsAndroidIndex, rowIndex, realmGet$adsAndroid, false);
        }
        String realmGet$api_version = ((com_norvito_android_model_menu_SplashscreenRealmProxyInterface)object).realmGet$api_version();
        if (realmGet$api_version != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.api_versionIndex, rowIndex, realmGet$api_version, false);
        }
        String realmGet$hpap = ((com_norvito_android_model_menu_SplashscreenRealmProxyInterface)object).realmGet$hpap();
        if (realmGet$hpap != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hpapIndex, rowIndex, realmGet$hpap, false);
        }
        String realmGet$lpap = ((com_norvito_android_model_menu_SplashscreenRealmProxyInterface)object).realmGet$lpap();
        if (realmGet$lpap != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lpapIndex, rowIndex, realmGet$lpap, false);
        }
        String realmGet$ap1 = ((com_norvito_android_model_menu_SplashscreenRealmProxyInterface)object).realmGet$ap1();
        if (realmGet$ap1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ap1Index, rowIndex, realmGet$ap1, false);
        }
        String realmGet$ap2 = ((com_norvito_android_model_menu_SplashscreenRealmProxyInterface)object).realmGet$ap2();
        if (realmGet$ap2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ap2Index, rowIndex, realmGet$ap2, false);
        }
        String realmGet$wvAccessKey = ((com_norvito_android_model_menu_SplashscreenRealmProxyInterface)object).realmGet$wvAccessKey();
        if (realmGet$wvAccessKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wvAccessKeyIndex, rowIndex, realmGet$wvAccessKey, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, its native pointer and the column info are looked up once
     * for the whole iterator. Each element is cast to Splashscreen, so an element of another model
     * type throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Splashscreen.class);
        long tableNativePtr = table.getNativePtr();
        SplashscreenColumnInfo columnInfo = (SplashscreenColumnInfo) realm.getSchema().getColumnInfo(Splashscreen.class);
        Splashscreen object = null;
        while (objects.hasNext()) {
            object = (Splashscreen) objects.next();
            // Skipping cached objects means an instance that appears twice in the iterator, or was
            // inserted earlier with the same cache, produces only one row.
            if(cache.containsKey(object)) {
                continue;
            }
            // An object already managed at this path is recorded with its existing row index and
            // gets no new row.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            // From here on, the per-object writes match the single-object insert, including
            // skipping null strings.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$privacyPolicyUrl = ((com_norvito_android_model_menu_SplashscreenRealmProxyInterface)object).realmGet$privacyPolicyUrl();
            if (realmGet$privacyPolicyUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.privacyPolicyUrlIndex, rowIndex, realmGet$privacyPolicyUrl, false);
            }
            String realmGet$termsAndConditionUrl = ((com_norvito_android_model_menu_SplashscreenRealmProxyInterface)object).realmGet$termsAndConditionUrl();
            if (realmGet$termsAndConditionUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.termsAndConditionUrlIndex, rowIndex, realmGet$termsAndConditionUrl, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.forceUpdateIndex, rowIndex, ((com_norvito_android_model_menu_SplashscreenRealmProxyInterface)object).realmGet$forceUpdate(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.versioncodeIndex, rowIndex, ((com_norvito_android_model_menu_SplashscreenRealmProxyInterface)object).realmGet$versioncode(), false);
            String realmGet$adsAndroid = ((com_norvito_android_model_menu_SplashscreenRealmProxyInterface)object).realmGet$adsAndroid();
            if (realmGet$adsAndroid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.adsAndroidIndex, rowIndex, realmGet$adsAndroid, false);
            }
            String realmGet$api_version = ((com_norvito_android_model_menu_SplashscreenRealmProxyInterface)object).realmGet$api_version();
            if (realmGet$api_version != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.api_versionIndex, rowIndex, realmGet$api_version, false);
            }
            String realmGet$hpap = ((com_norvito_android_model_menu_SplashscreenRealmProxyInterface)object).realmGet$hpap();
            if (realmGet$hpap != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.hpapIndex, rowIndex, realmGet$hpap, false);
            }
            String realmGet$lpap = ((com_norvito_android_model_menu_SplashscreenRealmProxyInterface)object).realmGet$lpap();
            if (realmGet$lpap != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lpapIndex, rowIndex, realmGet$lpap, false);
            }
            String realmGet$ap1 = ((com_norvito_android_model_menu_SplashscreenRealmProxyInterface)object).realmGet$ap1();
            if (realmGet$ap1 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ap1Index, rowIndex, realmGet$ap1, false);
            }
            String realmGet$ap2 = ((com_norvito_android_model_menu_SplashscreenRealmProxyInterface)object).realmGet$ap2();
            if (realmGet$ap2 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ap2Index, rowIndex, realmGet$ap2, false);
            }
            String realmGet$wvAccessKey = ((com_norvito_android_model_menu_SplashscreenRealmProxyInterface)object).realmGet$wvAccessKey();
            if (realmGet$wvAccessKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.wvAccessKeyIndex, rowIndex, realmGet$wvAccessKey, false);
            }
        }
    }

    /**
     * Differs from insert only in how it handles nulls: a null string is written explicitly with
     * nativeSetNull instead of being skipped. The schema has no primary key, so no existing row is
     * looked up, and a new row is created with createRow just as in insert.
     */
    public static long insertOrUpdate(Realm realm, Splashscreen object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Splashscreen.class);
        long tableNativePtr = table.getNativePtr();
        SplashscreenColumnInfo columnInfo = (SplashscreenColumnInfo) realm.getSchema().getColumnInfo(Splashscreen.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$privacyPolicyUrl = ((com_norvito_android_model_menu_SplashscreenRealmProxyInterface)object).realmGet$privacyPolicyUrl();
        if (realmGet$privacyPolicyUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.privacyPolicyUrlIndex, rowIndex, realmGet$privacyPolicyUrl, false);
        } else {
            // Writing null explicitly means the column ends up null even if a freshly created row
            // held something else for it.
            Table.nativeSetNull(tableNativePtr, columnInfo.privacyPolicyUrlIndex, rowIndex, false);
        }
        String realmGet$termsAndConditionUrl = ((com_norvito_android_model_menu_SplashscreenRealmProxyInterface)object).realmGet$termsAndConditionUrl();
        if (realmGet$termsAndConditionUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.termsAndConditionUrlIndex, rowIndex, realmGet$termsAndConditionUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.termsAndConditionUrlIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.forceUpdateIndex, rowIndex, ((com_norvito_android_model_menu_SplashscreenRealmProxyInterface)object).realmGet$forceUpdate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.versioncodeIndex, rowIndex, ((com_norvito_android_model_menu_SplashscreenRealmProxyInterface)object).realmGet$versioncode(), false);
        String realmGet$adsAndroid = ((com_norvito_android_model_menu_SplashscreenRealmProxyInterface)object).realmGet$adsAndroid();
        if (realmGet$adsAndroid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.adsAndroidIndex, rowIndex, realmGet$adsAndroid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.adsAndroidIndex, rowIndex, false);
        }
        String realmGet$api_version = ((com_norvito_android_model_menu_SplashscreenRealmProxyInterface)object).realmGet$api_version();
        if (realmGet$api_version != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.api_versionIndex, rowIndex, realmGet$api_version, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.api_versionIndex, rowIndex, false);
        }
        String realmGet$hpap = ((com_norvito_android_model_menu_SplashscreenRealmProxyInterface)object).realmGet$hpap();
        if (realmGet$hpap != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hpapIndex, rowIndex, realmGet$hpap, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hpapIndex, rowIndex, false);
        }
        String realmGet$lpap = ((com_norvito_android_model_menu_SplashscreenRealmProxyInterface)object).realmGet$lpap();
        if (realmGet$lpap != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lpapIndex, rowIndex, realmGet$lpap, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lpapIndex, rowIndex, false);
        }
        String realmGet$ap1 = ((com_norvito_android_model_menu_SplashscreenRealmProxyInterface)object).realmGet$ap1();
        if (realmGet$ap1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ap1Index, rowIndex, realmGet$ap1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ap1Index, rowIndex, false);
        }
        String realmGet$ap2 = ((com_norvito_android_model_menu_SplashscreenRealmProxyInterface)object).realmGet$ap2();
        if (realmGet$ap2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ap2Index, rowIndex, realmGet$ap2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ap2Index, rowIndex, false);
        }
        String realmGet$wvAccessKey = ((com_norvito_android_model_menu_SplashscreenRealmProxyInterface)object).realmGet$wvAccessKey();
        if (realmGet$wvAccessKey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wvAccessKeyIndex, rowIndex, realmGet$wvAccessKey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.wvAccessKeyIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache and same-path skips as the batch insert
     * and the explicit null writes of the single-object insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Splashscreen.class);
        long tableNativePtr = table.getNativePtr();
        SplashscreenColumnInfo columnInfo = (SplashscreenColumnInfo) realm.getSchema().getColumnInfo(Splashscreen.class);
        Splashscreen object = null;
        while (objects.hasNext()) {
            object = (Splashscreen) objects.next();
            // Duplicate instances in the iterator are written once; later occurrences are skipped
            // through the cache.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            // One new row per object that is neither cached nor already managed at this path.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$privacyPolicyUrl = ((com_norvito_android_model_menu_SplashscreenRealmProxyInterface)object).realmGet$privacyPolicyUrl();
            if (realmGet$privacyPolicyUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.privacyPolicyUrlIndex, rowIndex, realmGet$privacyPolicyUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.privacyPolicyUrlIndex, rowIndex, false);
            }
            String realmGet$termsAndConditionUrl = ((com_norvito_android_model_menu_SplashscreenRealmProxyInterface)object).realmGet$termsAndConditionUrl();
            if (realmGet$termsAndConditionUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.termsAndConditionUrlIndex, rowIndex, realmGet$termsAndConditionUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.termsAndConditionUrlIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.forceUpdateIndex, rowIndex, ((com_norvito_android_model_menu_SplashscreenRealmProxyInterface)object).realmGet$forceUpdate(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.versioncodeIndex, rowIndex, ((com_norvito_android_model_menu_SplashscreenRealmProxyInterface)object).realmGet$versioncode(), false);
            String realmGet$adsAndroid = ((com_norvito_android_model_menu_SplashscreenRealmProxyInterface)object).realmGet$adsAndroid();
            if (realmGet$adsAndroid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.adsAndroidIndex, rowIndex, realmGet$adsAndroid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.adsAndroidIndex, rowIndex, false);
            }
            String realmGet$api_version = ((com_norvito_android_model_menu_SplashscreenRealmProxyInterface)object).realmGet$api_version();
            if (realmGet$api_version != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.api_versionIndex, rowIndex, realmGet$api_version, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.api_versionIndex, rowIndex, false);
            }
            String realmGet$hpap = ((com_norvito_android_model_menu_SplashscreenRealmProxyInterface)object).realmGet$hpap();
            if (realmGet$hpap != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.hpapIndex, rowIndex, realmGet$hpap, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.hpapIndex, rowIndex, false);
            }
            String realmGet$lpap = ((com_norvito_android_model_menu_SplashscreenRealmProxyInterface)object).realmGet$lpap();
            if (realmGet$lpap != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lpapIndex, rowIndex, realmGet$lpap, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lpapIndex, rowIndex, false);
            }
            String realmGet$ap1 = ((com_norvito_android_model_menu_SplashscreenRealmProxyInterface)object).realmGet$ap1();
            if (realmGet$ap1 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ap1Index, rowIndex, realmGet$ap1, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ap1Index, rowIndex, false);
            }
            String realmGet$ap2 = ((com_norvito_android_model_menu_SplashscreenRealmProxyInterface)object).realmGet$ap2();
            if (realmGet$ap2 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ap2Index, rowIndex, realmGet$ap2, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ap2Index, rowIndex, false);
            }
            String realmGet$wvAccessKey = ((com_norvito_android_model_menu_SplashscreenRealmProxyInterface)object).realmGet$wvAccessKey();
            if (realmGet$wvAccessKey != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.wvAccessKeyIndex, rowIndex, realmGet$wvAccessKey, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.wvAccessKeyIndex, rowIndex, false);
            }
        }
    }

    /**
     * Copies a managed object into a new unmanaged Splashscreen, honouring a depth limit and a
     * cache shared across the whole copy. For example, currentDepth 2 with maxDepth 1 returns
     * null, and so does a null realmObject. An object cached at depth 1 and met again at depth 2
     * returns the cached copy as it is.
     */
    public static Splashscreen createDetachedCopy(Splashscreen realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Splashscreen unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Splashscreen();
            // The cache stores the depth at which the object was first copied, so a later
            // encounter can tell whether it was reached more shallowly.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Splashscreen)cachedObject.object;
            } else {
                unmanagedObject = (Splashscreen)cachedObject.object;
                // An object first copied at depth 3 and now met at depth 1 gets minDepth 1, and
                // its fields are copied again below into the same instance.
                cachedObject.minDepth = currentDepth;
            }
        }

        // unmanagedObject is a plain Splashscreen, so these realmSet$ calls go to Splashscreen's
        // own implementation rather than to a table row.
        com_norvito_android_model_menu_SplashscreenRealmProxyInterface unmanagedCopy = (com_norvito_android_model_menu_SplashscreenRealmProxyInterface) unmanagedObject;
        com_norvito_android_model_menu_SplashscreenRealmProxyInterface realmSource = (com_norvito_android_model_menu_SplashscreenRealmProxyInterface) realmObject;

        // Deep copy of privacyPolicyUrl
        unmanagedCopy.realmSet$privacyPolicyUrl(realmSource.realmGet$privacyPolicyUrl());

        // Deep copy of termsAndConditionUrl
        unmanagedCopy.realmSet$termsAndConditionUrl(realmSource.realmGet$termsAndConditionUrl());

        // Deep copy of forceUpdate
        unmanagedCopy.realmSet$forceUpdate(realmSource.realmGet$forceUpdate());

        // Deep copy of versioncode
        unmanagedCopy.realmSet$versioncode(realmSource.realmGet$versioncode());

        // Deep copy of adsAndroid
        unmanagedCopy.realmSet$adsAndroid(realmSource.realmGet$adsAndroid());

        // Deep copy of api_version
        unmanagedCopy.realmSet$api_version(realmSource.realmGet$api_version());

        // Deep copy of hpap
        unmanagedCopy.realmSet$hpap(realmSource.realmGet$hpap());

        // Deep copy of lpap
        unmanagedCopy.realmSet$lpap(realmSource.realmGet$lpap());

        // Deep copy of ap1
        unmanagedCopy.realmSet$ap1(realmSource.realmGet$ap1());

        // Deep copy of ap2
        unmanagedCopy.realmSet$ap2(realmSource.realmGet$ap2());

        // Deep copy of wvAccessKey
        unmanagedCopy.realmSet$wvAccessKey(realmSource.realmGet$wvAccessKey());

        // The model has no object or list fields, so the depth arguments affect only the early
        // checks above, not what gets copied.
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object returns the fixed text before any getter runs, since the getters would
        // fail their validity check.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Splashscreen = proxy[");
        stringBuilder.append("{privacyPolicyUrl:");
        // The getter is called twice, once for the null test and once for the value, so each
        // non-null string column is read from the row twice.
        stringBuilder.append(realmGet$privacyPolicyUrl() != null ? realmGet$privacyPolicyUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{termsAndConditionUrl:");
        stringBuilder.append(realmGet$termsAndConditionUrl() != null ? realmGet$termsAndConditionUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{forceUpdate:");
        stringBuilder.append(realmGet$forceUpdate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{versioncode:");
        stringBuilder.append(realmGet$versioncode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{adsAndroid:");
        stringBuilder.append(realmGet$adsAndroid() != null ? realmGet$adsAndroid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{api_version:");
        stringBuilder.append(realmGet$api_version() != null ? realmGet$api_version() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hpap:");
        stringBuilder.append(realmGet$hpap() != null ? realmGet$hpap() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lpap:");
        stringBuilder.append(realmGet$lpap() != null ? realmGet$lpap() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ap1:");
        stringBuilder.append(realmGet$ap1() != null ? realmGet$ap1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ap2:");
        stringBuilder.append(realmGet$ap2() != null ? realmGet$ap2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{wvAccessKey:");
        stringBuilder.append(realmGet$wvAccessKey() != null ? realmGet$wvAccessKey() : "null");
        stringBuilder.append("}");
        // The closing bracket follows the last field directly, with no trailing comma.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the static helpers access to this object's realm and row, which they use for the
     * same-path and thread checks and for row indexes.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row's identity rather than its contents: the realm path, the table name and the
     * row index, combined with 17 and 31. Changing a field value therefore leaves the hash
     * unchanged.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XOR-ing its high and low halves; for rowIndex 5
        // the high half is 0, so the term adds 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when their realm paths, table names and row indexes all match. This
     * agrees with hashCode, which uses the same three values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof means a plain unmanaged Splashscreen is never equal to a
        // proxy, even with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        com_norvito_android_model_menu_SplashscreenRealmProxy aSplashscreen = (com_norvito_android_model_menu_SplashscreenRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aSplashscreen.proxyState.getRealm$realm().getPath();
        // Compares paths in a null-safe way: two null paths count as equal, while a null and a
        // non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSplashscreen.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Compared last, once realm and table are known to match, since a row index means
        // something only within one table.
        if (proxyState.getRow$realm().getIndex() != aSplashscreen.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
