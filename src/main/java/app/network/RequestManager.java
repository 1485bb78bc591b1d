/*
 * Holds one process-wide Volley request queue. The queue is created lazily over a disk cache in
 * the app's cache directory and a HurlStack network, and it is started as soon as it is built.
 * Callers get it through getInstance, enqueue requests with a tag, and read cached response bodies
 * back as UTF-8 text by cache key.
 */
package app.network;

import android.content.Context;
import android.text.TextUtils;

import com.android.viewerlib.utility.RWViewerLog;
import com.android.volley.Cache;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.UnsupportedEncodingException;

public class RequestManager {
    private static RequestManager instance;
    private static final String TAG;
    private static Context appContext;
    private RequestQueue requestQueue;

    /**
     * Synchronized so two threads making the first call cannot build two queues; once the instance
     * exists, later calls ignore the context they pass.
     */
    public static synchronized RequestManager getInstance(Context context) {
        if (instance == null) {
            instance = new RequestManager(context);
        }
        return instance;
    }


    private RequestManager(Context context) {
        // Only the application context is stored, so the static field keeps no activity alive.
        appContext = context.getApplicationContext();
        requestQueue = getRequestQueue();
    }

    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            // 10 * 1024 * 1024 = 10,485,760 bytes of disk cache.
            Cache cache = new DiskBasedCache(appContext.getCacheDir(), 10 * 1024 * 1024);
            BasicNetwork network = new BasicNetwork(new HurlStack());
            requestQueue = new RequestQueue(cache, network);
            requestQueue.start();
        }
        return requestQueue;
    }


    public <T> void addToRequestQueue(Request<T> requests, String tag) {
        // A null or empty tag falls back to TAG, so every queued request carries a tag that
        // RequestQueue.cancelAll can match.
        requests.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        getRequestQueue().add(requests);
    }

    static {
        TAG = "arl: " + RequestManager.class.getName() + ": ";
    }

    public String getCachedResponse(String key, Context context, int type) {
        try {

            Cache cache = getInstance(context).getRequestQueue().getCache();
            // Entries are looked up as type + ":" + key, e.g. type 0 and key "u" gives "0:u"; the
            // method returns null when there is no entry or any step throws.
            Cache.Entry entry = cache.get(type + ":" + key);
            RWViewerLog.d(TAG, "getCache() entry " + entry);
            if (entry != null) {
                return new String(entry.data, "UTF-8");
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
