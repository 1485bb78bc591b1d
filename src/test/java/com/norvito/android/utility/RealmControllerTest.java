/*
 * Tests RealmController, which each test gets from the Robolectric application. They check that
 * bookmark state and read state are independent, and that clearing read markers leaves bookmarks
 * in place. They also check that removal matches by id alone, that bookmark copies outlive
 * removal, and that saving the same id twice keeps one bookmark.
 */
package com.norvito.android.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.norvito.android.model.Item;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Realm files live as long as the test JVM, so each test uses ids of its own. */
@RunWith(RobolectricTestRunner.class)
public class RealmControllerTest {

    /**
     * Builds an Item through Gson from a JSON literal; the headline is spliced in as is, so it
     * must hold no double quote or backslash.
     */
    private static Item item(int id, String headline) {
        return new Gson().fromJson("{\"id\":" + id + ",\"headline\":\"" + headline + "\"}", Item.class);
    }

    /**
     * Counts matches by id rather than taking the list size, because bookmarks saved by other
     * tests share the same store.
     */
    private static int count(List<Item> items, int id) {
        int count = 0;
        for (Item item : items) {
            if (item.getId() == id) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void bookmarksAndReadMarkersAreKeptInSeparateFiles() {
        RealmController controller = RealmController.with(RuntimeEnvironment.getApplication());
        Item item = item(9101, "First");

        controller.saveBookmark(item);
        assertTrue(controller.isBookmarked(item));
        assertFalse(controller.isRead(item));

        controller.markItemRead(item);
        assertTrue(controller.isRead(item));
        // Clearing read markers must leave the bookmark untouched, as the next asserts check.
        controller.markAllItemUnread();
        assertFalse(controller.isRead(item));
        assertTrue(controller.isBookmarked(item));

        List<Item> copies = controller.getBookmarksCopy();
        assertEquals(1, count(copies, 9101));
        // Removal matches by id: an item with headline "Other" still removes the "First" bookmark
        // of 9101.
        controller.removeBookmark(item(9101, "Other"));
        assertFalse(controller.isBookmarked(item));
        // The copies are detached: they outlive the stored bookmark.
        for (Item copy : copies) {
            if (copy.getId() == 9101) {
                assertTrue(copy.isValid());
                assertEquals("First", copy.getHeadline());
            }
        }
    }

    @Test
    public void savingAnItemAgainReplacesItsBookmark() {
        RealmController controller = RealmController.with(RuntimeEnvironment.getApplication());
        controller.saveBookmark(item(9102, "Old"));
        controller.saveBookmark(item(9102, "New"));

        List<Item> copies = controller.getBookmarksCopy();
        // One entry, not two, shows the second save replaced the first rather than adding to it.
        assertEquals(1, count(copies, 9102));
        for (Item copy : copies) {
            if (copy.getId() == 9102) {
                assertEquals("New", copy.getHeadline());
            }
        }
        // Removes the bookmark again, leaving id 9102 unbookmarked in the shared store.
        controller.removeBookmark(item(9102, "New"));
        assertFalse(controller.isBookmarked(item(9102, "New")));
    }
}
