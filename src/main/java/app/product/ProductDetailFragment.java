/*
 * Displays a product's details. When a successful title-list response arrives, it parses the
 * response on a background thread and inflates one clickable card per parsed title. It is created
 * through newInstance, which fills the product and context fields that onCreateView relies on. The
 * public handle methods read replies shaped as status, data and result, and they update the rating
 * bar, subscribe buttons, read button and toasts. onResponse itself only reacts to the key
 * "volley.load.title".
 */
package app.product;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.wl.paidlib.R;
import android.wl.paidlib.activity.VolumeActivity;
import android.wl.paidlib.helper.Helper;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;

import app.model.Product;

import app.network.ResponseCallback;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import parser.AllIssuesParser;

public class ProductDetailFragment extends Fragment implements ResponseCallback {
    private LinearLayout container;
    private LayoutInflater inflater;
    private Product title;
    private Button readButton;
    private ProgressBar progressBar;
    /**
     * Starts in preview mode; only handleReadStatus clears it, and nothing here sets it back.
     */
    private boolean previewMode = true;
    private JSONObject data;
    private Button subscribeButton;
    private Button unsubscribeButton;
    private Dialog progressDialog;
    /**
     * Must hold "subscribe" or "unsubscribe" and be non-null before handleSubscribeResponse gets a
     * non-null reply; messages are built from it, e.g. "Already " + "subscribe" + "d" gives
     * "Already subscribed".
     */
    private String action;
    /**
     * Self reference used from the click listeners and TitleLoadTask.
     */
    private ProductDetailFragment fragment;
    private Context context;
    private RatingBar ratingBar;
    private TextView rateCountView;
    /**
     * Static, so it is shared by every instance and holds whichever context the latest newInstance
     * call passed.
     */
    private static Context appContext;

