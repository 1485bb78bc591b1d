/*
 * Builds a full-screen podcast landing screen with up to three sections, all filled from one
 * network response: a priority strip of three cards, a two-column grid of recently updated items,
 * and a popular-shows strip built at runtime. onCreate binds the views through getIds, reads the
 * feed URL and the caller tag from the launching intent, then calls getJsonData when a connection
 * is available. getJsonData fetches an AudioRoot on a background thread and passes the body to
 * setPager on success. setPager shows or hides each section and wires click handlers that open
 * detail screens, forwarding the caller tag as "from" or "source".
 */
package com.norvito.android.fragment.audio.sidemenu;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norvito.android.R;
import com.norvito.android.activity.BaseActivity;
import com.norvito.android.fragment.audio.adapter.LayoutRecentlyAdapter;
import com.norvito.android.fragment.audio.audiomodel.audiorootdata.AudioListData;
import com.norvito.android.fragment.audio.audiomodel.audiorootdata.AudioRoot;
import com.norvito.android.fragment.audio.audiomodel.audiorootdata.Item;
import com.norvito.android.fragment.audio.view.AllShows;
import com.norvito.android.fragment.audio.view.AllshowsDetail;
import com.norvito.android.fragment.audio.view.MyPodcast;
import com.norvito.android.utility.ShareContent;
import com.norvito.android.utility.SharedPrefManager;
import com.norvito.android.utility.ShowAd;
import com.norvito.android.utility.WaitForInternetCallback;
import com.norvito.android.views.Textview65md;
import com.norvito.android.views.TextviewRobotoCondensed;
import com.norvito.android.views.TextviewRobotoMedium;
import com.norvito.android.webapi.ApiInterface;
import com.norvito.android.webapi.RetrofitClientInstance;

import java.io.Serializable;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Activity that owns every view of the podcast home layout; its fields are set once in getIds and
 * later read by setPager and by the click lambdas.
 */
public class PodcastHome  extends BaseActivity {

    /**
     * Points at this activity from onCreate on, so the Retrofit callback and the click lambdas can
     * use it for toasts, Glide requests and intents.
     */
    private Context mContext = null;
    DrawerLayout drawerLayout;

    /**
     * cardView1 to cardView3 each open the priority item at the same position; cardView4 is bound
     * in getIds but gets no handler in this class.
     */
    CardView cardView1,cardView2,cardView3,cardView4;
    ImageView image1,image2,image3;
    Textview65md textView1,textView2,textView3;
    LinearLayout share1,share2,share3;
    TextviewRobotoCondensed date1,date2,date3;
    TextviewRobotoMedium allShows,allEpisodes;
    Textview65md popularShows;
    Textview65md recentlyUpdated;
    TextView menuText;
    ImageView ivBack;
    ProgressBar progressBar;

    LinearLayout imgViewHolder;
    LinearLayout viewAllShows;
    LinearLayout layoutPriority,layoutRecently,layoutPopular;

/**
 * Sections taken from the response list by fixed index in setPager (0 priority, 1 all shows, 3
 * recently updated, 4 popular); each stays null until a successful response has been rendered.
 */
AudioListData priorityCategoryList = null,recentlyUpdatedList = null,popularShowsList = null,allShowsList = null;
/**
 * Item lists of the three shown sections; the click lambdas read these fields when tapped rather
 * than when wired, so they always see the latest rendered data.
 */
private List<Item> priorityList = null,recentlyList = null,popularList = null;

    Retrofit retrofit;
    RelativeLayout layoutAllepisodes, layoutAllshow;
    /**
     * Feed address from the "url" intent extra; stays empty when the intent has no extras, and
     * that empty value is still passed to getJsonData.
     */
    String url = "";
    /**
     * Caller tag from the "from" extra, forwarded unchanged to every screen opened here and to the
     * recent-items adapter.
     */
    String from ="";
    private RelativeLayout adViewBottom;
    /**
     * Ad containers; slots 0 to 3 of the "audio" ad codes go to adView,
     * adViewLayout1/adRectangle1, adViewLayout2/adRectangle2 and adViewBottom in that order.
     */
    RelativeLayout adViewLayout1,adViewLayout2,adRectangle1,adRectangle2,adView ;


