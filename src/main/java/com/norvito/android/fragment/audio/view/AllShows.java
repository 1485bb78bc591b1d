/*
 * Shows a list of shows fetched from a URL passed in the launching intent, and opens a detail
 * screen when a row is tapped. onCreate applies the night-mode setting, reads the extras and binds
 * the views through getIds, then calls getJsonData if a connection is present. The async response
 * fills audioViewAllItems, and setPager attaches a ShowsAdapter that reads that list directly by
 * position. The first row uses its own layout and also loads an ad. A tap forwards the chosen
 * item's fields to AllshowsDetail.
 */
package com.norvito.android.fragment.audio.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norvito.android.R;
import com.norvito.android.activity.BaseActivity;
import com.norvito.android.fragment.audio.audiomodel.viewall.AudioViewAllData;
import com.norvito.android.fragment.audio.audiomodel.viewall.AudioViewAllItem;
import com.norvito.android.utility.SharedPrefManager;
import com.norvito.android.utility.ShowAd;
import com.norvito.android.utility.WaitForInternetCallback;
import com.norvito.android.views.Textview65md;
import com.norvito.android.views.TextviewRobotoCondensed;
import com.norvito.android.views.TextviewRobotoMedium;
import com.norvito.android.views.TextviewRobotoRegular;
import com.norvito.android.webapi.ApiInterface;
import com.norvito.android.webapi.RetrofitClientInstance;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class AllShows extends BaseActivity {
    TextView menuText;
    ImageView ivBack;
    ProgressBar progressBar;
    /**
     * Assigned only in getJsonData's response handler; the adapter reads this same list, so it
     * stays null until a successful response arrives.
     */
    List<AudioViewAllItem> audioViewAllItems;
    ShowsAdapter showsAdapter;
    TextviewRobotoMedium textViewOpenSansBold;
    /**
     * Filled from the "url" extra in getIds; it stays empty until then.
     */
    String url = "";
    Retrofit retrofit;
    /**
     * Read from the "from" extra and forwarded unchanged to the detail screen in intentSend.
     */
    String from = "";
    private Context mContext = null;
    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = AllShows.this;
        setContentView(R.layout.allshows);

        if (SharedPrefManager.read("setting_night_mode", false)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }

        // "from" is read only when the intent has extras; if the extras lack that key,
        // getStringExtra leaves it null.
        try {
            if (getIntent().getExtras() != null) {
                from = getIntent().getStringExtra("from");
            }
        } catch (Exception e) {
        }

        // getIds must run before the connection check, because it assigns url and binds the
        // progressBar that getJsonData uses.
        getIds();
        ivBack.setOnClickListener(v -> {
            finish();
            overridePendingTransition(0, 0);
        });

        try {
            boolean isConnected = new WaitForInternetCallback(this).checkConnection();
            // When offline, only a toast is shown and no request is made, so the list stays empty.
            if (isConnected) {
                getJsonData(url);
            } else {
                Toast.makeText(mContext, "" + getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getIds() {
        final RelativeLayout adView = findViewById(R.id.adView);
        // Loads a top sticky ad into the activity-level container; the first list row requests its
        // own ad with a different code index.
        ShowAd.loadTopStickyAd(this, adView, ShowAd.getAdCode("audio", 3));

        ivBack = findViewById(R.id.ivBack);
        progressBar = findViewById(R.id.progressBar);
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#e41d2d"),
                PorterDuff.Mode.MULTIPLY);
        // Kept hidden until getJsonData starts a request.
        progressBar.setVisibility(View.GONE);
        recyclerView = findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        menuText = findViewById(R.id.tvHeaderTitle);

        if (SharedPrefManager.read("setting_night_mode", false)) {
            menuText.setTextColor(Color.WHITE);
        } else {
            menuText.setTextColor(Color.BLACK);
        }

        textViewOpenSansBold = findViewById(R.id.allShowsText);

        // The request URL and the header title both come from extras; a missing "url" extra makes
        // url null, and that null is passed on to getAudioAllShows.
        if (getIntent() != null) {
            url = getIntent().getStringExtra("url");
            menuText.setText(getIntent().getStringExtra("cat"));
        }

    }


    /**
     * The parameter shadows the field of the same name, and onCreate passes that field in.
     */
    private void getJsonData(String url) {

        progressBar.setVisibility(View.VISIBLE);

        retrofit = RetrofitClientInstance.getRetrofitInstanceHome();
        ApiInterface apiInterface = retrofit.create(ApiInterface.class);
        Call<AudioViewAllData> call = apiInterface.getAudioAllShows(url);

        call.enqueue(new Callback<AudioViewAllData>() {
            @Override
            public void onResponse(Call<AudioViewAllData> call, Response<AudioViewAllData> response) {

                // The spinner is hidden on every response, before the result is checked.
                progressBar.setVisibility(View.GONE);
                // An unsuccessful response or an empty body shows nothing and leaves the list
                // unchanged, with no toast, unlike onFailure.
                if (response.isSuccessful() && response.body() != null) {
                    audioViewAllItems = response.body().getList();
                    setPager();
                }
            }

            @Override
            public void onFailure(Call<AudioViewAllData> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(mContext, "" + getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
            }
        });
    }

    void setPager() {

        // The adapter is attached only for a non-empty list, so an empty result leaves the
        // RecyclerView without an adapter.
        if (audioViewAllItems != null && !audioViewAllItems.isEmpty()) {

            showsAdapter = new ShowsAdapter();
            recyclerView.setAdapter(showsAdapter);
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The back key is handled on key-up by closing without a transition animation; the event
        // is still passed to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(0, 0);
        }
        return super.onKeyUp(keyCode, event);
    }


    /**
     * Binds rows from the outer audioViewAllItems by position, using one layout for position 0 and
     * another for all other rows.
     */
    class ShowsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final int VIEW_TYPE_ITEM = 0;
        private final int VIEW_TYPE_FIRST_ITEM = 1;

        ShowsAdapter() {

        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // getItemViewType yields only these two values, so each row gets one of the two
            // holders.
            if (viewType == VIEW_TYPE_FIRST_ITEM) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.allshow_item_first, parent, false);
                return new UserViewHolderFirst(view);
            } else if (viewType == VIEW_TYPE_ITEM) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.allshow_item, parent, false);
                return new UserViewHolder(view);
            }
            return null;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

            if (holder instanceof UserViewHolderFirst) {
                // The episode text is the post count followed by " Episodes", for example 12
                // becomes "12 Episodes", and the description is rendered from HTML.
                final AudioViewAllItem mListItem = audioViewAllItems.get(position);
                ((UserViewHolderFirst) holder).title.setText(mListItem.getTitle());
                ((UserViewHolderFirst) holder).episodeCount.setText(mListItem.getPost_count() + (" Episodes"));
                ((UserViewHolderFirst) holder).description.setText(Html.fromHtml(mListItem.getDescription()));
                // Thumbnails whose URL contains "default.png" are not loaded, and the view is reset
                // to the layout's own image.
                if (!mListItem.getThumb_url().contains("default.png")) {
                    try {
                        Glide.with(mContext).load(mListItem.getThumb_url()).into(((UserViewHolderFirst) holder).imageView);
                    } catch (Exception e) {
                    }
                } else {
                    // Clearing cancels any Glide load still pending for this recycled view, so a
                    // late image cannot replace the placeholder.
                    Glide.with(mContext).clear(((UserViewHolderFirst) holder).imageView);
                    ((UserViewHolderFirst) holder).imageView.setImageResource(R.drawable.article_placeholder);
                }
                ((UserViewHolderFirst) holder).listItem.setOnClickListener(view -> intentSend(position));

                // The ad is requested only while its container is GONE; rebinding a row whose
                // container is not GONE skips the request.
                if (((UserViewHolderFirst) holder).adView.getVisibility() == View.GONE) {
                    ShowAd.loadTopStickyAd(AllShows.this, ((UserViewHolderFirst) holder).adView, ShowAd.getAdCode("audio", 0));
                }
            } else if (holder instanceof UserViewHolder) {
                // Binds the same fields as the first row, but without the ad.
                final AudioViewAllItem mListItem = audioViewAllItems.get(position);
                ((UserViewHolder) holder).title.setText(mListItem.getTitle());
                ((UserViewHolder) holder).episodeCount.setText(mListItem.getPost_count() + (" Episodes"));
                ((UserViewHolder) holder).description.setText(Html.fromHtml(mListItem.getDescription()));
                if (!mListItem.getThumb_url().contains("default.png")) {
                    try {
                        Glide.with(mContext).load(mListItem.getThumb_url()).into(((UserViewHolder) holder).imageView);
                    } catch (Exception e) {
                    }
                } else {
                    Glide.with(mContext).clear(((UserViewHolder) holder).imageView);
                    ((UserViewHolder) holder).imageView.setImageResource(R.drawable.article_placeholder);
                }
                ((UserViewHolder) holder).listItem.setOnClickListener(view -> intentSend(position));
            }
        }


        @Override
        public int getItemCount() {
            // Returns zero while no list has been loaded.
            return (audioViewAllItems == null) ? 0 : audioViewAllItems.size();
        }


        /**
         * Sends the tapped item's fields as extras: its title goes under both "cat" and
         * "showName", and the post count goes as a string, so 12 becomes "12". The "from" value
         * received by this activity is passed through as well.
         */
        protected void intentSend(int position) {
            try {
                Intent intent = new Intent(mContext, AllshowsDetail.class);
                intent.putExtra("cat", audioViewAllItems.get(position).getTitle());
                intent.putExtra("url", audioViewAllItems.get(position).getUrl());
                intent.putExtra("image", audioViewAllItems.get(position).getThumb_url());
                intent.putExtra("showName", audioViewAllItems.get(position).getTitle());
                intent.putExtra("shareUrl", audioViewAllItems.get(position).getLink());
                intent.putExtra("desc", audioViewAllItems.get(position).getDescription());
                intent.putExtra("episodeCountValue", String.valueOf(audioViewAllItems.get(position).getPost_count()));
                intent.putExtra("from", from);
                startActivity(intent);
                overridePendingTransition(0, 0);


            } catch (Exception e) {

            }
        }

        @Override
        public int getItemViewType(int position) {

            // Only position 0 gets the first-row layout with its ad container.
            if (position == 0) {
                return VIEW_TYPE_FIRST_ITEM;
            } else {
                return VIEW_TYPE_ITEM;
            }
        }
    }


    /**
     * Holder for regular rows; each view is looked up once, when the holder is created.
     */
    static class UserViewHolder extends RecyclerView.ViewHolder {
        Textview65md title;
        TextviewRobotoRegular description;
        TextviewRobotoCondensed episodeCount;
        LinearLayout listItem;
        ImageView imageView;


        public UserViewHolder(View v) {
            super(v);

            title = v.findViewById(R.id.title);
            description = v.findViewById(R.id.description);
            episodeCount = v.findViewById(R.id.episodeCount);
            listItem = v.findViewById(R.id.list_item);
            imageView = v.findViewById(R.id.imageView);

        }
    }


    /**
     * Holder for the first row; it has the same views as UserViewHolder plus the container that
     * receives the row's ad.
     */
    static class UserViewHolderFirst extends RecyclerView.ViewHolder {
        Textview65md title;
        TextviewRobotoRegular description;
        TextviewRobotoCondensed episodeCount;
        LinearLayout listItem;
        ImageView imageView;
        RelativeLayout adView;


        public UserViewHolderFirst(View v) {
            super(v);

            title = v.findViewById(R.id.title);
            description = v.findViewById(R.id.description);
            episodeCount = v.findViewById(R.id.episodeCount);
            listItem = v.findViewById(R.id.list_item);
            imageView = v.findViewById(R.id.imageView);
            adView = v.findViewById(R.id.adView);


        }
    }
}
