/*
 * Shows one or more articles in a swipeable pager inside the home activity, with each page built
 * by the inner pager adapter from an Item. A page holds a header, a byline, the HTML body split
 * across three web views with ad slots between them, tags, share buttons and a related-stories
 * list. onCreateView reads the arguments and preferences and picks the photo or article detail API
 * template. initViews then either builds the pager from the passed list or, for live blogs and
 * bare post ids, fetches the article through getArticle and builds the pager from the response.
 * Ads load into the current page's slots, found by position tags, from a runnable posted 300 ms
 * after the first web view finishes or after a finger swipe. Fields such as selectedPosition,
 * articleList, postId and the ad views are shared by these callbacks, which all assume initViews
 * has already run.
 */
package com.norvito.android.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.norvito.android.R;
import com.norvito.android.UserAgentInterceptor;
import com.norvito.android.activity.BaseActivity;
import com.norvito.android.activity.HomeActivity;
import com.norvito.android.adapter.PhotoPagerAdapter;
import com.norvito.android.fragment.audio.view.MyPodcast;
import com.norvito.android.model.ArticleList;
import com.norvito.android.model.HomeRoot;
import com.norvito.android.model.Item;
import com.norvito.android.model.LiveBlogRoot;
import com.norvito.android.model.articleList.ArticleRoot;
import com.norvito.android.model.menu.MenuRoot;
import com.norvito.android.utility.AppUtil;
import com.norvito.android.utility.AppUtilCommon;
import com.norvito.android.utility.CustomViewPager;
import com.norvito.android.utility.EventModel;
import com.norvito.android.utility.ShareContent;
import com.norvito.android.utility.SharedPrefManager;
import com.norvito.android.utility.ShowAd;
import com.norvito.android.views.Textview65md;
import com.norvito.android.views.VideoEnabledWebView;
import com.norvito.android.webapi.ApiInterface;
import com.norvito.android.webapi.RetrofitClientInstance;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Shows article details in a swipeable pager, with ads, sharing, bookmarking and related stories.
 */
