/*
 * Hosts the main screen: a header, a bottom tab bar and one fragment container into which screens
 * such as the home menu, saved items, sections, web stories, articles, photos, videos and web
 * pages are swapped through loadFragment. onCreate wires views and storage, starts an asynchronous
 * menu download that refreshes Realm and shared preferences, shows the home fragment tagged
 * "home", and hands the stored menu to that fragment after a one-second delay. The launch intent
 * is then read three ways, in order: as a notification payload, as an app link and as a dynamic
 * link, each of which may push another screen over home. The menuRoot field is shared by these
 * paths and reloaded from Realm when needed, and the in-app update check runs last so onResume
 * finds its manager already created.
 */
package com.norvito.android.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.wl.paidlib.ReadwhereLibrary;
import android.wl.paidlib.user.UserIdentity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.gson.Gson;
import com.norvito.android.R;
import com.norvito.android.fragment.ArticleDetailFragment;
import com.norvito.android.fragment.ArticleListFragment;
import com.norvito.android.fragment.BaseFragment;
import com.norvito.android.fragment.EpaperFragment;
import com.norvito.android.fragment.MenuFragment;
import com.norvito.android.fragment.PhotoDetailFragment;
import com.norvito.android.fragment.SavedFragment;
import com.norvito.android.fragment.TopMenuFragment;
import com.norvito.android.fragment.TopicsFragment;
import com.norvito.android.fragment.WebStoriesFragment;
import com.norvito.android.fragment.WebviewFragment;
import com.norvito.android.fragment.audio.view.MyPodcast;
import com.norvito.android.model.AdsItemHome;
import com.norvito.android.model.menu.MenuRoot;
import com.norvito.android.model.singlePost.SinglePostRoot;
import com.norvito.android.utility.AppUtil;
import com.norvito.android.utility.AppUtilCommon;
import com.norvito.android.utility.Constants;
import com.norvito.android.utility.EventModel;
import com.norvito.android.utility.RealmController;
import com.norvito.android.utility.SharedPrefManager;
import com.norvito.android.utility.ShowAd;
import com.norvito.android.views.Textview65md;
import com.norvito.android.webapi.ApiInterface;
import com.norvito.android.webapi.RetrofitClientInstance;
import com.moengage.inapp.MoEInAppHelper;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Serves as the click handler for the header and tab views and as the install-state listener that
 * the update flow registers.
 */
public class HomeActivity extends BaseActivity implements View.OnClickListener, InstallStateUpdatedListener {
    /**
     * Created in checkAppUpdate at the end of onCreate; onResume and onDestroy rely on it being
     * set by then, and their try blocks absorb the case where creation failed.
     */
    AppUpdateManager appUpdateManager;
    /**
     * Both Realm handles come from the RealmController in onCreate; fRealm holds the stored menu
     * that getMenu writes and getMenuFromDB, getMenuRoot and getMenuRootCopy read.
     */
    public Realm fRealm, bRealm;
    public TextView tvHome, tvWebStories, tvSaves,tvSettings, tvEpaper;
    public LinearLayout footerLayout;
    private Context mContext = null;
    /**
     * Last loaded menu, either from the network response in getMenu or from Realm; section-link
     * routing iterates its top menu, so it has to be filled before such a link is handled.
     */
    private MenuRoot menuRoot;
    public RealmController realmController;
    private Textview65md tvUpdateText, tvUpdateTime;
    private View lineHeader;
    private RelativeLayout headerLayout;
    ImageView ivAppHeader, ivBack;
    private Retrofit retrofit;
    /**
     * Both take the launch intent's "from" extra; from is cleared once home is shown, while
     * fromNotification keeps the value for handleNotification.
     */
    String from = "", fromNotification = "";
    /**
     * Request code passed to both flexible update flows, the one started in checkAppUpdate and the
     * one resumed in onResume.
     */
    int MY_REQUEST_CODE=1234;

    /*
     * Callback that receives the loaded MenuRoot model.
     */
    public interface MenuApiCallback {
        void getData(MenuRoot menuRoot);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;

        // A "night_mode" launch applies the stored theme before the layout is inflated. A launch
        // without the extra throws on the comparison and is absorbed, leaving the theme unchanged.
        try {
            if (getIntent() != null) {
                from = getIntent().getStringExtra("from");
                fromNotification = getIntent().getStringExtra("from");
            }
            if (from.equalsIgnoreCase("night_mode")) nightMode();
        } catch (Exception e) {
        }

        setContentView(R.layout.activity_home);

        // The network client and Realm handles have to exist before getMenu and getMenuFromDB run,
        // since both use retrofit and fRealm.
        retrofit = RetrofitClientInstance.getRetrofitInstance();
        realmController = RealmController.with(HomeActivity.this);
        fRealm = realmController.getfRealm();
        bRealm = realmController.getbRealm();
        initViews();

        // When notifications are off and POST_NOTIFICATIONS is not yet granted, the permission is
        // requested with request code 101.
        if (!AppUtil.isNotificationPermissionEnabled(HomeActivity.this)) {
            if (ContextCompat.checkSelfPermission(HomeActivity.this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(HomeActivity.this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 101);
            }
        }

        // Starts the asynchronous menu download; its callback runs later, so the home fragment
        // loaded next first receives whatever menu Realm already held.
        getMenu();

        // for menu tab load navigation
        Fragment fragment = new TopMenuFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", "Home");
        fragment.setArguments(bundle);
        // The tag "home" is what getMenuFromDB and showHomeSubtitle look up; loadFragment executes
        // the transaction at once, so the fragment can be found by tag right after this call.
        loadFragment(fragment, "home");

        from = "";

        // load data from db
        getMenuFromDB();

        // checking if internet is available to show offline text
        if (!AppUtil.isNetworkAvailable(mContext)) {
            Toast.makeText(mContext, getString(R.string.no_internet), Toast.LENGTH_LONG).show();
        }

        // notification code
        if (null != fromNotification && !fromNotification.equals("") && !fromNotification.equals("splash")) {
            // Any source other than empty or "splash" is treated as a notification type and
            // dispatched by handleNotification.
            handleNotification();
        }

        // checking for deep link and dynamic link
        getDeepLink();
        // Both readers inspect the same launch intent; an app link is routed right away, while the
        // dynamic link result arrives asynchronously and may push a second screen after it.
        getDynamicLink();

        // checking for app version
        checkAppUpdate();

    }

