/*
 * Shows and plays a podcast episode through the static MediaPlayer held by MediaPlayerService, and
 * renders the episode text in a WebView. Episode data comes from intent extras, optionally with a
 * serializable list and an index that enable next, previous and auto-advance. For "Dynamic
 * article" and "podcast_promotion" launches it comes instead from a Retrofit call whose URL is
 * built from a menu stored in Realm. To load an episode, the code sets the data source on an idle
 * player, registers an OnPreparedListener, calls prepareAsync and refreshes the views with
 * setData; the prepared callback then starts playback and the once-per-second seek updater.
 * Playback state is shared with the service through its static flags isPause, isServiceRunning and
 * isActivityForeground and its MEDIA_TITLE and MEDIA_DESCRIPTION fields, and onStop can hand a
 * playing episode over to the service.
 */
package com.norvito.android.fragment.audio.view;

import static com.norvito.android.fragment.audio.mediaplayer.MediaPlayerService.NOTIFICATION_ID;
import static com.norvito.android.fragment.audio.mediaplayer.MediaPlayerService.mediaPlayer;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.norvito.android.R;
import com.norvito.android.UserAgentInterceptor;
import com.norvito.android.activity.BaseActivity;
import com.norvito.android.fragment.audio.audiomodel.audiorootdata.Item;
import com.norvito.android.fragment.audio.mediaplayer.MediaPlayerService;
import com.norvito.android.model.menu.MenuRoot;
import com.norvito.android.model.singlePodcst.SinglePadCastRoot;
import com.norvito.android.utility.AppUtil;
import com.norvito.android.utility.AppUtilCommon;
import com.norvito.android.utility.EventModel;
import com.norvito.android.utility.RealmController;
import com.norvito.android.utility.ShareContent;
import com.norvito.android.utility.SharedPrefManager;
import com.norvito.android.utility.ShowAd;
import com.norvito.android.utility.WaitForInternetCallback;
import com.norvito.android.views.TextviewRobotoMedium;
import com.norvito.android.views.TextviewRobotoRegular;
import com.norvito.android.webapi.ApiInterface;

