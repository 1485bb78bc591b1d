/*
 * Declares getter and setter pairs for the string values key, name and link, and for an item list.
 */
package io.realm;

import com.norvito.android.model.Item;

public interface com_norvito_android_model_ArticleListRealmProxyInterface {
    public String realmGet$key();
    public void realmSet$key(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * The items are held as a RealmList of Item.
     */
    public RealmList<Item> realmGet$items();
    public void realmSet$items(RealmList<Item> value);
    public String realmGet$link();
    public void realmSet$link(String value);
}
