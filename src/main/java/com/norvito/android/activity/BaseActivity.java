/*
 * Serves as the base for app activities. It tells comScore when an activity enters or leaves the
 * foreground, provides exit, forced-update and optional-update dialogs, and offers static helpers
 * that send screen views and events to Firebase Analytics. The event helpers log through
 * NorvitoApp.mFirebaseAnalytics, which the application sets in onCreate. The screen helpers
 * instead fetch an instance from the context passed in, which they cast to Activity. Every
 * analytics call is wrapped, so a failure is dropped instead of reaching the caller.
 */
package com.norvito.android.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.comscore.Analytics;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.norvito.android.NorvitoApp;
import com.norvito.android.R;
import com.norvito.android.utility.AppUtil;
import com.norvito.android.utility.ShowAd;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Pairs with notifyExitForeground in onPause, so comScore counts foreground time
            // across each activity that is shown.
            Analytics.notifyEnterForeground();
        }catch(Exception e){

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            Analytics.notifyExitForeground();
        }catch(Exception e){

        }
    }

    public void showExitDialog() {

        // A translucent full-screen dialog that cannot be cancelled, so only the yes and no
        // buttons close it.
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.exit_pop);
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setCancelable(false);
        RelativeLayout relativeAd = dialog.findViewById(R.id.adRectangle);
        // The dialog's ad containers are filled through ShowAd before the dialog is shown.
        ShowAd.loadAdArticlePageMid(this, dialog.findViewById(R.id.adViewLayout), relativeAd, ShowAd.getAdCode("exit", 0));
        TextView no = dialog.findViewById(R.id.no);
        no.setOnClickListener(v -> {
            try {
                sendEventGAFirebase("EXIT_POPUP", "NO", "");
            } catch (Exception e) {
            }
            dialog.dismiss();
        });
        TextView yes = dialog.findViewById(R.id.yes);
        // Dismisses the dialog first; finish runs on both the normal and the exception path, so
        // the activity always closes.
        yes.setOnClickListener(v -> {
            dialog.dismiss();
            try {
                sendEventGAFirebase("EXIT_POPUP", "YES", "");
                finish();
            } catch (Exception e) {
                finish();
            }
        });
        dialog.show();
        try {
            // Logged after show(); category and action are joined into the event name
            // "EXIT_POPUP_DISPLAY".
            sendEventGAFirebase("EXIT_POPUP", "DISPLAY", "");
        } catch (Exception e) {
        }
    }

    /**
     * Offers no way to skip the update: Later is hidden and the dialog cannot be cancelled. The
     * only exits are the store button or back, which dismisses the dialog and finishes the
     * activity.
     */
    public void showForceUpdateDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.setContentView(R.layout.dialog_force_update);
        dialog.setCancelable(false);
        TextView tvLater = dialog.findViewById(R.id.tvLater);
        tvLater.setVisibility(View.GONE);
        TextView tvUpgrade = dialog.findViewById(R.id.tvUpdate);
        tvLater.setOnClickListener(view -> {
            finish();
        });

        tvUpgrade.setOnClickListener(view -> {
            // Does not dismiss, so the dialog is still blocking the activity when the user returns
            // from the store.
            AppUtil.redirectPlayStore(this);
        });

        dialog.setOnKeyListener((dialogInterface, keyCode, keyEvent) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dialog.dismiss();
                finish();
            }
            // Returning true consumes every key event, not just back.
            return true;
        });

        dialog.show();
    }

    /**
     * Uses the same layout as the forced dialog but keeps Later visible; both Later and back only
     * dismiss, leaving the activity running.
     */
    public void showUpdateDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.setContentView(R.layout.dialog_force_update);
        dialog.setCancelable(false);
        TextView tvLater = dialog.findViewById(R.id.tvLater);
        TextView tvUpdate = dialog.findViewById(R.id.tvUpdate);
        tvLater.setOnClickListener(view -> {
            dialog.dismiss();
        });

        tvUpdate.setOnClickListener(view -> {
            AppUtil.redirectPlayStore(BaseActivity.this);
            dialog.dismiss();
        });

        dialog.setOnKeyListener((dialogInterface, keyCode, keyEvent) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dialog.dismiss();
            }
            return true;
        });

        dialog.show();
    }

    /**
     * Joins the non-null parts with "|", so ("Home", null, "Top") gives "Home|Top" and all nulls
     * give an empty name. The name is set as the current screen and sent as a "screenview" event.
     * A context that is not an Activity makes the cast throw, and nothing is logged.
     */
    public static void sendScreensGAFirebase(Context context, String screen_name1, String screen_category, String screen_name2) {
        try {
            List<String> page = new ArrayList<>();
            if (screen_name1 != null) {
                page.add(screen_name1);
            }
            if (screen_category != null) {
                page.add(screen_category);
            }
            if (screen_name2 != null) {
                page.add(screen_name2);
            }
            String screenName = StringUtils.join(page, "|");
                FirebaseAnalytics.getInstance(context).setCurrentScreen((Activity) context, screenName, null);
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
            FirebaseAnalytics.getInstance(context).logEvent("screenview", params);
        } catch (Exception e) {

        }
    }


    /**
     * Always prefixes "Article Detail" and drops a screen_name equal to "Related" in any case. For
     * example, ("Sports", "Related", null) gives "Article Detail|Sports". Besides the screen view,
     * the same name is logged as ARTICLE_OPEN under "Value".
     */
    public static void sendScreensGAFirebaseArticleDetail(Context context, String screen_cat, String screen_name, String screen_name2) {
        try {
            List<String> page = new ArrayList<>();
            page.add("Article Detail");
            if (screen_cat != null) {
                page.add(screen_cat);
            }
            if (screen_name != null && !screen_name.equalsIgnoreCase("Related")) {
                page.add(screen_name);
            }
            if (screen_name2 != null) {
                page.add(screen_name2);
            }
            String screenName = StringUtils.join(page, "|");
                FirebaseAnalytics.getInstance(context).setCurrentScreen((Activity) context, screenName, null);
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
            FirebaseAnalytics.getInstance(context).logEvent("screenview", params);
            Bundle eventParams = new Bundle();
            eventParams.putString("Value", screenName);
            FirebaseAnalytics.getInstance(context).logEvent("ARTICLE_OPEN", eventParams);
        } catch (Exception e) {

        }
    }


    /**
     * The event name is category, underscore, action, so ("EXIT_POPUP", "NO", "") logs
     * "EXIT_POPUP_NO"; the label goes under "Value".
     */
    public static void sendEventGAFirebase(String category, String action, String label) {
        try {
            Bundle eventParams = new Bundle();
            eventParams.putString("Value", label);
            NorvitoApp.mFirebaseAnalytics.logEvent(category + "_" + action, eventParams);
        } catch (Exception e) {

        }
    }

    /**
     * Logs eventName with fixed Platform and Device_type parameters.
     */
    public static void sendEventGAFirebase(Context context, String eventName) {
        try {
            Bundle params = new Bundle();
            params.putString("Platform", "Android");
            params.putString("Device_type", "Phone");
            NorvitoApp.mFirebaseAnalytics.logEvent(eventName, params);
        } catch (Exception e) {

        }
    }

    /**
     * Bundle keeps one value per key, so if two of the parameter names match, the later value
     * replaces the earlier one.
     */
    public static void sendEventGAFirebase(String event, String param1, String val1, String param2, String val2, String param3, String val3) {
        try {
            Bundle params = new Bundle();
            params.putString(param1, val1);
            params.putString(param2, val2);
            params.putString(param3, val3);
            NorvitoApp.mFirebaseAnalytics.logEvent(event, params);
        } catch (Exception e) {
        }
    }

}
