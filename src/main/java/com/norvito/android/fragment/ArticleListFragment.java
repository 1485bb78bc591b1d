/*
 * Shows a paged list of articles from a feed URL, with pull-to-refresh and more pages loaded as
 * the user scrolls near the end. Page 0 replaces the list and the Realm cache entry stored under
 * category, while later pages are appended to the same list the adapter holds. Without a network,
 * the cached page-0 list is shown. pageNumber, loading and requestPage tie the scroll listener,
 * the refresh listener and the Retrofit callbacks together, so only the newest request changes the
 * screen and a failed later page is requested again. Item clicks open a video or article detail
 * fragment with a copy of the list, and bookmarks and read marks go through HomeActivity's realm
 * controller.
 */
package com.norvito.android.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norvito.android.R;
import com.norvito.android.activity.BaseActivity;
import com.norvito.android.activity.HomeActivity;
import com.norvito.android.adapter.ArticleListAdapter;
import com.norvito.android.model.ArticleList;
import com.norvito.android.model.ArticleListTemp;
import com.norvito.android.model.Item;
import com.norvito.android.model.articleList.ArticleRoot;
import com.norvito.android.utility.AppUtil;
import com.norvito.android.utility.ShareContent;
import com.norvito.android.utility.ShowAd;
import com.norvito.android.webapi.ApiInterface;
import com.norvito.android.webapi.RetrofitClientInstance;

