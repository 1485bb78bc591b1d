/*
 * Accessors through which the proxy and the import code read and write both string columns.
 */
package io.realm;

public interface com_norvito_android_model_MarketWatchList_TableNiftyRealmProxyInterface {
    String realmGet$PER_CHANGE();

    String realmGet$PRICE();

    void realmSet$PER_CHANGE(String str);

    void realmSet$PRICE(String str);
}
