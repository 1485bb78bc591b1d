/*
 * Loads typefaces from the app's asset folder by file name and caches them in a static Hashtable,
 * so every view asking for the same name shares one Typeface.
 */
package com.norvito.android.views;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Hashtable;

public class TypefaceHelper {

    private static final Hashtable<String, Typeface> cache = new Hashtable<String, Typeface>();


    public static Typeface get(Context context, String name) {
        if (!cache.containsKey(name)) {
            try {
                cache.put(name, Typeface.createFromAsset(context.getAssets(), name));
            } catch (Exception e) {
                return null;
            }
        }
        return cache.get(name);
    }
}
