/*
 * Drives the cart screen: loading the cart, removing an item and adding an item. Each request goes
 * through VolleyClient under its own tag, and onResponse and onError route the reply back by that
 * tag. Results go to the activity cast to CartActivity, ActionCallback or ResultCallback, so the
 * Activity passed in must implement whichever of these the operations used report to. A loaded
 * cart is parsed into a Publication by ParseCartTask off the main thread. Adding shows a progress
 * dialog and sets a shared guard that blocks further adds until the reply or error arrives.
 */
package app.epaper.helper;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.wl.paidlib.activity.CartActivity;
import android.wl.paidlib.activity.LoginActivity;
import android.wl.paidlib.helper.Helper;

import app.model.LoginPrefs;
import app.model.Publication;
import app.network.ResponseCallback;
import app.network.VolleyClient;

import callbacks.ActionCallback;
import callbacks.ResultCallback;

import com.android.volley.VolleyError;

import config.AppConfig;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import parser.PublicationParser;

public class CartPresenter implements ResponseCallback {

    private final Context context;
    private final VolleyClient requester;
    private Activity activity;
    private JSONObject response;
    private Publication publication;
    /**
     * Static, so this in-flight add guard is shared by every CartPresenter. It is reset when an
     * add reply reaches onResponse or the add request fails in onError.
     */
    private static boolean adding;
    /**
     * The flag given to addItem, handed back unchanged to onFlag or onJsonResult when the add
     * reply arrives.
     */
    private Boolean resultFlag = false;
    private ProgressDialog progressDialog;

    public CartPresenter(Activity activity) {
        this.context = activity;
        this.activity = activity;
        // This client is reused for loadCart only; removeItem and addItem each create a new
        // VolleyClient per call.
        requester = new VolleyClient(activity, this);
        progressDialog = new ProgressDialog(this.activity);
    }


    @Override
    public void onRequestStarted() {
    }

    private void parseCartResponse() {
        if (response != null) {
            new ParseCartTask().execute();
        } else {
            ((CartActivity) activity).onIndex(0);
        }
    }


    public void loadCart() {

        // The stored user data from LoginPrefs is placed in the path as the session key, followed
        // by the app package and the whitelabel key as query parameters.
        String url = "https://api.epaper.example/v1/cart/get/session_key/" + LoginPrefs.getUserData(context) + "?src=" + context.getPackageName() + "&wl=" + AppConfig.getInstance().getWhitelabelKey();

        requester.getFreshJson(url, true, "load.cart.volley.tag");

    }

    /**
     * Posts the session key, cart id and item id. A true status leads to onClose; a false status
     * or a network error leads to onBack.
     */
    public void removeItem(String cartId, String volId) {
        String url = "https://api.epaper.example/v1/cart/removeitem/" + "?src=" + context.getPackageName() + "&wl=" + AppConfig.getInstance().getWhitelabelKey();
        VolleyClient client = new VolleyClient(context, this);

        HashMap<String, String> postObject = new HashMap<>();
        try {
            postObject.put("session_key", LoginPrefs.getUserData(context));
            postObject.put("cart_id", cartId);
            postObject.put("item_id", volId);

        } catch (Exception e) {
            e.printStackTrace();
        }
        client.postJson(url, "remove.cart.item.volley.tag", postObject);

    }


