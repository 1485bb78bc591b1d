/*
 * Places Google Mobile Ads banners into caller-supplied RelativeLayouts, and picks ad unit ids
 * from an ads feed cached as JSON through SharedPrefManager. The public load methods skip ids
 * equal to "off" and hand off to a private builder that starts a short background thread. That
 * thread posts two tasks to the UI thread: the first destroys and removes any earlier ad views,
 * the second adds a fresh view, requests an ad and attaches a listener that shows or hides the
 * layouts. saveAdsFeed must run before getAdCode or getAdCodeArticlePage can return anything but
 * an empty string.
 */
package com.norvito.android.utility;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.gson.Gson;
import com.norvito.android.model.AdsItem;
import com.norvito.android.model.AdsItemHome;

import java.util.ArrayList;
import java.util.List;

public class ShowAd {

    /**
     * The "off" test ignores case, so "OFF" also disables the slot. A null id throws inside the
     * try and is swallowed, so nothing is shown and the caller gets no error. The outcome of the
     * load arrives later through the listener, not through this call.
     */
    public static void loadTopStickyAd(Activity activity, RelativeLayout adViewLayout, String tStickyAdId) {
        try {
            if (!tStickyAdId.equalsIgnoreCase("off")) {
                setDfpBanner(activity, adViewLayout, tStickyAdId);
            }
        } catch (Exception exception) {
        }
    }

    /**
     * Same gate as loadTopStickyAd, but it routes to the ad-manager builder, which sends a custom
     * targeting pair with the request.
     */
    public static void loadTopStickyAdWithCustomParams(Activity activity, RelativeLayout adViewLayout, String tStickyAdId) {
        try {
            if (!tStickyAdId.equalsIgnoreCase("off")) {
                setDfpBannerWithCustomParams(activity, adViewLayout, tStickyAdId);
            }
        } catch (Exception exception) {
        }
    }

    /**
     * adViewLayout is the container that is cleared and receives the ad view, while dfpAdLayout is
     * only shown or hidden according to the ad result.
     */
    public static void loadAdArticlePageMid(Activity activity, RelativeLayout dfpAdLayout, RelativeLayout
            adViewLayout, String dfpAdAppId) {
        try {
            if (!dfpAdAppId.equalsIgnoreCase("off")) {
                setDfpAdArticleMid(activity, dfpAdLayout, adViewLayout, dfpAdAppId);
            }
        } catch (Exception exception) {
        }
    }

    /**
     * Same gate as loadAdArticlePageMid, routed to the ad-manager variant with custom targeting.
     */
    public static void loadAdArticlePageMidWithCustomParams(Activity activity, RelativeLayout dfpAdLayout, RelativeLayout
            adViewLayout, String dfpAdAppId) {
        try {
            if (!dfpAdAppId.equalsIgnoreCase("off")) {
                setDfpAdArticleMidWithCustomParams(activity, dfpAdLayout, adViewLayout, dfpAdAppId);
            }
        } catch (Exception exception) {
        }
    }

