/*
 * Shows a flat list of web stories, each with its first image and HTML-decoded title. Tapping a
 * row opens WebStoriesActivity for that story's post URL when a network is available. The adapter
 * reads the list it was given. There is one view type, so every row is bound by storiesItemRows.
 */
package com.norvito.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norvito.android.R;
import com.norvito.android.activity.BaseActivity;
import com.norvito.android.activity.WebStoriesActivity;
import com.norvito.android.model.webStories.Image;
import com.norvito.android.model.webStories.Item;
import com.norvito.android.utility.AppUtil;
import com.norvito.android.utility.AppUtilCommon;

import java.util.Collections;
import java.util.List;

public class MoreWebStoriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    private final List<Item> itemList;
    /**
     * Set through setLoadMore, but none of the binding code shown reads it.
     */
    boolean showLoadMore;

    public MoreWebStoriesAdapter(Context mContext, List<Item> itemList) {
        this.mContext = mContext;
        this.itemList = itemList;
        showLoadMore = false;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.more_item_web_stories, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ItemViewHolder) {
            storiesItemRows((ItemViewHolder) holder, position);
        }

    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty instead of throwing.
        if (itemList == null) {
            return 0;
        }
        return itemList.size();
    }


    private static class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPicture;
        TextView tvTitle;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ivPicture = itemView.findViewById(R.id.iv_more_web_stories);
            tvTitle = itemView.findViewById(R.id.tv_more_web_stories);
        }
    }

    /**
     * Null items are skipped and leave the recycled row as it was. The first image must exist,
     * because only images.get(0) is used.
     */
    private void storiesItemRows(MoreWebStoriesAdapter.ItemViewHolder holder, int position) {
        Item item = itemList.get(position);
        if (item != null) {
            Glide.with(mContext).load(((Image) item.getImages().get(0)).getMediumImage()).into(holder.ivPicture);
            holder.tvTitle.setText(Html.fromHtml(item.getTitle()));
            // Starts the activity first and then sends analytics. Exceptions from the analytics
            // calls are discarded so they cannot undo the navigation.
            holder.itemView.setOnClickListener(view -> {
                if (!AppUtil.isNetworkAvailable(mContext)) {
                    Toast.makeText(mContext, mContext.getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();
                } else {
                    Intent intent = new Intent(mContext, WebStoriesActivity.class);
                    intent.putExtra("WebStoriesUrl", item.getPost_url());
                    mContext.startActivity(intent);
                    try {
                        BaseActivity.sendEventGAFirebase(mContext, "Webstoies Story click");
                        AppUtilCommon.INSTANCE.sendMoEngageProperty(mContext, "Webstoies Story click", Collections.emptyList());
                    } catch (Exception ignored) {
                    }
                }
            });
        }
    }

    /**
     * Stores the flag and rebinds every row.
     */
    public void setLoadMore(boolean loadMore) {
        this.showLoadMore = loadMore;
        notifyDataSetChanged();
    }

}
