/*
 * Lists web stories for the menu section keyed "btm-webstories". onCreateView parses the cached
 * menu JSON from shared preferences, builds baseUrl and completeUrl from that section, and then
 * initState sets up the RecyclerView and, when online and a URL was found, fetches the list with
 * Retrofit and installs a ParentWebStoriesAdapter on success. Scrolling hides or shows the host's
 * bottom bar by direction. onResume restores the header and sub-header and sends a screen event
 * only when the shared back flag was set by a screen popping back to this one.
 */
package com.norvito.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.norvito.android.R;
import com.norvito.android.activity.BaseActivity;
import com.norvito.android.activity.HomeActivity;
import com.norvito.android.adapter.ParentWebStoriesAdapter;
import com.norvito.android.model.menu.MenuRoot;
import com.norvito.android.model.webStories.WebStoriesRoot;
import com.norvito.android.utility.AppUtil;
import com.norvito.android.utility.SharedPrefManager;
import com.norvito.android.webapi.ApiInterface;
import com.norvito.android.webapi.RetrofitClientInstance;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WebStoriesFragment extends Fragment {
    View view;
    ProgressBar progressBar;
    RecyclerView rvWebStories;
    ParentWebStoriesAdapter webStoriesAdapter;
    LinearLayoutManager layoutManager;
    MenuRoot menuRoot;
    /**
     * Both stay "" when no section matches, and initState then makes no request.
     */
    String completeUrl = "", baseUrl = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_web_stories, container, false);
        String menuJson = SharedPrefManager.read("menuJson", "");
        menuRoot = new Gson().fromJson(menuJson, MenuRoot.class);
        // The loop does not break, so if several sections carry the key, the last one decides the
        // URLs.
        for (int i = 0; i < menuRoot.getSections().size(); i++) {
            if (menuRoot.getSections().get(i).getKey().equalsIgnoreCase("btm-webstories")) {
                // The section's base API is trimmed and resolved against the menu, and its listing
                // path is appended to form the request URL.
                baseUrl = AppUtil.getBaseApi(menuRoot, menuRoot.getSections().get(i).getBaseAPI().trim());
                completeUrl = baseUrl + menuRoot.getSections().get(i).getListing();
            }

        }
        // Must run after the loop, because initState reads completeUrl.
        initState(view);
        rvWebStories.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (getActivity() != null) {
                    // A positive dy means the list scrolled toward its end, which hides the bar. A
                    // negative dy shows it again, and zero changes nothing.
                    if (dy > 0) {
                        ((HomeActivity) requireActivity()).hideBottomBar();
                    } else if (dy < 0) {
                        ((HomeActivity) requireActivity()).showBottomBar();
                    }
                }
            }
        });
        return view;
    }

    private void initState(View view) {
        rvWebStories = view.findViewById(R.id.recycler_view_web_stories);
        progressBar = view.findViewById(R.id.progress_bar);
        progressBar.setVisibility(View.VISIBLE);
        layoutManager = new LinearLayoutManager(requireContext());
        rvWebStories.setLayoutManager(layoutManager);
        // When offline, it returns before any request, so the progress bar set visible above is
        // not hidden and no adapter is attached.
        if (!AppUtil.isNetworkAvailable(requireContext())) {
            return;
        }
        if (completeUrl != null && !completeUrl.equalsIgnoreCase("")) {
            ApiInterface apiInterface = RetrofitClientInstance.getRetrofitInstance().create(ApiInterface.class);
            Call<WebStoriesRoot> call = apiInterface.getWebStoriesList(completeUrl);
            call.enqueue(new Callback<WebStoriesRoot>() {
                @Override
                public void onResponse(Call<WebStoriesRoot> call, Response<WebStoriesRoot> response) {
                    // isAdded guards requireContext, which throws once the fragment is detached.
                    if (isAdded() && response.isSuccessful() && response.body() != null) {
                        WebStoriesRoot root = response.body();
                        // The adapter receives baseUrl as well as the parent list from the
                        // response.
                        webStoriesAdapter = new ParentWebStoriesAdapter(requireContext(), root.getList(), baseUrl);
                        rvWebStories.setAdapter(webStoriesAdapter);

                    }
                    // Hidden for every response, whether successful or not.
                    progressBar.setVisibility(View.GONE);

                }

                @Override
                public void onFailure(Call<WebStoriesRoot> call, Throwable t) {
                    progressBar.setVisibility(View.GONE);
                    if (isAdded())
                        Toast.makeText(requireContext(), "onFailure : fail", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    @Override
    public void onResume() {
        if (requireActivity() instanceof HomeActivity) {
            ((HomeActivity) requireActivity()).showHomeHeader(true);
            ((HomeActivity) requireActivity()).setSubHeader(getString(R.string.footer_web_stories));
        }
        try {
            // The flag is read and then always reset, so one return produces one screen event.
            // Later resumes without the flag send none.
            if (BaseFragment.RESUME_FROM_ACTIVITY_AND_BACK) {
                BaseActivity.sendScreensGAFirebase(requireContext(), "Web Stories", null, null);
            }
            BaseFragment.RESUME_FROM_ACTIVITY_AND_BACK = false;
        } catch (Exception ignored) {

        }
        super.onResume();
    }
}
