/*
 * Keeps the user's subscribed products as one Gson-serialized JSON list in PrefsStore under a
 * single key. Each add or remove reads the whole list through getAllSubscriptions, changes it in
 * memory, and writes the whole list back. Two products count as the same when their product ids
 * match ignoring case.
 */
package app.epaper.helper;

import android.content.Context;
import android.util.Log;

import app.model.Product;
import config.PrefsStore;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SubscriptionStore {

    public static void addSubscription(Context _context, Product product) {
        Log.d("subscriptions>>", "addPublication >>" + product.getDescription());
        ArrayList<Product> arrayList = getAllSubscriptions(_context);
        // A product already present by id is not added again, but the list is still saved; adding
        // id "ab12" when "AB12" is stored leaves the size unchanged.
        if (!containsSubscription(arrayList, product)) {
            Log.d("subscriptions>>", "addPublication >>adding to subscribers list" + product.getDescription());
            arrayList.add(product);
        }

        Log.d("subscriptions>>", "addPublication >>saving list" + arrayList.size());
        PrefsStore prefsStore = new PrefsStore(_context);
        prefsStore.saveString("rw_epaper_subscribed_titles", new Gson().toJson(arrayList));
    }

    public static void removeSubscription(Context _context, Product product) {
        Log.d("subscriptions>>", "removePublication >>" + product.getDescription());
        ArrayList<Product> arrayList = getAllSubscriptions(_context);
        if (containsSubscription(arrayList, product)) {
            // indexOfSubscription returns the list size when nothing matches, which is out of
            // range for remove; the containsSubscription check above guarantees a match here.
            arrayList.remove(indexOfSubscription(arrayList, product));
            Log.d("subscriptions>>", "removePublication >>reving from list>>" + product.getDescription() + ">" + arrayList.size());
            PrefsStore prefsStore = new PrefsStore(_context);
            prefsStore.saveString("rw_epaper_subscribed_titles", new Gson().toJson(arrayList));
        }
    }

    private static boolean containsSubscription(ArrayList<Product> arrayList, Product product) {
        Boolean res = false;
        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).getProductId().equalsIgnoreCase(product.getProductId())) {
                res = true;
                break;
            }
        }
        return res;
    }

    public static ArrayList<Product> getAllSubscriptions(Context _context) {
        ArrayList<Product> arrayList = new ArrayList<>();
        PrefsStore prefsStore = new PrefsStore(_context);
        String jsonArray = prefsStore.getString("rw_epaper_subscribed_titles");
        // A missing or empty stored string, or a parse exception, which is swallowed, leaves the
        // empty list, so callers get an empty list rather than an exception.
        if (jsonArray != null && !jsonArray.isEmpty()) {
            try {
                Type listType = new TypeToken<List<Product>>() {
                }.getType();
                arrayList = new Gson().fromJson(jsonArray, listType);
            } catch (Exception e) {
            }
        }
        Log.d("subscriptions>>", "getAllSubscribedTitles >>" + arrayList.size());
        return arrayList;
    }

    private static int indexOfSubscription(ArrayList<Product> arrayList, Product product) {
        int i = 0;
        for (; i < arrayList.size(); i++) {
            if (arrayList.get(i).getProductId().equalsIgnoreCase(product.getProductId()))
                break;
        }
        return i;
    }
}
