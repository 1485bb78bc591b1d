/*
 * Shows podcast episodes as a uniform list of compact rows, each bound with an HTML title, a
 * formatted date and a thumbnail. Tapping the picture or the title starts MyPodcast with the
 * item's details, its position and the whole list, and the share button passes the list and the
 * position to ShareContent. The extras match those sent by LayoutPriorityRecyclerAdapter,
 * including the "priorityList" key, so MyPodcast receives the list under the same key from both
 * adapters.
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

public class LayoutRecentlyAdapter extends RecyclerView.Adapter<LayoutRecentlyAdapter.LayoutRecentlyViewHOlder>
{
  private Activity mActivity ;
  /**
   * Kept by reference. Each bind and tap reads it by index, and getItemCount reads its size.
   */
  private List<Item> recentlyList ;
  /**
   * Sent to MyPodcast as the "source" extra.
   */
  private String from;

    public LayoutRecentlyAdapter(List<Item> recentlyList, Activity mActivity, String fromActivity)
    {
        this.recentlyList = recentlyList ;
        this.mActivity = mActivity ;
        this.from = fromActivity;
    }


    @NonNull
    @Override
    public LayoutRecentlyViewHOlder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

      // One layout serves every position; viewType is ignored because there is only one row type.
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_recently_item_layout,parent,false);
      return new LayoutRecentlyViewHOlder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LayoutRecentlyViewHOlder holder, int position) {

      // The shown title is getTitle parsed as HTML, while the player gets getHeadline as "title".
      holder.imageText.setText(Html.fromHtml(recentlyList.get(position).getTitle()));
        holder.mDate.setText(ShareContent.convertDate(recentlyList.get(position).getPost_modified()));
        // Each item needs at least two images: index 0 supplies the medium image and index 1 the
        // thumbnail. "default.png" thumbnails are skipped, and the ImageView is reset to the
        // layout's placeholder.
        if(!recentlyList.get(position).getImages().get(1).getThumbImage().contains("default.png")){
            Glide.with(mActivity).load(recentlyList.get(position).getImages().get(1).getThumbImage()).into(holder.mImageView);
        } else {
            // Clearing cancels any load still pending for this recycled view before the
            // placeholder is set.
            Glide.with(mActivity).clear(holder.mImageView);
            holder.mImageView.setImageResource(R.drawable.article_placeholder);
        }

      // Outside a try: a missing image at index 0 or 1, or an empty category list, makes this tap
      // throw. The position is the one captured at bind time.
      holder.mImageView.setOnClickListener((v) -> {
        // Open Playing Screen
         Intent intent = new Intent(mActivity, MyPodcast.class);
         intent.putExtra("podcastUrl",recentlyList.get(position).getPodcast_url());
         intent.putExtra("bigImage",recentlyList.get(position).getImages().get(0).getMediumImage());
         intent.putExtra("thumbnail",recentlyList.get(position).getImages().get(1).getThumbImage());
         intent.putExtra( "title",recentlyList.get(position).getHeadline());
         intent.putExtra( "date",recentlyList.get(position).getPost_modified());
         intent.putExtra("link",recentlyList.get(position).getPost_url());
         intent.putExtra("content",recentlyList.get(position).getBody());
         intent.putExtra("showcategory",recentlyList.get(position).getCategories().get(0).getName());
         intent.putExtra("episodeNumber",recentlyList.get(position).getEpisode());
         intent.putExtra("podcastId",recentlyList.get(position).getId());
         intent.putExtra("category","podcast_recentelyupdated");
         intent.putExtra("from", "audio");
         intent.putExtra("source", from);
         intent.putExtra("position",position);
         // The cast throws ClassCastException if the list's class doesn't implement Serializable.
         intent.putExtra("priorityList", (Serializable) recentlyList);
         mActivity.startActivity(intent);
         // Passing zero for both resources switches off the transition animation.
         mActivity.overridePendingTransition(0,0);
      });


      // These are the same extras as the image tap, but an exception here is logged and the tap
      // does nothing.
      holder.imageText.setOnClickListener(v -> {
        try {

            // Open Playing Screen
            Intent intent = new Intent(mActivity,MyPodcast.class);
            intent.putExtra("podcastUrl",recentlyList.get(position).getPodcast_url());
            intent.putExtra("bigImage",recentlyList.get(position).getImages().get(0).getMediumImage());
            intent.putExtra("thumbnail",recentlyList.get(position).getImages().get(1).getThumbImage());
            intent.putExtra( "title",recentlyList.get(position).getHeadline());
            intent.putExtra( "date",recentlyList.get(position).getPost_modified());
            intent.putExtra("link",recentlyList.get(position).getPost_url());
            intent.putExtra("content",recentlyList.get(position).getBody());
            intent.putExtra("showcategory",recentlyList.get(position).getCategories().get(0).getName());
            intent.putExtra("episodeNumber",recentlyList.get(position).getEpisode());
            intent.putExtra("podcastId",recentlyList.get(position).getId());
            intent.putExtra("category","podcast_recentelyupdated");
            intent.putExtra("from", "audio");
            intent.putExtra("source", from);
            intent.putExtra("position",position);
            intent.putExtra("priorityList", (Serializable) recentlyList);
            mActivity.startActivity(intent);
            mActivity.overridePendingTransition(0,0);

        }
        catch (Exception ex)
        {
            Log.e("LayoutRecentlyAdapter", "Could not open podcast", ex);
        }

      });


      // Share failures are swallowed, so the tap then does nothing.
      holder.mShare.setOnClickListener(v -> {

          try {

              ShareContent.shareAllPodcast(mActivity,recentlyList,position);

          }
          catch (Exception ex)
          {}


      });

    }

    @Override
    public int getItemCount() {
        // The list must not be null; an empty list shows no rows.
        return recentlyList.size();
    }


    /**
     * Looks up the row's four views once, so later binds reuse them.
     */
    public class LayoutRecentlyViewHOlder extends RecyclerView.ViewHolder
    {
       private TextView imageText, mDate;
       private ImageView mImageView, mShare;
      public LayoutRecentlyViewHOlder(View view)
      {
          super(view);
          imageText = view.findViewById(R.id.image_text);
          mImageView = view.findViewById(R.id.image);
          mShare = view.findViewById(R.id.share);
          mDate = view.findViewById(R.id.date);
      }

    }

}
