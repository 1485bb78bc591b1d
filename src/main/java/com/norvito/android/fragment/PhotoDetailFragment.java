/*
 * Shows one story either as a vertical photo gallery or as an embedded video page, depending on
 * the post type it is given. onCreateView reads the arguments, applies the stored night-mode
 * setting, and builds the detail URL from the menu held by HomeActivity. Video posts fetch a
 * VideoRoot and fill the video views through setData. Photo posts render from PhotoDetailRoot JSON
 * passed in when "from" is "Notification"; otherwise they fetch one and render it through
 * addPhotos. The share button is only wired once data has arrived, and the back button raises the
 * shared RESUME_FROM_ACTIVITY_AND_BACK flag before popping the back stack.
 */
package com.norvito.android.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.widget.NestedScrollView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.norvito.android.R;
import com.norvito.android.activity.HomeActivity;
import com.norvito.android.model.photo.PhotoDetailRoot;
import com.norvito.android.model.photo.PhotoItem;
import com.norvito.android.model.photo.PhotoList;
import com.norvito.android.model.videodetailmodel.Item;
import com.norvito.android.model.videodetailmodel.VideoRoot;
import com.norvito.android.utility.AppUtil;
import com.norvito.android.utility.AppUtilCommon;
import com.norvito.android.utility.EventModel;
import com.norvito.android.utility.ShareContent;
import com.norvito.android.utility.SharedPrefManager;
import com.norvito.android.utility.ShowAd;
import com.norvito.android.views.Textview65md;
import com.norvito.android.views.Textview95blk;
import com.norvito.android.webapi.ApiInterface;
import com.norvito.android.webapi.RetrofitClientInstance;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PhotoDetailFragment extends BaseFragment {

    ImageView ivShare;

    ImageView ivBack;

    LinearLayout llPhotos;

    NestedScrollView scrollView;

    private TextView tvCategory;

    private TextView tvTitle;

    private TextView tvCategoryVideo;
    private Textview95blk tvTitleVideo;
    private Textview65md tvDesc;
    private WebView webView;
    ProgressBar pbLoading;
    private RelativeLayout adViewBottom, adView;

    RelativeLayout videoDisplay;

    View rootView;
    HomeActivity homeActivity;
    /**
     * Starts empty but is replaced by the "post_id" argument whenever arguments exist, so it can
     * become null.
     */
    private String storyId = "";
    private String postType = "";
    /**
     * Filled only from the "photoDetailRootJson" argument; the network path in photoDetailApi
     * renders its own response instead of storing it here.
     */
    private PhotoDetailRoot photoDetailRoot;
    /**
     * Stays null when there is no story id, so the request methods are then called with a null
     * URL.
     */
    private String url;
    /**
     * The empty default keeps the equalsIgnoreCase check in the photo branch from failing when no
     * JSON argument was passed.
     */
    private String from = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.photo_detail_fragment, null, false);
        homeActivity = (HomeActivity) requireActivity();
        ivBack = rootView.findViewById(R.id.ivBack);
        ivShare = rootView.findViewById(R.id.ivShare);
        llPhotos = rootView.findViewById(R.id.llPhotos);
        scrollView = rootView.findViewById(R.id.scrollView);
        tvCategory = rootView.findViewById(R.id.tvCategory);
        tvTitle = rootView.findViewById(R.id.tvTitle);
        videoDisplay = rootView.findViewById(R.id.videoDisplay);
        if (requireActivity() instanceof HomeActivity) {
            ((HomeActivity) requireActivity()).showBackButton(false);
            ((HomeActivity) requireActivity()).showHomeHeader(false);
        }
        tvTitle.setVisibility(View.GONE);
        tvCategory.setVisibility(View.GONE);

        if (getArguments() != null) {
            storyId = getArguments().getString("post_id");
            postType = getArguments().getString("post_type");
            // A "KEY_GA_SECTION" of "Dynamic article", in any letter case, marks an entry from a
            // deep link and sends a "Deeplink" MoEngage property with no attributes.
            if (null != getArguments().getString("KEY_GA_SECTION") &&
                    getArguments().getString("KEY_GA_SECTION").equalsIgnoreCase("Dynamic article")) {
                AppUtilCommon.INSTANCE.sendMoEngageProperty(requireContext(), "Deeplink", Collections.emptyList());
            }
        }

        // "from" is read only together with the JSON, so without the JSON it keeps its empty
        // default.
        if (null != getArguments() && null != getArguments().getString("photoDetailRootJson")) {
            Gson gson = new Gson();
            photoDetailRoot = gson.fromJson(getArguments().getString("photoDetailRootJson"), PhotoDetailRoot.class);
            from = getArguments().getString("from");
        }

        // Both the app-wide default and this activity's local night mode are set from the
        // "setting_night_mode" preference, which defaults to false. applyDayNight then makes the
        // activity pick up the change.
        if (SharedPrefManager.read("setting_night_mode", false)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            homeActivity.getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            homeActivity.getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        homeActivity.getDelegate().applyDayNight();


        // Before the menu is kept there is no detail API to ask, so the screen stays empty.
        if (homeActivity.getMenuRoot() == null) {
            return rootView;
        }
        // The base API comes from AppUtil.getBaseApi and is joined to the relative photo-detail
        // API with a single "/".
        String photoDetailUrl = AppUtil.getBaseApi(homeActivity.getMenuRoot(), homeActivity.getMenuRoot().getDetail().getPhoto().getBaseAPI()) + "/" + homeActivity.getMenuRoot().getDetail().getPhoto().getRelativeAPI();
        //to replace anything inside of curly bracket with story id
        if (storyId != null && !storyId.equalsIgnoreCase("")) {
            // The non-greedy pattern replaces each {...} placeholder separately with the story id.
            // For example, "photo/{id}/{id}" with story id "123" becomes "photo/123/123".
            url = photoDetailUrl.replaceAll("\\{.*?\\}", storyId);
        }
        // Both "video" and "videos" choose the video layout, in any letter case; every other post
        // type is treated as a photo gallery.
        if (postType.equalsIgnoreCase("video") || postType.equalsIgnoreCase("videos")) {
            scrollView.setVisibility(View.GONE);
            videoDisplay.setVisibility(View.VISIBLE);
            initVideoViews(rootView);
            videoDetailApi(url);
        } else {
            scrollView.setVisibility(View.VISIBLE);
            videoDisplay.setVisibility(View.GONE);
            // The notification path renders the passed-in data with no network call. The category
            // label uses the name of the first list entry and stays hidden when that name is
            // empty.
            if (from.equalsIgnoreCase("Notification") && photoDetailRoot.getList() != null) {
                if (photoDetailRoot.getList().get(0).getName() != null && !photoDetailRoot.getList().get(0).getName().equalsIgnoreCase("")) {
                    tvCategory.setVisibility(View.VISIBLE);
                    tvCategory.setText(photoDetailRoot.getList().get(0).getName());
                } else {
                    tvCategory.setVisibility(View.GONE);
                }
                addPhotos(llPhotos, photoDetailRoot, 0);
            } else {
                if (llPhotos.getChildCount() == 0)
                    photoDetailApi(url, llPhotos);
            }
        }

        // The flag tells the screen revealed by popBackStack that it is being returned to, so it
        // resends its screen analytics in onResume. Any exception from the pop is swallowed.
        ivBack.setOnClickListener(v -> {
            try {
                RESUME_FROM_ACTIVITY_AND_BACK = true;
                requireActivity().getSupportFragmentManager().popBackStack();
            } catch (Exception e) {
            }
        });
        return rootView;
    }

    /**
     * Must run before setData, which writes to the fields bound here. JavaScript and plugins are
     * enabled so that the player markup loaded into the WebView can run.
     */
    private void initVideoViews(View view) {
        adView = view.findViewById(R.id.adView);
        adViewBottom = view.findViewById(R.id.adViewBottom);
        tvCategoryVideo = view.findViewById(R.id.tvCategoryVideo);
        tvTitleVideo = view.findViewById(R.id.tvTitleVideo);
        tvDesc = view.findViewById(R.id.tvDesc);
        webView = view.findViewById(R.id.videoView);
        pbLoading = view.findViewById(R.id.pbLoading);
        pbLoading.setVisibility(View.GONE);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setJavaScriptEnabled(true);
    }

    /**
     * Fills the video screen from one Item. When the post URL is null, ivShare keeps whatever
     * visibility it already had. When the URL is empty, the button is hidden.
     */
    void setData(Item item) {

        if (null != item.getPostUrl()) {
            if (item.getPostUrl() != null && !item.getPostUrl().equalsIgnoreCase("")) {
                ivShare.setVisibility(View.VISIBLE);
                ivShare.setOnClickListener(v -> {
                    try {
                        // Integer.valueOf throws on a non-numeric id. That failure is swallowed
                        // together with any share error, and the MoEngage "Share" event below is
                        // still sent.
                        ShareContent.shareAll(requireContext(), item.getTitle(), item.getPostUrl(), Integer.valueOf(item.getId()));
                    } catch (Exception e) {
                    }


                    List<EventModel> list = new ArrayList<>();
                    list.add(new EventModel("Category",
                            "Video"));
                    if (item.getParentsection() != null && !item.getParentsection().equalsIgnoreCase("")) {
                        list.add(new EventModel("Section",
                                item.getParentsection()));
                    }
                    list.add(new EventModel("Place",
                            "Video detail Page"));
                    AppUtilCommon.INSTANCE.sendMoEngageProperty(requireContext(),
                            "Share",
                            list);
                });
            } else {
                ivShare.setVisibility(View.GONE);
            }
        }

        // Each text field is parsed as HTML; a null field leaves the view's existing text
        // unchanged.
        if (null != item.getParentsection())
            tvCategoryVideo.setText(Html.fromHtml(item.getParentsection()));
        if (null != item.getHeadline())
            tvTitleVideo.setText(Html.fromHtml(item.getHeadline()));
        if (null != item.getIntroduction())
            tvDesc.setText(Html.fromHtml(item.getIntroduction()));
        // The video value goes into the body as raw markup, not as a src attribute. An iframe
        // snippet therefore renders as a player that the style stretches to full width.
        String frameVideo = "<html><head><style> iframe{width:100%; height:auto} </style></head><body style=\"margin: 0; padding: 0;\">" + item.getVideoUrl() + "</body></html>";
        webView.loadDataWithBaseURL("", frameVideo, "text/html", "UTF-8", "");

        // The "videos" ad codes use slot 0 for the top sticky ad and slot 3 for the bottom one.
        ShowAd.loadTopStickyAdWithCustomParams(requireActivity(), adView, ShowAd.getAdCodeArticlePage("videos", 0));
        ShowAd.loadTopStickyAdWithCustomParams(requireActivity(), adViewBottom, ShowAd.getAdCodeArticlePage("videos", 3));
    }

    /**
     * Builds a fresh ApiInterface for each call and enqueues the request, so addPhotos runs later
     * from the Retrofit callback rather than during onCreateView.
     */
    private void photoDetailApi(String url, ViewGroup rootView) {
        ApiInterface apiInterface = RetrofitClientInstance.getRetrofitInstance().create(ApiInterface.class);
        Call<PhotoDetailRoot> call = apiInterface.getPhotoDetail(url);
        call.enqueue(new Callback<PhotoDetailRoot>() {
            @Override
            public void onResponse(Call<PhotoDetailRoot> call, Response<PhotoDetailRoot> response) {
                // Unsuccessful responses, empty bodies or lists and failures are ignored, so the
                // photo list stays empty.
                if (response.isSuccessful() && response.body() != null && !response.body().getList().isEmpty()) {
                    PhotoDetailRoot photoDetailRoot = response.body();
                    addPhotos(rootView, photoDetailRoot, 0);
                }
            }

            @Override
            public void onFailure(Call<PhotoDetailRoot> call, Throwable t) {
            }
        });
    }

    /**
     * Clears the container and rebuilds it from the first list entry; calling it again replaces
     * the photos instead of appending to them. When count is 0, the ad loaders that take custom
     * parameters are used; any other count uses the plain ones.
     */
    private void addPhotos(ViewGroup rootView, PhotoDetailRoot photoDetailRoot, int count) {
        rootView.removeAllViews();
        if (photoDetailRoot.getList().size() > 0) {
            if (photoDetailRoot.getList().get(0).getTitle() != null) {
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(Html.fromHtml(photoDetailRoot.getList().get(0).getTitle()));
            }
            if (photoDetailRoot.getList().get(0).getLink() != null) {
                ivShare.setVisibility(View.VISIBLE);
                if (photoDetailRoot.getList().get(0).getLink() != null && null != photoDetailRoot.getList().get(0).getId()) {
                    ivShare.setOnClickListener(v -> {

                        try {
                            ShareContent.shareAll(requireContext(), photoDetailRoot.getList().get(0).getTitle(), photoDetailRoot.getList().get(0).getLink(), Integer.valueOf(photoDetailRoot.getList().get(0).getId()));
                        } catch (Exception e) {
                        }


                        List<EventModel> list = new ArrayList<>();
                        list.add(new EventModel("Category",
                                "Photo"));
                        if (photoDetailRoot.getList().get(0).getName() != null && !photoDetailRoot.getList().get(0).getName().equalsIgnoreCase("")) {
                            list.add(new EventModel("Section",
                                    photoDetailRoot.getList().get(0).getName()));
                        }
                        list.add(new EventModel("Place",
                                "Photo detail Page"));
                        AppUtilCommon.INSTANCE.sendMoEngageProperty(requireContext(),
                                "Share",
                                list);
                    });
                }
            } else {
                ivShare.setVisibility(View.GONE);
            }
        }

        // Each photo is built inside its own try, so an item whose layout or data fails is left
        // out while the rest are still added.
        for (int i = 0; i < photoDetailRoot.getList().get(0).getItems().size(); i++) {
            try {
                View view = null;
                // With divisor 2, only i = 0, 2 and 4 use the ad layout. i = 2 loads ad slot 1, i
                // = 4 loads slot 2, and i = 0 inflates the ad layout but loads no ad. Odd indices
                // and i from 6 upward use the plain photo layout.
                if ((i / Integer.parseInt("2") < 3) && (i % Integer.parseInt("2") == 0)) {
                    view = LayoutInflater.from(requireContext()).inflate(R.layout.item_photo_ad, null);
                    RelativeLayout adRectangle = view.findViewById(R.id.adRectangle);
                    RelativeLayout adViewLayout = view.findViewById(R.id.adViewLayout);
                    if (i / Integer.parseInt("2") == 1) {
                        if (count == 0) {
                            ShowAd.loadAdArticlePageMidWithCustomParams(requireActivity(), adViewLayout, adRectangle, ShowAd.getAdCodeArticlePage("photos", 1));
                        } else {
                            ShowAd.loadAdArticlePageMid(requireActivity(), adViewLayout, adRectangle, ShowAd.getAdCodeArticlePage("photos", 1));
                        }
                    } else if (i / Integer.parseInt("2") == 2) {
                        if (count == 0) {
                            ShowAd.loadAdArticlePageMidWithCustomParams(requireActivity(), adViewLayout, adRectangle, ShowAd.getAdCodeArticlePage("photos", 2));
                        } else {
                            ShowAd.loadAdArticlePageMid(requireActivity(), adViewLayout, adRectangle, ShowAd.getAdCodeArticlePage("photos", 2));
                        }
                    }
                } else {
                    view = LayoutInflater.from(requireContext()).inflate(R.layout.item_photo, null);
                }

                // The ad layout must also contain these three views. If any is missing, the calls
                // below throw and that photo is skipped.
                ImageView ivPicture = view.findViewById(R.id.ivPicture);
                TextView tvCaption = view.findViewById(R.id.tvCaption);
                TextView tvArticleNumber = view.findViewById(R.id.tvArticleNumber);

                // A null image leaves the picture empty; other images are cached in memory and
                // with every disk strategy.
                if (photoDetailRoot.getList().get(0).getItems().get(i).getImage() != null) {
                    Glide.with(requireContext())
                            .load(photoDetailRoot.getList().get(0).getItems().get(i).getImage())
                            .skipMemoryCache(false)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(ivPicture);
                }

                tvCaption.setText(Html.fromHtml(photoDetailRoot.getList().get(0).getItems().get(i).getCaption()));
                // Evaluation runs left to right, so i + 1 is added as numbers before the string is
                // joined: i = 2 with 10 items gives "3/10".
                tvArticleNumber.setText(i + 1 + "/" + photoDetailRoot.getList().get(0).getItems().size());

                rootView.addView(view);

            } catch (Exception e) {
            }
        }
    }

    /**
     * Requests the same URL through the video endpoint and shows only the first item of the first
     * list.
     */
    private void videoDetailApi(String url) {

        ApiInterface apiInterface = RetrofitClientInstance.getRetrofitInstance().create(ApiInterface.class);
        Call<VideoRoot> call = apiInterface.getVideoArticleList(url);

        call.enqueue(new Callback<VideoRoot>() {
            @Override
            public void onResponse(Call<VideoRoot> call, Response<VideoRoot> response) {
                // isAdded guards setData, whose requireContext and requireActivity calls would
                // throw if the response arrived after this fragment was detached.
                if (isAdded() && response.isSuccessful() && response.body() != null && !response.body().getList().isEmpty() && !response.body().getList().get(0).getItems().isEmpty()) {
                    VideoRoot video = response.body();

                    setData(video.getList().get(0).getItems().get(0));
                }
            }

            @Override
            public void onFailure(Call<VideoRoot> call, Throwable t) {
            }
        });
    }

    /**
     * Hides the home header again on every resume, because other screens such as SavedFragment
     * turn it on in their own onResume.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (requireActivity() instanceof HomeActivity) {
            ((HomeActivity) requireActivity()).showHomeHeader(false);
        }
    }

}
