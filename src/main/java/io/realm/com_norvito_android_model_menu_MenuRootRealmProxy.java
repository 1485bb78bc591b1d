/*
 * Binds the MenuRoot model to a table with thirteen persisted properties: six single links to
 * other model objects, three lists of model objects and four lists of strings. MenuRootColumnInfo
 * turns property names into column indexes. The getters and setters use those indexes to read and
 * write the row held in proxyState, which realm$injectObjectContext builds from a thread-local
 * context that newProxyInstance sets and clears around construction. Static helpers build objects
 * from JSON, copy unmanaged object graphs in (copy, copyOrUpdate), write rows directly (insert,
 * insertOrUpdate) and take unmanaged copies out (createDetachedCopy), each passing one identity
 * cache down through the linked types' helpers.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.norvito.android.model.menu.AdLite;
import com.norvito.android.model.menu.BaseAPICalls;
import com.norvito.android.model.menu.Config;
import com.norvito.android.model.menu.Detail;
import com.norvito.android.model.menu.Link;
import com.norvito.android.model.menu.LiveBlog;
import com.norvito.android.model.menu.MenuRoot;
import com.norvito.android.model.menu.Section;
import com.norvito.android.model.menu.Splashscreen;
import com.norvito.android.model.menu.SubList;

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
 * Instances stand in for a managed MenuRoot: each realmGet$ and realmSet$ override goes to the
 * backing row and never to MenuRoot's own fields. Changing the model's properties therefore means
 * changing the column info, the expected schema and every static helper below together.
 */
