/*
 * Declares getter and setter pairs for the four text properties of a live blog entry, with no
 * numeric or linked values among them.
 */
package io.realm;

public interface com_norvito_android_model_LiveBlogItemRealmProxyInterface {
    public String realmGet$time_markup();
    public void realmSet$time_markup(String value);
    public String realmGet$heading();
    public void realmSet$heading(String value);
    public String realmGet$render();
    public void realmSet$render(String value);
    public String realmGet$socialshare();
    public void realmSet$socialshare(String value);
}
