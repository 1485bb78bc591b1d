/*
 * Walks the e-paper screens reached from the home and a title's detail: all issues with paging and
 * a month filter, a previous issue's volume, the shelf tabs and options, sign-in, search and last
 * read. Most tests reach a screen by clicking and then building the started activity through open,
 * and use waitFor to run the main looper until server replies arrive. Where an issue reaches the
 * viewer, the last entry of Viewerlib's opened list is compared with an "id:type" string.
 */
package android.wl.paidlib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.wl.paidlib.EpaperTestCase;
import android.wl.paidlib.R;
import android.wl.paidlib.user.UserIdentity;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import app.epaper.helper.AllIssuesPresenter;
import app.model.LoginPrefs;
import app.shelf.ComicShelfFragment;
import com.android.viewerlib.Viewerlib;
import config.DatePickerFragment;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class EpaperScreensTest extends EpaperTestCase {

    /**
     * Waits until the item is in the toolbar menu before performing it, since
     * performIdentifierAction on an absent id does nothing and the later open would then fail for
     * want of a started screen.
     */
    static void tapToolbar(Activity screen, int id) {
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        waitFor(() -> toolbar.getMenu().findItem(id) != null);
        toolbar.getMenu().performIdentifierAction(id, 0);
    }

    @Test
    public void allIssuesPageUntilTheServerHasNoMoreAndNarrowToAMonth() {
        TitleDescriptionActivity title = openTitle(openHome(), "Norvito Daily");
        withText(title, "See more").performClick();
        AllIssuesActivity issues = open(title, AllIssuesActivity.class);
        GridView grid = issues.findViewById(R.id.epaper_grid);

        // Each pass scrolls the grid to its last cell so that reaching the end can load the next
        // page; the loop ends once six issues are shown and the oldest, 28 Nov 2026, is among
        // them.
        waitFor(() -> {
            grid.setSelection(grid.getCount() - 1);
            return grid.getCount() == 6 && texts(issues).contains("28 Nov 2026");
        });

        withText(issues, "Issues of a month").performClick();
        waitFor(() -> issues.getSupportFragmentManager().findFragmentByTag("date") != null);
        ((DatePickerFragment) issues.getSupportFragmentManager().findFragmentByTag("date")).onDateSet(null, 2026, 10, 5);
        // The date set above passes month 10, which is November under the zero-based months of
        // DatePickerDialog's listener; the narrowed grid holds three issues, among them 30 Nov
        // 2026.
        waitFor(() -> grid.getCount() == 3);
        assertTrue(texts(issues).contains("30 Nov 2026"));
    }

    @Test
    public void noMoreIssuesFromTheServerEndsThePaging() {
        start(CLIENT_PACKAGE, new UserIdentity("", ""));
        Intent intent = new Intent().putExtra("title_id", "1001");
        // The presenter is built directly on an all-issues screen for title 1001 so that its page
        // number can be set by hand.
        AllIssuesPresenter presenter = new AllIssuesPresenter(Robolectric.buildActivity(AllIssuesActivity.class, intent).setup().get());
        assertTrue(presenter.isMorePagesAvailable());

        // Jumping to page 3 makes the next request ask past the issues the server has, and
        // isMorePagesAvailable must turn false once that reply comes back.
        presenter.pageNumber = 3;
        presenter.requestIssues("1001", 0, 0);

        waitFor(() -> !presenter.isMorePagesAvailable());
    }

    @Test
    public void aPreviousIssueOpensItsVolumeWithItsShelfStatus() {
        // signIn returns the host, from which the home that start opened is built, so the volume
        // sees a signed-in session.
        TitleDescriptionActivity title = openTitle(open(signIn(), ConfigActivity.class), "Norvito Business Times");
        ((View) withText(title, "16 Dec 2026").getParent().getParent()).performClick();
        // The date text sits two levels below the clickable card; the volume opened for that issue
        // must show its title, its date and the Preview action.
        VolumeActivity volume = open(title, VolumeActivity.class);

        waitFor(() -> texts(volume).contains("Preview"));
        assertTrue(texts(volume).containsAll(java.util.List.of("Norvito Business Times", "16 Dec 2026")));
    }

    @Test
    public void theShelfShowsEachTypesTitlesWhenItsTabIsShownAndOpensTheirIssues() {
        ConfigActivity home = open(signIn(), ConfigActivity.class);
        tapToolbar(home, R.id.action_shelf);
        ShelfActivity shelf = open(home, ShelfActivity.class);
        waitFor(() -> texts(shelf).contains("Norvito Daily"));

        ((ViewPager) shelf.findViewById(R.id.epaper_pager)).setCurrentItem(1);
        // Page 1 is the second tab; its titles load only once that tab is shown, hence the wait.
        waitFor(() -> texts(shelf).contains("Weekend Living"));
        ((View) withText(shelf, "Weekend Living 2026-12-12").getParent().getParent()).performClick();

        // The weekend card opens issue 100305 in the viewer as a pdf.
        assertEquals("100305:pdf", Viewerlib.getInstance().opened.get(Viewerlib.getInstance().opened.size() - 1));
    }

    @Test
    public void aShelfTitlesOptionsArchiveIt() {
        ConfigActivity home = open(signIn(), ConfigActivity.class);
        tapToolbar(home, R.id.action_shelf);
        ShelfActivity shelf = open(home, ShelfActivity.class);
        waitFor(() -> texts(shelf).contains("Norvito Daily"));
        // The options toolbar belongs to the daily title's shelf row, found through the parent of
        // its text view.
        Toolbar options = ((View) withText(shelf, "Norvito Daily").getParent()).findViewById(R.id.toolbarShelfOptions);
        assertTrue(options.isShown());

        options.getMenu().performIdentifierAction(R.id.shelf_archive_title, 0);
        // Archiving is confirmed by a toast after the server replies, and the title is then gone
        // from the shelf.
        waitFor(() -> "Successfully archived".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(texts(shelf).contains("Norvito Daily"));
    }

    @Test
    public void theComicShelfLoadsAgainInANewProcess() throws Exception {
        open(signIn(), ConfigActivity.class);
        // Built directly rather than through open, so that its controller can recreate it later.
        ActivityController<ShelfActivity> shelf = Robolectric.buildActivity(ShelfActivity.class).setup();
        ((ViewPager) shelf.get().findViewById(R.id.epaper_pager)).setCurrentItem(2);
        // Page 2 is the comics tab, served by ComicShelfFragment.
        waitFor(() -> texts(shelf.get()).contains("Tinkle Town"));

        // A new process has none of the fragment's statics, and the pager restores it without newInstance.
        ComicShelfFragment.loaded = false;
        // With the loaded flag reset and the static context and titles cleared, the recreated tab
        // has to fetch the comics again; the second wait passes only if that fetch succeeds.
        com.norvito.android.AppStart.clear(ComicShelfFragment.class, "context");
        com.norvito.android.AppStart.clear(ComicShelfFragment.class, "titles");
        shelf.recreate();
        waitFor(() -> texts(shelf.get()).contains("Tinkle Town"));
    }

    @Test
    public void signInKeepsTheSessionKey() {
        // Add to cart without a session starts sign-in.
        TitleDescriptionActivity title = openTitle(openHome(), "Tech Monthly");
        withText(title, "Add to cart").performClick();
        LoginActivity login = open(title, LoginActivity.class);

        // No session key is stored before signing in.
        assertNull(LoginPrefs.getUserData(login));
        // The server refuses a session without an address: the screen says so and stays.
        login.findViewById(R.id.epaper_sign_in).performClick();
        waitFor(() -> "Unable to sign in. Please try later.".equals(ShadowToast.getTextOfLatestToast()));
        // The refused attempt shows its toast and leaves the screen open for another try.
        assertFalse(login.isFinishing());
        ((EditText) login.findViewById(R.id.epaper_email)).setText("reader@example.com");
        login.findViewById(R.id.epaper_sign_in).performClick();

        waitFor(login::isFinishing);
        // Once the key is stored the screen finishes; the kept key is 32 characters long.
        assertEquals(32, LoginPrefs.getUserData(login).length());
    }

    @Test
    public void searchListsTheMatchingTitlesOrSaysThereAreNoneAndClosesToTheCovers() {
        ConfigActivity home = openHome();
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        waitFor(() -> toolbar.getMenu().findItem(R.id.action_search) != null);
        MenuItem item = toolbar.getMenu().findItem(R.id.action_search);
        // Expanding the action view shows the SearchView; setQuery with submit set to true sends
        // the query at once.
        item.expandActionView();
        SearchView search = (SearchView) item.getActionView();

        search.setQuery("times", true);
        ListView results = home.findViewById(R.id.epaper_list);
        // The query "times" matches one title, product 1002.
        waitFor(() -> results.getCount() == 1);
        // A click on the row's cvLastRead view opens the title detail, which carries the product
        // in its productObj extra.
        results.getChildAt(0).findViewById(R.id.cvLastRead).performClick();
        assertEquals("1002", ((app.model.Product) open(home, TitleDescriptionActivity.class).getIntent()
                .getSerializableExtra("productObj")).getProductId());

        search.setQuery("zzz", true);
        waitFor(() -> texts(home).contains("No titles found"));
        // With no match, the list is hidden and the empty message shown; collapsing the search
        // brings the cover grid back.
        assertFalse(results.isShown());
        item.collapseActionView();
        assertFalse(texts(home).contains("No titles found"));
        assertTrue(texts(home).contains("Norvito Daily"));
    }

    @Test
    public void lastReadListsTheViewersIssuesWhichOpenAndDelete() {
        // Clearing the viewer's stored documents first leaves the last-read list with only the
        // issue read here, so deleting it empties the list.
        Viewerlib.getInstance().deleteViewerData(ids(Viewerlib.getInstance()));
        ConfigActivity home = openHome();
        ((View) withText(home, "Weekend Living").getParent()).findViewById(R.id.readButton).performClick();
        tapToolbar(home, R.id.action_last_read);
        LastReadActivity lastRead = open(home, LastReadActivity.class);
        // The issue read from the home's Read button is listed by its id as "Issue 100305".
        assertTrue(texts(lastRead).contains("Issue 100305"));

        ((View) withText(lastRead, "Issue 100305").getParent().getParent()).performClick();
        // Opening it from the list reaches the viewer again with the same id and type.
        assertEquals("100305:pdf", Viewerlib.getInstance().opened.get(Viewerlib.getInstance().opened.size() - 1));
        ListView list = lastRead.findViewById(R.id.epaper_list);
        ((Toolbar) list.getChildAt(0).findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.lastread_delete, 0);

        // Delete in the row's own menu removes the document from the viewer, so the empty message
        // shows and its id is no longer listed.
        assertTrue(texts(lastRead).contains("No issues read yet"));
        assertFalse(ids(Viewerlib.getInstance()).contains("100305"));
    }

    /**
     * Collects the ids of the viewer's stored documents through get_VID, used to clear them before
     * the test and to check the deletion after it.
     */
    static ArrayList<String> ids(Viewerlib viewer) {
        ArrayList<String> ids = new ArrayList<>();
        viewer.getDocuments().forEach(document -> ids.add(document.get_VID()));
        return ids;
    }
}
