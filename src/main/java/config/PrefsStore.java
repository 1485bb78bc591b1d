/*
 * Wraps one private SharedPreferences file, reusing a single editor for every save.
 */
package config;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore {

    int counter = 0;

    SharedPreferences prefs;
    SharedPreferences.Editor editor;



    public PrefsStore(Context context) {
        prefs = context.getSharedPreferences("dvPref", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public void saveBoolean(String key, boolean flagValue) {
        editor.putBoolean(key, flagValue);
        // commit writes synchronously on the calling thread before returning.
        editor.commit();
    }

    public String getString(final String prefsKey) {
        String value = "";
        // Returns null for a key never saved, so AppConfig's getters return null when neither
        // memory nor storage has a value.
        value = prefs.getString(prefsKey, null);

        return value;
    }

    public void saveString(String prefsKey, String value) {
        editor.putString(prefsKey, value);
        editor.commit();
    }

    public Boolean getBoolean(String prefsKey) {
        // Keys never saved read as false.
        return prefs.getBoolean(prefsKey, false);
    }
}
