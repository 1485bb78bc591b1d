/*
 * Tests the podcast screens as the app opens them: PodcastHome from the Sections tab, AllShows,
 * AllshowsDetail with its paging, and the MyPodcast player. It also covers MediaPlayerService with
 * its notification, the top Podcasts tab, podcast notifications, and episode links in web views.
 * Screens are chained by tapping a view, taking the intent that was started and building the
 * target activity from it, so each screen gets the extras the app passed. Playback is checked
 * through the static MediaPlayerService.mediaPlayer, which the player screen and the service
 * share. The PlayerWithSpeed shadow, registered through @Config, keeps the playback speed so it
 * can be asserted.
 */
package com.norvito.android.fragment.audio.view;

import static com.norvito.android.AppStart.find;
import static com.norvito.android.AppStart.texts;
import static com.norvito.android.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.norvito.android.AppStart;
import com.norvito.android.R;
import com.norvito.android.activity.HomeActivity;
import com.norvito.android.fragment.audio.mediaplayer.MediaPlayerService;
import com.norvito.android.fragment.audio.sidemenu.PodcastHome;
import com.norvito.android.utility.ShareContent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.List;

/** N20: the podcast screens from where the program opens them, on the news feed stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PodcastsTest.PlayerWithSpeed.class)
public class PodcastsTest {

    /** Robolectric's MediaPlayer leaves the playback speed to native code, which answers null; a device keeps it. */
    @Implements(MediaPlayer.class)
    public static class PlayerWithSpeed extends ShadowMediaPlayer {
        /**
         * Starts as a new PlaybackParams, so getPlaybackParams returns a value even before any
         * speed is set. There is one per shadow, that is, one per MediaPlayer.
         */
        private PlaybackParams params = new PlaybackParams();

        /**
         * Replaces the native getter, so the value last given to setPlaybackParams is read back.
         */
        @Implementation
        protected PlaybackParams getPlaybackParams() {
            return params;
        }

        @Implementation
        protected void setPlaybackParams(PlaybackParams params) {
            // Stores the params as given. Only the reported value changes, not any simulated
            // playback.
            this.params = params;
        }
    }

    /**
     * Base of the episode audio URLs. playing appends the episode id and .wav to build the
     * expected data source.
     */
    private static final String AUDIO = "https://feeds.newsapp.example/audio/";

    /** Taps the view and starts the screen it opens, which must be of that type. */
    private static <T extends Activity> ActivityController<T> open(Activity from, View tap, Class<T> type) {
        // The started intent is taken from the source activity and checked for the expected class.
        // setup then brings the screen to resumed and visible.
        tap.performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup();
    }

    private static List<String> screen(Activity activity) {
        // Gathers every text under the decor view, covering the whole window rather than one
        // fragment.
        return texts(activity.getWindow().getDecorView());
    }

    /** Opens the row with that name in the Sections tab. */
    private static void sectionsRow(HomeActivity home, String name) {
        home.tvSettings.performClick();
        RecyclerView rows = home.findViewById(R.id.rvCategories);
        // The Sections tab's rvCategories list may not have an adapter yet, so the test waits for
        // one.
        waitFor(() -> rows.getAdapter() != null);
        // Scrolls one position at a time until a view showing the name is bound. The loop has no
        // bound of its own if the name never appears.
        for (int i = 0; find(rows, name) == null; i++) {
            rows.scrollToPosition(i);
            waitFor(() -> true);
        }
        find(rows, name).performClick();
    }

    /** The app started, PodcastHome opened from the Sections tab's audio row and loaded. */
    private static PodcastHome podcastHome() throws Exception {
        HomeActivity home = AppStart.launch(true);
        waitFor(() -> home.getMenuRoot() != null);
        sectionsRow(home, "Podcasts");
        // The Podcasts row starts PodcastHome as its own activity, which is built here from that
        // intent.
        Intent next = shadowOf(home).getNextStartedActivity();
        PodcastHome podcasts = Robolectric.buildActivity(PodcastHome.class, next).setup().get();
        // The screen counts as loaded once the Popular shows text is shown.
        waitFor(() -> screen(podcasts).contains("Popular shows"));
        return podcasts;
    }

    private static MediaPlayer player() {
        // The player is a static field on the service that MyPodcast and MediaPlayerService share,
        // so every test reads the same instance whichever side started it.
        return MediaPlayerService.mediaPlayer;
    }

    private static void playing(MyPodcast podcast, String title, String id) {
        // Playback starts asynchronously, so isPlaying is polled first. The data source is
        // compared through DataSource.toDataSource, the form the shadow records. While playing,
        // pause is visible and play is gone.
        waitFor(() -> player().isPlaying());
        assertEquals(DataSource.toDataSource(AUDIO + id + ".wav"), ((ShadowMediaPlayer) Shadow.extract(player())).getDataSource());
        assertTrue(screen(podcast).contains(title));
        assertEquals(View.VISIBLE, podcast.findViewById(R.id.pause).getVisibility());
        assertEquals(View.GONE, podcast.findViewById(R.id.play).getVisibility());
    }

    @Test
    public void podcastHomeShowsTheLatestTheRecentlyUpdatedAndThePopularShows() throws Exception {
        PodcastHome home = podcastHome();
        // The three latest episodes fill title1 to title3 in feed order.
        assertEquals("Morning Brief: the early monsoon", ((TextView) home.findViewById(R.id.title1)).getText().toString());
        assertEquals("Tech Talk: why tech shares rallied", ((TextView) home.findViewById(R.id.title2)).getText().toString());
        assertEquals("Morning Brief: safer railways", ((TextView) home.findViewById(R.id.title3)).getText().toString());
        // An episode date in another form than the feed's is shown as it came.
        assertEquals("2026-12-18", ShareContent.convertDate("2026-12-18"));
        RecyclerView recently = home.findViewById(R.id.layout_recently_recycler_view);
        // The recently updated list holds seventeen episodes, and a tap passes all of them to the
        // player as priorityList.
        assertEquals(17, recently.getAdapter().getItemCount());
        ViewGroup shows = home.findViewById(R.id.imageview_holder);
        assertEquals(3, shows.getChildCount());
        assertTrue(texts(shows).contains("The Long Read"));

        // A tap on the image at position 1 passes that position together with the whole list.
        recently.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.image).performClick();
        Intent episode = shadowOf(home).getNextStartedActivity();
        assertEquals(MyPodcast.class.getName(), episode.getComponent().getClassName());
        assertEquals(1, episode.getIntExtra("position", -1));
        assertEquals(17, ((List<?>) episode.getSerializableExtra("priorityList")).size());

        // Each show tile in imageview_holder holds a view whose id equals the tile's index, and
        // that view is clicked. The show then opens by its feed URL, which ends in the show's
        // slug.
        shows.getChildAt(1).findViewById(1).performClick();
        Intent show = shadowOf(home).getNextStartedActivity();
        assertEquals(AllshowsDetail.class.getName(), show.getComponent().getClassName());
        assertEquals("https://feeds.newsapp.example/app-feed-2018/js/live/v2.0.1/podcast/show/tech-talk/", show.getStringExtra("url"));

        home.findViewById(R.id.viewAllShows).performClick();
        assertEquals(AllShows.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void allShowsListsTheShowsWithTheirEpisodeCountsAndARowOpensTheShow() throws Exception {
        PodcastHome home = podcastHome();
        AllShows all = open(home, home.findViewById(R.id.viewAllShows), AllShows.class).get();
        // Four episodes is one show's count, and waiting for it shows the list has loaded.
        waitFor(() -> screen(all).contains("4 Episodes"));
        assertTrue(screen(all).containsAll(List.of("Morning Brief", "Tech Talk", "2 Episodes")));

        // findViewById returns the first list_item row, which is the Morning Brief show.
        AllshowsDetail show = open(all, all.findViewById(R.id.list_item), AllshowsDetail.class).get();
        waitFor(() -> screen(show).contains("Episode 4"));
        assertTrue(screen(show).containsAll(List.of("Morning Brief", "The news you need before work, every weekday.",
                "4 Episodes", "Morning Brief: the early monsoon")));
    }

    @Test
    public void aShowsEpisodesPageInAsTheListScrollsUntilAPageComesBackEmpty() throws Exception {
        PodcastHome home = podcastHome();
        ViewGroup shows = home.findViewById(R.id.imageview_holder);
        AllshowsDetail show = open(home, shows.getChildAt(2).findViewById(2), AllshowsDetail.class).get();
        // CategoryList stays null until the first page arrives, which then holds ten episodes.
        waitFor(() -> show.CategoryList != null);
        assertEquals(10, show.CategoryList.size());

        // Scrolling far past the end asks for the next page. This show has one more episode, so
        // the list grows to eleven.
        show.findViewById(R.id.recycler_view).scrollBy(0, 100000);
        waitFor(() -> show.CategoryList.size() == 11 && !show.loading);
        assertEquals("The Long Read: the long road home", show.CategoryList.get(10).getTitle());

        // Page 2 is empty: the loading row goes and the list stays as it is.
        show.findViewById(R.id.recycler_view).scrollBy(0, 100000);
        // counter reaches 2 once the empty page has been asked for. No null entry, the loading
        // row, may be left in the list.
        waitFor(() -> show.counter == 2 && !show.loading);
        assertEquals(11, show.CategoryList.size());
        assertFalse(show.CategoryList.contains(null));
    }

    @Test
    public void anEpisodePlaysItsAudioWithPlayPauseSeekSkipSpeedAndShare() throws Exception {
        PodcastHome home = podcastHome();
        AllshowsDetail show = open(home, ((ViewGroup) home.findViewById(R.id.imageview_holder)).getChildAt(0).findViewById(0), AllshowsDetail.class).get();
        waitFor(() -> show.CategoryList != null);
        MyPodcast podcast = open(show, show.findViewById(R.id.list_item), MyPodcast.class).get();
        playing(podcast, "Morning Brief: the early monsoon", "1000201");
        // 0:30 is the episode's thirty-second length as shown, the same length the completion
        // tests below idle through.
        assertTrue(screen(podcast).contains("0:30"));

        podcast.findViewById(R.id.pause).performClick();
        assertFalse(player().isPlaying());
        assertEquals(View.VISIBLE, podcast.findViewById(R.id.play).getVisibility());
        podcast.findViewById(R.id.play).performClick();
        assertTrue(player().isPlaying());

        SeekBar seek = podcast.findViewById(R.id.seekBar);
        // The seek listener is called directly with fromUser true, as a drag would do, and the
        // player must then be at 5000 ms.
        shadowOf(seek).getOnSeekBarChangeListener().onProgressChanged(seek, 5000, true);
        waitFor(() -> true);
        assertEquals(5000, player().getCurrentPosition());
        podcast.findViewById(R.id.forward_img).performClick();
        waitFor(() -> true);
        // Forward skips 15 seconds, so 5000 becomes 20000. Backward then brings it back to 5000.
        assertEquals(20000, player().getCurrentPosition());
        podcast.findViewById(R.id.backward_img).performClick();
        waitFor(() -> true);
        assertEquals(5000, player().getCurrentPosition());

        podcast.findViewById(R.id.speedControl).performClick();
        assertTrue(screen(podcast).containsAll(List.of("1x", "1.5x", "2x")));
        SeekBar speeds = podcast.findViewById(R.id.seekBar1);
        // Progress 2 on the speed bar picks the third option, 2x. The speed is applied when
        // tracking stops, the label updates and the panel closes.
        speeds.setProgress(2);
        shadowOf(speeds).getOnSeekBarChangeListener().onStopTrackingTouch(speeds);
        assertEquals(2f, player().getPlaybackParams().getSpeed(), 0f);
        assertEquals("2x", ((TextView) podcast.findViewById(R.id.speedControl)).getText().toString());
        assertEquals(View.GONE, podcast.findViewById(R.id.speedControlLayout).getVisibility());

        podcast.findViewById(R.id.share).performClick();
        // Share goes through a chooser, so the text is inside the wrapped EXTRA_INTENT. It starts
        // with the episode's page URL.
        Intent share = shadowOf(podcast).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(
                "https://www.newsportal.example/audio/morning-brief/morning-brief-the-early-monsoon-1000201/"));
    }

    @Test
    public void previousAndNextStayWithinTheListAndTheNextEpisodePlaysOnCompletion() throws Exception {
        PodcastHome home = podcastHome();
        // card_view1 opens the first of the three latest episodes, and previous and next stay
        // within those three.
        MyPodcast podcast = open(home, home.findViewById(R.id.card_view1), MyPodcast.class).get();
        playing(podcast, "Morning Brief: the early monsoon", "1000201");

        // Previous on the first episode stays on it.
        podcast.findViewById(R.id.previous).performClick();
        playing(podcast, "Morning Brief: the early monsoon", "1000201");
        // Advancing the main looper by 30 seconds lets the track end, and completion starts the
        // next episode.
        shadowOf(podcast.getMainLooper()).idleFor(Duration.ofSeconds(30));
        playing(podcast, "Tech Talk: why tech shares rallied", "1000205");
        podcast.findViewById(R.id.next).performClick();
        playing(podcast, "Morning Brief: safer railways", "1000202");
        // Next on the last of the three stays on it.
        podcast.findViewById(R.id.next).performClick();
        playing(podcast, "Morning Brief: safer railways", "1000202");

        // The last episode ends: playback stops there, ready to play again.
        shadowOf(podcast.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertFalse(player().isPlaying());
        assertEquals(View.VISIBLE, podcast.findViewById(R.id.play).getVisibility());
        assertTrue(screen(podcast).contains("Morning Brief: safer railways"));

        // After playback stopped at the end, previous still moves back from the last episode.
        podcast.findViewById(R.id.previous).performClick();
        playing(podcast, "Tech Talk: why tech shares rallied", "1000205");
    }

    @Test
    public void theServiceTakesPlaybackOverWhenThePlayerStopsAndItsNotificationPausesAndPlays() throws Exception {
        PodcastHome home = podcastHome();
        // The second title opens that episode directly, without the list screens in between.
        ActivityController<MyPodcast> screen = open(home, home.findViewById(R.id.title2), MyPodcast.class);
        MyPodcast podcast = screen.get();
        playing(podcast, "Tech Talk: why tech shares rallied", "1000205");

        // Paused, the screen hands nothing over.
        podcast.findViewById(R.id.pause).performClick();
        // Stopping the screen while paused starts no service.
        screen.pause().stop();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        screen.restart().resume();
        podcast.findViewById(R.id.play).performClick();
        screen.pause().stop();
        // Stopping it while playing starts MediaPlayerService with action_play, which hands
        // playback over.
        Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals("action_play", play.getAction());

        // The service is built from that intent and given start id 1. It posts a foreground
        // notification whose title is the show and whose text is the episode.
        ServiceController<MediaPlayerService> service = Robolectric.buildService(MediaPlayerService.class, play).create().startCommand(0, 1);
        Notification notification = shadowOf(service.get()).getLastForegroundNotification();
        assertEquals("Tech Talk", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Tech Talk: why tech shares rallied", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("Pause", notification.actions[0].title);
        assertTrue(player().isPlaying());

        // The action's PendingIntent is replayed into the service with a new start id, as a tap
        // would do. Pause stops the shared player, the screen shows play, and the action becomes
        // Play.
        service.withIntent(shadowOf(notification.actions[0].actionIntent).getSavedIntent()).startCommand(0, 2);
        assertFalse(player().isPlaying());
        assertEquals(View.VISIBLE, podcast.findViewById(R.id.play).getVisibility());
        notification = shadowOf(service.get()).getLastForegroundNotification();
        assertEquals("Play", notification.actions[0].title);

        service.withIntent(shadowOf(notification.actions[0].actionIntent).getSavedIntent()).startCommand(0, 3);
        assertTrue(player().isPlaying());
        assertEquals(View.VISIBLE, podcast.findViewById(R.id.pause).getVisibility());
    }

    @Test
    public void theTopAudioTabListsTheLatestEpisodesAndOpensThePlayer() throws Exception {
        HomeActivity home = AppStart.launch(true);
        TabLayout tabs = home.findViewById(R.id.tabs);
        // The tabs appear after launch, so the test waits until there are more than five before
        // looking for Podcasts.
        waitFor(() -> tabs.getTabCount() > 5);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if ("Podcasts".contentEquals(tabs.getTabAt(i).getText())) {
                tabs.getTabAt(i).select();
            }
        }
        waitFor(() -> find(home.getCurrentFragment().getView(), "Tech Talk: why tech shares rallied") != null);
        find(home.getCurrentFragment().getView(), "Tech Talk: why tech shares rallied").performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        // The top tab marks the player intent with a source of Top Nav.
        assertEquals("Top Nav", next.getStringExtra("source"));
        playing(Robolectric.buildActivity(MyPodcast.class, next).setup().get(), "Tech Talk: why tech shares rallied", "1000205");
    }

    @Test
    public void aNotificationOpensAnEpisodeByIdAndALinkInItsBodyOpensInThePodcastWebView() throws Exception {
        HomeActivity home = AppStart.launch(true);
        waitFor(() -> home.getMenuRoot() != null);
        // Imitates a podcast notification with from, post_type and post_id extras. A new
        // HomeActivity opened with it starts MyPodcast for that id.
        Intent notification = new Intent(home, HomeActivity.class).putExtra("from", "notification_type")
                .putExtra("post_type", "podcast").putExtra("post_id", "1000204");
        HomeActivity opened = Robolectric.buildActivity(HomeActivity.class, notification).setup().get();
        Intent next = shadowOf(opened).getNextStartedActivity();
        MyPodcast podcast = Robolectric.buildActivity(MyPodcast.class, next).setup().get();
        playing(podcast, "Morning Brief: welcome", "1000204");

        android.webkit.WebView body = podcast.findViewById(R.id.webview);
        // The episode body is loaded as HTML through loadDataWithBaseURL. Its link is overridden,
        // returning true, and opens in this package's WebView activity, not
        // android.webkit.WebView.
        assertTrue(shadowOf(body).getLastLoadDataWithBaseURL().data.contains("href=\"https://www.newsportal.example/audio/morning-brief/\""));
        assertTrue(shadowOf(body).getWebViewClient().shouldOverrideUrlLoading(body, "https://www.newsportal.example/audio/morning-brief/"));
        Intent link = shadowOf(podcast).getNextStartedActivity();
        WebView page = Robolectric.buildActivity(WebView.class, link).setup().get();
        android.webkit.WebView shown = page.findViewById(R.id.webview);
        assertEquals("https://www.newsportal.example/audio/morning-brief/", shadowOf(shown).getLastLoadedUrl());
    }

    @Test
    public void anEpisodeOpenedByIdBeforeTheMenuIsKeptClosesItsScreen() throws Exception {
        // The app is started with launch(false) here. In that state the MyPodcast screen started
        // for the notification finishes as soon as it is set up.
        HomeActivity home = AppStart.launch(false);
        Intent notification = new Intent(home, HomeActivity.class).putExtra("from", "notification_type")
                .putExtra("post_type", "podcast").putExtra("post_id", "1000204");
        HomeActivity opened = Robolectric.buildActivity(HomeActivity.class, notification).setup().get();
        Intent next = shadowOf(opened).getNextStartedActivity();
        assertTrue(Robolectric.buildActivity(MyPodcast.class, next).setup().get().isFinishing());
    }

    @Test
    public void anEpisodeLinkInTheInAppWebViewOpensTheEpisodeById() throws Exception {
        HomeActivity home = AppStart.launch(true);
        waitFor(() -> home.getMenuRoot() != null);
        // Explained opens the in-app WebviewFragment, and an audio link there starts MyPodcast
        // with the id at the end of the path.
        sectionsRow(home, "Explained");
        android.webkit.WebView web = home.getCurrentFragment().getView().findViewById(R.id.webview);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                "https://www.newsportal.example/audio/tech-talk/tech-talk-why-tech-shares-rallied-1000205/");
        Intent next = shadowOf(home).getNextStartedActivity();
        playing(Robolectric.buildActivity(MyPodcast.class, next).setup().get(), "Tech Talk: why tech shares rallied", "1000205");
    }
}
