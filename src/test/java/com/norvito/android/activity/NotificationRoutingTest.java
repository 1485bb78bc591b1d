/*
 * Checks how notification taps reach HomeActivity. open builds a new HomeActivity with a "from"
 * extra and its companion extras, as a notification's intent carries them, and the first tests
 * check which fragment or activity each "from" value leads to. tap hands a push payload to the
 * MoEngage push helper's tap handler. It reduces the single HomeActivity intent that the handler
 * starts to a "from, post_type or URL, post_id" string. The last test sends the save and share
 * broadcasts and checks the bookmark and the share chooser.
 */
package com.norvito.android.activity;

import static com.norvito.android.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Switch;
import android.wl.paidlib.activity.ConfigActivity;

import com.google.gson.Gson;
import com.moengage.pushbase.MoEPushHelper;
import com.moengage.pushbase.model.action.NavigationAction;
import com.norvito.android.AppStart;
import com.norvito.android.R;
import com.norvito.android.fragment.ArticleDetailFragment;
import com.norvito.android.fragment.PhotoDetailFragment;
import com.norvito.android.fragment.SavedFragment;
import com.norvito.android.fragment.TopicsFragment;
import com.norvito.android.fragment.WebviewFragment;
import com.norvito.android.fragment.audio.view.MyPodcast;
import com.norvito.android.model.Item;
import com.norvito.android.utility.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** N16: notification taps routed by HomeActivity and the push listener; the save and share receiver. */
@RunWith(RobolectricTestRunner.class)
public class NotificationRoutingTest {

    /** HomeActivity started as a notification starts it, with a "from" extra and the extras that follow. */
    private static HomeActivity open(HomeActivity from, String... extras) {
        Intent intent = new Intent(from, HomeActivity.class);
        // Extras come as key, value pairs, so callers must pass an even number of strings.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
    }

    /** A tap on a push with that payload: what the HomeActivity it starts is given. */
    private static String tap(HomeActivity home, Bundle payload) {
        MoEPushHelper.getInstance().handleNotificationTap(home, payload);
        Intent started = shadowOf(home).getNextStartedActivity();
        // The first started intent has already been taken, so any further one means the tap opened
        // two screens.
        assertNull("a second screen started", shadowOf(home).getNextStartedActivity());
        assertEquals(HomeActivity.class.getName(), started.getComponent().getClassName());
        Bundle extras = started.getExtras();
        // The middle field is post_type when present, else the web view URL, else empty, and
        // post_id defaults to empty. A Saved_Tab payload that has neither gives "saved_tab"
        // followed by two spaces.
        return extras.getString("from") + " " + extras.getString("post_type", extras.getString("notification_webview_url", "")) + " " + extras.getString("post_id", "");
    }

    private static Bundle payload(String key, String value) {
        Bundle payload = new Bundle();
        payload.putString(key, value);
        return payload;
    }