    /**
     * Builds the view from the product given to newInstance; the inflater is saved for
     * addTitleViews, which runs later from TitleLoadTask.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        this.inflater = inflater;
        fragment = this;
        TitleDescriptionView titleDescriptionView = new TitleDescriptionView(appContext, title, new LinearLayout(context));
        return titleDescriptionView.createView();
    }

    public void handleRatingResponse(JSONObject response) {
        // Closing the progress dialog first means it goes away on every path, including a null
        // reply.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (response == null) {
            Helper.showToast(context, "Please try later.Rating not saved");
            return;
        }
        try {
            // Success needs status true and data.result true; e.g. "rating":4 and "rate_count":12
            // inside data set the bar to 4 and the count text to " (12)". A false result gives no
            // toast and no change.
            if (response.has("status") && response.getBoolean("status")) {
                JSONObject data = response.getJSONObject("data");
                if (data.getBoolean("result")) {
                    Helper.showToast(context, "rated successfully");
                    if (data.has("rating")) {
                        // getInt truncates a fractional rating, so 3.5 shows as 3.
                        ratingBar.setRating(data.getInt("rating"));
                    }
                    if (data.has("rate_count")) {
                        rateCountView.setText(" (" + data.getInt("rate_count") + ")");
                    }
                }
            } else {
                Helper.showToast(context, "Please try later.Rating not saved");
            }
        } catch (Exception e) {
            // A missing data or result key lands here as an exception and gives the same retry
            // message.
            e.printStackTrace();
            Helper.showToast(context, "Please try later.Rating not saved");
        }
    }

    public void handleSubscriptionStatus(JSONObject subscriptionStatus) {
        try {
            // Only ever switches to the subscribed state; a false or missing status leaves the
            // buttons as they are, and a missing key is just logged.
            if (subscriptionStatus != null) {
                if (subscriptionStatus.has("status") && subscriptionStatus.getBoolean("status")) {
                    JSONObject data = subscriptionStatus.getJSONObject("data");
                    if (data.getBoolean("subscribed")) {
                        subscribeButton.setVisibility(View.GONE);
                        unsubscribeButton.setVisibility(View.VISIBLE);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * On status true, result decides the buttons: success moves them to the new state, and failure
     * puts them back in the state before the action. On status false, error code "1101" reports
     * that the action was already done. Any other code, a missing code or a missing error object
     * gives the generic message. An action other than the two expected strings changes nothing.
     */
    public void handleSubscribeResponse(JSONObject response) {
        if (response == null) {
            Helper.showToast(context, "error in " + action + "ing." + "Please try after some time.");
            return;
        }
        try {
            if (response.has("status")) {
                if (response.getBoolean("status")) {
                    JSONObject data = response.getJSONObject("data");
                    if (action.equalsIgnoreCase("subscribe")) {
                        if (data.getBoolean("result")) {
                            Helper.showToast(context, "Subscribed");
                            subscribeButton.setVisibility(View.GONE);
                            unsubscribeButton.setVisibility(View.VISIBLE);
                        } else {
                            subscribeButton.setVisibility(View.VISIBLE);
                            unsubscribeButton.setVisibility(View.GONE);
                        }
                    } else if (action.equalsIgnoreCase("unsubscribe")) {
                        if (data.getBoolean("result")) {
                            Helper.showToast(context, "Unsubscribed");
                            subscribeButton.setVisibility(View.VISIBLE);
                            unsubscribeButton.setVisibility(View.GONE);
                        } else {
                            subscribeButton.setVisibility(View.GONE);
                            unsubscribeButton.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    JSONObject error = response.getJSONObject("error");
                    if (error.has("code")) {
                        if (error.getString("code").equalsIgnoreCase("1101")) {
                            Helper.showToast(context, "Already " + action + "d");
                        } else {
                            Helper.showToast(context, "error in " + action + "ing." + "Please try after some time.");
                        }
                    } else {
                        Helper.showToast(context, "error in " + action + "ing." + "Please try after some time.");
                    }
                }
            } else {
                Helper.showToast(context, "error in " + action + "ing." + "Please try after some time.");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Helper.showToast(context, "error in " + action + "ing." + "Please try after some time.");
        }
    }

    public static Fragment newInstance(Context context, Product title) {
        appContext = context;
        ProductDetailFragment fragment = new ProductDetailFragment();
        Bundle args = new Bundle();
        // The arguments bundle stays empty; the product and context live only in the fields set
        // here.
        fragment.setArguments(args);
        fragment.title = title;
        fragment.context = context;
        return fragment;
    }

    public void handleReadStatus(JSONObject response) {
        // previewMode is cleared only when status, data and result are all present and true;
        // refreshReadButton runs on every path, so the spinner is hidden even for a null or
        // malformed reply.
        try {
            if (response != null) {
                if (response.has("status")) {
                    if (response.getBoolean("status")) {
                        JSONObject data = response.getJSONObject("data");
                        if (data.has("result")) {
                            boolean allowed = data.getBoolean("result");
                            if (allowed) {
                                previewMode = false;
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        refreshReadButton();
    }

    @Override
    public void onResponse(JSONObject response, String uniqueKey) {
        // uniqueKey must be non-null. Any other key, a null reply or a false status is ignored;
        // only a successful reply is kept in data for TitleLoadTask.
        if (uniqueKey.equalsIgnoreCase("volley.load.title")) {
            if (response != null) {
                try {
                    if (response.has("status")) {
                        if (response.getBoolean("status")) {
                            this.data = response;
                            startTitleLoad();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onError(VolleyError error, String tag) {

    }

    @Override
    public void onRequestStarted() {

    }

    private void refreshReadButton() {
        progressBar.setVisibility(View.GONE);
        readButton.setVisibility(View.VISIBLE);
        // e.g. previewMode true shows "Preview", false shows "Read".
        String status = previewMode ? "Preview" : "Read";
        readButton.setText(status);
    }

    private void startTitleLoad() {
        if (data != null) {
            new TitleLoadTask().execute();
        }
    }

    private void addTitleViews(LayoutInflater inflater, LinearLayout container, ArrayList<Product> titles) {
        // Inflates one title_item per product with no parent and appends it to container, loading
        // a cover sized "300".
        for (int i = 0; i < titles.size(); i++) {
            final Product title = titles.get(i);
            View view = inflater.inflate(R.layout.title_item, null);
            ImageView ivProduct = view.findViewById(R.id.ivProduct);
            CardView cardView = view.findViewById(R.id.cv1);
            TextView tvTitle = view.findViewById(R.id.tvTitle);
            TextView tvPrice = view.findViewById(R.id.tvPrice);
            String imageUrl = title.getCoverUrlForSize("300");
            tvTitle.setText(title.getName());
            double amount = title.getAmount("issue");
            // A positive issue amount shows the discounted price when Helper.setDiscountedPriceV2
            // returns true, otherwise "INR" plus two decimals, e.g. 49.5 gives "INR 49.50"; zero
            // or less shows "Free".
            if (amount > 0) {
                if (!Helper.setDiscountedPriceV2(tvPrice, title)) {
                    String subPrice = "INR " + String.format("%.2f", amount);
                    tvPrice.setText(subPrice);
                }
            } else {
                tvPrice.setText("Free");
            }
            Helper.loadImage(context, imageUrl, ivProduct, null);
            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(fragment.getActivity(), VolumeActivity.class);
                    // The count is passed as a String extra, e.g. 7 becomes "7".
                    intent.putExtra("volume_id", "" + title.getCount());
                    fragment.startActivity(intent);
                }
            });
            container.addView(view);
        }
    }

    /**
     * Parses data off the main thread, then adds the cards in onPostExecute, which runs on the
     * main thread where views may be changed.
     */
    private class TitleLoadTask extends AsyncTask<String, Void, Boolean> {
        private ArrayList<Product> titles;

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected Boolean doInBackground(String... params) {
            AllIssuesParser parser = new AllIssuesParser(fragment.getActivity());
            parser.parse(data);
            titles = parser.getTitles();
            // The returned Boolean is unused; onPostExecute reads the titles field instead.
            return null;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            // Relies on the inflater saved by onCreateView, so the view must have been created
            // before the title reply arrives.
            addTitleViews(inflater, container, titles);
        }
    }


}