public class ArticleDetailFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Context and activity are captured once in onCreateView. Every later callback, including
     * network and ad callbacks that arrive asynchronously, reads these fields instead of asking
     * the fragment again.
     */
    private Context mContext = null;
    private Activity mActivity = null;
    /**
     * ivSave's selected state stands for "current article is bookmarked". initViews,
     * onPageSelected and getArticle set it from storage, and the ivSave click decides its
     * direction from this state rather than asking storage again.
     */
    private ImageView ivBack, ivShare, ivTextSize, ivSave;
    private ProgressBar progressBar;
    /**
     * The custom pager adds setPagingEnabled, which enableViewpager uses to lock swiping for saved
     * articles. pagerAdapter is replaced whole by initPagerAdapter, changeTextSize and getArticle.
     */
    private CustomViewPager vpArticle;
    private PagerAdapter pagerAdapter;
    /**
     * Articles shown by the pager. It is null when the fragment opens with only a post_id, and
     * getArticle then fills it with a one-item list. A live-blog refresh writes into this same
     * list with set, so the adapter holding the list sees the new entry.
     */
    private List<Item> articleList;
    /**
     * selectedPosition starts as the position argument and changes only on finger swipes and the
     * previous/next links. Ad loading, analytics and live refresh all read the article at this
     * index. fontSize is one of the picker values 14 to 22, and 18 by default.
     */
    private int selectedPosition, fontSize;
    private ScrollingPagerIndicator tabLayout;
    private LinearLayout textLayout, refreshLiveBlog;
    private View rootView;
    private TextView textSizeSmallest, textsSizeSmall, textSizeNormal, textSizeBig, textSizeBiggest;
    /**
     * When true, the pager is locked to its start page, the indicator is hidden and the in-page
     * previous/next links never appear.
     */
    private boolean fromSaved = false;
    /**
     * source and section are analytics labels from the arguments, and section also picks the ad
     * codes. postType decides between photo and article handling, and getArticle rewrites it for a
     * fetched single article. mode is "Night" or "Light Mode" for the Article_open event.
     * articleDetailUrl is a detail API template whose brace placeholder is replaced by postId.
     */
    private String source = "", section = "", postType = "", mode = "", articleDetailUrl, postId;
    private HomeActivity homeActivity;
    /**
     * Every instantiateItem call reassigns these fields. After the pager builds neighbouring
     * pages, they point at the last page built, which may not be the one on screen.
     */
    LinearLayout relatedStoriesContainer, trendingArticlesLayout;
    /**
     * Menu configuration parsed from the cached JSON in onCreateView. The tag chips on each page
     * build their list URL from it.
     */
    MenuRoot menuRootData;
    /**
     * adViewBottom lives in the fragment layout and all pages share it. The other containers
     * belong to a page; loadAds looks them up again by position tag, so they point at whichever
     * page last had ads loaded.
     */
    private RelativeLayout adViewBottom, adView, adViewMid, adViewMid2, adViewLayout1, adViewLayout2;
    /**
     * previousState keeps the last pager scroll state, so onPageScrollStateChanged can spot the
     * DRAGGING-to-SETTLING pair that sets userScrollChange.
     */
    private boolean userScrollChange;
    private int previousState;
    /**
     * The handler uses the looper of the thread that creates the fragment. finalizer is the
     * delayed ad-load runnable. onPageSelected cancels whichever runnable the field holds before
     * posting a new one, so quick successive swipes end in a single ad load.
     */
    private final Handler handler = new Handler();
    private Runnable finalizer;
    /**
     * Last banner created for each slot: adView1 top, adView2 first mid, adView3 second mid and
     * adView4 bottom. resetAdViews destroys the first three; setDfpBannerBottom destroys the
     * previous bottom banner itself when it makes a new one.
     */
    private AdView adView1, adView2, adView3, adView4;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and without attaching; the fragment manager adds rootView to the
        // container after this method returns.
        rootView = inflater.inflate(R.layout.fragment_article_detail_with_toolbar, null, false);
        mContext = getContext();
        mActivity = getActivity();
        // The host is used as HomeActivity throughout: bookmarks go through its realmController,
        // navigation goes through loadFragment, and the detail API templates come from its menu
        // root.
        this.homeActivity = (HomeActivity) mActivity;
        String menuData = SharedPrefManager.read("menuJson", "");
        Gson gson = new Gson();
        menuRootData = gson.fromJson(menuData, MenuRoot.class);
        // The bottom layout is hidden while the detail screen is shown; the back button in onClick
        // calls hideBottomLayout(true) to bring it back.
        if (this.homeActivity != null)
            this.homeActivity.hideBottomLayout(false);

        // changeTextSize writes this key as one of "14", "16", "18", "20" or "22"; "18" is used
        // when nothing has been saved yet.
        fontSize = Integer.parseInt(SharedPrefManager.read("setting_font_size", "18"));

        // Arguments are article_list and position for a list opening, post_id for a single article
        // fetched by id, is_live for a live blog and fromSaved to lock paging. position is 0 when
        // absent. The two analytics labels become null when their keys are missing, replacing the
        // empty defaults.
        if (getArguments() != null) {
            articleList = getArguments().getParcelableArrayList("article_list");
            selectedPosition = getArguments().getInt("position");
            postType = getArguments().getString("post_type", "");
            fromSaved = getArguments().getBoolean("fromSaved");
            source = getArguments().getString("KEY_GA_SOURCE");
            section = getArguments().getString("KEY_GA_SECTION");
        }
        // An opening whose section label is "Dynamic article" is reported as a Deeplink event with
        // no properties.
        if (section != null && !section.equalsIgnoreCase("")) {
            if (section.equalsIgnoreCase("Dynamic article")) {
                AppUtilCommon appUtilCommon = AppUtilCommon.INSTANCE;
                appUtilCommon.sendMoEngageProperty(mContext, "Deeplink", Collections.emptyList());
            }
        }

        // Both the process-wide default and the host activity's local night mode are set, then
        // applyDayNight below makes the activity take the change. ArticlePagerAdapter reads the
        // same preference on its own to choose its HTML template.
        if (SharedPrefManager.read("setting_night_mode", false)) {
            mode = "Night";
            // Night mode is on, use night resources.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            homeActivity.getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            mode = "Light Mode";
            // Night mode is off, use day resources.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            homeActivity.getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        homeActivity.getDelegate().applyDayNight();

        // Any exception from here to the end of the block is swallowed and rootView is still
        // returned. A failure in the template lookup therefore also skips initViews and all
        // listener setup.
        try {
            // Photo-like post types use the photo detail API, and all others use the article API.
            // The template is the base API, a slash, then the relative API: base "B" and relative
            // "detail/{id}/" give "B/detail/{id}/". The contains checks also catch longer type
            // names such as "photo-gallery".
            if (postType.equalsIgnoreCase("फोटो") || postType.equalsIgnoreCase("गैलरी") || postType.equalsIgnoreCase("autogallery") || postType.equalsIgnoreCase("picture-gallery") || postType.contains("photo") || postType.contains("Photos"))
                articleDetailUrl = AppUtil.getBaseApi(homeActivity.getMenuRoot(), homeActivity.getMenuRoot().getDetail().getPhoto().getBaseAPI()) + "/" + homeActivity.getMenuRoot().getDetail().getPhoto().getRelativeAPI();
            else
                articleDetailUrl = AppUtil.getBaseApi(homeActivity.getMenuRoot(), homeActivity.getMenuRoot().getDetail().getArticle().getBaseAPI()) + "/" + homeActivity.getMenuRoot().getDetail().getArticle().getRelativeAPI();

            // initViews has to run before getArticle, because getArticle's response handler uses
            // progressBar, vpArticle, tabLayout and ivSave found there.
            initViews();
            // With no list passed, a post_id argument means a single article to fetch. replaceAll
            // swaps each lazily matched brace group for the id: "B/detail/{id}/" with id 123456
            // gives "B/detail/123456/".
            if (articleList == null) {
                if (getArguments().containsKey("post_id")) {
                    postId = getArguments().getString("post_id");
                    if (postId != null) {
                        String Url = articleDetailUrl.replaceAll("\\{.*?\\}", postId);
                        getArticle(Url);
                    }
                }
            }
        } catch (Exception e) {

        }

        return rootView;
    }

    @Override
    public void onResume() {
        // RESUME_FROM_ACTIVITY_AND_BACK, which the back button in onClick sets before popping the
        // back stack, makes this resume send one screen event for the article at selectedPosition.
        // The flag is cleared afterwards, even when articleList is null.
        super.onResume();
        if (homeActivity != null)
            homeActivity.showHomeHeader(false);
        // If selectedPosition is out of range or the id is null, the exception skips the event and
        // also skips the flag reset that follows it.
        try {
            if (RESUME_FROM_ACTIVITY_AND_BACK) {
                if (articleList != null) {
                    BaseActivity.sendScreensGAFirebaseArticleDetail(mActivity, source, section, articleList.get(selectedPosition).getId().toString());
                }
            }
            RESUME_FROM_ACTIVITY_AND_BACK = false;
        } catch (Exception e) {
        }
    }

    /**
     * Locks paging and hides the indicator when the fragment was opened from saved articles;
     * otherwise it re-enables paging. It is called after each adapter assignment in this class. In
     * the non-saved case the indicator keeps whatever visibility initPagerAdapter gave it.
     */
    private void enableViewpager() {
        if (fromSaved) {//disable paging if opened from saved articles
            tabLayout.setVisibility(View.GONE);
            vpArticle.setPagingEnabled(false);
        } else {
            vpArticle.setPagingEnabled(true);
        }
    }

    /**
     * Method Initializes All the Views and Listener Associated
     */
    void initViews() {
        // Looks up the fragment's views, then either starts a live-blog fetch or builds the pager
        // directly, and finally wires the toolbar buttons, the page listener and the text size
        // picker. The listeners are registered in both cases, before any live response arrives.
        adViewBottom = rootView.findViewById(R.id.adViewBottom);
        tabLayout = rootView.findViewById(R.id.tab_layout);
        ivBack = rootView.findViewById(R.id.ivBack);
        ivShare = rootView.findViewById(R.id.ivShare);
        ivTextSize = rootView.findViewById(R.id.ivTextSize);
        ivSave = rootView.findViewById(R.id.ivSave);
        refreshLiveBlog = rootView.findViewById(R.id.refreshLiveblog);
        // The refresh row refetches the article for postId. postId is set by the live branch
        // below, by the live case in onPageSelected or by the post_id argument. getArticle's live
        // branch then swaps the refreshed entry into the list and rebuilds the adapter.
        refreshLiveBlog.setOnClickListener(view -> {
            if (!articleDetailUrl.equalsIgnoreCase("")) {
                String Url = articleDetailUrl.replaceAll("\\{.*?\\}", postId);
                getArticle(Url);
            }

        });
        progressBar = rootView.findViewById(R.id.progressBar);
        vpArticle = rootView.findViewById(R.id.vpArticle);

        // The presence of the is_live key marks a live opening; its value is never read. Live
        // openings wait for getArticle's response before building the pager, while other openings
        // build the adapter at once.
        if (articleList != null && getArguments() != null) {
            try {
                if (getArguments().containsKey("is_live")) {
                    refreshLiveBlog.setVisibility(View.VISIBLE);
                    postId = articleList.get(selectedPosition).getId() + "";
                    String Url = articleDetailUrl.replaceAll("\\{.*?\\}", postId);
                    getArticle(Url);
                } else {
                    refreshLiveBlog.setVisibility(View.GONE);
                    // The adapter goes in before setCurrentItem so the pager has pages to move to,
                    // and the indicator is attached only after the adapter is set.
                    initPagerAdapter();
                    vpArticle.setAdapter(pagerAdapter);
                    tabLayout.attachToPager(vpArticle);
                    vpArticle.setCurrentItem(selectedPosition);
                    enableViewpager();

                    // The bookmark icon starts from the stored state of the article now on screen.
                    if (homeActivity.realmController.isBookmarked(articleList.get(vpArticle.getCurrentItem())))
                        ivSave.setSelected(true);
                    else
                        ivSave.setSelected(false);
                }
            } catch (Exception e) {

            }
        }
        ivBack.setOnClickListener(this);
        ivShare.setOnClickListener(this);
        ivTextSize.setOnClickListener(this);
        ivSave.setOnClickListener(this);

        // The listener is added after the initial setCurrentItem above, so selecting the start
        // page in the non-live branch does not reach onPageSelected. The setCurrentItem calls in
        // getArticle's later response can reach it.
        vpArticle.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every page change sends Article_swipe, including changes made through
                // setCurrentItem. The previous/next events compare position with selectedPosition
                // before it is updated, so swiping from 2 to 3 sends the next event.
                // onPreviousClick and onNextClick update selectedPosition first; here position
                // then equals it, and those methods send their own event instead.
                AppUtilCommon appUtilCommon = AppUtilCommon.INSTANCE;
                appUtilCommon.sendMoEngageProperty(mContext, "Article_swipe", Collections.emptyList());

                if (selectedPosition > position)
                {
                    appUtilCommon.sendMoEngageProperty(mContext, "Article_detail_previous_story", Collections.emptyList());
                } else if (selectedPosition < position) {
                    appUtilCommon.sendMoEngageProperty(mContext, "Article_detail_next_story", Collections.emptyList());
                }

                // When page index 3 is selected by any route, the review flow is requested, and a
                // failed request shows the app's own rating dialog. The result of launchReviewFlow
                // is not acted on. Starting at 0, the third forward swipe reaches index 3.
                if (position == 3) {
                    ReviewManager manager = ReviewManagerFactory.create(mActivity);
                    Task<ReviewInfo> request = manager.requestReviewFlow();
                    request.addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {
                            ReviewInfo reviewInfo = task.getResult();
                            Task<Void> flow = manager.launchReviewFlow(mActivity, reviewInfo);
                            flow.addOnCompleteListener(task3 -> {

                            });

                        } else {
                            showRatingPopupDialog();
                        }
                    });
                }
                // Only a finger swipe reaches this block. onPageScrollStateChanged raises the flag
                // on DRAGGING followed by SETTLING, and onPageSelected runs while the pager is
                // settling. Changes made through setCurrentItem go from IDLE to SETTLING and leave
                // the flag false. This covers the previous/next buttons and adapter rebuilds.
                // Those changes skip the ad reload and the swipe screen event. The bookmark icon
                // follows the newly selected article either way.
                ivSave.setSelected(homeActivity.realmController.isBookmarked(articleList.get(position)));
                // selectedPosition follows the swipe here. The ad slots are cleared, the pending
                // ad load is cancelled and a new one is posted after 300 ms. Several swipes within
                // 300 ms leave only the last runnable, so ads load once, for the page the user
                // stops on.
                if (userScrollChange) {
                    selectedPosition = position;
                    try {
                        resetAdViews();
                        handler.removeCallbacks(finalizer);
                        finalizer = new Runnable() {
                            @Override
                            public void run() {

                                // Photo-like types get no in-article ads; they use the sticky
                                // photo ad set a few lines below instead.
                                if (!postType.equalsIgnoreCase("फोटो") && !postType.equalsIgnoreCase("गैलरी") && !postType.equalsIgnoreCase("autogallery") && !postType.equalsIgnoreCase("picture-gallery") && !postType.contains("photo") && !postType.contains("Photos"))
                                    loadAds();
                            }
                        };
                        handler.postDelayed(finalizer, 300);
                    } catch (Exception e) {
                    }

                    try {

                        // On each swipe, photo-like types reload the sticky bottom ad with the
                        // photo ad code for slot 3.
                        if (postType.equalsIgnoreCase("फोटो") || postType.equalsIgnoreCase("गैलरी") || postType.equalsIgnoreCase("autogallery") || postType.equalsIgnoreCase("picture-gallery") || postType.contains("photo") || postType.contains("Photos"))
                            ShowAd.loadTopStickyAd(mActivity, adViewBottom, ShowAd.getAdCodeArticlePage("photos", 3));

                        // For a live-blog item the refresh row is shown and the item is refetched
                        // at once. getLiveBlog must be non-null here; otherwise the outer try
                        // swallows the error and no screen event is sent.
                        if (articleList.get(position).getLiveBlog().equalsIgnoreCase("yes")) {
                            refreshLiveBlog.setVisibility(View.VISIBLE);
                            String postIdFromPosition = "";
                            String detailUrl = "";
                            try {
                                // The detail API is chosen again for this item. The first two
                                // checks read the fragment's postType, and the rest read the
                                // item's own post type.
                                if (postType.equalsIgnoreCase("फोटो") || postType.equalsIgnoreCase("गैलरी") || articleList.get(position).getPosttype().equalsIgnoreCase("autogallery") || articleList.get(position).getPosttype().equalsIgnoreCase("picture-gallery") || articleList.get(position).getPosttype().contains("photo") || articleList.get(position).getPosttype().equalsIgnoreCase("Photos"))
                                    detailUrl = AppUtil.getBaseApi(homeActivity.getMenuRoot(), homeActivity.getMenuRoot().getDetail().getPhoto().getBaseAPI()) + "/" + homeActivity.getMenuRoot().getDetail().getPhoto().getRelativeAPI();
                                else
                                    detailUrl = AppUtil.getBaseApi(homeActivity.getMenuRoot(), homeActivity.getMenuRoot().getDetail().getArticle().getBaseAPI()) + "/" + homeActivity.getMenuRoot().getDetail().getArticle().getRelativeAPI();
                            } catch (Exception e) {
                            }
                            try {
                                postIdFromPosition = articleList.get(position).getId() + "";
                                postId = postIdFromPosition;//setting the live post id of the selected item in viewpager to postid for refreshing this content
                                String Url = detailUrl.replaceAll("\\{.*?\\}", postIdFromPosition);
                                getArticle(Url);
                            } catch (Exception e) {
                            }
                        } else {
                            // Non-live items only send a screen event, with "|Swipe" added to the
                            // id, so id 1234 is reported as "1234|Swipe".
                            refreshLiveBlog.setVisibility(View.GONE);
                            BaseActivity.sendScreensGAFirebaseArticleDetail(mActivity, source, section, articleList.get(selectedPosition).getId().toString() + "|Swipe");
                        }
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // DRAGGING then SETTLING raises the flag, and SETTLING then IDLE clears it. A drag
                // released back onto the same page also passes through DRAGGING, SETTLING and
                // IDLE, but fires no onPageSelected, so the flag is simply reset.
                if (previousState == ViewPager.SCROLL_STATE_DRAGGING && state == ViewPager.SCROLL_STATE_SETTLING) {
                    userScrollChange = true;
                } else if (previousState == ViewPager.SCROLL_STATE_SETTLING && state == ViewPager.SCROLL_STATE_IDLE) {
                    userScrollChange = false;
                }
                previousState = state;
            }
        });

        // This check matches the exact photo type names only, with no substring test. A type
        // caught elsewhere by contains("photo") keeps its progress bar and text size button here.
        if (postType != null) {
            if (postType.equalsIgnoreCase("फोटो") || postType.equalsIgnoreCase("गैलरी") || postType.equalsIgnoreCase("autogallery") || postType.equalsIgnoreCase("picture-gallery") || postType.equalsIgnoreCase("Photos")) {
                progressBar.setVisibility(View.GONE);
                ivTextSize.setVisibility(View.GONE);
            }
        }
        /*Textsize Selection Layout*/
        textLayout = rootView.findViewById(R.id.textsizeLayout);
        // The size picker starts hidden; the ivTextSize button shows it through
        // showSelectedTextsize.
        if (textLayout != null) {
            textLayout.setVisibility(View.GONE);
        }
        // Each option passes its size as text: 14, 16, 18, 20 or 22. These strings must match the
        // cases in showSelectedTextsize, or the current size will not be highlighted.
        textSizeSmallest = rootView.findViewById(R.id.textsmallest);
        textSizeSmallest.setOnClickListener(v -> changeTextSize(textSizeSmallest, "14"));

        textsSizeSmall = rootView.findViewById(R.id.textsmall);
        textsSizeSmall.setOnClickListener(v -> changeTextSize(textsSizeSmall, "16"));

        textSizeNormal = rootView.findViewById(R.id.textnormal);
        textSizeNormal.setOnClickListener(v -> changeTextSize(textSizeNormal, "18"));

        textSizeBig = rootView.findViewById(R.id.textbig);
        textSizeBig.setOnClickListener(v -> changeTextSize(textSizeBig, "20"));

        textSizeBiggest = rootView.findViewById(R.id.textbiggest);
        textSizeBiggest.setOnClickListener(v -> changeTextSize(textSizeBiggest, "22"));
    }

    /**
     * Shows the picker with every option reset to black and the option equal to size highlighted.
     * size is turned into text for the switch, so 18 becomes "18" and highlights textSizeNormal. A
     * size outside the five values leaves every option black.
     */
    private void showSelectedTextsize(int size) {
        textLayout.setVisibility(View.VISIBLE);
        textSizeSmallest.setTextColor(getResources().getColor(R.color.black));
        textsSizeSmall.setTextColor(getResources().getColor(R.color.black));
        textSizeNormal.setTextColor(getResources().getColor(R.color.black));
        textSizeBig.setTextColor(getResources().getColor(R.color.black));
        textSizeBiggest.setTextColor(getResources().getColor(R.color.black));
        switch (size + "") {
            case "14":
                textSizeSmallest.setTextColor(getResources().getColor(R.color.textsize_selected));
                break;
            case "16":
                textsSizeSmall.setTextColor(getResources().getColor(R.color.textsize_selected));
                break;
            case "18":
                textSizeNormal.setTextColor(getResources().getColor(R.color.textsize_selected));
                break;
            case "20":
                textSizeBig.setTextColor(getResources().getColor(R.color.textsize_selected));
                break;
            case "22":
                textSizeBiggest.setTextColor(getResources().getColor(R.color.textsize_selected));
                break;
        }
    }

    /**
     * Highlights the tapped option, hides the picker, then stores the new size. The adapter bakes
     * fontSize into each page's HTML and web view settings when it is built, so the size takes
     * effect only through a new adapter. The current page index is read first and restored after
     * setAdapter.
     */
    private void changeTextSize(TextView textView, String textSize) {
        textSizeSmallest.setTextColor(getResources().getColor(R.color.black));
        textsSizeSmall.setTextColor(getResources().getColor(R.color.black));
        textSizeNormal.setTextColor(getResources().getColor(R.color.black));
        textSizeBig.setTextColor(getResources().getColor(R.color.black));
        textSizeBiggest.setTextColor(getResources().getColor(R.color.black));
        textView.setTextColor(getResources().getColor(R.color.textsize_selected));
        textLayout.setVisibility(View.GONE);
        fontSize = Integer.parseInt(textSize);
        SharedPrefManager.write("setting_font_size", textSize);
        try {
            // Photo-like types keep their PhotoPagerAdapter, which takes no font size.
            if (!postType.equalsIgnoreCase("फोटो") && !postType.equalsIgnoreCase("गैलरी") && !postType.equalsIgnoreCase("autogallery") && !postType.equalsIgnoreCase("picture-gallery") && !postType.equalsIgnoreCase("Photos")) {
                int current = vpArticle.getCurrentItem();
                // selectedPosition goes in as the adapter's currentPos, so only that page triggers
                // loadAds when its first web view finishes.
                pagerAdapter = new ArticlePagerAdapter(mContext, articleList, fontSize, fromSaved, section, selectedPosition);
                vpArticle.setAdapter(pagerAdapter);
                vpArticle.setCurrentItem(current);
                enableViewpager();
            }
        } catch (Exception e) {
        }

        //MoEngage
        List<EventModel> moEventList = new ArrayList<>();
        // The Font_size property carries the option's text, for example "20".
        EventModel fontSizeEvent = new EventModel("Font_size", textSize);
        moEventList.add(fontSizeEvent);
        EventModel placeEvent = new EventModel("Place", "detail page");
        moEventList.add(placeEvent);
        AppUtilCommon appUtilCommon = AppUtilCommon.INSTANCE;
        appUtilCommon.sendMoEngageProperty(mContext, "Article_detail_font_change", moEventList);
    }

    /**
     * Chooses the adapter for postType without attaching it; callers then set it on the pager. The
     * photo adapter also starts the sticky bottom ad. For articles, the indicator becomes visible
     * when there are two or more articles and otherwise keeps its layout visibility.
     */
    private void initPagerAdapter() {
        if (postType.equalsIgnoreCase("फोटो") || postType.equalsIgnoreCase("गैलरी") || postType.equalsIgnoreCase("autogallery") || postType.equalsIgnoreCase("picture-gallery") || postType.equalsIgnoreCase("Photos")) {
            pagerAdapter = new PhotoPagerAdapter(mContext, articleList, selectedPosition);
            ShowAd.loadTopStickyAd(mActivity, adViewBottom, ShowAd.getAdCodeArticlePage("photos", 3));
        } else {
            pagerAdapter = new ArticlePagerAdapter(mContext, articleList, fontSize, fromSaved, section, selectedPosition);
            if (articleList != null && articleList.size() > 1)
                tabLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        // All toolbar actions act on the page now on screen, read with getCurrentItem rather than
        // selectedPosition.
        switch (view.getId()) {
            // Sets the resume flag, pops this fragment and restores the bottom layout that
            // onCreateView hid.
            case R.id.ivBack:
                if (homeActivity != null) {
                    RESUME_FROM_ACTIVITY_AND_BACK = true;
                    homeActivity.getSupportFragmentManager().popBackStack();
                    homeActivity.hideBottomLayout(true);
                }
                break;
            case R.id.ivShare:
                // Sharing needs the headline, post URL and id of the current article; if any is
                // null, nothing is shared and no event is sent. The event's category is "Article"
                // when the post type is "post" and "Photo" for any other value.
                if (articleList != null && articleList.get(vpArticle.getCurrentItem()).getHeadline() != null && articleList.get(vpArticle.getCurrentItem()).getPostUrl() != null && articleList.get(vpArticle.getCurrentItem()).getId() != null) {
                    ShareContent.shareAll(mActivity, articleList.get(vpArticle.getCurrentItem()).getHeadline(), articleList.get(vpArticle.getCurrentItem()).getPostUrl(), articleList.get(vpArticle.getCurrentItem()).getId());

                    List<EventModel> moEventList = new ArrayList<>();
                    if (articleList.get(vpArticle.getCurrentItem()).getPosttype().equalsIgnoreCase("post")) {
                        EventModel category = new EventModel("Category", "Article");
                        moEventList.add(category);
                        EventModel placeEvent = new EventModel("Place", "Article detail Page");
                        moEventList.add(placeEvent);
                    } else {
                        EventModel category = new EventModel("Category", "Photo");
                        moEventList.add(category);
                        EventModel placeEvent = new EventModel("Place", "Photo detail Page");
                        moEventList.add(placeEvent);
                    }
                    if (articleList.get(vpArticle.getCurrentItem()).getParentsection() != null && !articleList.get(vpArticle.getCurrentItem()).getParentsection().equalsIgnoreCase("")) {
                        EventModel sectionEvent = new EventModel("Section", articleList.get(vpArticle.getCurrentItem()).getParentsection());
                        moEventList.add(sectionEvent);
                    }
                    AppUtilCommon appUtilCommon = AppUtilCommon.INSTANCE;
                    appUtilCommon.sendMoEngageProperty(requireContext(), "Share", moEventList);
                }
                break;
            // The text size button toggles the picker; opening it highlights the stored fontSize.
            case R.id.ivTextSize:
                if (textLayout.isShown()) {
                    textLayout.setVisibility(View.GONE);
                } else {
                    showSelectedTextsize(fontSize);
                }
                break;
            // The Save event is sent before the toggle, for both saving and removing. The icon's
            // selected state decides the direction: selected removes the bookmark and unselected
            // saves it, each with a toast.
            case R.id.ivSave:
                if (articleList != null && articleList.size() > 0) {
                    Item item = articleList.get(vpArticle.getCurrentItem());
                    List<EventModel> moEventList = new ArrayList<>();
                    if (item.getEv_section() != null && !item.getEv_section().equalsIgnoreCase("")) {
                        EventModel section = new EventModel("Section", item.getEv_section());
                        moEventList.add(section);
                    }
                    EventModel place = new EventModel("Place", "Article Detail Page");
                    moEventList.add(place);
                    AppUtilCommon appUtilCommon = AppUtilCommon.INSTANCE;
                    appUtilCommon.sendMoEngageProperty(mContext, "Save", moEventList);

                    //toggle the bookmark
                    if (ivSave.isSelected()) {
                        ivSave.setSelected(false);
                        homeActivity.realmController.removeBookmark(item);
                        Toast.makeText(mContext, getString(R.string.text_article_removed), Toast.LENGTH_SHORT).show();
                    } else {
                        try {
                            ivSave.setSelected(true);
                            homeActivity.realmController.saveBookmark(item);
                            Toast.makeText(mContext, getString(R.string.text_article_saved), Toast.LENGTH_SHORT).show();
                        } catch (Exception ignored) {
                        }
                    }
                }
                break;
        }
    }

    /**
     * Get Article Data
     */
    private void getArticle(String url) {
        // Fetches one article by its full URL and puts it in the pager. It returns at once when
        // there is no network, leaving the progress bar as it is. Retrofit runs the call in the
        // background and delivers both callbacks on the main thread, where the views are touched.
        if (!AppUtil.isNetworkAvailable(mContext)) {
            return;
        }
        progressBar.setVisibility(View.VISIBLE);
        Retrofit retrofit = RetrofitClientInstance.getRetrofitInstance();
        ApiInterface apiInterface = retrofit.create(ApiInterface.class);
        Call<HomeRoot> call = apiInterface.getHomeFeed(url);
        call.enqueue(new Callback<HomeRoot>() {
            @Override
            public void onResponse(@NonNull Call<HomeRoot> call, @NonNull Response<HomeRoot> response) {
                if (response.isSuccessful() && response.body() != null) {
                    HomeRoot homeRoot = response.body();
                    // The article is the first item of the first list. A successful response
                    // without such an item shows a toast and pops this fragment.
                    if (homeRoot.getList() != null && homeRoot.getList().size() > 0 && homeRoot.getList().get(0).getItems() != null && homeRoot.getList().get(0).getItems().size() > 0) {
                        // A live entry at selectedPosition is replaced in place and the adapter is
                        // rebuilt. Otherwise the fetched article becomes a new one-item list.
                        // postType becomes the parent section for a "web" opening and
                        // "Notification" for any other, so an opening typed "Webview article" ends
                        // up as "Notification".
                        if (articleList != null && articleList.get(selectedPosition).getLiveBlog().equalsIgnoreCase("yes")) {
                            articleList.set(selectedPosition, homeRoot.getList().get(0).getItems().get(0));
                            initPagerAdapter();   // rebuilt for live blog refreshes, not for a single deeplinked article
                        } else {
                            articleList = new ArrayList<>();
                            articleList.add(homeRoot.getList().get(0).getItems().get(0));

                            if (postType.equalsIgnoreCase("web"))
                                postType = homeRoot.getList().get(0).getItems().get(0).getParentsection();
                            else
                                postType = "Notification";

                            // A post_id opening carries no position argument, so selectedPosition
                            // is 0 and matches the single item.
                            pagerAdapter = new ArticlePagerAdapter(mContext, articleList, fontSize, fromSaved, section, selectedPosition);
                        }

                        // Same order as in initViews: adapter, indicator, current item, then the
                        // paging rule.
                        vpArticle.setAdapter(pagerAdapter);
                        tabLayout.attachToPager(vpArticle);
                        vpArticle.setCurrentItem(selectedPosition);
                        enableViewpager();
                        try {
                            // Errors in the bookmark lookup or the screen event are swallowed, so
                            // they do not affect the page already shown.
                            ivSave.setSelected(homeActivity.realmController.isBookmarked(articleList.get(selectedPosition)));
                            BaseActivity.sendScreensGAFirebaseArticleDetail(mActivity, source, section, articleList.get(selectedPosition).getId().toString());
                        } catch (Exception e) {

                        }
                    } else {
                        Toast.makeText(mContext, "Article not found!!", Toast.LENGTH_SHORT).show();
                        requireActivity().getSupportFragmentManager().popBackStack();
                    }
                }
                // Hidden after every response, including unsuccessful ones and ones with no body,
                // which otherwise change nothing.
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(@NonNull Call<HomeRoot> call, @NonNull Throwable t) {
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Article Pager Adapter
     */
    public class ArticlePagerAdapter extends PagerAdapter {
        /**
         * An inner, non-static adapter: pages use the fragment's activity, handler, finalizer,
         * analytics labels and helper methods. Font size, night mode and split points are fixed
         * when the adapter is built, so changing any of them takes a new adapter, as
         * changeTextSize does.
         */
        Context context;
        List<Item> articleList;
        int fontSize;
        boolean isNightMode;
        ImageView ivMainPicture;
        boolean fromSaved;
        String key;
        TextView tagId;
        int currentPos;
        ChipGroup topicGroup;
        /**
         * Split points for the body: paragraphs with an index up to ap1 go to the first web view,
         * up to ap2 to the second, and the rest to the third. If either preference fails to parse,
         * both fall back to 2 and 5.
         */
        int ap1, ap2;
        ArticlePagerAdapter(Context context, List<Item> articleList, int fontSize, boolean fromSaved, String section, int currentPos) {
            this.context = context;
            this.articleList = articleList;
            this.fontSize = fontSize;
            this.isNightMode = SharedPrefManager.read("setting_night_mode", false);
            this.fromSaved = fromSaved;
            this.key = section;
            this.currentPos = currentPos;
            try {
                ap1 = Integer.parseInt(SharedPrefManager.read("ap1_url", "2")); //last paragraph index of the first part
                ap2 = Integer.parseInt(SharedPrefManager.read("ap2_url", "5"));  //last paragraph index of the second part
            } catch (Exception e) {
                ap1 = 2;
                ap2 = 5;
            }

        }

        @Override
        public int getCount() {
            // Counts the list passed in, which getArticle's live branch updates in place.
            return articleList.size();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // instantiateItem returns the page view itself as the key object, so it can be removed
            // directly; isViewFromObject matches by identity.
            container.removeView((View) object);
        }

        /**
         * Builds one page from the article at position: header and byline, the body split across
         * three web views with ad slots between them, share buttons, tags and related stories. For
         * live blogs it also puts the live feed in the third web view. The view is added to the
         * container and returned as its own key.
         */
        @SuppressLint("SetJavaScriptEnabled")
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The page view is tagged with its position and inflated without a parent; it is added
            // to the container just before being returned.
            View view = LayoutInflater.from(context).inflate(R.layout.item_article_detail, null, false);
            view.setTag(position);
            Item articleData = articleList.get(position);
            // HTML shell for the body parts, where the <=content=> marker is replaced by a slice
            // of the body. It links local CSS, jQuery and font assets plus the embed scripts. The
            // night shell uses the night stylesheet and white text; the day shell below differs
            // only in stylesheet and text colour.
            String nightModeHtml = "<html><head>" + "<link rel=\"stylesheet\" href=\"file:///android_asset/norvito_nightmode.css\"/>\n" + "<script src=\"file:///android_asset/jquery-3.7.0.min.js\"></script>\n" + "<script async defer src=\"https://www.instagram.com/embed.js\"></script>" + "<script async src=\"https://platform.twitter.com/widgets.js\" charset=\"utf-8\"></script>" + "<style>iframe{width:100%;} a {color:#4995e3; text-decoration:none} .article-image figure{margin:0;padding:0;margin-left:-15px;margin-right:-15px;} img{width:100%; height:auto} .article-image figure img{width:100%; height:auto} .article-image figure .article-caption{margin-top:10px;padding-left:15px;padding-right:15px; font-size:16;display:inline-block;color:#9F9F9F;line-height: 18px}  @font-face {font-family: 'Roboto'; src: url(\"file:///android_asset/Roboto-Regular.ttf\");} @font-face {font-family: 'NHaasGroteskDSPro'; src: url(\"file:///android_asset/NotoSans-Bold.ttf\");} body{font-family: 'Roboto' !important;padding-left:7px;padding-right:7px;line-height: " + 1.3 + "} b{font-family: 'NHaasGroteskDSPro'; font-size:(" + fontSize + "4);} h2{font-family: 'NHaasGroteskDSPro'; font-size:(" + fontSize + "4);}</style>" + "</head><body><font color=\"white\"><=content=></font></body></html>";
            String dayModeHtml = "<html><head>" + "<link rel=\"stylesheet\" href=\"file:///android_asset/norvito.css\"/>\n" + "<script src=\"file:///android_asset/jquery-3.7.0.min.js\"></script>\n" + "<script async defer src=\"https://www.instagram.com/embed.js\"></script>" + "<script async src=\"https://platform.twitter.com/widgets.js\" charset=\"utf-8\"></script>" + "<style>iframe{width:100%;} a {color:#4995e3; text-decoration:none} .article-image figure{margin:0;padding:0;margin-left:-15px;margin-right:-15px;} img{width:100%; height:auto} .article-image figure img{width:100%; height:auto} .article-image figure .article-caption{margin-top:10px;padding-left:15px;padding-right:15px; font-size:16;display:inline-block;color:#9F9F9F;line-height: 18px}  @font-face {font-family: 'Roboto'; src: url(\"file:///android_asset/Roboto-Regular.ttf\");} @font-face {font-family: 'NHaasGroteskDSPro'; src: url(\"file:///android_asset/NotoSans-Bold.ttf\");} body{font-family: 'Roboto' !important;padding-left:7px;padding-right:7px;line-height: " + 1.3 + "} b{font-family: 'NHaasGroteskDSPro'; font-size:(" + fontSize + "4);} h2{font-family: 'NHaasGroteskDSPro'; font-size:(" + fontSize + "4);}</style>" + "</head><body><font color=\"black\"><=content=></font></body></html>";
            TextView tvCategory = view.findViewById(R.id.tvCategory);
            ImageView liveRipple = view.findViewById(R.id.liveRipple);
            LinearLayout liveLayout = view.findViewById(R.id.live);
            TextView tvTitle = view.findViewById(R.id.tvTitle);
            Textview65md tvDesc = view.findViewById(R.id.tvDesc);

            VideoEnabledWebView webview = view.findViewById(R.id.webview);
            VideoEnabledWebView webview2 = view.findViewById(R.id.webview2);
            VideoEnabledWebView webview3 = view.findViewById(R.id.webview3);
            ImageView ivFacebook = view.findViewById(R.id.ivFacebook);
            ImageView ivTwitter = view.findViewById(R.id.ivTwitter);
            ImageView ivWhatsapp = view.findViewById(R.id.ivWhatsapp);
            ImageView ivShareAll = view.findViewById(R.id.ivShareAll);
            Textview65md tvUpdatetime = view.findViewById(R.id.tvUpdateText);
            LinearLayout previous = view.findViewById(R.id.previous);
            LinearLayout next = view.findViewById(R.id.next);
            RelativeLayout adviewMid = view.findViewById(R.id.adViewMid);
            RelativeLayout adviewMid2 = view.findViewById(R.id.adViewMid2);
            RelativeLayout adView = view.findViewById(R.id.adView);
            RelativeLayout adViewLayout1 = view.findViewById(R.id.adViewLayout1);
            RelativeLayout adViewLayout2 = view.findViewById(R.id.adViewLayout2);
            topicGroup = view.findViewById(R.id.topicGroup);
            tagId = view.findViewById(R.id.tag_id);
            LinearLayout llList = view.findViewById(R.id.llList);
            TextView tvTrendingArticlesCategory = view.findViewById(R.id.tvTrendingArticlesCategory);
            // The related and trending views are tagged with the page position and stored in the
            // fragment fields, which the next page built overwrites.
            trendingArticlesLayout = view.findViewById(R.id.trendingArticlesLayout);
            trendingArticlesLayout.setTag("trendingArticlesLayout" + position);

            relatedStoriesContainer = view.findViewById(R.id.related_stories_container);
            relatedStoriesContainer.setTag("related_stories_container" + position);

            // The pager keeps neighbouring pages attached, so several pages hold views with the
            // same ids. The position suffix lets loadAds pick the current page's slot with
            // findViewWithTag; page 4's first mid slot, for example, is tagged "adViewMid4".
            adView.setTag("adView" + position);
            adviewMid.setTag("adViewMid" + position);
            adviewMid2.setTag("adViewMid2" + position);
            adViewLayout1.setTag("adViewLayout1" + position);
            adViewLayout2.setTag("adViewLayout2" + position);


            ivMainPicture = view.findViewById(R.id.ivMainPicture);
            // Loads the first image's medium version into the header through Glide, caching both
            // the source and the resized data on disk.
            if (articleData.getImages() != null && articleData.getImages().get(0).getMediumImage() != null) {
                Glide.with(mActivity)
                        .load(articleData.getImages().get(0).getMediumImage())
                        .skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(ivMainPicture);
            }
            // The previous/next links stay hidden until the third web view finishes loading; its
            // onPageFinished decides their visibility then.
            previous.setVisibility(View.GONE);
            next.setVisibility(View.GONE);
            previous.setOnClickListener(v -> onPreviousClick());

            next.setOnClickListener(v -> onNextClick());


            // Byline names are joined with ", ", so names A and B give "A, B". The first name
            // replaces the empty builder, and later names are appended after the separator.
            StringBuilder reporterName=new StringBuilder();
            if(articleData.getByline()!=null && articleData.getByline().size()> 0) {
                for (int i = 0; i < articleData.getByline().size(); i++) {
                    if (!reporterName.toString().equalsIgnoreCase("")) {
                        reporterName.append(", ");
                        reporterName.append(articleData.getByline().get(i).getName());
                    } else reporterName = new StringBuilder(articleData.getByline().get(i).getName());
                }
            }

            /**MoEngage**/
            List<EventModel> moEventList = new ArrayList<>();
            if (articleData.getParentsection() != null && !articleData.getParentsection().equalsIgnoreCase("")) {
                EventModel sectionEvent = new EventModel("Section", articleData.getParentsection());
                moEventList.add(sectionEvent);
            }else {
                EventModel sectionEvent = new EventModel("Section", section);
                moEventList.add(sectionEvent);
            }
            if (reporterName.toString()!=null && !reporterName.toString().equalsIgnoreCase("")) {
                EventModel reporterEvent = new EventModel("Author", reporterName.toString());
                moEventList.add(reporterEvent);
            }
            if (source != null && !source.equalsIgnoreCase("")) {
                EventModel placeEvent = new EventModel("Place", source);
                moEventList.add(placeEvent);
            }
            if (mode != null && !mode.equalsIgnoreCase("")) {
                EventModel modeEvent = new EventModel("Mode", mode);
                moEventList.add(modeEvent);
            }
            AppUtilCommon appUtilCommon = AppUtilCommon.INSTANCE;
            appUtilCommon.sendMoEngageProperty(mContext,"Article_open",moEventList);

            // Editor names are joined the same way as the byline.
            StringBuilder editorName=new StringBuilder();
            if(articleData.getEdited_by() != null && articleData.getEdited_by().size()> 0) {
                for (int i = 0; i < articleData.getEdited_by().size(); i++) {
                    if (!editorName.toString().equalsIgnoreCase("")) {
                        editorName.append(", ");
                        editorName.append(articleData.getEdited_by().get(i).getName());
                    } else editorName = new StringBuilder(articleData.getEdited_by().get(i).getName());
                }
            }
            // The update line depends on which lists exist. With both, matching names give
            // "Written By A", a line break and the date; different names give "Written By A |
            // Edited by B", a break and the date. With only a byline it uses the first form, and
            // with neither it shows just the date.
            if(articleData.getByline() != null && articleData.getByline().size()>0 && (articleData.getEdited_by() != null && articleData.getEdited_by().size() > 0)){
                if(reporterName.toString().equalsIgnoreCase(editorName.toString())) {
                    tvUpdatetime.setText(Html.fromHtml("Written By " + reporterName + " <br/>" + AppUtil.getDateAndTime(articleData.getUpdationdate())));
                }else {
                    tvUpdatetime.setText(Html.fromHtml("Written By " + reporterName + " " + Html.fromHtml("&#124;") + " Edited by " + editorName + "<br/> " + AppUtil.getDateAndTime(articleData.getUpdationdate())));
                }
            }else if(articleData.getByline() != null && articleData.getByline().size()>0){
                tvUpdatetime.setText(Html.fromHtml("Written By " + reporterName + "<br/>" + AppUtil.getDateAndTime(articleData.getUpdationdate())));
            }else {
                tvUpdatetime.setText(AppUtil.getDateAndTime(articleData.getUpdationdate()));
            }

            // Live items show the live marker with a ripple Glide loads from a raw resource.
            if ("yes".equals(articleData.getLiveBlog())) {
                liveLayout.setVisibility(View.VISIBLE);
                Glide.with(context).load(R.raw.live_ripple).into(liveRipple);
            } else
                liveLayout.setVisibility(View.GONE);

            tvTitle.setText(Html.fromHtml(articleData.getHeadline()));
            tvDesc.setText(Html.fromHtml(articleData.getIntroduction()));

            // All three web views get the same settings: JavaScript for jQuery and the embed
            // scripts, file access for the asset stylesheets and fonts, DOM storage and
            // cache-first loading. Their default font size equals fontSize, so the body follows
            // the chosen size.
            WebSettings webSettings = webview.getSettings();
            webSettings.setPluginState(WebSettings.PluginState.ON);
            webSettings.setJavaScriptEnabled(true);
            webSettings.setAllowFileAccess(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            webSettings.setDefaultFontSize(fontSize);
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);

            WebSettings webSettings2 = webview2.getSettings();
            webSettings2.setPluginState(WebSettings.PluginState.ON);
            webSettings2.setJavaScriptEnabled(true);
            webSettings2.setAllowFileAccess(true);
            webSettings2.setDomStorageEnabled(true);
            webSettings2.setRenderPriority(WebSettings.RenderPriority.HIGH);
            webSettings2.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            webSettings2.setDefaultFontSize(fontSize);
            webSettings2.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);

            WebSettings webSettings3 = webview3.getSettings();
            webSettings3.setPluginState(WebSettings.PluginState.ON);
            webSettings3.setJavaScriptEnabled(true);
            webSettings3.setAllowFileAccess(true);
            webSettings3.setDomStorageEnabled(true);
            webSettings3.setRenderPriority(WebSettings.RenderPriority.HIGH);
            webSettings3.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            webSettings3.setDefaultFontSize(fontSize);
            webSettings3.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);

            // A null body becomes "", which splits into one empty piece. The first part then gets
            // a lone "</p>", and the other two parts stay empty.
            String body = articleData.getBody() != null ? articleData.getBody() : "";
            String delimiter = "</p>";

            // split drops the "</p>" delimiters and any trailing empty pieces, and each piece gets
            // its delimiter back when added to a part. "<p>a</p><p>b</p>" splits into "<p>a" and
            // "<p>b", and both get "</p>" again.
            String[] temp = body.split(delimiter);

            // the body is split in three parts shown in webview, webview2 and webview3, with ads in between
            String s2 = "", s3 = "", s4 = "";
            // With a blockquote in the body, the paragraphs from an opening blockquote to its
            // close stay in the part that held the paragraph before it, so an embed is not cut
            // across two web views. tag records that part and starts at 1, so a blockquote in
            // paragraph 0 goes to the first part.
            if (body.contains("blockquote")) {
                // paragraphs inside a blockquote stay in the part where the blockquote started
                int tag = 1;
                boolean inBlockquote = false;
                for (int i = 0; i < temp.length; i++) {
                    if (temp[i].contains("<blockquote")) inBlockquote = true;
                    // Trace with ap1 2 and ap2 5: paragraphs 0 and 1 go to part one. Paragraph 2
                    // opens a blockquote and stays there. Paragraphs 3 and 4 lie inside it and go
                    // to part one too, though they are past ap1, and paragraph 4 closes it.
                    // Paragraph 5 goes to part two.
                    if (inBlockquote) {

                        if (tag == 1) s2 = s2 + temp[i] + delimiter;
                        else if (tag == 2) s3 = s3 + temp[i] + delimiter;
                        else if (tag == 3) s4 = s4 + temp[i] + delimiter;
                    } else {
                        // Outside a blockquote the normal index split applies, and tag remembers
                        // which part this paragraph went to, for any blockquote that follows.
                        tag = 3;
                        if (i <= ap1) {
                            s2 = s2 + temp[i] + delimiter;
                            tag = 1;
                        } else if (i <= ap2) {
                            s3 = s3 + temp[i] + delimiter;
                            tag = 2;
                        } else
                            s4 = s4 + temp[i] + delimiter;
                    }
                    // A piece ends the blockquote when it contains the closing tag and any opening
                    // tag in it comes earlier. A piece with only the closing tag qualifies, since
                    // indexOf gives -1 for the missing opening tag. A piece that closes one
                    // blockquote and then opens another stays inside.
                    if (temp[i].contains("</blockquote") && temp[i].indexOf("<blockquote") < temp[i].indexOf("</blockquote")) {
                        inBlockquote = false;
                    }
                }
                // When the second part is empty or shorter than 10 characters, the third part is
                // moved into it and the third is emptied. If a blockquote kept paragraphs 0 to 5
                // in part one, s3 is "" and every later paragraph is shown in webview2, leaving
                // webview3 blank.
                if (s3.equalsIgnoreCase("") || s3.length() < 10) {
                    s3 = s3 + s4;
                    s4 = "";
                }
            } else {
                // Without blockquotes the split is purely by index: eight paragraphs with ap1 2
                // and ap2 5 give paragraphs 0 to 2, 3 to 5 and 6 to 7.
                for (int i = 0; i < temp.length; i++) {

                    if (i <= ap1) {
                        s2 = s2 + temp[i] + delimiter;
                    } else if (i <= ap2) {
                        s3 = s3 + temp[i] + delimiter;
                    } else
                        s4 = s4 + temp[i] + delimiter;
                }
            }

            String htmlPart1, htmlPart2, htmlPart3;
            // Backgrounds and header text colours follow the adapter's night flag, and each part
            // is wrapped in the matching shell.
            if (isNightMode) {
                webview.setBackgroundColor(Color.parseColor("#000000"));
                webview2.setBackgroundColor(Color.parseColor("#000000"));
                webview3.setBackgroundColor(Color.parseColor("#000000"));
                tvTitle.setTextColor(Color.parseColor("#ffffff"));
                tvDesc.setTextColor(Color.parseColor("#ffffff"));
                tvCategory.setTextColor(Color.parseColor("#ffffff"));
                // String.replace treats the marker literally, so any "$" or backslash in the body
                // is inserted unchanged.
                htmlPart1 = nightModeHtml.replace("<=content=>", s2);
                htmlPart2 = nightModeHtml.replace("<=content=>", s3);
                htmlPart3 = nightModeHtml.replace("<=content=>", s4);
            } else {
                webview.setBackgroundColor(Color.parseColor("#ffffff"));
                webview2.setBackgroundColor(Color.parseColor("#ffffff"));
                webview3.setBackgroundColor(Color.parseColor("#ffffff"));
                tvTitle.setTextColor(Color.parseColor("#000000"));
                tvDesc.setTextColor(Color.parseColor("#000000"));
                tvCategory.setTextColor(Color.parseColor("#000000"));
                htmlPart1 = dayModeHtml.replace("<=content=>", s2);
                htmlPart2 = dayModeHtml.replace("<=content=>", s3);
                htmlPart3 = dayModeHtml.replace("<=content=>", s4);
            }

            // Links clicked inside the body are never loaded in the web view: returning true
            // cancels the load, and the URL goes to detailPageLinkClick instead. The other two web
            // views do the same.
            webview.setWebViewClient(new WebViewClient() {

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    if (url != null && !url.equalsIgnoreCase("")) {
                        detailPageLinkClick(url);
                    }
                    return true;
                }

                @Override
                public void onPageFinished(WebView view, String url) {

                    // Only the first web view starts ad loading, and only on the page whose
                    // position equals the adapter's currentPos, so pages built ahead of time load
                    // no ads. The runnable is stored in the fragment's finalizer, where
                    // onPageSelected can cancel it. loadAds itself reads the pager's current item,
                    // not position.
                    finalizer = new Runnable() {
                        @Override
                        public void run() {
                            if (position == currentPos)
                                loadAds();
                        }
                    };
                    handler.postDelayed(finalizer, 300);

                }
            });
            webview2.setWebViewClient(new WebViewClient() {

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    if (url != null && !url.equalsIgnoreCase("")) {
                        detailPageLinkClick(url);
                    }
                    return true;
                }

                @Override
                public void onPageFinished(WebView view, String url) {

                }

            });
            webview3.setWebViewClient(new WebViewClient() {

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {

                    if (url != null && !url.equalsIgnoreCase("")) {
                        detailPageLinkClick(url);
                    }

                    return true;
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    // Previous/next visibility is decided once the tail of the body has loaded.
                    // Both links are hidden in saved mode; otherwise previous is hidden on the
                    // first page and next on the last. With five articles, page 4 shows only
                    // previous.
                    if (fromSaved) {
                        previous.setVisibility(View.GONE);
                        next.setVisibility(View.GONE);
                    } else {
                        if (position == 0) {
                            previous.setVisibility(View.GONE);
                        } else previous.setVisibility(View.VISIBLE);
                        if (position == articleList.size() - 1) {
                            next.setVisibility(View.GONE);
                        } else next.setVisibility(View.VISIBLE);
                    }
                }
            });

            // The parts are loaded as HTML text with a fixed base URL, so relative and scheme-less
            // links in embeds can resolve. detailPageLinkClick ignores a click whose URL is that
            // base itself.
            webview.loadDataWithBaseURL("https://twitter.com", htmlPart1, "text/html", "UTF-8", "");
            webview2.loadDataWithBaseURL("https://twitter.com", htmlPart2, "text/html", "UTF-8", "");
            webview3.loadDataWithBaseURL("https://twitter.com", htmlPart3, "text/html", "UTF-8", "");

            // The Facebook and WhatsApp icons appear only when one of the listed packages is
            // installed. The Twitter and share-all icons stay visible, and each icon hands off to
            // ShareContent.
            if (AppUtil.appInstalledOrNot(mContext, "com.facebook.katana") || AppUtil.appInstalledOrNot(context, "com.facebook.android")) {
                ivFacebook.setVisibility(View.VISIBLE);
            } else ivFacebook.setVisibility(View.GONE);

            if (AppUtil.appInstalledOrNot(context, "com.whatsapp") || AppUtil.appInstalledOrNot(context, "com.whatsapp.w4b")) {
                ivWhatsapp.setVisibility(View.VISIBLE);
            } else ivWhatsapp.setVisibility(View.GONE);

            ivFacebook.setOnClickListener(view12 -> ShareContent.shareOnFacebook(context, articleData.getHeadline(), articleData.getPostUrl(), articleData.getId()));
            ivWhatsapp.setOnClickListener(viewWhatsApp -> ShareContent.shareWhatsapp(context, articleData.getHeadline(), articleData.getPostUrl(), articleData.getId()));

            ivTwitter.setOnClickListener(v -> ShareContent.shareTwitter(context, articleData.getHeadline(), articleData.getPostUrl(), articleData.getId()));
            // Share-all here always reports the category "Article", unlike the toolbar share,
            // which looks at the post type.
            ivShareAll.setOnClickListener(v -> {
                ShareContent.shareAll(context, articleData.getHeadline(), articleData.getPostUrl(), articleData.getId());

                List<EventModel> shareEventList = new ArrayList<>();
                EventModel category = new EventModel("Category", "Article");
                shareEventList.add(category);
                if (articleData.getParentsection() != null && !articleData.getParentsection().equalsIgnoreCase("")) {
                    EventModel sectionEvent = new EventModel("Section", articleData.getParentsection());
                    shareEventList.add(sectionEvent);
                }
                EventModel placeEvent = new EventModel("Place", "Article detail Page");
                shareEventList.add(placeEvent);
                AppUtilCommon.INSTANCE.sendMoEngageProperty(requireContext(), "Share", shareEventList);
            });

            // For a live blog, the entries are fetched and webview3 is reloaded with the third
            // body part followed by the live feed. The URL is the live-blog API, the id,
            // "/get-entries/1/", the current epoch milliseconds and "/ASC/": id 42 at 5000 ms
            // gives API + "42/get-entries/1/5000/ASC/". Both branches compute the same
            // milliseconds.
            if ("yes".equalsIgnoreCase(articleData.getLiveBlog())) {
                String LiveId = articleData.getId().toString();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Instant instant = Instant.now();
                    long timeStampMillis = instant.toEpochMilli();
                    getLiveBlogData(((HomeActivity) mActivity).getMenuRoot().getLiveBlog().getLiveblog_api() + LiveId + "/get-entries/1/" + timeStampMillis + "/ASC/", webview3, s4, ArticleDetailFragment.this.fontSize, isNightMode);
                } else {
                    long timeStampMillis = System.currentTimeMillis();
                    getLiveBlogData(((HomeActivity) mActivity).getMenuRoot().getLiveBlog().getLiveblog_api() + LiveId + "/get-entries/1/" + timeStampMillis + "/ASC/", webview3, s4, ArticleDetailFragment.this.fontSize, isNightMode);
                }
            }

            // Tags become chips tagged with their index. A click reads the name and slug at that
            // index and opens a tag list whose URL is the tag-posts template plus the trimmed slug
            // and "/", so "B/tags/" and "cricket" give "B/tags/cricket/". topicGroup was just
            // assigned to this page's group, so removeAllViews clears only this page.
            if (articleData.getTags().size() > 0) {
                tagId.setVisibility(View.VISIBLE);
                topicGroup.removeAllViews();
                for (int i = 0; i < articleData.getTags().size(); i++) {
                    @SuppressLint("InflateParams") View inflate = LayoutInflater.from(context).inflate(R.layout.item_tag_layout, null, false);
                    Chip chip = inflate.findViewById(R.id.chip);
                    chip.setTag(i);
                    chip.setText("# " + articleData.getTags().get(i).getName().trim());
                    chip.setOnClickListener(view1 -> {

                        Chip chip1 = (Chip) view1;
                        String name = articleData.getTags().get((Integer) chip1.getTag()).getName();
                        String slug = articleData.getTags().get((Integer) chip1.getTag()).getSlug();
                        String url = AppUtil.getBaseApi(menuRootData, menuRootData.getDetail().getTagposts().getBaseAPI()) + "/" + menuRootData.getDetail().getTagposts().getRelativeAPI();
                        Fragment fragment = new ArticleListFragment();

                        Bundle bundle = new Bundle();
                        bundle.putString("title", name.trim());
                        bundle.putString("url", url + slug.trim() + "/");
                        bundle.putString("topStoriesUrl", "");
                        bundle.putBoolean("header", true);
                        bundle.putString("from", "Menu");
                        bundle.putString("KEY_GA_KEY", "");
                        fragment.setArguments(bundle);
                        ((HomeActivity) mActivity).loadFragment(fragment, null);
                    });
                    topicGroup.addView(inflate);
                }
            } else {
                tagId.setVisibility(View.GONE);
            }

            // This page's own list views are passed in, so the asynchronous response fills the
            // right page even after the shared fields point at another one.
            try {
                if (articleData.getId() != null && !String.valueOf(articleData.getId()).equalsIgnoreCase(""))
                    getTrendingListFromServer(context, String.valueOf(articleData.getId()), llList, trendingArticlesLayout, tvTrendingArticlesCategory);
            } catch (Exception e) {
            }

            container.addView(view);

            return view;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

    // click event for Previous viewpager
    private void onPreviousClick() {
        // selectedPosition changes before setCurrentItem, so onPageSelected sees no difference and
        // this method sends the previous event itself. The move goes through setCurrentItem, so
        // the swipe-only work in onPageSelected is skipped. There is no bounds check; the link is
        // hidden on the first page.
        selectedPosition = selectedPosition - 1;
        vpArticle.setCurrentItem(selectedPosition);

        AppUtilCommon appUtilCommon = AppUtilCommon.INSTANCE;
        appUtilCommon.sendMoEngageProperty(mContext, "Article_detail_previous_story", Collections.emptyList());

    }

    // click event for Next viewpager

    private void onNextClick()
    {
        // Mirrors onPreviousClick; the next link is hidden on the last page.
        selectedPosition = selectedPosition + 1;
        vpArticle.setCurrentItem(selectedPosition);

        AppUtilCommon appUtilCommon = AppUtilCommon.INSTANCE;
        appUtilCommon.sendMoEngageProperty(mContext, "Article_detail_next_story", Collections.emptyList());
    }


    /**
     * Method to handle the links on the details page
     */

    private void detailPageLinkClick(String url) {
        // Routes a link clicked in an article body to email, an in-app screen or the system
        // browser. Any exception, such as having no app to handle an intent, is swallowed.
        try {
            if (!AppUtil.isNetworkAvailable(requireActivity())) {
                Toast.makeText(mContext, "" + getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
                return;
            }
            // Blank clicks and clicks that resolve to the web views' base URL are ignored.
            if (url.trim().equalsIgnoreCase("https://twitter.com/") || url.trim().equalsIgnoreCase("")) {
                return;
            }
            // For mailto links, everything after the 7-character prefix becomes the recipient, and
            // the message/rfc822 type targets email apps.
            if (url.startsWith("mailto:")) {

                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{url.substring(7, url.length())});
                emailIntent.putExtra(Intent.EXTRA_TEXT, "");
                emailIntent.setType("message/rfc822");
                requireActivity().startActivity(emailIntent);

            } else if (url.startsWith("https://www.newsportal.example/")) {
                // The id is found in three tries, and each result is accepted only if it is
                // numeric and longer than 5 characters. First, the text after the last '-' with a
                // trailing '/' dropped: ".../some-title-1234567/" gives "1234567". Second,
                // the last path segment: split drops the trailing empty piece, so ".../1234567/"
                // gives "1234567". Third, the last run of 6 to 9 digits anywhere in the URL.
                String articleId = "";
                try {
                    articleId = AppUtil.idAfterLastDash(url);
                    if (articleId.length() > 5 && AppUtil.isNumeric(articleId)) {
                    } else {
                        String[] splitValues = url.split("/");
                        articleId = splitValues[splitValues.length - 1];
                    }
                    if (articleId.length() > 5 && AppUtil.isNumeric(articleId)) {
                    } else {
                        Pattern p = Pattern.compile("\\d+");
                        Matcher m = p.matcher(url);
                        // Each run of digits is checked, and the last run that is 6 to 9 digits
                        // long wins: for runs "123" and "4567890", the id is "4567890".
                        while (m.find()) {
                            String id = m.group();
                            if (id.length() > 5 && id.length() < 10) articleId = id;
                        }
                    }
                } catch (Exception ignored) {
                }
                // open the matching detail page
                String type = "article";
                // The content type comes from the path, checked in this order: audio, then video,
                // then photo, otherwise article. A path with both "/videos" and "/photos" counts
                // as video.
                if (url.contains("/audio")) type = "audio";
                else if (url.contains("/videos") || url.contains("/news-video")) type = "video";
                else if (url.contains("/photos") || url.contains("/picture-gallery"))
                    type = "photo";

                // Without a numeric id longer than 5 characters, the link opens in the in-app
                // WebviewFragment.
                if (articleId.equalsIgnoreCase("") || articleId.length() <= 5 || !AppUtil.isNumeric(articleId)) {
                    WebviewFragment fragment = new WebviewFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("url", url);
                    bundle.putString("cat", "");
                    fragment.setArguments(bundle);
                    ((HomeActivity) requireActivity()).loadFragment(fragment, null);
                } else
                    switch (type) {
                        // Audio opens the podcast activity with the id and the "Dynamic article"
                        // labels.
                        case "audio":
                            Intent intent = new Intent(requireActivity(), MyPodcast.class);
                            intent.putExtra("id", articleId);
                            intent.putExtra("from", "Dynamic article");
                            intent.putExtra("source", "Dynamic article");
                            requireActivity().startActivity(intent);
                            break;
                        // Articles open a new ArticleDetailFragment with only post_id, which takes
                        // the fetch-by-id path in onCreateView.
                        case "article":
                            Fragment fragment1 = new ArticleDetailFragment();
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("post_id", articleId);
                            bundle1.putString("post_type", "Webview article");
                            bundle1.putString("KEY_GA_SOURCE", "Webview article");
                            bundle1.putString("KEY_GA_SECTION", "Webview article");
                            fragment1.setArguments(bundle1);
                            ((HomeActivity) requireActivity()).loadFragment(fragment1, null);
                            break;
                        // Photos and videos share PhotoDetailFragment; the type is passed on, and
                        // the labels read "Webview photo" or "Webview video".
                        case "photo":
                        case "video":
                            Fragment fragment2 = new PhotoDetailFragment();
                            Bundle bundle2 = new Bundle();
                            bundle2.putString("post_id", articleId);
                            bundle2.putString("post_type", type);
                            bundle2.putString("KEY_GA_SOURCE", "Webview " + type);
                            bundle2.putString("KEY_GA_SECTION", "Webview " + type);
                            fragment2.setArguments(bundle2);
                            ((HomeActivity) requireActivity()).loadFragment(fragment2, null);
                            break;
                    }
            } else {
                // Any other link is handed to the system with ACTION_VIEW.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        } catch (Exception e) {
        }
    }


    /**
     * Get LiveBlog Data
     */
    private void getLiveBlogData(String Url, WebView webView, String s4, int fontSize, boolean isNightMode) {
        // Fetches live-blog entries and reloads the given web view with s4 followed by the
        // entries. instantiateItem calls it with the page's webview3, its third body part and the
        // adapter's night flag. An empty or failed response leaves the page as it was and only
        // hides the progress bar.
        Retrofit retrofit = RetrofitClientInstance.getRetrofitInstance();
        ApiInterface apiInterface = retrofit.create(ApiInterface.class);
        Call<LiveBlogRoot> call = apiInterface.getLiveBlogData(Url);
        call.enqueue(new Callback<LiveBlogRoot>() {
            @Override
            public void onResponse(@NonNull Call<LiveBlogRoot> call, @NonNull Response<LiveBlogRoot> response) {

                if (response.isSuccessful() && response.body() != null) {
                    LiveBlogRoot list = response.body();
                    if (list.getList() != null && list.getList().size() > 0) {
                        String livedata = "";
                        // Entries are concatenated in the order returned, each with its time,
                        // heading, rendered content and share markup; a null share markup becomes
                        // "".
                        for (int i = 0; i < list.getList().size(); i++) {
                            livedata = livedata + "<article id=\"id_5036\" class=\"liveblog-entry  liveblog byuser comment-author-editor even thread-even depth-1 liveblog-entry liveblog-entry-class-5036\"><div class=\"liveblog-entry-main\"><div><div><span class=\"liveblog-meta-time\">" + list.getList().get(i).getTime_markup() + "</span></div><div class=\"liveblog-entry-heading\">" + list.getList().get(i).getHeading() + "</div><div class=\"liveblog-entry-content\">" + list.getList().get(i).getRender() + "\n" + "\t</div>\n" + "<div class=\"liveblog-entry-share\">" + getSocialShare(list.getList().get(i).getSocialshare()) + "</div></div></div></article>\n";
                        }
                        // The script routes clicks on share-button classes to page objects named
                        // fb, tw, gplus and wtsapp; this method registers only fb below.
                        livedata = livedata + "<script>\n" + "$(\".share-facebook\").click(function(){\n" + "\n" + "fb.performClick();\n" + "})\n" + "$(\".share-twitter\").click(function(){\n" + "\n" + "tw.performClick();\n" + "})\n" + "$(\".ieogplus\").click(function(){\n" + "\n" + "gplus.performClick();\n" + "})\n" + "$(\".share-jetpack-whatsapp\").click(function(){\n" + "\n" + "wtsapp.performClick();\n" + "})\n" + "</script>";

                        // The third body part comes first and the live feed container follows, so
                        // the web view shows the end of the article and then the updates.
                        String liveContent = s4 + "\t<div class=\"wp-site-blocks\">\n" + "\t<div id=\"wpcom-liveblog-container\" class=\"313575\"><div style=\"position: relative;\"><div class=\"liveblog-welcome-note\">Live Updates</div><div class=\"liveblog-feed\">" + livedata + "</div></div></div>\n" + "\t\t</div>\n";
                        String nightModeHtml, dayModeHtml;
                        // Same shells as the adapter's, but with the live-blog stylesheets and a
                        // fixed 28px line height.
                        nightModeHtml = "<html><head>" + "<link rel=\"stylesheet\" href=\"file:///android_asset/liveblog_nightmode.css\"/>\n" + "<script src=\"file:///android_asset/jquery-3.7.0.min.js\"></script>\n" + "<script async defer src=\"https://www.instagram.com/embed.js\"></script>" + "<script async src=\"https://platform.twitter.com/widgets.js\" charset=\"utf-8\"></script>" + "<style>iframe{width:100%;} a {color:#4995e3; text-decoration:none} .article-image figure{margin:0;padding:0;margin-left:-15px;margin-right:-15px;} img{width:100%; height:auto} .article-image figure img{width:100%; height:auto} .article-image figure .article-caption{margin-top:10px;padding-left:15px;padding-right:15px; font-size:16;display:inline-block;color:#9F9F9F;line-height: 18px}  @font-face {font-family: 'Roboto'; src: url(\"file:///android_asset/Roboto-Regular.ttf\");} @font-face {font-family: 'NHaasGroteskDSPro'; src: url(\"file:///android_asset/NotoSans-Bold.ttf\");} body{font-family: 'Roboto' !important;padding-left:7px;padding-right:7px;line-height: 28px} b{font-family: 'NHaasGroteskDSPro'; font-size:(" + fontSize + "4);} h2{font-family: 'NHaasGroteskDSPro'; font-size:(" + fontSize + "4);}</style>" + "</head><body><font color=\"white\">" + liveContent + "</font></body></html>";
                        dayModeHtml = "<html><head>" + "<link rel=\"stylesheet\" href=\"file:///android_asset/liveblog.css\"/>\n" + "<script src=\"file:///android_asset/jquery-3.7.0.min.js\"></script>\n" + "<script async defer src=\"https://www.instagram.com/embed.js\"></script>" + "<script async src=\"https://platform.twitter.com/widgets.js\" charset=\"utf-8\"></script>" + "<style>iframe{width:100%;} a {color:#4995e3; text-decoration:none} .article-image figure{margin:0;padding:0;margin-left:-15px;margin-right:-15px;} img{width:100%; height:auto} .article-image figure img{width:100%; height:auto} .article-image figure .article-caption{margin-top:10px;padding-left:15px;padding-right:15px; font-size:16;display:inline-block;color:#9F9F9F;line-height: 18px}  @font-face {font-family: 'Roboto'; src: url(\"file:///android_asset/Roboto-Regular.ttf\");} @font-face {font-family: 'NHaasGroteskDSPro'; src: url(\"file:///android_asset/NotoSans-Bold.ttf\");} body{font-family: 'Roboto' !important;padding-left:7px;padding-right:7px;line-height: 28px} b{font-family: 'NHaasGroteskDSPro'; font-size:(" + fontSize + "4);} h2{font-family: 'NHaasGroteskDSPro'; font-size:(" + fontSize + "4);}</style>" + "</head><body><font color=\"black\">" + liveContent + "</font></body></html>";


                        // Exposes performClick to the page's JavaScript as fb; the
                        // @JavascriptInterface annotation is what makes the method callable from
                        // the page. It shares the article at selectedPosition through
                        // ShareContent.
                        webView.addJavascriptInterface(new Object() {
                            @JavascriptInterface
                            public void performClick() {
                                ShareContent.shareOnFacebook(mActivity, articleList.get(selectedPosition).getHeadline(), articleList.get(selectedPosition).getPostUrl(), articleList.get(selectedPosition).getId());
                            }
                        }, "fb");


                        // Loaded with a fixed base URL. Links still go through the web view client
                        // set in instantiateItem, which sends them to detailPageLinkClick.
                        if (isNightMode)
                            webView.loadDataWithBaseURL("http://publisher.example/", nightModeHtml, "text/html", "UTF-8", "");
                        else
                            webView.loadDataWithBaseURL("http://publisher.example/", dayModeHtml, "text/html", "UTF-8", "");

                    }
                }
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(@NonNull Call<LiveBlogRoot> call, @NonNull Throwable t) {
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * A missing share markup adds nothing to the entry HTML.
     */
    private String getSocialShare(String socialshare) {
        return socialshare == null ? "" : socialshare;
    }

    /**
     * Get Trending Articles Data from Server
     */
    private void getTrendingListFromServer(Context context, String article_id, ViewGroup llList, LinearLayout trendingArticlesLayout, TextView tvTrendingArticlesCategory) {
        // Loads the related-stories list for one article into the given page views. The URL
        // template comes from the related_url preference. With no network, no id or no template,
        // nothing is requested and the section keeps its layout visibility.
        String articleUrl = "";

        try {
            if (SharedPrefManager.read("related_url", "").length() > 0) {
                articleUrl = SharedPrefManager.read("related_url", "");
            }
        } catch (Exception e) {
        }

        try {
            if (AppUtil.isNetworkAvailable(context) && article_id != null && !article_id.equalsIgnoreCase("") && articleUrl != null && !articleUrl.equalsIgnoreCase("")) {
                try {
                    // A separate client with a 30 s connect timeout and the user-agent
                    // interceptor. The base URL is the template with the id substituted, and
                    // "0/15/" is resolved against it: "B/related/{id}/" with id 99 requests
                    // "B/related/99/0/15/". Retrofit rejects a base URL without a trailing slash,
                    // and that exception is caught and hides the section.
                    OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
                    httpClient.connectTimeout(30, TimeUnit.SECONDS);
                    httpClient.addInterceptor(new UserAgentInterceptor());
                    Retrofit retrofit1 = new Retrofit.Builder().baseUrl(articleUrl.replaceAll("\\{.*?\\}", article_id)).client(httpClient.build()).addConverterFactory(GsonConverterFactory.create()).build();
                    ApiInterface apiInterface = retrofit1.create(ApiInterface.class);
                    Call<ArticleRoot> call = apiInterface.getArticleList("0/15/");
                    call.enqueue(new Callback<ArticleRoot>() {
                        @Override
                        public void onResponse(@NonNull Call<ArticleRoot> call, @NonNull Response<ArticleRoot> response) {

                            try {
                                // Only a 200 response shows the section. Other codes hide it, and
                                // a 200 with no body leaves it unchanged.
                                if (response.code() == 200) {
                                    if (response.isSuccessful() && response.body() != null) {
                                        ArticleRoot articleRoot = response.body();

                                        try {
                                            if (articleRoot.getList() != null && articleRoot.getList().size() > 0) {

                                                try {
                                                    // The heading is the first list's name with every
                                                    // backslash removed and HTML decoded; a blank name
                                                    // falls back to a fixed heading.
                                                    if (articleRoot.getList().get(0).getName() != null && !articleRoot.getList().get(0).getName().equalsIgnoreCase(""))
                                                        tvTrendingArticlesCategory.setText(Html.fromHtml(articleRoot.getList().get(0).getName().replaceAll("\\\\", "")));
                                                    else
                                                        tvTrendingArticlesCategory.setText(Html.fromHtml("\u0938\u0902\u092c\u0902\u0927\u093f\u0924 \u0916\u092c\u0930\u0947"));
                                                } catch (Exception e) {
                                                }

                                                // Only the first list returned is shown.
                                                addListViewFromServer(context, llList, articleRoot.getList().get(0));
                                                trendingArticlesLayout.setVisibility(View.VISIBLE);
                                            } else {
                                                trendingArticlesLayout.setVisibility(View.GONE);
                                            }
                                        } catch (Exception e) {
                                            trendingArticlesLayout.setVisibility(View.GONE);
                                        }
                                    }
                                } else
                                    trendingArticlesLayout.setVisibility(View.GONE);
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<ArticleRoot> call, @NonNull Throwable t) {
                            trendingArticlesLayout.setVisibility(View.GONE);
                        }
                    });
                } catch (Exception e) {
                    trendingArticlesLayout.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            trendingArticlesLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Adds the related article items received from the server to the list at the bottom
     */
    private void addListViewFromServer(Context context, ViewGroup llList, ArticleList articleListData) {
        // Replaces the rows in llList with one small card per item. Each row and its bookmark and
        // share views carry the item index as a tag, which their click handlers use to find the
        // item. An exception while building a row stops the loop and keeps the rows already added.
        try {
            llList.removeAllViews();
            List<Item> articleList = articleListData.getItems();
            for (int i = 0; i < articleList.size(); i++) {
                View itemLayout = LayoutInflater.from(context).inflate(R.layout.view_homefeed_small, null, false);

                itemLayout.setTag(i);
                ImageView ivPicture = itemLayout.findViewById(R.id.ivPicture);
                TextView tvTitle = itemLayout.findViewById(R.id.tvTitle);
                TextView tvTime = itemLayout.findViewById(R.id.tvTime);
                ImageView ivBookmark = itemLayout.findViewById(R.id.ivBookmark);
                ivBookmark.setTag(i);
                ImageView ivShare = itemLayout.findViewById(R.id.ivShare);
                ivShare.setTag(i);
                CardView cardView = itemLayout.findViewById(R.id.cardview);
                String imagePosition = articleList.get(i).getImages().get(0).getMediumImage();
                if (imagePosition != null)
                    Glide.with(context).load(imagePosition).centerCrop().skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivPicture);

                cardView.setVisibility(View.VISIBLE);
                if (articleList.get(i).getHeadline() != null)
                    tvTitle.setText(Html.fromHtml(articleList.get(i).getHeadline()));
                // Update times are in seconds and are converted to milliseconds for getTimeAgo, so
                // 60 becomes 60000.
                tvTime.setText(AppUtil.getTimeAgo(articleList.get(i).getUpdationdate() * 1000L));
                // The context is used as the HomeActivity for bookmark lookups; the caller passes
                // the adapter's context, taken from getContext.
                ivBookmark.setSelected(((HomeActivity) context).realmController.isBookmarked(articleList.get(i)));
                // The bookmark toggle works like the toolbar one but sends no event and shows no
                // toast.
                ivBookmark.setOnClickListener(v -> {
                    try {
                        int position = (int) v.getTag();
                        Item item = articleListData.getItems().get(position);
                        HomeActivity homeActivity = ((HomeActivity) context);
                        if (v.isSelected()) {
                            v.setSelected(false);
                            homeActivity.realmController.removeBookmark(item);
                        } else {
                            v.setSelected(true);
                            homeActivity.realmController.saveBookmark(item);
                        }
                    } catch (Exception ignored) {
                    }
                });
                ivShare.setOnClickListener(v12 -> {
                    try {
                        int position = (int) v12.getTag();
                        Item item = articleListData.getItems().get(position);
                        ShareContent.shareAll(context, item.getHeadline(), item.getPostUrl(), item.getId());

                        List<EventModel> moEventList = new ArrayList<>();
                        EventModel category = new EventModel("Category", "Article");
                        moEventList.add(category);
                        if (item.getParentsection() != null && !item.getParentsection().equalsIgnoreCase("")) {
                            EventModel sectionEvent = new EventModel("Section", item.getParentsection());
                            moEventList.add(sectionEvent);
                        }
                        EventModel placeEvent = new EventModel("Place", "Article detail Page | Related stories");
                        moEventList.add(placeEvent);
                        AppUtilCommon appUtilCommon = AppUtilCommon.INSTANCE;
                        appUtilCommon.sendMoEngageProperty(requireContext(), "Share", moEventList);
                    } catch (Exception ignored) {
                    }
                });
                // A row click opens a new detail screen over the items that pass isValid,
                // positioned at the tapped item's index in that filtered list; if the tapped item
                // itself fails isValid, indexOf gives -1. is_live is added when the tapped item is
                // a live blog, and post_type is the list's name.
                itemLayout.setOnClickListener(view -> {
                    try {
                        HomeActivity homeActivity = ((HomeActivity) context);
                        List<Item> articleListn = articleListData.getItems();
                        List<Item> validArticles = new ArrayList<>();
                        for (Item item : articleListn) {
                            if (item.isValid())
                                validArticles.add(item);
                        }
                        Bundle bundle = new Bundle();
                        Fragment fragment1 = new ArticleDetailFragment();
                        Item tappedItem = articleListn.get((int) itemLayout.getTag());
                        if ("yes".equalsIgnoreCase(tappedItem.getLiveBlog()))
                            bundle.putBoolean("is_live", true);
                        bundle.putParcelableArrayList("article_list", (ArrayList<? extends Parcelable>) validArticles);
                        bundle.putInt("position", validArticles.indexOf(tappedItem));
                        bundle.putString("post_type", articleListData.getName());
                        bundle.putString("KEY_GA_SOURCE", "Related");
                        bundle.putString("KEY_GA_SECTION", "Related");
                        fragment1.setArguments(bundle);
                        homeActivity.loadFragment(fragment1, null);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                });

                llList.addView(itemLayout);
            }

        } catch (Exception ignored) {
        }
    }

    /**
     * Destroys the top and mid banners and empties the slot containers from the last loadAds,
     * before new ads load after a swipe. The bottom banner is left to setDfpBannerBottom, which
     * destroys its predecessor when replacing it. removeAllViewsInLayout removes children without
     * requesting a new layout.
     */
    private void resetAdViews() {
        try {
            if (adView1 != null)
                adView1.destroy();
            if (adView2 != null)
                adView2.destroy();
            if (adView3 != null)
                adView3.destroy();
            if (adView != null)
                adView.removeAllViewsInLayout();
            if (adViewMid != null)
                adViewMid.removeAllViewsInLayout();
            if (adViewMid2 != null)
                adViewMid2.removeAllViewsInLayout();

        } catch (Exception e) {
        }
    }


    /**
     * Finds the current page's slots by position tag and hides the top slot and both mid wrappers
     * until an ad loads. It then loads the bottom ad and both mid ads; the top slot is only hidden
     * here. If the page cannot be found, the resulting exception is swallowed and no ad loads.
     */
    private void loadAds() {
        try {
            adView = vpArticle.findViewWithTag("adView" + vpArticle.getCurrentItem());
            adViewMid = vpArticle.findViewWithTag("adViewMid" + vpArticle.getCurrentItem());
            adViewMid2 = vpArticle.findViewWithTag("adViewMid2" + vpArticle.getCurrentItem());

            adViewLayout1 = vpArticle.findViewWithTag("adViewLayout1" + vpArticle.getCurrentItem());
            adViewLayout2 = vpArticle.findViewWithTag("adViewLayout2" + vpArticle.getCurrentItem());

            adView.setVisibility(View.GONE);
            adViewLayout1.setVisibility(View.GONE);
            adViewLayout2.setVisibility(View.GONE);

            loadBottomAd();
            loadFirstMidAd();
            loadSecondMidAd();
        } catch (Exception e) {
        }

    }


    /**
     * Slot indexes for getAdCodeArticlePage are 0 for top, 1 for first mid, 2 for second mid and 3
     * for bottom, keyed by section, and the code "off" disables a slot. Each loader passes the
     * post URL of the article at selectedPosition as the ad content URL.
     */
    private void loadTopAd() {
        if (!ShowAd.getAdCodeArticlePage(section, 0).equalsIgnoreCase("off")) {

            String url = articleList.get(selectedPosition).getPostUrl();
            if (url.equalsIgnoreCase(""))
                url = articleList.get(selectedPosition).getPostUrl();
            setDfpBanner(mActivity, adView, ShowAd.getAdCodeArticlePage(section, 0), url);
        }
    }

    /**
     * The bottom ad goes into the fragment-level container, so it replaces the previous page's
     * bottom ad.
     */
    private void loadBottomAd() {
        if (!ShowAd.getAdCodeArticlePage(section, 3).equalsIgnoreCase("off")) {

            String url = articleList.get(selectedPosition).getPostUrl();
            if (url.equalsIgnoreCase(""))
                url = articleList.get(selectedPosition).getPostUrl();
            setDfpBannerBottom(mActivity, adViewBottom, ShowAd.getAdCodeArticlePage(section, 3), url);
        }
    }

    /**
     * The first mid ad is given both its wrapper and its slot, because the wrapper is shown or
     * hidden together with the ad.
     */
    private void loadFirstMidAd() {
        if (!ShowAd.getAdCodeArticlePage(section, 1).equalsIgnoreCase("off")) {
            String url = articleList.get(selectedPosition).getPostUrl();
            if (url.equalsIgnoreCase(""))
                url = articleList.get(selectedPosition).getPostUrl();
            setDfpAdArticleMidFirst(mActivity, adViewLayout1, adViewMid, ShowAd.getAdCodeArticlePage(section, 1), url);
        }
    }

    private void loadSecondMidAd() {
        if (!ShowAd.getAdCodeArticlePage(section, 2).equalsIgnoreCase("off")) {
            String url = articleList.get(selectedPosition).getPostUrl();
            if (url.equalsIgnoreCase(""))
                url = articleList.get(selectedPosition).getPostUrl();
            setDfpAdArticleMidSecond(mActivity, adViewLayout2, adViewMid2, ShowAd.getAdCodeArticlePage(section, 2), url);
        }
    }

    /**
     * Checks its inputs on a background thread, then does the view work through runOnUiThread. The
     * clear is posted first and the add second, and posts from one thread run in order, so the
     * container is emptied before the new banner goes in. The container becomes visible on load
     * and is hidden on failure; clicks send Sticky_ads with the ad unit id.
     */
    private void setDfpBanner(final Activity activity, final RelativeLayout adView, final String AdsID, final String adsContentUrl) {
        new Thread(new Runnable() {
            public void run() {
                if (activity == null || adView == null || AdsID == null || AdsID.equalsIgnoreCase(""))
                    return;
                activity.runOnUiThread(() -> {
                    try {
                        adView.removeAllViewsInLayout();
                    } catch (Exception e) {
                    }
                });

                adView1 = new AdView(activity);
                adView1.setAdUnitId(AdsID);
                adView1.setAdSize(AdSize.BANNER);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {

                            String contentUrl = "";
                            // An empty content URL falls back to the post URL of the article at
                            // selectedPosition.
                            if (adsContentUrl.isEmpty())
                                contentUrl = articleList.get(selectedPosition).getPostUrl();
                            else contentUrl = adsContentUrl;

                            adView.addView(adView1);
                            AdRequest adRequest = new AdRequest.Builder().setContentUrl(contentUrl).build();
                            adView1.loadAd(adRequest);
                            adView1.setAdListener(new AdListener() {
                                @Override
                                public void onAdClicked() {
                                    super.onAdClicked();
                                    List<EventModel> moEventList = new ArrayList<>();
                                    EventModel category = new EventModel("Ad_id", AdsID);
                                    moEventList.add(category);
                                    AppUtilCommon appUtilCommon = AppUtilCommon.INSTANCE;
                                    appUtilCommon.sendMoEngageProperty(activity, "Sticky_ads", moEventList);
                                }

                                @Override
                                public void onAdClosed() {
                                    super.onAdClosed();
                                }

                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                    super.onAdFailedToLoad(loadAdError);
                                    adView.setVisibility(View.GONE);
                                }

                                @Override
                                public void onAdImpression() {
                                    super.onAdImpression();
                                }

                                @Override
                                public void onAdLoaded() {
                                    super.onAdLoaded();
                                    adView.setVisibility(View.VISIBLE);

                                }

                                @Override
                                public void onAdOpened() {
                                    super.onAdOpened();
                                }
                            });

                        } catch (Exception ignored) {
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Same flow as setDfpBanner, for the bottom slot. The old bottom banner is captured before
     * adView4 is reassigned, so the queued destroy reaches the old banner and not the new one.
     */
    private void setDfpBannerBottom(final Activity activity, final RelativeLayout adView, final String AdsID, final String adsContentUrl) {
        new Thread(new Runnable() {
            public void run() {
                if (activity == null || adView == null || AdsID == null || AdsID.equalsIgnoreCase(""))
                    return;
                final AdView previousBottomAd = adView4;
                activity.runOnUiThread(() -> {
                    try {
                        adView.removeAllViewsInLayout();
                        if (previousBottomAd != null)
                            previousBottomAd.destroy();
                    } catch (Exception e) {
                    }
                });

                adView4 = new AdView(activity);
                adView4.setAdUnitId(AdsID);
                adView4.setAdSize(AdSize.BANNER);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {

                            String contentUrl = "";
                            if (adsContentUrl.isEmpty())
                                contentUrl = articleList.get(selectedPosition).getPostUrl();
                            else contentUrl = adsContentUrl;

                            adView.addView(adView4);
                            AdRequest adRequest = new AdRequest.Builder().setContentUrl(contentUrl).build();
                            adView4.loadAd(adRequest);
                            adView4.setAdListener(new AdListener() {
                                @Override
                                public void onAdClicked() {
                                    super.onAdClicked();
                                    List<EventModel> moEventList = new ArrayList<>();
                                    EventModel category = new EventModel("Ad_id", AdsID);
                                    moEventList.add(category);
                                    AppUtilCommon appUtilCommon = AppUtilCommon.INSTANCE;
                                    appUtilCommon.sendMoEngageProperty(activity, "Sticky_ads", moEventList);
                                }

                                @Override
                                public void onAdClosed() {
                                    super.onAdClosed();
                                }

                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                    super.onAdFailedToLoad(loadAdError);
                                    adView.setVisibility(View.GONE);
                                }

                                @Override
                                public void onAdImpression() {
                                    super.onAdImpression();
                                }

                                @Override
                                public void onAdLoaded() {
                                    super.onAdLoaded();
                                    adView.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onAdOpened() {
                                    super.onAdOpened();
                                }
                            });

                        } catch (Exception ignored) {
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Medium-rectangle banner for the first mid slot. The slot and its wrapper are both shown on
     * load and hidden on failure; clicks send Google_ads with the ad unit id.
     */
    private void setDfpAdArticleMidFirst(final Activity activity, final RelativeLayout adViewLayout1, final RelativeLayout adViewMid1, final String AdsID, final String adsContentUrl) {
        new Thread(new Runnable() {
            public void run() {
                if (activity == null || adViewMid1 == null || AdsID == null || AdsID.equalsIgnoreCase(""))
                    return;
                activity.runOnUiThread(() -> {
                    try {
                        adViewMid1.removeAllViewsInLayout();
                    } catch (Exception e) {
                    }
                });

                adView2 = new AdView(activity);
                adView2.setAdUnitId(AdsID);
                adView2.setAdSize(AdSize.MEDIUM_RECTANGLE);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            String contentUrl = "";
                            if (adsContentUrl.isEmpty())
                                contentUrl = articleList.get(selectedPosition).getPostUrl();
                            else contentUrl = adsContentUrl;

                            adViewMid1.addView(adView2);
                            AdRequest adRequest = new AdRequest.Builder().setContentUrl(contentUrl).build();
                            adView2.loadAd(adRequest);
                            adView2.setAdListener(new AdListener() {
                                @Override
                                public void onAdClicked() {
                                    super.onAdClicked();
                                    List<EventModel> moEventList = new ArrayList<>();
                                    EventModel category = new EventModel("Ad_id", AdsID);
                                    moEventList.add(category);
                                    AppUtilCommon appUtilCommon = AppUtilCommon.INSTANCE;
                                    appUtilCommon.sendMoEngageProperty(activity, "Google_ads", moEventList);
                                }

                                @Override
                                public void onAdClosed() {
                                    super.onAdClosed();
                                }

                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                    super.onAdFailedToLoad(loadAdError);
                                    adViewMid1.setVisibility(View.GONE);
                                    adViewLayout1.setVisibility(View.GONE);
                                }

                                @Override
                                public void onAdImpression() {
                                    super.onAdImpression();
                                }

                                @Override
                                public void onAdLoaded() {
                                    super.onAdLoaded();
                                    adViewMid1.setVisibility(View.VISIBLE);
                                    adViewLayout1.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onAdOpened() {
                                    super.onAdOpened();
                                }
                            });

                        } catch (Exception ignored) {
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Same as the first mid ad, for the second slot and its wrapper.
     */
    private void setDfpAdArticleMidSecond(final Activity activity, final RelativeLayout adViewLayout2, final RelativeLayout adViewMid2, final String AdsID, final String adsContentUrl) {
        new Thread(new Runnable() {
            public void run() {
                if (activity == null || adViewMid2 == null || AdsID == null || AdsID.equalsIgnoreCase(""))
                    return;
                activity.runOnUiThread(() -> {
                    try {
                        adViewMid2.removeAllViewsInLayout();
                    } catch (Exception e) {
                    }
                });

                adView3 = new AdView(activity);
                adView3.setAdUnitId(AdsID);
                adView3.setAdSize(AdSize.MEDIUM_RECTANGLE);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            String contentUrl = "";
                            if (adsContentUrl.isEmpty())
                                contentUrl = articleList.get(selectedPosition).getPostUrl();
                            else contentUrl = adsContentUrl;

                            adViewMid2.addView(adView3);
                            AdRequest adRequest = new AdRequest.Builder().setContentUrl(contentUrl).build();
                            adView3.loadAd(adRequest);
                            adView3.setAdListener(new AdListener() {
                                @Override
                                public void onAdClicked() {
                                    super.onAdClicked();
                                    List<EventModel> moEventList = new ArrayList<>();
                                    EventModel category = new EventModel("Ad_id", AdsID);
                                    moEventList.add(category);
                                    AppUtilCommon appUtilCommon = AppUtilCommon.INSTANCE;
                                    appUtilCommon.sendMoEngageProperty(activity, "Google_ads", moEventList);
                                }

                                @Override
                                public void onAdClosed() {
                                    super.onAdClosed();
                                }

                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                    super.onAdFailedToLoad(loadAdError);
                                    adViewMid2.setVisibility(View.GONE);
                                    adViewLayout2.setVisibility(View.GONE);
                                }

                                @Override
                                public void onAdImpression() {
                                    super.onAdImpression();
                                }

                                @Override
                                public void onAdLoaded() {
                                    super.onAdLoaded();
                                    adViewMid2.setVisibility(View.VISIBLE);
                                    adViewLayout2.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onAdOpened() {
                                    super.onAdOpened();
                                }
                            });

                        } catch (Exception ignored) {
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Fallback when the review flow request fails. The positive button opens the store listing
     * through AppUtil; the negative and neutral buttons and dismissing only close the dialog.
     */
    private void showRatingPopupDialog() {

        new MaterialAlertDialogBuilder(mActivity)
                .setTitle(R.string.rate_app_title)
                .setMessage(R.string.rate_app_message)
                .setPositiveButton(R.string.rate_btn_pos,
                        (dialog, which) -> AppUtil.redirectPlayStore(mContext))
                .setNegativeButton(R.string.rate_btn_neg, (dialog, which) -> {

                })
                .setNeutralButton(R.string.rate_btn_nut, (dialog, which) -> {

                })
                .setOnDismissListener(dialog -> {

                })
                .show();

    }
}