    /**
     * Two-column grid for the recently updated section, configured only when that section has more
     * than three items.
     */
    private RecyclerView layoutRecentlyRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Hides the status bar for this screen; it is set before setContentView so the layout is
        // measured against the full screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.podcast_home);
        // Must run before anything below, because the back button, the progress bar and the ad
        // containers are all null until getIds assigns them.
        getIds();

        // Closes the screen with no exit animation, the same way the hardware back key does in
        // onKeyUp.
        ivBack.setOnClickListener(v->{
            finish();
            overridePendingTransition(0,0);

        });



        try {
            // Both extras are read only when the intent has extras; with none, url and from keep
            // their empty defaults.
            if(getIntent().getExtras() !=null) {

                from = getIntent().getStringExtra("from");
                url = getIntent().getStringExtra("url");

            }


            try{
                // The request starts only when checkConnection reports a connection; otherwise the
                // user gets the same no-connection toast that getJsonData shows when a request
                // fails.
                WaitForInternetCallback checkInternet = new WaitForInternetCallback(this);
                if(checkInternet.checkConnection())
                    getJsonData(url);
                else Toast.makeText(mContext, ""+getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();

            }catch (Exception e){

            }

            // The top sticky ad is requested only while its container is GONE, so a container
            // already made visible is not loaded a second time.
            if (adView.getVisibility() == View.GONE) {
                ShowAd.loadTopStickyAd(this, adView, ShowAd.getAdCode("audio", 0));
            }

            // The ads are requested right after the data request is queued, so they load while the
            // feed is still on its way.
            ShowAd.loadAdArticlePageMid(this, adViewLayout1, adRectangle1, ShowAd.getAdCode("audio", 1));
            ShowAd.loadAdArticlePageMid(this, adViewLayout2, adRectangle2, ShowAd.getAdCode("audio", 2));
            ShowAd.loadTopStickyAd(this, adViewBottom, ShowAd.getAdCode("audio", 3));


        }catch (Exception e){

        }

    }

    /**
     * Looks up every view this screen uses and sets the header title and the progress bar's
     * starting state; it only looks views up, and the data-driven content is filled later by
     * setPager.
     */
    private void getIds() {
        adViewBottom = findViewById(R.id.adViewBottom);
        adViewLayout1 = findViewById(R.id.adViewLayout1);
        adViewLayout2 = findViewById(R.id.adViewLayout2);
        adRectangle1 = findViewById(R.id.adRectangle1);
        adRectangle2 = findViewById(R.id.adRectangle2);
        adView = findViewById(R.id.adView);


        // The header title colour follows the "setting_night_mode" preference (white when true,
        // black when false or unset) and is set before the two-tone title text.
        menuText = findViewById(R.id.tvHeaderTitle);


        try {
            if (SharedPrefManager.read("setting_night_mode", false)) {
                menuText.setTextColor(Color.WHITE);
            }else{
                menuText.setTextColor(Color.BLACK);
            }if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                menuText.setText(Html.fromHtml("DAILY<font color=#7F26DD>AUDIO</font>", Html.FROM_HTML_MODE_LEGACY));
            } else {
                menuText.setText(Html.fromHtml("DAILY<font color=#7F26DD>AUDIO</font>"));
            }
        }catch (Exception e){}

        ivBack = findViewById(R.id.ivBack);
        drawerLayout = findViewById(R.id.drawer_layout);
        progressBar = findViewById(R.id.progressBar);
        // Tints the indeterminate spinner with a fixed colour through a MULTIPLY filter, so the
        // tint blends with the drawable's existing colours.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#e41d2d"), PorterDuff.Mode.MULTIPLY);
        // Hidden until getJsonData starts a request; both callbacks hide it again.
        progressBar.setVisibility(View.GONE);


        imgViewHolder = findViewById(R.id.imageview_holder);
        viewAllShows = findViewById(R.id.viewAllShows);