    /**
     * Destroys each ad view child but leaves removal to the caller, so child indices stay stable
     * during the loop; callers then call removeAllViewsInLayout. Children that are not ad views
     * are removed without being destroyed.
     */
    private static void destroyAdViews(RelativeLayout layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            if (child instanceof BaseAdView) {
                ((BaseAdView) child).destroy();
            }
        }
    }

    /**
     * Builds a BANNER-size ad in relativeLayout. The thread only checks its inputs, posts the
     * clearing task, creates the AdView and then posts the adding task.
     */
    private static void setDfpBanner(Activity activity, RelativeLayout relativeLayout, String bannerId) {
        new Thread((new Runnable() {
            @Override
            public void run() {
                // A null activity or layout ends the thread quietly, before any view is touched.
                if (activity == null || relativeLayout == null)
                    return;
                // An empty id, such as the "" that getAdCode returns when no entry matches, also
                // stops here; the public "off" check does not catch it.
                if (bannerId == null || bannerId.equalsIgnoreCase("")) {
                    return;
                }
                // Called from a background thread, runOnUiThread queues the task, and tasks queued
                // from one thread run in that order, so this clearing runs before the adding task
                // queued below.
                activity.runOnUiThread(() -> {
                    try {
                        destroyAdViews(relativeLayout);
                        relativeLayout.removeAllViewsInLayout();
                    } catch (Exception e) {
                    }
                });

                // Each call builds a new AdView. The previous one is destroyed and removed from the layout.
                AdView adView = new AdView(activity);
                adView.setAdUnitId(bannerId);

                adView.setAdSize(AdSize.BANNER);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The view joins the layout before loadAd starts the request. Any
                            // exception in this block is swallowed, so a failure leaves no ad and
                            // gives the caller no error.
                            relativeLayout.addView(adView);
                            com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder()
                                    .setContentUrl("https://www.newsportal.example")
                                    .build();
                            adView.loadAd(adRequest);
                            // The listener is the only place that changes the layout's visibility:
                            // hidden on a failed load, shown on a successful one. A layout hidden
                            // by an earlier failure stays hidden until a later load succeeds.
                            adView.setAdListener(new AdListener() {
                                @Override
                                public void onAdClicked() {
                                    super.onAdClicked();
                                    // Each click sends one event named "Sticky_ads", carrying the
                                    // ad unit id under "Ad_id", through AppUtilCommon.
                                    List<EventModel> list = new ArrayList<>();
                                    list.add(new EventModel("Ad_id", bannerId));
                                    AppUtilCommon.INSTANCE.sendMoEngageProperty(activity, "Sticky_ads", list);

                                }

                                @Override
                                public void onAdClosed() {
                                    super.onAdClosed();
                                }

                                @Override
                                public void onAdFailedToLoad(LoadAdError adError) {
                                    super.onAdFailedToLoad(adError);
                                    relativeLayout.setVisibility(View.GONE);
                                }

                                @Override
                                public void onAdImpression() {
                                    super.onAdImpression();
                                }

                                @Override
                                public void onAdLoaded() {
                                    super.onAdLoaded();
                                    relativeLayout.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onAdOpened() {
                                    super.onAdOpened();
                                }
                            });
                        } catch (Exception e) {
                        }
                    }
                });
            }
        })).start();

    }

    /**
     * Same flow as setDfpBanner, but with an AdManagerAdView and an AdManagerAdRequest, so the
     * request can carry a custom targeting key-value pair; setAdSizes receives the single BANNER
     * size here.
     */
    private static void setDfpBannerWithCustomParams(Activity activity, RelativeLayout relativeLayout, String bannerId) {
        new Thread((new Runnable() {
            @Override
            public void run() {
                if (activity == null || relativeLayout == null)
                    return;
                if (bannerId == null || bannerId.equalsIgnoreCase("")) {
                    return;
                }
                activity.runOnUiThread(() -> {
                    try {
                        destroyAdViews(relativeLayout);
                        relativeLayout.removeAllViewsInLayout();
                    } catch (Exception e) {
                    }
                });

                // An AdManagerAdView is used here because its loadAd takes the AdManagerAdRequest
                // built below.
                AdManagerAdView adView = new AdManagerAdView(activity);
                adView.setAdUnitId(bannerId);

                adView.setAdSizes(AdSize.BANNER);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            relativeLayout.addView(adView);
                            // The targeting pair is fixed, so every request from this method sends
                            // the same key and value.
                            AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder()
                                    .addCustomTargeting("and_ie_app_imp_count", "n1")
                                    .setContentUrl("https://www.newsportal.example")
                                    .build();
                            adView.loadAd(adRequest);
                            adView.setAdListener(new AdListener() {
                                @Override
                                public void onAdClicked() {
                                    super.onAdClicked();
                                    // Clicks are reported as "Sticky_ads", as in the plain banner,
                                    // so both sticky variants share one event name.
                                    List<EventModel> list = new ArrayList<>();
                                    list.add(new EventModel("Ad_id", bannerId));
                                    AppUtilCommon.INSTANCE.sendMoEngageProperty(activity, "Sticky_ads", list);

                                }

                                @Override
                                public void onAdClosed() {
                                    super.onAdClosed();
                                }

                                @Override
                                public void onAdFailedToLoad(LoadAdError adError) {
                                    super.onAdFailedToLoad(adError);
                                    relativeLayout.setVisibility(View.GONE);
                                }

                                @Override
                                public void onAdImpression() {
                                    super.onAdImpression();
                                }

                                @Override
                                public void onAdLoaded() {
                                    super.onAdLoaded();
                                    relativeLayout.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onAdOpened() {
                                    super.onAdOpened();
                                }
                            });
                        } catch (Exception e) {
                        }
                    }
                });
            }
        })).start();

    }


    /**
     * Builds a MEDIUM_RECTANGLE ad in adViewLayout and keeps the visibility of dfpAdLayout in step
     * with it. Only adViewLayout is checked for null and cleared; dfpAdLayout is touched only
     * inside the listener callbacks.
     */
    private static void setDfpAdArticleMid(Activity activity, RelativeLayout dfpAdLayout, RelativeLayout
            adViewLayout, String dfpAdAppId) {
        new Thread((new Runnable() {
            @Override
            public void run() {
                if (activity == null || adViewLayout == null)
                    return;
                if (dfpAdAppId == null || dfpAdAppId.equalsIgnoreCase("")) {
                    return;
                }
                activity.runOnUiThread(() -> {
                    try {
                        destroyAdViews(adViewLayout);
                        adViewLayout.removeAllViewsInLayout();
                    } catch (Exception e) {
                    }
                });

                AdView adView = new AdView(activity);
                adView.setAdUnitId(dfpAdAppId);
                adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            adViewLayout.addView(adView);

                            com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder()
                                    .setContentUrl("https://www.newsportal.example")
                                    .build();
                            adView.loadAd(adRequest);

                            adView.setAdListener(new AdListener() {
                                @Override
                                public void onAdClicked() {
                                    super.onAdClicked();
                                    // Clicks here are reported as "Google_ads" rather than
                                    // "Sticky_ads", which keeps article mid-page clicks apart from
                                    // sticky banner clicks in the event.
                                    List<EventModel> list = new ArrayList<>();
                                    list.add(new EventModel("Ad_id", dfpAdAppId));
                                    AppUtilCommon.INSTANCE.sendMoEngageProperty(activity, "Google_ads", list);

                                }

                                @Override
                                public void onAdClosed() {
                                    super.onAdClosed();
                                }

                                @Override
                                public void onAdFailedToLoad(LoadAdError adError) {
                                    super.onAdFailedToLoad(adError);
                                    // Both layouts are hidden together, and onAdLoaded below shows
                                    // both again, so after each result they share one visibility.
                                    adViewLayout.setVisibility(View.GONE);
                                    dfpAdLayout.setVisibility(View.GONE);

                                }

                                @Override
                                public void onAdImpression() {
                                    super.onAdImpression();
                                }

                                @Override
                                public void onAdLoaded() {
                                    super.onAdLoaded();
                                    adViewLayout.setVisibility(View.VISIBLE);
                                    dfpAdLayout.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onAdOpened() {
                                    super.onAdOpened();
                                }
                            });
                        } catch (Exception e) {
                        }
                    }
                });
            }
        })).start();

    }


    /**
     * Ad-manager version of setDfpAdArticleMid. It uses the same two layouts and the
     * MEDIUM_RECTANGLE size, but its request carries the custom targeting pair; clicks are still
     * reported as "Google_ads".
     */
    private static void setDfpAdArticleMidWithCustomParams(Activity activity, RelativeLayout dfpAdLayout, RelativeLayout
            adViewLayout, String dfpAdAppId) {
        new Thread((new Runnable() {
            @Override
            public void run() {
                if (activity == null || adViewLayout == null)
                    return;
                if (dfpAdAppId == null || dfpAdAppId.equalsIgnoreCase("")) {
                    return;
                }
                activity.runOnUiThread(() -> {
                    try {
                        destroyAdViews(adViewLayout);
                        adViewLayout.removeAllViewsInLayout();
                    } catch (Exception e) {
                    }
                });

                AdManagerAdView adView = new AdManagerAdView(activity);
                adView.setAdUnitId(dfpAdAppId);
                // setAdSizes takes a list of sizes; passing one fixes the slot to MEDIUM_RECTANGLE
                // only.
                adView.setAdSizes(AdSize.MEDIUM_RECTANGLE);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // As in the other builders, the view joins the layout before its
                            // request starts, and the listener is attached after loadAd.
                            adViewLayout.addView(adView);

                            AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder()
                                    .addCustomTargeting("and_ie_app_imp_count", "n1")
                                    .setContentUrl("https://www.newsportal.example")
                                    .build();
                            adView.loadAd(adRequest);

                            adView.setAdListener(new AdListener() {
                                @Override
                                public void onAdClicked() {
                                    super.onAdClicked();
                                    List<EventModel> list = new ArrayList<>();
                                    list.add(new EventModel("Ad_id", dfpAdAppId));
                                    AppUtilCommon.INSTANCE.sendMoEngageProperty(activity, "Google_ads", list);
                                }

                                @Override
                                public void onAdClosed() {
                                    super.onAdClosed();
                                }

                                @Override
                                public void onAdFailedToLoad(LoadAdError adError) {
                                    super.onAdFailedToLoad(adError);
                                    adViewLayout.setVisibility(View.GONE);
                                    dfpAdLayout.setVisibility(View.GONE);

                                }

                                @Override
                                public void onAdImpression() {
                                    super.onAdImpression();
                                }

                                @Override
                                public void onAdLoaded() {
                                    super.onAdLoaded();
                                    adViewLayout.setVisibility(View.VISIBLE);
                                    dfpAdLayout.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onAdOpened() {
                                    super.onAdOpened();
                                }
                            });
                        } catch (Exception e) {
                        }
                    }
                });
            }
        })).start();

    }


    /**
     * Serializes the whole feed with Gson and stores it under ADS_JSON, replacing any earlier
     * feed. The lookup methods reparse it on every call, so a new save takes effect at the next
     * lookup. A null feed is stored as the JSON text null, which getAdsFeed reads back as null.
     */
    public static void saveAdsFeed(AdsItemHome adsItem) {
        SharedPrefManager.write(SharedPrefManager.ADS_JSON,new Gson().toJson(adsItem));
    }

    /**
     * Returns null when nothing has been saved, since the read default is the empty string;
     * otherwise it parses the stored JSON into a new AdsItemHome on every call.
     */
    private static AdsItemHome getAdsFeed(){
        Gson gson = new Gson();
        String adsString=SharedPrefManager.read(SharedPrefManager.ADS_JSON,"");
        if(adsString.equalsIgnoreCase("")){
            return null;
        }else {
            return gson.fromJson(adsString,AdsItemHome.class);
        }
    }

    /**
     * Finds an ad unit id for a home section in two passes over getAds_items: first an entry whose
     * key equals sectionName ignoring case, then the first entry keyed "other". adsType picks the
     * field: 0 getHpt, 1 getHpm, 2 getHpb, 3 getHps. For example, sectionName "Sports" with
     * adsType 2 and keys ["other", "sports"] returns the getHpb of the "sports" entry, because the
     * exact-match pass runs first even though "other" comes earlier. Any other adsType, a missing
     * feed or no match returns "".
     */
    public static String getAdCode(String sectionName, int adsType) {
        AdsItemHome adsItemHome = getAdsFeed();

        if (adsItemHome != null) {
            for (int i = 0; i < adsItemHome.getAds_items().size(); i++) {
                // With duplicate keys the earliest entry wins, because the loop returns on the
                // first match; a matched entry whose field is null returns null, not "".
                if (adsType == 0 && sectionName.equalsIgnoreCase(adsItemHome.getAds_items().get(i).getKey())) {
                    return adsItemHome.getAds_items().get(i).getHpt();
                }
                if (adsType == 1 && sectionName.equalsIgnoreCase(adsItemHome.getAds_items().get(i).getKey())) {
                    return adsItemHome.getAds_items().get(i).getHpm();
                }
                if (adsType == 2 && sectionName.equalsIgnoreCase(adsItemHome.getAds_items().get(i).getKey())) {
                    return adsItemHome.getAds_items().get(i).getHpb();
                }
                if (adsType == 3 && sectionName.equalsIgnoreCase(adsItemHome.getAds_items().get(i).getKey())) {
                    return adsItemHome.getAds_items().get(i).getHps();
                }
            }

            // Fallback pass, reached only when no entry matched sectionName; an empty list skips
            // both loops.
            for (int i = 0; i < adsItemHome.getAds_items().size(); i++) {
                if (adsType == 0 && "other".equalsIgnoreCase(adsItemHome.getAds_items().get(i).getKey())) {
                    return adsItemHome.getAds_items().get(i).getHpt();
                }
                if (adsType == 1 && "other".equalsIgnoreCase(adsItemHome.getAds_items().get(i).getKey())) {
                    return adsItemHome.getAds_items().get(i).getHpm();
                }
                if (adsType == 2 && "other".equalsIgnoreCase(adsItemHome.getAds_items().get(i).getKey())) {
                    return adsItemHome.getAds_items().get(i).getHpb();
                }
                if (adsType == 3 && "other".equalsIgnoreCase(adsItemHome.getAds_items().get(i).getKey())) {
                    return adsItemHome.getAds_items().get(i).getHps();
                }
            }
        }
        // Passed to the load methods, this empty string is not "off", so it reaches the builder
        // thread, whose empty-id check then drops it and shows no ad.
        return "";
    }


    /**
     * Article-page counterpart of getAdCode, with the same two-pass match and "other" fallback,
     * reading getAst, getAsm, getAsb and getAss for adsType 0 to 3 instead of the home fields.
     */
    public static String getAdCodeArticlePage(String sectionName, int adsType) {
        AdsItemHome adsItemHome = getAdsFeed();

        if (adsItemHome != null) {
            for (int i = 0; i < adsItemHome.getAds_items().size(); i++) {
                if (adsType == 0 && sectionName.equalsIgnoreCase(adsItemHome.getAds_items().get(i).getKey())) {
                    return adsItemHome.getAds_items().get(i).getAst();
                }
                if (adsType == 1 && sectionName.equalsIgnoreCase(adsItemHome.getAds_items().get(i).getKey())) {
                    return adsItemHome.getAds_items().get(i).getAsm();
                }
                if (adsType == 2 && sectionName.equalsIgnoreCase(adsItemHome.getAds_items().get(i).getKey())) {
                    return adsItemHome.getAds_items().get(i).getAsb();
                }
                if (adsType == 3 && sectionName.equalsIgnoreCase(adsItemHome.getAds_items().get(i).getKey())) {
                    return adsItemHome.getAds_items().get(i).getAss();
                }
            }

            // When adsType is outside 0 to 3, both loops run to the end without a match.
            for (int i = 0; i < adsItemHome.getAds_items().size(); i++) {
                if (adsType == 0 && "other".equalsIgnoreCase(adsItemHome.getAds_items().get(i).getKey())) {
                    return adsItemHome.getAds_items().get(i).getAst();
                }
                if (adsType == 1 && "other".equalsIgnoreCase(adsItemHome.getAds_items().get(i).getKey())) {
                    return adsItemHome.getAds_items().get(i).getAsm();
                }
                if (adsType == 2 && "other".equalsIgnoreCase(adsItemHome.getAds_items().get(i).getKey())) {
                    return adsItemHome.getAds_items().get(i).getAsb();
                }
                if (adsType == 3 && "other".equalsIgnoreCase(adsItemHome.getAds_items().get(i).getKey())) {
                    return adsItemHome.getAds_items().get(i).getAss();
                }
            }
        }
        return "";
    }
}
