/*
 * Shows a paged list of articles fetched from the URL passed in the arguments. The first page is
 * cached in Realm under a key built from title plus city name, and that cache is shown when the
 * device is offline. onCreateView reads the arguments and builds the view only once, then
 * getArticleList requests the current pageNumber. A Retrofit callback either replaces the list and
 * cache (page 0) or appends to the list (later pages, requested by the scroll listener near the
 * end of the list). The scroll listener and the callbacks share pageNumber and the loading flag,
 * and a failed later page rolls pageNumber back. Adapter callbacks share, bookmark or open an
 * article or video screen.
 */
package com.norvito.android.fragment;

import android.graphics.drawable.Drawable;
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

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norvito.android.R;
import com.norvito.android.activity.BaseActivity;
import com.norvito.android.activity.HomeActivity;
import com.norvito.android.adapter.ArticleListAdapter;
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

public class TopMenuSectionsFragment extends BaseFragment implements ArticleListAdapter.ArticleAdapterListener {
    private View rootView;
    private List<Item> articleList;
    /**
     * url is the endpoint prefix that the page number and "/10" are appended to; from decides
     * city-specific arguments and analytics and whether the home header is hidden.
     */
    private String url, from, title;
    /**
     * category is the Realm cache key; name stays empty unless from is "city", so for other
     * sources the key equals the title.
     */
    private String name = "", category = "";
    private Retrofit retrofit;
    private ArticleListAdapter articleListAdapter;
    /**
     * Zero-based page index: page 0 replaces the list and the cache, higher pages are appended.
     */
    private int pageNumber = 0;
    /**
     * userScrolled is set by the touch listener so paging starts only after the user has touched
     * the list; loading blocks a second page request until a callback clears it.
     */
    private boolean showHeader, userScrolled, loading;
    RecyclerView rvArticles;
    ImageView ivBack;
    TextView tvHeader;
    RelativeLayout header;
    RelativeLayout adViewBottom;
    private LinearLayoutManager mLayoutManager;
    /**
     * key is passed to the adapter and used for the ad code and analytics labels; source is read
     * only for city lists.
     */
    private String key = "";
    private String source = "";
    /**
     * True from onResume until onDestroyView; while it is false, page-0 responses update
     * articleList but do not replace the adapter, and appends are skipped.
     */
    private boolean isFragmentVisible = false;
    ProgressBar progressBar;
    private SwipeRefreshLayout swipeRefresh;
    /**
     * Stays null if the host is not HomeActivity, yet the Realm, bookmark and navigation paths
     * dereference it.
     */
    private HomeActivity homeActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView survives view recreation, so arguments, views and the loaded list are set up
        // only the first time.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_article_list, null, false);
            if (getArguments() != null) {
                this.title = getArguments().getString("title");
                this.url = getArguments().getString("url");
                this.from = getArguments().getString("from");
                this.showHeader = getArguments().getBoolean("header");
                this.key = getArguments().getString("KEY_GA_KEY");
            }
            if (getActivity() instanceof HomeActivity) {
                this.homeActivity = (HomeActivity) getActivity();
            }
            // from is read without a null check, so the arguments must always supply it.
            if (from.equalsIgnoreCase("city")) {
                name = getArguments().getString("name");
                source = getArguments().getString("source");
            }
            // For example, title "Cities" with name "Delhi" gives the cache key "CitiesDelhi".
            category = title + name;
            retrofit = RetrofitClientInstance.getRetrofitInstanceHome();
            initViews();
        }
        // This runs on every view creation, but only requests while pageNumber is 0, so a kept
        // list that already holds later pages is not appended to again.
        if (pageNumber == 0) {
            getArticleList();
        }
        // When offline, getArticleList has already returned without a request, so the cached first
        // page for category is shown instead.
        if (!AppUtil.isNetworkAvailable(homeActivity)) {
            getFeedFromDB();
            Toast.makeText(getActivity(), getString(R.string.no_internet), Toast.LENGTH_LONG).show();
        }

        return rootView;
    }


    @Override
    public void onResume() {
        super.onResume();
        // The home header is hidden for every source except "Top Nav".
        if (getActivity() instanceof HomeActivity && !from.equalsIgnoreCase("Top Nav")) {
            ((HomeActivity) getActivity()).showHomeHeader(false);
        }
        isFragmentVisible = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isFragmentVisible = false;
    }

    /**
     * Initialize views.
     */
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
        // A zero change duration makes the frequent notifyDataSetChanged calls rebind rows without
        // a change animation.
        rvArticles.getItemAnimator().setChangeDuration(0);
        if (showHeader) {
            header.setVisibility(View.VISIBLE);
        } else {
            header.setVisibility(View.GONE);
        }
        tvHeader.setText(title);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(requireContext(), R.drawable.divider_gray);
        dividerItemDecoration.setDrawable(drawable);
        // Returning false leaves the touch for RecyclerView's own scrolling; the listener only
        // records that the user has touched the list.
        rvArticles.setOnTouchListener((v, event) -> {
            if (v == rvArticles) {
                if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                    userScrolled = true;
                }
            }
            return false;
        });
        rvArticles.setOnScrollListener(new RecyclerView.OnScrollListener() {
            int visibleThreshold = 5;
            int lastVisibleItem, totalItemCount;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalItemCount = mLayoutManager.getItemCount();
                lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                // Example: with 20 items and the last visible position at 15, 20 <= 15 + 5, so the
                // next page is requested unless a load is running or the device is offline.
                if (userScrolled && !loading && totalItemCount <= (lastVisibleItem + visibleThreshold) && AppUtil.isNetworkAvailable(requireContext())) {
                    // Lists whose first item has posttype "horoscope" never page; the check needs
                    // a non-empty articleList.
                    if (!articleList.get(0).getPosttype().equalsIgnoreCase("horoscope")) {
                        articleListAdapter.setLoadMore(true);
                        pageNumber = pageNumber + 1;
                        getArticleList();
                        // loading is cleared again by onResponse or onFailure.
                        loading = true;
                    }
                }
                // Scrolling down hides the home bottom bar and scrolling up shows it; any
                // exception, such as a failed cast, is swallowed.
                try {
                    if (getActivity() != null) {
                        if (dy > 0) {
                            ((HomeActivity) getActivity()).hideBottomBar();
                        } else if (dy < 0) {
                            ((HomeActivity) getActivity()).showBottomBar();

                        }
                    }
                } catch (Exception ignored) {
                }
            }
        });
        ivBack.setOnClickListener(view -> {
            RESUME_FROM_ACTIVITY_AND_BACK = true;
            homeActivity.getSupportFragmentManager().popBackStack();
        });
        swipeRefresh = rootView.findViewById(R.id.swipeRefresh);
        // Refresh starts again from page 0. Offline, the spinner must be stopped here because
        // getArticleList returns without touching it.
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

    /**
     * Call retrofit method to load article list.
     */
    private void getArticleList() {
        // Offline, this returns without touching loading, the spinner or pageNumber.
        if (!AppUtil.isNetworkAvailable(requireContext()))
            return;
        // The full-screen progress bar is shown only for a first load that is not a
        // pull-to-refresh; refresh keeps its own spinner and later pages use the adapter's
        // load-more row.
        if (pageNumber == 0 && !swipeRefresh.isRefreshing()) {
            progressBar.setVisibility(View.VISIBLE);
        }
        ApiInterface apiInterface = retrofit.create(ApiInterface.class);
        // Captured so the callbacks can tell whether pageNumber has since changed.
        final int requestPage = pageNumber;
        // Example: if url ends with "/", page 2 is requested as url + "2/10".
        apiInterface.getArticleList(url + pageNumber + "/10").enqueue(new Callback<ArticleRoot>() {
            @Override
            public void onResponse(Call<ArticleRoot> call, Response<ArticleRoot> response) {
                // A response for a page that a refresh has since replaced is ignored.
                if (requestPage != pageNumber)
                    return;
                loading = false;
                swipeRefresh.setRefreshing(false);
                progressBar.setVisibility(View.GONE);
                if (response.isSuccessful() && response.body() != null) {
                    final ArticleRoot root = response.body();
                    if (root != null) {
                        // Page 0 deletes every cached ArticleListTemp with this category, then
                        // stores the new items under the same key, so only one cache entry per
                        // category remains.
                        if (pageNumber == 0) {
                            try {
                                homeActivity.fRealm.executeTransaction(realm -> {
                                    RealmResults<ArticleListTemp> results = realm.where(ArticleListTemp.class).equalTo("title", category).findAll();
                                    results.deleteAllFromRealm();
                                });
                                articleList = root.getList().get(0).getItems();
                                homeActivity.fRealm.executeTransaction(realm -> {
                                    ArticleListTemp articleListTemp = new ArticleListTemp();
                                    articleListTemp.setTitle(category);
                                    // The cast needs the parsed items to be a RealmList; if it
                                    // throws, the catch leaves the adapter unchanged.
                                    articleListTemp.setItems((RealmList<Item>) root.getList().get(0).getItems());
                                    realm.insertOrUpdate(articleListTemp);
                                });
                                // If the view is gone, the new list is kept in articleList but no
                                // adapter is created.
                                if (isFragmentVisible) {
                                    articleListAdapter = new ArticleListAdapter(getContext(), TopMenuSectionsFragment.this, articleList, false, key, false);
                                    rvArticles.setAdapter(articleListAdapter);
                                    ShowAd.loadTopStickyAd(getActivity(), adViewBottom, ShowAd.getAdCode(key, 3));
                                }
                            } catch (Exception ignored) {
                            }
                        } else {
                            articleListAdapter.setLoadMore(false);
                            if (isFragmentVisible) {
                                try {
                                    // Appends the new page's items and redraws; any exception (for
                                    // example an empty page list) is swallowed and the list stays
                                    // as it was.
                                    articleList.addAll(root.getList().get(0).getItems());
                                    articleListAdapter.notifyDataSetChanged();
                                } catch (Exception ignored) {
                                }
                                try {
                                    if (from.equalsIgnoreCase("city")) {
                                        BaseActivity.sendScreensGAFirebase(getActivity(), from, key + "|Load_More", null);
                                    } else {
                                        BaseActivity.sendScreensGAFirebase(getActivity(), from, key + "|Load_More", null);
                                    }
                                } catch (Exception ignored) {
                                }
                            }
                        }
                    }
                } else if (pageNumber > 0) {
                    articleListAdapter.setLoadMore(false);
                    pageNumber = pageNumber - 1;
                }
            }

            @Override
            public void onFailure(Call<ArticleRoot> call, Throwable t) {
                loading = false;
                swipeRefresh.setRefreshing(false);
                progressBar.setVisibility(View.GONE);
                // The rollback is skipped when a refresh has reset pageNumber since this request
                // was sent.
                if (pageNumber > 0 && requestPage == pageNumber) {
                    articleListAdapter.setLoadMore(false);
                    pageNumber = pageNumber - 1;
                }
            }
        });
    }


    @Override
    public void onShareClick(View view, int position) {
        // position indexes articleList directly, so it must match the adapter's row order.
        Item article = articleList.get(position);
        ShareContent.shareAll(requireContext(), article.getHeadline(), article.getPostUrl(), article.getId());
    }

    @Override
    public void onBookmarkClick(View view, int position) {
        Item item = articleList.get(position);
        // The view's selected state is the current bookmark state: selected removes the bookmark,
        // unselected saves it.
        if (view.isSelected()) {
            view.setSelected(false);
            homeActivity.realmController.removeBookmark(item);
            Toast.makeText(getContext(), getString(R.string.text_article_removed), Toast.LENGTH_LONG).show();
        } else {
            try {
                view.setSelected(true);
                homeActivity.realmController.saveBookmark(item);
                Toast.makeText(getContext(), getString(R.string.text_article_saved), Toast.LENGTH_LONG).show();
            } catch (Exception e) {
            }
        }
        // Rebinds all rows so every bookmark icon reflects the change.
        articleListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(View view, int position) {
        try {
            // A copy is passed to the detail screens so later page appends do not change the list
            // they received; the bundle casts need Item to be Parcelable.
            List<Item> articleListTemp = new ArrayList<>(articleList);
            if (getContext() instanceof HomeActivity) {
                // Lists titled "Videos" (or the Hindi equivalent), ignoring case, open the video
                // player; every other list opens article detail.
                if (title.equalsIgnoreCase("वीडियो") || title.equalsIgnoreCase("Videos")) {
                    List<String> dummyList = new ArrayList<>();
                    for (Object item : articleList) {
                        dummyList.add(((Item) item).getVideoId() + "");
                    }
                    Fragment fragment = new VideoFragment();
                    Bundle bundle = new Bundle();
                    // The clicked view's tag must hold the row position as an Integer; a missing
                    // tag throws and the catch drops the click.
                    bundle.putInt("position", (Integer) view.getTag());
                    bundle.putParcelableArrayList("video_list", (ArrayList<? extends Parcelable>) articleListTemp);
                    bundle.putString("source", from);
                    bundle.putString("section", key);
                    fragment.setArguments(bundle);
                    homeActivity.loadFragment(fragment, null);
                } else {
                    Fragment fragment = new ArticleDetailFragment();
                    Bundle bundle = new Bundle();
                    // A null live-blog flag counts as not live.
                    if ("yes".equalsIgnoreCase(articleListTemp.get((Integer) view.getTag()).getLiveBlog())) {
                        bundle.putBoolean("is_live", true);
                    }
                    bundle.putParcelableArrayList("article_list", (ArrayList<? extends Parcelable>) articleListTemp);
                    bundle.putString("post_type", title);
                    bundle.putInt("position", (Integer) view.getTag());
                    bundle.putBoolean("fromSaved", false);
                    if (from.equalsIgnoreCase("city")) {
                        bundle.putString("KEY_GA_SOURCE", source);
                    } else {
                        // City lists report the source passed in the arguments; other lists report
                        // "from:key".
                        bundle.putString("KEY_GA_SOURCE", from + ":" + key);
                    }
                    bundle.putString("KEY_GA_SECTION", key);
                    fragment.setArguments(bundle);
                    homeActivity.loadFragment(fragment, null);
                }
                // The item is marked read only after its screen has been opened.
                homeActivity.realmController.markItemRead(articleListTemp.get((Integer) view.getTag()));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Shows the first cached ArticleListTemp for category inside a Realm transaction; if nothing
     * is cached, the list is left as it is.
     */
    private void getFeedFromDB() {
        try {
            homeActivity.fRealm.beginTransaction();
            if ((homeActivity.realmController.getArticleFeed(category) != null) && !homeActivity.realmController.getArticleFeed(category).isEmpty()) {
                articleList = homeActivity.realmController.getArticleFeed(category).get(0).getItems();
                articleListAdapter = new ArticleListAdapter(getContext(), this, articleList, false, key, false);
                rvArticles.setAdapter(articleListAdapter);
            }
            homeActivity.fRealm.commitTransaction();
        } catch (Exception e) {
        }
    }
}
