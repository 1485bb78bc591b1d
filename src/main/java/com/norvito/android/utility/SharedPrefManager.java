/*
 * Wraps one app-wide SharedPreferences file, named after the package and opened in private mode,
 * behind static typed read and write calls, with the string constants as its keys. init must run
 * before any other call, because every read and write goes through the static mSharedPref and
 * would otherwise throw NullPointerException. Each write commits before it returns.
 */
package com.norvito.android.utility;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefManager {

    public static final String USER_CITY = "user_city";
    public static final String SETTING_FONT_SIZE = "setting_font_size";
    public static final String SETTING_NIGHT_MODE = "setting_night_mode";

    public static final String PRIVACY_POLICY_URL = "privacy_policy_url";
    public static final String RELATED_URL = "related_url";

    //Push notif status
    public static final String SETTING_NOTIF_STATUS = "setting_notif_status";
    public static final String SETTING_NOTIF_SOUND = "setting_notif_sound";
    public static final String SETTING_NOTIF_VIBRATION = "setting_notif_vibration";

    // categories
    public static final String USER_CATEGORIES = "user_categories";
    public static final String USER_CATEGORIES_UNFOLLOW = "user_categories_unfollow";

    public static final String USER_CITY_NAME = "user_city_name";
    public static final String USER_CITY_URL = "user_city_url";
    public static final String USER_CITY_POSITION = "user_city_position";

    public static final String TC_URL = "tc_url";
    public static final String PREF_WEB_HEADER_KEY = "web_header_key";

    // URL's
    public static final String PREF_AP1_URL = "ap1_url";
    public static final String PREF_AP2_URL = "ap2_url";
    public static final String PREF_LPAP_URL = "lpap_url";
    public static final String PREF_HPAP_URL = "hpap_url";

    public static final String FORCE_UPDATE = "force_update";
    public static final String HOME_UPDATE_TIME = "home_update_time";
    /**
     * Set by the first init call and shared by every static method; later init calls keep that
     * first instance whatever context they pass.
     */
    private static SharedPreferences mSharedPref;
    /**
     * Package-private so that ShowAd, in the same package, can store and read the serialized ads
     * feed under this key.
     */
    static final String ADS_JSON="ads_json";

    private SharedPrefManager() {
    }

    public static void init(Context context) {
        if (mSharedPref == null) {
            mSharedPref = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        }
    }

    public static String read(String key, String defValue) {
        return mSharedPref.getString(key, defValue);
    }

    public static void write(String key, String value) {
        SharedPreferences.Editor prefsEditor = mSharedPref.edit();
        prefsEditor.putString(key, value);
        // commit writes on the calling thread and returns a success flag, which is dropped here,
        // so callers are not told when a save fails.
        prefsEditor.commit();
    }

    public static boolean read(String key, boolean defValue) {
        return mSharedPref.getBoolean(key, defValue);
    }

    public static void write(String key, boolean value) {
        SharedPreferences.Editor prefsEditor = mSharedPref.edit();
        prefsEditor.putBoolean(key, value);
        prefsEditor.commit();
    }

    public static Integer read(String key, int defValue) {
        return mSharedPref.getInt(key, defValue);
    }

    public static int readInt(String key, int defValue) {
        return mSharedPref.getInt(key, defValue);
    }

    public static void writeInt(String key, int defValue) {
        mSharedPref.edit().putInt(key, defValue).commit();
    }

    /**
     * A plain int argument, as in write(key, 5), resolves to write(String, long) rather than to
     * this method, because Java prefers widening over boxing; writeInt stores an int directly. A
     * null Integer throws NullPointerException on unboxing.
     */
    public static void write(String key, Integer value) {
        mSharedPref.edit().putInt(key, value).commit();
    }

    public static long read(String key, long defValue) {
        return mSharedPref.getLong(key, defValue);
    }

    public static void write(String key, long value) {
        mSharedPref.edit().putLong(key, value).commit();
    }
}