        cardView1 = findViewById(R.id.card_view1);
        cardView2 = findViewById(R.id.card_view2);
        cardView3 = findViewById(R.id.card_view3);
        cardView4 = findViewById(R.id.card_view4);

        image1 = findViewById(R.id.image1);
        image2 = findViewById(R.id.image2);
        image3 = findViewById(R.id.image3);

        textView1 = findViewById(R.id.title1);
        textView2 = findViewById(R.id.title2);
        textView3 = findViewById(R.id.title3);


        date1 = findViewById(R.id.date1);
        date2 = findViewById(R.id.date2);
        date3= findViewById(R.id.date3);

        share1 = findViewById(R.id.share1);
        share2 = findViewById(R.id.share2);
        share3 = findViewById(R.id.share3);

        allShows = findViewById(R.id.allShows);
        allEpisodes = findViewById(R.id.allEpisodes);
         recentlyUpdated= findViewById(R.id.recentlyUpdated);
        popularShows = findViewById(R.id.popularShows);

        layoutPriority = findViewById(R.id.layoutPriority);
        layoutRecently = findViewById(R.id.layoutRecently);
        layoutPopular = findViewById(R.id.layoutPopular);

        layoutAllshow = findViewById(R.id.layoutAllshow);
        layoutAllepisodes = findViewById(R.id.layoutAllepisodes);

