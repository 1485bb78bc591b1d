/*
 * Shows groups of web stories, one row per group. Each row has an HTML-decoded title, a horizontal
 * child list of that group's stories and a "More … stories" link. The link opens
 * WebStoriesMoreFragment inside HomeActivity with a URL built from the shared base URL and the
 * group key. Without a network it only shows a toast.
 */
package com.norvito.android.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvito.android.R;
import com.norvito.android.activity.HomeActivity;
import com.norvito.android.fragment.WebStoriesMoreFragment;
import com.norvito.android.model.webStories.WebStoriesList;
import com.norvito.android.utility.AppUtil;

import java.util.List;

public class ParentWebStoriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    private final List<WebStoriesList> webStoriesList;
    /**
     * Prefix for every group's "more" URL.
     */
    private final String baseUrl;

    public ParentWebStoriesAdapter(Context mContext, List<WebStoriesList> webStoriesList, String baseUrl) {
        this.mContext = mContext;
        this.webStoriesList = webStoriesList;
        this.baseUrl = baseUrl;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.parent_item_web_stories, parent, false);
        return new ParentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ParentViewHolder) {
            WebStoriesList webStories = webStoriesList.get(position);
            ParentViewHolder parentViewHolder = (ParentViewHolder) holder;
            if (webStories != null) {
                parentViewHolder.tvTitle.setText(Html.fromHtml(webStories.getName()));

                // Each bind creates a new horizontal layout manager and a new
                // ChildWebStoriesAdapter for this group's items. A recycled row therefore never
                // shows another group's stories.
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
                parentViewHolder.recyclerView.setLayoutManager(layoutManager);
                ChildWebStoriesAdapter itemAdapter = new ChildWebStoriesAdapter(mContext, webStories.getItems());
                parentViewHolder.recyclerView.setAdapter(itemAdapter);

                // The key is lower-cased for the label. For example, key "Travel" gives "More
                // travel stories".
                parentViewHolder.tvMore.setText(Html.fromHtml("More " + webStories.getKey().toLowerCase() + " stories"));
                parentViewHolder.linearLayoutMore.setOnClickListener(view -> {
                    // The network check comes first. The fragment is loaded only when the context
                    // is a HomeActivity; otherwise the tap does nothing. With base URL B and key
                    // "travel", the fragment receives B + "/webstories/travel/", with the key in
                    // its original case.
                    if (AppUtil.isNetworkAvailable(mContext)) {
                        if (mContext instanceof HomeActivity) {
                            Fragment fragment = new WebStoriesMoreFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("WebStoriesTitle", webStories.getName());
                            bundle.putString("WebStoriesUrl", baseUrl + "/webstories/" + webStories.getKey() + "/");
                            fragment.setArguments(bundle);
                            ((HomeActivity) mContext).loadFragment(fragment, null);
                        }
                    } else {
                        Toast.makeText(mContext, mContext.getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        if (webStoriesList == null) {
            return 0;
        }
        return webStoriesList.size();
    }

    public static class ParentViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle, tvMore;
        RecyclerView recyclerView;
        LinearLayout linearLayoutMore;

        ParentViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_web_stories_item_Title);
            tvMore = itemView.findViewById(R.id.tv_web_stories_item_more);
            recyclerView = itemView.findViewById(R.id.rv_web_stories_item_list);
            linearLayoutMore = itemView.findViewById(R.id.ll_web_stories_item_more);
        }
    }
}
