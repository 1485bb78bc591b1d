/*
 * Checks a title's detail screen: for a paid title, its latest issue, edition, plans, previous
 * issues, expandable description, preview in the viewer and the link to all of its issues; for a
 * free title, its Read action and subscribing to the title, which then is kept in
 * SubscriptionStore.
 */
package app.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.wl.paidlib.EpaperTestCase;
import android.wl.paidlib.activity.AllIssuesActivity;
import android.wl.paidlib.activity.TitleDescriptionActivity;

import app.epaper.helper.SubscriptionStore;
import com.android.viewerlib.Viewerlib;

import org.junit.Test;

public class TitleDescriptionViewTest extends EpaperTestCase {

    @Test
    public void aPaidTitleShowsItsPlansAndPreviousIssuesAndPreviewsInTheViewer() {
        TitleDescriptionActivity title = openTitle(openHome(), "Norvito Business Times");

        assertTrue(texts(title).containsAll(java.util.List.of("17 Dec 2026", "National edition", "Preview",
                "Single Issue INR 10.00", "3 months\nINR 249.0", "12 months\nINR 849.0", "16 Dec 2026", "28 Nov 2026")));
        withText(title, "Read more").performClick();
        // The description toggles, so its link then reads Read less.
        assertTrue(texts(title).contains("Read less"));

        withText(title, "Preview").performClick();
        // The preview opens the latest issue, 100206, with a preview marker after its id and type.
        assertEquals("100206:pdf:preview", Viewerlib.getInstance().opened.get(Viewerlib.getInstance().opened.size() - 1));

        withText(title, "See more").performClick();
        // See more passes the title id 1002 to the all-issues screen.
        assertEquals("1002", open(title, AllIssuesActivity.class).getIntent().getStringExtra("title_id"));
    }

    @Test
    public void aFreeTitleReadsAndSubscribesToItsTopic() {
        TitleDescriptionActivity title = openTitle(openHome(), "Norvito Daily");
        assertTrue(texts(title).contains("Read"));

        withText(title, "Subscribe").performClick();

        // The button turns to Unsubscribe once subscribing succeeds, and the first stored
        // subscription is product 1001.
        waitFor(() -> texts(title).contains("Unsubscribe"));
        assertEquals("1001", SubscriptionStore.getAllSubscriptions(title).get(0).getProductId());
    }
}
