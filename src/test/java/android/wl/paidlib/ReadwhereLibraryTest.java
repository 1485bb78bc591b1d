/*
 * Drives the library's start against the test servers and checks how the config fetched for a
 * client package is used: the collection and viewer settings it sets, the home's issue grid and
 * action bar, the message shown for a package the server refuses, and that a title still opens
 * after such a refusal. Each test begins with the config cleared, as EpaperTestCase.start does.
 */
package android.wl.paidlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.wl.paidlib.activity.ConfigActivity;
import android.wl.paidlib.activity.TitleDescriptionActivity;
import android.wl.paidlib.user.UserIdentity;

import androidx.appcompat.app.AppCompatActivity;

import app.epaper.IssueGridFragment;
import com.android.viewerlib.Viewerlib;
import config.AppConfig;

import org.junit.Test;

public class ReadwhereLibraryTest extends EpaperTestCase {

    @Test
    public void startOpensTheCollectionHomeWithTheConfigOfTheClientPackage() {
        ConfigActivity home = openHome();

        assertEquals("news", AppConfig.getInstance().getCollection());
        assertEquals("Norvito E-paper", Viewerlib.getInstance().settings.get("AppName"));
        assertTrue(home.getSupportFragmentManager().getFragments().get(0) instanceof IssueGridFragment);
        assertNotNull(home.getSupportActionBar());
        assertTrue(texts(home).containsAll(java.util.List.of("Norvito Business Times", "Tech Monthly", "The Long River")));
    }

    @Test
    public void aConfigTheServerRefusesReachesOnConfigFailed() {
        // The unknown package goes straight to start rather than through openHome, because the
        // cover grid that openHome waits for never appears here.
        ConfigActivity home = open(start("com.example.unknown", new UserIdentity("", "")), ConfigActivity.class);

        waitFor(() -> texts(home).contains("E-paper is not available now. Please try later."));
    }

    @Test
    public void aTitleOpensWithoutTheConfigTheServerRefuses() {
        ConfigActivity home = openHome();
        // Re-initializing with a refused package after the home is shown; the title detail is then
        // expected to open with its progress view gone rather than left showing.
        ReadwhereLibrary.getInstance().initialize(home, "com.example.unknown", AppCompatActivity.class);

        TitleDescriptionActivity title = openTitle(home, "Norvito Daily");
        assertEquals(View.GONE, title.findViewById(R.id.epaper_progress).getVisibility());
    }
}
