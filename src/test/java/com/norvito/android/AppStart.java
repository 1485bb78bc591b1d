package com.norvito.android;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.norvito.android.activity.HomeActivity;
import com.norvito.android.utility.RealmController;
import com.norvito.android.utility.SharedPrefManager;

import io.realm.Realm;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Starts the app as a user does, from its launcher activity, against the stand-in servers, and
 * runs the main looper while the app's requests and tasks finish. Used by the tests and the start.
 */
public final class AppStart {

    private AppStart() {
    }

    /**
     * Launches the app and returns the HomeActivity that the splash opens after its 2 s. Offline,
     * the device reports no active network.
     */
    public static HomeActivity launch(boolean online) throws Exception {
        standin.StandInServers.start();
        androidCallbacks();
        // Robolectric's MediaPlayer plays nothing it is not told of: every source is taken as the
        // 30-second tone that the news feed stand-in serves for an episode.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(30000, 0));
        Context context = RuntimeEnvironment.getApplication();
        freshInstall(context);
        if (!online) {
            shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        }
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull("no launcher activity", launcher);
        Activity splash = Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("the splash opened nothing", next);
        assertTrue(splash.isFinishing());
        return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(HomeActivity.class), next).setup().get();
    }

    /**
     * Robolectric gives each test a new application but keeps the JVM, so what the app keeps in
     * statics for the life of its process (the preferences it opened, the in-memory Realm files
     * and their controller) is dropped here, as a new install would have none of it.
     */
    private static void freshInstall(Context context) throws ReflectiveOperationException {
        clear(SharedPrefManager.class, "mSharedPref");
        clear(RealmController.class, "instance");
        Field files = Realm.class.getDeclaredField("FILES");
        files.setAccessible(true);
        ((Map<?, ?>) files.get(null)).clear();
        SharedPrefManager.init(context);
    }

    /** Empties a static field, as a new process would have it. */
    public static void clear(Class<?> type, String name) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    /**
     * Retrofit delivers its callbacks on Android's main thread only when the VM is Dalvik; under
     * Robolectric the JVM is not, so its platform is chosen here as it is on a device.
     */
    private static void androidCallbacks() throws ClassNotFoundException {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, AppStart.class.getClassLoader());
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /** Runs the main looper, its clock going on, until the condition holds (600 rounds at most). */
    public static void waitFor(BooleanSupplier condition) {
        for (int round = 0; !condition.getAsBoolean(); round++) {
            if (round == 600) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The fragments of the manager and, below each, those of its child manager (a tab's pages). */
    public static List<Fragment> fragments(FragmentManager manager) {
        List<Fragment> all = new ArrayList<>();
        for (Fragment fragment : manager.getFragments()) {
            all.add(fragment);
            all.addAll(fragments(fragment.getChildFragmentManager()));
        }
        return all;
    }

    /** The texts of the shown text views under a view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    /** Taps the list row (the RecyclerView's child) that shows this text. */
    public static void tapItem(Activity activity, String text) {
        View row = android.wl.paidlib.EpaperTestCase.withText(activity, text);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
    }

    /** The first shown text view with that text under a view, or null. */
    public static TextView find(View view, String text) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void collect(View view, List<String> texts) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
