/* Stand-in for Firebase Analytics (not the product's code): events and screens go nowhere. */
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    public static final class Event {
        public static final String APP_OPEN = "app_open";
    }

    public static final class Param {
        public static final String SCREEN_NAME = "screen_name";
    }

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /**
     * Does nothing in this stub, whereas Firebase Analytics records the event and uploads it.
     */
    public void logEvent(String name, Bundle params) {
    }

    public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
    }
}