import io.realm.Realm;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MyPodcast extends BaseActivity implements View.OnClickListener, View.OnTouchListener,
        MediaPlayer.OnCompletionListener {
    /**
     * Static so that the static updateSeekProgress can reschedule itself; seekUpdater is posted
     * every 1000 ms while audio plays and is removed in onDestroy.
     */
    private static final Handler handler = new Handler();
    private static final Runnable seekUpdater = () -> updateSeekProgress();
    /**
     * These views are static so that the public static hide...FromService methods and
     * updateSeekProgress can reach them without an activity instance; they are assigned only in
     * onCreate, so those methods need an activity to have been created first.
     */
    private static TextView songTotalDurationLabel;
    private static TextView songCurrentDurationLabel;
    private static ImageView btn_pause;
    private static ImageView btn_play;
    private static ImageView backwardImg, forwardImg;
    private static SeekBar seekBar;
    /**
     * Set to this activity at the start of onCreate and used for toasts, intents and system
     * services.
     */
    private Context mContext = null;
    String showCategory;
    TextviewRobotoMedium textView, tvEpisodeDetails, heading;
    TextView tvHeaderTitle;
    TextviewRobotoRegular episodeNumber, dateView;
    String category, title, date, bigImage, link, episode, podcastId,
            articleSection, articleCategory, thumb;
    ImageView next, previous;
    ProgressBar progress;
    android.webkit.WebView webView;
    ImageView share;
    LinearLayout episodeImage;
    List<Item> songsList;
    TextView speed1, speed2, speed3,speedControl;
    CardView speedControlLayout;
    ImageView downarrow;
    SeekBar seekBar1;
    ImageView ivBack;
    RelativeLayout adView;
    RelativeLayout adViewTop;
    String sHTML;
    DrawerLayout drawerLayout;
    ProgressBar progressBar;
    LinearLayout mainLayout;
    /**
     * Duration of the loaded episode in milliseconds, set when preparation finishes; it is also
     * the seek bar's max, so seek bar progress is in milliseconds too.
     */
    private int lengthOfAudio;
    /**
     * Index into songsList of the episode on screen; next, previous and onCompletion move it by
     * one and keep it within 0 to size - 1.
     */
    int position = 0;
    String from = "";
    String content = "";
    String storyId = "", source = "";
    /**
     * isReady turns true once a prepared callback has started playback; isCalled records that a
     * load was skipped for lack of a connection, which is the only case in which the play button
     * retries loading URL.
     */
    boolean isReady = false, isCalled = false;
    /**
     * This class assigns it only 1.0, 1.5 or 2.0, all exactly representable as floats, so the
     * exact comparisons in the speed button handler match.
     */
    public float speed = 1.0f;
    private MenuRoot menuRoot;
    private String articleDetailUrl = "";
    /**
     * Stream address of the episode being played; an empty value means there is nothing to
     * prepare.
     */
    private String URL = "";
    /**
     * Opened only on the deep-link path to read the menu, and closed in onDestroy.
     */
    private Realm fRealm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // mContext must be set before the extras check, which passes it to the analytics call for
        // deep links.
        mContext = this;
        // Night mode is applied before super.onCreate so that the activity is created with the
        // chosen theme from the start.
        if (SharedPrefManager.read("setting_night_mode", false)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.podcast_detail);

        // The "id" extra is the story id used by the deep-link request, and "from" chooses between
        // the API path and the extras path further down.
        if (getIntent().getExtras() != null) {
            storyId = getIntent().getStringExtra("id");
            from = getIntent().getStringExtra("from");
            source = getIntent().getStringExtra("source");
            if (from.equalsIgnoreCase("Dynamic article")) {
                AppUtilCommon.INSTANCE.sendMoEngageProperty(mContext, "Deeplink", Collections.emptyList());
            }
        }
        seekBar1 = findViewById(R.id.seekBar1);
        seekBar1.setProgress(0);
        seekBar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // snap the speed slider to the nearest discrete step
                int SNAP_VALUE = (seekBar1.getMax() / 2);
                // Math.round receives an int division that has already truncated. With a max of 2,
                // SNAP_VALUE is 1, so the nearest value equals the progress and nearestStep is 0;
                // a progress of 1 stays 1 and maps to 1.5x. The max must be at least 2, because a
                // SNAP_VALUE of 0 would divide by zero.
                int nearestSnapValue = Math.round(seekBar1.getProgress() / SNAP_VALUE) * SNAP_VALUE;
                int nextSnapValue = nearestSnapValue + SNAP_VALUE;
                int nearestStep = SNAP_VALUE / 2;
                if (seekBar1.getProgress() > (nearestSnapValue + nearestStep)) {
                    seekBar1.setProgress(nextSnapValue);
                } else {
                    seekBar1.setProgress(nearestSnapValue);
                }
                // Only progress values 0, 1 and 2 map to a speed; any other value leaves speed and
                // the panel unchanged, and choosing a speed closes the panel.
                if (seekBar1.getProgress() == 0) {
                    speed = 1f;
                    speedControlLayout.setVisibility(View.GONE);
                    downarrow.setVisibility(View.GONE);
                    speedControl.setText("1x");

                } else if (seekBar1.getProgress() == 1) {
                    speed = 1.5f;
                    speedControlLayout.setVisibility(View.GONE);
                    downarrow.setVisibility(View.GONE);
                    speedControl.setText("1.5x");
                } else if (seekBar1.getProgress() == 2) {
                    speed = 2f;
                    speedControlLayout.setVisibility(View.GONE);
                    downarrow.setVisibility(View.GONE);
                    speedControl.setText("2x");
                }

                // setPlaybackParams exists from API 23, so older devices keep normal speed;
                // getPlaybackParams throws IllegalStateException while the player is not
                // initialized, and catching it here lets the slider still update.
                if (Build.VERSION.SDK_INT >= 23) {
                    try {
                        MediaPlayerService.mediaPlayer.setPlaybackParams(MediaPlayerService.mediaPlayer.getPlaybackParams().setSpeed(speed));
                        // playAudio resumes playback at the new rate and swaps the play button for
                        // pause.
                        playAudio();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        progress = findViewById(R.id.progress);
        // Tints the loading spinner that is shown while a stream prepares; it starts hidden.
        progress.getIndeterminateDrawable().setColorFilter(Color.parseColor("#e41d2d"), PorterDuff.Mode.MULTIPLY);
        progress.setVisibility(View.GONE);
        downarrow = findViewById(R.id.downarrow);
        speedControlLayout = findViewById(R.id.speedControlLayout);
        speed1 = findViewById(R.id.speed1);
        speed2 = findViewById(R.id.speed2);
        speed3 = findViewById(R.id.speed3);



        speedControl =  findViewById(R.id.speedControl);
        // Toggles the speed panel; on opening, it syncs the slider and highlights the label for
        // the current speed in red, with the other two in grey.
        speedControl.setOnClickListener(view -> {
            if (speedControlLayout.getVisibility() == View.GONE){
                if (speed ==1.0f){
                    seekBar1.setProgress(0);
                    speed1.setTextColor(getResources().getColor(R.color.red_ie));
                    speed2.setTextColor(getResources().getColor(R.color.grey_media));
                    speed3.setTextColor(getResources().getColor(R.color.grey_media));
                }else if (speed ==1.5f){
                    seekBar1.setProgress(1);
                    speed1.setTextColor(getResources().getColor(R.color.grey_media));
                    speed2.setTextColor(getResources().getColor(R.color.red_ie));
                    speed3.setTextColor(getResources().getColor(R.color.grey_media));
                }else if (speed ==2f){
                    seekBar1.setProgress(2);
                    speed1.setTextColor(getResources().getColor(R.color.grey_media));
                    speed2.setTextColor(getResources().getColor(R.color.grey_media));
                    speed3.setTextColor(getResources().getColor(R.color.red_ie));
                }

                speedControlLayout.setVisibility(View.VISIBLE);
                downarrow.setVisibility(View.VISIBLE);
            }else {
                speedControlLayout.setVisibility(View.GONE);
                downarrow.setVisibility(View.GONE);
            }
        });




        backwardImg = findViewById(R.id.backward_img);
        backwardImg.setOnClickListener((view) -> {
            try {
                if (mediaPlayer != null) {
                    // get current song position
                    int currentPosition = mediaPlayer.getCurrentPosition();
                    // Jumps 15000 ms, which is 15 seconds, back; any exception from a player that
                    // is not prepared is swallowed, so the tap does nothing.
                    int seekBack = currentPosition - 15000;// Seek Backward
                    mediaPlayer.seekTo(seekBack);
                }
            } catch (Exception exception) {
            }
        });
        forwardImg = findViewById(R.id.forward_img);
        forwardImg.setOnClickListener((view) -> {
            try {
                if (mediaPlayer != null) {
                    // get current song position
                    int currentPosition = mediaPlayer.getCurrentPosition();
                    // Jumps 15 seconds ahead of the current position, with the same swallowed
                    // exceptions.
                    int seekForward = currentPosition + 15000;// Seek Forward
                    mediaPlayer.seekTo(seekForward);

                }
            } catch (Exception exception) {
            }
        });
        next = findViewById(R.id.next);
        next.setOnClickListener(view -> {
            try {
                // Moves only when a later item exists; if no list was passed, songsList is null,
                // the exception thrown here is caught and the button does nothing.
                if ((songsList.size() - 1) > position) {
                    // stopAudio resets the player to the idle state, which MediaPlayer requires
                    // before setDataSource can take a new URL.
                    stopAudio();
                    // The pre-increment advances position before anything is read, so every field
                    // below comes from the new item; that item needs at least one image and one
                    // category.
                    URL = songsList.get(++this.position).getPodcast_url();
                    bigImage = songsList.get(position).getImages().get(0).getMediumImage();
                    title = songsList.get(position).getHeadline();
                    date = songsList.get(position).getPost_modified();
                    link = songsList.get(position).getPost_url();
                    content = songsList.get(position).getBody();
                    showCategory = songsList.get(position).getCategories().get(0).getName();
                    episode = songsList.get(position).getEpisode();
                    podcastId = String.valueOf(songsList.get(position).getId());
                    articleSection = songsList.get(position).getEv_section();
                    articleCategory = songsList.get(position).getEv_category();
                    if (!URL.equalsIgnoreCase("")) {
                        // When offline, nothing is prepared; isCalled lets a later tap on play
                        // retry with the same URL.
                        if (new WaitForInternetCallback(this).checkConnection()) {
                            try {
                                mediaPlayer.setDataSource(URL);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            // The listener is registered before prepareAsync so that its callback
                            // cannot be missed; when it fires it hides the spinner, sizes the seek
                            // bar to the duration, starts playback and the seek updater, and marks
                            // the player ready.
                            mediaPlayer.setOnPreparedListener(player -> {
                                progress.setVisibility(View.GONE);
                                lengthOfAudio = mediaPlayer.getDuration();
                                seekBar.setProgress(0);
                                seekBar.setMax(lengthOfAudio);
                                playAudio();
                                updateSeekProgress();
                                isReady = true;
                            });
                            mediaPlayer.prepareAsync();
                            progress.setVisibility(View.VISIBLE);
                        } else {
                            isCalled = true;
                            Toast.makeText(mContext, "" + getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
                        }
                        // The details are refreshed even when offline, so the screen matches the
                        // selected episode.
                        setData();
                    }
                    // Recolours next and previous for the new position.
                    setTintColor(position);
                }
            } catch (Exception exception) {
            }
        });
        previous = findViewById(R.id.previous);
        previous.setOnClickListener(view -> {
            try {
                // Mirror of next: it moves back only while position is above 0, with the same
                // reset, reload and refresh steps.
                if (position > 0) {
                    stopAudio();
                    // The pre-decrement selects the previous item before its fields are read.
                    URL = songsList.get(--this.position).getPodcast_url();
                    bigImage = songsList.get(position).getImages().get(0).getMediumImage();
                    title = songsList.get(position).getHeadline();
                    date = songsList.get(position).getPost_modified();
                    link = songsList.get(position).getPost_url();
                    content = songsList.get(position).getBody();
                    showCategory = songsList.get(position).getCategories().get(0).getName();
                    episode = songsList.get(position).getEpisode();
                    podcastId = String.valueOf(songsList.get(position).getId());
                    articleSection = songsList.get(position).getEv_section();
                    articleCategory = songsList.get(position).getEv_category();

                    // Same offline handling and prepare order as in the next button.
                    if (!URL.equalsIgnoreCase("")) {
                        if (new WaitForInternetCallback(this).checkConnection()) {
                            try {
                                mediaPlayer.setDataSource(URL);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            mediaPlayer.setOnPreparedListener(player -> {
                                progress.setVisibility(View.GONE);
                                lengthOfAudio = mediaPlayer.getDuration();
                                seekBar.setProgress(0);
                                seekBar.setMax(lengthOfAudio);
                                playAudio();
                                updateSeekProgress();
                                isReady = true;
                            });
                            mediaPlayer.prepareAsync();
                            progress.setVisibility(View.VISIBLE);
                        } else {
                            isCalled = true;
                            Toast.makeText(mContext, "" + getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
                        }
                        setData();
                    }
                    setTintColor(position);
                }
            } catch (Exception exception) {
            }
        });

        adView = findViewById(R.id.adView);
        adViewTop = findViewById(R.id.adViewTop);
        progressBar = findViewById(R.id.progressBar);
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#e41d2d"), PorterDuff.Mode.MULTIPLY);
        drawerLayout = findViewById(R.id.drawer_layout);
        tvHeaderTitle = findViewById(R.id.tvHeaderTitle);
        // The header text is fixed; mainLayout and the spinner start hidden until data is
        // available.
        tvHeaderTitle.setText("Episode details");
        mainLayout = findViewById(R.id.mainLayout);
        mainLayout.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        btn_play = findViewById(R.id.play);

        // Handles play both as resume and as retry. When the player is ready it simply resumes and
        // restarts the seek updater; otherwise it reloads only if an earlier load was skipped
        // while offline (isCalled), and a tap while a preparation is still pending does nothing.
        btn_play.setOnClickListener(view -> {
            try {
                if (mediaPlayer == null || !isReady) {
                    try {
                        if (isCalled) {
                            if (new WaitForInternetCallback(this).checkConnection()) {
                                // The play button is hidden while preparing; the prepared callback
                                // calls playAudio, which shows pause.
                                btn_play.setVisibility(View.INVISIBLE);
                                mediaPlayer.setDataSource(URL);
                                mediaPlayer.setOnPreparedListener(player -> {
                                    progress.setVisibility(View.GONE);
                                    lengthOfAudio = mediaPlayer.getDuration();
                                    seekBar.setProgress(0);
                                    seekBar.setMax(lengthOfAudio);
                                    playAudio();
                                    updateSeekProgress();
                                    isReady = true;
                                });
                                mediaPlayer.prepareAsync();
                                progress.setVisibility(View.VISIBLE);
                            } else {
                                Toast.makeText(mContext, "" + getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    playAudio();
                    updateSeekProgress();
                }
            } catch (Exception exception) {
            }

        });
        btn_pause = findViewById(R.id.pause);
        btn_pause.setOnClickListener(view -> {
            pauseAudio();
        });
        // Both buttons stay hidden until a prepared callback or onResume picks one.
        btn_play.setVisibility(View.GONE);
        btn_pause.setVisibility(View.GONE);
        songCurrentDurationLabel = findViewById(R.id.songCurrentDurationLabel);
        songTotalDurationLabel = findViewById(R.id.songTotalDurationLabel);
        ivBack = findViewById(R.id.ivBack);
        // The back arrow closes the screen without a transition animation, matching the hardware
        // back key in onKeyUp.
        ivBack.setOnClickListener(v -> {
            finish();
            overridePendingTransition(0, 0);
        });
        seekBar = findViewById(R.id.seekBar);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek the player; the progress set every second by
                // updateSeekProgress reports fromUser as false, so it does not seek the player
                // back. Progress is in milliseconds because the max is the duration.
                if (fromUser) {
                    // this is when actually seekbar has been seeked to a new position
                    mediaPlayer.seekTo(progress);
                    seekBar.setProgress(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // A player left over from an earlier screen or from the service is reset, the service is
        // flagged as paused and not running, and its notification and the service itself are
        // stopped before a new player replaces the shared static reference. On API levels below 21
        // this cleanup is skipped.
        if (Build.VERSION.SDK_INT >= 21) {
            try {
                if (mediaPlayer != null) {
                    MediaPlayerService.isPause = true;
                    MediaPlayerService.isServiceRunning = false;
                    mediaPlayer.reset();
                    ((NotificationManager) mContext.
                            getSystemService(NOTIFICATION_SERVICE)).cancel(NOTIFICATION_ID);

                    stopService(new Intent(mContext, MediaPlayerService.class));
                }
            } catch (Exception exception) {
            }

        }
        // The new player is published through the static field, so the service and the static
        // methods use it; completion events come back to onCompletion for auto-advance.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnCompletionListener(this);
        webView = findViewById(R.id.webview);
        textView = findViewById(R.id.title);
        heading = findViewById(R.id.heading);
        tvEpisodeDetails = findViewById(R.id.tvEpisodeDetails);
        dateView = findViewById(R.id.date);
        episodeNumber = findViewById(R.id.episodeNumber);
        share = findViewById(R.id.share);
        episodeImage = findViewById(R.id.episodeImage);
        // Java groups this as from equal to "Dynamic article", or from equal to
        // "podcast_promotion" with a non-empty storyId; the storyId check therefore applies only
        // to promotions.
        if ((from.equalsIgnoreCase("Dynamic article") || (from.equalsIgnoreCase("podcast_promotion")) && !storyId.equalsIgnoreCase(""))) {
            final OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.connectTimeout(30, TimeUnit.SECONDS);
            builder.addInterceptor(new UserAgentInterceptor());
            // The menu holding the API locations is read from Realm; without one the detail URL
            // cannot be built, so the activity closes and onCreate returns before the extras path
            // runs.
            fRealm = Realm.getDefaultInstance();
            fRealm.beginTransaction();
            menuRoot = RealmController.with(MyPodcast.this.getApplication()).getMenu();
            fRealm.commitTransaction();
            if (menuRoot != null) {
                articleDetailUrl = AppUtil.getBaseApi(menuRoot, menuRoot.getDetail().getArticle().getBaseAPI()) + "/" + menuRoot.getDetail().getArticle().getRelativeAPI();
            } else {
                finish();
                return;
            }
            // The non-greedy pattern replaces each {...} placeholder in the URL with the story id;
            // for example ".../article/{id}/" becomes ".../article/123/" when storyId is "123".
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl((articleDetailUrl.replaceAll("\\{.*?\\}", storyId)))
                    .client(builder.build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            ApiInterface service = retrofit.create(ApiInterface.class);
            progressBar.setVisibility(View.VISIBLE);
            // The request runs asynchronously; Retrofit on Android delivers onResponse and
            // onFailure on the main thread, so they can update views directly.
            Call<SinglePadCastRoot> call = service.getSinglePadCastItem("");
            call.enqueue(new Callback<SinglePadCastRoot>() {
                @Override
                public void onResponse(Call<SinglePadCastRoot> call, Response<SinglePadCastRoot> response) {
                    // Only a 200 response with a body fills the screen; any other code leaves the
                    // screen as it is.
                    if (response.code() == 200) {
                        progressBar.setVisibility(View.GONE);
                        if (response.body() != null) {
                            SinglePadCastRoot detail = response.body();
                            mainLayout.setVisibility(View.VISIBLE);
                            // Items are scanned in order across all lists, and each one overwrites
                            // the episode fields. The first item with a non-empty podcast URL is
                            // loaded and ends the callback through return; if no item has one,
                            // setData is not called.
                            if (detail.getList().size() > 0) {
                                for (int j = 0; j < detail.getList().size(); j++) {
                                    if (detail.getList().get(j).getItems().size() > 0) {
                                        for (int k = 0; k < detail.getList().get(j).getItems().size(); k++) {
                                            com.norvito.android.model.singlePodcst.Item data = detail.getList().get(j).getItems().get(k);
                                            URL = data.getPodcastUrl();
                                            // Images are optional on this path, so bigImage and
                                            // thumb keep whatever value they had when an item
                                            // lacks them.
                                            if (data.getImages() != null && data.getImages().size() > 0) {
                                                if (data.getImages().get(0).getMediumImage() != null) {
                                                    bigImage = data.getImages().get(0).getMediumImage();
                                                }
                                                // The thumbnail is taken only from the second image,
                                                // when one exists.
                                                if (data.getImages().size() > 1 && data.getImages().get(1).getThumbImage() != null) {
                                                    thumb = data.getImages().get(1).getThumbImage();
                                                }
                                            }

                                            title = data.getTitle();
                                            date = data.getPostModified();
                                            link = data.getPostUrl();
                                            content = data.getBody();
                                            showCategory = data.getParentsection();
                                            episode = data.getEpisode();
                                            podcastId = data.getId();
                                            articleSection = data.getEvSection();
                                            articleCategory = data.getEvCategory();
                                            // A null podcast URL throws here and is caught, so the
                                            // scan moves on to the next item.
                                            try {
                                                if (!URL.equalsIgnoreCase("")) {
                                                    try {
                                                        if (new WaitForInternetCallback(MyPodcast.this).checkConnection()) {
                                                            mediaPlayer.setDataSource(URL);
                                                            mediaPlayer.setOnPreparedListener(player -> {
                                                                progress.setVisibility(View.GONE);
                                                                lengthOfAudio = mediaPlayer.getDuration();
                                                                seekBar.setProgress(0);
                                                                seekBar.setMax(lengthOfAudio);
                                                                playAudio();
                                                                updateSeekProgress();
                                                                isReady = true;
                                                            });
                                                            mediaPlayer.prepareAsync();
                                                            progress.setVisibility(View.VISIBLE);
                                                        } else {
                                                            isCalled = true;
                                                            Toast.makeText(mContext, "" + getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
                                                        }
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                    setData();
                                                    // Returning stops the scan, so only the first
                                                    // playable item is shown.
                                                    return;
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<SinglePadCastRoot> call, Throwable t) {
                    // A failure shows the throwable's message and hides the spinner; the main
                    // layout stays hidden.
                    Toast.makeText(mContext, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                    progressBar.setVisibility(View.GONE);
                }
            });
        }
        // Normal launches take every episode field from extras; a "priorityList" extra with items
        // replaces them with the item at "position" and shows next and previous.
        if (getIntent().getExtras() != null && !from.equalsIgnoreCase("Dynamic article") && !from.equalsIgnoreCase("podcast_promotion")) {
            from = getIntent().getStringExtra("from");
            source = getIntent().getStringExtra("source");
            mainLayout.setVisibility(View.VISIBLE);
            category = getIntent().getStringExtra("category");
            URL = getIntent().getStringExtra("podcastUrl");
            bigImage = getIntent().getStringExtra("bigImage");
            thumb = getIntent().getStringExtra("thumbnail");
            title = getIntent().getStringExtra("title");
            date = getIntent().getStringExtra("date");
            link = getIntent().getStringExtra("link");
            content = getIntent().getStringExtra("content");
            showCategory = getIntent().getStringExtra("showcategory");
            episode = getIntent().getStringExtra("episodeNumber");
            podcastId = getIntent().getStringExtra("podcastId");
            articleSection = getIntent().getStringExtra("articleSection");
            articleCategory = getIntent().getStringExtra("articleCategory");
            
            mainLayout.setVisibility(View.VISIBLE);
            category = getIntent().getStringExtra("category");
            // Unchecked cast of the serializable extra; an absent extra gives null, which falls
            // into the else branch.
            songsList = (List<Item>) getIntent().getSerializableExtra("priorityList");
            if (songsList != null && songsList.size() > 0) {
                // The position defaults to 0 and must lie within the list; the item needs at least
                // one image and one category.
                position = getIntent().getIntExtra("position", 0);
                URL = songsList.get(position).getPodcast_url();
                bigImage = songsList.get(position).getImages().get(0).getMediumImage();
                title = songsList.get(position).getHeadline();
                date = songsList.get(position).getPost_modified();
                link = songsList.get(position).getPost_url();
                content = songsList.get(position).getBody();
                showCategory = songsList.get(position).getCategories().get(0).getName();
                episode = songsList.get(position).getEpisode();
                podcastId = String.valueOf(songsList.get(position).getId());
                articleSection = songsList.get(position).getEv_section();
                articleCategory = songsList.get(position).getEv_category();
                next.setVisibility(View.VISIBLE);
                previous.setVisibility(View.VISIBLE);
                setTintColor(position);
            } else {
                URL = getIntent().getStringExtra("podcastUrl");
                bigImage = getIntent().getStringExtra("bigImage");
                thumb = getIntent().getStringExtra("thumbnail");
                title = getIntent().getStringExtra("title");
                date = getIntent().getStringExtra("date");
                link = getIntent().getStringExtra("link");
                content = getIntent().getStringExtra("content");
                showCategory = getIntent().getStringExtra("showcategory");
                episode = getIntent().getStringExtra("episodeNumber");
                // String.valueOf accepts the extra whatever type it was stored as; an absent extra
                // becomes the text "null".
                podcastId = String.valueOf(getIntent().getExtras().get("podcastId"));
                articleSection = getIntent().getStringExtra("articleSection");
                articleCategory = getIntent().getStringExtra("articleCategory");

            }
        }
        try {
            // Deep-link launches start playback from the API callback instead, so this block
            // prepares only on the extras path. An empty URL returns before setData and leaves the
            // details unfilled, and a null URL throws and is caught by the outer handler with the
            // same effect.
            if (!from.equalsIgnoreCase("podcast_promotion") && !from.equalsIgnoreCase("Dynamic article")) {
                if (URL.equalsIgnoreCase("")) {
                    return;
                }
                try {
                    if (new WaitForInternetCallback(this).checkConnection()) {
                        mediaPlayer.setDataSource(URL);
                        mediaPlayer.setOnPreparedListener(player -> {
                            progress.setVisibility(View.GONE);
                            lengthOfAudio = mediaPlayer.getDuration();
                            seekBar.setProgress(0);
                            seekBar.setMax(lengthOfAudio);
                            playAudio();
                            updateSeekProgress();
                            isReady = true;
                        });
                        mediaPlayer.prepareAsync();
                        progress.setVisibility(View.VISIBLE);
                    } else {
                        isCalled = true;
                        Toast.makeText(mContext, "" + getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                setData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Greys the arrow that cannot move any further and makes the others black; with a single item,
     * position 0 equals size - 1, so the first branch greys next and leaves previous black.
     * songsList must not be null.
     */
    private void setTintColor(int position) {
        if (position == songsList.size() - 1) {
            next.setColorFilter(ContextCompat.getColor(this, R.color.media_tint_grey));
            previous.setColorFilter(ContextCompat.getColor(this, R.color.media_tint_black));
        } else {
            if (position == 0) {
                next.setColorFilter(ContextCompat.getColor(this, R.color.media_tint_black));
                previous.setColorFilter(ContextCompat.getColor(this, R.color.media_tint_grey));
            } else {
                next.setColorFilter(ContextCompat.getColor(this, R.color.media_tint_black));
                previous.setColorFilter(ContextCompat.getColor(this, R.color.media_tint_black));
            }
        }
    }

    /**
     * Fills the title, category, date, episode badge, WebView, ads and share action from the
     * current fields; every caller invokes it only after a non-empty URL has been picked.
     */
    void setData() {
        mainLayout.setVisibility(View.VISIBLE);
        textView.setText(Html.fromHtml(title));
        heading.setText(showCategory);
        dateView.setText(ShareContent.convertDate(date));


        // An empty episode hides the badge; episode must not be null here.
        if (!episode.equalsIgnoreCase("")) {
            episodeNumber.setText(episode);
            episodeImage.setVisibility(View.VISIBLE);
        } else {
            episodeImage.setVisibility(View.GONE);
        }
        // JavaScript and DOM storage are enabled so that the Instagram and Twitter scripts added
        // to the page can run, and cached content is used before the network.
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setDefaultFontSize(16);

        // Every link the page tries to open goes to the WebView activity class in this package,
        // with the address in the "url" extra; returning true keeps the embedded view on the
        // episode text.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
                Intent i = new Intent(mContext, WebView.class);
                i.putExtra("url", url);
                startActivity(i);
                return true;
            }

            @Override
            public void onPageFinished(android.webkit.WebView view, String url) {
            }
        });
        // Whether the details heading shows is decided on the raw content, before empty paragraphs
        // are stripped.
        if (content.equalsIgnoreCase("")) {
            tvEpisodeDetails.setVisibility(View.GONE);
        } else {
            tvEpisodeDetails.setVisibility(View.VISIBLE);
        }
        content = content.replaceAll("<p></p>", "");
        content = content.replaceAll("<p>&nbsp;</p>", "");
        content = content.trim();
        if (content.contains("www.youtube.com/watch?v=")) {
            content = content.replace("www.youtube.com/watch?v=", "www.youtube.com/embed/");
        }
        // The two templates differ only in the page background and font colour, which follow the
        // same night mode setting read in onCreate.
        if (SharedPrefManager.read("setting_night_mode", false)) {
            tvHeaderTitle.setTextColor(Color.WHITE);
            webView.setBackgroundColor(Color.parseColor("#000000"));
            sHTML = "<html><head><script async defer src=\"https://www.instagram.com/embed.js\"></script>" +
                    "<script async src=\"https://platform.twitter.com/widgets.js\" charset=\"utf-8\"></script>" +
                    "<style type=\"text/css\">" +
                    "@font-face {font-family: 'Asap-Reg'; src: url(\"file:///android_asset/OPENSANS_REGULAR.TTF\");} " +
                    "a {color:#4995e3; text-decoration:none} p{overflow:hidden} img{width:100%; height:auto} iframe{width:100%;} " +
                    "</style></head>" +
                    "<body style=\"margin: 0; padding: 0\"><font color=\"white\">" + content + "</font></body></html>";
        } else {
            tvHeaderTitle.setTextColor(Color.BLACK);
            webView.setBackgroundColor(Color.parseColor("#ffffff"));
            sHTML = "<html><head><script async defer src=\"https://www.instagram.com/embed.js\"></script>" +
                    "<script async src=\"https://platform.twitter.com/widgets.js\" charset=\"utf-8\"></script>" +
                    "<style type=\"text/css\">" +
                    "@font-face {font-family: 'Asap-Reg'; src: url(\"file:///android_asset/OPENSANS_REGULAR.TTF\");} " +
                    "a {color:#4995e3; text-decoration:none} p{overflow:hidden} img{width:100%; height:auto} iframe{width:100%;} " +
                    "</style></head>" +
                    "<body style=\"margin: 0; padding: 0\"><font color=\"black\">" + content + "</font></body></html>";
        }
        // Loading with a base URL gives the page an https origin, against which relative links in
        // the content resolve.
        webView.loadDataWithBaseURL("https://twitter.com", sHTML, "text/html", "UTF-8", "");
        ShowAd.loadTopStickyAd(MyPodcast.this, adViewTop, ShowAd.getAdCodeArticlePage("audio", 0));
        ShowAd.loadTopStickyAd(MyPodcast.this, adView, ShowAd.getAdCodeArticlePage("audio", 3));
        // The listener reads the fields when it is clicked, so it shares whichever episode is
        // current at that moment; podcastId must parse as an integer.
        share.setOnClickListener(v -> {
            ShareContent.shareAll(mContext, title, link, Integer.valueOf(podcastId));

            // The analytics event always carries Category and Place, and carries Section only when
            // the episode has a non-empty section.
            List<EventModel> eventModelList = new ArrayList<>();
            eventModelList.add(new EventModel("Category", "Audio"));
            if (articleSection != null && !articleSection.equalsIgnoreCase("")) {
                eventModelList.add(new EventModel("Section", articleSection));
            }
            eventModelList.add(new EventModel("Place", "Audio detail Page"));
            AppUtilCommon.INSTANCE.sendMoEngageProperty(mContext, "Share", eventModelList);
        });
    }

    /**
     * Auto-advance: while a later list item exists, completion loads it the same way the next
     * button does; otherwise playback ends, the service and its notification are stopped and the
     * controls return to the start.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        try {
            // The null check sends single-episode launches to the end-of-playback branch.
            if (songsList != null && (songsList.size() - 1) > position) {
                stopAudio();
                URL = songsList.get(++this.position).getPodcast_url();
                bigImage = songsList.get(position).getImages().get(0).getMediumImage();
                title = songsList.get(position).getHeadline();
                date = songsList.get(position).getPost_modified();
                link = songsList.get(position).getPost_url();
                content = songsList.get(position).getBody();
                showCategory = songsList.get(position).getCategories().get(0).getName();
                episode = songsList.get(position).getEpisode();
                podcastId = String.valueOf(songsList.get(position).getId());
                if (!URL.equalsIgnoreCase("")) {
                    if (new WaitForInternetCallback(this).checkConnection()) {
                        try {
                            mediaPlayer.setDataSource(URL);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        mediaPlayer.setOnPreparedListener(player -> {
                            progress.setVisibility(View.GONE);
                            lengthOfAudio = mediaPlayer.getDuration();
                            seekBar.setProgress(0);
                            seekBar.setMax(lengthOfAudio);
                            playAudio();
                            updateSeekProgress();
                            isReady = true;
                        });
                        mediaPlayer.prepareAsync();
                        progress.setVisibility(View.VISIBLE);
                    } else {
                        isCalled = true;
                        Toast.makeText(mContext, "" + getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
                    }
                    setData();
                }
                setTintColor(position);
            } else {
                // Setting isPause to true stops onStop from restarting the service for audio that
                // has finished.
                MediaPlayerService.isPause = true;
                MediaPlayerService.isServiceRunning = false;
                mediaPlayer.pause();
                ((android.app.NotificationManager) mContext.
                        getSystemService(Context.NOTIFICATION_SERVICE)).cancel(NOTIFICATION_ID);

                stopService(new Intent(mContext, MediaPlayerService.class));
                btn_play.setVisibility(View.VISIBLE);
                btn_pause.setVisibility(View.GONE);
                seekBar.setProgress(0);
                // The total label shows the last duration, and the current label resets to "0:00".
                songTotalDurationLabel.setText("" + milliSecondsToTimer(lengthOfAudio));
                songCurrentDurationLabel.setText("0:00");
            }
        } catch (Exception exception) {
        }
    }

    /**
     * Prepares URL synchronously on a new thread and, without waiting for it, plays or pauses
     * according to the view id; the seek updater is then started.
     */
    @Override
    public void onClick(View v) {
        new Thread(() -> {
            try {
                mediaPlayer.setDataSource(URL);
                mediaPlayer.prepare();
                lengthOfAudio = mediaPlayer.getDuration();
                seekBar.setProgress(0);
                seekBar.setMax(lengthOfAudio);
            } catch (Exception exception) {
            }

        }).start();
        switch (v.getId()) {
            case R.id.play:
                playAudio();
                break;
            case R.id.pause:
                pauseAudio();
                break;
        }
        updateSeekProgress();
    }

    /**
     * Reschedules itself through the handler every 1000 ms, but only while playing, so after a
     * pause it stops until a caller such as the play button or hidePlayButtonFromService calls it
     * again. Exceptions, for example from a null player, are printed and end the loop.
     */
    private static void updateSeekProgress() {
        try {
            if (mediaPlayer.isPlaying()) {

                // A non-positive duration, as reported when the length is unknown, hides the total
                // label and both 15-second skip buttons.
                long totalDuration = mediaPlayer.getDuration();
                long currentDuration = mediaPlayer.getCurrentPosition();
                // Displaying Total Duration time
                if (totalDuration <= 0) {
                    songTotalDurationLabel.setVisibility(View.INVISIBLE);
                    forwardImg.setVisibility(View.INVISIBLE);
                    backwardImg.setVisibility(View.INVISIBLE);
                } else {
                    forwardImg.setVisibility(View.VISIBLE);
                    backwardImg.setVisibility(View.VISIBLE);
                    songTotalDurationLabel.setVisibility(View.VISIBLE);
                }

                songTotalDurationLabel.setText("" + milliSecondsToTimer(totalDuration));
                // Displaying time completed playing
                songCurrentDurationLabel.setText("" + milliSecondsToTimer(currentDuration));
                // Updating progress bar
                seekBar.setProgress(mediaPlayer.getCurrentPosition());
                handler.postDelayed(seekUpdater, 1000);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning false leaves the touch unconsumed, so normal handling continues.
        return false;
    }

    /**
     * Marks the activity as in the background for the service. On API 21 and later with a network,
     * playing audio that the service is not yet handling is passed to it with the play action,
     * using the category and title as its title and description. Without a network, or on older
     * API levels, playback is stopped instead.
     */
    @Override
    public void onStop() {
        super.onStop();
        MediaPlayerService.isActivityForeground = false;
        try {
            if (Build.VERSION.SDK_INT >= 21) {
                if (AppUtil.isNetworkAvailable(getApplicationContext())) {
                    MediaPlayerService.MEDIA_TITLE = showCategory;
                    MediaPlayerService.MEDIA_DESCRIPTION = title;
                    if (!MediaPlayerService.isPause && !MediaPlayerService.isServiceRunning) {
                        Intent intent = new Intent(mContext, MediaPlayerService.class);
                        intent.setAction("action_play");
                        startService(intent);
                    }
                } else {
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        mediaPlayer.stop();
                    }
                }
            } else {
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Stops the player only when it is playing, then resets it in every case so that it is idle
     * and ready for a new data source; both buttons hide until the next prepare completes.
     */
    private void stopAudio() {
        try {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                MediaPlayerService.isPause = true;
                mediaPlayer.stop();
            }
            if (mediaPlayer != null) {
                mediaPlayer.reset();
            }
            btn_play.setVisibility(View.GONE);
            btn_pause.setVisibility(View.GONE);
        } catch (Exception exception) {
        }

    }

    /**
     * Pauses and, if the service is running, stops it and starts it again with the pause action so
     * that it receives the current title and description; the buttons switch to play even without
     * a player.
     */
    private void pauseAudio() {
        if (mediaPlayer != null) {
            MediaPlayerService.isPause = true;
            mediaPlayer.pause();


            if (MediaPlayerService.isServiceRunning) {
                MediaPlayerService.MEDIA_TITLE = showCategory;
                MediaPlayerService.MEDIA_DESCRIPTION = title;
                try {
                    Intent intent = new Intent(mContext, MediaPlayerService.class);
                    stopService(intent);
                    intent.setAction("action_pause");
                    startService(intent);
                } catch (Exception exception) {
                }
            }


        }
        btn_play.setVisibility(View.VISIBLE);
        btn_pause.setVisibility(View.GONE);
    }

    /**
     * Routes the volume keys to the music stream and starts playback; a running service is
     * restarted with the play action, as in pauseAudio. Any start failure is printed, and the
     * pause button is still shown.
     */
    private void playAudio() {
        try {
            if (mediaPlayer != null) {
                MediaPlayerService.isPause = false;

                setVolumeControlStream(AudioManager.STREAM_MUSIC);
                mediaPlayer.start();

                if (MediaPlayerService.isServiceRunning) {
                    MediaPlayerService.MEDIA_TITLE = showCategory;
                    MediaPlayerService.MEDIA_DESCRIPTION = title;
                    try {
                        Intent intent = new Intent(mContext, MediaPlayerService.class);
                        stopService(intent);
                        intent.setAction("action_play");
                        startService(intent);
                    } catch (Exception exception) {
                    }
                }


            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        btn_play.setVisibility(View.GONE);
        btn_pause.setVisibility(View.VISIBLE);
    }

    /**
     * Static entry point that shows pause and restarts the seek updater; it needs onCreate to have
     * assigned the static views.
     */
    public static void hidePlayButtonFromService() {
        btn_play.setVisibility(View.GONE);
        btn_pause.setVisibility(View.VISIBLE);
        updateSeekProgress();
    }

    /**
     * Static counterpart that shows play; the seek updater stops by itself once playback pauses.
     */
    public static void hidePauseButtonFromService() {
        btn_play.setVisibility(View.VISIBLE);
        btn_pause.setVisibility(View.GONE);
    }

    /**
     * Formats the time as [h:]m:ss and pads only the seconds; for example 3,725,000 ms gives 1
     * hour with 125,000 ms left, which is 2 minutes and 5 seconds, so "1:2:05", and 65,000 ms
     * gives "1:05".
     */
    private static String milliSecondsToTimer(long milliseconds) {
        String finalTimerString = "";
        String secondsString = "";


        // Convert total duration into time
        int hours = (int) (milliseconds / (1000 * 60 * 60));
        // The int cast applies to the remainder, which is below 3,600,000, before the division by
        // 60,000.
        int minutes = (int) (milliseconds % (1000 * 60 * 60)) / (1000 * 60);
        int seconds = (int) ((milliseconds % (1000 * 60 * 60)) % (1000 * 60) / 1000);
        // Add hours if there
        if (hours > 0) {
            finalTimerString = hours + ":";
        }
        if (seconds < 10) {
            secondsString = "0" + seconds;
        } else {
            secondsString = "" + seconds;
        }

        finalTimerString = finalTimerString + minutes + ":" + secondsString;

        // return timer string
        return finalTimerString;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The back key finishes without an animation, and the event is still passed to the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(0, 0);
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Marks the activity as in the foreground; when no preparation is pending, the buttons follow
     * the service's isPause flag.
     */
    @Override
    public void onResume() {
        MediaPlayerService.isActivityForeground = true;
        if (progress.getVisibility() == View.GONE) {
            if (!MediaPlayerService.isPause) {
                hidePlayButtonFromService();
            } else {
                hidePauseButtonFromService();
            }
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Removing the pending callback stops the static handler from updating views of a
        // destroyed activity; the Realm is closed only if the deep-link path opened it.
        handler.removeCallbacks(seekUpdater);
        if (fRealm != null) {
            fRealm.close();
        }
        super.onDestroy();
    }
}
