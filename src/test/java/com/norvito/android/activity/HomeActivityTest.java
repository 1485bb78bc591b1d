/*
 * Launches the app through AppStart, online or offline, and checks the home screen that
 * HomeActivity builds. The expected menu is read from menu.json in the servers' data directory, so
 * tab titles, section count and splash settings are compared against that file rather than against
 * hard-coded copies. Each test uses waitFor on a screen condition before asserting, because the
 * menu sync and the ads feed arrive through the main looper after launch returns.
 */
package com.norvito.android.activity;

import static com.norvito.android.AppStart.texts;
import static com.norvito.android.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.wl.paidlib.activity.ConfigActivity;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norvito.android.AppStart;
import com.norvito.android.R;
import com.norvito.android.fragment.MenuFragment;
import com.norvito.android.fragment.SavedFragment;
import com.norvito.android.fragment.TopMenuFragment;
import com.norvito.android.fragment.WebStoriesFragment;
import com.norvito.android.model.menu.MenuRoot;
import com.norvito.android.utility.SharedPrefManager;
import com.norvito.android.utility.ShowAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** N1 and N2: the start from the launcher, the menu sync, the bottom tabs, and a start offline. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private static JsonObject menu() throws Exception {
        // The path is resolved under the servers' data directory, and the bytes are decoded as
        // UTF-8 so non-Latin tab names compare equal to what the app shows.
        File file = new File(standin.StandInServers.DIR, "data/news/menu.json");
        return JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static List<String> tabTexts(HomeActivity home) {
        TabLayout tabs = home.findViewById(R.id.tabs);
        List<String> names = new ArrayList<>();
        // The null check lets this be polled before the tab layout exists: it returns an empty
        // list until then.
        for (int i = 0; tabs != null && i < tabs.getTabCount(); i++) {
            names.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        return names;
    }

    @Test
    public void startSyncsTheMenuAndBuildsTheHomeTabsFromIt() throws Exception {
        HomeActivity home = AppStart.launch(true);
        JsonObject menu = menu();
        List<String> expected = new ArrayList<>();
        // A fixed first title comes before the menu's TopMenu entries, so the expected list is
        // that title followed by each entry's name in file order.
        expected.add("मुख्य समाचार");
        for (JsonElement entry : menu.getAsJsonArray("TopMenu")) {
            expected.add(entry.getAsJsonObject().get("name").getAsString());
        }
        // Waiting for both the tab titles and the ad code for ("home", 3) means the menu sync and
        // the ads feed have both arrived before anything is asserted.
        waitFor(() -> tabTexts(home).equals(expected) && !ShowAd.getAdCode("home", 3).isEmpty());

        assertTrue(home.getCurrentFragment() instanceof TopMenuFragment);
        assertTrue(texts(home.findViewById(R.id.tabs)).contains("LIVE"));
        MenuRoot stored = home.getMenuRoot();
        // Only the number of sections is compared, not their contents.
        assertEquals(menu.getAsJsonArray("Sections").size(), stored.getSections().size());
        JsonObject config = menu.getAsJsonObject("Splashscreen");
        assertEquals(config.get("privacypolicy").getAsString(), SharedPrefManager.read("privacy_policy_url", ""));
        assertEquals(config.get("termscondition").getAsString(), SharedPrefManager.read("tc_url", ""));
        assertEquals(config.get("hpap").getAsString(), SharedPrefManager.read("hpap_url", ""));
        assertEquals(config.get("wvAccessKey").getAsString(), SharedPrefManager.read("web_header_key", ""));
        // Unlike the four values above, this one is not a Splashscreen field, so it is checked
        // against a literal URL.
        assertEquals("https://feeds.newsapp.example/app-feed-2018/js/live/v2.0.1/related/{id}/", SharedPrefManager.read("related_url", ""));
        assertTrue(SharedPrefManager.read("menuJson", "").contains("\"TopMenu\""));
        // The version matches the installed one, so no update dialog and the ads feed is kept.
        assertEquals("/2101/app/home_sticky", ShowAd.getAdCode("home", 3));
        assertEquals("/2101/app/section_top", ShowAd.getAdCode("sports", 0));
    }

    @Test
    public void eachBottomTabOpensItsScreen() throws Exception {
        HomeActivity home = AppStart.launch(true);
        // More than one tab means the menu has arrived and added its TopMenu tabs after the fixed
        // first one.
        waitFor(() -> tabTexts(home).size() > 1);

        home.tvWebStories.performClick();
        assertTrue(home.getCurrentFragment() instanceof WebStoriesFragment);
        // The web stories list loads after the click, so the test waits until the story title is
        // shown.
        waitFor(() -> texts(home.getCurrentFragment().getView()).contains("Five hill stations for the summer"));

        home.tvSaves.performClick();
        assertTrue(home.getCurrentFragment() instanceof SavedFragment);

        home.tvSettings.performClick();
        assertTrue(home.getCurrentFragment() instanceof MenuFragment);
        waitFor(() -> texts(home.getCurrentFragment().getView()).contains("States"));

        // The e-paper tab swaps no fragment: it starts ConfigActivity, which the shadow records as
        // the next started activity.
        home.tvEpaper.performClick();
        Intent epaper = shadowOf(home).getNextStartedActivity();
        assertNotNull(epaper);
        assertEquals(ConfigActivity.class.getName(), epaper.getComponent().getClassName());

        home.tvHome.performClick();
        assertTrue(home.getCurrentFragment() instanceof TopMenuFragment);
        // The home tab's fragment carries the tag "home".
        assertEquals("home", home.getCurrentFragment().getTag());
    }

    @Test
    public void startWithoutNetworkShowsTheOfflineToastAndFetchesNothing() throws Exception {
        HomeActivity home = AppStart.launch(false);
        // A condition that is already true runs no rounds, so waitFor only drains the main looper
        // once and runs what the start has queued.
        waitFor(() -> true);

        assertEquals(home.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
        assertTrue(home.getCurrentFragment() instanceof TopMenuFragment);
        // Offline nothing is fetched, so the stored menu JSON stays at the read default "" and no
        // MenuRoot is built.
        assertEquals("", SharedPrefManager.read("menuJson", ""));
        assertNull(home.getMenuRoot());
    }
}