    @Override
    public void onResponse(JSONObject jsonObject, String tag) {
        try {

            // On a successful load the reply is parsed. Error code 1001 is passed on as
            // onIndex(1001); any other failure becomes onIndex(0).
            if (tag.equalsIgnoreCase("load.cart.volley.tag")) {
                if (jsonObject != null && jsonObject.has("status") && jsonObject.getBoolean("status")) {
                    this.response = jsonObject;
                    parseCartResponse();
                } else {
                    if (jsonObject != null && jsonObject.has("error")) {
                        JSONObject error = jsonObject.getJSONObject("error");
                        if (error.has("code") && error.getInt("code") == 1001) {
                            ((ActionCallback) activity).onIndex(1001);
                            // Returning here keeps the generic onIndex(0) below from firing after
                            // 1001 has been reported.
                            return;
                        }

                    }
                    ((ActionCallback) activity).onIndex(0);

                }
            } else if (tag.equalsIgnoreCase("remove.cart.item.volley.tag")) {
                if (jsonObject != null && jsonObject.has("status") && jsonObject.getBoolean("status")) {
                    ((ActionCallback) activity).onClose();
                } else {
                    ((ActionCallback) activity).onBack();
                }

            } else if (tag.equalsIgnoreCase("add.cart.item.volley.tag")) {
                // The guard and dialog are released before the status is checked, so a success, a
                // failure and a JSON exception all free the next add.
                adding = false;
                if(progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
                if (jsonObject != null && jsonObject.has("status") && jsonObject.getBoolean("status")) {
                    ((ResultCallback) activity).onFlag(resultFlag);
                } else {
                    // On failure, the reply's error object is forwarded together with resultFlag
                    // for the activity to show.
                    JSONObject jsonObjectError = jsonObject.getJSONObject("error");
                    ((ResultCallback) activity).onJsonResult(jsonObjectError,resultFlag);
                }

            }

        } catch (JSONException e) {
            // Only the load branch reports a JSON failure to the activity from here; by this point
            // the add branch has already released its guard.
            e.printStackTrace();
            if (tag.equalsIgnoreCase("load.cart.volley.tag")) {
                ((ActionCallback) activity).onIndex(0);
            }
        }
    }


    @Override
    public void onError(final VolleyError error, String tag) {

        // A network error on load reports onIndex(0) and a failed remove reports onBack. A failed
        // add only releases the guard and dialog, with no activity callback.
        if (tag.equalsIgnoreCase("load.cart.volley.tag")) {
            ((ActionCallback) activity).onIndex(0);
        } else if (tag.equalsIgnoreCase("remove.cart.item.volley.tag")) {
            ((ActionCallback) activity).onBack();

        } else if (tag.equalsIgnoreCase("add.cart.item.volley.tag")) {
            adding = false;
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    private class ParseCartTask extends AsyncTask<String, Void, Boolean> {
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Boolean doInBackground(String... params) {
            PublicationParser parser = new PublicationParser(context);
            parser.parse(response);
            publication = parser.getPublication();

            // A null publication makes onPostExecute report onIndex(0) instead of onItem.
            if (publication != null) {


                return true;
            }

            return false;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            if (result) {
                ((ActionCallback) activity).onItem(publication);

            } else {
                ((ActionCallback) activity).onIndex(0);
            }

        }
    }

    /**
     * The checks run in order: network first, then login, then the in-flight guard. A missing
     * login opens LoginActivity instead of sending anything. Because adding is static, an add in
     * flight on any presenter makes this return silently.
     */
    public void addItem(int volId, String productId, int itemCount, Boolean flag) {
        if (!Helper.isNetworkAvailable(context)) {
            Helper.showToast(context,"No Network");
            return;
        }
        if (LoginPrefs.getUserData(context) == null) {
            Helper.showToast(context,"Please login to add to cart.");

            Intent intent = new Intent(context, LoginActivity.class);
            context.startActivity(intent);
            return;
        }
        if (adding) {
            return;
        }

        resultFlag = flag;
        progressDialog.setMessage("Adding in cart...");
        progressDialog.show();
        // Set only after the dialog is shown; the add branches of onResponse and onError clear it
        // again.
        adding = true;

        String url = "https://api.epaper.example/v1/cart/additem/?wl=" + AppConfig.getInstance().getWhitelabelKey();
        VolleyClient client = new VolleyClient(context, this);

        HashMap<String, String> postObject = new HashMap<>();
        try {
            postObject.put("session_key", LoginPrefs.getUserData(context));
            // The integers are sent as decimal strings, and itemCount travels under the
            // subscription_id key.
            postObject.put("vol_id",""+volId);
            postObject.put("title_id", productId);
            postObject.put("subscription_id", "" + itemCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
        client.postJson(url, "add.cart.item.volley.tag", postObject);

        // The analytics event is logged as soon as the request is queued, whatever its outcome.
        Helper.AnalyticsEvent("addtocart : "+productId+" : "+itemCount,"clicked","Cart",0);
    }
}