public class com_norvito_android_model_menu_MenuRootRealmProxy extends MenuRoot
    implements RealmObjectProxy, com_norvito_android_model_menu_MenuRootRealmProxyInterface {

  /**
   * Maps each persisted property to its column index, looked up by name in the "MenuRoot" object
   * schema. Proxies receive their instance from the object context in realm$injectObjectContext.
   */
  static final class MenuRootColumnInfo extends ColumnInfo {
    long configIndex;
    long baseAPICallsIndex;
    long sectionsIndex;
    long linksIndex;
    long detailIndex;
    long menuIndex;
    long User_TopicsIndex;
    long appConfigIndex;
    long Customize_User_TopicsIndex;
    long Default_TopicsIndex;
    long TopMenuIndex;
    long AdLiteIndex;
    long liveBlogIndex;
    /**
     * Highest column index in the object schema, not one of the thirteen properties; copy hands it
     * to OsObjectBuilder together with the table.
     */
    long maxColumnIndexValue;

    MenuRootColumnInfo(OsSchemaInfo schemaInfo) {
      // The 13 passed up must equal the number of addColumnDetails calls below and the property
      // count in createExpectedObjectSchemaInfo. Each call registers the column under a Java name
      // and an internal name, which are the same string here.
      super(13);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MenuRoot");
      // Each returned index is stored in the matching field, which is what every getter, setter
      // and insert reads later.
      this.configIndex = addColumnDetails("config", "config", objectSchemaInfo);
      this.baseAPICallsIndex = addColumnDetails("baseAPICalls", "baseAPICalls", objectSchemaInfo);
      this.sectionsIndex = addColumnDetails("sections", "sections", objectSchemaInfo);
      this.linksIndex = addColumnDetails("links", "links", objectSchemaInfo);
      this.detailIndex = addColumnDetails("detail", "detail", objectSchemaInfo);
      this.menuIndex = addColumnDetails("menu", "menu", objectSchemaInfo);
      this.User_TopicsIndex = addColumnDetails("User_Topics", "User_Topics", objectSchemaInfo);
      this.appConfigIndex = addColumnDetails("appConfig", "appConfig", objectSchemaInfo);
      this.Customize_User_TopicsIndex = addColumnDetails("Customize_User_Topics", "Customize_User_Topics", objectSchemaInfo);
      this.Default_TopicsIndex = addColumnDetails("Default_Topics", "Default_Topics", objectSchemaInfo);
      this.TopMenuIndex = addColumnDetails("TopMenu", "TopMenu", objectSchemaInfo);
      this.AdLiteIndex = addColumnDetails("AdLite", "AdLite", objectSchemaInfo);
      this.liveBlogIndex = addColumnDetails("liveBlog", "liveBlog", objectSchemaInfo);
      // Read after every column is registered, from the same object schema the indexes came from.
      this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
    }

    /**
     * Copy constructor. The base constructor takes the shared details and the mutable flag, then
     * copy(src, this) fills the thirteen index fields and maxColumnIndexValue, which are declared
     * only in this subclass.
     */
    MenuRootColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new MenuRootColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final MenuRootColumnInfo src = (MenuRootColumnInfo) rawSrc;
      final MenuRootColumnInfo dst = (MenuRootColumnInfo) rawDst;
      dst.configIndex = src.configIndex;
      dst.baseAPICallsIndex = src.baseAPICallsIndex;
      dst.sectionsIndex = src.sectionsIndex;
      dst.linksIndex = src.linksIndex;
      dst.detailIndex = src.detailIndex;
      dst.menuIndex = src.menuIndex;
      dst.User_TopicsIndex = src.User_TopicsIndex;
      dst.appConfigIndex = src.appConfigIndex;
      dst.Customize_User_TopicsIndex = src.Customize_User_TopicsIndex;
      dst.Default_TopicsIndex = src.Default_TopicsIndex;
      dst.TopMenuIndex = src.TopMenuIndex;
      dst.AdLiteIndex = src.AdLiteIndex;
      dst.liveBlogIndex = src.liveBlogIndex;
      dst.maxColumnIndexValue = src.maxColumnIndexValue;
    }
  }

  /**
   * Built once when the class loads and returned by getExpectedObjectSchemaInfo, so the schema
   * description is shared rather than rebuilt on each call.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Both columnInfo and proxyState stay null until realm$injectObjectContext runs. Every getter
   * and setter dereferences them without a null check.
   */
  private MenuRootColumnInfo columnInfo;
  private ProxyState<MenuRoot> proxyState;
  /**
   * Lazily created wrappers, one per list property. Each getter builds its wrapper on first use
   * and returns the same instance afterwards. The setters write through their own OsList for the
   * column and leave these fields as they are.
   */
  private RealmList<Section> sectionsRealmList;
  private RealmList<Link> linksRealmList;
  private RealmList<String> menuRealmList;
  private RealmList<String> User_TopicsRealmList;
  private RealmList<String> Customize_User_TopicsRealmList;
  private RealmList<String> Default_TopicsRealmList;
  private RealmList<SubList> TopMenuRealmList;

  /**
   * Only ends construction. proxyState must already exist at this point, so the object context has
   * to be injected before this body runs. Until setConstructionFinished is called, every setter
   * call, including any made while MenuRoot's own constructor runs, takes the setters'
   * construction path.
   */
  com_norvito_android_model_menu_MenuRootRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }

    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (MenuRootColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<MenuRoot>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @SuppressWarnings("cast")
  @Override
  public Config realmGet$config() {
    // Checks the realm before touching the row and treats a null link as a null property.
    // Otherwise it asks the realm for a Config object at the linked row index, passing false for
    // acceptDefault and an empty exclude list.
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.configIndex)) {
      return null;
    }
    return proxyState.getRealm$realm().get(Config.class, proxyState.getRow$realm().getLink(columnInfo.configIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$config(Config value) {
    // While the proxy is still under construction, a write counts as a default value. It is
    // dropped if defaults are not accepted, or if the field is excluded because the caller will
    // set it next. An unmanaged value is first copied into the realm, because the link is stored
    // as the target's row index.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("config")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        // copyToRealm returns the managed copy, and value is replaced with it so that the row
        // index read below belongs to this realm.
        value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.configIndex);
      } else {
        proxyState.checkValidObject(value);
        // Sets the link through the table, addressed by this row's index, with the final argument
        // true. The return that follows keeps construction-time writes from also running the
        // normal path.
        row.getTable().setLink(columnInfo.configIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
      }
      return;
    }

    // Normal path. Unlike the construction path, an unmanaged value is not copied in here, and
    // checkValidObject runs before the target's row index is read.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.configIndex);
    } else {
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.configIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }
  }

  @SuppressWarnings("cast")
  @Override
  public BaseAPICalls realmGet$baseAPICalls() {
    proxyState.getRealm$realm().checkIfValid();
    // Reads the baseAPICalls link the same way the config getter reads its own, returning a
    // BaseAPICalls object for the linked row or null.
    if (proxyState.getRow$realm().isNullLink(columnInfo.baseAPICallsIndex)) {
      return null;
    }
    return proxyState.getRealm$realm().get(BaseAPICalls.class, proxyState.getRow$realm().getLink(columnInfo.baseAPICallsIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$baseAPICalls(BaseAPICalls value) {
    // Follows the config setter step for step. Only the column index, the excluded-field name and
    // the value type differ, so a change to one single-link setter usually belongs in all six.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("baseAPICalls")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.baseAPICallsIndex);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.baseAPICallsIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.baseAPICallsIndex);
    } else {
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.baseAPICallsIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }
  }

  @SuppressWarnings("cast")
  @Override
  public RealmList<Section> realmGet$sections() {
    // On the first call, builds the wrapper from the row's link list for this column and caches
    // it, so later calls share one RealmList. The validity check still runs on every call, cached
    // or not.
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (sectionsRealmList != null) {
      return sectionsRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.sectionsIndex);
      sectionsRealmList = new RealmList<Section>(Section.class, osList, proxyState.getRealm$realm());
      return sectionsRealmList;
    }
  }

  @Override
  public void realmSet$sections(RealmList<Section> value) {
    // During construction, defaults are filtered as for the single links, but an unmanaged list is
    // rebuilt: null items and items already managed are kept, others are copied into the realm one
    // by one, in order. Unlike the single-link setters this path does not return, so the code
    // below then writes the rebuilt list.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("sections")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<Section> original = value;
        value = new RealmList<Section>();
        for (Section item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.sectionsIndex);
    // Writes by position when the new list has as many items as the stored one, otherwise clears
    // and appends. With 3 stored rows, a 3-item list gives setRow at 0, 1 and 2, while a 2-item
    // list gives removeAll and then two addRow calls. A null value leaves the stored list empty.
    if (value != null && value.size() == osList.size()) {
      int i = 0;
      for (Section object : value) {
        // Each item is validated just before its row index is read. If a later item fails, the
        // earlier positions have already been rewritten.
        proxyState.checkValidObject(object);
        osList.setRow(i++, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
      }
    } else {
      osList.removeAll();
      if (value == null) {
        return;
      }
      for (Section object : value) {
        proxyState.checkValidObject(object);
        osList.addRow(((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
      }
    }
  }

  @SuppressWarnings("cast")
  @Override
  public RealmList<Link> realmGet$links() {
    // Cached wrapper over the row's link list for the links column, built the same way as the
    // sections wrapper.
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (linksRealmList != null) {
      return linksRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.linksIndex);
      linksRealmList = new RealmList<Link>(Link.class, osList, proxyState.getRealm$realm());
      return linksRealmList;
    }
  }

  @Override
  public void realmSet$links(RealmList<Link> value) {
    // Same construction filtering, copying of unmanaged items and same-size rewrite rule as the
    // sections setter, applied to Link items.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("links")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<Link> original = value;
        value = new RealmList<Link>();
        for (Link item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.linksIndex);
    if (value != null && value.size() == osList.size()) {
      int i = 0;
      for (Link object : value) {
        proxyState.checkValidObject(object);
        osList.setRow(i++, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
      }
    } else {
      osList.removeAll();
      if (value == null) {
        return;
      }
      for (Link object : value) {
        proxyState.checkValidObject(object);
        osList.addRow(((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
      }
    }
  }

  @SuppressWarnings("cast")
  @Override
  public Detail realmGet$detail() {
    proxyState.getRealm$realm().checkIfValid();
    // Returns null or a Detail object for the linked row, after the same validity check every
    // getter makes.
    if (proxyState.getRow$realm().isNullLink(columnInfo.detailIndex)) {
      return null;
    }
    return proxyState.getRealm$realm().get(Detail.class, proxyState.getRow$realm().getLink(columnInfo.detailIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$detail(Detail value) {
    // Same construction and normal paths as the config setter, on the detail column.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("detail")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.detailIndex);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.detailIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.detailIndex);
    } else {
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.detailIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }
  }

  @SuppressWarnings("cast")
  @Override
  public RealmList<String> realmGet$menu() {
    // String lists come from getValueList with STRING_LIST rather than from getModelList, and the
    // wrapper is typed String. It is cached like the object lists.
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (menuRealmList != null) {
      return menuRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getValueList(columnInfo.menuIndex, RealmFieldType.STRING_LIST);
      menuRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
      return menuRealmList;
    }
  }

  @Override
  public void realmSet$menu(RealmList<String> value) {
    // Construction-time writes are filtered by the accept-default flag and the exclude list. The
    // elements are plain strings, so nothing needs copying into the realm.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("menu")) {
        return;
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getValueList(columnInfo.menuIndex, RealmFieldType.STRING_LIST);
    // String lists are always cleared and refilled, with no in-place path by size. A value of
    // ["a", null] leaves exactly two elements, "a" and a null entry, and a null value leaves the
    // list empty.
    osList.removeAll();
    if (value == null) {
      return;
    }
    for (String item : value) {
      if (item == null) {
        osList.addNull();
      } else {
        osList.addString(item);
      }
    }
  }

  @SuppressWarnings("cast")
  @Override
  public RealmList<String> realmGet$User_Topics() {
    // Wraps the User_Topics string column the same way as menu, creating the wrapper once per
    // proxy.
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (User_TopicsRealmList != null) {
      return User_TopicsRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getValueList(columnInfo.User_TopicsIndex, RealmFieldType.STRING_LIST);
      User_TopicsRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
      return User_TopicsRealmList;
    }
  }

  @Override
  public void realmSet$User_Topics(RealmList<String> value) {
    // Same clear-and-refill rule as menu, on the User_Topics column.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("User_Topics")) {
        return;
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getValueList(columnInfo.User_TopicsIndex, RealmFieldType.STRING_LIST);
    osList.removeAll();
    if (value == null) {
      return;
    }
    for (String item : value) {
      if (item == null) {
        osList.addNull();
      } else {
        osList.addString(item);
      }
    }
  }

  @SuppressWarnings("cast")
  @Override
  public Splashscreen realmGet$appConfig() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.appConfigIndex)) {
      return null;
    }
    return proxyState.getRealm$realm().get(Splashscreen.class, proxyState.getRow$realm().getLink(columnInfo.appConfigIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$appConfig(Splashscreen value) {
    // Same pattern as the config setter. The exclude list is checked for the property name
    // "appConfig", not for the type name.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("appConfig")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.appConfigIndex);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.appConfigIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.appConfigIndex);
    } else {
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.appConfigIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }
  }

  @SuppressWarnings("cast")
  @Override
  public RealmList<String> realmGet$Customize_User_Topics() {
    // Same lazy, cached wrapper as menu, on the Customize_User_Topics column.
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (Customize_User_TopicsRealmList != null) {
      return Customize_User_TopicsRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getValueList(columnInfo.Customize_User_TopicsIndex, RealmFieldType.STRING_LIST);
      Customize_User_TopicsRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
      return Customize_User_TopicsRealmList;
    }
  }

  @Override
  public void realmSet$Customize_User_Topics(RealmList<String> value) {
    // Construction writes are filtered by the name "Customize_User_Topics"; afterwards the column
    // is emptied and refilled from value, with null elements kept.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("Customize_User_Topics")) {
        return;
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getValueList(columnInfo.Customize_User_TopicsIndex, RealmFieldType.STRING_LIST);
    osList.removeAll();
    if (value == null) {
      return;
    }
    for (String item : value) {
      if (item == null) {
        osList.addNull();
      } else {
        osList.addString(item);
      }
    }
  }

  @SuppressWarnings("cast")
  @Override
  public RealmList<String> realmGet$Default_Topics() {
    // Same lazy, cached wrapper as menu, on the Default_Topics column.
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (Default_TopicsRealmList != null) {
      return Default_TopicsRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getValueList(columnInfo.Default_TopicsIndex, RealmFieldType.STRING_LIST);
      Default_TopicsRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
      return Default_TopicsRealmList;
    }
  }

  @Override
  public void realmSet$Default_Topics(RealmList<String> value) {
    // Clears Default_Topics and refills it from value. A construction-time write is ignored unless
    // defaults are accepted and "Default_Topics" is not excluded.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("Default_Topics")) {
        return;
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getValueList(columnInfo.Default_TopicsIndex, RealmFieldType.STRING_LIST);
    osList.removeAll();
    if (value == null) {
      return;
    }
    for (String item : value) {
      if (item == null) {
        osList.addNull();
      } else {
        osList.addString(item);
      }
    }
  }

  @SuppressWarnings("cast")
  @Override
  public RealmList<SubList> realmGet$TopMenu() {
    // TopMenu is a list of SubList objects read through getModelList and cached like sections.
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (TopMenuRealmList != null) {
      return TopMenuRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.TopMenuIndex);
      TopMenuRealmList = new RealmList<SubList>(SubList.class, osList, proxyState.getRealm$realm());
      return TopMenuRealmList;
    }
  }

  @Override
  public void realmSet$TopMenu(RealmList<SubList> value) {
    // Same list-writing rules as sections. Unmanaged SubList items are copied in during
    // construction, and the same-size check chooses setRow over removeAll followed by addRow.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("TopMenu")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<SubList> original = value;
        value = new RealmList<SubList>();
        for (SubList item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.TopMenuIndex);
    if (value != null && value.size() == osList.size()) {
      int i = 0;
      for (SubList object : value) {
        proxyState.checkValidObject(object);
        osList.setRow(i++, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
      }
    } else {
      osList.removeAll();
      if (value == null) {
        return;
      }
      for (SubList object : value) {
        proxyState.checkValidObject(object);
        osList.addRow(((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
      }
    }
  }

  @SuppressWarnings("cast")
  @Override
  public AdLite realmGet$AdLite() {
    proxyState.getRealm$realm().checkIfValid();
    // The property and the linked class are both named AdLite. The getter returns an AdLite
    // object, or null for an empty link.
    if (proxyState.getRow$realm().isNullLink(columnInfo.AdLiteIndex)) {
      return null;
    }
    return proxyState.getRealm$realm().get(AdLite.class, proxyState.getRow$realm().getLink(columnInfo.AdLiteIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$AdLite(AdLite value) {
    // Same steps as the config setter on the AdLite column. During construction an unmanaged
    // AdLite is copied into the realm before it is linked.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("AdLite")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.AdLiteIndex);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.AdLiteIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.AdLiteIndex);
    } else {
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.AdLiteIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }
  }

  @SuppressWarnings("cast")
  @Override
  public LiveBlog realmGet$liveBlog() {
    proxyState.getRealm$realm().checkIfValid();
    // Returns the linked LiveBlog object, or null when the link is empty.
    if (proxyState.getRow$realm().isNullLink(columnInfo.liveBlogIndex)) {
      return null;
    }
    return proxyState.getRealm$realm().get(LiveBlog.class, proxyState.getRow$realm().getLink(columnInfo.liveBlogIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$liveBlog(LiveBlog value) {
    // The last of the six single-link setters, shaped exactly like the config setter. Its
    // excluded-field check uses "liveBlog".
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("liveBlog")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.liveBlogIndex);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.liveBlogIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.liveBlogIndex);
    } else {
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.liveBlogIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }
  }

  /**
   * Describes the columns the table is expected to have: 13 persisted properties and 0 computed
   * ones, added in the same order the column info registers them. Object links and object lists
   * name their target class. The four string lists pass false, marking their elements as not
   * required, which matches the setters and inserts that store null elements.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MenuRoot", 13, 0);
    builder.addPersistedLinkProperty("config", RealmFieldType.OBJECT, "Config");
    builder.addPersistedLinkProperty("baseAPICalls", RealmFieldType.OBJECT, "BaseAPICalls");
    builder.addPersistedLinkProperty("sections", RealmFieldType.LIST, "Section");
    builder.addPersistedLinkProperty("links", RealmFieldType.LIST, "Link");
    builder.addPersistedLinkProperty("detail", RealmFieldType.OBJECT, "Detail");
    builder.addPersistedValueListProperty("menu", RealmFieldType.STRING_LIST, false);
    builder.addPersistedValueListProperty("User_Topics", RealmFieldType.STRING_LIST, false);
    builder.addPersistedLinkProperty("appConfig", RealmFieldType.OBJECT, "Splashscreen");
    builder.addPersistedValueListProperty("Customize_User_Topics", RealmFieldType.STRING_LIST, false);
    builder.addPersistedValueListProperty("Default_Topics", RealmFieldType.STRING_LIST, false);
    builder.addPersistedLinkProperty("TopMenu", RealmFieldType.LIST, "SubList");
    builder.addPersistedLinkProperty("AdLite", RealmFieldType.OBJECT, "AdLite");
    builder.addPersistedLinkProperty("liveBlog", RealmFieldType.OBJECT, "LiveBlog");
    return builder.build();
  }

  /**
   * Returns the shared description built at class load.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Builds column info against a live schema, so the indexes come from that schema and not from
   * expectedObjectSchemaInfo.
   */
  public static MenuRootColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new MenuRootColumnInfo(schemaInfo);
  }

  /**
   * Returns the internal class name, the same string used by ClassNameHelper, the schema builder
   * and the column info lookup.
   */
  public static String getSimpleClassName() {
    return "MenuRoot";
  }

  /**
   * Exposes the same internal name as a constant.
   */
  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "MenuRoot";
  }

  /**
   * Creates a new MenuRoot in the realm from a JSON object, recursing into nested objects through
   * each linked type's JSON helper with the same update flag. Object links and object lists whose
   * keys are absent are not touched. For {"config": null, "menu": ["a"]}, excludeFields becomes
   * [config, menu], config is set to null and the menu value is handed to ProxyUtils.
   */
  @SuppressWarnings("cast")
  public static MenuRoot createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // Every key present in the JSON, even one with a null value, goes into excludeFields before
    // the object exists. This lets the creation step skip defaults for exactly the properties the
    // JSON sets next.
    final List<String> excludeFields = new ArrayList<String>(13);
    if (json.has("config")) {
      excludeFields.add("config");
    }
    if (json.has("baseAPICalls")) {
      excludeFields.add("baseAPICalls");
    }
    if (json.has("sections")) {
      excludeFields.add("sections");
    }
    if (json.has("links")) {
      excludeFields.add("links");
    }
    if (json.has("detail")) {
      excludeFields.add("detail");
    }
    if (json.has("menu")) {
      excludeFields.add("menu");
    }
    if (json.has("User_Topics")) {
      excludeFields.add("User_Topics");
    }
    if (json.has("appConfig")) {
      excludeFields.add("appConfig");
    }
    if (json.has("Customize_User_Topics")) {
      excludeFields.add("Customize_User_Topics");
    }
    if (json.has("Default_Topics")) {
      excludeFields.add("Default_Topics");
    }
    if (json.has("TopMenu")) {
      excludeFields.add("TopMenu");
    }
    if (json.has("AdLite")) {
      excludeFields.add("AdLite");
    }
    if (json.has("liveBlog")) {
      excludeFields.add("liveBlog");
    }
    // The object is created before any property is read, and it is always a new object; the update
    // flag only travels down to the nested helpers.
    MenuRoot obj = realm.createObjectInternal(MenuRoot.class, true, excludeFields);

    final com_norvito_android_model_menu_MenuRootRealmProxyInterface objProxy = (com_norvito_android_model_menu_MenuRootRealmProxyInterface) obj;
    // A present key holding JSON null clears the link. Any other value must be a JSON object, or
    // getJSONObject throws JSONException and the method stops with some properties already set.
    if (json.has("config")) {
      if (json.isNull("config")) {
        objProxy.realmSet$config(null);
      } else {
        Config configObj = com_norvito_android_model_menu_ConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("config"), update);
        objProxy.realmSet$config(configObj);
      }
    }
    if (json.has("baseAPICalls")) {
      if (json.isNull("baseAPICalls")) {
        objProxy.realmSet$baseAPICalls(null);
      } else {
        BaseAPICalls baseAPICallsObj = com_norvito_android_model_menu_BaseAPICallsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("baseAPICalls"), update);
        objProxy.realmSet$baseAPICalls(baseAPICallsObj);
      }
    }
    if (json.has("sections")) {
      if (json.isNull("sections")) {
        objProxy.realmSet$sections(null);
      } else {
        // The existing list is cleared first, then each array element is created through the
        // Section helper and appended in array order. Every element must be a JSON object or
        // getJSONObject throws. A JSON null for the key clears the list through the setter
        // instead.
        objProxy.realmGet$sections().clear();
        JSONArray array = json.getJSONArray("sections");
        for (int i = 0; i < array.length(); i++) {
          JSONObject item = array.getJSONObject(i);
          Section sectionsObj = com_norvito_android_model_menu_SectionRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
          objProxy.realmGet$sections().add(sectionsObj);
        }
      }
    }
    if (json.has("links")) {
      if (json.isNull("links")) {
        objProxy.realmSet$links(null);
      } else {
        objProxy.realmGet$links().clear();
        JSONArray array = json.getJSONArray("links");
        for (int i = 0; i < array.length(); i++) {
          JSONObject item = array.getJSONObject(i);
          Link linksObj = com_norvito_android_model_menu_LinkRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
          objProxy.realmGet$links().add(linksObj);
        }
      }
    }
    if (json.has("detail")) {
      if (json.isNull("detail")) {
        objProxy.realmSet$detail(null);
      } else {
        Detail detailObj = com_norvito_android_model_menu_DetailRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("detail"), update);
        objProxy.realmSet$detail(detailObj);
      }
    }
    // The string lists are passed to ProxyUtils with their key whether or not the key is present;
    // that call decides what to do with the JSON value.
    ProxyUtils.setRealmListWithJsonObject(objProxy.realmGet$menu(), json, "menu");
    ProxyUtils.setRealmListWithJsonObject(objProxy.realmGet$User_Topics(), json, "User_Topics");
    if (json.has("appConfig")) {
      if (json.isNull("appConfig")) {
        objProxy.realmSet$appConfig(null);
      } else {
        Splashscreen appConfigObj = com_norvito_android_model_menu_SplashscreenRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("appConfig"), update);
        objProxy.realmSet$appConfig(appConfigObj);
      }
    }
    ProxyUtils.setRealmListWithJsonObject(objProxy.realmGet$Customize_User_Topics(), json, "Customize_User_Topics");
    ProxyUtils.setRealmListWithJsonObject(objProxy.realmGet$Default_Topics(), json, "Default_Topics");
    // TopMenu follows the same clear-then-append rule as sections and links, with each element
    // created through the SubList helper.
    if (json.has("TopMenu")) {
      if (json.isNull("TopMenu")) {
        objProxy.realmSet$TopMenu(null);
      } else {
        objProxy.realmGet$TopMenu().clear();
        JSONArray array = json.getJSONArray("TopMenu");
        for (int i = 0; i < array.length(); i++) {
          JSONObject item = array.getJSONObject(i);
          SubList TopMenuObj = com_norvito_android_model_menu_SubListRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
          objProxy.realmGet$TopMenu().add(TopMenuObj);
        }
      }
    }
    if (json.has("AdLite")) {
      if (json.isNull("AdLite")) {
        objProxy.realmSet$AdLite(null);
      } else {
        AdLite AdLiteObj = com_norvito_android_model_menu_AdLiteRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("AdLite"), update);
        objProxy.realmSet$AdLite(AdLiteObj);
      }
    }
    if (json.has("liveBlog")) {
      if (json.isNull("liveBlog")) {
        objProxy.realmSet$liveBlog(null);
      } else {
        LiveBlog liveBlogObj = com_norvito_android_model_menu_LiveBlogRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("liveBlog"), update);
        objProxy.realmSet$liveBlog(liveBlogObj);
      }
    }
    return obj;
  }

  /**
   * Reads one JSON object token by token into an unmanaged MenuRoot and only then copies it into
   * the realm, so no exclude list is needed. Keys may arrive in any order. For a repeated key the
   * later value wins, because each occurrence calls the setter again and list keys install a fresh
   * list.
   */
  @SuppressWarnings("cast")
  public static MenuRoot createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    final MenuRoot obj = new MenuRoot();
    final com_norvito_android_model_menu_MenuRootRealmProxyInterface objProxy = (com_norvito_android_model_menu_MenuRootRealmProxyInterface) obj;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("config")) {
        // A JSON null must be consumed with skipValue; otherwise the reader would still be on the
        // null token when the loop asks for the next name.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$config(null);
        } else {
          Config configObj = com_norvito_android_model_menu_ConfigRealmProxy.createUsingJsonStream(realm, reader);
          objProxy.realmSet$config(configObj);
        }
      } else if (name.equals("baseAPICalls")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$baseAPICalls(null);
        } else {
          BaseAPICalls baseAPICallsObj = com_norvito_android_model_menu_BaseAPICallsRealmProxy.createUsingJsonStream(realm, reader);
          objProxy.realmSet$baseAPICalls(baseAPICallsObj);
        }
      } else if (name.equals("sections")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$sections(null);
        } else {
          // A fresh unmanaged list is installed before the array is read, and each element parsed
          // by the Section helper is appended to it until the array ends.
          objProxy.realmSet$sections(new RealmList<Section>());
          reader.beginArray();
          while (reader.hasNext()) {
            Section item = com_norvito_android_model_menu_SectionRealmProxy.createUsingJsonStream(realm, reader);
            objProxy.realmGet$sections().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("links")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$links(null);
        } else {
          objProxy.realmSet$links(new RealmList<Link>());
          reader.beginArray();
          while (reader.hasNext()) {
            Link item = com_norvito_android_model_menu_LinkRealmProxy.createUsingJsonStream(realm, reader);
            objProxy.realmGet$links().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("detail")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$detail(null);
        } else {
          Detail detailObj = com_norvito_android_model_menu_DetailRealmProxy.createUsingJsonStream(realm, reader);
          objProxy.realmSet$detail(detailObj);
        }
      } else if (name.equals("menu")) {
        // String lists are parsed by ProxyUtils, which receives the reader positioned at the value
        // and returns the list to store.
        objProxy.realmSet$menu(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
      } else if (name.equals("User_Topics")) {
        objProxy.realmSet$User_Topics(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
      } else if (name.equals("appConfig")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$appConfig(null);
        } else {
          Splashscreen appConfigObj = com_norvito_android_model_menu_SplashscreenRealmProxy.createUsingJsonStream(realm, reader);
          objProxy.realmSet$appConfig(appConfigObj);
        }
      } else if (name.equals("Customize_User_Topics")) {
        objProxy.realmSet$Customize_User_Topics(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
      } else if (name.equals("Default_Topics")) {
        objProxy.realmSet$Default_Topics(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
      } else if (name.equals("TopMenu")) {
        // TopMenu is read like sections. A null clears it through the setter; otherwise a new list
        // is set and each element parsed by the SubList helper is appended.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$TopMenu(null);
        } else {
          objProxy.realmSet$TopMenu(new RealmList<SubList>());
          reader.beginArray();
          while (reader.hasNext()) {
            SubList item = com_norvito_android_model_menu_SubListRealmProxy.createUsingJsonStream(realm, reader);
            objProxy.realmGet$TopMenu().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("AdLite")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$AdLite(null);
        } else {
          AdLite AdLiteObj = com_norvito_android_model_menu_AdLiteRealmProxy.createUsingJsonStream(realm, reader);
          objProxy.realmSet$AdLite(AdLiteObj);
        }
      } else if (name.equals("liveBlog")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$liveBlog(null);
        } else {
          LiveBlog liveBlogObj = com_norvito_android_model_menu_LiveBlogRealmProxy.createUsingJsonStream(realm, reader);
          objProxy.realmSet$liveBlog(liveBlogObj);
        }
      } else {
        // Unknown keys are skipped together with their whole value, including nested objects and
        // arrays, so extra fields in the input do not break parsing.
        reader.skipValue();
      }
    }
    reader.endObject();
    // Everything read above stays in the unmanaged object until this single copyToRealm call,
    // which returns the managed copy to the caller.
    return realm.copyToRealm(obj);
  }

  /**
   * Fills the thread-local object context with the realm, the row, this type's column info,
   * acceptDefault false and no excluded fields. It then constructs the proxy so
   * realm$injectObjectContext can pick these up, and clears the context so the next construction
   * on this thread does not inherit them. With acceptDefault false, setter calls during
   * construction return early and leave the row unchanged.
   */
  private static com_norvito_android_model_menu_MenuRootRealmProxy newProxyInstance(
      BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(MenuRoot.class), false, Collections.<String> emptyList());
    com_norvito_android_model_menu_MenuRootRealmProxy obj = new com_norvito_android_model_menu_MenuRootRealmProxy();
    objectContext.clear();
    return obj;
  }

  /**
   * Returns the object unchanged when a realm at the same path already manages it, and throws
   * IllegalArgumentException when it belongs to a realm from another thread. Otherwise the cache,
   * keyed by source object, returns a copy made earlier in the same operation, so an object
   * reached twice is copied once. Only a cache miss goes on to copy.
   */
  public static MenuRoot copyOrUpdate(Realm realm, MenuRootColumnInfo columnInfo,
      MenuRoot object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy)object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
        // The thread check comes first, so an object from another thread is rejected even when its
        // realm path matches.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (MenuRoot) cachedRealmObject;
    } else {
      return copy(realm, columnInfo, object, update, cache, flags);
    }
  }

  /**
   * Copies an unmanaged MenuRoot into the realm, and through recursion every object it reaches.
   * The string lists go into the builder, which then creates the row in one step. Links are set
   * afterwards through the new proxy's setters, which by then take their normal path.
   */
  public static MenuRoot copy(Realm realm, MenuRootColumnInfo columnInfo, MenuRoot newObject,
      boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (MenuRoot) cachedRealmObject;
    }

    com_norvito_android_model_menu_MenuRootRealmProxyInterface realmObjectSource = (com_norvito_android_model_menu_MenuRootRealmProxyInterface) newObject;

    Table table = realm.getTable(MenuRoot.class);
    // The builder writes into this table with the caller's import flags; maxColumnIndexValue gives
    // it the highest column index.
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

    // Add all non-"object reference" fields
    builder.addStringList(columnInfo.menuIndex, realmObjectSource.realmGet$menu());
    builder.addStringList(columnInfo.User_TopicsIndex, realmObjectSource.realmGet$User_Topics());
    builder.addStringList(columnInfo.Customize_User_TopicsIndex, realmObjectSource.realmGet$Customize_User_Topics());
    builder.addStringList(columnInfo.Default_TopicsIndex, realmObjectSource.realmGet$Default_Topics());

    // Create the underlying object and cache it before setting any object/objectlist references
    Row row = builder.createNewObject();
    com_norvito_android_model_menu_MenuRootRealmProxy realmObjectCopy = newProxyInstance(realm, row);
    // The copy is cached before any link is followed. A cycle leading back to newObject, such as a
    // linked object that points back at this MenuRoot, then finds this copy in the cache instead
    // of copying again without end.
    cache.put(newObject, realmObjectCopy);

    // Finally add all fields that reference other Realm Objects, either directly or through a list
    Config configObj = realmObjectSource.realmGet$config();
    // A null source link is written as null explicitly, and a cached target is reused. Only
    // otherwise does the linked type's copyOrUpdate run, with that type's column info from the
    // realm schema and the same cache and flags.
    if (configObj == null) {
      realmObjectCopy.realmSet$config(null);
    } else {
      Config cacheconfig = (Config) cache.get(configObj);
      if (cacheconfig != null) {
        realmObjectCopy.realmSet$config(cacheconfig);
      } else {
        realmObjectCopy.realmSet$config(com_norvito_android_model_menu_ConfigRealmProxy.copyOrUpdate(realm, (com_norvito_android_model_menu_ConfigRealmProxy.ConfigColumnInfo) realm.getSchema().getColumnInfo(Config.class), configObj, update, cache, flags));
      }
    }

    BaseAPICalls baseAPICallsObj = realmObjectSource.realmGet$baseAPICalls();
    if (baseAPICallsObj == null) {
      realmObjectCopy.realmSet$baseAPICalls(null);
    } else {
      BaseAPICalls cachebaseAPICalls = (BaseAPICalls) cache.get(baseAPICallsObj);
      if (cachebaseAPICalls != null) {
        realmObjectCopy.realmSet$baseAPICalls(cachebaseAPICalls);
      } else {
        realmObjectCopy.realmSet$baseAPICalls(com_norvito_android_model_menu_BaseAPICallsRealmProxy.copyOrUpdate(realm, (com_norvito_android_model_menu_BaseAPICallsRealmProxy.BaseAPICallsColumnInfo) realm.getSchema().getColumnInfo(BaseAPICalls.class), baseAPICallsObj, update, cache, flags));
      }
    }

    RealmList<Section> sectionsList = realmObjectSource.realmGet$sections();
    // A null source list leaves the new object's list as the builder created it. Otherwise the
    // target is cleared and refilled in source order, each item resolved through the cache first
    // and then through Section's copyOrUpdate, so a duplicate source item maps to the same copied
    // object.
    if (sectionsList != null) {
      RealmList<Section> sectionsRealmList = realmObjectCopy.realmGet$sections();
      sectionsRealmList.clear();
      for (int i = 0; i < sectionsList.size(); i++) {
        Section sectionsItem = sectionsList.get(i);
        Section cachesections = (Section) cache.get(sectionsItem);
        if (cachesections != null) {
          sectionsRealmList.add(cachesections);
        } else {
          sectionsRealmList.add(com_norvito_android_model_menu_SectionRealmProxy.copyOrUpdate(realm, (com_norvito_android_model_menu_SectionRealmProxy.SectionColumnInfo) realm.getSchema().getColumnInfo(Section.class), sectionsItem, update, cache, flags));
        }
      }
    }

    RealmList<Link> linksList = realmObjectSource.realmGet$links();
    if (linksList != null) {
      RealmList<Link> linksRealmList = realmObjectCopy.realmGet$links();
      linksRealmList.clear();
      for (int i = 0; i < linksList.size(); i++) {
        Link linksItem = linksList.get(i);
        Link cachelinks = (Link) cache.get(linksItem);
        if (cachelinks != null) {
          linksRealmList.add(cachelinks);
        } else {
          linksRealmList.add(com_norvito_android_model_menu_LinkRealmProxy.copyOrUpdate(realm, (com_norvito_android_model_menu_LinkRealmProxy.LinkColumnInfo) realm.getSchema().getColumnInfo(Link.class), linksItem, update, cache, flags));
        }
      }
    }

    Detail detailObj = realmObjectSource.realmGet$detail();
    if (detailObj == null) {
      realmObjectCopy.realmSet$detail(null);
    } else {
      Detail cachedetail = (Detail) cache.get(detailObj);
      if (cachedetail != null) {
        realmObjectCopy.realmSet$detail(cachedetail);
      } else {
        realmObjectCopy.realmSet$detail(com_norvito_android_model_menu_DetailRealmProxy.copyOrUpdate(realm, (com_norvito_android_model_menu_DetailRealmProxy.DetailColumnInfo) realm.getSchema().getColumnInfo(Detail.class), detailObj, update, cache, flags));
      }
    }

    // appConfig is copied through the Splashscreen helper and column info, matching its declared
    // type.
    Splashscreen appConfigObj = realmObjectSource.realmGet$appConfig();
    if (appConfigObj == null) {
      realmObjectCopy.realmSet$appConfig(null);
    } else {
      Splashscreen cacheappConfig = (Splashscreen) cache.get(appConfigObj);
      if (cacheappConfig != null) {
        realmObjectCopy.realmSet$appConfig(cacheappConfig);
      } else {
        realmObjectCopy.realmSet$appConfig(com_norvito_android_model_menu_SplashscreenRealmProxy.copyOrUpdate(realm, (com_norvito_android_model_menu_SplashscreenRealmProxy.SplashscreenColumnInfo) realm.getSchema().getColumnInfo(Splashscreen.class), appConfigObj, update, cache, flags));
      }
    }

    RealmList<SubList> TopMenuList = realmObjectSource.realmGet$TopMenu();
    if (TopMenuList != null) {
      RealmList<SubList> TopMenuRealmList = realmObjectCopy.realmGet$TopMenu();
      TopMenuRealmList.clear();
      for (int i = 0; i < TopMenuList.size(); i++) {
        SubList TopMenuItem = TopMenuList.get(i);
        SubList cacheTopMenu = (SubList) cache.get(TopMenuItem);
        if (cacheTopMenu != null) {
          TopMenuRealmList.add(cacheTopMenu);
        } else {
          TopMenuRealmList.add(com_norvito_android_model_menu_SubListRealmProxy.copyOrUpdate(realm, (com_norvito_android_model_menu_SubListRealmProxy.SubListColumnInfo) realm.getSchema().getColumnInfo(SubList.class), TopMenuItem, update, cache, flags));
        }
      }
    }

    AdLite AdLiteObj = realmObjectSource.realmGet$AdLite();
    if (AdLiteObj == null) {
      realmObjectCopy.realmSet$AdLite(null);
    } else {
      AdLite cacheAdLite = (AdLite) cache.get(AdLiteObj);
      if (cacheAdLite != null) {
        realmObjectCopy.realmSet$AdLite(cacheAdLite);
      } else {
        realmObjectCopy.realmSet$AdLite(com_norvito_android_model_menu_AdLiteRealmProxy.copyOrUpdate(realm, (com_norvito_android_model_menu_AdLiteRealmProxy.AdLiteColumnInfo) realm.getSchema().getColumnInfo(AdLite.class), AdLiteObj, update, cache, flags));
      }
    }

    LiveBlog liveBlogObj = realmObjectSource.realmGet$liveBlog();
    if (liveBlogObj == null) {
      realmObjectCopy.realmSet$liveBlog(null);
    } else {
      LiveBlog cacheliveBlog = (LiveBlog) cache.get(liveBlogObj);
      if (cacheliveBlog != null) {
        realmObjectCopy.realmSet$liveBlog(cacheliveBlog);
      } else {
        realmObjectCopy.realmSet$liveBlog(com_norvito_android_model_menu_LiveBlogRealmProxy.copyOrUpdate(realm, (com_norvito_android_model_menu_LiveBlogRealmProxy.LiveBlogColumnInfo) realm.getSchema().getColumnInfo(LiveBlog.class), liveBlogObj, update, cache, flags));
      }
    }

    // The result is the managed proxy; the source object stays unmanaged.
    return realmObjectCopy;
  }

  /**
   * Writes an unmanaged MenuRoot and its linked objects straight into tables without creating
   * proxies, and returns the new row index. An object already managed by a realm at the same path
   * is not written again; its own row index is returned. The cache maps each source object to its
   * row index, and null links and null lists are not written on the new row.
   */
  public static long insert(Realm realm, MenuRoot object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(MenuRoot.class);
    long tableNativePtr = table.getNativePtr();
    MenuRootColumnInfo columnInfo = (MenuRootColumnInfo) realm.getSchema().getColumnInfo(MenuRoot.class);
    long rowIndex = OsObject.createRow(table);
    // The row index is cached right after the row is created and before any link is followed, so a
    // link cycle back to this object resolves to this row instead of inserting another one.
    cache.put(object, rowIndex);
    com_norvito_android_model_menu_MenuRootRealmProxyInterface objectSource = (com_norvito_android_model_menu_MenuRootRealmProxyInterface) object;

    Config configObj = objectSource.realmGet$config();
    if (configObj != null) {
      Long cacheconfig = cache.get(configObj);
      if (cacheconfig == null) {
        cacheconfig = com_norvito_android_model_menu_ConfigRealmProxy.insert(realm, configObj, cache);
      }
      // Links are set through the table's native pointer by column and row index. The target row
      // index comes from the cache or from the linked type's insert, which caches it as well.
      Table.nativeSetLink(tableNativePtr, columnInfo.configIndex, rowIndex, cacheconfig, false);
    }

    BaseAPICalls baseAPICallsObj = objectSource.realmGet$baseAPICalls();
    if (baseAPICallsObj != null) {
      Long cachebaseAPICalls = cache.get(baseAPICallsObj);
      if (cachebaseAPICalls == null) {
        cachebaseAPICalls = com_norvito_android_model_menu_BaseAPICallsRealmProxy.insert(realm, baseAPICallsObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.baseAPICallsIndex, rowIndex, cachebaseAPICalls, false);
    }

    RealmList<Section> sectionsList = objectSource.realmGet$sections();
    if (sectionsList != null) {
      // Each list column gets an OsList on the new row, and items are appended in source order. An
      // item met earlier in this insert, for example the same Section listed twice, is added again
      // by its cached row index instead of being inserted twice.
      OsList sectionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sectionsIndex);
      for (Section sectionsItem : sectionsList) {
        Long cacheItemIndexsections = cache.get(sectionsItem);
        if (cacheItemIndexsections == null) {
          cacheItemIndexsections = com_norvito_android_model_menu_SectionRealmProxy.insert(realm, sectionsItem, cache);
        }
        sectionsOsList.addRow(cacheItemIndexsections);
      }
    }

    RealmList<Link> linksList = objectSource.realmGet$links();
    if (linksList != null) {
      OsList linksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.linksIndex);
      for (Link linksItem : linksList) {
        Long cacheItemIndexlinks = cache.get(linksItem);
        if (cacheItemIndexlinks == null) {
          cacheItemIndexlinks = com_norvito_android_model_menu_LinkRealmProxy.insert(realm, linksItem, cache);
        }
        linksOsList.addRow(cacheItemIndexlinks);
      }
    }

    Detail detailObj = objectSource.realmGet$detail();
    if (detailObj != null) {
      Long cachedetail = cache.get(detailObj);
      if (cachedetail == null) {
        cachedetail = com_norvito_android_model_menu_DetailRealmProxy.insert(realm, detailObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.detailIndex, rowIndex, cachedetail, false);
    }

    RealmList<String> menuList = objectSource.realmGet$menu();
    if (menuList != null) {
      OsList menuOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.menuIndex);
      // String elements go in unchanged, and nulls are written as null entries.
      for (String menuItem : menuList) {
        if (menuItem == null) {
          menuOsList.addNull();
        } else {
          menuOsList.addString(menuItem);
        }
      }
    }

    RealmList<String> User_TopicsList = objectSource.realmGet$User_Topics();
    if (User_TopicsList != null) {
      OsList User_TopicsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.User_TopicsIndex);
      for (String User_TopicsItem : User_TopicsList) {
        if (User_TopicsItem == null) {
          User_TopicsOsList.addNull();
        } else {
          User_TopicsOsList.addString(User_TopicsItem);
        }
      }
    }

    Splashscreen appConfigObj = objectSource.realmGet$appConfig();
    if (appConfigObj != null) {
      Long cacheappConfig = cache.get(appConfigObj);
      if (cacheappConfig == null) {
        cacheappConfig = com_norvito_android_model_menu_SplashscreenRealmProxy.insert(realm, appConfigObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.appConfigIndex, rowIndex, cacheappConfig, false);
    }

    RealmList<String> Customize_User_TopicsList = objectSource.realmGet$Customize_User_Topics();
    if (Customize_User_TopicsList != null) {
      OsList Customize_User_TopicsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.Customize_User_TopicsIndex);
      for (String Customize_User_TopicsItem : Customize_User_TopicsList) {
        if (Customize_User_TopicsItem == null) {
          Customize_User_TopicsOsList.addNull();
        } else {
          Customize_User_TopicsOsList.addString(Customize_User_TopicsItem);
        }
      }
    }

    RealmList<String> Default_TopicsList = objectSource.realmGet$Default_Topics();
    if (Default_TopicsList != null) {
      OsList Default_TopicsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.Default_TopicsIndex);
      for (String Default_TopicsItem : Default_TopicsList) {
        if (Default_TopicsItem == null) {
          Default_TopicsOsList.addNull();
        } else {
          Default_TopicsOsList.addString(Default_TopicsItem);
        }
      }
    }

    RealmList<SubList> TopMenuList = objectSource.realmGet$TopMenu();
    if (TopMenuList != null) {
      OsList TopMenuOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.TopMenuIndex);
      for (SubList TopMenuItem : TopMenuList) {
        Long cacheItemIndexTopMenu = cache.get(TopMenuItem);
        if (cacheItemIndexTopMenu == null) {
          cacheItemIndexTopMenu = com_norvito_android_model_menu_SubListRealmProxy.insert(realm, TopMenuItem, cache);
        }
        TopMenuOsList.addRow(cacheItemIndexTopMenu);
      }
    }

    AdLite AdLiteObj = objectSource.realmGet$AdLite();
    if (AdLiteObj != null) {
      Long cacheAdLite = cache.get(AdLiteObj);
      if (cacheAdLite == null) {
        cacheAdLite = com_norvito_android_model_menu_AdLiteRealmProxy.insert(realm, AdLiteObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.AdLiteIndex, rowIndex, cacheAdLite, false);
    }

    LiveBlog liveBlogObj = objectSource.realmGet$liveBlog();
    if (liveBlogObj != null) {
      Long cacheliveBlog = cache.get(liveBlogObj);
      if (cacheliveBlog == null) {
        cacheliveBlog = com_norvito_android_model_menu_LiveBlogRealmProxy.insert(realm, liveBlogObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.liveBlogIndex, rowIndex, cacheliveBlog, false);
    }
    return rowIndex;
  }

  /**
   * Batch form of insert. The table, native pointer and column info are looked up once for all
   * objects. An object already in the cache, inserted earlier in this batch or as a nested link,
   * is skipped, so a duplicate in the iterator produces one row. Managed objects from a realm at
   * the same path are only recorded with their existing row index.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(MenuRoot.class);
    long tableNativePtr = table.getNativePtr();
    MenuRootColumnInfo columnInfo = (MenuRootColumnInfo) realm.getSchema().getColumnInfo(MenuRoot.class);
    MenuRoot object = null;
    while (objects.hasNext()) {
      object = (MenuRoot) objects.next();
      // The cache check comes before the same-realm check, so an object recorded once is not
      // examined again in this batch.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
            continue;
        }
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        com_norvito_android_model_menu_MenuRootRealmProxyInterface objectSource = (com_norvito_android_model_menu_MenuRootRealmProxyInterface) object;

        Config configObj = objectSource.realmGet$config();
        if (configObj != null) {
          Long cacheconfig = cache.get(configObj);
          if (cacheconfig == null) {
            cacheconfig = com_norvito_android_model_menu_ConfigRealmProxy.insert(realm, configObj, cache);
          }
          // Inside the batch, links are set through table.setLink rather than the static native
          // call, with the same column, row, target and false arguments.
          table.setLink(columnInfo.configIndex, rowIndex, cacheconfig, false);
        }

        BaseAPICalls baseAPICallsObj = objectSource.realmGet$baseAPICalls();
        if (baseAPICallsObj != null) {
          Long cachebaseAPICalls = cache.get(baseAPICallsObj);
          if (cachebaseAPICalls == null) {
            cachebaseAPICalls = com_norvito_android_model_menu_BaseAPICallsRealmProxy.insert(realm, baseAPICallsObj, cache);
          }
          table.setLink(columnInfo.baseAPICallsIndex, rowIndex, cachebaseAPICalls, false);
        }

        RealmList<Section> sectionsList = objectSource.realmGet$sections();
        if (sectionsList != null) {
          OsList sectionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sectionsIndex);
          for (Section sectionsItem : sectionsList) {
            Long cacheItemIndexsections = cache.get(sectionsItem);
            if (cacheItemIndexsections == null) {
              cacheItemIndexsections = com_norvito_android_model_menu_SectionRealmProxy.insert(realm, sectionsItem, cache);
            }
            sectionsOsList.addRow(cacheItemIndexsections);
          }
        }

        RealmList<Link> linksList = objectSource.realmGet$links();
        if (linksList != null) {
          OsList linksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.linksIndex);
          for (Link linksItem : linksList) {
            Long cacheItemIndexlinks = cache.get(linksItem);
            if (cacheItemIndexlinks == null) {
              cacheItemIndexlinks = com_norvito_android_model_menu_LinkRealmProxy.insert(realm, linksItem, cache);
            }
            linksOsList.addRow(cacheItemIndexlinks);
          }
        }

        Detail detailObj = objectSource.realmGet$detail();
        if (detailObj != null) {
          Long cachedetail = cache.get(detailObj);
          if (cachedetail == null) {
            cachedetail = com_norvito_android_model_menu_DetailRealmProxy.insert(realm, detailObj, cache);
          }
          table.setLink(columnInfo.detailIndex, rowIndex, cachedetail, false);
        }

        RealmList<String> menuList = objectSource.realmGet$menu();
        if (menuList != null) {
          OsList menuOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.menuIndex);
          for (String menuItem : menuList) {
            if (menuItem == null) {
              menuOsList.addNull();
            } else {
              menuOsList.addString(menuItem);
            }
          }
        }

        RealmList<String> User_TopicsList = objectSource.realmGet$User_Topics();
        if (User_TopicsList != null) {
          OsList User_TopicsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.User_TopicsIndex);
          for (String User_TopicsItem : User_TopicsList) {
            if (User_TopicsItem == null) {
              User_TopicsOsList.addNull();
            } else {
              User_TopicsOsList.addString(User_TopicsItem);
            }
          }
        }

        Splashscreen appConfigObj = objectSource.realmGet$appConfig();
        if (appConfigObj != null) {
          Long cacheappConfig = cache.get(appConfigObj);
          if (cacheappConfig == null) {
            cacheappConfig = com_norvito_android_model_menu_SplashscreenRealmProxy.insert(realm, appConfigObj, cache);
          }
          table.setLink(columnInfo.appConfigIndex, rowIndex, cacheappConfig, false);
        }

        RealmList<String> Customize_User_TopicsList = objectSource.realmGet$Customize_User_Topics();
        if (Customize_User_TopicsList != null) {
          OsList Customize_User_TopicsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.Customize_User_TopicsIndex);
          for (String Customize_User_TopicsItem : Customize_User_TopicsList) {
            if (Customize_User_TopicsItem == null) {
              Customize_User_TopicsOsList.addNull();
            } else {
              Customize_User_TopicsOsList.addString(Customize_User_TopicsItem);
            }
          }
        }

        RealmList<String> Default_TopicsList = objectSource.realmGet$Default_Topics();
        if (Default_TopicsList != null) {
          OsList Default_TopicsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.Default_TopicsIndex);
          for (String Default_TopicsItem : Default_TopicsList) {
            if (Default_TopicsItem == null) {
              Default_TopicsOsList.addNull();
            } else {
              Default_TopicsOsList.addString(Default_TopicsItem);
            }
          }
        }

        RealmList<SubList> TopMenuList = objectSource.realmGet$TopMenu();
        if (TopMenuList != null) {
          OsList TopMenuOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.TopMenuIndex);
          for (SubList TopMenuItem : TopMenuList) {
            Long cacheItemIndexTopMenu = cache.get(TopMenuItem);
            if (cacheItemIndexTopMenu == null) {
              cacheItemIndexTopMenu = com_norvito_android_model_menu_SubListRealmProxy.insert(realm, TopMenuItem, cache);
            }
            TopMenuOsList.addRow(cacheItemIndexTopMenu);
          }
        }

        AdLite AdLiteObj = objectSource.realmGet$AdLite();
        if (AdLiteObj != null) {
          Long cacheAdLite = cache.get(AdLiteObj);
          if (cacheAdLite == null) {
            cacheAdLite = com_norvito_android_model_menu_AdLiteRealmProxy.insert(realm, AdLiteObj, cache);
          }
          table.setLink(columnInfo.AdLiteIndex, rowIndex, cacheAdLite, false);
        }

        LiveBlog liveBlogObj = objectSource.realmGet$liveBlog();
        if (liveBlogObj != null) {
          Long cacheliveBlog = cache.get(liveBlogObj);
          if (cacheliveBlog == null) {
            cacheliveBlog = com_norvito_android_model_menu_LiveBlogRealmProxy.insert(realm, liveBlogObj, cache);
          }
          table.setLink(columnInfo.liveBlogIndex, rowIndex, cacheliveBlog, false);
        }
      }
    }
  }

  /**
   * Like insert, except that every property is written even when the source holds null: null links
   * are nullified, string lists are cleared before refilling, and object lists are rewritten. The
   * row still comes from OsObject.createRow, and nested objects go through their types'
   * insertOrUpdate.
   */
  public static long insertOrUpdate(Realm realm, MenuRoot object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(MenuRoot.class);
    long tableNativePtr = table.getNativePtr();
    MenuRootColumnInfo columnInfo = (MenuRootColumnInfo) realm.getSchema().getColumnInfo(MenuRoot.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    com_norvito_android_model_menu_MenuRootRealmProxyInterface objectSource = (com_norvito_android_model_menu_MenuRootRealmProxyInterface) object;

    Config configObj = objectSource.realmGet$config();
    if (configObj != null) {
      Long cacheconfig = cache.get(configObj);
      if (cacheconfig == null) {
        cacheconfig = com_norvito_android_model_menu_ConfigRealmProxy.insertOrUpdate(realm, configObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.configIndex, rowIndex, cacheconfig, false);
    } else {
      // A null link is cleared explicitly rather than left as the row had it.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.configIndex, rowIndex);
    }

    BaseAPICalls baseAPICallsObj = objectSource.realmGet$baseAPICalls();
    if (baseAPICallsObj != null) {
      Long cachebaseAPICalls = cache.get(baseAPICallsObj);
      if (cachebaseAPICalls == null) {
        cachebaseAPICalls = com_norvito_android_model_menu_BaseAPICallsRealmProxy.insertOrUpdate(realm, baseAPICallsObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.baseAPICallsIndex, rowIndex, cachebaseAPICalls, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.baseAPICallsIndex, rowIndex);
    }

    // When the source list and the row's list have the same size, items are written by position
    // with setRow; otherwise the row's list is emptied and refilled. A 2-item source against a
    // stored list of 0 takes the second branch, and a null source list also takes it and leaves
    // the list empty.
    OsList sectionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sectionsIndex);
    RealmList<Section> sectionsList = objectSource.realmGet$sections();
    if (sectionsList != null && sectionsList.size() == sectionsOsList.size()) {
      int objectsCount = sectionsList.size();
      for (int i = 0; i < objectsCount; i++) {
        Section sectionsItem = sectionsList.get(i);
        Long cacheItemIndexsections = cache.get(sectionsItem);
        if (cacheItemIndexsections == null) {
          cacheItemIndexsections = com_norvito_android_model_menu_SectionRealmProxy.insertOrUpdate(realm, sectionsItem, cache);
        }
        sectionsOsList.setRow(i, cacheItemIndexsections);
      }
    } else {
      sectionsOsList.removeAll();
      if (sectionsList != null) {
        for (Section sectionsItem : sectionsList) {
          Long cacheItemIndexsections = cache.get(sectionsItem);
          if (cacheItemIndexsections == null) {
            cacheItemIndexsections = com_norvito_android_model_menu_SectionRealmProxy.insertOrUpdate(realm, sectionsItem, cache);
          }
          sectionsOsList.addRow(cacheItemIndexsections);
        }
      }
    }

    OsList linksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.linksIndex);
    RealmList<Link> linksList = objectSource.realmGet$links();
    if (linksList != null && linksList.size() == linksOsList.size()) {
      int objectsCount = linksList.size();
      for (int i = 0; i < objectsCount; i++) {
        Link linksItem = linksList.get(i);
        Long cacheItemIndexlinks = cache.get(linksItem);
        if (cacheItemIndexlinks == null) {
          cacheItemIndexlinks = com_norvito_android_model_menu_LinkRealmProxy.insertOrUpdate(realm, linksItem, cache);
        }
        linksOsList.setRow(i, cacheItemIndexlinks);
      }
    } else {
      linksOsList.removeAll();
      if (linksList != null) {
        for (Link linksItem : linksList) {
          Long cacheItemIndexlinks = cache.get(linksItem);
          if (cacheItemIndexlinks == null) {
            cacheItemIndexlinks = com_norvito_android_model_menu_LinkRealmProxy.insertOrUpdate(realm, linksItem, cache);
          }
          linksOsList.addRow(cacheItemIndexlinks);
        }
      }
    }

    Detail detailObj = objectSource.realmGet$detail();
    if (detailObj != null) {
      Long cachedetail = cache.get(detailObj);
      if (cachedetail == null) {
        cachedetail = com_norvito_android_model_menu_DetailRealmProxy.insertOrUpdate(realm, detailObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.detailIndex, rowIndex, cachedetail, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.detailIndex, rowIndex);
    }

    OsList menuOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.menuIndex);
    // String lists are emptied before any element is added, whatever the source holds.
    menuOsList.removeAll();
    RealmList<String> menuList = objectSource.realmGet$menu();
    if (menuList != null) {
      for (String menuItem : menuList) {
        if (menuItem == null) {
          menuOsList.addNull();
        } else {
          menuOsList.addString(menuItem);
        }
      }
    }

    OsList User_TopicsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.User_TopicsIndex);
    User_TopicsOsList.removeAll();
    RealmList<String> User_TopicsList = objectSource.realmGet$User_Topics();
    if (User_TopicsList != null) {
      for (String User_TopicsItem : User_TopicsList) {
        if (User_TopicsItem == null) {
          User_TopicsOsList.addNull();
        } else {
          User_TopicsOsList.addString(User_TopicsItem);
        }
      }
    }

    Splashscreen appConfigObj = objectSource.realmGet$appConfig();
    if (appConfigObj != null) {
      Long cacheappConfig = cache.get(appConfigObj);
      if (cacheappConfig == null) {
        cacheappConfig = com_norvito_android_model_menu_SplashscreenRealmProxy.insertOrUpdate(realm, appConfigObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.appConfigIndex, rowIndex, cacheappConfig, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.appConfigIndex, rowIndex);
    }

    OsList Customize_User_TopicsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.Customize_User_TopicsIndex);
    Customize_User_TopicsOsList.removeAll();
    RealmList<String> Customize_User_TopicsList = objectSource.realmGet$Customize_User_Topics();
    if (Customize_User_TopicsList != null) {
      for (String Customize_User_TopicsItem : Customize_User_TopicsList) {
        if (Customize_User_TopicsItem == null) {
          Customize_User_TopicsOsList.addNull();
        } else {
          Customize_User_TopicsOsList.addString(Customize_User_TopicsItem);
        }
      }
    }

    OsList Default_TopicsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.Default_TopicsIndex);
    Default_TopicsOsList.removeAll();
    RealmList<String> Default_TopicsList = objectSource.realmGet$Default_Topics();
    if (Default_TopicsList != null) {
      for (String Default_TopicsItem : Default_TopicsList) {
        if (Default_TopicsItem == null) {
          Default_TopicsOsList.addNull();
        } else {
          Default_TopicsOsList.addString(Default_TopicsItem);
        }
      }
    }

    OsList TopMenuOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.TopMenuIndex);
    RealmList<SubList> TopMenuList = objectSource.realmGet$TopMenu();
    if (TopMenuList != null && TopMenuList.size() == TopMenuOsList.size()) {
      int objectsCount = TopMenuList.size();
      for (int i = 0; i < objectsCount; i++) {
        SubList TopMenuItem = TopMenuList.get(i);
        Long cacheItemIndexTopMenu = cache.get(TopMenuItem);
        if (cacheItemIndexTopMenu == null) {
          cacheItemIndexTopMenu = com_norvito_android_model_menu_SubListRealmProxy.insertOrUpdate(realm, TopMenuItem, cache);
        }
        TopMenuOsList.setRow(i, cacheItemIndexTopMenu);
      }
    } else {
      TopMenuOsList.removeAll();
      if (TopMenuList != null) {
        for (SubList TopMenuItem : TopMenuList) {
          Long cacheItemIndexTopMenu = cache.get(TopMenuItem);
          if (cacheItemIndexTopMenu == null) {
            cacheItemIndexTopMenu = com_norvito_android_model_menu_SubListRealmProxy.insertOrUpdate(realm, TopMenuItem, cache);
          }
          TopMenuOsList.addRow(cacheItemIndexTopMenu);
        }
      }
    }

    AdLite AdLiteObj = objectSource.realmGet$AdLite();
    if (AdLiteObj != null) {
      Long cacheAdLite = cache.get(AdLiteObj);
      if (cacheAdLite == null) {
        cacheAdLite = com_norvito_android_model_menu_AdLiteRealmProxy.insertOrUpdate(realm, AdLiteObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.AdLiteIndex, rowIndex, cacheAdLite, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.AdLiteIndex, rowIndex);
    }

    LiveBlog liveBlogObj = objectSource.realmGet$liveBlog();
    if (liveBlogObj != null) {
      Long cacheliveBlog = cache.get(liveBlogObj);
      if (cacheliveBlog == null) {
        cacheliveBlog = com_norvito_android_model_menu_LiveBlogRealmProxy.insertOrUpdate(realm, liveBlogObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.liveBlogIndex, rowIndex, cacheliveBlog, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.liveBlogIndex, rowIndex);
    }
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate, with the same cache skip and same-path shortcut as the batch
   * insert. Each new object then has every property written, nulls included.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(MenuRoot.class);
    long tableNativePtr = table.getNativePtr();
    MenuRootColumnInfo columnInfo = (MenuRootColumnInfo) realm.getSchema().getColumnInfo(MenuRoot.class);
    MenuRoot object = null;
    while (objects.hasNext()) {
      object = (MenuRoot) objects.next();
      // Objects already cached are skipped exactly as in the batch insert.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
            continue;
        }
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        com_norvito_android_model_menu_MenuRootRealmProxyInterface objectSource = (com_norvito_android_model_menu_MenuRootRealmProxyInterface) object;

        Config configObj = objectSource.realmGet$config();
        if (configObj != null) {
          Long cacheconfig = cache.get(configObj);
          if (cacheconfig == null) {
            cacheconfig = com_norvito_android_model_menu_ConfigRealmProxy.insertOrUpdate(realm, configObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.configIndex, rowIndex, cacheconfig, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.configIndex, rowIndex);
        }

        BaseAPICalls baseAPICallsObj = objectSource.realmGet$baseAPICalls();
        if (baseAPICallsObj != null) {
          Long cachebaseAPICalls = cache.get(baseAPICallsObj);
          if (cachebaseAPICalls == null) {
            cachebaseAPICalls = com_norvito_android_model_menu_BaseAPICallsRealmProxy.insertOrUpdate(realm, baseAPICallsObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.baseAPICallsIndex, rowIndex, cachebaseAPICalls, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.baseAPICallsIndex, rowIndex);
        }

        OsList sectionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sectionsIndex);
        RealmList<Section> sectionsList = objectSource.realmGet$sections();
        if (sectionsList != null && sectionsList.size() == sectionsOsList.size()) {
          int objectsCount = sectionsList.size();
          for (int i = 0; i < objectsCount; i++) {
            Section sectionsItem = sectionsList.get(i);
            Long cacheItemIndexsections = cache.get(sectionsItem);
            if (cacheItemIndexsections == null) {
              cacheItemIndexsections = com_norvito_android_model_menu_SectionRealmProxy.insertOrUpdate(realm, sectionsItem, cache);
            }
            sectionsOsList.setRow(i, cacheItemIndexsections);
          }
        } else {
          sectionsOsList.removeAll();
          if (sectionsList != null) {
            for (Section sectionsItem : sectionsList) {
              Long cacheItemIndexsections = cache.get(sectionsItem);
              if (cacheItemIndexsections == null) {
                cacheItemIndexsections = com_norvito_android_model_menu_SectionRealmProxy.insertOrUpdate(realm, sectionsItem, cache);
              }
              sectionsOsList.addRow(cacheItemIndexsections);
            }
          }
        }

        OsList linksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.linksIndex);
        RealmList<Link> linksList = objectSource.realmGet$links();
        if (linksList != null && linksList.size() == linksOsList.size()) {
          int objectsCount = linksList.size();
          for (int i = 0; i < objectsCount; i++) {
            Link linksItem = linksList.get(i);
            Long cacheItemIndexlinks = cache.get(linksItem);
            if (cacheItemIndexlinks == null) {
              cacheItemIndexlinks = com_norvito_android_model_menu_LinkRealmProxy.insertOrUpdate(realm, linksItem, cache);
            }
            linksOsList.setRow(i, cacheItemIndexlinks);
          }
        } else {
          linksOsList.removeAll();
          if (linksList != null) {
            for (Link linksItem : linksList) {
              Long cacheItemIndexlinks = cache.get(linksItem);
              if (cacheItemIndexlinks == null) {
                cacheItemIndexlinks = com_norvito_android_model_menu_LinkRealmProxy.insertOrUpdate(realm, linksItem, cache);
              }
              linksOsList.addRow(cacheItemIndexlinks);
            }
          }
        }

        Detail detailObj = objectSource.realmGet$detail();
        if (detailObj != null) {
          Long cachedetail = cache.get(detailObj);
          if (cachedetail == null) {
            cachedetail = com_norvito_android_model_menu_DetailRealmProxy.insertOrUpdate(realm, detailObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.detailIndex, rowIndex, cachedetail, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.detailIndex, rowIndex);
        }

        OsList menuOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.menuIndex);
        menuOsList.removeAll();
        RealmList<String> menuList = objectSource.realmGet$menu();
        if (menuList != null) {
          for (String menuItem : menuList) {
            if (menuItem == null) {
              menuOsList.addNull();
            } else {
              menuOsList.addString(menuItem);
            }
          }
        }

        OsList User_TopicsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.User_TopicsIndex);
        User_TopicsOsList.removeAll();
        RealmList<String> User_TopicsList = objectSource.realmGet$User_Topics();
        if (User_TopicsList != null) {
          for (String User_TopicsItem : User_TopicsList) {
            if (User_TopicsItem == null) {
              User_TopicsOsList.addNull();
            } else {
              User_TopicsOsList.addString(User_TopicsItem);
            }
          }
        }

        Splashscreen appConfigObj = objectSource.realmGet$appConfig();
        if (appConfigObj != null) {
          Long cacheappConfig = cache.get(appConfigObj);
          if (cacheappConfig == null) {
            cacheappConfig = com_norvito_android_model_menu_SplashscreenRealmProxy.insertOrUpdate(realm, appConfigObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.appConfigIndex, rowIndex, cacheappConfig, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.appConfigIndex, rowIndex);
        }

        OsList Customize_User_TopicsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.Customize_User_TopicsIndex);
        Customize_User_TopicsOsList.removeAll();
        RealmList<String> Customize_User_TopicsList = objectSource.realmGet$Customize_User_Topics();
        if (Customize_User_TopicsList != null) {
          for (String Customize_User_TopicsItem : Customize_User_TopicsList) {
            if (Customize_User_TopicsItem == null) {
              Customize_User_TopicsOsList.addNull();
            } else {
              Customize_User_TopicsOsList.addString(Customize_User_TopicsItem);
            }
          }
        }

        OsList Default_TopicsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.Default_TopicsIndex);
        Default_TopicsOsList.removeAll();
        RealmList<String> Default_TopicsList = objectSource.realmGet$Default_Topics();
        if (Default_TopicsList != null) {
          for (String Default_TopicsItem : Default_TopicsList) {
            if (Default_TopicsItem == null) {
              Default_TopicsOsList.addNull();
            } else {
              Default_TopicsOsList.addString(Default_TopicsItem);
            }
          }
        }

        OsList TopMenuOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.TopMenuIndex);
        RealmList<SubList> TopMenuList = objectSource.realmGet$TopMenu();
        if (TopMenuList != null && TopMenuList.size() == TopMenuOsList.size()) {
          int objectsCount = TopMenuList.size();
          for (int i = 0; i < objectsCount; i++) {
            SubList TopMenuItem = TopMenuList.get(i);
            Long cacheItemIndexTopMenu = cache.get(TopMenuItem);
            if (cacheItemIndexTopMenu == null) {
              cacheItemIndexTopMenu = com_norvito_android_model_menu_SubListRealmProxy.insertOrUpdate(realm, TopMenuItem, cache);
            }
            TopMenuOsList.setRow(i, cacheItemIndexTopMenu);
          }
        } else {
          TopMenuOsList.removeAll();
          if (TopMenuList != null) {
            for (SubList TopMenuItem : TopMenuList) {
              Long cacheItemIndexTopMenu = cache.get(TopMenuItem);
              if (cacheItemIndexTopMenu == null) {
                cacheItemIndexTopMenu = com_norvito_android_model_menu_SubListRealmProxy.insertOrUpdate(realm, TopMenuItem, cache);
              }
              TopMenuOsList.addRow(cacheItemIndexTopMenu);
            }
          }
        }

        AdLite AdLiteObj = objectSource.realmGet$AdLite();
        if (AdLiteObj != null) {
          Long cacheAdLite = cache.get(AdLiteObj);
          if (cacheAdLite == null) {
            cacheAdLite = com_norvito_android_model_menu_AdLiteRealmProxy.insertOrUpdate(realm, AdLiteObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.AdLiteIndex, rowIndex, cacheAdLite, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.AdLiteIndex, rowIndex);
        }

        LiveBlog liveBlogObj = objectSource.realmGet$liveBlog();
        if (liveBlogObj != null) {
          Long cacheliveBlog = cache.get(liveBlogObj);
          if (cacheliveBlog == null) {
            cacheliveBlog = com_norvito_android_model_menu_LiveBlogRealmProxy.insertOrUpdate(realm, liveBlogObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.liveBlogIndex, rowIndex, cacheliveBlog, false);
        } else {
          Table.nativeNullifyLink(tableNativePtr, columnInfo.liveBlogIndex, rowIndex);
        }
      }
    }
  }

  /**
   * Builds an unmanaged copy of a managed MenuRoot, following links down to maxDepth, and returns
   * null when the object is null or currentDepth is past maxDepth. For each managed object the
   * cache stores its unmanaged copy and the smallest depth it was copied at, so objects reached
   * along several paths share one copy.
   */
  public static MenuRoot createDetachedCopy(MenuRoot realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    MenuRoot unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new MenuRoot();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        // A copy made at the same or a shallower depth already reaches at least as far, so it is
        // returned unchanged.
        return (MenuRoot) cachedObject.object;
      }
      // Example: an object first reached at depth 2 and now at depth 1. Since 1 < 2, the same
      // unmanaged instance is refilled from depth 1, gaining one more level of links, and minDepth
      // drops to 1.
      unmanagedObject = (MenuRoot) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    com_norvito_android_model_menu_MenuRootRealmProxyInterface unmanagedCopy = (com_norvito_android_model_menu_MenuRootRealmProxyInterface) unmanagedObject;
    com_norvito_android_model_menu_MenuRootRealmProxyInterface realmSource = (com_norvito_android_model_menu_MenuRootRealmProxyInterface) realmObject;

    // Deep copy of config
    unmanagedCopy.realmSet$config(com_norvito_android_model_menu_ConfigRealmProxy.createDetachedCopy(realmSource.realmGet$config(), currentDepth + 1, maxDepth, cache));

    // Deep copy of baseAPICalls
    unmanagedCopy.realmSet$baseAPICalls(com_norvito_android_model_menu_BaseAPICallsRealmProxy.createDetachedCopy(realmSource.realmGet$baseAPICalls(), currentDepth + 1, maxDepth, cache));

    // Deep copy of sections
    if (currentDepth == maxDepth) {
      // At maxDepth an object list is set to null rather than to an empty list. Single links
      // become null through the linked helper's own check, because currentDepth + 1 then exceeds
      // maxDepth.
      unmanagedCopy.realmSet$sections(null);
    } else {
      RealmList<Section> managedsectionsList = realmSource.realmGet$sections();
      RealmList<Section> unmanagedsectionsList = new RealmList<Section>();
      unmanagedCopy.realmSet$sections(unmanagedsectionsList);
      int nextDepth = currentDepth + 1;
      // Each item is detached at the next depth through the Section helper, keeping list order.
      // With maxDepth 1 and currentDepth 0, the items are copied at depth 1.
      int size = managedsectionsList.size();
      for (int i = 0; i < size; i++) {
        Section item = com_norvito_android_model_menu_SectionRealmProxy.createDetachedCopy(managedsectionsList.get(i), nextDepth, maxDepth, cache);
        unmanagedsectionsList.add(item);
      }
    }

    // Deep copy of links
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$links(null);
    } else {
      RealmList<Link> managedlinksList = realmSource.realmGet$links();
      RealmList<Link> unmanagedlinksList = new RealmList<Link>();
      unmanagedCopy.realmSet$links(unmanagedlinksList);
      int nextDepth = currentDepth + 1;
      int size = managedlinksList.size();
      for (int i = 0; i < size; i++) {
        Link item = com_norvito_android_model_menu_LinkRealmProxy.createDetachedCopy(managedlinksList.get(i), nextDepth, maxDepth, cache);
        unmanagedlinksList.add(item);
      }
    }

    // Deep copy of detail
    unmanagedCopy.realmSet$detail(com_norvito_android_model_menu_DetailRealmProxy.createDetachedCopy(realmSource.realmGet$detail(), currentDepth + 1, maxDepth, cache));
    // String lists hold no links, so they are copied in full at every depth, maxDepth included,
    // into a new list owned by the unmanaged object.
    unmanagedCopy.realmSet$menu(new RealmList<String>());
    unmanagedCopy.realmGet$menu().addAll(realmSource.realmGet$menu());
    unmanagedCopy.realmSet$User_Topics(new RealmList<String>());
    unmanagedCopy.realmGet$User_Topics().addAll(realmSource.realmGet$User_Topics());

    // Deep copy of appConfig
    unmanagedCopy.realmSet$appConfig(com_norvito_android_model_menu_SplashscreenRealmProxy.createDetachedCopy(realmSource.realmGet$appConfig(), currentDepth + 1, maxDepth, cache));
    unmanagedCopy.realmSet$Customize_User_Topics(new RealmList<String>());
    unmanagedCopy.realmGet$Customize_User_Topics().addAll(realmSource.realmGet$Customize_User_Topics());
    unmanagedCopy.realmSet$Default_Topics(new RealmList<String>());
    unmanagedCopy.realmGet$Default_Topics().addAll(realmSource.realmGet$Default_Topics());

    // Deep copy of TopMenu
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$TopMenu(null);
    } else {
      RealmList<SubList> managedTopMenuList = realmSource.realmGet$TopMenu();
      RealmList<SubList> unmanagedTopMenuList = new RealmList<SubList>();
      unmanagedCopy.realmSet$TopMenu(unmanagedTopMenuList);
      int nextDepth = currentDepth + 1;
      int size = managedTopMenuList.size();
      for (int i = 0; i < size; i++) {
        SubList item = com_norvito_android_model_menu_SubListRealmProxy.createDetachedCopy(managedTopMenuList.get(i), nextDepth, maxDepth, cache);
        unmanagedTopMenuList.add(item);
      }
    }

    // Deep copy of AdLite
    unmanagedCopy.realmSet$AdLite(com_norvito_android_model_menu_AdLiteRealmProxy.createDetachedCopy(realmSource.realmGet$AdLite(), currentDepth + 1, maxDepth, cache));

    // Deep copy of liveBlog
    unmanagedCopy.realmSet$liveBlog(com_norvito_android_model_menu_LiveBlogRealmProxy.createDetachedCopy(realmSource.realmGet$liveBlog(), currentDepth + 1, maxDepth, cache));
    // Returns the instance cached for realmObject, so later cache hits on that object receive this
    // same copy.
    return unmanagedObject;
  }

  @Override
  public String toString() {
    // An object that is no longer valid prints a fixed text, and no column is read.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Links print only their type name or null, and lists print their element type and size, so
    // nested objects are never expanded. A MenuRoot with three sections shows
    // {sections:RealmList<Section>[3]}.
    StringBuilder stringBuilder = new StringBuilder("MenuRoot = proxy[");
    stringBuilder.append("{config:");
    stringBuilder.append(realmGet$config() != null ? "Config" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{baseAPICalls:");
    stringBuilder.append(realmGet$baseAPICalls() != null ? "BaseAPICalls" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{sections:");
    stringBuilder.append("RealmList<Section>[").append(realmGet$sections().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{links:");
    stringBuilder.append("RealmList<Link>[").append(realmGet$links().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{detail:");
    stringBuilder.append(realmGet$detail() != null ? "Detail" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{menu:");
    stringBuilder.append("RealmList<String>[").append(realmGet$menu().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{User_Topics:");
    stringBuilder.append("RealmList<String>[").append(realmGet$User_Topics().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{appConfig:");
    stringBuilder.append(realmGet$appConfig() != null ? "Splashscreen" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{Customize_User_Topics:");
    stringBuilder.append("RealmList<String>[").append(realmGet$Customize_User_Topics().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{Default_Topics:");
    stringBuilder.append("RealmList<String>[").append(realmGet$Default_Topics().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{TopMenu:");
    stringBuilder.append("RealmList<SubList>[").append(realmGet$TopMenu().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{AdLite:");
    stringBuilder.append(realmGet$AdLite() != null ? "AdLite" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{liveBlog:");
    stringBuilder.append(realmGet$liveBlog() != null ? "LiveBlog" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    // Null until realm$injectObjectContext has run.
    return proxyState;
  }

  @Override
  public int hashCode() {
    // Hashes the realm path, table name and row index, the same three values equals compares, so
    // equal proxies hash alike. The row index is folded to an int by XOR of its high and low 32
    // bits. With a null path and table name and row index 5, the steps give 527, then 16337, then
    // 31 * 16337 + 5 = 506452.
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    // Two proxies are equal when they share concrete class, realm path, table name and row index.
    // Separate proxy instances for the same row therefore compare equal, while an unmanaged
    // MenuRoot, being of another class, never equals a proxy.
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    com_norvito_android_model_menu_MenuRootRealmProxy aMenuRoot = (com_norvito_android_model_menu_MenuRootRealmProxy)o;

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = aMenuRoot.proxyState.getRealm$realm().getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aMenuRoot.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Row indexes are compared last, only after the path and table name checks have passed.
    if (proxyState.getRow$realm().getIndex() != aMenuRoot.proxyState.getRow$realm().getIndex()) return false;

    return true;
  }
}
