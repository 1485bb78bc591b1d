/*
 * Decides whether a MoEngage push is shown and where a tap on it leads. isNotificationRequired
 * lets the SDK decide first, then applies the app's on/off setting from shared preferences.
 * onNotificationClick reads one destination from the payload in a fixed priority order. Post
 * references open HomeActivity directly, while URLs and screen keywords go through
 * notificationRedirection. That method either pulls a post id and content type out of the URL,
 * opens the URL in the in-app web view or the system viewer, or hands a keyword to
 * notificationIntent. Every launch path writes the shared resultIntent field before starting it.
 */
package com.norvito.android.moEngage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.URLUtil;

import com.norvito.android.activity.HomeActivity;
import com.norvito.android.utility.AppUtil;
import com.moengage.pushbase.model.action.NavigationAction;
import com.moengage.pushbase.push.PushMessageListener;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CustomPushMessageListener extends PushMessageListener {
    /**
     * Private preferences file named after the app package, loaded again on each
     * isNotificationRequired call.
     */
    SharedPreferences sp_notification;
    SharedPreferences.Editor edit;
    /**
     * Holds only the most recently built launch intent; each launch path replaces it before
     * starting it.
     */
    Intent resultIntent = null;

    /**
     * This method is called prior to notification creation.
     *
     * @param context       Context of the application
     * @param message_attrs Bundle containing push payload
     * @return whether to show the notification. Return "false" to cancel the notification. Return "true" to issue the notification.
     */
    @Override
    public boolean isNotificationRequired(Context context, Bundle message_attrs) {
        // The preference is read only when the superclass already allows the notification, so the
        // setting can suppress a push but never force one.
        if (super.isNotificationRequired(context, message_attrs)) {
            sp_notification = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
            edit = sp_notification.edit();
            // A missing key defaults to true, so notifications show until the setting is stored as
            // false.
            return sp_notification.getBoolean("setting_notif_status", true);
        } else {
            return false;
        }
    }

    /**
     * This method is called when the notification is cleared.
     *
     * @param context           Context of the application
     * @param notification_meta Bundle containing push payload
     */
    @Override
    public void onNotificationCleared(Context context, Bundle notification_meta) {
        super.onNotificationCleared(context, notification_meta);
        // Empties the payload bundle in place once the superclass has handled the clear.
        notification_meta.clear();
    }

    /**
     * This method is called when the post notification is received.
     *
     * @param context           Context of the application
     * @param notification_meta Bundle containing push payload
     */
    @Override
    protected void onPostNotificationReceived(Context context, Bundle notification_meta) {
        super.onPostNotificationReceived(context, notification_meta);

        // Copies each payload entry into a map; Bundle.getString yields null for any value that is
        // not a string.
        Map<String, String> payload = new HashMap<>();
        for (String key : notification_meta.keySet()) {
            payload.put(key, notification_meta.getString(key));
        }
    }

    /**
     * This method is called when a notification is clicked.
     *
     * @param activity          Activity from which the notification is clicked.
     * @param notification_meta Bundle containing push payload
     */
    @Override
    public void onNotificationClick(Activity activity, Bundle notification_meta) {
        // The SDK's own click handling runs first, and the routing below then starts its own
        // activity.
        super.onNotificationClick(activity, notification_meta);

        try {

            // All start empty so that the checks after the if-chain can tell which source was
            // found; only one branch of the chain fills them.
            String redirection_screen = "";
            String gcm_webUrl = "";
            String post_id = "";
            String post_type = "";
            String gcm_alert = "";

            // Sources are tried in order: redirection_screen (lowercase key first, then the
            // capitalised one), post_type, gcm_webUrl, then moe_navAction. The first present,
            // non-empty one wins and the rest are ignored.
            if ((notification_meta.get("redirection_screen") != null && !notification_meta.get("redirection_screen").toString().equalsIgnoreCase(""))
                    || ((notification_meta.get("Redirection_screen") != null && !notification_meta.get("Redirection_screen").toString().equalsIgnoreCase("")))) {

                redirection_screen = notification_meta.get("redirection_screen") != null && !notification_meta.get("redirection_screen").toString().equalsIgnoreCase("") ? notification_meta.get("redirection_screen").toString() : notification_meta.get("Redirection_screen").toString();


            } else if (notification_meta.get("post_type") != null && !notification_meta.get("post_type").toString().equalsIgnoreCase("")) {

                post_type = notification_meta.get("post_type").toString();
                // A missing post_id becomes the text "null" through String.valueOf rather than
                // throwing.
                post_id = String.valueOf(notification_meta.get("post_id"));

            } else if (notification_meta.get("gcm_webUrl") != null && !notification_meta.get("gcm_webUrl").toString().equalsIgnoreCase("")) {

                gcm_webUrl = notification_meta.get("gcm_webUrl").toString();

            } else if (notification_meta.get("moe_navAction") != null && !notification_meta.get("moe_navAction").toString().equalsIgnoreCase("")) {

                // The value must be a NavigationAction; any other type throws ClassCastException,
                // which the catch below turns into a click that launches nothing.
                if (!((NavigationAction) notification_meta.get("moe_navAction")).navigationUrl.equalsIgnoreCase("")) {
                    gcm_alert = ((NavigationAction) notification_meta.get("moe_navAction")).navigationUrl;
                    // If keyValuePair lacks post_id or post_type, toString on null throws, and the
                    // catch ends the click with no launch even though gcm_alert is already set.
                    post_id = ((NavigationAction) notification_meta.get("moe_navAction")).keyValuePair.get("post_id").toString();
                    post_type = ((NavigationAction) notification_meta.get("moe_navAction")).keyValuePair.get("post_type").toString();
                }

                // With both values present the post opens at once and the method returns.
                // Otherwise the navigation URL in gcm_alert is routed below, and an empty
                // navigation URL leads to no launch.
                if (post_id.equalsIgnoreCase("") || post_type.equalsIgnoreCase("")) {
                } else {
                    resultIntent = new Intent(activity, HomeActivity.class);
                    resultIntent.putExtra("from", "notification_type");
                    resultIntent.putExtra("post_type", post_type);
                    resultIntent.putExtra("post_id", post_id);
                    resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(resultIntent);
                    return;
                }

            }
            // Launch priority is redirection screen, web URL, navigation URL, then a payload
            // post_type. For example, a payload with only post_type "video" and post_id 1234567
            // reaches the last branch and opens HomeActivity with those two extras.
            if (!redirection_screen.equalsIgnoreCase("")) {
                notificationRedirection(activity, redirection_screen);
            } else if (!gcm_webUrl.equalsIgnoreCase("")) {
                notificationRedirection(activity, gcm_webUrl);
            } else if (gcm_alert != null && !gcm_alert.equalsIgnoreCase("")) {
                notificationRedirection(activity, gcm_alert);
            } else if (!post_type.equalsIgnoreCase("")) {
                resultIntent = new Intent(activity, HomeActivity.class);
                resultIntent.putExtra("from", "notification_type");
                resultIntent.putExtra("post_type", post_type);
                resultIntent.putExtra("post_id", post_id);
                resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(resultIntent);
            }
        } catch (Exception e) {
            // Any failure while reading the payload is only logged, and no activity is started
            // from here.
            e.printStackTrace();
        }
    }

    /**
     * For a valid URL, looks for a numeric post id of 6 to 9 characters in three tries and takes a
     * content type from the path, opening the post when an id qualifies. Otherwise the URL opens
     * in HomeActivity's web view, or with ACTION_VIEW when it starts with the app-links prefix. A
     * non-URL string is lowercased and passed to notificationIntent. Errors are logged and nothing
     * is started.
     */
    private void notificationRedirection(Activity activity, String redirection_screen) {
        String type_id, backwardType;
        String topicNameLowerString, topicName;
        try {
            if (!redirection_screen.equalsIgnoreCase("") && URLUtil.isValidUrl(redirection_screen)) {
                // Takes the text after the last '-' and drops a trailing '/', so
                // ".../some-title-1234567/" gives "1234567". With no '-', it starts at index 0. A
                // '-' as the last character gives an empty id, which the checks below reject.
                type_id = AppUtil.idAfterLastDash(redirection_screen);


                if (type_id.length() <= 5 || type_id.length() >= 10 || !AppUtil.isNumeric(type_id)) {
                    String segments[] = redirection_screen.split("/");
                    type_id = segments[segments.length - 1];
                }
                // If no 6 to 9 digit run exists, type_id keeps the rejected value, and the launch
                // step below sends the URL to the web view instead.
                if (type_id.length() <= 5 || type_id.length() >= 10 || !AppUtil.isNumeric(type_id)) {
                    // fall back to the last 6-9 digit number found anywhere in the URL
                    Pattern pattern = Pattern.compile("\\d+");
                    Matcher matcher = pattern.matcher(redirection_screen.toString());
                    while (matcher.find()) {
                        String digits = matcher.group();
                        if (digits.length() > 5 && digits.length() < 10) {
                            type_id = digits;
                        }
                    }
                }

                // Checked in this order, so a path containing both "/audio/" and "/videos/" is
                // treated as audio; anything unmatched is an article.
                if (redirection_screen.contains("/audio/")) {
                    backwardType = "audio";
                } else if (redirection_screen.contains("/videos/") || redirection_screen.contains("/news-video/")) {
                    backwardType = "video";
                } else if (redirection_screen.contains("/photos/") || redirection_screen.contains("/picture-gallery/")) {
                    backwardType = "photo";
                } else {
                    backwardType = "article";
                }

                // Same length and numeric test as the earlier tries, so a post opens only with a
                // qualifying id.
                if (!type_id.isEmpty() && type_id.length() > 5 && type_id.length() < 10 && AppUtil.isNumeric(type_id)) {
                    resultIntent = new Intent(activity, HomeActivity.class);
                    resultIntent.putExtra("from", "notification_type");
                    resultIntent.putExtra("post_type", backwardType);
                    resultIntent.putExtra("post_id", type_id);
                    resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(resultIntent);
                } else if (URLUtil.isValidUrl(redirection_screen) && !redirection_screen.startsWith("https://app-links.example/")) {
                    resultIntent = new Intent(activity, HomeActivity.class);
                    resultIntent.putExtra("from", "webview");
                    resultIntent.putExtra("notification_webview_url", redirection_screen);
                    resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(resultIntent);
                } else if (redirection_screen.startsWith("https://app-links.example/")) {
                    resultIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(redirection_screen));
                    resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(resultIntent);
                } else {
                    topicNameLowerString = redirection_screen.toLowerCase();
                    topicName = topicNameLowerString;
                    notificationIntent(activity, topicName);
                }
                return;

            } else if (URLUtil.isValidUrl(redirection_screen)) {
                resultIntent = new Intent(activity, HomeActivity.class);
                resultIntent.putExtra("from", "webview");
                resultIntent.putExtra("notification_webview_url", redirection_screen);
                resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(resultIntent);
            } else if (redirection_screen.startsWith("https://app-links.example/")) {
                resultIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(redirection_screen));
                resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(resultIntent);
            } else {
                // Lowercasing lets a keyword such as "Saved_Tab" match the lowercase cases in
                // notificationIntent.
                topicNameLowerString = redirection_screen.toLowerCase();
                topicName = topicNameLowerString;
                notificationIntent(activity, topicName);
            }

        } catch (Exception e) {
            // Exceptions are only logged, so a bad payload leaves the tap without a launch.
            e.printStackTrace();
        }


    }

    /**
     * Maps a screen keyword to the "from" extra. An unmatched keyword still starts HomeActivity,
     * just without any "from" extra.
     */
    private void notificationIntent(Activity activity, String Case) {
        resultIntent = new Intent(activity, HomeActivity.class);
        switch (Case) {
            case "epaper_tab":
                resultIntent.putExtra("from", "epaper_tab");
                break;
            case "subscribe_tab":
                resultIntent.putExtra("from", "subscribe_tab");
                break;
            case "story_play":
                resultIntent.putExtra("from", "story_play");
                break;
            case "saved_tab":
                resultIntent.putExtra("from", "saved_tab");
                break;
            case "customize_tab_section":
                resultIntent.putExtra("from", "customize_tab_section");
                break;
            case "customize_tab_city":
                resultIntent.putExtra("from", "customize_tab_city");
                break;
            case "brief":
                resultIntent.putExtra("from", "brief");
                break;
            case "webview":
                resultIntent.putExtra("from", "webview");
                resultIntent.putExtra("notification_webview_url", Case);
                break;
        }

        if (resultIntent != null) {
            // Unlike the other launch paths, these starts add FLAG_ACTIVITY_CLEAR_TASK as well as
            // clear-top.
            resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        activity.startActivity(resultIntent);

    }

}
