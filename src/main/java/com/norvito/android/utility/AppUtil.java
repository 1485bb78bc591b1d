/*
 * Static helpers shared across the app, with no state of their own: view slide animations, time
 * formatting and relative-age text, picking a server base from the loaded menu, connectivity,
 * installed-package and notification checks, version strings, input checks, and opening the store
 * listing. Each method stands alone, and none needs another to be called first. Only
 * redirectPlayStore reads from Constants.
 */
package com.norvito.android.utility;

import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.util.Patterns;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.norvito.android.model.menu.MenuRoot;

import java.sql.Date;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public class AppUtil {

    /**
     * Starts the view one full height below its place and moves it back over 500 ms. Fill-after
     * keeps the final position, and the view is made VISIBLE only once the move ends. The height
     * is read at call time, so a view not yet laid out reports 0 and does not move.
     */
    public static void slideUp(final View view) {
        TranslateAnimation animate = new TranslateAnimation(
                0,
                0,
                view.getHeight(),
                0);
        animate.setDuration(500);
        animate.setFillAfter(true);
        animate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(animate);
    }

    /**
     * Moves the view from its place to one full height lower over 500 ms. It is set GONE as soon
     * as the animation starts, and fill-after is off, so no offset remains once it ends.
     */
    public static void slideDown(final View view) {
        TranslateAnimation animate = new TranslateAnimation(
                0,
                0,
                0,
                view.getHeight());
        animate.setDuration(500);
        animate.setFillAfter(false);
        animate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(animate);
    }

    /**
     * Takes seconds, not milliseconds: the value is multiplied by 1000, so 1700000000 becomes
     * 1700000000000 ms. The result is "Updated: " followed by month name, day, year and 24-hour
     * time.
     */
    public static String getDateAndTime(long curTime) {
        Date date = new Date(curTime * 1000);
        // Formats in the Asia/Kolkata time zone, so the fixed " IST" suffix matches the shown time.
        SimpleDateFormat formatter = new SimpleDateFormat("MMMM d, yyyy HH:mm");
        formatter.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
        return "Updated: " + formatter.format(date) + " IST";
    }

    /**
     * Takes epoch milliseconds and names the age in one unit: seconds under 60, minutes under 60,
     * hours under 24, days under 30, then months as days/30 below 360 days, else years as
     * days/360. A 45-day gap gives "1 month ago" and 400 days gives "1 year ago". Counts of 0 and
     * 1 use the singular, so a zero gap gives "0 second ago".
     */
    public static String getTimeAgo(long currentTimeInMillis) {
        String timeAgo = "";
        try {
            long time = currentTimeInMillis;

            DateFormat dateFormat = new SimpleDateFormat("dd MMM yy  hh:mm:ss a");
            TimeZone tz = TimeZone.getTimeZone("GMT");
            dateFormat.setTimeZone(tz);
            // Both times are formatted and re-parsed through a pattern that stops at seconds,
            // which drops their milliseconds, so the difference counts whole seconds only.
            long timeToAgo = dateFormat.parse(dateFormat.format(time)).getTime();
            long now = dateFormat.parse(dateFormat.format(Calendar.getInstance().getTimeInMillis())).getTime();

            final long diff = now - timeToAgo;

            // A future time, a zero or negative input, or any parse failure falls through to the
            // empty string.
            if (timeToAgo <= now && timeToAgo > 0) {
                final long diffSeconds = TimeUnit.MILLISECONDS.toSeconds(diff);
                final long diffMinutes = TimeUnit.MILLISECONDS.toMinutes(diff);
                final long diffHours = TimeUnit.MILLISECONDS.toHours(diff);
                final long diffDays = TimeUnit.MILLISECONDS.toDays(diff);
                if (diffSeconds < 60) {
                    if (diffSeconds > 1) {
                        return diffSeconds + " seconds ago";
                    } else {
                        return diffSeconds + " second ago";
                    }
                } else if (diffMinutes < 60) {
                    if (diffMinutes > 1) {
                        return diffMinutes + " minutes ago";
                    } else {
                        return diffMinutes + " minute ago";
                    }
                } else if (diffHours < 24) {
                    if (diffHours > 1) {
                        return diffHours + " hours ago";
                    } else {
                        return diffHours + " hour ago";
                    }
                } else if (diffDays < 30) {
                    if (diffDays > 1) {
                        return diffDays + " days ago";
                    } else {
                        return diffDays + " day ago";
                    }
                } else if (diffDays < 360) {
                    // Months and years use fixed 30- and 360-day lengths, so 359 days gives 11
                    // months and 720 days gives 2 years.
                    long month = diffDays / 30;
                    if (month > 1) {
                        return month + " months ago";
                    } else {
                        return month + " month ago";
                    }
                } else {
                    long year = diffDays / 360;
                    if (year > 1) {
                        return year + " years ago";
                    } else {
                        return year + " year ago";
                    }
                }
            }
        } catch (Exception e) {
            return timeAgo;
        }
        return timeAgo;
    }

    /**
     * Formats in the device's default time zone and locale, unlike getDateAndTime. An invalid
     * pattern throws IllegalArgumentException from the SimpleDateFormat constructor.
     */
    public static String millisToDateFormat(long millis, String format) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        return simpleDateFormat.format(new java.util.Date(millis));
    }

    /**
     * Maps a server name to one of five getters on the menu's base API calls, and any other name
     * leaves the result empty. A null name, null menu or null base calls throws inside the try,
     * which also yields the empty string.
     */
    public static String getBaseApi(MenuRoot menu, String serverName) {
        String resultServer = "";
        try {
            int c = -1;
            switch (serverName) {
                case "epaperServer":
                    c = 4;
                    break;
                case "cdnAppServer":
                    c = 0;
                    break;
                case "mobileAppsServer":
                    c = 2;
                    break;
                case "indianExpressServer":
                    c = 1;
                    break;
                case "testServer":
                    c = 3;
                    break;
                default:
                    break;
            }
            if (c == 0) {
                resultServer = menu.getBaseAPICalls().getCdnAppServer();
            } else if (c == 1) {
                resultServer = menu.getBaseAPICalls().getIndianExpressServer();
            } else if (c == 2) {
                resultServer = menu.getBaseAPICalls().getMobileAppsServer();
            } else if (c == 3) {
                resultServer = menu.getBaseAPICalls().getTestServer();
            }else if (c == 4) {
                resultServer = menu.getBaseAPICalls().getEpaperServer();
            }
        } catch (Exception e) {
            resultServer = "";
        }
        return resultServer;
    }

    /**
     * True only when an active network exists and reports connected or connecting. A missing
     * ConnectivityManager counts as offline.
     */
    public static boolean isNetworkAvailable(Context activity) {
        boolean isAvailable = false;
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
                isAvailable = true;
            }
        }
        return isAvailable;
    }

    /**
     * Tests for the package by asking for its info. NameNotFoundException means it is not
     * installed, and any other exception propagates.
     */
    public static boolean appInstalledOrNot(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();

        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Uses the platform's email pattern, and the whole string must match, so leading or trailing
     * spaces fail.
     */
    public static boolean isValidMail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
    /**
     * Builds "SDK_INT (RELEASE)", for example "33 (13)".
     */
    public static String getOsVersion() {
        String android_version = "";
        int androidVersion = 0;
        try {
            android_version += Build.VERSION.RELEASE;
            androidVersion = Build.VERSION.SDK_INT;
        } catch (Exception e) {
        }

        return androidVersion + " (" + android_version + ")";
    }
    /**
     * Returns the fixed text "3.7 (2023072111)". Nothing is read from the device or the installed
     * package.
     */
    public static String getAndroidVersion() {
        String android_version = null;
        int androidVersion = 0;
        try {
            android_version = "3.7";
            androidVersion = 2023072111;
        } catch (Exception e) {
        }

        return android_version + " (" + androidVersion + ")";
    }

    /**
     * Opens PLAY_STORE_URL with an ACTION_VIEW intent. No FLAG_ACTIVITY_NEW_TASK is added, so the
     * caller's context must be able to start an activity without it.
     */
    public static void redirectPlayStore(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        try {
            intent.setData(Uri.parse(Constants.PLAY_STORE_URL));
        } catch (ActivityNotFoundException anf) {
            intent.setData(Uri.parse(Constants.PLAY_STORE_URL));
        }
        context.startActivity(intent);
    }

    /**
     * Matches an optional minus, then digits, then an optional fraction with at least one digit.
     * "12" and "-3.5" pass, while "1.", ".5", "+1" and "1e3" fail.
     */
    public static  boolean isNumeric(String yourNumber) {
            return Pattern.matches("-?\\d+(\\.\\d+)?", yourNumber);
    }

    /**
     * The text after the last '-' of a link, without a trailing '/': ".../some-title-1234567/" and
     * ".../some-title-1234567" give "1234567". With no '-' it is the whole link.
     */
    public static String idAfterLastDash(String url) {
        return url.substring(url.lastIndexOf("-") + 1, url.endsWith("/") ? url.length() - 1 : url.length());
    }

    /**
     * Only from API 33 (TIRAMISU) is the user's notification setting checked. On older releases
     * this returns true without checking.
     */
    public static boolean isNotificationPermissionEnabled(Context context) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            NotificationManager notificationManager=context.getSystemService(NotificationManager.class);
            return notificationManager.areNotificationsEnabled();
        }

        return true;
    }
}
