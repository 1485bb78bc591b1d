/*
 * Getters and setters for white and black, called through casts by static copy and insert code.
 */
package io.realm;

public abstract interface com_norvito_android_model_menu_IconRealmProxyInterface
{
  public abstract String realmGet$black();
  
  public abstract String realmGet$white();
  
  public abstract void realmSet$black(String value);
  
  public abstract void realmSet$white(String value);
}
