package cache;

import android.content.Context;

import app.network.RequestManager;

/**
 * Sets up the library's response cache (the request queue's disk cache) once a context is known.
 */
public class CacheInit {

    public static void init(Context context) {
        if (context != null) {
            RequestManager.getInstance(context);
        }
    }
}
