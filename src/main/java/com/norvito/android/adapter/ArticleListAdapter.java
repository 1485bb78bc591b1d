/*
 * Binds a list of articles into a RecyclerView, choosing one of six view types per position and
 * filling each row with image, title, relative time, video badge, bookmark and read state.
 * getItemViewType picks the type from the item's post type, its position and an ad interval read
 * from preferences. onCreateViewHolder maps that type to a layout and one of three holder classes,
 * and onBindViewHolder then branches on the holder class. Row clicks and the bookmark and share
 * taps go to the ArticleAdapterListener, and setLoadMore toggles a progress bar on the last row.
 * The context must be a HomeActivity, because binding reads read and bookmark state through it.
 */
package com.norvito.android.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.norvito.android.R;
import com.norvito.android.activity.HomeActivity;
import com.norvito.android.model.Image;
import com.norvito.android.model.Item;
import com.norvito.android.utility.AppUtil;
import com.norvito.android.utility.SharedPrefManager;
import com.norvito.android.utility.ShowAd;

import java.util.List;
import java.util.Objects;

public class ArticleListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Callbacks for row taps and for the bookmark and share icons; row clicks pass the position
     * captured at bind time, while the icons pass getAdapterPosition read at click time.
     */
    public interface ArticleAdapterListener{
        void onItemClick(View v, int position);
        void onBookmarkClick(View v, int position);
        void onShareClick(View v, int position);
    }

    private List<Item> articleList;
    private Context mContext;
    private ArticleAdapterListener listener;
    /**
     * When true, the last row shows its progress bar; it changes only through setLoadMore.
     */
    private boolean showLoadMore;
    /**
     * View-type ids returned by getItemViewType and matched in onCreateViewHolder; their values
     * only need to be distinct.
     */
    private final int TYPE_LARGE = 101;
    private final int TYPE_SMALL = 102;
    private final int TYPE_PHOTO_VIDEO = 103;
    private final int TYPE_AD_ITEM = 104;
    private final int TYPE_PHOTO_VIDEO_AD = 105;
    private final int TYPE_PHOTO_VIDEO_FIRST_ITEM = 106;

    /**
     * When true, every position takes the first branch of getItemViewType, so rows get the large
     * or ad layout whatever their post type.
     */
    private boolean isSavedScreen;
    /**
     * Ad interval kept as a numeric string and parsed with Integer.parseInt wherever it is used;
     * it stays "5" when the preference is empty or cannot be read.
     */
    private String lpapUrl = "5";
    private boolean isBookMark;
    /**
     * Passed to ShowAd.getAdCode with a slot index (0 for the top ad, 1 and 2 for mid-list ads) to
     * look up ad codes.
     */
    private String key;

    public ArticleListAdapter(Context mContext, ArticleAdapterListener listener, List<Item> articleList, boolean isSavedScreen,String key, boolean isBookMark) {
        this.mContext = mContext;
        this.articleList = articleList;
        this.listener = listener;
        this.showLoadMore = false;
        this.isSavedScreen = isSavedScreen;
        // Stable ids let RecyclerView match rows to items across notifyDataSetChanged; the ids
        // come from getItemId.
        setHasStableIds(true);
        this.key=key;
        // Any exception while reading the preference is swallowed, which keeps the "5" default.
        try {
            lpapUrl = SharedPrefManager.read("lpap_url", "");
            if (lpapUrl.equalsIgnoreCase("")){
                lpapUrl = "5";
            }
        }catch (Exception e){}
        this.isBookMark = isBookMark;
    }

    /**
     * Maps each view type to a layout and holder class. TYPE_PHOTO_VIDEO and
     * TYPE_PHOTO_VIDEO_FIRST_ITEM share item_article_large but use different holders, and both ad
     * types use ArticleViewHolderAd with different layouts.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_AD_ITEM) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_article_ad, viewGroup, false);
            return new ArticleViewHolderAd(view);
        }else if (viewType == TYPE_LARGE) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_article_large_photo_video, viewGroup, false);
            return new ArticleViewHolder(view);
        }else if (viewType == TYPE_SMALL) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_article, viewGroup, false);
            return new ArticleViewHolder(view);
        }else if (viewType == TYPE_PHOTO_VIDEO){
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_article_large, viewGroup, false);
            return new ArticleViewHolder(view);
        }else if (viewType == TYPE_PHOTO_VIDEO_FIRST_ITEM){
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_article_large, viewGroup, false);
            return new ArticleViewHolderFirst(view);
        }else if (viewType == TYPE_PHOTO_VIDEO_AD) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_article_large_ad, viewGroup, false);
            return new ArticleViewHolderAd(view);
        }else {
            return null;
        }
    }

    /**
     * Branches on the holder class rather than the view type, so TYPE_AD_ITEM and
     * TYPE_PHOTO_VIDEO_AD bind the same way, and TYPE_LARGE, TYPE_SMALL and TYPE_PHOTO_VIDEO all
     * fall to the last branch.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ArticleViewHolderAd) {
            final Item item = articleList.get(position);
            ArticleViewHolderAd holderAd = (ArticleViewHolderAd) holder;
            if (item != null) {
                // Falls back to the placeholder drawable when the first image has no medium URL,
                // so a recycled row does not keep the previous article's picture.
                if (item.getImages().get(0).getMediumImage() !=null && !item.getImages().get(0).getMediumImage().equalsIgnoreCase(""))
                    Glide.with(mContext).load(item.getImages().get(0).getMediumImage()).skipMemoryCache(false).placeholder
                            (R.drawable.article_placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).into(holderAd.ivPicture);
                else
                    Glide.with(mContext).load(R.drawable.article_placeholder).skipMemoryCache(false).placeholder
                            (R.drawable.article_placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).into(holderAd.ivPicture);
                holderAd.tvDesc.setVisibility(View.GONE);
                holderAd.cardView.setVisibility(View.VISIBLE);
                    if(isBookMark)
                        holderAd.bookmarkLayout.setVisibility(View.VISIBLE);

                if(item.getPosttype().equalsIgnoreCase("videos")||item.getPosttype().equalsIgnoreCase("autovideos")){
                    holderAd.ivVideoIcon.setVisibility(View.VISIBLE);
                } else
                    holderAd.ivVideoIcon.setVisibility(View.GONE);

                holderAd.tvTitle.setText(Html.fromHtml(item.getHeadline()));
                // The title's selected state marks the article as read; if the lookup throws, the
                // state set on an earlier bind stays.
                try {
                    holderAd.tvTitle.setSelected(((HomeActivity) mContext).realmController.isRead(item));
                }catch (Exception e){}

                // The update timestamp is multiplied by 1000L, in long arithmetic, before it is
                // formatted as a relative time.
                holderAd.tvTime.setText(AppUtil.getTimeAgo(item.getUpdationdate()*1000L));
                holderAd.ivBookmark.setSelected(((HomeActivity) mContext).realmController.isBookmarked(item));
                holder.itemView.setTag(position);
                // The handler captures the position from this bind, and it selects the title at
                // once so the row looks read without waiting for a rebind.
                holder.itemView.setOnClickListener(view -> {
                        listener.onItemClick(view,position);
                    holderAd.tvTitle.setSelected(true);
                });

                // Only the last row shows the progress bar, and only while showLoadMore is set.
                if (showLoadMore && position == articleList.size()-1) {
                    holderAd.pbLoadMore.setVisibility(View.VISIBLE);
                } else {
                    holderAd.pbLoadMore.setVisibility(View.GONE);
                }

                // Integer division picks the mid-list slot. This holder exists only at 0, n and 2n
                // for interval n, so with interval 5, position 5 gives 5/5=1 and loads slot 1, and
                // position 10 gives 2 and loads slot 2. Position 0, reached only on a saved
                // screen, gives 0 and loads nothing.
                if((position / Integer.parseInt(lpapUrl)) == 1){
                    // Requests an ad only while the container is still hidden.
                    if(holderAd.adViewLayout.getVisibility() == View.GONE)
                        ShowAd.loadAdArticlePageMid((Activity) mContext, holderAd.adViewLayout, holderAd.adView, ShowAd.getAdCode(key,1));
                }else if((position / Integer.parseInt(lpapUrl)) == 2){
                    if(holderAd.adViewLayout.getVisibility() == View.GONE)
                        ShowAd.loadAdArticlePageMid((Activity) mContext, holderAd.adViewLayout, holderAd.adView, ShowAd.getAdCode(key,2));
                }
            }

        } else if (holder instanceof ArticleViewHolderFirst)
        {
            final Item item = articleList.get(position);
            ArticleViewHolderFirst holder_first = (ArticleViewHolderFirst) holder;
            if (item != null) {
                // Only a "post" at position 0 gets zero padding, time text and the bookmark
                // layout. Video and gallery items at position 0 take the else branch, which sets
                // no time or bookmark visibility but does handle the load-more bar.
                if (java.util.Objects.equals(item.getPosttype(), "post") && position==0){
                    holder_first.linearLayout.setPadding(0, 0, 0, 0);
                    holder_first.tvTime.setText(AppUtil.getTimeAgo(item.getUpdationdate() * 1000L));

                    if (item.getImages().get(0) != null){
                        if (item.getImages().get(0).getMediumImage() != null && !item.getImages().get(0).getMediumImage().equalsIgnoreCase("")){
                            Glide.with(mContext).load(item.getImages().get(0).getMediumImage()).skipMemoryCache(false).placeholder
                                    (R.drawable.article_placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder_first.ivPicture);
                        }
                    }

                    holder_first.tvDesc.setVisibility(View.GONE);
                    holder_first.cardView.setVisibility(View.VISIBLE);
                    if (isBookMark)
                        holder_first.bookmarkLayout.setVisibility(View.VISIBLE);

                    if (item.getPosttype().equalsIgnoreCase("videos") || item.getPosttype().equalsIgnoreCase("autovideos")) {
                        holder_first.ivVideoIcon.setVisibility(View.VISIBLE);
                    } else
                        holder_first.ivVideoIcon.setVisibility(View.GONE);

                    holder_first.tvTitle.setText(Html.fromHtml(item.getHeadline()));
                    try {
                        holder_first.tvTitle.setSelected(((HomeActivity) mContext).realmController.isRead(item));
                    }catch (Exception e){}
                    holder.itemView.setTag(position);
                    holder.itemView.setOnClickListener(view -> {
                        listener.onItemClick(view, position);
                        holder_first.tvTitle.setSelected(true);
                    });
                }else {
                    if (item.getImages().get(0) != null){
                        if (item.getImages().get(0).getMediumImage() !=null && !item.getImages().get(0).getMediumImage().equalsIgnoreCase(""))
                            Glide.with(mContext).load(item.getImages().get(0).getMediumImage()).skipMemoryCache(false).placeholder
                                    (R.drawable.article_placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder_first.ivPicture);
                    }

                    holder_first.tvDesc.setVisibility(View.GONE);
                    holder_first.cardView.setVisibility(View.VISIBLE);
                    if (item.getPosttype().equalsIgnoreCase("videos") || item.getPosttype().equalsIgnoreCase("autovideos")){
                        holder_first.ivVideoIcon.setVisibility(View.VISIBLE);
                    } else
                        holder_first.ivVideoIcon.setVisibility(View.GONE);

                    holder_first.tvTitle.setText(Html.fromHtml(item.getHeadline()));
                    try {
                        holder_first.tvTitle.setSelected(((HomeActivity) mContext).realmController.isRead(item));
                    }catch (Exception e){}
                    holder.itemView.setTag(position);
                    holder.itemView.setOnClickListener(view -> {
                        listener.onItemClick(view, position);
                        holder_first.tvTitle.setSelected(true);
                    });

                    if (showLoadMore && position == articleList.size()-1){
                        holder_first.pbLoadMore.setVisibility(View.VISIBLE);
                    } else
                        holder_first.pbLoadMore.setVisibility(View.GONE);
                }
            }
        }else {
            // Covers TYPE_LARGE, TYPE_SMALL and TYPE_PHOTO_VIDEO rows.
            final Item item = articleList.get(position);
            ArticleViewHolder holder1 = (ArticleViewHolder) holder;
            if(item!=null) {
                // Uses the medium image URL when there is one; it shows the placeholder when the
                // URL is null or empty, or when the first image is null.
                if (item.getImages().get(0)!=null){
                    if(item.getImages().get(0).getMediumImage()!=null && !item.getImages().get(0).getMediumImage().equalsIgnoreCase(""))
                        Glide.with(mContext).load(item.getImages().get(0).getMediumImage()).skipMemoryCache(false).placeholder
                            (R.drawable.article_placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder1.ivPicture);
                    else
                        Glide.with(mContext).load(R.drawable.article_placeholder).skipMemoryCache(false).placeholder
                                (R.drawable.article_placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder1.ivPicture);
                } else
                    Glide.with(mContext).load(R.drawable.article_placeholder).skipMemoryCache(false).placeholder
                            (R.drawable.article_placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder1.ivPicture);

                holder1.tvDesc.setVisibility(View.GONE);
                holder1.cardView.setVisibility(View.VISIBLE);
                if(isBookMark){
                    holder1.bookmarkLayout.setVisibility(View.VISIBLE);
                }
                // findViewById returns null when the inflated layout has no view with that id, so
                // the icon is checked before use.
                if(holder1.ivVideoIcon !=null){
                    if(item.getPosttype().equalsIgnoreCase("videos")||item.getPosttype().equalsIgnoreCase("autovideos")){
                        holder1.ivVideoIcon.setVisibility(View.VISIBLE);
                    } else
                        holder1.ivVideoIcon.setVisibility(View.GONE);
                }

                holder1.tvTitle.setText(Html.fromHtml(item.getHeadline()));
                holder1.tvTime.setText(AppUtil.getTimeAgo(item.getUpdationdate() *1000L));

                try {
                    holder1.tvTitle.setSelected(((HomeActivity) mContext).realmController.isRead(item));
                }catch (Exception e){}

                // Requires mContext to be a HomeActivity; the bookmark icon's selected state
                // mirrors the stored bookmark.
                holder1.ivBookmark.setSelected(((HomeActivity) mContext).realmController.isBookmarked(item));
                holder.itemView.setTag(position);
                holder.itemView.setOnClickListener(view -> {
                        listener.onItemClick(view,position);
                    holder1.tvTitle.setSelected(true);
                });

                if (showLoadMore && position == articleList.size()-1) {
                    holder1.pbLoadMore.setVisibility(View.VISIBLE);
                } else {
                    holder1.pbLoadMore.setVisibility(View.GONE);
                }
                // Under getItemViewType's rules, a plain holder sits at position 0 only as
                // TYPE_SMALL: not a saved screen, with a post type outside the video, gallery and
                // "post" set. That row hosts the top sticky ad with slot 0.
                if(position == 0){
                    if(holder1.adView.getVisibility() == View.GONE)
                        ShowAd.loadTopStickyAd((Activity) mContext, holder1.adView, ShowAd.getAdCode(key,0));
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Ad-type rows still bind an article from the list, so the count is just the list size
        // with no extra ad rows.
        return articleList.size();
    }

    /**
     * Uses the item's update timestamp as its id, so an item must keep the same value while it is
     * listed for the stable ids to hold.
     */
    @Override
    public long getItemId(int position) {
        return articleList.get(position).getUpdationdate();
    }

    /**
     * Worked with interval 5, not a saved screen: a "post" at 5 is TYPE_AD_ITEM (5/5=1<3, 5%5=0),
     * at 7 TYPE_LARGE and at 15 TYPE_LARGE (15/5=3). A "videos" item at 10 is TYPE_PHOTO_VIDEO_AD
     * and at 3 is TYPE_PHOTO_VIDEO. At position 0 a "post", video or gallery item is
     * TYPE_PHOTO_VIDEO_FIRST_ITEM and any other type is TYPE_SMALL. On a saved screen position 0
     * is TYPE_AD_ITEM.
     */
    @Override
    public int getItemViewType(int position) {
        // every lpapUrl-th position within the first three slots gets an ad layout
        if (isSavedScreen || (position > 0 && !articleList.get(position).getPosttype().equalsIgnoreCase("videos") && !(articleList.get(position).getPosttype().equalsIgnoreCase("autovideos")) &&
                !(articleList.get(position).getPosttype().equalsIgnoreCase("picture-gallery")) && !(articleList.get(position).getPosttype().equalsIgnoreCase("autogallery")) && !(articleList.get(position).getPosttype().equalsIgnoreCase("hindi-gallery")))){
            // For interval n this matches only positions 0, n and 2n.
            if((position/ Integer.parseInt(lpapUrl))<3 && position%Integer.parseInt(lpapUrl)==0) {
                return TYPE_AD_ITEM;
            }
            return (TYPE_LARGE);
        } else if (articleList.get(position).getPosttype().equalsIgnoreCase("videos") || articleList.get(position).getPosttype().equalsIgnoreCase("autovideos") ||
                articleList.get(position).getPosttype().equalsIgnoreCase("picture-gallery") || articleList.get(position).getPosttype().equalsIgnoreCase("autogallery") ||
                articleList.get(position).getPosttype().equalsIgnoreCase("hindi-gallery") || articleList.get(position).getPosttype().equalsIgnoreCase("post")){

            // Position 0 is excluded so it gets TYPE_PHOTO_VIDEO_FIRST_ITEM instead.
            if (position > 0 && (position/ Integer.parseInt(lpapUrl)) < 3 && position%Integer.parseInt(lpapUrl)==0) {
                return TYPE_PHOTO_VIDEO_AD;
            } else if (position == 0){
                return TYPE_PHOTO_VIDEO_FIRST_ITEM;
            }
            return (TYPE_PHOTO_VIDEO);
        } else {
            return TYPE_SMALL;
        }
    }

    /**
     * notifyDataSetChanged rebinds every row, so the last row shows or hides its progress bar
     * under the new flag.
     */
    public void setLoadMore(boolean loadMore) {
        this.showLoadMore = loadMore;
        notifyDataSetChanged();
    }


    /**
     * Holder for the three plain row types; the bookmark and share listeners are set once here and
     * read the position at click time, so they follow the row after it moves.
     */
    public class ArticleViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPicture,ivBookmark, ivShare,ivVideoIcon;
        TextView tvTitle, tvTime, tvDesc;
        ProgressBar pbLoadMore;
        RelativeLayout adView,bookmarkLayout;
        View line;
        CardView cardView;

        ArticleViewHolder(View view) {
            super(view);
            adView = view.findViewById(R.id.adView);
            ivPicture = view.findViewById(R.id.ivPicture);
            ivBookmark = view.findViewById(R.id.ivBookmark);
            ivShare = view.findViewById(R.id.ivShare);
            tvTitle = view.findViewById(R.id.tvTitle);
            tvTime = view.findViewById(R.id.tvTime);
            pbLoadMore = view.findViewById(R.id.pbLoadMore);
            tvDesc = view.findViewById(R.id.tvDesc);
            cardView = view.findViewById(R.id.cardview);
            line = view.findViewById(R.id.line);
            ivVideoIcon = view.findViewById(R.id.ivVideoIcon);
            bookmarkLayout = view.findViewById(R.id.bookmark_layout);
            ivBookmark.setOnClickListener(view18 -> listener.onBookmarkClick(view18,getAdapterPosition()));
            ivShare.setOnClickListener(view17 -> listener.onShareClick(view17,getAdapterPosition()));

        }
    }

    /**
     * Holder for the position-0 photo/video row; it adds the root LinearLayout whose padding is
     * cleared for a "post", and it finds the bookmark container under the id bookmarkLayout rather
     * than bookmark_layout.
     */
    public class ArticleViewHolderFirst extends RecyclerView.ViewHolder {
        ImageView ivPicture,ivBookmark, ivShare,ivVideoIcon;
        TextView tvTitle, tvTime, tvDesc;
        ProgressBar pbLoadMore;
        RelativeLayout adView,bookmarkLayout;
        View line;
        CardView cardView;
        LinearLayout linearLayout;

        ArticleViewHolderFirst(View view) {
            super(view);
            adView = view.findViewById(R.id.adView);
            bookmarkLayout = view.findViewById(R.id.bookmarkLayout);
            linearLayout = view.findViewById(R.id.root);
            ivPicture = view.findViewById(R.id.ivPicture);
            ivBookmark = view.findViewById(R.id.ivBookmark);
            ivShare = view.findViewById(R.id.ivShare);
            tvTitle = view.findViewById(R.id.tvTitle);
            tvTime = view.findViewById(R.id.tvTime);
            pbLoadMore = view.findViewById(R.id.pbLoadMore);
            tvDesc = view.findViewById(R.id.tvDesc);
            cardView = view.findViewById(R.id.cardview);
            line = view.findViewById(R.id.line);
            ivVideoIcon = view.findViewById(R.id.ivVideoIcon);

            ivBookmark.setOnClickListener(view18 -> listener.onBookmarkClick(view18,getAdapterPosition()));
            ivShare.setOnClickListener(view17 -> listener.onShareClick(view17,getAdapterPosition()));
        }
    }

    /**
     * Holder for both ad row types; adView comes from adRectangle, and adViewLayout is the
     * container whose visibility gates the mid-list ad request.
     */
    public class ArticleViewHolderAd extends RecyclerView.ViewHolder {
        ImageView ivPicture,ivBookmark, ivShare,ivVideoIcon;
        TextView tvTitle, tvTime, tvDesc;
        ProgressBar pbLoadMore;
        RelativeLayout adView,adViewLayout,bookmarkLayout;
        View line;
        CardView cardView;

        ArticleViewHolderAd(View view) {
            super(view);
            adView = view.findViewById(R.id.adRectangle);
            adViewLayout = view.findViewById(R.id.adViewLayout);
            ivPicture = view.findViewById(R.id.ivPicture);
            ivBookmark = view.findViewById(R.id.ivBookmark);
            ivShare = view.findViewById(R.id.ivShare);
            tvTitle = view.findViewById(R.id.tvTitle);
            tvTime = view.findViewById(R.id.tvTime);
            pbLoadMore = view.findViewById(R.id.pbLoadMore);
            tvDesc = view.findViewById(R.id.tvDesc);
            cardView = view.findViewById(R.id.cardview);
            line = view.findViewById(R.id.line);
            ivVideoIcon = view.findViewById(R.id.ivVideoIcon);
            bookmarkLayout = view.findViewById(R.id.bookmark_layout);
            ivBookmark.setOnClickListener(view18 -> listener.onBookmarkClick(view18,getAdapterPosition()));
            ivShare.setOnClickListener(view17 -> listener.onShareClick(view17,getAdapterPosition()));

        }
    }
}
