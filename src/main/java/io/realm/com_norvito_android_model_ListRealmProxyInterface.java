/*
 * Declares accessors for a named list record: key, name and link as text, plus a RealmList of Item
 * objects whose properties use the item proxy accessors.
 */
package io.realm;

import com.norvito.android.model.Item;

public interface com_norvito_android_model_ListRealmProxyInterface {
    public String realmGet$key();
    public void realmSet$key(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$link();
    public void realmSet$link(String value);
    public RealmList<Item> realmGet$items();
    public void realmSet$items(RealmList<Item> value);
}
