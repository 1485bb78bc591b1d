/*
 * Sets up process-wide services when the app starts. attachBaseContext runs before onCreate and
 * prepares multidex, Realm's default configuration and the SharedPrefManager store. onCreate then
 * starts MoEngage, reports install or update once, sets the MoEngage unique id, and starts
 * comScore. It also registers the lifecycle handler, starts Facebook and Firebase, and applies the
 * stored night-mode choice. The static Firebase handle set here is what BaseActivity's event
 * helpers log through.
 */
package com.norvito.android;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import com.comscore.Analytics;
import com.comscore.PublisherConfiguration;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.norvito.android.moEngage.CustomPushMessageListener;
import com.norvito.android.utility.ApplicationLifecycleHandler;
import com.norvito.android.utility.RealmController;
import com.norvito.android.utility.SharedPrefManager;
import com.moengage.core.DataCenter;
import com.moengage.core.MoEngage;
import com.moengage.core.analytics.MoEAnalyticsHelper;
import com.moengage.core.config.LogConfig;
import com.moengage.core.config.NotificationConfig;
import com.moengage.core.model.AppStatus;
import com.moengage.pushbase.MoEPushHelper;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class NorvitoApp extends Application {

    /**
     * Stays null until onCreate reaches its assignment; BaseActivity's event helpers catch the
     * resulting exception, so events sent earlier are silently lost.
     */
    public static FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public void onCreate() {
        super.onCreate();
        // Comes first so the MoEngage calls that follow, install tracking, the push listener and
        // the unique id, run against an initialised default instance.
        MoEngage.initialiseDefaultInstance(
                new MoEngage.Builder(this, getString(R.string.moengage_app_id))
                        .setDataCenter(DataCenter.DATA_CENTER_3)
                        .configureNotificationMetaData(new NotificationConfig(R.drawable.notif_icon,R.drawable.ic_launcher,R.color.black_text,true,true,true))
                        .configureLogs(new LogConfig(5, false))
                        .build())
                ;
        this.trackInstallOrUpdate();
        MoEPushHelper.getInstance().registerMessageListener(new CustomPushMessageListener());
        //Setting unique id to moengage instance
        if (this.getApplicationContext() != null) {
            // ANDROID_ID is stable for a device and user (per signing key on newer Android), so
            // the same MoEngage id is sent on every launch until a factory reset.
            String uniqueID = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);
            MoEAnalyticsHelper.INSTANCE.setUniqueId(this.getApplicationContext(), uniqueID);
        }

        // Any failure in the comScore setup skips the rest of this block only, and startup carries
        // on.
        try {
            PublisherConfiguration myPublisherConfig = new PublisherConfiguration.Builder()
                    .publisherId("YOUR_COMSCORE_PUBLISHER_ID")
                    .build();
            Analytics.getConfiguration().setApplicationName("Newsreader Android");
            Analytics.getConfiguration().addClient(myPublisherConfig);
            // 5 minutes = 300 seconds
            Analytics.getConfiguration().setUsagePropertiesAutoUpdateInterval(300);
            Analytics.start(this.getApplicationContext());
        } catch (Exception e) {

        }

        // A single handler instance receives both activity lifecycle callbacks and component
        // callbacks such as configuration and memory events.
        ApplicationLifecycleHandler lifeCycleHandler = new ApplicationLifecycleHandler();
        registerActivityLifecycleCallbacks(lifeCycleHandler);
        registerComponentCallbacks(lifeCycleHandler);

        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        try {
            // Create a WebView once at startup; failures are ignored
            new WebView(getApplicationContext());
        } catch (Exception e) {

        }
        // Relies on SharedPrefManager having been initialised in attachBaseContext, which always
        // runs before onCreate.
        nightMode();

    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Must run here, before any class from a secondary dex file is loaded.
        MultiDex.install(base);
        //Realm Initialisation
        Realm.init(base);
        SharedPrefManager.init(base);
        // When a Realm model changes, schemaVersion must be raised and the step added to
        // RealmController.Migration, or opening an existing homeFeed file on upgraded installs
        // fails.
        RealmConfiguration realmConfiguration = new RealmConfiguration.Builder()
                .name("homeFeed.fRealm")
                .schemaVersion(5)
                .migration(new RealmController.Migration())
                .build();
        // Realm.getDefaultInstance() anywhere in the app now opens this named file with this
        // schema and migration.
        Realm.setDefaultConfiguration(realmConfiguration);
    }

    /**
     * A missing preference reads as false, giving MODE_NIGHT_NO; the chosen mode applies to all
     * AppCompat activities created afterwards.
     */
    public void nightMode(){
        try {
            if(SharedPrefManager.read("setting_night_mode",false)) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            }else{
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            }
        }catch(Exception e){
        }
    }

    /**
     * Sends the app status at most once per preference file. On a fresh install both flags read
     * false, so INSTALL is sent and both flags are set true; later launches skip the block. UPDATE
     * is chosen only when "existing" is already true while "has_sent_install" is still false, and
     * this method always sets the two together.
     */
    private void trackInstallOrUpdate() {
        AppStatus status = AppStatus.INSTALL;
        SharedPreferences storage = getSharedPreferences("indianExpressApp", MODE_PRIVATE);
        if (!storage.getBoolean("has_sent_install", false)) {
            boolean isExists = storage.getBoolean("existing", false);
            if (isExists) {
                status = AppStatus.UPDATE;
            }
            MoEAnalyticsHelper.INSTANCE.setAppStatus(this.getApplicationContext(), status);
            storage.edit().putBoolean("has_sent_install", true).apply();
            storage.edit().putBoolean("existing", true).apply();
        }
    }
}
