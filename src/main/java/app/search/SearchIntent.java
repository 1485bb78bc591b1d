/*
 * Builds the search action string once, when the class loads, by appending ".search.start" to the
 * client package name from the library instance.
 */
package app.search;

import android.wl.paidlib.ReadwhereLibrary;

public class SearchIntent {

    public static String searchAction = ReadwhereLibrary.getInstance().getClientPackageName()+".search.start";
}