import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ArticleListFragment extends BaseFragment implements ArticleListAdapter.ArticleAdapterListener {
    RelativeLayout header;
    ImageView ivBack;
    TextView tvHeader;
    private HomeActivity homeActivity;
    private String title;
    private String url;
    private View rootView;
    private RecyclerView rvArticles;
    private SwipeRefreshLayout swipeRefresh;
    private ProgressBar progressBar;
    /**
     * Replaced by each page-0 response or by the cache, and appended to by later pages. The
     * adapter works on this same list object, and click positions index into it.
     */
    private List<Item> articleList;
    private ArticleListAdapter articleListAdapter;
    /**
     * True while a load-more request is pending, which stops the scroll listener from asking for
     * another page.
     */
    private boolean loading;
    /**
     * Page of the latest request. It is raised before a load-more request and lowered again by
     * undoLoadMore when that page fails.
     */
    private int pageNumber = 0;
    private LinearLayoutManager mLayoutManager;
    private String name = "";
    private String category = "";
    private String from;
    private boolean showHeader;
    private Retrofit retrofit;
    /**
     * Set by a touch on the list, so scroll callbacks caused by layout alone never start a load
     * more.
     */
    private boolean userScrolled;
    private String key = "";
    private String source = "";
    private RelativeLayout adViewBottom;
    /**
     * True from onResume until onDestroyView. Responses arriving outside that span still update
     * the cache but add no items and set no new adapter.
     */
    private boolean isFragmentVisible = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is kept across onCreateView calls, for example on return from the back stack.
        // Arguments and views are set up only once.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_article_list, null, false);
            if (getArguments() != null) {
                title = getArguments().getString("title");
                url = getArguments().getString("url");
                from = getArguments().getString("from");
                showHeader = getArguments().getBoolean("header");
                key = getArguments().getString("KEY_GA_KEY");
            }
            if (getActivity() instanceof HomeActivity) {
                homeActivity = (HomeActivity) getActivity();
            }
            // from must be among the arguments, because this line and onResume call methods on it.
            if (from.equalsIgnoreCase("city")) {
                name = getArguments().getString("name");
                source = getArguments().getString("source");
            }
            // The cache key is the title alone unless name was set for a city list; for example,
            // title "News" and name "North" give "NewsNorth".
            category = title + name;
            retrofit = RetrofitClientInstance.getRetrofitInstanceHome();
            initViews();
        }
        // Only page 0 is fetched again when the kept view is created again; it replaces the list,
        // while a later page would be appended a second time.
        if (pageNumber == 0)
            getArticleList();
        // With no network getArticleList fetches nothing, so the cached page-0 list is shown
        // instead.
        if (!AppUtil.isNetworkAvailable(homeActivity)) {
            getFeedFromDB();
            Toast.makeText(getActivity(), getString(R.string.no_internet), Toast.LENGTH_LONG).show();
        }
        return rootView;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Lists opened with from "Top Nav" leave the home header as it is.
        if ((getActivity() instanceof HomeActivity) && !from.equalsIgnoreCase("Top Nav"))
            ((HomeActivity) getActivity()).showHomeHeader(false);
        isFragmentVisible = true;
        try {
            // A screen event is sent only for Menu or More lists, and only when the flag was set
            // by a fragment's onCreate or a back button. Clearing it afterwards keeps later
            // resumes silent until it is set again.
            if (RESUME_FROM_ACTIVITY_AND_BACK && (from.equalsIgnoreCase("Menu") || from.equalsIgnoreCase("More")))
                BaseActivity.sendScreensGAFirebase(getActivity(), from, key, null);
            RESUME_FROM_ACTIVITY_AND_BACK = false;
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isFragmentVisible = false;
    }

    void initViews() {
        adViewBottom = rootView.findViewById(R.id.adViewBottom);
        header = rootView.findViewById(R.id.header);
        ivBack = rootView.findViewById(R.id.ivBack);
        tvHeader = rootView.findViewById(R.id.tvHeader);
        rvArticles = rootView.findViewById(R.id.rvArticles);
        progressBar = rootView.findViewById(R.id.progressBar);
        mLayoutManager = new LinearLayoutManager(getContext());
        rvArticles.setLayoutManager(mLayoutManager);
        rvArticles.setItemAnimator(new DefaultItemAnimator());
        rvArticles.getItemAnimator().setChangeDuration(0);
        if (showHeader)
            header.setVisibility(View.VISIBLE);
        else
            header.setVisibility(View.GONE);
        tvHeader.setText(title);

        // The decoration is prepared but not attached to the list
        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(
                requireContext(), DividerItemDecoration.VERTICAL);
        mDividerItemDecoration.setDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.divider_gray));
        rvArticles.setOnTouchListener((v, event) -> {
            if (v == rvArticles && (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE)) {
                userScrolled = true;
            }
            return false;
        });

        // Asks for the next page once the last visible row is within visibleThreshold of the end:
        // with 10 rows and row 5 the last visible, 10 <= 5 + 5 loads page 1.
        rvArticles.setOnScrollListener(new RecyclerView.OnScrollListener() {
            int visibleThreshold = 5;
            int totalItemCount;
            int lastVisibleItem;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalItemCount = mLayoutManager.getItemCount();
                lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                if (userScrolled && !loading && (totalItemCount <= (lastVisibleItem + visibleThreshold))) {
                    if (AppUtil.isNetworkAvailable(requireContext())) {
                        // The first item's post type decides; horoscope lists are never paged.
                        if (!articleList.get(0).getPosttype().equalsIgnoreCase("horoscope")) {
                            articleListAdapter.setLoadMore(true);
                            // The page is raised before the request so the URL asks for the next
                            // page.
                            pageNumber++;
                            getArticleList();
                            loading = true;
                        }
                    }
                }
                // Scrolling down hides the host's bottom bar and scrolling up shows it. A host
                // that is not a HomeActivity makes the cast throw, and the exception is ignored.
                try {
                    if (getActivity() != null)
                        if (dy > 0)
                            ((HomeActivity) getActivity()).hideBottomBar();
                        else if (dy < 0)
                            ((HomeActivity) getActivity()).showBottomBar();
                } catch (Exception ignored) {
                }
            }
        });

        ivBack.setOnClickListener(v -> {
            // Set before popping so the fragment resumed next sends its screen event.
            RESUME_FROM_ACTIVITY_AND_BACK = true;
            homeActivity.getSupportFragmentManager().popBackStack();
        });
        swipeRefresh = rootView.findViewById(R.id.swipeRefresh);
        // A refresh starts again from page 0, whose response replaces the list and the cache.
        swipeRefresh.setOnRefreshListener(() -> {
            if (AppUtil.isNetworkAvailable(homeActivity)) {
                pageNumber = 0;
                getArticleList();
            } else {
                swipeRefresh.setRefreshing(false);
                Toast.makeText(getActivity(), getString(R.string.no_internet), Toast.LENGTH_LONG).show();
            }
        });
    }

    private void getArticleList() {
        if (!AppUtil.isNetworkAvailable(requireContext())) {
            return;
        }
        // The full-screen spinner is shown only for page 0, and not while the pull-to-refresh
        // spinner is already visible.
        if (pageNumber == 0 && !swipeRefresh.isRefreshing())
            progressBar.setVisibility(View.VISIBLE);
        // The page as requested. The callbacks compare it because pageNumber may have moved on by
        // then, for example to 0 after a refresh.
        final int requestPage = pageNumber;
        // With url ending in "list/" and page 2, the request path is "list/2/10".
        Call<ArticleRoot> call = retrofit.create(ApiInterface.class).getArticleList(url + pageNumber + "/10");
        call.enqueue(new Callback<ArticleRoot>() {
            public void onResponse(Call<ArticleRoot> call, Response<ArticleRoot> response) {
                // A response for a page that a refresh has since replaced is ignored.
                if (requestPage != pageNumber)
                    return;
                // Spinners and loading are reset on every current response, including unsuccessful
                // ones.
                loading = false;
                swipeRefresh.setRefreshing(false);
                progressBar.setVisibility(View.GONE);
                // A failed or empty later page is rolled back so that it is requested again.
                if (!response.isSuccessful() || response.body() == null)
                    undoLoadMore(requestPage);
                if (response.isSuccessful() && response.body() != null) {
                    ArticleRoot articleRoot = response.body();
                    if (articleRoot == null)
                        return;
                    // The old cache rows for this category are deleted before the new list is
                    // stored, so the cache holds the latest page 0 for it.
                    if (requestPage == 0) {
                        try {
                            homeActivity.fRealm.executeTransaction(innerRealm -> {
                                RealmResults<ArticleListTemp> todoItem = innerRealm.where(ArticleListTemp.class).
                                        equalTo("title", category).findAll();
                                todoItem.deleteAllFromRealm();
                            });
                            articleList = articleRoot.getList().get(0).getItems();
                            homeActivity.fRealm.executeTransaction(innerRealm -> {
                                ArticleListTemp articleListTemp = new ArticleListTemp();
                                articleListTemp.setTitle(category);
                                // The cast needs the parsed items to be a RealmList. Any exception
                                // in this block skips the rest of it, including the new adapter
                                // and the ad.
                                articleListTemp.setItems((RealmList<Item>) articleRoot.getList().get(0).getItems());
                                innerRealm.insertOrUpdate(articleListTemp);
                            });

                            if (isFragmentVisible) {
                                // Each page-0 response gets a new adapter, which also drops any
                                // load-more state of the old one.
                                articleListAdapter = new ArticleListAdapter(getContext(), ArticleListFragment.this, articleList, false, key, false);
                                rvArticles.setAdapter(articleListAdapter);
                                ShowAd.loadTopStickyAd(getActivity(), adViewBottom, ShowAd.getAdCode(key, 3));
                            }
                        } catch (Exception ignored) {
                        }
                    } else {
                        // The load-more footer is cleared even when the view is gone; new items
                        // are added only while it is shown.
                        articleListAdapter.setLoadMore(false);
                        if (isFragmentVisible) {

                            try {
                                // Appending to the list the adapter holds is enough for
                                // notifyDataSetChanged to show the new rows.
                                articleList.addAll(articleRoot.getList().get(0).getItems());
                                articleListAdapter.notifyDataSetChanged();
                            } catch (Exception ignored) {
                            }
                            try {
                                // Each appended page is reported as a Load_More screen event, with
                                // "|Load_More" added to the key.
                                if (from.equalsIgnoreCase("city"))
                                    BaseActivity.sendScreensGAFirebase(getActivity(), from, key + "|Load_More", "Load_More");
                                else
                                    BaseActivity.sendScreensGAFirebase(getActivity(), from, key + "|Load_More", "Load_More");
                            } catch (Exception ignored) {
                            }
                        }
                    }
                }
            }

            // Spinners and loading are reset for any failure; undoLoadMore rolls the page back
            // only if it is still current.
            public void onFailure(Call<ArticleRoot> call, Throwable th) {
                loading = false;
                swipeRefresh.setRefreshing(false);
                progressBar.setVisibility(View.GONE);
                undoLoadMore(requestPage);
            }
        });
    }

    /**
     * Page 0 is never rolled back. For example, when page 3 fails while current, pageNumber
     * returns to 2 and the next near-end scroll requests page 3 again.
     */
    private void undoLoadMore(int requestPage) {
        if (requestPage > 0 && requestPage == pageNumber) {
            articleListAdapter.setLoadMore(false);
            pageNumber--;
        }
    }

    @Override
    public void onShareClick(View v, int pos) {
        Item item = articleList.get(pos);
        ShareContent.shareAll(requireContext(), item.getHeadline(), item.getPostUrl(), item.getId());
    }

    @Override
    public void onBookmarkClick(View v, int pos) {
        Item item = articleList.get(pos);
        // The view's selected state is the bookmark state: it is flipped, and the item is saved or
        // removed to match.
        if (v.isSelected()) {
            v.setSelected(false);

            homeActivity.realmController.removeBookmark(item);
            Toast.makeText(getContext(), getString(R.string.text_article_removed), Toast.LENGTH_LONG).show();
        } else {
            try {
                v.setSelected(true);
                homeActivity.realmController.saveBookmark(item);
                Toast.makeText(getContext(), getString(R.string.text_article_saved), Toast.LENGTH_LONG).show();
            } catch (Exception ignored) {
            }
        }
        // Rebinds all rows so the bookmark icons match the stored state.
        articleListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(View v, int pos) {
        try {
            // A copy is passed on. It is an ArrayList, as putParcelableArrayList needs, and later
            // appends to articleList do not change it.
            List<Item> items = new ArrayList<>(articleList);
            if (getContext() instanceof HomeActivity) {
                // The videos section is recognised by either of two titles, compared ignoring
                // case.
                if (title.equalsIgnoreCase("वीडियो") || title.equalsIgnoreCase("Videos")) {
                    List<String> videosList = new ArrayList<>();
                    for (Item item : articleList)
                        videosList.add("" + item.getVideoId());
                    VideoFragment videoFragment = new VideoFragment();
                    Bundle bundle = new Bundle();
                    // The clicked position is read from the view's tag, which must hold an
                    // Integer; pos is not used here.
                    bundle.putInt("position", (int) v.getTag());
                    bundle.putParcelableArrayList("video_list", (ArrayList<? extends Parcelable>) items);
                    bundle.putString("source", from);
                    bundle.putString("section", key);
                    videoFragment.setArguments(bundle);
                    homeActivity.loadFragment(videoFragment, null);
                } else {
                    ArticleDetailFragment articleDetailFragment = new ArticleDetailFragment();
                    Bundle bundle = new Bundle();
                    // Only items whose live blog flag is "yes" in any case add is_live.
                    if ("yes".equalsIgnoreCase(items.get((int) v.getTag()).getLiveBlog())) {
                        bundle.putBoolean("is_live", true);
                    }
                    bundle.putParcelableArrayList("article_list", (ArrayList<? extends Parcelable>) items);
                    bundle.putString("post_type", title);
                    bundle.putInt("position", (int) v.getTag());
                    bundle.putBoolean("fromSaved", false);
                    // City lists report the source argument; other lists report from and key
                    // joined by a colon, such as "Menu:sports".
                    if (from.equalsIgnoreCase("city"))
                        bundle.putString("KEY_GA_SOURCE", source);
                    else
                        bundle.putString("KEY_GA_SOURCE", from + ":" + key);
                    bundle.putString("KEY_GA_SECTION", key);
                    articleDetailFragment.setArguments(bundle);
                    homeActivity.loadFragment(articleDetailFragment, null);
                }
                // The clicked item is marked read after loadFragment, for both kinds of screen.
                homeActivity.realmController.markItemRead(items.get((int) v.getTag()));
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Reads the cached page-0 list for category inside a Realm transaction and shows it with a new
     * adapter bound to that list. When there is no cached entry, the list is left unchanged.
     */
    private void getFeedFromDB() {
        try {
            homeActivity.fRealm.beginTransaction();
            if (homeActivity.realmController.getArticleFeed(category) != null &&
                    !homeActivity.realmController.getArticleFeed(category).isEmpty()) {
                // Only the first cached entry for the category is used.
                articleList = homeActivity.realmController.getArticleFeed(category).get(0).getItems();
                articleListAdapter = new ArticleListAdapter(getContext(), ArticleListFragment.this, articleList, false, key, false);
                rvArticles.setAdapter(articleListAdapter);

            }
            homeActivity.fRealm.commitTransaction();
        } catch (Exception ignored) {
        }
    }
}
