package android.wl.paidlib;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.wl.paidlib.activity.ConfigActivity;
import android.wl.paidlib.activity.TitleDescriptionActivity;
import android.wl.paidlib.user.UserIdentity;

import androidx.appcompat.app.AppCompatActivity;

import app.model.LoginPrefs;
import config.AppConfig;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Starts the e-paper library as the news app's E-paper tab does, on the stand-in servers, and
 * follows the screens it opens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class EpaperTestCase {

    public static final String CLIENT_PACKAGE = "com.example.epaper.android";

    @BeforeClass
    public static void startServers() throws Exception {
        standin.StandInServers.start();
    }

    /** ReadwhereLibrary.initialize/start from a host screen; returns the host. */
    public static Activity start(String clientPackage, UserIdentity identity) {
        try {
            // Each test is a new process, which has no config yet.
            com.norvito.android.AppStart.clear(AppConfig.class, "instance");
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ReadwhereLibrary.getInstance().initialize(host, clientPackage, AppCompatActivity.class);
        ReadwhereLibrary.getInstance().start(identity);
        return host;
    }

    /** The collection home that start opened, once its cover grid is shown. */
    public static ConfigActivity openHome() {
        Activity host = start(CLIENT_PACKAGE, new UserIdentity("", ""));
        ConfigActivity home = open(host, ConfigActivity.class);
        waitFor(() -> texts(home).contains("Norvito Daily"));
        return home;
    }

    /** ReadwhereLibrary.start with a sign-in identity, once the session key is kept; returns the host. */
    public static Activity signIn() {
        Activity host = start(CLIENT_PACKAGE, new UserIdentity("email", "reader@example.com"));
        waitFor(() -> LoginPrefs.getUserData(host) != null);
        return host;
    }

    /** Taps the cover of a title on the home and returns its detail once shown. */
    public static TitleDescriptionActivity openTitle(ConfigActivity home, String name) {
        waitFor(() -> texts(home).contains(name));
        ((View) withText(home, name).getParent()).performClick();
        TitleDescriptionActivity title = open(home, TitleDescriptionActivity.class);
        waitFor(() -> texts(title).contains("Previous issues"));
        return title;
    }

    /** Builds the activity of the given class that was started since, which there must be. */
    public static <T extends Activity> T open(Activity from, Class<T> type) {
        Intent intent;
        do {
            intent = shadowOf(from).getNextStartedActivity();
        } while (intent != null && !intent.getComponent().getClassName().equals(type.getName()));
        if (intent == null) {
            fail(type.getSimpleName() + " was not started");
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper until the condition holds while requests and tasks finish. */
    public static void waitFor(BooleanSupplier condition) {
        com.norvito.android.AppStart.waitFor(condition);
    }

    /** The texts of the shown text views of a screen. */
    public static List<String> texts(Activity activity) {
        return com.norvito.android.AppStart.texts(activity.getWindow().getDecorView());
    }

    /** The first shown view with this text. */
    public static View withText(Activity activity, String text) {
        View view = com.norvito.android.AppStart.find(activity.getWindow().getDecorView(), text);
        if (view == null) {
            fail("no view shows " + text + " in " + texts(activity));
        }
        return view;
    }
}
