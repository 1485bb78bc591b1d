package com.norvito.android.fragment.audio.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvito.android.R;
import com.norvito.android.fragment.BaseFragment;
import com.norvito.android.fragment.audio.adapter.LayoutPriorityRecyclerAdapter;
import com.norvito.android.fragment.audio.audiomodel.audiorootdata.AudioRoot;
import com.norvito.android.fragment.audio.audiomodel.audiorootdata.Item;
import com.norvito.android.utility.AppUtil;
import com.norvito.android.webapi.ApiInterface;
import com.norvito.android.webapi.RetrofitClientInstance;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The audio tab of the top menu. It loads the podcast feed at the "url" argument, as PodcastHome
 * does, and lists the feed's first section through LayoutPriorityRecyclerAdapter: the first
 * episode large, the others as rows. "from" goes on to the player as its source.
 */
public class PodcastFragment extends BaseFragment {
    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private String url = "";
    private String from = "";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_podcast, container, false);
        if (getArguments() != null) {
            url = getArguments().getString("url");
            from = getArguments().getString("from");
        }
        recyclerView = rootView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        progressBar = rootView.findViewById(R.id.progressBar);

        if (AppUtil.isNetworkAvailable(requireContext())) {
            getPodcasts();
        } else {
            Toast.makeText(getContext(), getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
        }
        return rootView;
    }

    private void getPodcasts() {
        progressBar.setVisibility(View.VISIBLE);
        ApiInterface api = RetrofitClientInstance.getRetrofitInstanceHome().create(ApiInterface.class);
        api.getAudioResponse(url).enqueue(new Callback<AudioRoot>() {
            @Override
            public void onResponse(Call<AudioRoot> call, Response<AudioRoot> response) {
                progressBar.setVisibility(View.GONE);
                // A failed or empty answer leaves the list empty, as on PodcastHome.
                if (isAdded() && response.isSuccessful() && response.body() != null) {
                    try {
                        List<Item> items = response.body().getList().get(0).getItems();
                        if (items != null && !items.isEmpty()) {
                            recyclerView.setAdapter(new LayoutPriorityRecyclerAdapter(items, requireActivity(), from));
                        }
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void onFailure(Call<AudioRoot> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                if (isAdded()) {
                    Toast.makeText(getContext(), getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