    @Test
    public void eachFromValueOpensItsScreen() throws Exception {
        HomeActivity first = AppStart.launch(true);
        waitFor(() -> first.getMenuRoot() != null);

        // saved_tab, customize_tab_section and epaper_tab need no other extra; epaper_tab starts
        // ConfigActivity rather than showing a fragment.
        assertTrue(open(first, "from", "saved_tab").getCurrentFragment() instanceof SavedFragment);
        assertTrue(open(first, "from", "customize_tab_section").getCurrentFragment() instanceof TopicsFragment);
        assertEquals(ConfigActivity.class.getName(), shadowOf(open(first, "from", "epaper_tab")).getNextStartedActivity().getComponent().getClassName());
        HomeActivity web = open(first, "from", "webview", "notification_webview_url", "https://www.news.example/about-us/");
        assertTrue(web.getCurrentFragment() instanceof WebviewFragment);
        // The web view URL gets webview=true appended, as link routing does.
        assertEquals("https://www.news.example/about-us/?webview=true", web.getCurrentFragment().getArguments().getString("url"));

        HomeActivity photo = open(first, "from", "notification_type", "post_type", "photo", "post_id", "1000113");
        assertTrue(photo.getCurrentFragment() instanceof PhotoDetailFragment);
        assertEquals("photo", photo.getCurrentFragment().getArguments().getString("post_type"));
        // video_promotion reaches the detail screen as post_type "video"; photo is passed on
        // unchanged.
        HomeActivity video = open(first, "from", "notification_type", "post_type", "video_promotion", "post_id", "1000114");
        assertTrue(video.getCurrentFragment() instanceof PhotoDetailFragment);
        assertEquals("video", video.getCurrentFragment().getArguments().getString("post_type"));
        // A podcast id starts MyPodcast as an activity rather than pushing a fragment.
        Intent podcast = shadowOf(open(first, "from", "notification_type", "post_type", "podcast", "post_id", "1000201")).getNextStartedActivity();
        assertEquals(MyPodcast.class.getName(), podcast.getComponent().getClassName());
        assertEquals("1000201", podcast.getStringExtra("id"));
        // post_promotion opens the article detail screen with the given id.
        HomeActivity article = open(first, "from", "notification_type", "post_type", "post_promotion", "post_id", "1000109");
        assertTrue(article.getCurrentFragment() instanceof ArticleDetailFragment);
        assertEquals("1000109", article.getCurrentFragment().getArguments().getString("post_id"));
        // An id outside 6 to 9 digits opens nothing over the home tab.
        assertEquals(1, open(first, "from", "notification_type", "post_type", "article", "post_id", "10001").getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void aVideoOpenedBeforeTheMenuIsKeptShowsItsScreen() throws Exception {
        // Offline, the first launch never syncs the menu, so the video notification is opened
        // while no MenuRoot is stored.
        HomeActivity first = AppStart.launch(false);

        HomeActivity video = open(first, "from", "notification_type", "post_type", "video_promotion", "post_id", "1000114");
        // Draining the looper once runs the queued routing, and the video's detail screen still
        // comes up without a menu.
        waitFor(() -> true);
        assertTrue(video.getCurrentFragment() instanceof PhotoDetailFragment);
    }

    @Test
    public void aPushFollowsTheNotificationSettingAndEachTapFormIsRouted() throws Exception {
        HomeActivity home = AppStart.launch(true);
        waitFor(() -> home.getMenuRoot() != null);
        // Before the switch is touched, handlePush returns true for an empty payload.
        assertTrue(MoEPushHelper.getInstance().handlePush(home, new Bundle()));
        home.tvSettings.performClick();
        // In the settings screen, the settings entry opens the view that holds the notifications
        // switch.
        home.findViewById(R.id.settings).performClick();
        Switch notifications = home.findViewById(R.id.switchOnOff);
        // The switch is marked pressed before the clicks. Each performClick then toggles it, first
        // off and then on again, and handlePush follows it: false while off, true once back on.
        notifications.setPressed(true);
        notifications.performClick();
        assertFalse(MoEPushHelper.getInstance().handlePush(home, new Bundle()));
        notifications.performClick();
        assertTrue(MoEPushHelper.getInstance().handlePush(home, new Bundle()));

        // Redirection_screen Saved_Tab maps to from "saved_tab" with no type or id.
        assertEquals("saved_tab  ", tap(home, payload("Redirection_screen", "Saved_Tab")));
        Bundle typed = payload("post_type", "video");
        typed.putString("post_id", "1000114");
        assertEquals("notification_type video 1000114", tap(home, typed));
        // For a gcm_webUrl payload, the type follows the path's first segment and the id its
        // trailing digits. Here photos gives photo, audio gives audio and a section gives article,
        // and a URL with no id takes the webview form.
        assertEquals("notification_type photo 1000113", tap(home, payload("gcm_webUrl", "https://www.news.example/photos/in-pictures-the-spring-flower-show-1000113/")));
        assertEquals("notification_type audio 1000201", tap(home, payload("gcm_webUrl", "https://www.news.example/audio/morning-brief/1000201")));
        assertEquals("notification_type article 1000109", tap(home, payload("gcm_webUrl", "https://www.news.example/sports/home-side-wins-1000109")));
        assertEquals("webview https://www.news.example/about-us/ ", tap(home, payload("gcm_webUrl", "https://www.news.example/about-us/")));
        Bundle action = new Bundle();
        // A navigation action carries post_id and post_type in its key-value map, and those are
        // what the started intent gets.
        action.putSerializable("moe_navAction", new NavigationAction("https://www.news.example/sports/home-side-wins-1000109/", Map.of("post_id", "1000109", "post_type", "article")));
        assertEquals("notification_type article 1000109", tap(home, action));

        // The intent a tap starts opens the post.
        MoEPushHelper.getInstance().handleNotificationTap(home, payload("gcm_webUrl", "https://www.news.example/sports/home-side-wins-1000109/"));
        // Building an activity from the started intent runs the whole route, ending on the article
        // detail screen for post 1000109.
        HomeActivity opened = Robolectric.buildActivity(HomeActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertTrue(opened.getCurrentFragment() instanceof ArticleDetailFragment);
        assertEquals("1000109", opened.getCurrentFragment().getArguments().getString("post_id"));
    }

    @Test
    public void theReceiverSavesAndSharesAnArticle() throws Exception {
        HomeActivity home = AppStart.launch(true);
        // The Item is built from JSON with only id, headline and postUrl set.
        Item item = new Gson().fromJson("{\"id\":1000109,\"headline\":\"Home side wins the series\",\"postUrl\":\"https://www.newsportal.example/sports/home-side-wins-1000109/\"}", Item.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("article", item);

        // The broadcast is limited to the app's own package and carries the article inside a
        // nested Bundle under "bundle".
        home.sendBroadcast(new Intent(Constants.ACTION_SAVE).setPackage(home.getPackageName()).putExtra("bundle", bundle));
        // The receiver runs on the main looper, so the looper is drained before the bookmark is
        // checked.
        waitFor(() -> true);
        assertTrue(home.realmController.isBookmarked(item));

        home.sendBroadcast(new Intent(Constants.ACTION_SHARE).setPackage(home.getPackageName()).putExtra("bundle", bundle));
        waitFor(() -> true);
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // startsWith allows text after the article URL in the shared message.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("https://www.newsportal.example/sports/home-side-wins-1000109/"));
    }
}
