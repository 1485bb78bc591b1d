/*
 * Shows one video item chosen from a list passed in the arguments. onCreateView reads the list,
 * position, source and section, then initViews wires the back, share and save buttons and setData
 * fills the texts, loads the item's video markup into a JavaScript-enabled WebView, logs a screen
 * view and loads two ad slots. Every action works on videoIds.get(currentPos), and nothing here
 * changes currentPos after creation. Bookmark state lives in the host HomeActivity's
 * realmController, and the save icon's selected flag mirrors it.
 */
package com.norvito.android.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvito.android.R;
import com.norvito.android.activity.BaseActivity;
import com.norvito.android.activity.HomeActivity;
import com.norvito.android.model.Item;
import com.norvito.android.utility.AppUtilCommon;
import com.norvito.android.utility.EventModel;
import com.norvito.android.utility.ShareContent;
import com.norvito.android.utility.ShowAd;
import com.norvito.android.views.Textview65md;
import com.norvito.android.views.Textview95blk;

import java.util.ArrayList;
import java.util.List;

public class VideoFragment extends BaseFragment {
    /**
     * Index into videoIds. It is 0 when there are no arguments or the "position" key is absent,
     * since getInt falls back to 0.
     */
    private int currentPos;
    private List<Item> videoIds;
    private WebView webView;
    private TextView tvCategory;
    ImageView ivSave, ivShare, ivBack;
    private Textview95blk tvTitle;
    private Textview65md tvDesc;
    /**
     * Stay "" only when there are no arguments. Bundle.getString returns null for a missing key,
     * and then that null flows into the analytics label.
     */
    String source = "", section = "";
    ProgressBar pbLoading;
    private RelativeLayout adView, adViewBottom;
    private HomeActivity homeActivity;
    private View rootView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_video, null, false);
        // homeActivity stays null under any other host, which is why setData checks it before the
        // bookmark lookup.
        if (requireActivity() instanceof HomeActivity) {
            homeActivity = (HomeActivity) getActivity();
            ((HomeActivity) requireActivity()).showBackButton(false);
        }
        if (getArguments() != null) {
            videoIds = getArguments().getParcelableArrayList("video_list");
            currentPos = getArguments().getInt("position");
            source = getArguments().getString("source");
            section = getArguments().getString("section");
        }

        // initViews must run first, because setData writes into the views it looks up.
        initViews();
        setData();
        return rootView;
    }

    @SuppressLint("SetJavaScriptEnabled")
    void initViews() {
        adView = rootView.findViewById(R.id.adView);
        adViewBottom = rootView.findViewById(R.id.adViewBottom);
        ivBack = rootView.findViewById(R.id.ivBack);
        ivBack.setOnClickListener(v -> {
                    if (requireActivity() instanceof HomeActivity) {
                        // The flag is set before popping so that the screen resumed underneath,
                        // for example WebStoriesFragment, sends its screen event once and then
                        // clears the flag.
                        RESUME_FROM_ACTIVITY_AND_BACK = true;
                        requireActivity().getSupportFragmentManager().popBackStack();
                    }
                }
        );

        ivShare = rootView.findViewById(R.id.ivShare);
        ivShare.setOnClickListener(view -> {

            if (videoIds != null) {
                ShareContent.shareAll(requireContext(), videoIds.get(currentPos).getHeadline(), videoIds.get(currentPos).getPostUrl(), videoIds.get(currentPos).getId());
                List<EventModel> properties = new ArrayList<>();
                properties.add(new EventModel("Category", "Video"));
                // Section is added only when the parent section is non-null and not empty, so the
                // event carries two or three properties.
                if (videoIds.get(currentPos).getParentsection() != null && !videoIds.get(currentPos).getParentsection().equalsIgnoreCase(""))
                    properties.add(new EventModel("Section", videoIds.get(currentPos).getParentsection()));
                properties.add(new EventModel("Place", "Video detail Page"));
                AppUtilCommon.INSTANCE.sendMoEngageProperty(requireContext(), "Share", properties);
            }
        });
        ivSave = rootView.findViewById(R.id.ivSave);
        ivSave.setOnClickListener(v -> {
            if (videoIds != null && videoIds.size() > 0) {
                Item item = videoIds.get(currentPos);
                // A selected icon means the item is currently bookmarked, so the click removes the
                // bookmark. Otherwise the click saves it.
                if (ivSave.isSelected()) {
                    ivSave.setSelected(false);
                    homeActivity.realmController.removeBookmark(item);
                    Toast.makeText(getContext(), getString(R.string.text_article_removed), Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        // The icon is marked selected before saveBookmark runs, and an exception
                        // from the save clears it again.
                        ivSave.setSelected(true);
                        homeActivity.realmController.saveBookmark(item);
                        Toast.makeText(getContext(), getString(R.string.text_article_saved), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        ivSave.setSelected(false);
                    }

                }
            }
        });
        tvCategory = rootView.findViewById(R.id.tvCategory);
        tvTitle = rootView.findViewById(R.id.tvTitle);
        tvDesc = rootView.findViewById(R.id.tvDesc);

        webView = rootView.findViewById(R.id.videoView);

        pbLoading = rootView.findViewById(R.id.pbLoading);
        pbLoading.setVisibility(View.GONE);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
    }

    void setData() {
        try {
            // If homeActivity is null the icon ends up unselected. An exception on any of these
            // four lines skips the remaining text updates without failing the screen.
            ivSave.setSelected(homeActivity != null && homeActivity.realmController.isBookmarked(videoIds.get(currentPos)));
            tvCategory.setText(videoIds.get(currentPos).getParentsection());
            tvTitle.setText(videoIds.get(currentPos).getHeadline());
            tvDesc.setText(videoIds.get(currentPos).getIntroduction());
        } catch (Exception ignored) {

        }
        // The item's video id is inserted as raw markup into the body. The style makes any iframe
        // in it span the full width with automatic height, and the zero body margin removes the
        // border around it.
        String html = "<html><head>" +
                "<style> iframe{" +
                "width:100%; height:auto} " +
                "</style>" +
                "</head><body style=\"margin: 0; padding: 0;\">" + videoIds.get(currentPos).getVideoId() +
                "</body></html>";
        // Loads the markup with an empty base URL and no history URL.
        webView.loadDataWithBaseURL("", html, "text/html", "UTF-8", null);
        try {
            // The label is source plus ":Videos", so a source of "home" gives "home:Videos".
            // Failures, such as a null id, are ignored.
            BaseActivity.sendScreensGAFirebaseArticleDetail(requireContext(), source + ":Videos", section, videoIds.get(currentPos).getId().toString());
        } catch (Exception ignored) {
        }
        // Both slots use the "videos" article ad code, with position 0 for the top slot and 3 for
        // the bottom slot.
        ShowAd.loadTopStickyAdWithCustomParams(requireActivity(), adView, ShowAd.getAdCodeArticlePage("videos",0));
        ShowAd.loadTopStickyAdWithCustomParams(requireActivity(), adViewBottom, ShowAd.getAdCodeArticlePage("videos", 3));

    }

    @Override
    public void onResume() {
        super.onResume();
        if (requireActivity() instanceof HomeActivity)
            ((HomeActivity) requireActivity()).showHomeHeader(false);
    }
}
