/*
 * Stateless static helpers that the e-paper screens call directly; no method keeps anything
 * between calls. The date helpers share DATE_FORMAT, so isFutureDate and isEarlyEdition read what
 * formatDateString writes. The analytics methods only write to the debug log, under one tag.
 */
package android.wl.paidlib.helper;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.format.DateUtils;
import android.text.style.StrikethroughSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import app.model.Product;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Static helpers of the e-paper library: network state, images, toasts, dates, prices and the
 * analytics calls (logged only).
 */
public class Helper {

    /**
     * The display format that formatDateString writes and the only format isFutureDate parses.
     */
    private static final String DATE_FORMAT = "dd MMM yyyy";

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and a missing active network both count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isExternalStorageWritable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Loads url into imageView; progress, when given, is shown until the load ends either way.
     */
    public static void loadImage(Context context, String url, ImageView imageView, final ProgressBar progress) {
        if (progress != null) {
            progress.setVisibility(View.VISIBLE);
        }
        // Glide is bound to the application context, so the load is not tied to the lifecycle of
        // the activity that asked for it.
        Glide.with(context.getApplicationContext()).load(url).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                if (progress != null) {
                    progress.setVisibility(View.GONE);
                }
                // Returning false lets Glide go on to put the error or the image into imageView
                // itself.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (progress != null) {
                    progress.setVisibility(View.GONE);
                }
                return false;
            }
        }).into(imageView);
    }

    public static DisplayMetrics getScreenDisplay(Activity activity) {
        return activity.getResources().getDisplayMetrics();
    }

    /** Grid columns for a screen width in pixels, counting one for the margins: 2 or 3. */
    public static int getcol(int widthPixels) {
        // Example: 480 pixels gives 2 columns, and 1080 gives 3.
        return widthPixels < 600 ? 2 : 3;
    }

    public static String StringTomd5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            // %032x keeps leading zeros, so the hash is always 32 hex digits.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            // The fallback is the decimal String.hashCode of the text, not an MD5.
            return String.valueOf(text.hashCode());
        }
    }

    /**
     * "2026-12-17" or "2026-12-17 06:00:00" becomes "17 Dec 2026"; other text is returned as it
     * is.
     */
    public static String formatDateString(String date) {
        // Null, and any text shorter than a full date, come back unchanged.
        if (date == null || date.length() < 10) {
            return date;
        }
        try {
            // Only the first 10 characters are parsed, so a time after the date is ignored.
            Date parsed = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date.substring(0, 10));
            return new SimpleDateFormat(DATE_FORMAT, Locale.US).format(parsed);
        } catch (ParseException e) {
            return date;
        }
    }

    /** True for a date, as formatDateString gives it, after today. */
    public static boolean isFutureDate(String date) {
        try {
            Date parsed = new SimpleDateFormat(DATE_FORMAT, Locale.US).parse(date);
            // Today's date parses to its own midnight, which is before now, so today does not
            // count as future. Unparsable or null text gives false.
            return parsed.after(new Date());
        } catch (Exception e) {
            return false;
        }
    }

    /** An issue dated after today is an early edition. */
    public static boolean isEarlyEdition(String date) {
        return isFutureDate(date);
    }

    public static String getTimeAgoString(long time) {
        // The time is given relative to now at minute resolution, worded by DateUtils for the
        // current locale.
        return DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString();
    }

    /**
     * Shows the issue price struck through and the discounted one beside it, when the product
     * has a discount available below its price. Returns whether it did.
     */
    public static boolean setDiscountedPriceV2(TextView view, Product product) {
        if (product.getDiscountJson() == null) {
            return false;
        }
        double price = product.getAmount("issue");
        double offer = product.getDiscountAmount("issue");
        // No offer, or an offer not below the price, leaves the view untouched. Example: price 100
        // with offer 80 passes; offer 0 or offer 120 does not.
        if (offer <= 0 || offer >= price) {
            return false;
        }
        String old = "INR " + String.format("%.2f", price);
        SpannableString text = new SpannableString(old + " INR " + String.format("%.2f", offer));
        // Only the old price is struck. With price 100, old is "INR 100.00", so characters 0 to 10
        // are crossed out and " INR 80.00" follows plain.
        text.setSpan(new StrikethroughSpan(), 0, old.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(text);
        return true;
    }

    public static void AnalyticsEvent(String label, String action, String category, int value) {
        // Category, action, label and value are joined with " : " into one debug line.
        Log.d("paidlib analytics", category + " : " + action + " : " + label + " : " + value);
    }

    public static void AnalyticsPage(Context context, String page) {
        Log.d("paidlib analytics", "page : " + page);
    }
}
