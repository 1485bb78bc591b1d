/*
 * Checks what reaches Viewerlib from the read, download and clips actions for a signed-in session:
 * the home's Read button on an epub title, the download and read items of an issue card's menu,
 * and the detail's More clips. The viewer's lists opened, downloads and clips are read back
 * through last, and the session key and banner id must match what the app holds.
 */
package app.epaper.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.wl.paidlib.EpaperTestCase;
import android.wl.paidlib.R;
import android.wl.paidlib.activity.AllIssuesActivity;
import android.wl.paidlib.activity.ConfigActivity;
import android.wl.paidlib.activity.TitleDescriptionActivity;

import androidx.appcompat.widget.Toolbar;

import app.model.LoginPrefs;
import com.android.viewerlib.Viewerlib;
import com.android.viewerlib.clips.ClipsActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ViewerHelperTest extends EpaperTestCase {

    static String last(List<String> calls) {
        return calls.get(calls.size() - 1);
    }

    @Test
    public void readDownloadAndClipsReachTheViewerWithTheIssueAndItsType() {
        Activity host = signIn();
        ConfigActivity home = open(host, ConfigActivity.class);
        waitFor(() -> texts(home).contains("The Long River"));
        Viewerlib viewer = Viewerlib.getInstance();

        ((View) withText(home, "The Long River").getParent()).findViewById(R.id.readButton).performClick();
        assertEquals("100802:epub", last(viewer.opened));
        // The viewer receives the session key kept by signIn and the banner id from the client's
        // config settings.
        assertEquals(LoginPrefs.getUserData(host), viewer.getSession());
        assertEquals("qwerty", viewer.settings.get("EpaperBannerAdsId"));

        Intent intent = new Intent().putExtra("title_id", "1007").putExtra("title_name", "City Tales");
        AllIssuesActivity issues = Robolectric.buildActivity(AllIssuesActivity.class, intent).setup().get();
        waitFor(() -> texts(issues).contains("City Tales 2026-10-01"));
        Toolbar card = ((View) withText(issues, "City Tales 2026-10-01").getParent()).findViewById(R.id.toolbar);
        card.getMenu().performIdentifierAction(R.id.card_download, 0);
        // The download entry is separated by "|": issue id 100702, type "book" for this epub
        // title, a flag, then the card's name; the fields after it are not checked.
        assertTrue(last(viewer.downloads).startsWith("100702|book|true|City Tales 2026-10-01|"));
        card.getMenu().performIdentifierAction(R.id.card_read, 0);
        // Read from the same card opens that issue as epub.
        assertEquals("100702:epub", last(viewer.opened));

        TitleDescriptionActivity title = openTitle(home, "City Tales");
        withText(title, "More clips").performClick();
        open(title, ClipsActivity.class);
        // More clips starts ClipsActivity with issue 100702, the same issue as the card.
        assertEquals("100702", last(viewer.clips));
    }
}
