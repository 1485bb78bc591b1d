/*
 * Keeps the logged-in user's data string in the private "paidliblogin" SharedPreferences file
 * under a single key. A null from getUserData means no user is saved, and CartPresenter treats
 * that as not logged in.
 */
package app.model;

import android.content.Context;
import android.content.SharedPreferences;

public class LoginPrefs {

    public static void saveUserData(Context context, String userdata) {
        // Clearing first wipes every key in the file, not just the user data, before the new value
        // is written.
        clearUserData(context);
        SharedPreferences settings = context.getSharedPreferences("paidliblogin", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("prefsUserdata", userdata);
        editor.commit();

    }

    public static String getUserData(Context context) {
        // A null context yields null, the same as when no user is saved.
        if (context == null) {
            return null;
        }
        SharedPreferences settings = context.getSharedPreferences("paidliblogin", Context.MODE_PRIVATE);
        return settings.getString("prefsUserdata", null);
    }


    public static void clearUserData(Context context) {
        SharedPreferences settings = context.getSharedPreferences("paidliblogin", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = settings.edit();
        editor.clear();
        editor.commit();
    }
}
