/*
 * Shows one web-stories section as a paged two-column grid. The title and base URL come from the
 * "WebStoriesTitle" and "WebStoriesUrl" arguments, and each page is requested as the base URL plus
 * the page number and a page size of 10. Page 0 installs a new MoreWebStoriesAdapter over
 * itemList, and later pages append to that list and notify the adapter. The scroll listener, the
 * refresh listener and the Retrofit callbacks share pageNumber, loading and itemList.
 */
package com.norvito.android.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norvito.android.R;
import com.norvito.android.activity.HomeActivity;
import com.norvito.android.adapter.MoreWebStoriesAdapter;
import com.norvito.android.model.webStories.Item;
import com.norvito.android.model.webStories.WebStoriesRoot;
import com.norvito.android.utility.AppUtil;
import com.norvito.android.webapi.ApiInterface;
import com.norvito.android.webapi.RetrofitClientInstance;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WebStoriesMoreFragment extends Fragment{
    /**
     * Captured in onCreateView and used as the grid's context and for the network check in
     * getWebStoriesNextPage.
     */
    Activity mActivity = null;

    RecyclerView recyclerView;
    MoreWebStoriesAdapter moreWebStoriesAdapter;
    ProgressBar progressBar;
    SwipeRefreshLayout swipeRefresh;
    TextView tvTitle;
    TextView tvHeader;
    ImageView ivBack;
    GridLayoutManager gridLayoutManager;
    List<Item> itemList;
    View view;
    final int numberOfColumns = 2;
    String title = "", myUrl = "";
    private HomeActivity home;
    /**
     * Cleared in onDestroyView and set again in onResume. Callbacks that arrive while it is false
     * skip adapter and list updates.
     */
    boolean isFragmentVisible = true;
    /**
     * True while a scroll-triggered page request is pending, which blocks further triggers. Both
     * callbacks clear it.
     */
    boolean loading;
    /**
     * Becomes true on the first down or move touch, so scroll events before any user touch never
     * start paging.
     */
    boolean userScrolled;
    /**
     * Page last requested through getWebStoriesNextPage. It starts at 0.
     */
    private int pageNumber = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_web_stories_more, container, false);
        mActivity = getActivity();
        if (requireActivity() instanceof HomeActivity) {
            home = (HomeActivity) getActivity();
            ((HomeActivity) requireActivity()).showHomeHeader(false);
        }
        // initViews must run first, because it reads myUrl from the arguments, and both requests
        // below depend on it.
        initViews(view);
        getWebStoriesFirstPage(myUrl);
        // With pageNumber still 0, this requests page 0 through the paging path as well, and its
        // response installs its own adapter.
        getWebStoriesNextPage();

        return view;
    }

    private void initViews(View view) {
        ivBack = view.findViewById(R.id.ivBack);
        ivBack.setOnClickListener(v -> {
            BaseFragment.RESUME_FROM_ACTIVITY_AND_BACK = true;
            home.getSupportFragmentManager().popBackStack();
        });
        tvHeader = view.findViewById(R.id.tvHeader);
        progressBar = view.findViewById(R.id.progress_bar);
        tvTitle = view.findViewById(R.id.tv_view_web_stories_more);
        swipeRefresh = view.findViewById(R.id.swipe_refresh_web_stories_more);
        recyclerView = view.findViewById(R.id.recycler_view_web_stories_more);
        if (getArguments() != null) {
            title = getArguments().getString("WebStoriesTitle");
            myUrl = getArguments().getString("WebStoriesUrl");

        }
        // title is null when the argument is missing, and the check then hides the title view.
        if (title != null && !title.equalsIgnoreCase("")) {
            // Concatenating the Spanned from Html.fromHtml with a String turns it into plain text,
            // so the header shows the title without markup but with a suffix.
            tvHeader.setText(Html.fromHtml(title) + " स्टोरीज");

            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(Html.fromHtml(title));
        } else {
            tvTitle.setVisibility(View.GONE);
        }
        gridLayoutManager = new GridLayoutManager(mActivity, numberOfColumns);
        recyclerView.setLayoutManager(gridLayoutManager);

        // Returning false leaves the touch for the RecyclerView to handle normally.
        recyclerView.setOnTouchListener((view1, motionEvent) -> {

            if (view1 == recyclerView) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN
                        || motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    userScrolled = true;
                }
            }

            return false;
        });
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            final int visibleThreshold = 5;
            int lastVisibleItem, totalItemCount;

            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                super.onScrolled(rv, dx, dy);

                totalItemCount = gridLayoutManager.getItemCount();
                lastVisibleItem = gridLayoutManager.findLastVisibleItemPosition();
                // With 20 items and item 15 as the last visible one, 20 <= 15 + 5 holds and the
                // next page loads. With 14 visible, 20 <= 19 fails and nothing loads.
                if (userScrolled && !loading && (totalItemCount <= (lastVisibleItem + visibleThreshold))) {
                    if (getContext() != null && AppUtil.isNetworkAvailable(getContext())) {
                        // Load-more mode is switched on here and switched off at 510 when a later
                        // page's response arrives.
                        moreWebStoriesAdapter.setLoadMore(true);
                        // The increment happens before the request, so its URL and requestPage use
                        // the new page. Because callbacks run later on the main thread, loading is
                        // set before any response is handled.
                        pageNumber++;
                        getWebStoriesNextPage();
                        loading = true;
                    }

                }

                if (getActivity() != null) {
                    if (dy > 0) {
                        ((HomeActivity) getActivity()).hideBottomBar();
                    } else if (dy < 0) {
                        ((HomeActivity) getActivity()).showBottomBar();
                        // An upward scroll also hides the progress bar.
                        progressBar.setVisibility(View.GONE);
                    }
                }
            }
        });
        // Refresh goes back to page 0, which replaces the list.
        swipeRefresh.setOnRefreshListener(() -> {
            // Resetting to 0 makes any pending later-page response fail the requestPage check.
            pageNumber = 0;
            getWebStoriesNextPage();
        });


    }

    private void getWebStoriesFirstPage(String url) {
        if (url != null && !url.equalsIgnoreCase("")) {
            // A base URL such as base/ becomes base/0/10/, which is the first ten items.
            String completeUrl = url  + "0/10/";
            if (getContext() != null && AppUtil.isNetworkAvailable(getContext())) {
                ApiInterface apiInterface = RetrofitClientInstance.getRetrofitInstance().create(ApiInterface.class);
                Call<WebStoriesRoot> call = apiInterface.getWebStoriesList(completeUrl);
                call.enqueue(new Callback<WebStoriesRoot>() {
                    @Override
                    public void onResponse(Call<WebStoriesRoot> call, Response<WebStoriesRoot> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            WebStoriesRoot root = response.body();

                            // Only the first entry of the response list supplies items.
                            if (root.getList().size() > 0) {
                                try {
                                    itemList = root.getList().get(0).getItems();
                                    if (isFragmentVisible && itemList != null) {
                                        moreWebStoriesAdapter = new MoreWebStoriesAdapter(getContext(), itemList);
                                        recyclerView.setAdapter(moreWebStoriesAdapter);
                                    }

                                } catch (Exception ignored) {
                                    progressBar.setVisibility(View.GONE);
                                }
                            }

                        }
                        progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(Call<WebStoriesRoot> call, Throwable t) {
                        progressBar.setVisibility(View.GONE);
                    }
                });
            }
        }


    }

    private void getWebStoriesNextPage() {
        progressBar.setVisibility(View.VISIBLE);
        // With pageNumber 2, the URL becomes myUrl + "2/10".
        String completeUrl = myUrl + pageNumber + "/10";
        // When offline, it clears both the progress bar and the refresh indicator and makes no
        // request.
        if (!AppUtil.isNetworkAvailable(mActivity)) {
            progressBar.setVisibility(View.GONE);
            swipeRefresh.setRefreshing(false);
            return;
        }
        if (pageNumber == 0 && !swipeRefresh.isRefreshing())
            progressBar.setVisibility(View.VISIBLE);
        ApiInterface api = RetrofitClientInstance.getRetrofitInstance().create(ApiInterface.class);
        Call<WebStoriesRoot> call = api.getWebStoriesList(completeUrl);
        // A copy of the page taken at request time, so the callbacks can compare it with the live
        // pageNumber.
        final int requestPage = pageNumber;
        call.enqueue(new Callback<WebStoriesRoot>() {
            @Override
            public void onResponse(Call<WebStoriesRoot> call, Response<WebStoriesRoot> response) {
                // A response for a page that a refresh has since replaced is ignored.
                if (requestPage != pageNumber)
                    return;
                loading = false;
                if (response.isSuccessful() && response.body() != null) {
                    WebStoriesRoot root = response.body();

                    // Page 0 replaces the list and the adapter. Any later page appends to itemList
                    // in place.
                    if (pageNumber == 0) {
                        try {
                            itemList = root.getList().get(0).getItems();
                            if (isFragmentVisible && itemList != null) {

                                moreWebStoriesAdapter = new MoreWebStoriesAdapter(getContext(), itemList);
                                recyclerView.setAdapter(moreWebStoriesAdapter);
                            }

                        } catch (Exception e) {
                        }

                    } else {
                        // Switches off the load-more mode set by the scroll listener.
                        moreWebStoriesAdapter.setLoadMore(false);
                        if (isFragmentVisible) {
                            try {
                                // Appends to itemList, the list the adapter was constructed with,
                                // and then notifies the adapter. An exception leaves the list and
                                // adapter as they were.
                                itemList.addAll(root.getList().get(0).getItems());
                                moreWebStoriesAdapter.notifyDataSetChanged();

                            } catch (Exception e) {
                            }

                        }

                    }

                }

                progressBar.setVisibility(View.GONE);
                swipeRefresh.setRefreshing(false);


            }

            @Override
            public void onFailure(Call<WebStoriesRoot> call, Throwable t) {
                loading = false;
                // A failed later page rolls pageNumber back so that the next scroll trigger
                // retries it. For example, a failure on page 3 leaves 2, and the next trigger
                // requests 3 again. Page 0 never goes below zero, and a stale failure leaves the
                // count alone.
                if (pageNumber > 0 && requestPage == pageNumber) {
                    pageNumber--;
                }
                progressBar.setVisibility(View.GONE);
                swipeRefresh.setRefreshing(false);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-enables adapter updates when the fragment returns to the foreground.
        isFragmentVisible = true;

        if (requireActivity() instanceof HomeActivity)
            ((HomeActivity) requireActivity()).showHomeHeader(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops late callbacks from updating the adapter once the view is gone.
        isFragmentVisible = false;
    }
}
