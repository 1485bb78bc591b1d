/*
 * Shows a list of podcast episodes in which the first row uses a large layout and every later row
 * a compact one. getItemViewType picks the type from the position, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills the title, date and thumbnail and wires the taps.
 * Tapping the picture or the title starts MyPodcast with that item's details, its position and the
 * whole list. The share button hands the list and the position to ShareContent. The list and the
 * source string are shared by all rows and are read again each time a row is bound or tapped.
 */
package com.norvito.android.fragment.audio.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norvito.android.R;
import com.norvito.android.fragment.audio.audiomodel.audiorootdata.Item;
import com.norvito.android.fragment.audio.view.MyPodcast;
import com.norvito.android.utility.ShareContent;

import java.io.Serializable;
import java.util.List;

public class LayoutPriorityRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept by reference and indexed on every bind and tap. getItemCount reads its size, so it must
     * not be null.
     */
    private List<Item> priorityList ;
    private Activity mActivity ;
    /**
     * Position 0 gets TYPE_FIRST_ITEM and all others get TYPE_ITEM; see getItemViewType.
     */
    public static final int TYPE_FIRST_ITEM = 0 ;
    public static final int TYPE_ITEM = 1 ;
    /**
     * Passed on to MyPodcast as the "source" extra.
     */
    private String from;

    public LayoutPriorityRecyclerAdapter(List<Item> priorityList, Activity mActivity, String fromActivity)
    {
      this.priorityList = priorityList ;
      this.mActivity = mActivity ;
      this.from = fromActivity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // getItemViewType returns only the two handled types, so the null at the end is not
        // reached.
        switch (viewType)
        {
            case TYPE_FIRST_ITEM :
            {
                // attachToRoot false lets RecyclerView add the row itself, while parent still
                // supplies the layout params.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.audio_priority_big_item,parent,false);
                return new BigViewHolder(view);

            }

            case TYPE_ITEM :
            {
                // Compact rows use layout_recently_item_layout, the same layout
                // LayoutRecentlyAdapter uses for all its rows.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_recently_item_layout,parent,false);
                return new NormalViewHolder(view);
            }
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is read from the holder, so the cast below matches what onCreateViewHolder
        // created for it.
        int type = holder.getItemViewType();
        switch (type)
        {
            case TYPE_FIRST_ITEM :
            {
                BigViewHolder bigViewHolder = (BigViewHolder)holder;
                // The shown title is getTitle parsed as HTML, while the player's "title" extra
                // comes from getHeadline.
                bigViewHolder.bImageText.setText(Html.fromHtml(priorityList.get(position).getTitle()));
                // The row shows post_modified formatted by convertDate, but the "date" extra
                // passes the raw value.
                bigViewHolder.bDate.setText(ShareContent.convertDate(priorityList.get(position).getPost_modified()));
                // Each item needs at least two images: index 0 supplies the medium image and index
                // 1 the thumbnail. Thumbnails named "default.png" are not loaded, and the
                // ImageView is reset to the layout's placeholder instead.
                if(!priorityList.get(position).getImages().get(1).getThumbImage().contains("default.png")){
                    // Glide.with(mActivity) ties the image request to the activity's lifecycle.
                    Glide.with(mActivity).load(priorityList.get(position).getImages().get(1).getThumbImage()).into(bigViewHolder.bImageView);
                } else {
                    // Clearing first cancels any load still pending for this recycled view, so a
                    // late image can't replace the placeholder.
                    Glide.with(mActivity).clear(bigViewHolder.bImageView);
                    bigViewHolder.bImageView.setImageResource(R.drawable.article_placeholder);
                }
            // The lambda keeps the position from this bind and reads the list only when tapped, so
            // it opens whatever item sits at that index at tap time.
            bigViewHolder.bImageView.setOnClickListener((v) -> {
                    // Open Playing Screen
                    Intent intent = new Intent(mActivity, MyPodcast.class);
                    // These extras need entries at index 0 and 1 in getImages and at least one
                    // category. "category", "from" and the "priorityList" key are fixed strings.
                    intent.putExtra("podcastUrl",priorityList.get(position).getPodcast_url());
                    intent.putExtra("bigImage",priorityList.get(position).getImages().get(0).getMediumImage());
                    intent.putExtra("thumbnail",priorityList.get(position).getImages().get(1).getThumbImage());
                    intent.putExtra( "title",priorityList.get(position).getHeadline());
                    intent.putExtra( "date",priorityList.get(position).getPost_modified());
                    intent.putExtra("link",priorityList.get(position).getPost_url());
                    intent.putExtra("content",priorityList.get(position).getBody());
                    intent.putExtra("showcategory",priorityList.get(position).getCategories().get(0).getName());
                    intent.putExtra("episodeNumber",priorityList.get(position).getEpisode());
                    intent.putExtra("podcastId",priorityList.get(position).getId());
                    intent.putExtra("category","podcast_recentelyupdated");
                    intent.putExtra("from", "audio");
                    intent.putExtra("source", from);
                    intent.putExtra("position",position);
                    // The cast throws ClassCastException if the list's class doesn't implement
                    // Serializable, and this tap isn't inside a try.
                    intent.putExtra("priorityList", (Serializable) priorityList);
                    mActivity.startActivity(intent);
                    // Passing zero for both animation resources turns off the transition
                    // animation.
                    mActivity.overridePendingTransition(0,0);
                });


                // This sends the same extras as the image tap, but inside try. An exception here
                // is logged and the tap does nothing, while the same failure on the image tap
                // propagates.
                bigViewHolder.bImageText.setOnClickListener(v -> {
                    try {
                       // Open Playing Screen
                        Intent intent = new Intent(mActivity, MyPodcast.class);
                        intent.putExtra("podcastUrl",priorityList.get(position).getPodcast_url());
                        intent.putExtra("bigImage",priorityList.get(position).getImages().get(0).getMediumImage());
                        intent.putExtra("thumbnail",priorityList.get(position).getImages().get(1).getThumbImage());
                        intent.putExtra( "title",priorityList.get(position).getHeadline());
                        intent.putExtra("date",priorityList.get(position).getPost_modified());
                        intent.putExtra("link",priorityList.get(position).getPost_url());
                        intent.putExtra("content",priorityList.get(position).getBody());
                        intent.putExtra("showcategory",priorityList.get(position).getCategories().get(0).getName());
                        intent.putExtra("episodeNumber",priorityList.get(position).getEpisode());
                        intent.putExtra("podcastId",priorityList.get(position).getId());
                        intent.putExtra("category","podcast_recentelyupdated");
                        intent.putExtra("from", "audio");
                        intent.putExtra("source", from);
                        intent.putExtra("position",position);
                        intent.putExtra("priorityList", (Serializable) priorityList);
                        mActivity.startActivity(intent);
                        mActivity.overridePendingTransition(0,0);
                    }
                    catch (Exception ex)
                    {
                        Log.e("LayoutPriorityAdapter", "Could not open podcast", ex);
                    }

                });

                // Any exception from sharing is swallowed, and the tap then does nothing.
                bigViewHolder.bShare.setOnClickListener(v -> {
                    try {
                        ShareContent.shareAllPodcast(mActivity,priorityList,position);
                    }
                    catch (Exception ex)
                    {}

                });
            }
            // The break keeps the big row from also running the compact-row binding.
            break;

            case TYPE_ITEM :
            {
                // Same binding as the first row, but applied to the compact layout's views.
                NormalViewHolder normalViewHolder = (NormalViewHolder)holder;
                normalViewHolder.imageText.setText(Html.fromHtml(priorityList.get(position).getTitle()));
                normalViewHolder.mDate.setText(ShareContent.convertDate(priorityList.get(position).getPost_modified()));
                // Same thumbnail rule as the big row: index 1 must exist, and "default.png" falls
                // back to the placeholder.
                if(!priorityList.get(position).getImages().get(1).getThumbImage().contains("default.png")){
                    Glide.with(mActivity).load(priorityList.get(position).getImages().get(1).getThumbImage()).into(normalViewHolder.mImageView);
                } else {
                    Glide.with(mActivity).clear(normalViewHolder.mImageView);
                    normalViewHolder.mImageView.setImageResource(R.drawable.article_placeholder);
                }

                // Not wrapped in a try, unlike the title tap below, so a missing image or category
                // makes this tap throw.
                normalViewHolder.mImageView.setOnClickListener(v -> {
                    // Open Playing Screen
                    Intent intent = new Intent(mActivity,MyPodcast.class);
                    intent.putExtra("podcastUrl",priorityList.get(position).getPodcast_url());
                    intent.putExtra("bigImage",priorityList.get(position).getImages().get(0).getMediumImage());
                    intent.putExtra("thumbnail",priorityList.get(position).getImages().get(1).getThumbImage());
                    intent.putExtra( "title",priorityList.get(position).getHeadline());
                    intent.putExtra( "date",priorityList.get(position).getPost_modified());
                    intent.putExtra("link",priorityList.get(position).getPost_url());
                    intent.putExtra("content",priorityList.get(position).getBody());
                    intent.putExtra("showcategory",priorityList.get(position).getCategories().get(0).getName());
                    intent.putExtra("episodeNumber",priorityList.get(position).getEpisode());
                    intent.putExtra("podcastId",priorityList.get(position).getId());
                    intent.putExtra("category","podcast_recentelyupdated");
                    intent.putExtra("from" , "audio");
                    intent.putExtra("source", from);
                    intent.putExtra("position",position);
                    intent.putExtra("priorityList", (Serializable) priorityList);
                    mActivity.startActivity(intent);
                    mActivity.overridePendingTransition(0,0);
                });
                // Sends the same extras as the image tap, but failures are logged under
                // "LayoutPriorityAdapter" instead of propagating.
                normalViewHolder.imageText.setOnClickListener(v -> {

                    try
                    {
                        // Open Playing Screen
                        Intent intent = new Intent(mActivity,MyPodcast.class);
                        intent.putExtra("podcastUrl",priorityList.get(position).getPodcast_url());
                        intent.putExtra("bigImage",priorityList.get(position).getImages().get(0).getMediumImage());
                        intent.putExtra("thumbnail",priorityList.get(position).getImages().get(1).getThumbImage());
                        intent.putExtra( "title",priorityList.get(position).getHeadline());
                        intent.putExtra( "date",priorityList.get(position).getPost_modified());
                        intent.putExtra("link",priorityList.get(position).getPost_url());
                        intent.putExtra("content",priorityList.get(position).getBody());
                        intent.putExtra("showcategory",priorityList.get(position).getCategories().get(0).getName());
                        intent.putExtra("episodeNumber",priorityList.get(position).getEpisode());
                        intent.putExtra("podcastId",priorityList.get(position).getId());
                        intent.putExtra("category","podcast_recentelyupdated");
                        intent.putExtra("from", "audio");
                        intent.putExtra("source", from);
                        intent.putExtra("position",position);
                        intent.putExtra("priorityList", (Serializable) priorityList);
                        mActivity.startActivity(intent);
                        mActivity.overridePendingTransition(0,0);
                    }
                    catch (Exception ex)
                    {
                        Log.e("LayoutPriorityAdapter", "Could not open podcast", ex);
                    }

                });
                // Exceptions are swallowed, as in the first row.
                normalViewHolder.mShare.setOnClickListener(v -> {

                    try {
                        ShareContent.shareAllPodcast(mActivity,priorityList,position);
                    }
                    catch (Exception ex)
                    {}
                });
            }
            break;
        }

    }

    @Override
    public int getItemCount() {
        // Zero items gives an empty list with no first row.
        return priorityList.size();
    }

    @Override
    public int getItemViewType(int position) {

        // With five items, position 0 is the big row and positions 1 to 4 are compact rows. The
        // big layout follows the list order, so whichever item comes first gets it.
        return position == 0 ? LayoutPriorityRecyclerAdapter.TYPE_FIRST_ITEM : LayoutPriorityRecyclerAdapter.TYPE_ITEM;
    }


    /**
     * The views are looked up once per holder and reused as RecyclerView recycles rows.
     */
    final class NormalViewHolder extends RecyclerView.ViewHolder
    {
        private TextView imageText, mDate;
        private ImageView mImageView, mShare;

        public  NormalViewHolder(View view)
        {
            super(view);
            imageText = view.findViewById(R.id.image_text);
            mImageView = view.findViewById(R.id.image);
            mShare = view.findViewById(R.id.share);
            mDate = view.findViewById(R.id.date);

        }
    }


    /**
     * Uses the same view IDs as NormalViewHolder, so both layouts must define image_text, image,
     * share and date.
     */
    final class BigViewHolder extends RecyclerView.ViewHolder
    {
      private TextView bImageText, bDate;
      private ImageView bImageView, bShare;
        public BigViewHolder(View view)
        {
            super(view);
            bImageText = view.findViewById(R.id.image_text);
            bImageView = view.findViewById(R.id.image);
            bShare = view.findViewById(R.id.share);
            bDate = view.findViewById(R.id.date);

        }
    }


}
