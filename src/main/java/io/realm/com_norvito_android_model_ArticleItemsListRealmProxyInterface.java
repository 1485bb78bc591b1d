/*
 * Declares getter and setter pairs for a title string and a RealmList of Item records.
 */
package io.realm;

import com.norvito.android.model.Item;

public interface com_norvito_android_model_ArticleItemsListRealmProxyInterface {
    public String realmGet$title();
    public void realmSet$title(String value);
    /**
     * The list is typed as RealmList, not a plain Java list.
     */
    public RealmList<Item> realmGet$articleList();
    public void realmSet$articleList(RealmList<Item> value);
}