    /**
     * Calls AppUtil.slideDown only while the footer is shown, so repeated calls do nothing.
     */
    public void hideBottomBar() {
        if (footerLayout.isShown()) {
            AppUtil.slideDown(footerLayout);
        }
    }

    /**
     * Calls AppUtil.slideUp only while the footer is hidden, so repeated calls do nothing.
     */
    public void showBottomBar() {
        if (!footerLayout.isShown()) {
            AppUtil.slideUp(footerLayout);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        try {
              // Asks the in-app messaging helper to display any pending message on each start;
              // failures are ignored so the screen still opens.
              MoEInAppHelper.getInstance().showInApp(mContext);

        } catch (Exception e) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Re-checks update state each time the screen returns. A flexible update that finished
            // downloading meanwhile brings up the restart snackbar, and an update flow the app
            // started that is still running is resumed with the same request code.
            appUpdateManager
                    .getAppUpdateInfo()
                    .addOnSuccessListener(
                            appUpdateInfo -> {
                                if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                                    popupSnackBarForCompleteUpdate();
                                } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                                    try {
                                        appUpdateManager.startUpdateFlowForResult(
                                                appUpdateInfo,
                                                AppUpdateType.FLEXIBLE,
                                                this,
                                                MY_REQUEST_CODE);
                                    } catch (IntentSender.SendIntentException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Removes the install-state listener registered in checkAppUpdate; if no update flow
            // ran, or the manager was never created, the call is absorbed.
            appUpdateManager.unregisterListener(this);
        } catch (Exception e) {
        }
    }

    /**
     * Creates the update manager. When the store reports an available update that allows the
     * flexible type, this activity is registered for install-state changes before the flow starts,
     * so a download that completes is reported to onStateUpdate. Updates that allow only other
     * types are not started here.
     */
    private void checkAppUpdate() {
        try {
            appUpdateManager = AppUpdateManagerFactory.create(this);

            appUpdateManager
                    .getAppUpdateInfo()
                    .addOnSuccessListener(
                            appUpdateInfo -> {
                                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                                        && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                                    try {
                                        appUpdateManager.registerListener(this);
                                        appUpdateManager.startUpdateFlowForResult(
                                                appUpdateInfo,
                                                AppUpdateType.FLEXIBLE,
                                                this,
                                                MY_REQUEST_CODE);
                                    } catch (IntentSender.SendIntentException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
            appUpdateManager
                    .getAppUpdateInfo()
                    .addOnCompleteListener(appUpdateInfo -> {

                    });
            appUpdateManager
                    .getAppUpdateInfo()
                    .addOnFailureListener(e -> {

                    });

        } catch (Exception e) {
        }
    }

    @Override
    public void onStateUpdate(InstallState state) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            popupSnackBarForCompleteUpdate();
        }
    }

    /**
     * Shows an indefinite snackbar over the fragment container. Tapping RESTART calls
     * completeUpdate, which installs the downloaded flexible update and restarts the app, then
     * drops the listener. Any error, such as the container not being found, silently skips the
     * prompt.
     */
    private void popupSnackBarForCompleteUpdate() {
        try {
            Snackbar snackbar =
                    Snackbar.make(
                            findViewById(R.id.fragContainer),
                            "An update has just been downloaded.",
                            Snackbar.LENGTH_INDEFINITE);
            snackbar.setAction("RESTART", view -> {
                appUpdateManager.completeUpdate();
                appUpdateManager.unregisterListener(this);
            });
            snackbar.setActionTextColor(getResources().getColor(R.color.app_color));
            snackbar.show();
        } catch (Exception e) {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Applies the stored "setting_night_mode" preference: true forces night mode for the app
     * default and for this activity, false forces day mode, and applyDayNight makes the change
     * take effect. A missing preference reads as false.
     */
    public void nightMode() {
        boolean isLightMode = SharedPrefManager.read("setting_night_mode", false);
        if (isLightMode) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        getDelegate().applyDayNight();
    }

    // this function is used to handle all cases of notification
    private void handleNotification() {
        try {
            // Unknown values match no case and leave the home screen showing.
            switch (fromNotification) {
                // Tab shortcuts reuse the tab click handling, so analytics and highlighting match
                // a real tap.
                case "saved_tab":
                    tvSaves.performClick();
                    break;
                case "customize_tab_section":
                    loadFragment(new TopicsFragment(), null);
                    break;
                case "notification_type":
                    String post_type = "", post_id = "";
                    // Both extras must be present; if either is missing, both stay empty and the
                    // check below skips the detail screen.
                    if (getIntent().getStringExtra("post_type") != null && getIntent().getStringExtra("post_id") != null) {
                        post_type = getIntent().getStringExtra("post_type");
                        post_id = getIntent().getStringExtra("post_id");
                    }

                    // A post id is accepted only when it is 6 to 9 characters long and
                    // AppUtil.isNumeric accepts it, e.g. "1234567" passes while "12345" or
                    // "1234567890" is ignored. The same length rule is used for link ids further
                    // down.
                    if (null != post_type && !post_type.equalsIgnoreCase("") && null != post_id && !post_id.equalsIgnoreCase("")
                            && post_id.length() > 5 && post_id.length() < 10 && AppUtil.isNumeric(post_id)) {

                        Fragment fragment = null;
                        Bundle bundle = new Bundle();
                        // The type is compared in lower case; several aliases map to each screen,
                        // and any other type opens nothing.
                        switch (post_type.toLowerCase()) {
                            case "photos":
                            case "picture-gallery":
                            case "photo":
                            case "photo_promotion":
                                fragment = new PhotoDetailFragment();
                                // A photo payload sent with the notification is passed on as JSON
                                // instead of the id; without it, only the id is passed.
                                String photoDetailRootJson = getIntent().getStringExtra("photoDetailRootJson");
                                if (null != photoDetailRootJson && !photoDetailRootJson.equalsIgnoreCase(""))
                                    bundle.putString("photoDetailRootJson", photoDetailRootJson);
                                else
                                    bundle.putString("post_id", post_id);
                                bundle.putString("post_type", "photo");
                                bundle.putString("from", "Notification");
                                fragment.setArguments(bundle);
                                loadFragment(fragment, null);
                                break;

                            case "videos":
                            case "video":
                            case "video_promotion":
                                fragment = new PhotoDetailFragment();
                                bundle.putString("post_id", post_id);
                                bundle.putString("post_type", "video");
                                bundle.putString("from", "Notification");
                                bundle.putString("KEY_GA_SOURCE", "Notification");
                                bundle.putString("KEY_GA_SECTION", "Notification");
                                fragment.setArguments(bundle);
                                loadFragment(fragment, null);
                                break;

                            case "podcast":
                            case "audio":
                            case "podcast_promotion":
                                // Podcasts open a separate activity rather than a fragment, with
                                // the default transition disabled.
                                startActivity(new Intent(getApplicationContext(), MyPodcast.class).putExtra("id", post_id).putExtra("from", "podcast_promotion").putExtra("source", "podcast_promotion"));
                                overridePendingTransition(0, 0);
                                break;

                            case "post":
                            case "article":
                            case "post_promotion": {
                                fragment = new ArticleDetailFragment();
                                bundle.putString("post_id", post_id);
                                bundle.putString("post_type", "Notification");
                                bundle.putBoolean("fromSaved", false);
                                bundle.putString("KEY_GA_SOURCE", "Notification");
                                bundle.putString("KEY_GA_SECTION", "Notification");
                                fragment.setArguments(bundle);
                                loadFragment(fragment, null);
                                break;
                            }
                        }
                    }
                    break;
                case "epaper_tab":
                    tvEpaper.performClick();
                    break;
                case "webview":
                    // Links on the links host prefix, or outside the main site prefix, open
                    // externally through ACTION_VIEW; only main-site links stay in the app, in the
                    // web view with the marker appended. An absent URL stays empty and so takes
                    // the external branch.
                    String baseUrl = "";
                    if (getIntent().getStringExtra("notification_webview_url") != null) {
                        baseUrl = getIntent().getStringExtra("notification_webview_url");
                    }
                    if (baseUrl.startsWith("https://links.news.example/") || !baseUrl.startsWith("https://www.news.example/")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(baseUrl));
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    } else {
                        baseUrl = withWebviewMarker(baseUrl);
                        Fragment fragment = new WebviewFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("url", baseUrl);
                        bundle.putString("cat", "");
                        fragment.setArguments(bundle);
                        loadFragment(fragment, null);
                    }
                    break;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Binds header and footer views and routes all their clicks to onClick; it must run after
     * setContentView and before any show or hide helper touches these fields.
     */
    private void initViews() {
        headerLayout = findViewById(R.id.headerLayout);
        footerLayout = findViewById(R.id.footerLayout);
        lineHeader = findViewById(R.id.lineHeader);
        tvUpdateTime = findViewById(R.id.tvUpdateTime);
        tvUpdateText = findViewById(R.id.tvUpdateText);

        ivBack = findViewById(R.id.ivBack);
        tvHome = findViewById(R.id.tvHome);
        tvWebStories = findViewById(R.id.tvWebStories);
        ivAppHeader = findViewById(R.id.ivAppHeader);
        tvSaves = findViewById(R.id.tvSaves);
        tvEpaper = findViewById(R.id.tvEpaper);
        tvSettings = findViewById(R.id.tvSettings);

        ivBack.setOnClickListener(this);
        ivAppHeader.setOnClickListener(this);
        tvHome.setOnClickListener(this);
        tvWebStories.setOnClickListener(this);
        tvSaves.setOnClickListener(this);
        tvEpaper.setOnClickListener(this);
        tvSettings.setOnClickListener(this);
    }

    /**
     * Passing true slides the bar into view; false slides it away.
     */
    public void  hideBottomLayout(boolean show) {
        if (show) {
            showBottomBar();
        } else {
            hideBottomBar();
        }
    }

    /**
     * Hides the "updated" label and shows the time view; both are filled in only when a non-zero
     * home update time is stored and the "home" fragment is visible. Otherwise the time view keeps
     * the text it last had, e.g. a stored time of 0 leaves any previous section title in place.
     */
    public void showHomeSubtitle() {
        tvUpdateText.setVisibility(View.GONE);
        tvUpdateTime.setVisibility(View.VISIBLE);
        long homeupdatetime = SharedPrefManager.read("home_update_time", 0l);
        if (homeupdatetime != 0) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag("home");
            if (fragment!=null && fragment.isVisible()) {
                tvUpdateText.setVisibility(View.VISIBLE);
                tvUpdateTime.setText(AppUtil.millisToDateFormat(homeupdatetime, "dd MMM yy  hh:mm a"));
            }
        }
    }

    public Fragment getCurrentFragment() {

        return getSupportFragmentManager().findFragmentById(R.id.fragContainer);
    }

    /**
     * Returns the time view's current text trimmed; setSubHeader and showHomeSubtitle are what
     * write it.
     */
    public String getSubheaderText() {
        return tvUpdateTime.getText().toString().trim();
    }

    /** The link with the "webview=true" marker, added once, after any query it already has. */
    private static String withWebviewMarker(String url) {
        return url.contains("webview=true") ? url : url + (url.contains("?") ? "&" : "?") + "webview=true";
    }

    /**
     * Replaces the container's content with f, removing it first if it is already attached. Tab
     * fragments go on the back stack under the name "tabs" and all others unnamed. The commit is
     * executed at once so callers can look the fragment up by tag or id right after, and
     * commitAllowingStateLoss lets this run from async callbacks after state is saved; failures
     * are swallowed.
     */
    public void loadFragment(Fragment f, @Nullable String tag) {
        try {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            if (f.isAdded()) {
                ft.remove(f);
            }
            if (tag != null)
                ft.replace(R.id.fragContainer, f, tag);
            else
                ft.replace(R.id.fragContainer, f);

            if (f instanceof TopMenuFragment || f instanceof SavedFragment || f instanceof EpaperFragment || f instanceof MenuFragment)
                ft.addToBackStack("tabs");
            else
                ft.addToBackStack(null);

            ft.commitAllowingStateLoss();
            getSupportFragmentManager().executePendingTransactions();
        } catch (Exception e) {
        }
    }

    /**
     * The thin header line is hidden in both branches; only the header layout toggles.
     */
    public void showHomeHeader(boolean show) {

        if (show) {
            headerLayout.setVisibility(View.VISIBLE);
            lineHeader.setVisibility(View.GONE);
        } else {
            headerLayout.setVisibility(View.GONE);
            lineHeader.setVisibility(View.GONE);
        }
    }

    public void showBackButton(boolean show) {
        if (show) {
            ivBack.setVisibility(View.VISIBLE);
        } else {
            ivBack.setVisibility(View.GONE);
        }
    }

    /**
     * Each bottom tab marks every tab view selected and shows the active one by full opacity, with
     * the rest at 0.7. Tabs reload their fragment only when the container does not already hold
     * that type, and each tab tap sends a "Bottom_navigation_bar" event with the tab name, except
     * an offline e-paper tap.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                // Pops one back stack entry directly, so the exit dialog and tab fallback in
                // onBackPressed do not apply here.
                getSupportFragmentManager().popBackStack();
                break;

            // The header logo always builds a new home fragment, even when home is already
            // showing, and sends no tab event.
            case R.id.ivAppHeader:
                tvHome.setSelected(true);
                tvWebStories.setSelected(true);
                tvSaves.setSelected(true);
                tvEpaper.setSelected(true);
                tvSettings.setSelected(true);

                tvHome.setAlpha(1);
                tvWebStories.setAlpha(0.7f);
                tvSaves.setAlpha(0.7f);
                tvEpaper.setAlpha(0.7f);
                tvSettings.setAlpha(0.7f);

                Fragment fragment1 = new TopMenuFragment();
                Bundle bundle = new Bundle();
                bundle.putString("title", "Home");
                fragment1.setArguments(bundle);
                loadFragment(fragment1, "home");
                break;
            case R.id.tvHome:
                tvHome.setSelected(true);
                tvWebStories.setSelected(true);
                tvSaves.setSelected(true);
                tvEpaper.setSelected(true);
                tvSettings.setSelected(true);

                tvHome.setAlpha(1);
                tvWebStories.setAlpha(0.7f);
                tvSaves.setAlpha(0.7f);
                tvEpaper.setAlpha(0.7f);
                tvSettings.setAlpha(0.7f);

                if (!(getSupportFragmentManager().findFragmentById(R.id.fragContainer) instanceof TopMenuFragment)) {
                    Fragment fragment = new TopMenuFragment();
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("title", "Home");
                    fragment.setArguments(bundle1);
                    loadFragment(fragment, "home");
                }

                List<EventModel> eventList = new ArrayList<>();
                eventList.add(new EventModel("Tab_name", "Home"));
                AppUtilCommon.INSTANCE.sendMoEngageProperty(mContext, "Bottom_navigation_bar", eventList);

                break;
            case R.id.tvWebStories:
                // KEY_SPLASH is cleared on every tab except Home.
                Constants.KEY_SPLASH = false;
                tvHome.setSelected(true);
                tvWebStories.setSelected(true);
                tvSaves.setSelected(true);
                tvEpaper.setSelected(true);
                tvSettings.setSelected(true);

                tvHome.setAlpha(0.7f);
                tvWebStories.setAlpha(1f);
                tvSaves.setAlpha(0.7f);
                tvEpaper.setAlpha(0.7f);
                tvSettings.setAlpha(0.7f);
                // Web stories need the network; offline, the tab is highlighted but the current
                // screen stays.
                if (AppUtil.isNetworkAvailable(mContext)) {
                    if (!(getSupportFragmentManager().findFragmentById(R.id.fragContainer) instanceof WebStoriesFragment)) {
                        loadFragment(new WebStoriesFragment(), "webStories");
                    }
                } else {
                    Toast.makeText(HomeActivity.this, "" + getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
                }


                List<EventModel> eventList2 = new ArrayList<>();
                eventList2.add(new EventModel("Tab_name", "Webstories"));
                AppUtilCommon.INSTANCE.sendMoEngageProperty(mContext, "Bottom_navigation_bar", eventList2);

                break;
            case R.id.tvSaves:
                sendScreensGAFirebase(mContext, "Your Saves", null, null);
                Constants.KEY_SPLASH = false;
                tvHome.setSelected(true);
                tvWebStories.setSelected(true);
                tvSaves.setSelected(true);
                tvEpaper.setSelected(true);
                tvSettings.setSelected(true);

                tvHome.setAlpha(0.7f);
                tvWebStories.setAlpha(0.7f);
                tvSaves.setAlpha(1f);
                tvEpaper.setAlpha(0.7f);
                tvSettings.setAlpha(0.7f);
                if (!(getSupportFragmentManager().findFragmentById(R.id.fragContainer) instanceof SavedFragment)) {
                    loadFragment(new SavedFragment(), "saved");
                }

                List<EventModel> eventList3 = new ArrayList<>();
                eventList3.add(new EventModel("Tab_name", "Bookmark"));
                AppUtilCommon.INSTANCE.sendMoEngageProperty(mContext, "Bottom_navigation_bar", eventList3);
                break;
            case R.id.tvEpaper:
                Constants.KEY_SPLASH = false;
                // E-paper runs in a separate library rather than the container, so tab
                // highlighting is untouched; offline, the method returns before the analytics
                // event is sent.
                if (!AppUtil.isNetworkAvailable(mContext)) {
                    Toast.makeText(mContext, "" + getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();
                    return;
                } else {
                    try {
                        sendScreensGAFirebase(mContext, "E-Paper", null, null);
                        // The library is initialized on each tap with this class and started with
                        // an empty user identity; any failure is logged and shown as a toast, and
                        // the tab event is still sent afterwards.
                        ReadwhereLibrary.getInstance().initialize(mContext, "com.example.epaper.android", HomeActivity.class);
                        UserIdentity identity = new UserIdentity("", "");

                        ReadwhereLibrary.getInstance().start(identity);
                    } catch (Exception e) {
                        Log.e("HomeActivity", "E-paper could not be opened", e);
                        Toast.makeText(mContext, "Unable to open e-paper", Toast.LENGTH_LONG).show();
                    }
                }
                List<EventModel> eventList4 = new ArrayList<>();
                eventList4.add(new EventModel("Tab_name", "Epaper"));
                AppUtilCommon.INSTANCE.sendMoEngageProperty(mContext, "Bottom_navigation_bar", eventList4);
                break;
            case R.id.tvSettings:
                sendScreensGAFirebase(mContext, "Sections", null, null);
                Constants.KEY_SPLASH = false;

                tvHome.setSelected(true);
                tvWebStories.setSelected(true);
                tvSaves.setSelected(true);
                tvEpaper.setSelected(true);
                tvSettings.setSelected(true);

                tvHome.setAlpha(0.7f);
                tvWebStories.setAlpha(0.7f);
                tvSaves.setAlpha(0.7f);
                tvEpaper.setAlpha(0.7f);
                tvSettings.setAlpha(1f);

                if (!(getSupportFragmentManager().findFragmentById(R.id.fragContainer) instanceof MenuFragment))
                    loadFragment(new MenuFragment(), "setting");

                List<EventModel> eventList5 = new ArrayList<>();
                eventList5.add(new EventModel("Tab_name", "Sections"));
                AppUtilCommon.INSTANCE.sendMoEngageProperty(mContext, "Bottom_navigation_bar", eventList5);
                break;
        }
    }

    /**
     * Skipped offline, leaving the home screen on the stored menu. On success the menu is stored
     * three ways: as JSON in preferences, as Realm rows replacing the old ones, and as single
     * config values in preferences; the version check then decides what happens next. A failed
     * call or a response without a body changes nothing.
     */
    private void getMenu() {
        if (!AppUtil.isNetworkAvailable(mContext))
            return;
        ApiInterface apiInterface = retrofit.create(ApiInterface.class);
        apiInterface.getMenu().enqueue(new Callback<MenuRoot>() {
            @Override
            public void onResponse(Call<MenuRoot> call, Response<MenuRoot> response) {
                if (response.isSuccessful() && response.body() != null) {
                    menuRoot = response.body();
                    try {
                        if (menuRoot != null) {
                            String menuJson = new Gson().toJson(menuRoot);
                            SharedPrefManager.write("menuJson", menuJson);
                        }
                        // The delete commits in its own transaction before the insert runs in the
                        // next, so every previously stored menu row is gone before the new one is
                        // written.
                        fRealm.executeTransaction(realm -> realm.delete(MenuRoot.class));
                        fRealm.executeTransaction(realm -> realm.insertOrUpdate(menuRoot));
                        // An exception from a missing config or detail section skips every later
                        // step, including the home refresh below.
                        SharedPrefManager.write("privacy_policy_url", menuRoot.getAppConfig().getPrivacyPolicyUrl());
                        SharedPrefManager.write("tc_url", menuRoot.getAppConfig().getTermsAndConditionUrl());
                        SharedPrefManager.write("force_update", menuRoot.getAppConfig().isForceUpdate());
                        SharedPrefManager.write("hpap_url", menuRoot.getAppConfig().getHpap());
                        SharedPrefManager.write("lpap_url", menuRoot.getAppConfig().getLpap());
                        SharedPrefManager.write("ap1_url", menuRoot.getAppConfig().getAp1());
                        SharedPrefManager.write("ap2_url", menuRoot.getAppConfig().getAp2());
                        SharedPrefManager.write("web_header_key", menuRoot.getAppConfig().getWvAccessKey());
                        // The related URL is the resolved base API, a slash, then the relative API
                        // path, e.g. base "B" and relative "related/{id}" give "B/related/{id}".
                        SharedPrefManager.write("related_url", AppUtil.getBaseApi(menuRoot, menuRoot.getDetail().getRelated().getBaseAPI()) + "/" + menuRoot.getDetail().getRelated().getRelativeAPI());

                        // installed version code compared with the one from the server config
                        if (2023072111 < menuRoot.getAppConfig().getVersioncode()) {
                            if (menuRoot.getAppConfig().isForceUpdate()) {
                                showForceUpdateDialog();
                            } else {
                                showUpdateDialog();
                                getMenuFromDB();
                            }
                        } else {
                            getMenuFromDB();
                            getAdsFeed(menuRoot.getAppConfig().getAdsAndroid());
                        }

                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void onFailure(Call<MenuRoot> call, Throwable t) {
            }
        });
    }

    /**
     * Fetches the ad feed from the URL given in the menu config, saves it through
     * ShowAd.saveAdsFeed, then re-runs getMenuFromDB so home is handed the menu again after the
     * ads are stored. Failures and empty bodies are ignored.
     */
    private void getAdsFeed(String url) {
        ApiInterface apiInterface1 = retrofit.create(ApiInterface.class);
        apiInterface1.getAdsFeed(url).enqueue(new Callback<AdsItemHome>() {
            @Override
            public void onResponse(Call<AdsItemHome> call, Response<AdsItemHome> response) {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        ShowAd.saveAdsFeed(response.body());
                        getMenuFromDB();
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(Call<AdsItemHome> call, Throwable t) {
            }
        });
    }

    /**
     * Replaces the subtitle with a screen title and hides the "updated" label; showHomeSubtitle
     * restores the home form.
     */
    public void setSubHeader(String title) {
        tvUpdateTime.setText(title);
        tvUpdateText.setVisibility(View.GONE);
    }

    /**
     * Reloads menuRoot from Realm inside a transaction and returns the managed object, which stays
     * tied to fRealm and its thread. Link routing calls it several times per link, and each call
     * re-reads.
     */
    public MenuRoot getMenuRoot() {
        fRealm.beginTransaction();
        menuRoot = realmController.getMenu();
        fRealm.commitTransaction();
        return menuRoot;
    }

    /**
     * Same read, but returns a detached in-memory copy made by copyFromRealm, which does not track
     * later Realm changes.
     */
    public MenuRoot getMenuRootCopy() {
        fRealm.beginTransaction();
        menuRoot = realmController.getMenu();
        fRealm.commitTransaction();
        return fRealm.copyFromRealm(menuRoot);
    }


    @Override
    public void onBackPressed() {
        // The static resume flag is set on every back press before any branch. The footer is
        // forced visible first, since a detail screen may have hidden it. The home tab fragment
        // asks to exit, other tab fragments return to Home through its tab handler, and any other
        // screen falls back to normal back navigation, which pops the stack.
        BaseFragment.RESUME_FROM_ACTIVITY_AND_BACK = true;
        try {
            Fragment currentfragment = getSupportFragmentManager().findFragmentById(R.id.fragContainer);
            footerLayout.setVisibility(View.VISIBLE);
            if (currentfragment instanceof TopMenuFragment || currentfragment instanceof SavedFragment || currentfragment instanceof EpaperFragment || currentfragment instanceof MenuFragment) {
                if (currentfragment instanceof TopMenuFragment)
                    showExitDialog();
                else
                    tvHome.performClick();
            } else {
                super.onBackPressed();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Reads the stored menu and, when one exists, schedules a hand-off to the "home" fragment one
     * second later on the main thread. The delayed task reads the menuRoot field when it runs, so
     * a value assigned within that second is the one delivered; if no fragment is tagged "home"
     * then, the exception is swallowed. With no stored menu nothing is scheduled.
     */
    private void getMenuFromDB() {
        try {
            fRealm.beginTransaction();
            menuRoot = realmController.getMenu();
            if (menuRoot != null) {
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    try {

                        TopMenuFragment topMenuFragment = (TopMenuFragment) (getSupportFragmentManager().findFragmentByTag("home"));

                        topMenuFragment.getData(menuRoot);
                    } catch (Exception e) {
                    }
                }, 1000);
            }
            fRealm.commitTransaction();
        } catch (Exception e) {
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Drops everything the superclass saved, fragment state included, so a recreated activity
        // restores no fragments and onCreate rebuilds the home screen.
        outState.clear();
    }

    /**
     * Extracts a post id from the launch URI with progressively looser rules, moving on only while
     * the candidate is not 6 to 9 characters and numeric: the last path segment, the text after
     * the final slash of the whole URI, AppUtil.idAfterLastDash, and finally the last run of 6 to
     * 9 digits anywhere in the URI. The result, valid or not, goes with the full URI to
     * deepLinkAndDynamicLinkHandling.
     */
    private void getDeepLink() {
        try {
            Intent appLinkIntent = getIntent();
            if (appLinkIntent.getData() != null) {
                Uri appLinkUri = appLinkIntent.getData();
                if (appLinkUri != null) {
                    String appLinkData = "";
                    try {
                        appLinkData = appLinkUri.getLastPathSegment();

                        // This step splits the raw string, so any query text stays attached to the
                        // last piece, unlike getLastPathSegment.
                        if (!(appLinkData.length() > 5 && appLinkData.length() < 10) || !AppUtil.isNumeric(appLinkData)) {
                            String[] segments = appLinkUri.toString().split("/");
                            appLinkData = segments[segments.length - 1];
                        }
                        if (!(appLinkData.length() > 5 && appLinkData.length() < 10) || !AppUtil.isNumeric(appLinkData)) {
                            appLinkData = AppUtil.idAfterLastDash(appLinkUri.toString());
                        }

                        if (!(appLinkData.length() > 5 && appLinkData.length() < 10) || !AppUtil.isNumeric(appLinkData)) {
                            // Example: "/story/55/12345678/amp" skips "55" and keeps "12345678";
                            // when several runs qualify, the last one wins because each match
                            // overwrites the previous. If none qualify, the earlier candidate is
                            // kept, and any exception in these steps still passes the current
                            // candidate on.
                            Pattern p = Pattern.compile("\\d+");
                            Matcher m = p.matcher(appLinkUri.toString());
                            while (m.find()) {
                                if ((m.group().length() > 5 && m.group().length() < 10)) {
                                    appLinkData = m.group();
                                }
                            }
                        }


                    } catch (Exception e) {
                    }
                    deepLinkAndDynamicLinkHandling(appLinkData, appLinkUri.toString());
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Resolves a dynamic link from the launch intent asynchronously; the listeners are bound to
     * this activity, so results arrive only while it is active. A null result means the intent
     * carried no such link. For a link, the campaign parameters are logged as two analytics
     * events, then the same four-step id extraction as getDeepLink runs on the resolved link.
     */
    private void getDynamicLink() {
        FirebaseDynamicLinks.getInstance().getDynamicLink(getIntent()).addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
            @Override
            public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                if (pendingDynamicLinkData != null) {
                    try {
                        Uri deepLink = pendingDynamicLinkData.getLink();
                        if (deepLink != null) {
                            try {
                                // Each value is the parameter's first value, or null when the
                                // parameter is absent.
                                String utmSource = deepLink.getQueryParameter("utm_source");
                                String utmCampaign = deepLink.getQueryParameter("utm_campaign");
                                String utmMedium = deepLink.getQueryParameter("utm_medium");

                                Bundle bundle = new Bundle();
                                bundle.putString("source", utmSource);
                                bundle.putString("medium", utmMedium);
                                bundle.putString("campaign", utmCampaign);

                                // Missing campaign parameters go into the bundle as null; both
                                // events carry the same three values.
                                FirebaseAnalytics.getInstance(HomeActivity.this).logEvent("campaign_details", bundle);
                                FirebaseAnalytics.getInstance(HomeActivity.this).logEvent(FirebaseAnalytics.Event.APP_OPEN, bundle);
                            } catch (Exception e) {
                            }
                            String appLinkData = "";
                            try {

                                appLinkData = deepLink.getLastPathSegment();

                                if (!(appLinkData.length() > 5 && appLinkData.length() < 10) || !AppUtil.isNumeric(appLinkData)) {
                                    String[] segments = deepLink.toString().split("/");
                                    appLinkData = segments[segments.length - 1];
                                }

                                if (!(appLinkData.length() > 5 && appLinkData.length() < 10) || !AppUtil.isNumeric(appLinkData)) {
                                    appLinkData = AppUtil.idAfterLastDash(deepLink.toString());
                                }

                                if (!(appLinkData.length() > 5 && appLinkData.length() < 10) || !AppUtil.isNumeric(appLinkData)) {
                                    Pattern p = Pattern.compile("\\d+");
                                    Matcher m = p.matcher(deepLink.toString());
                                    while (m.find()) {
                                        if ((m.group().length() > 5 && m.group().length() < 10)) {
                                            appLinkData = m.group();
                                        }
                                    }
                                }


                            } catch (Exception e) {
                            }
                            deepLinkAndDynamicLinkHandling(appLinkData, deepLink.toString());
                        }
                    } catch (Exception e) {
                    }
                }
            }
        }).addOnFailureListener(this, new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
            }
        });
    }

    /**
     * Offline, only a toast is shown. A valid post id (6 to 9 characters, numeric) is looked up on
     * the server to learn its post type, which picks the screen. Without one, the full link is
     * routed by prefix: web stories, section or paged section fronts matched against the top menu,
     * other main-site pages in the web view, and e-paper links to the e-paper library; other hosts
     * are ignored.
     */
    private void deepLinkAndDynamicLinkHandling(String appLinkData, String appLinkLink) {
        if (AppUtil.isNetworkAvailable(mContext)) {
            if (null != appLinkData && (appLinkData.length() > 5 && appLinkData.length() < 10) && AppUtil.isNumeric(appLinkData)) {
                // The request URL is the photo detail endpoint from the stored menu with every
                // {...} placeholder replaced by the id, e.g. relative API "post/{id}" and id
                // "12345678" give "<base>/post/12345678". getMenuRoot is called three times here,
                // each reloading from Realm.
                RetrofitClientInstance.getRetrofitInstance().create(ApiInterface.class).getSinglePost((AppUtil.getBaseApi(getMenuRoot(), getMenuRoot().getDetail().getPhoto().getBaseAPI()) + "/" + getMenuRoot().getDetail().getPhoto().getRelativeAPI()).replaceAll("\\{.*?\\}", appLinkData)).enqueue(new Callback<SinglePostRoot>() {
                    @Override
                    public void onResponse(Call<SinglePostRoot> call, Response<SinglePostRoot> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            SinglePostRoot singlePostRoot = response.body();
                            // Only the first list item's type is used; an empty list, a blank type
                            // or a type outside the cases opens nothing.
                            if (singlePostRoot.getList() != null && !singlePostRoot.getList().isEmpty()
                                    && singlePostRoot.getList().get(0).getPosttype() != null && !singlePostRoot.getList().get(0).getPosttype().equalsIgnoreCase("")) {
                                Fragment fragment = null;
                                Bundle bundle = new Bundle();

                                switch (singlePostRoot.getList().get(0).getPosttype().toLowerCase()) {
                                    case "post":
                                    case "article": {
                                        fragment = new ArticleDetailFragment();
                                        bundle.putString("post_id", appLinkData);
                                        bundle.putString("post_type", singlePostRoot.getList().get(0).getPosttype().toLowerCase());
                                        bundle.putString("KEY_GA_SOURCE", "Dynamic article");
                                        bundle.putString("KEY_GA_SECTION", "Dynamic article");
                                        fragment.setArguments(bundle);
                                        loadFragment(fragment, null);
                                        break;
                                    }
                                    case "photo":
                                    case "picture-gallery":
                                        fragment = new PhotoDetailFragment();
                                        bundle.putString("post_id", appLinkData);
                                        bundle.putString("post_type", "photo");
                                        bundle.putString("KEY_GA_SOURCE", "Dynamic article");
                                        bundle.putString("KEY_GA_SECTION", "Dynamic article");
                                        fragment.setArguments(bundle);
                                        loadFragment(fragment, null);
                                        break;

                                    case "videos":
                                    case "video":
                                        fragment = new PhotoDetailFragment();
                                        bundle.putString("post_id", appLinkData);
                                        // Video screens receive the server's type in lower case
                                        // ("video" or "videos"), while photo screens always get
                                        // "photo".
                                        bundle.putString("post_type", singlePostRoot.getList().get(0).getPosttype().toLowerCase());
                                        bundle.putString("KEY_GA_SOURCE", "Dynamic article");
                                        bundle.putString("KEY_GA_SECTION", "Dynamic article");
                                        fragment.setArguments(bundle);
                                        loadFragment(fragment, null);
                                        break;

                                    case "podcast":
                                    case "audio":
                                        Intent mIntent = new Intent(HomeActivity.this, MyPodcast.class);
                                        mIntent.putExtra("id", appLinkData);
                                        mIntent.putExtra("from", "Dynamic article");
                                        mIntent.putExtra("source","Dynamic article");
                                        startActivity(mIntent);
                                        break;

                                }


                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<SinglePostRoot> call, Throwable t) {
                    }
                });
            } else {
                // app link for a section front page
                if (null != appLinkLink && appLinkLink.startsWith("https://www.news.example/")) {
                    // Exactly the web-stories root, compared case-insensitively, opens the tab
                    // fragment unless it is already showing; any deeper web-stories link opens
                    // that story in WebStoriesActivity.
                    if (appLinkLink.startsWith("https://www.news.example/web-stories/")) {
                        if (appLinkLink.equalsIgnoreCase("https://www.news.example/web-stories/")) {
                            if (!(getSupportFragmentManager().findFragmentById(R.id.fragContainer) instanceof WebStoriesFragment))
                                loadFragment(new WebStoriesFragment(), "webStories");
                        } else {
                            Intent mIntent = new Intent(getApplicationContext(), WebStoriesActivity.class);
                            mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            mIntent.putExtra("WebStoriesUrl", appLinkLink);
                            startActivity(mIntent);
                        }
                    } else {
                        // A section front is the site root, one path segment and a trailing slash.
                        // The segment is matched case-insensitively against top menu keys; a match
                        // opens that section's listing and sets appLinkLastPath to "found",
                        // otherwise the page opens in the web view.
                        if (checkingSectionUrl(appLinkLink)) { // only section front page
                            // For the path "/india/", splitting on "/" gives "" and "india", so
                            // index 1 is the section key.
                            String appLinkLastPath = Uri.parse(appLinkLink).getPath().split("/")[1];
                            if (null != appLinkLastPath) {
                                for (int i = 0; i < menuRoot.getTopMenu().size(); i++) {
                                    if (null != menuRoot.getTopMenu().get(i).getKey() && menuRoot.getTopMenu().get(i).getKey().equalsIgnoreCase(appLinkLastPath)) {
                                        // The listing URL joins the resolved base API and the
                                        // listing path directly, with no slash added. The loop
                                        // reads the menuRoot field, which onCreate's getMenuFromDB
                                        // fills from storage before the links are read.
                                        String articleUrl = AppUtil.getBaseApi(getMenuRoot(), menuRoot.getTopMenu().get(i).getBaseAPI()) + menuRoot.getTopMenu().get(i).getListing();
                                        Bundle bundle = new Bundle();
                                        bundle.putString("title", menuRoot.getTopMenu().get(i).getName());
                                        bundle.putString("url", articleUrl);
                                        bundle.putString("from", "Menu");
                                        bundle.putBoolean("header", true);
                                        bundle.putString("KEY_GA_KEY", menuRoot.getTopMenu().get(i).getKey());
                                        ArticleListFragment articleListFragment = new ArticleListFragment();
                                        articleListFragment.setArguments(bundle);
                                        loadFragment(articleListFragment, null);
                                        appLinkLastPath = "found";
                                    }
                                }
                                // With no matching key, the link opens in the in-app web view with
                                // the "webview=true" marker appended once.
                                if (!appLinkLastPath.equalsIgnoreCase("") && !appLinkLastPath.equalsIgnoreCase("found")) {
                                    appLinkLink = withWebviewMarker(appLinkLink);
                                    Fragment fragment = new WebviewFragment();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("url", appLinkLink);
                                    bundle.putString("cat", "");
                                    fragment.setArguments(bundle);
                                    loadFragment(fragment, null);
                                }
                            }
                        } else {
                            // Paged links such as "/india/page/2" take their section key from the
                            // first segment too, and the page number is not passed on to the
                            // listing.
                            if (appLinkLink.contains("/page/")) {
                                String appLinkLastPath = Uri.parse(appLinkLink).getPath().split("/")[1];
                                if (null != appLinkLastPath) {
                                    for (int i = 0; i < menuRoot.getTopMenu().size(); i++) {
                                        if (null != menuRoot.getTopMenu().get(i).getKey() && menuRoot.getTopMenu().get(i).getKey().equalsIgnoreCase(appLinkLastPath)) {
                                            String articleUrl = AppUtil.getBaseApi(getMenuRoot(), menuRoot.getTopMenu().get(i).getBaseAPI()) + menuRoot.getTopMenu().get(i).getListing();
                                            Bundle bundle = new Bundle();
                                            bundle.putString("title", menuRoot.getTopMenu().get(i).getName());
                                            bundle.putString("url", articleUrl);
                                            bundle.putString("from", "Menu");
                                            bundle.putBoolean("header", true);
                                            bundle.putString("KEY_GA_KEY", menuRoot.getTopMenu().get(i).getKey());
                                            ArticleListFragment articleListFragment = new ArticleListFragment();
                                            articleListFragment.setArguments(bundle);
                                            loadFragment(articleListFragment, null);
                                            appLinkLastPath = "found";
                                        }
                                    }
                                    if (!appLinkLastPath.equalsIgnoreCase("") && !appLinkLastPath.equalsIgnoreCase("found")) {
                                        appLinkLink = withWebviewMarker(appLinkLink);
                                        Fragment fragment = new WebviewFragment();
                                        Bundle bundle = new Bundle();
                                        bundle.putString("url", appLinkLink);
                                        bundle.putString("cat", "");
                                        fragment.setArguments(bundle);
                                        loadFragment(fragment, null);

                                    }
                                }
                            } else {
                                // Any other main-site link opens in the web view with the marker.
                                appLinkLink = withWebviewMarker(appLinkLink);
                                Fragment fragment = new WebviewFragment();
                                Bundle bundle = new Bundle();
                                bundle.putString("url", appLinkLink);
                                bundle.putString("cat", "");
                                fragment.setArguments(bundle);
                                loadFragment(fragment, null);
                            }
                        }
                    }
                } else if (null != appLinkLink && appLinkLink.startsWith("https://epaper.news.example/")) {
                    // E-paper links start the library the same way the tab does, additionally
                    // calling settings(true) before start.
                    try {
                        sendScreensGAFirebase(HomeActivity.this, "E-Paper", null, null);
                        ReadwhereLibrary.getInstance().initialize(HomeActivity.this, "com.example.epaper.android", HomeActivity.class);

                        ReadwhereLibrary.getInstance().settings(true);
                        UserIdentity identity = new UserIdentity("", "");

                        ReadwhereLibrary.getInstance().start(identity);
                    } catch (Exception e) {
                        Log.e("HomeActivity", "E-paper could not be opened", e);
                        Toast.makeText(mContext, "Unable to open e-paper", Toast.LENGTH_LONG).show();
                    }
                }
            }
        } else {
            Toast.makeText(mContext, "" + getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * matches() requires the whole link to fit, so query strings, extra segments or a missing
     * trailing slash all fail; e.g. a site link ending "/india/" matches while ones ending
     * "/india" or "/india/story" do not.
     */
    private boolean checkingSectionUrl(String link) {
        String regex = "https:\\/\\/www\\.news\\.example\\/([^\\/]+)\\/";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(link);
        return matcher.matches();
    }

}
