/*
 * Lists the bookmarked articles stored in Realm and reloads them on every resume. Each load builds
 * a new adapter over the current bookmarks and switches between the list and the empty-state
 * layout. Adapter callbacks share an item, toggle its bookmark and reload, or open a detail
 * screen. That screen receives the whole bookmark list and the tapped position: VideoFragment for
 * video post types, ArticleDetailFragment otherwise. Screen analytics are sent on resume only when
 * the shared back flag is set, and the flag is then cleared.
 */
package com.norvito.android.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvito.android.R;
import com.norvito.android.activity.BaseActivity;
import com.norvito.android.activity.HomeActivity;
import com.norvito.android.adapter.ArticleListAdapter;
import com.norvito.android.model.Item;
import com.norvito.android.utility.ShareContent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SavedFragment extends Fragment implements ArticleListAdapter.ArticleAdapterListener {

    private RecyclerView rvArticles;

    ArticleListAdapter adapter;

    private List<Item> articles;
    private HomeActivity homeActivity;
    private View rootView;
    private LinearLayout tvNoArticle;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_saved, null, false);
        if (getActivity() instanceof HomeActivity) {
            // homeActivity is only set under a HomeActivity. Under any other activity,
            // getBookmarks throws, and its catch block checks for null before touching Realm.
            homeActivity = (HomeActivity) getActivity();
            ((HomeActivity) getActivity()).showBackButton(false);
        }
        initViews();
        return rootView;
    }

    void initViews() {

        tvNoArticle = rootView.findViewById(R.id.tvNoArtcle);
        rvArticles = rootView.findViewById(R.id.rvArticles);

        LinearLayoutManager mgr = new LinearLayoutManager(getContext());
        rvArticles.setLayoutManager(mgr);

    }

    @Override
    public void onResume() {
        super.onResume();

        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).showHomeHeader(true);
            ((HomeActivity) getActivity()).setSubHeader(getString(R.string.footer_saves));
        }
        // Reloading here means bookmarks changed on a detail screen are shown on return.
        getBookmarks();

        try {
            if (BaseFragment.RESUME_FROM_ACTIVITY_AND_BACK) {
                BaseActivity.sendScreensGAFirebase(getActivity(), "Your Saves", null, null);
            }
            // The flag is cleared even when no event was sent, so a later ordinary resume does not
            // report this screen again.
            BaseFragment.RESUME_FROM_ACTIVITY_AND_BACK = false;
        } catch (Exception e) {
        }
    }

    private void getBookmarks() {
        try {
            // The read and the adapter setup run inside a Realm write transaction. On any
            // exception, the catch block cancels the transaction so that the Realm is not left in
            // one.
            homeActivity.bRealm.beginTransaction();
            articles = homeActivity.realmController.getBookmarksCopy();
            adapter = new ArticleListAdapter(getContext(), this, articles, true, "other", true);
            rvArticles.setAdapter(adapter);
            homeActivity.bRealm.commitTransaction();

            // Both a null result and an empty list show the no-articles layout in place of the
            // RecyclerView.
            if (articles == null || articles.size() == 0) {
                rvArticles.setVisibility(View.GONE);
                tvNoArticle.setVisibility(View.VISIBLE);
            } else {
                rvArticles.setVisibility(View.VISIBLE);
                tvNoArticle.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            if (homeActivity != null && homeActivity.bRealm.isInTransaction()) {
                homeActivity.bRealm.cancelTransaction();
            }
        }
    }

    @Override
    public void onShareClick(View view, int position) {
        Item story = articles.get(position);
        ShareContent.shareAll(requireContext(), story.getHeadline(), story.getPostUrl(), story.getId());
    }

    /**
     * The view's selected state stands for "bookmarked", so a tap flips it and removes or saves
     * the story. getBookmarks then rebuilds the list from Realm, which makes an unsaved item
     * disappear straight away.
     */
    @Override
    public void onBookmarkClick(View view, int position) {
        Item story = articles.get(position);
        if (view.isSelected()) {
            view.setSelected(false);
            homeActivity.realmController.removeBookmark(story);
        } else {
            try {
                view.setSelected(true);
                homeActivity.realmController.saveBookmark(story);
            } catch (Exception e) {
            }
        }
        getBookmarks();
    }

    @Override
    public void onItemClick(View view, int position) {
        if (getContext() instanceof HomeActivity) {

            HashMap<String,Object> hashMap =new HashMap<>();
            hashMap.put("current_saved_articles",articles.size());
            // The tapped index comes from the view's tag, not the position argument. It picks the
            // branch: "autovideos" and "videos" open the video screen.
            if ((articles.get((Integer) view.getTag()).getPosttype().equalsIgnoreCase("autovideos")) ||
                    (articles.get((Integer) view.getTag()).getPosttype().equalsIgnoreCase("videos"))) {

                List<String> list = new ArrayList<>();
                list.add(articles.get((Integer) view.getTag()).getVideoId() + "");
                VideoFragment fragment = new VideoFragment();
                Bundle b = new Bundle();
                b.putInt("position", (int) view.getTag());
                // The cast requires the bookmark list to be an ArrayList; any other List
                // implementation throws a ClassCastException here.
                b.putParcelableArrayList("video_list", (ArrayList<? extends Parcelable>) articles);
                fragment.setArguments(b);
                homeActivity.loadFragment(fragment, null);

            } else {
                ArticleDetailFragment fragment1 = new ArticleDetailFragment();
                Bundle b = new Bundle();
                b.putParcelableArrayList("article_list", (ArrayList<? extends Parcelable>) articles);
                b.putString("post_type", articles.get((int) view.getTag()).getPosttype().trim());
                b.putInt("position", (int) view.getTag());
                // fromSaved and the "Your Saves" analytics source and section tell the detail
                // screen it was opened from the saved list.
                b.putBoolean("fromSaved", true);
                b.putString("KEY_GA_SOURCE", "Your Saves");
                b.putString("KEY_GA_SECTION", "Your Saves");
                fragment1.setArguments(b);
                homeActivity.loadFragment(fragment1, null);
            }

        }
    }
}
