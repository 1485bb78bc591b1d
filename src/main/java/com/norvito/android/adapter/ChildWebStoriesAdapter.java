/*
 * Shows web story cards in a RecyclerView with a single layout, binding each item's first medium
 * image and its HTML title. A tap first checks for a network connection, then opens
 * WebStoriesActivity with the story's post URL under the extra "WebStoriesUrl", and finally sends
 * analytics events.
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

public class ChildWebStoriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<Item> itemList;
    private final Context mContext;

    public ChildWebStoriesAdapter(Context mContext, List<Item> itemList) {
        this.mContext = mContext;
        this.itemList = itemList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.child_item_web_stories, viewGroup, false);
        return new ChildViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ChildViewHolder) {
            final Item item = itemList.get(position);
            ChildViewHolder holder1 = (ChildViewHolder) holder;
            if (item != null) {
                Glide.with(mContext).load(item.getImages().get(0).getMediumImage()).into(holder1.ivPicture);
                holder1.tvTitle.setText(Html.fromHtml(item.getTitle()));
                holder1.itemView.setOnClickListener(view -> {
                    // Without a network the tap only shows a toast and returns, so no activity is
                    // started.
                    if (!AppUtil.isNetworkAvailable(mContext)){
                        Toast.makeText(mContext, mContext.getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();
                        return;
                    }

                    Intent intent = new Intent(mContext, WebStoriesActivity.class);
                    intent.putExtra("WebStoriesUrl", item.getPost_url());
                    mContext.startActivity(intent);
                    // Analytics exceptions are swallowed after the activity has already been
                    // started, so they cannot stop the navigation.
                    try {
                        BaseActivity.sendEventGAFirebase(mContext, "Webstoies Story click");
                        AppUtilCommon.INSTANCE.sendMoEngageProperty(mContext,"Webstoies Story click", Collections.emptyList());
                    } catch (Exception ignored){}
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty and shows no rows.
        return (itemList == null ? 0 : itemList.size());
    }

    /**
     * Static because it needs nothing from the adapter; all click handling is set in
     * onBindViewHolder.
     */
    public static class ChildViewHolder extends RecyclerView.ViewHolder{
        ImageView ivPicture;
        TextView tvTitle;

        ChildViewHolder(View view) {
            super(view);
            ivPicture = view.findViewById(R.id.iv_web_stories);
            tvTitle = view.findViewById(R.id.tv_web_stores);
        }
    }
}
