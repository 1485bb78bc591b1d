/*
 * Shows one podcast show's episodes as a paged list. onCreate applies night mode and reads the
 * intent extras through getIds, then asks JsonParser.parsePodcast for page 0 through getJsonData.
 * When that page arrives it becomes CategoryList, and setPager builds a UserAdapter for it. The
 * adapter's scroll listener fires the load-more listener once the user nears the end of the list.
 * That listener appends a null placeholder row, advances counter and calls getJsonDataLoadMore,
 * which swaps the placeholder for the next page. The field loading and the adapter's isLoading
 * flag together stop a new page request from starting while one is pending.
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norvito.android.R;
import com.norvito.android.activity.BaseActivity;
import com.norvito.android.fragment.audio.audiomodel.audiorootdata.Item;
import com.norvito.android.fragment.audio.network.JsonParser;
import com.norvito.android.utility.ShareContent;
import com.norvito.android.utility.SharedPrefManager;
import com.norvito.android.utility.ShowAd;
import com.norvito.android.utility.WaitForInternetCallback;
import com.norvito.android.views.Textview65md;
import com.norvito.android.views.TextviewRobotoCondensed;
import com.norvito.android.views.TextviewRobotoMedium;

import java.io.Serializable;
import java.util.List;

public class AllshowsDetail extends BaseActivity {

    /**
     * Set to this activity in onCreate; used for inflating rows, Glide loads, toasts and the
     * intent to MyPodcast.
     */
    private Context mContext = null;

    TextView menuText;
    ImageView ivBack;
    ProgressBar progressBar;
    /**
     * The adapter reads this list directly. It is assigned from the first page and then grows with
     * each later page. While a page is loading, its last element is a null placeholder, which
     * getItemViewType shows as a loading row.
     */
    List<Item> CategoryList;
    /**
     * Passed on to MyPodcast as the "source" extra. It becomes null if the extras exist but have
     * no "from" entry.
     */
    String from = "";
    private RecyclerView recyclerView;
    UserAdapter userAdapter;
    /**
     * url is the base to which the page counter is appended. category is sent with every request.
     * The remaining strings come from intent extras and fill the show header on row 0.
     */
    String category = "", url = "", imageUrl, showName, shareUrl, description, episodeCountValue;
    /**
     * Set true when a load-more starts and cleared in both branches of the load-more callback; the
     * load-more listener does nothing while it is true.
     */
    boolean loading = false;
    /**
     * Page number of the most recent request; 0 for the first page.
     */
    int counter = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = AllshowsDetail.this;
        setContentView(R.layout.allshows_detail);

        // Reads the saved "setting_night_mode" preference, which defaults to false, and applies it
        // app-wide before any views are looked up.
        if (SharedPrefManager.read("setting_night_mode", false)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }

        try {
            // The extras bundle is checked first; any failure here is swallowed, and from keeps
            // its previous value.
            if (getIntent().getExtras() != null) {
                from = getIntent().getStringExtra("from");
            }
        } catch (Exception e) {
        }

        // Must run before the click listener and the first fetch, because it assigns ivBack,
        // progressBar and recyclerView and reads url and category from the intent.
        getIds();

        ivBack.setOnClickListener(view -> {
            finish();
            overridePendingTransition(0, 0);
        });

        try {
            WaitForInternetCallback callback = new WaitForInternetCallback(AllshowsDetail.this);
            boolean internet = callback.checkConnection();
            if (internet) {
                // Reset so the first request goes to url + "0".
                counter = 0;
                getJsonData(category, url + counter, counter, true);
            } else {
                // Without a connection no request is made and no adapter is set, so the list stays
                // empty.
                Toast.makeText(mContext, "" + getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {

        }

    }


    private void getIds() {
        RelativeLayout mAdView = findViewById(R.id.adView);
        // The header ad uses the code ShowAd returns for "audio" and slot 3; a different slot is
        // used for the ad inside row 0.
        String adCode = ShowAd.getAdCode("audio",3);
        ShowAd.loadTopStickyAd(AllshowsDetail.this, mAdView, adCode);
        menuText = findViewById(R.id.tvHeaderTitle);
        menuText.setText("Show Details");

        // The header text colour follows the same preference as the night mode set in onCreate.
        if (SharedPrefManager.read("setting_night_mode", false)) {
            menuText.setTextColor(Color.WHITE);
        } else {
            menuText.setTextColor(Color.BLACK);
        }

        ivBack = findViewById(R.id.ivBack);
        progressBar = findViewById(R.id.progressBar);
        // Tints the indeterminate spinner; it stays hidden until getJsonData shows it.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#e41d2d"), PorterDuff.Mode.MULTIPLY);
        progressBar.setVisibility(View.GONE);
        recyclerView = findViewById(R.id.recycler_view);
        final LinearLayoutManager layoutManage = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManage);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Any missing extra leaves its field null. These values are used only while binding row 0
        // and when requesting pages.
        if (getIntent() != null) {
            url = getIntent().getStringExtra("url");
            category = getIntent().getStringExtra("cat");
            imageUrl = getIntent().getStringExtra("image");
            showName = getIntent().getStringExtra("showName");
            description = getIntent().getStringExtra("desc");
            shareUrl = getIntent().getStringExtra("shareUrl");
            episodeCountValue = getIntent().getStringExtra("episodeCountValue");
        }

    }


    /**
     * Shows the spinner, requests one page and hides the spinner when the callback runs. On
     * success the page replaces CategoryList and setPager builds a fresh adapter; on failure the
     * list is left as it was. The parameters shadow the fields of the same names.
     */
    private void getJsonData(String category, String url, int counter, boolean isFirst) {
        try {

            progressBar.setVisibility(View.VISIBLE);

            JsonParser.parsePodcast((isComplete, result) -> {
                progressBar.setVisibility(View.GONE);
                if (isComplete) {
                    CategoryList = result;
                    // Runs only after the list is assigned, because setPager reads CategoryList to
                    // decide whether to create an adapter.
                    setPager();
                }
            }, category, url, counter);
        } catch (Exception e) {
            progressBar.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    /**
     * Expects the trailing null placeholder added by the load-more listener and removes it before
     * appending the page. Example: 10 episodes plus the placeholder make 11 elements; removing
     * index 10 leaves a size of 10, which is the position reported to notifyItemRemoved.
     */
    private void getJsonDataLoadMore(String category, String url, int counter, int listSize) {
        try {
            JsonParser.parsePodcast((isComplete, result) -> {
                if (isComplete) {
                    CategoryList.remove(CategoryList.size() - 1);
                    userAdapter.notifyItemRemoved(CategoryList.size());
                    CategoryList.addAll(result);
                    // The whole list is refreshed after the append instead of only the range that
                    // was inserted.
                    userAdapter.notifyDataSetChanged();
                    // Both flags are cleared: isLoading re-arms the scroll check, and loading lets
                    // the listener start the next page.
                    userAdapter.setLoaded();
                    loading = false;
                } else {
                    // On failure the placeholder is removed and the counter stepped back. setLoaded
                    // and loading = false still run, so the next scroll near the end requests the
                    // same page number again.
                    CategoryList.remove(CategoryList.size() - 1);
                    userAdapter.notifyItemRemoved(CategoryList.size());
                    // The parameter counter shadows the field, so the qualified name is needed to
                    // write the step-back into the field.
                    AllshowsDetail.this.counter = counter - 1;
                    userAdapter.setLoaded();
                    loading = false;
                }
            }, category, url + counter, counter);
        } catch (Exception e) {
            progressBar.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    /**
     * Creates and attaches an adapter only when the first page has at least one item; with an
     * empty or null page the RecyclerView gets no adapter and no load-more listener.
     */
    void setPager() {
        try {
            if (CategoryList != null && !CategoryList.isEmpty()) {
                userAdapter = new UserAdapter();
                recyclerView.setAdapter(userAdapter);
                // Called from the adapter's onScrolled, which sets isLoading to true right after
                // this call returns.
                userAdapter.setOnLoadMoreListener(() -> {
                    try {
                        WaitForInternetCallback callback = new WaitForInternetCallback(AllshowsDetail.this);
                        boolean internet = callback.checkConnection();
                        if (internet) {
                            if (!loading) {
                                loading = true;
                                // Adds the placeholder first so a loading row appears at the end
                                // while the page is fetched.
                                CategoryList.add(null);
                                userAdapter.notifyItemInserted(CategoryList.size() - 1);
                                // Pages are numbered by appending the counter to the base url: the
                                // first request uses url + "0", the next url + "1", and so on.
                                // Counter is incremented here and stepped back after a failed
                                // page.
                                counter = counter + 1;
                                if (counter > 0) {
                                    getJsonDataLoadMore(category, url, counter, CategoryList.size() - 1);
                                }
                            }

                        } else {
                            // setLoaded is posted instead of called directly because onScrolled
                            // sets isLoading to true right after onLoadMore returns; posting
                            // clears the flag afterwards, so a later scroll can try again.
                            recyclerView.post(() -> userAdapter.setLoaded());
                        }
                    } catch (Exception e) {

                    }
                });
            }
        } catch (Exception e) {

        }
    }

    @Override
    public boolean onKeyUp(int keyCode, @NonNull KeyEvent event) {

        // The back key closes the activity with no transition, and the event is still passed to
        // the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(0, 0);
        }
        return super.onKeyUp(keyCode, event);

    }

    /**
     * An inner class, so it reads and changes the activity's CategoryList, showName and related
     * fields directly.
     */
    class UserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final int VIEW_TYPE_ITEM = 0;
        private final int VIEW_TYPE_LOADING = 1;
        /**
         * Row 0 always uses this type: its layout carries the show header and an ad container.
         */
        private final int VIEW_TYPE_FIRST_ITEM = 2;

        private OnLoadMoreListener mOnLoadMoreListener;
        private boolean isLoading;
        /**
         * A load is triggered when the last visible position comes within this many rows of the
         * end. Example: with 20 rows, a last visible position of 15 triggers it (20 <= 20), but 14
         * does not (20 <= 19 is false).
         */
        private int visibleThreshold = 5;
        private int lastVisibleItem, totalItemCount;

        public UserAdapter() {
            // Requires that recyclerView already has a LinearLayoutManager, which getIds sets
            // before setPager runs.
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    totalItemCount = linearLayoutManager.getItemCount();
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                    if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {

                        if (mOnLoadMoreListener != null) {
                            mOnLoadMoreListener.onLoadMore();
                        }
                        // Set after every trigger, whether or not the listener started a request;
                        // only setLoaded clears it again.
                        isLoading = true;
                    }
                }
            });
        }

        public void setOnLoadMoreListener(OnLoadMoreListener mOnLoadMoreListener) {
            this.mOnLoadMoreListener = mOnLoadMoreListener;
        }

        @Override
        public int getItemViewType(int position) {

            if (position == 0) {
                return VIEW_TYPE_FIRST_ITEM;
            } else {
                // A null element is the placeholder added during load-more, and it gets the
                // loading row.
                return CategoryList.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            if (viewType == VIEW_TYPE_FIRST_ITEM) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.allshows_detail_item_first, parent, false);
                return new UserViewHolderFirst(view);
            } else if (viewType == VIEW_TYPE_ITEM) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.allshows_detail_item, parent, false);
                return new UserViewHolder(view);
            } else if (viewType == VIEW_TYPE_LOADING) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.row_load, parent, false);
                return new LoadingViewHolder(view);
            }
            // Reached only for a view type that getItemViewType never returns.
            return null;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            if (holder instanceof UserViewHolderFirst) {

                // Row 0 holds a real episode, so items is not the placeholder here.
                Item items = CategoryList.get(position);

                UserViewHolderFirst userViewHolder = (UserViewHolderFirst) holder;

                try {
                    if (position == 0) {
                        userViewHolder.allShowLayout.setVisibility(View.VISIBLE);
                        userViewHolder.allShowText.setText(Html.fromHtml(showName));
                        userViewHolder.allShowDesc.setText(Html.fromHtml(description));
                        userViewHolder.episodeCount.setText(episodeCountValue + " Episodes");
                        try {
                            // The show image is skipped when its URL contains "default.png" or is
                            // blank; otherwise Glide loads it into the header.
                            if (imageUrl.contains("default.png") || imageUrl.trim().equalsIgnoreCase("")) {

                            } else {
                                Glide.with(mContext).load(imageUrl).into(userViewHolder.allShowImage);
                            }
                        } catch (Exception e) {

                        }
                    } else {
                        userViewHolder.allShowLayout.setVisibility(View.GONE);
                    }

                    userViewHolder.tStoryTitle  .setText(Html.fromHtml(items.getTitle()));

                    userViewHolder.date.setText(ShareContent.convertDate(items.getPost_modified()));

                    userViewHolder.description.setText(Html.fromHtml(items.getBody()));

                    // The episode label is shown only when the episode field is not empty.
                    if (!items.getEpisode().equalsIgnoreCase("")) {
                        userViewHolder.episodeNumber.setText("Episode " + items.getEpisode());
                        userViewHolder.episodeNumber.setVisibility(View.VISIBLE);
                    } else {
                        userViewHolder.episodeNumber.setVisibility(View.GONE);
                    }

                    // The lambda keeps the position from this bind, which is later passed to
                    // intentSend.
                    userViewHolder.listItem.setOnClickListener(view -> {
                        intentSend(position);
                    });

                    try {
                        userViewHolder.share.setOnClickListener(view -> {
                            // Shares the show's name and URL, not those of the episode in this
                            // row.
                            ShareContent.shareAll(mContext, showName, shareUrl,Integer.valueOf( "0"));
                        });
                    } catch (Exception e) {

                    }


                    // An ad is requested for row 0 only while its container is GONE.
                    if(userViewHolder.adView.getVisibility() == View.GONE){
                        String adCode = ShowAd.getAdCode("audio",0);
                        ShowAd.loadTopStickyAd(AllshowsDetail.this, userViewHolder.adView, adCode);
                    }

                } catch (Exception e) {

                }

            } else if (holder instanceof UserViewHolder) {

                // Same episode binding as row 0, but without the ad container.
                Item items = CategoryList.get(position);

                UserViewHolder userViewHolder = (UserViewHolder) holder;

                try {
                    if (position == 0) {
                        userViewHolder.allShowLayout.setVisibility(View.VISIBLE);
                        userViewHolder.allShowText.setText(Html.fromHtml(showName));
                        userViewHolder.allShowDesc.setText(Html.fromHtml(description));
                        userViewHolder.episodeCount.setText(episodeCountValue + " Episodes");
                        try {
                            if (imageUrl.contains("default.png") || imageUrl.trim().equalsIgnoreCase("")) {

                            } else {
                                Glide.with(mContext).load(imageUrl).into(userViewHolder.allShowImage);
                            }
                        } catch (Exception e) {

                        }
                    } else {
                        userViewHolder.allShowLayout.setVisibility(View.GONE);
                    }

                    userViewHolder.tStoryTitle.setText(Html.fromHtml(items.getTitle()));

                    userViewHolder.date.setText(ShareContent.convertDate(items.getPost_modified()));

                    userViewHolder.description.setText(Html.fromHtml(items.getBody()));

                    if (!items.getEpisode().equalsIgnoreCase("")) {
                        userViewHolder.episodeNumber.setText("Episode " + items.getEpisode());
                        userViewHolder.episodeNumber.setVisibility(View.VISIBLE);
                    } else {
                        userViewHolder.episodeNumber.setVisibility(View.GONE);
                    }

                    userViewHolder.listItem.setOnClickListener(view -> {
                        intentSend(position);
                    });

                    userViewHolder.share.setOnClickListener(view -> {
                        ShareContent.shareAll(mContext, showName, shareUrl,Integer.valueOf( "0"));
                    });

                } catch (Exception e) {

                }

            } else if (holder instanceof LoadingViewHolder) {
                LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
                // Placeholder rows only show an indeterminate spinner.
                loadingViewHolder.progressBar.setIndeterminate(true);
            }
        }

        /**
         * Opens MyPodcast for the tapped episode. Each Item needs at least two image entries
         * (medium image at 0, thumbnail at 1) and at least one category. The whole list and the
         * tapped position are passed along as well.
         */
        protected void intentSend(int position) {

            Intent intent = new Intent(mContext, MyPodcast.class);
            intent.putExtra("podcastUrl", CategoryList.get(position).getPodcast_url());
            intent.putExtra("bigImage", CategoryList.get(position).getImages().get(0).getMediumImage());
            intent.putExtra("thumbnail", CategoryList.get(position).getImages().get(1).getThumbImage());
            intent.putExtra("title", CategoryList.get(position).getTitle());
            intent.putExtra("date", CategoryList.get(position).getPost_modified());
            intent.putExtra("link", CategoryList.get(position).getPost_url());
            intent.putExtra("content", CategoryList.get(position).getBody());
            intent.putExtra("showcategory", CategoryList.get(position).getCategories().get(0).getName());
            intent.putExtra("episodeNumber", CategoryList.get(position).getEpisode());
            intent.putExtra("podcastId", CategoryList.get(position).getId());
            intent.putExtra("category", category);
            intent.putExtra("from", "shows");
            intent.putExtra("source", from);
            intent.putExtra("position", position);
            // The cast requires that the list's runtime class, and the Items in it, are
            // serializable; the list may still end with the null placeholder.
            intent.putExtra("priorityList", (Serializable) CategoryList);
            startActivity(intent);
            overridePendingTransition(0, 0);
        }

        @Override
        public int getItemCount() {
            // Returns 0 until the first page has been assigned.
            return CategoryList == null ? 0 : CategoryList.size();
        }

        /**
         * Clears only the scroll trigger flag; the activity's loading field is reset separately by
         * the caller.
         */
        public void setLoaded() {
            isLoading = false;
        }
    }


    /**
     * Implemented in setPager and called by the adapter's scroll listener.
     */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /**
     * Holder for episode rows after the first; it uses the same view ids as the first-row layout,
     * except for the ad container.
     */
    static class UserViewHolder extends RecyclerView.ViewHolder {
        Textview65md tStoryTitle, allShowText;
        TextviewRobotoCondensed description, allShowDesc;
        TextView episodeNumber, date;
        RelativeLayout listItem;
        ImageView share, allShowImage;
        TextviewRobotoMedium episodeCount;
        LinearLayout allShowLayout;

        public UserViewHolder(View v) {
            super(v);
            tStoryTitle = v.findViewById(R.id.title);
            description = v.findViewById(R.id.description);
            episodeNumber = v.findViewById(R.id.episodeNumber);
            listItem = v.findViewById(R.id.list_item);
            date = v.findViewById(R.id.date);
            allShowText = v.findViewById(R.id.allShowsText);
            allShowDesc = v.findViewById(R.id.allShowsDesc);
            allShowImage = v.findViewById(R.id.allShowsImage);
            allShowLayout = v.findViewById(R.id.allShowsTextLayout);
            share = v.findViewById(R.id.share);
            episodeCount = v.findViewById(R.id.episodeCount);
        }
    }

    /**
     * Holder for row 0; besides the header and episode views it keeps the ad container that
     * onBindViewHolder fills.
     */
    static class UserViewHolderFirst extends RecyclerView.ViewHolder {
        Textview65md tStoryTitle, allShowText;
        TextviewRobotoCondensed description, allShowDesc;
        TextView episodeNumber, date;
        RelativeLayout listItem,adView;
        ImageView share, allShowImage;
        TextviewRobotoMedium episodeCount;
        LinearLayout allShowLayout;

        public UserViewHolderFirst(View v) {
            super(v);
            tStoryTitle = v.findViewById(R.id.title);
            description = v.findViewById(R.id.description);
            episodeNumber = v.findViewById(R.id.episodeNumber);
            listItem = v.findViewById(R.id.list_item);
            date = v.findViewById(R.id.date);
            allShowText = v.findViewById(R.id.allShowsText);
            allShowDesc = v.findViewById(R.id.allShowsDesc);
            allShowImage = v.findViewById(R.id.allShowsImage);
            allShowLayout = v.findViewById(R.id.allShowsTextLayout);
            share = v.findViewById(R.id.share);
            episodeCount = v.findViewById(R.id.episodeCount);
            adView = v.findViewById(R.id.adView);
        }
    }

    /**
     * Holder for the null placeholder row, inflated from row_load.
     */
    static class LoadingViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public LoadingViewHolder(View view) {
            super(view);
            progressBar = view.findViewById(R.id.progressBar1);
        }

    }

}