        // Looked up here but configured only in setPager, because its adapter needs the recent
        // items from the response.
        layoutRecentlyRecyclerView = findViewById(R.id.layout_recently_recycler_view);

    }

    /**
     * Loads the podcast home feed for the given URL and renders it in setPager. The progress bar
     * is hidden on every outcome. A failed request shows the no-connection toast; a non-2xx
     * response or an empty body leaves the page unfilled with no message.
     */
    private void getJsonData(String url) {
        // Shown on the main thread before the call is queued; enqueue runs the request on a
        // background thread and Retrofit on Android delivers both callbacks back on the main
        // thread, which is why they can touch views.
        progressBar.setVisibility(View.VISIBLE);
        // A new ApiInterface proxy is built on each call from the shared home Retrofit instance;
        // the Retrofit object is also kept in the retrofit field.
        retrofit = RetrofitClientInstance.getRetrofitInstanceHome();
        ApiInterface api = retrofit.create(ApiInterface.class);
        Call<AudioRoot> responseCall = api.getAudioResponse(url);
        responseCall.enqueue(new Callback<AudioRoot>() {
            @Override
            public void onResponse(Call<AudioRoot> call, Response<AudioRoot> response) {
                // Hidden before the status check so the spinner goes away even when the response
                // is not used.
                progressBar.setVisibility(View.GONE);

                // isSuccessful is true only for HTTP 200 to 299; a body can still be null for
                // those codes, hence the second check.
                if (response.isSuccessful()) {
                    if (response.body() != null) {

                        AudioRoot audioPost = response.body();

                        setPager(audioPost);




                    }

                }
            }

            @Override
            public void onFailure(Call<AudioRoot> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                // Any transport failure, including a timeout or a response that can't be parsed,
                // ends here and is reported to the user as no connection.
                Toast.makeText(mContext, "" + getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
            }
        });
    }



    /**
     * Renders the three sections from one response, showing or hiding each block and wiring its
     * click handlers. The whole body runs in one try, so the first exception (for example a
     * response list with fewer than five entries, or an item with fewer than two images) stops
     * rendering at that point, and any section not yet reached keeps the visibility it had in the
     * layout.
     */
    void setPager(AudioRoot audioPost){
        try {



                    // Screen width in pixels from the default display, used below to size the
                    // priority images.
                    WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
                    Display display = wm.getDefaultDisplay();

                    Point size = new Point();
                    display.getSize(size);


                    // 40dp turned into pixels for the current density; for example, at density 2.0
                    // it is 80 pixels.
                    int margin = (int) (TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 40, getResources()
                                    .getDisplayMetrics()));


                   // Index 1 is read only by the "view all shows" handler; the other three indexes
                   // feed the three visible sections.
                   priorityCategoryList = audioPost.getList().get(0);
                    allShowsList = audioPost.getList().get(1);
                    recentlyUpdatedList = audioPost.getList().get(3);
                    popularShowsList = audioPost.getList().get(4);



                    // The items are read before the null checks below, so a null section object
                    // ends setPager through the outer catch.
                    priorityList = priorityCategoryList.getItems();
                    recentlyList = recentlyUpdatedList.getItems();
                    popularList = popularShowsList.getItems();

                    // The priority strip needs is_show equal to "yes" in any case and at least
                    // three items, because the three cards read indexes 0, 1 and 2; with two items
                    // or fewer the strip is hidden.
                    if(priorityCategoryList!=null && priorityCategoryList.getIs_show().equalsIgnoreCase("yes")
                            && priorityList != null && priorityList.size()>2) {

                            layoutPriority.setVisibility(View.VISIBLE);
                            textView1.setText(Html.fromHtml(priorityList.get(0).getTitle()));
                            textView2.setText(Html.fromHtml(priorityList.get(1).getTitle()));
                            textView3.setText(Html.fromHtml(priorityList.get(2).getTitle()));
                            date1.setText(ShareContent.convertDate( priorityList.get(0).getPost_modified()));
                            date2.setText(ShareContent.convertDate( priorityList.get(1).getPost_modified()));
                            date3.setText(ShareContent.convertDate( priorityList.get(2).getPost_modified()));

                            // Each item's second image is its thumbnail. An address containing
                            // "default.png" is not loaded, so the image view keeps whatever the
                            // layout gives it. The check is made outside the inner try, so an item
                            // with fewer than two images ends setPager through the outer catch.
                            boolean contains = priorityList.get(0).getImages().get(1).getThumbImage().contains("default.png");
                            try {

                                if (!contains) {

                                    Glide.with(mContext)
                                            .load(priorityList.get(0).getImages().get(1).getThumbImage())
                                            .into(image1);
                                    // The first card takes the full screen width less the margin
                                    // as its height; for example, 1080 pixels wide at density 2.0
                                    // gives 1080 - 80 = 1000. The height is set whether or not the
                                    // image is loaded, so the card sizes stay the same.
                                    image1.getLayoutParams().height = size.x - margin;

                                }
                                else{
                                    image1.getLayoutParams().height = size.x - margin;
                                }
                            }catch (Exception e){


                            }

                            boolean contains1 = priorityList.get(1).getImages().get(1).getThumbImage().contains("default.png");
                            try {

                                if (!contains1) {

                                    Glide.with(mContext)
                                            .load(priorityList.get(1).getImages().get(1).getThumbImage())
                                            .into(image2);
                                    // The second and third cards use half the width less the
                                    // margin; for a screen 1080 pixels wide at density 2.0, 1080 /
                                    // 2 - 80 = 460.
                                    image2.getLayoutParams().height = (size.x / 2) - margin;

                                }else{
                                    image2.getLayoutParams().height = (size.x / 2) - margin;
                                }
                            }catch (Exception e){


                            }

                            boolean contains2 = priorityList.get(2).getImages().get(1).getThumbImage().contains("default.png");
                            try {

                                if (!contains2) {

                                    Glide.with(mContext)
                                            .load(priorityList.get(2).getImages().get(1).getThumbImage())
                                            .into(image3);
                                    image3.getLayoutParams().height = (size.x / 2) - margin;

                                }else{
                                    image3.getLayoutParams().height = (size.x / 2) - margin;
                                }
                            }catch (Exception e){


                            }
                            // Opens MyPodcast for priority item 0. Card and title handlers for the
                            // same index build the same intent, so a change to the extras must be
                            // made in both places.
                            cardView1.setOnClickListener(v->{
                            try {

                                Intent intent = new Intent(mContext, MyPodcast.class);
                                intent.putExtra("podcastUrl",priorityList.get(0).getPodcast_url());
                                intent.putExtra("bigImage",priorityList.get(0).getImages().get(0).getMediumImage());
                                intent.putExtra("thumbnail",priorityList.get(0).getImages().get(1).getThumbImage());
                                intent.putExtra("title", priorityList.get(0).getHeadline());
                                intent.putExtra("date", priorityList.get(0).getPost_modified());
                                intent.putExtra("link", priorityList.get(0).getPost_url());
                                intent.putExtra("content", priorityList.get(0).getBody());
                                intent.putExtra("showcategory", priorityList.get(0).getCategories().get(0).getName());
                                intent.putExtra("episodeNumber",priorityList.get(0).getEpisode());
                                intent.putExtra("podcastId", priorityList.get(0).getId());
                                intent.putExtra("category", "podcast_priority");

                                intent.putExtra("from", "podcast");
                                intent.putExtra("source", from);
                                intent.putExtra("position", 0);
                                // Passes the whole priority list along with its position, next to
                                // the single-item extras above; this needs the list's runtime type
                                // to be Serializable, or the cast throws and the inner catch drops
                                // the tap.
                                intent.putExtra("priorityList", (Serializable) priorityList);

                                startActivity(intent);
                                overridePendingTransition(0,0);


                            }catch (Exception e){

                            }

                            });

                            // Same intent as the first card, with index 1 and position 1.
                            cardView2.setOnClickListener(v->{
                                try {

                                    Intent intent = new Intent(mContext, MyPodcast.class);
                                    intent.putExtra("podcastUrl",priorityList.get(1).getPodcast_url());
                                    intent.putExtra("bigImage",priorityList.get(1).getImages().get(0).getMediumImage());
                                    intent.putExtra("thumbnail",priorityList.get(1).getImages().get(1).getThumbImage());
                                    intent.putExtra("title", priorityList.get(1).getHeadline());
                                    intent.putExtra("date", priorityList.get(1).getPost_modified());
                                    intent.putExtra("link", priorityList.get(1).getPost_url());
                                    intent.putExtra("content", priorityList.get(1).getBody());
                                    intent.putExtra("showcategory", priorityList.get(1).getCategories().get(0).getName());
                                    intent.putExtra("episodeNumber",priorityList.get(1).getEpisode());
                                    intent.putExtra("podcastId", priorityList.get(1).getId());
                                    intent.putExtra("category", "podcast_priority");

                                    intent.putExtra("from", "podcast");
                                    intent.putExtra("source", from);
                                    intent.putExtra("position", 1);
                                    intent.putExtra("priorityList", (Serializable) priorityList);

                                    startActivity(intent);
                                    overridePendingTransition(0,0);


                                }catch (Exception e){

                                }

                            });


                            // Same intent as the first card, with index 2 and position 2.
                            cardView3.setOnClickListener(v->{
                                try {

                                    Intent intent = new Intent(mContext, MyPodcast.class);
                                    intent.putExtra("podcastUrl",priorityList.get(2).getPodcast_url());
                                    intent.putExtra("bigImage",priorityList.get(2).getImages().get(0).getMediumImage());
                                    intent.putExtra("thumbnail",priorityList.get(2).getImages().get(1).getThumbImage());
                                    intent.putExtra("title", priorityList.get(2).getHeadline());
                                    intent.putExtra("date", priorityList.get(2).getPost_modified());
                                    intent.putExtra("link", priorityList.get(2).getPost_url());
                                    intent.putExtra("content", priorityList.get(2).getBody());
                                    intent.putExtra("showcategory", priorityList.get(2).getCategories().get(0).getName());
                                    intent.putExtra("episodeNumber",priorityList.get(2).getEpisode());
                                    intent.putExtra("podcastId", priorityList.get(2).getId());
                                    intent.putExtra("category", "podcast_priority");

                                    intent.putExtra("from", "podcast");
                                    intent.putExtra("source", from);
                                    intent.putExtra("position", 2);
                                    intent.putExtra("priorityList", (Serializable) priorityList);

                                    startActivity(intent);
                                    overridePendingTransition(0,0);


                                }catch (Exception e){

                                }

                            });


                            // The titles are also tappable; each one opens the same screen as the
                            // card at its index.
                            textView1.setOnClickListener(v->{
                                try {

                                    Intent intent = new Intent(mContext, MyPodcast.class);
                                    intent.putExtra("podcastUrl",priorityList.get(0).getPodcast_url());
                                    intent.putExtra("bigImage",priorityList.get(0).getImages().get(0).getMediumImage());
                                    intent.putExtra("thumbnail",priorityList.get(0).getImages().get(1).getThumbImage());
                                    intent.putExtra("title", priorityList.get(0).getHeadline());
                                    intent.putExtra("date", priorityList.get(0).getPost_modified());
                                    intent.putExtra("link", priorityList.get(0).getPost_url());
                                    intent.putExtra("content", priorityList.get(0).getBody());
                                    intent.putExtra("showcategory", priorityList.get(0).getCategories().get(0).getName());
                                    intent.putExtra("episodeNumber",priorityList.get(0).getEpisode());
                                    intent.putExtra("podcastId", priorityList.get(0).getId());
                                    intent.putExtra("category", "podcast_priority");

                                    intent.putExtra("from", "podcast");
                                    intent.putExtra("source", from);
                                    intent.putExtra("position", 0);
                                    intent.putExtra("priorityList", (Serializable) priorityList);

                                    startActivity(intent);
                                    overridePendingTransition(0,0);



                                }catch (Exception e){

                                }

                            });

                            textView2.setOnClickListener(v->{
                                try {

                                    Intent intent = new Intent(mContext, MyPodcast.class);
                                    intent.putExtra("podcastUrl",priorityList.get(1).getPodcast_url());
                                    intent.putExtra("bigImage",priorityList.get(1).getImages().get(0).getMediumImage());
                                    intent.putExtra("thumbnail",priorityList.get(1).getImages().get(1).getThumbImage());
                                    intent.putExtra("title", priorityList.get(1).getHeadline());
                                    intent.putExtra("date", priorityList.get(1).getPost_modified());
                                    intent.putExtra("link", priorityList.get(1).getPost_url());
                                    intent.putExtra("content", priorityList.get(1).getBody());
                                    intent.putExtra("showcategory", priorityList.get(1).getCategories().get(0).getName());
                                    intent.putExtra("episodeNumber",priorityList.get(1).getEpisode());
                                    intent.putExtra("podcastId", priorityList.get(1).getId());
                                    intent.putExtra("category", "podcast_priority");

                                    intent.putExtra("from", "podcast");
                                    intent.putExtra("source", from);
                                    intent.putExtra("position", 1);
                                    intent.putExtra("priorityList", (Serializable) priorityList);

                                    startActivity(intent);
                                    overridePendingTransition(0,0);



                                }catch (Exception e){

                                }

                            });


                            textView3.setOnClickListener(v->{
                                try {

                                    Intent intent = new Intent(mContext, MyPodcast.class);
                                    intent.putExtra("podcastUrl",priorityList.get(2).getPodcast_url());
                                    intent.putExtra("bigImage",priorityList.get(2).getImages().get(0).getMediumImage());
                                    intent.putExtra("thumbnail",priorityList.get(2).getImages().get(1).getThumbImage());
                                    intent.putExtra("title", priorityList.get(2).getHeadline());
                                    intent.putExtra("date", priorityList.get(2).getPost_modified());
                                    intent.putExtra("link", priorityList.get(2).getPost_url());
                                    intent.putExtra("content", priorityList.get(2).getBody());
                                    intent.putExtra("showcategory", priorityList.get(2).getCategories().get(0).getName());
                                    intent.putExtra("episodeNumber",priorityList.get(2).getEpisode());
                                    intent.putExtra("podcastId", priorityList.get(2).getId());
                                    intent.putExtra("category", "podcast_priority");

                                    intent.putExtra("from", "podcast");
                                    intent.putExtra("source", from);
                                    intent.putExtra("position", 2);
                                    intent.putExtra("priorityList", (Serializable) priorityList);

                                    startActivity(intent);
                                    overridePendingTransition(0,0);



                                }catch (Exception e){

                                }

                            });
                            // Each share button passes the whole list with its index to
                            // ShareContent.shareAllPodcast; a failure is caught here and the tap
                            // does nothing.
                            share1.setOnClickListener(v->{
                                try {


                                    ShareContent.shareAllPodcast(mContext, priorityList, 0);


                                }catch (Exception e){
                                }

                            });
                            share2.setOnClickListener(v->{
                                try {


                                    ShareContent.shareAllPodcast(mContext, priorityList, 1);

                                }catch (Exception e){
                                }

                            });
                            share3.setOnClickListener(v->{
                                try {


                                    ShareContent.shareAllPodcast(mContext, priorityList, 2);

                                }catch (Exception e){
                                }

                            });

                    }
                    else  layoutPriority.setVisibility(View.GONE);





            // The recently updated header is shown as soon as is_show is "yes", but the block is
            // hidden again below unless there are more than three items; with exactly three it
            // ends up hidden.
            if(recentlyUpdatedList!=null && recentlyUpdatedList.getIs_show().equalsIgnoreCase("yes")) {

                layoutRecently.setVisibility(View.VISIBLE);
                recentlyUpdated.setText(recentlyUpdatedList.getName());



                        // The is_show test repeats the outer check and is always true at this
                        // point; the size test alone decides between showing the grid and hiding
                        // the block.
                        if (recentlyList != null && recentlyList.size()>3 && recentlyUpdatedList.getIs_show().equalsIgnoreCase("yes")) {
                            layoutRecentlyRecyclerView.setHasFixedSize(true);
                            // Two columns, so four or more items fill at least two rows;
                            // setHasFixedSize above tells the RecyclerView that adapter changes
                            // don't change its own size.
                            final GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);

                            layoutRecentlyRecyclerView.setLayoutManager(layoutManager);
                            LayoutRecentlyAdapter adapter = new LayoutRecentlyAdapter(recentlyList, this, from);
                            layoutRecentlyRecyclerView.setAdapter(adapter);

                        }else{
                            layoutRecently.setVisibility(View.GONE);
                        }

            }else{
                layoutRecently.setVisibility(View.GONE);
            }


            // The popular strip depends only on is_show; unlike the other two sections it has no
            // minimum item count, so an empty list still shows the header with no rows.
            if(popularShowsList!=null && popularShowsList.getIs_show().equalsIgnoreCase("yes")) {

                layoutPopular.setVisibility(View.VISIBLE);

                // Opens AllShows with the all-shows section's name and link; the tap is ignored
                // while allShowsList is null.
                viewAllShows.setOnClickListener(v->{
                    try{
                        if(allShowsList!=null) {
                            Intent intent = new Intent(mContext, AllShows.class);
                            intent.putExtra("cat", allShowsList.getName());
                            intent.putExtra("url", allShowsList.getLink());
                            intent.putExtra("from",from);
                            startActivity(intent);
                            overridePendingTransition(0,0);

                        }
                    }catch (Exception e){

                    }


                });

                // The section title comes from the response rather than from a string resource.
                popularShows.setText(popularShowsList.getName());


                // With a null item list the header stays visible and no rows are built.
                if (popularList != null && popularShowsList.getIs_show().equalsIgnoreCase("yes")) {


                    LayoutInflater inflater = LayoutInflater.from(mContext);

                    // Holds one inflated row per item; the array is kept only for the loop, and
                    // the rows live on as children of imgViewHolder.
                    final LinearLayout[] dynamicLayout = new LinearLayout[popularList.size()];
                    // Clears rows from an earlier render so that calling setPager again doesn't
                    // stack a second copy of the strip.
                    imgViewHolder.removeAllViews();
                    for (int i = 0; i < popularList.size(); i++) {

                        // Inflate one row per popular show; the view ids hold the list position
                        dynamicLayout[i] = (LinearLayout) inflater.inflate(R.layout.podcast_popularshow_item, null);

                        ImageView imageView = dynamicLayout[i].findViewById(R.id.image);
                        // The view id is replaced with the list position so the shared click
                        // lambda can find its item through v.getId(); for example, the third row's
                        // image gets id 2 and opens popularList.get(2). The lookup by R.id.image
                        // comes first because it would fail once the id has changed.
                        imageView.setId(i);
                        imageView.setOnClickListener(v->{
                            try {

                                Intent intent = new Intent(mContext, AllshowsDetail.class);
                                // popularList is read when tapped, so the position must still be
                                // valid for the list held at that moment.
                                intent.putExtra("cat", popularList.get(v.getId()).getTitle());
                                intent.putExtra("url", popularList.get(v.getId()).getUrl());
                                intent.putExtra("image", popularList.get(v.getId()).getThumb_url());
                                intent.putExtra("showName", popularList.get(v.getId()).getTitle());
                                intent.putExtra("shareUrl", popularList.get(v.getId()).getLink());
                                intent.putExtra("desc", popularList.get(v.getId()).getDescription());
                                intent.putExtra("episodeCountValue", String.valueOf(popularList.get(v.getId()).getPost_count()));

                                startActivity(intent);
                                overridePendingTransition(0,0);


                            }catch (Exception e){

                            }

                        });
                        // The coming-soon badge gets the same position id and the same handler as
                        // the image, so tapping either opens the same show.
                        ImageView comingsoon = dynamicLayout[i].findViewById(R.id.comingsoon);
                        comingsoon.setId(i);
                        // The badge is shown for shows with fewer than two posts; for example, a
                        // post count of 1 shows it and 2 hides it.
                        if (popularList.get(i).getPost_count() <  2) {
                            comingsoon.setVisibility(View.VISIBLE);
                        } else {
                            comingsoon.setVisibility(View.GONE);
                        }
                        comingsoon.setOnClickListener(v->{

                            try {

                                Intent intent = new Intent(mContext, AllshowsDetail.class);
                                intent.putExtra("cat", popularList.get(v.getId()).getTitle());
                                intent.putExtra("url", popularList.get(v.getId()).getUrl());
                                intent.putExtra("image", popularList.get(v.getId()).getThumb_url());
                                intent.putExtra("showName", popularList.get(v.getId()).getTitle());
                                intent.putExtra("shareUrl", popularList.get(v.getId()).getLink());
                                intent.putExtra("desc", popularList.get(v.getId()).getDescription());
                                intent.putExtra("episodeCountValue", String.valueOf(popularList.get(v.getId()).getPost_count()));

                                startActivity(intent);
                                overridePendingTransition(0,0);

                            }catch (Exception e){

                            }

                        });
                        try{
                            // The thumbnail is loaded only when its address doesn't contain
                            // "default.png" and isn't blank after trimming; otherwise the layout's
                            // own image stays. A null address throws and is caught here, so the
                            // row is still added.
                            if(!popularList.get(i).getThumb_url().contains("default.png")){
                                if(!popularList.get(i).getThumb_url().trim().equalsIgnoreCase(""))
                                    Glide.with(mContext)
                                            .load(popularList.get(i).getThumb_url() // Image Url
                                            )
                                            .into(imageView);

                            }


                        }catch (Exception e){

                        }



                        Textview65md textview = dynamicLayout[i].findViewById(R.id.text);
                        textview.setText(popularList.get(i).getTitle());

                        // Rows are added in list order, so the position ids set above line up with
                        // their order on screen.
                        imgViewHolder.addView(dynamicLayout[i]);

                    }

                }

            }else{
                // Hidden when the popular section is missing or its is_show is anything other than
                // "yes".
                layoutPopular.setVisibility(View.GONE);
            }
}catch (Exception e){

}

    }




    /**
     * Handles the back key on release: the screen closes without an exit animation, as the toolbar
     * back button does.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // There is no break, but no case follows, so control goes on to the super call
                // below.
                finish();
                overridePendingTransition(0,0);




        }
        // Every key, back included, still reaches the default handling, and its result is
        // returned.
        return super.onKeyUp(keyCode, event);
    }


}
