/*
 * Builds the home feed's RecyclerView rows from a list of feed sections and inserts up to two ad
 * rows after sections named in the "hpap_url" preference. getItemCount rebuilds recyclerviewList
 * from feedList on each call, and getItemViewType and onBindViewHolder both index into that
 * rebuilt list, so every row position counts the ad rows. A section's key picks the holder:
 * "priority-stories", "topcarousel", "videos" or "photos", a null key for ads, and any other key
 * for the default layout. Each section's items are inflated as child views into the holder's
 * llList. Taps either go to HomeFeedAdapterListener with the row position or open VideoFragment,
 * ArticleDetailFragment or MyPodcast directly. The carousel row hosts a nested LoopingAdapter that
 * auto-scrolls through a Handler.
 */
package com.norvito.android.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.norvito.android.R;
import com.norvito.android.activity.HomeActivity;
import com.norvito.android.fragment.ArticleDetailFragment;
import com.norvito.android.fragment.VideoFragment;
import com.norvito.android.fragment.audio.view.MyPodcast;
import com.norvito.android.model.Item;
import com.norvito.android.utility.AppUtil;
import com.norvito.android.utility.SharedPrefManager;
import com.norvito.android.utility.ShowAd;
import com.norvito.android.views.Textview95blk;
import com.norvito.android.views.TextviewRobotoRegular;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;

/**
 * Row positions seen by RecyclerView are positions in recyclerviewList, not in feedList, and
 * listener callbacks receive those positions, so a consumer mapping a callback back to a section
 * should look it up through getFeedList, which returns that same list.
 */
public class HomeFeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder; they only
     * need to differ from one another.
     */
    private final int TYPE_DEFAULT = 101;
    private final int TYPE_PHOTO_VIDEO = 102;
    private final int TYPE_TOP_VIEW = 103;
    private final int VIEW_TYPE_AD = 104;
    private final int TYPE_TOP_STORIES_VIEW = 105;
    private Context mContext;
    private List<com.norvito.android.model.List> feedList = new ArrayList<>();
    private HomeFeedAdapterListener homeFeedAdapterListener;
    /**
     * The rows actually displayed: feedList plus null-key ad placeholders. Only getItemCount
     * assigns it, so it is null until RecyclerView first asks for the count, and getItemViewType
     * and onBindViewHolder rely on that call having run first.
     */
    private List<com.norvito.android.model.List> recyclerviewList;
    private HomeActivity homeActivity;
    /**
     * Comma-separated section keys. The first names the section that ad slot 1 follows, and the
     * optional second names the section that ad slot 2 follows.
     */
    private String hpapUrl = "";

    public HomeFeedAdapter(Context context, HomeFeedAdapterListener listener, List<com.norvito.android.model.List> feedList) {
        this.mContext = context;
        this.feedList = feedList;
        this.homeFeedAdapterListener = listener;
        // Read once here, so a changed preference only affects an adapter built afterwards.
        hpapUrl = SharedPrefManager.read("hpap_url", "");
        // The video and gallery click handlers call loadFragment on homeActivity, so those rows
        // expect a HomeActivity context; with any other context the field stays null.
        if (mContext instanceof HomeActivity) {
            homeActivity = (HomeActivity) mContext;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view;
        // Each view type gets its own holder class even where layouts match: TYPE_DEFAULT and
        // TYPE_TOP_STORIES_VIEW both inflate item_homefeed_default_new. onBindViewHolder casts the
        // holder by section key, so the class created here must match what getItemViewType
        // returned for that key.
        switch (viewType) {
            case TYPE_DEFAULT:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_homefeed_default_new, viewGroup, false);
                return new DefaultViewHolder(view);
            case TYPE_PHOTO_VIDEO:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_homefeed_editorspick, viewGroup, false);
                return new PhotoViewHolder(view);
            case TYPE_TOP_VIEW:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_homefeed_topview, viewGroup, false);
                return new TopViewHolder(view);
            case VIEW_TYPE_AD:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_item_adview, viewGroup, false);
                return new AdViewHolder(view);
            case TYPE_TOP_STORIES_VIEW:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_homefeed_default_new, viewGroup, false);
                return new TopStoriesViewHolder(view);

            // getItemViewType only produces the five constants above, so this branch is not
            // reached from its output.
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Ad rows are recognised by holder class rather than by key. The ad is only requested
        // while adViewLayout is GONE, so once it has any other visibility a rebind leaves the
        // holder as it is. The ad code comes from the placeholder's link, which getItemCount
        // filled from ShowAd.getAdCode.
        if (holder instanceof AdViewHolder) {
            final AdViewHolder adViewHolder = (AdViewHolder) holder;
            if (adViewHolder.adViewLayout.getVisibility() == View.GONE) {
                ShowAd.loadAdArticlePageMid((Activity) mContext, adViewHolder.adViewLayout,
                        adViewHolder.adView, recyclerviewList.get(position).getLink());
            }
            return;
        }
        // This reads the same recyclerviewList entry that getItemViewType used, so each cast in
        // the switch below matches the holder created for that key.
        com.norvito.android.model.List listHomeFeed = recyclerviewList.get(position);
        if (listHomeFeed != null) {
            switch (listHomeFeed.getKey()) {
                case "priority-stories":
                    TopStoriesViewHolder topStoriesViewHolder = (TopStoriesViewHolder) holder;
                    if (!listHomeFeed.getLink().equalsIgnoreCase("")) {
                        topStoriesViewHolder.readMore.setVisibility(View.VISIBLE);
                        topStoriesViewHolder.categoryLayout.setOnClickListener(view -> homeFeedAdapterListener.onMoreClick(view, position));
                    } else {
                        topStoriesViewHolder.readMore.setVisibility(View.GONE);
                    }

                    if(listHomeFeed.getItems()!=null && listHomeFeed.getItems().size()>0) {
                        topStoriesViewHolder.categoryLayout.setVisibility(View.GONE);
                        topStoriesViewHolder.tvCategory.setText(Html.fromHtml(listHomeFeed.getName().replaceAll("\\\\", "")));
                    }else{
                        topStoriesViewHolder.categoryLayout.setVisibility(View.GONE);
                    }

                    // The section's child views are cleared and rebuilt from scratch on every
                    // bind, so a recycled holder never keeps the previous section's items.
                    addTopStoriesListViews(topStoriesViewHolder.llList, listHomeFeed, position);
                    break;

                case "topcarousel":
                    TopViewHolder topViewHolder = (TopViewHolder) holder;
                    // A new layout manager and LoopingAdapter are created on every bind. Replacing
                    // the adapter, or clearing it in onViewRecycled, detaches the previous
                    // LoopingAdapter, and the detach stops its scroll loop.
                    topViewHolder.movingRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                    LoopingAdapter adapter = new LoopingAdapter(mContext, listHomeFeed.getItems(), position, topViewHolder.movingRecyclerView);
                    topViewHolder.movingRecyclerView.setAdapter(adapter);
                    break;

                case "videos":
                case "photos":
                    PhotoViewHolder photoViewHolder = (PhotoViewHolder) holder;
                    if (!listHomeFeed.getLink().equalsIgnoreCase("")) {
                        photoViewHolder.readMore.setVisibility(View.VISIBLE);
                        photoViewHolder.categoryLayout.setOnClickListener(view -> homeFeedAdapterListener.onMoreClick(view, position));
                    } else {
                        photoViewHolder.readMore.setVisibility(View.GONE);
                    }
                    if(!listHomeFeed.getKey().equalsIgnoreCase("other-top-news")) {
                        photoViewHolder.categoryLayout.setVisibility(View.VISIBLE);
                        photoViewHolder.tvCategory.setText(Html.fromHtml(listHomeFeed.getName().replaceAll("\\\\", "")));
                    }else{
                        photoViewHolder.categoryLayout.setVisibility(View.GONE);
                    }
                    // Photo and video sections share PhotoViewHolder; addPhotoListViews shows the
                    // video icon only when the section key is "videos".
                    addPhotoListViews(photoViewHolder.llList, listHomeFeed, position);
                    break;

                default:
                    // Every other non-null key ends up here, including keys getItemViewType does
                    // not list, since it maps them to TYPE_DEFAULT as well.
                    DefaultViewHolder defaultViewHolder = (DefaultViewHolder) holder;
                    // A non-empty section link shows the read-more control and makes the header
                    // report onMoreClick with this row's position; an empty link hides the
                    // control. getLink must not return null here, because equalsIgnoreCase is
                    // called on it.
                    if (!listHomeFeed.getLink().equalsIgnoreCase("")) {
                        defaultViewHolder.readMore.setVisibility(View.VISIBLE);
                        defaultViewHolder.categoryLayout.setOnClickListener(view -> homeFeedAdapterListener.onMoreClick(view, position));
                    } else {
                        defaultViewHolder.readMore.setVisibility(View.GONE);
                    }

                    // The header appears only when the section has items; with an empty list
                    // addListViews adds nothing, so the row has no visible content.
                    if(listHomeFeed.getItems()!=null && listHomeFeed.getItems().size()>0) {
                        defaultViewHolder.categoryLayout.setVisibility(View.VISIBLE);
                        // The regex matches one literal backslash, so every backslash is stripped
                        // before the name is parsed as HTML; for example It\'s becomes It's.
                        defaultViewHolder.tvCategory.setText(Html.fromHtml(listHomeFeed.getName().replaceAll("\\\\", "")));
                    }else{
                        defaultViewHolder.categoryLayout.setVisibility(View.GONE);
                    }

                    addListViews(defaultViewHolder.llList, listHomeFeed, position);
                    break;

            }
        }
    }

    /**
     * Setting the nested adapter to null makes RecyclerView call onDetachedFromRecyclerView on the
     * LoopingAdapter, which clears its pending Handler callbacks, so a recycled carousel row stops
     * scrolling.
     */
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder instanceof TopViewHolder) {
            ((TopViewHolder) holder).movingRecyclerView.setAdapter(null);
        }
    }

    /**
     * Inflates one child view per item into llList and chooses the layout and tap behaviour by
     * post type: "post", "videos" or "podcast". Items whose post type is null, empty or any other
     * value add no view, so fewer children than items can appear. Each child's tag holds the item
     * index i, while listener callbacks get the row position, so the tapped view's tag is where
     * the item index travels.
     */
    private void addTopStoriesListViews(ViewGroup llList, com.norvito.android.model.List items, int position) {
        llList.removeAllViews();
        // A raw List, so each item is cast to Item where it is read.
        List listItems = items.getItems();
        for (int i = 0; i < listItems.size(); i++) {
            if (((Item) listItems.get(i)).getPosttype() != null && !((Item) listItems.get(i)).getPosttype().equalsIgnoreCase("")) {
                switch (((Item) listItems.get(i)).getPosttype()) {
                    case "post":
                        View viewTypePost = LayoutInflater.from(mContext).inflate(R.layout.view_homefeed_small, null, false);

                        Textview95blk tvArticaleNumberTypePost = viewTypePost.findViewById(R.id.tvArticleNumber);
                        tvArticaleNumberTypePost.setVisibility(View.GONE);
                        viewTypePost.setTag(i);
                        ImageView ivPictureTypePost = viewTypePost.findViewById(R.id.ivPicture);
                        TextView tvTitleTypePost = viewTypePost.findViewById(R.id.tvTitle);
                        TextView tvTimeTypePost = viewTypePost.findViewById(R.id.tvTime);
                        ImageView ivBookmarkTypePost = viewTypePost.findViewById(R.id.ivBookmark);
                        View mlineTypePost = viewTypePost.findViewById(R.id.line);
                        ivBookmarkTypePost.setTag(i);
                        ImageView ivShareTypePost = viewTypePost.findViewById(R.id.ivShare);
                        ivShareTypePost.setTag(i);
                        // get(0) needs an images list with at least one entry. A null first image
                        // or a null medium URL skips loading, but the image view is still made
                        // visible below.
                        if (((Item) listItems.get(i)).getImages().get(0) != null && ((Item) listItems.get(i)).getImages().get(0).getMediumImage() != null) {
                            Glide.with(mContext).load(((Item) listItems.get(i)).getImages().get(0).getMediumImage()).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivPictureTypePost);
                        }
                        ivPictureTypePost.setVisibility(View.VISIBLE);
                        tvTitleTypePost.setText(Html.fromHtml(((Item) listItems.get(i)).getHeadline()));
                        // The 1000L factor forces long arithmetic, so a stored value such as
                        // 1,700,000,000 reaches getTimeAgo as 1,700,000,000,000 without
                        // overflowing an int.
                        tvTimeTypePost.setText(AppUtil.getTimeAgo(((Item) listItems.get(i)).getUpdationdate() * 1000L));

                        // The read state sets the title's selected look. Any exception here, such
                        // as a failed cast of the context, leaves the title unselected and lets
                        // binding continue.
                        try {
                            tvTitleTypePost.setSelected(((HomeActivity) mContext).realmController.isRead((Item) listItems.get(i)));
                        } catch (Exception e) {
                        }
                        mlineTypePost.setVisibility(View.VISIBLE);
                        // Unlike the read lookup, the bookmark lookup is not wrapped in a try, so
                        // this path needs mContext to be a HomeActivity.
                        ivBookmarkTypePost.setSelected(((HomeActivity) mContext).realmController.isBookmarked((Item) listItems.get(i)));
                        ivBookmarkTypePost.setOnClickListener(view -> homeFeedAdapterListener.onBookmarkClick(view, position));

                        ivShareTypePost.setOnClickListener(view -> {
                            homeFeedAdapterListener.onShareClick(view, position);
                        });
                        // The title is selected right after the listener call, so it takes its
                        // read look without waiting for a rebind.
                        viewTypePost.setOnClickListener(view -> {
                            homeFeedAdapterListener.onItemClick(view, position);
                            tvTitleTypePost.setSelected(true);
                        });
                        ImageView live1 = viewTypePost.findViewById(R.id.live);
                        // Only a case-insensitive "yes" shows the live marker, and any other value
                        // hides it; getLiveBlog must not return null here.
                        if (((Item) listItems.get(i)).getLiveBlog().equalsIgnoreCase("yes")) {
                            live1.setVisibility(View.VISIBLE);
                        } else {
                            live1.setVisibility(View.GONE);
                        }
                        llList.addView(viewTypePost);
                        break;

                    case "videos":
                        View viewVide = LayoutInflater.from(mContext).inflate(R.layout.view_homefeed_small, null, false);
                        viewVide.setTag(i);
                        ImageView ivPictureVideo = viewVide.findViewById(R.id.ivPicture);
                        TextView tvTitleVideo = viewVide.findViewById(R.id.tvTitle);
                        TextView tvTimeVideo = viewVide.findViewById(R.id.tvTime);
                        if (((Item) listItems.get(i)).getImages().get(0) != null && ((Item) listItems.get(i)).getImages().get(0).getMediumImage() != null) {
                            ivPictureVideo.setVisibility(View.VISIBLE);
                            Glide.with(mContext).load(((Item) listItems.get(i)).getImages().get(0).getMediumImage()).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivPictureVideo);
                        }
                        if (((Item) listItems.get(i)).getHeadline() != null) {
                            tvTitleVideo.setText(Html.fromHtml(((Item) listItems.get(i)).getHeadline()));
                        }

                        tvTimeVideo.setText(AppUtil.getTimeAgo(((Item) listItems.get(i)).getUpdationdate() * 1000L));
                        // Copying i into an effectively final local lets the click lambda capture
                        // it.
                        int videoIndex = i;
                        viewVide.setOnClickListener(view -> {
                            // Only valid video items are passed to the player. The position sent
                            // is the tapped item's index in that filtered list.
                            List<Item> videoList = new ArrayList<>();
                            int videoPosition = 0;
                            for (Item item : (List<Item>) listItems) {
                                if (item.isValid() && "videos".equalsIgnoreCase(item.getPosttype())) {
                                    // Matching is by reference, so only the tapped item sets
                                    // videoPosition. Example: with items [post, video A, video B]
                                    // where both videos pass isValid, tapping B gives videoList
                                    // [A, B] and position 1. If the tapped item fails the filter,
                                    // videoPosition stays 0.
                                    if (item == listItems.get(videoIndex)) {
                                        videoPosition = videoList.size();
                                    }
                                    videoList.add(item);
                                }
                            }
                            Fragment fragment = new VideoFragment();
                            Bundle bundle = new Bundle();
                            bundle.putInt("position", videoPosition);
                            // The cast holds because videoList is created as an ArrayList.
                            bundle.putParcelableArrayList("video_list", (ArrayList<? extends Parcelable>) videoList);
                            bundle.putString("source", "TOPSTORIES");
                            // The section extra is the tapped item's post type, which the filter
                            // above requires to be "videos".
                            bundle.putString("section", ((Item) listItems.get(videoIndex)).getPosttype());

                            fragment.setArguments(bundle);
                            homeActivity.loadFragment(fragment, null);
                        });
                        llList.addView(viewVide);
                        break;

                    case "podcast":
                        // The whole podcast child is built inside this try, so an exception while
                        // building one item skips only that item's view and the rest of the
                        // section still binds.
                        try {
                            View viewP = LayoutInflater.from(mContext).inflate(R.layout.view_homefeed_small, null, false);
                            viewP.setTag(i);
                            ImageView ivPicturevp = viewP.findViewById(R.id.ivPicture);
                            TextView tvTitlevp = viewP.findViewById(R.id.tvTitle);
                            TextView tvTimevp = viewP.findViewById(R.id.tvTime);
                            if (((Item) listItems.get(i)).getImages().get(0) != null && ((Item) listItems.get(i)).getImages().get(0).getMediumImage() != null) {
                                ivPicturevp.setVisibility(View.VISIBLE);
                                Glide.with(mContext).load(((Item) listItems.get(i)).getImages().get(0).getMediumImage()).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivPicturevp);
                            }
                            if (((Item) listItems.get(i)).getHeadline() != null) {
                                tvTitlevp.setText(Html.fromHtml(((Item) listItems.get(i)).getHeadline()));
                                try {
                                    tvTitlevp.setSelected(((HomeActivity) mContext).realmController.isRead((Item) listItems.get(i)));
                                } catch (Exception ignored) {
                                }
                            }
                            tvTimevp.setText(AppUtil.getTimeAgo(((Item) listItems.get(i)).getUpdationdate() * 1000L));
                            int podcastIndex = i;
                            viewP.setOnClickListener(view -> {
                                try {
                                    // The image and category extras read the first entry of each
                                    // list, or null when there is none.
                                    Intent intent = new Intent(mContext, MyPodcast.class)
                                            .putExtra("podcastUrl", ((Item) listItems.get(podcastIndex)).getPodcast_url())
                                            .putExtra("bigImage", ((Item) listItems.get(podcastIndex)).getImages().isEmpty() || ((Item) listItems.get(podcastIndex)).getImages().get(0) == null ? null : ((Item) listItems.get(podcastIndex)).getImages().get(0).getMediumImage())
                                            .putExtra("title", ((Item) listItems.get(podcastIndex)).getHeadline())
                                            .putExtra("date", ((Item) listItems.get(podcastIndex)).getPost_modified())
                                            .putExtra("link", ((Item) listItems.get(podcastIndex)).getPostUrl())
                                            .putExtra("content", ((Item) listItems.get(podcastIndex)).getBody())
                                            .putExtra("podcastId", ((Item) listItems.get(podcastIndex)).getId())
                                            .putExtra("showcategory", ((Item) listItems.get(podcastIndex)).getCategories().isEmpty() || ((Item) listItems.get(podcastIndex)).getCategories().get(0) == null ? null : ((Item) listItems.get(podcastIndex)).getCategories().get(0).getName())
                                            .putExtra("episodeNumber", ((Item) listItems.get(podcastIndex)).getEpisode())
                                            .putExtra("articleSection", ((Item) listItems.get(podcastIndex)).getEv_section())
                                            .putExtra("articleCategory", ((Item) listItems.get(podcastIndex)).getEv_category())
                                            .putExtra("from", "TOPSTORIES")
                                            .putExtra("source", "TOPSTORIES");
                                    // Any exception while building the intent or starting the
                                    // activity is swallowed, so the tap simply does nothing.
                                    mContext.startActivity(intent);
                                } catch (Exception ignored) {
                                }
                            });
                            llList.addView(viewP);
                        }catch (Exception e){}
                        break;
                }
            }
        }
    }

    /**
     * Renders a default section in which every item gets a view whatever its post type. The first
     * item uses the large top layout and each later item uses the small layout, and both are bound
     * the same way. Example: four items give one large card followed by three small ones.
     */
    private void addListViews(ViewGroup llList, com.norvito.android.model.List items, int position) {
        llList.removeAllViews();
        List listItems = items.getItems();
        for (int i = 0; i < listItems.size(); i++) {
            View viewH;
            if (i == 0) {
                viewH = LayoutInflater.from(mContext).inflate(R.layout.view_homefeed_largetop, null, false);
            } else {
                viewH = LayoutInflater.from(mContext).inflate(R.layout.view_homefeed_small, null, false);
            }

            TextView tvTitleH = viewH.findViewById(R.id.tvTitle);
            TextView tvTimeH = viewH.findViewById(R.id.tvTime);
            // Both layouts must provide every id looked up here, because each result is used
            // without a null check.
            Textview95blk tvArticaleNumberH = viewH.findViewById(R.id.tvArticleNumber);
            tvArticaleNumberH.setVisibility(View.GONE);
            viewH.setTag(i);
            ImageView ivPictureH = viewH.findViewById(R.id.ivPicture);
            ImageView ivBookmark = viewH.findViewById(R.id.ivBookmark);
            View mline = viewH.findViewById(R.id.line);
            ivBookmark.setTag(i);
            ImageView ivShare = viewH.findViewById(R.id.ivShare);
            ivShare.setTag(i);
            // As in the top-stories path, get(0) needs a non-empty images list, and the picture
            // view is shown even when nothing loads.
            if (((Item) listItems.get(i)).getImages().get(0) != null && ((Item) listItems.get(i)).getImages().get(0).getMediumImage() != null) {
                Glide.with(mContext).load(((Item) listItems.get(i)).getImages().get(0).getMediumImage()).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivPictureH);
            }
            ivPictureH.setVisibility(View.VISIBLE);
            // Unlike the video and podcast branches, the headline is not null-checked before
            // Html.fromHtml here.
            tvTitleH.setText(Html.fromHtml(((Item) listItems.get(i)).getHeadline()));
            tvTimeH.setText(AppUtil.getTimeAgo(((Item) listItems.get(i)).getUpdationdate() * 1000L));

            try {
                tvTitleH.setSelected(((HomeActivity) mContext).realmController.isRead((Item) listItems.get(i)));
            } catch (Exception e) {
            }
            mline.setVisibility(View.VISIBLE);
            ivBookmark.setSelected(((HomeActivity) mContext).realmController.isBookmarked((Item) listItems.get(i)));
            // The listener gets the section's row position; the item index is in the tags set on
            // the tapped view and its parent.
            ivBookmark.setOnClickListener(view -> homeFeedAdapterListener.onBookmarkClick(view, position));

            ivShare.setOnClickListener(view -> {
                homeFeedAdapterListener.onShareClick(view, position);
            });
            viewH.setOnClickListener(view -> {
                homeFeedAdapterListener.onItemClick(view, position);
                tvTitleH.setSelected(true);
            });
            ImageView live = viewH.findViewById(R.id.live);
            if (((Item) listItems.get(i)).getLiveBlog().equalsIgnoreCase("yes")) {
                live.setVisibility(View.VISIBLE);
            } else {
                live.setVisibility(View.GONE);
            }
            llList.addView(viewH);
        }
    }

    /**
     * Renders photo and video sections with one photo card per item and, unlike the other
     * builders, sets no time text, bookmark state or live marker. The photo-count badge only
     * appears for a positive count: a count of 12 shows "12", while 0 hides the whole badge card.
     */
    private void addPhotoListViews(ViewGroup llList, com.norvito.android.model.List items, int position) {
        llList.removeAllViews();
        List listItems = items.getItems();
        for (int i = 0; i < listItems.size(); i++) {
            View viewH = LayoutInflater.from(mContext).inflate(R.layout.view_homefeed_photo, null, false);
            viewH.setTag(i);
            CardView layoutPhotoCount = viewH.findViewById(R.id.layoutPhotoCount);
            TextviewRobotoRegular tvPhotocount = viewH.findViewById(R.id.tvPhotocount);
            ImageView ivPictureH = viewH.findViewById(R.id.ivPicture);
            TextView tvTitleH = viewH.findViewById(R.id.tvTitle);
            ImageView ivBookmark = viewH.findViewById(R.id.ivBookmark);
            ivBookmark.setTag(i);
            ImageView ivShare = viewH.findViewById(R.id.ivShare);
            ivShare.setTag(i);
            ImageView ivVideoIcon = viewH.findViewById(R.id.ivVideoIcon);
            if (((Item) listItems.get(i)).getImages().get(0) != null && ((Item) listItems.get(i)).getImages().get(0).getMediumImage() != null) {
                Glide.with(mContext).load(((Item) listItems.get(i)).getImages().get(0).getMediumImage()).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivPictureH);
            }
            if (((Item) listItems.get(i)).getPhotoCount() > 0) {
                // Appending "" turns the int count into text; passing the bare int to setText
                // would be treated as a string resource id.
                tvPhotocount.setText(((Item) listItems.get(i)).getPhotoCount() + "");
                tvPhotocount.setVisibility(View.VISIBLE);
                layoutPhotoCount.setVisibility(View.VISIBLE);
            } else {
                layoutPhotoCount.setVisibility(View.GONE);
            }
            tvTitleH.setText(Html.fromHtml(((Item) listItems.get(i)).getHeadline()));
            ivBookmark.setOnClickListener(view -> {
                homeFeedAdapterListener.onBookmarkClick(view, position);
            });
            try {
                tvTitleH.setSelected(((HomeActivity) mContext).realmController.isRead((Item) listItems.get(i)));
            } catch (Exception e) {
            }
            ivShare.setOnClickListener(view -> {
                homeFeedAdapterListener.onShareClick(view, position);
            });
            viewH.setOnClickListener(view -> {
                homeFeedAdapterListener.onItemClick(view, position);
                tvTitleH.setSelected(true);
            });
            // The video icon depends on the section key, not on each item's post type.
            if (items.getKey().equalsIgnoreCase("videos")) {
                ivVideoIcon.setVisibility(View.VISIBLE);
            } else {
                ivVideoIcon.setVisibility(View.GONE);
            }
            llList.addView(viewH);
        }
    }


    /**
     * Rebuilds recyclerviewList on every call and returns its size, so ad placement is recomputed
     * each time RecyclerView asks for the count, and changes to feedList take effect at the next
     * count. Ad slot 1 follows the first section whose key matches the first name, and slot 2
     * follows the one matching the second name. Example: keys [topcarousel, news, sports] with the
     * setting "news,sports" give [topcarousel, news, ad1, sports, ad2], a count of 5.
     */
    @Override
    public int getItemCount() {
        recyclerviewList = new ArrayList<>();
        try {
            List<String> positionList = new ArrayList<>();
            Collections.addAll(positionList, hpapUrl.split(","));
            for (int i = 0; i < feedList.size(); i++) {
                recyclerviewList.add(feedList.get(i));
                // getAdPosition returns -1 when no key matches, and -1 never equals a loop index,
                // so an unmatched name adds no ad row.
                if (i == getAdPosition(feedList, positionList.get(0))) {
                    com.norvito.android.model.List listP = new com.norvito.android.model.List();
                    // A null key is the marker getItemViewType maps to VIEW_TYPE_AD, and the link
                    // carries the ad code that onBindViewHolder passes to ShowAd.
                    listP.setKey(null);
                    listP.setLink(ShowAd.getAdCode("home", 1));
                    recyclerviewList.add(listP);
                } else if (positionList.size() > 1 && i == getAdPosition(feedList, positionList.get(1))) {
                    com.norvito.android.model.List listP = new com.norvito.android.model.List();
                    listP.setKey(null);
                    listP.setLink(ShowAd.getAdCode("home", 2));
                    recyclerviewList.add(listP);
                }
            }
        } catch (Exception e) {
            // Any exception while building rows falls back to feedList itself, with no ad rows.
            // When the setting holds fewer than two comma-separated names, only the slot 1 ad is
            // considered.
            recyclerviewList = feedList;
        }
        // A null feedList makes the loop throw, the catch then assigns null, and the count comes
        // out as 0.
        return recyclerviewList != null ? recyclerviewList.size() : 0;
    }

    /**
     * Returns the index of the first section whose key equals name, ignoring case, or -1 when none
     * does. name is the receiver, so a section with a null key compares as unequal instead of
     * throwing.
     */
    private int getAdPosition(List<com.norvito.android.model.List> feedList, String name) {
        for (int i = 0; i < feedList.size(); i++) {
            if (name.equalsIgnoreCase(feedList.get(i).getKey())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Reads recyclerviewList, so it relies on getItemCount having built that list for the same
     * positions. This mapping must stay in step with the key switch in onBindViewHolder, which
     * casts holders on the assumption that the two agree.
     */
    @Override
    public int getItemViewType(int position) {
        if (recyclerviewList.get(position).getKey() == null) {
            return VIEW_TYPE_AD;
        }
        switch (recyclerviewList.get(position).getKey()) {
            case "priority-stories":
                return TYPE_TOP_STORIES_VIEW;

            case "topcarousel":
                return TYPE_TOP_VIEW;

            case "videos":
            case "photos":
                return TYPE_PHOTO_VIDEO;

            default:
                return TYPE_DEFAULT;

        }
    }

    /**
     * Callbacks pass the tapped view and the outer row position. In the builders above the item
     * index is in the view's tag: item, bookmark and share views each get setTag with their index.
     */
    public interface HomeFeedAdapterListener {
        /**
         * Called only by default carousel pages, with the carousel's row position.
         */
        void onItemClickTopCarousel(View view, int position);

        void onMoreClick(View view, int position);

        void onItemClick(View v, int position);

        void onBookmarkClick(View v, int position);

        void onShareClick(View v, int position);
    }

    /**
     * Holds the carousel row; binding installs a nested LoopingAdapter on movingRecyclerView, and
     * onViewRecycled removes it again.
     */
    public static class TopViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llDots;
        ImageView arrow;
        RecyclerView movingRecyclerView;
        RelativeLayout topCarasoulLayout;
        RelativeLayout adView;

        TopViewHolder(View view) {
            super(view);
            adView = view.findViewById(R.id.adView);
            movingRecyclerView = view.findViewById(R.id.moving_recyclerview);
            arrow = view.findViewById(R.id.arrow);
            llDots = view.findViewById(R.id.llDots);
            topCarasoulLayout = view.findViewById(R.id.topCarasoulLayout);
        }
    }

    /**
     * Section header (categoryLayout with tvCategory and readMore) above llList, which binding
     * clears and refills with one photo card per item.
     */
    public static class PhotoViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llList, readMore;
        TextView tvCategory;
        RelativeLayout categoryLayout;

        PhotoViewHolder(View view) {
            super(view);
            categoryLayout = view.findViewById(R.id.categoryLayout);
            tvCategory = view.findViewById(R.id.tvCategory);
            llList = view.findViewById(R.id.llList);
            readMore = view.findViewById(R.id.readMore);
        }
    }

    /**
     * Same views as the default holder; a separate class so the cast for "priority-stories" rows
     * matches TYPE_TOP_STORIES_VIEW.
     */
    public static class TopStoriesViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llList, readMore;
        TextView tvCategory;
        RelativeLayout categoryLayout;
        TopStoriesViewHolder(View view) {
            super(view);
            categoryLayout = view.findViewById(R.id.categoryLayout);
            tvCategory = view.findViewById(R.id.tvCategory);
            llList = view.findViewById(R.id.llList);
            readMore = view.findViewById(R.id.readMore);
        }
    }

    /**
     * Header and item container for sections bound through addListViews.
     */
    public static class DefaultViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llList, readMore;
        TextView tvCategory;
        RelativeLayout categoryLayout;

        DefaultViewHolder(View view) {
            super(view);
            categoryLayout = view.findViewById(R.id.categoryLayout);
            tvCategory = view.findViewById(R.id.tvCategory);
            llList = view.findViewById(R.id.llList);
            readMore = view.findViewById(R.id.readMore);

        }
    }

    /**
     * adViewLayout's visibility decides whether onBindViewHolder requests an ad, and adView is
     * handed to ShowAd as the place it goes.
     */
    static class AdViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout adView, adViewLayout;

        AdViewHolder(View view) {
            super(view);
            adView = view.findViewById(R.id.adView);
            adViewLayout = view.findViewById(R.id.adViewLayout);
        }
    }

    /**
     * An inner class, so its click handlers reach the outer homeFeedAdapterListener and
     * homeActivity. It shows one carousel page per item, chosen by post type: podcast, videos,
     * picture-gallery, or a default article card. The constructor and onAttachedToRecyclerView
     * start the auto-scroll loop, and onDetachedFromRecyclerView stops it.
     */
    public class LoopingAdapter extends RecyclerView.Adapter<LoopingAdapter.ItemViewHolder> {
        Context mContext;
        List<Item> items;
        RecyclerView movingRecyclerView;
        /**
         * The carousel's row position in the outer feed. Bookmark, share and item callbacks report
         * this rather than the page, so the page index travels only in the view tags.
         */
        int adapterPosition;
        /**
         * The next page the scroll loop will move to. startAutoScroll does not reset it, so a
         * restarted loop continues from where it stopped.
         */
        private int currentPosition = 0;
        private Timer timer;
        private final Handler handler = new Handler();

        public LoopingAdapter(Context context, List<Item> items, int position, RecyclerView movingRecyclerView) {
            this.items = items;
            this.mContext = context;
            this.adapterPosition = position;
            this.movingRecyclerView = movingRecyclerView;
            // Starting here as well as on attach is harmless, because each start first clears any
            // loop already posted.
            startAutoScroll();
        }

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_homefeed_topview_new, viewGroup, false);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ItemViewHolder vh, int position) {
            // Each page holder wraps an llList that is cleared and refilled, so a recycled page
            // never keeps the previous item's view.
            LinearLayout llList = vh.lList;
            llList.removeAllViews();
            Item item = items.get(position);
            // getPosttype must not return null here, because each branch compares it with
            // equalsIgnoreCase.
            if (item.getPosttype().equalsIgnoreCase("podcast")) {
                View viewTop = LayoutInflater.from(mContext).inflate(R.layout.view_homefeed_topview_podcast, null, false);
                viewTop.setTag(position);
                ImageView ivPicturevp = viewTop.findViewById(R.id.ivPodcast);
                TextView tvTitlevp = viewTop.findViewById(R.id.tvTitlePodcast);
                TextView tvTimevp = viewTop.findViewById(R.id.tvTimePodcast);
                // Only the first image entry is null-checked here; its medium URL goes to Glide as
                // it is.
                if (item.getImages().get(0) != null) {
                    ivPicturevp.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(item.getImages().get(0).getMediumImage()).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivPicturevp);
                }
                try {
                    tvTitlevp.setSelected(((HomeActivity) mContext).realmController.isRead(item));
                } catch (Exception ignored) {
                }
                tvTimevp.setText(AppUtil.getTimeAgo(item.getUpdationdate() * 1000L));
                viewTop.setOnClickListener(view -> {
                    try {
                        Intent intent = new Intent(mContext, MyPodcast.class)
                                .putExtra("podcastUrl", item.getPodcast_url())
                                .putExtra("bigImage", item.getImages().isEmpty() || item.getImages().get(0) == null ? null : item.getImages().get(0).getMediumImage())
                                .putExtra("title", item.getHeadline())
                                .putExtra("date", item.getPost_modified())
                                .putExtra("link", item.getPostUrl())
                                .putExtra("content", item.getBody())
                                .putExtra("podcastId", item.getId())
                                .putExtra("showcategory", item.getCategories().isEmpty() || item.getCategories().get(0) == null ? null : item.getCategories().get(0).getName())
                                .putExtra("episodeNumber", item.getEpisode())
                                .putExtra("articleSection", item.getEv_section())
                                .putExtra("articleCategory", item.getEv_category())
                                .putExtra("from", "TOPCAROUSEL")
                                .putExtra("source", "TOPCAROUSEL");
                        mContext.startActivity(intent);
                    } catch (Exception ignored) {
                    }
                });
                llList.addView(viewTop);
            } else if (item.getPosttype().equalsIgnoreCase("videos")) {
                View viewTopVideo = LayoutInflater.from(mContext).inflate(R.layout.view_homefeed_topview_video, null, false);
                viewTopVideo.setTag(position);
                ImageView ivPicturevp = viewTopVideo.findViewById(R.id.ivVideo);
                TextView tvTimevp = viewTopVideo.findViewById(R.id.tvTimeVideo);
                if (item.getImages().get(0) != null && item.getImages().get(0).getMediumImage() != null) {
                    ivPicturevp.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(item.getImages().get(0).getMediumImage()).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivPicturevp);
                }
                tvTimevp.setText(AppUtil.getTimeAgo(item.getUpdationdate() * 1000L));
                viewTopVideo.setOnClickListener(view -> {
                    // Unlike the top-stories path, this list keeps every item that passes isValid,
                    // whatever its post type.
                    List<Item> videoList = new ArrayList<>();
                    for (Item videoItem : items) {
                        if (videoItem.isValid()) {
                            videoList.add(videoItem);
                        }
                    }
                    Fragment fragment = new VideoFragment();
                    Bundle bundle = new Bundle();
                    // The tag is the Integer stored by setTag(position), the tapped item's index
                    // in items, and it is unboxed here.
                    bundle.putInt("position", (int) viewTopVideo.getTag());
                    bundle.putParcelableArrayList("video_list", (ArrayList<? extends Parcelable>) videoList);
                    bundle.putString("source", "TOPCAROUSEL");
                    bundle.putString("section", item.getPosttype());
                    fragment.setArguments(bundle);
                    homeActivity.loadFragment(fragment, null);
                });
                llList.addView(viewTopVideo);
            } else if (item.getPosttype().equalsIgnoreCase("picture-gallery")) {
                View viewTopGallery = LayoutInflater.from(mContext).inflate(R.layout.view_homefeed_topview_gallery, null, false);
                viewTopGallery.setTag(position);
                ImageView ivPictureGallery = viewTopGallery.findViewById(R.id.ivPicturePictureGallery);
                TextView tvTimeGallery = viewTopGallery.findViewById(R.id.tvTimePictureGallery);
                if (item.getImages().get(0) != null) {
                    ivPictureGallery.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(item.getImages().get(0).getMediumImage()).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivPictureGallery);
                }
                tvTimeGallery.setText(AppUtil.getTimeAgo(item.getUpdationdate() * 1000L));
                viewTopGallery.setOnClickListener(view -> {
                    // The detail pager receives only picture-gallery items. The position is the
                    // tapped item's index in that filtered list.
                    List<Item> articleList = new ArrayList<>();
                    int galleryPosition = 0;
                    for (Item galleryItem : items) {
                        if (galleryItem.getPosttype().equalsIgnoreCase("picture-gallery")) {
                            // Example: items [article, gallery G1, video, gallery G2] with G2
                            // tapped give articleList [G1, G2] and position 1.
                            if (galleryItem == item) {
                                galleryPosition = articleList.size();
                            }
                            articleList.add(galleryItem);
                        }
                    }
                    Fragment fragment = new ArticleDetailFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("article_list", (ArrayList<? extends Parcelable>) articleList);
                    bundle.putInt("position", galleryPosition);
                    bundle.putString("post_type", item.getPosttype());
                    bundle.putBoolean("fromSaved", false);
                    bundle.putString("KEY_GA_SOURCE", "TOPCAROUSEL");
                    bundle.putString("KEY_GA_SECTION", item.getPosttype());
                    fragment.setArguments(bundle);
                    homeActivity.loadFragment(fragment, null);
                });
                llList.addView(viewTopGallery);
            } else {
                // Default article card; unlike the other pages it reports bookmark, share and item
                // taps to the outer listener instead of opening a screen itself.
                View viewTop = LayoutInflater.from(mContext).inflate(R.layout.view_homefeed_topview, null, false);
                viewTop.setTag(position);
                ImageView ivPicture = viewTop.findViewById(R.id.ivPicture);
                TextView tvTitle = viewTop.findViewById(R.id.tvTitle);
                TextView tvTime = viewTop.findViewById(R.id.tvTime);
                ImageView ivBookmark = viewTop.findViewById(R.id.ivBookmark);
                ivBookmark.setTag(position);
                ImageView ivShare = viewTop.findViewById(R.id.ivShare);
                ivShare.setTag(position);
                if (item.getImages().get(0) != null) {
                    Glide.with(mContext).load(item.getImages().get(0).getMediumImage()).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivPicture);
                }
                ivPicture.setVisibility(View.VISIBLE);
                tvTitle.setText(Html.fromHtml(item.getHeadline()));
                try {
                    tvTitle.setSelected(((HomeActivity) mContext).realmController.isRead(item));
                } catch (Exception e) {
                }
                // The bookmark lookup has no try around it, so a default page needs a HomeActivity
                // context.
                ivBookmark.setSelected(((HomeActivity) mContext).realmController.isBookmarked(item));
                ivBookmark.setOnClickListener(view -> {
                    homeFeedAdapterListener.onBookmarkClick(view, adapterPosition);
                });

                ivShare.setOnClickListener(view -> homeFeedAdapterListener.onShareClick(view, adapterPosition));
                tvTime.setText(AppUtil.getTimeAgo(item.getUpdationdate() * 1000L));
                viewTop.setOnClickListener(view -> {
                    homeFeedAdapterListener.onItemClickTopCarousel(view, adapterPosition);
                });

                LinearLayout live = viewTop.findViewById(R.id.live);
                ImageView liveRipple = viewTop.findViewById(R.id.liveRipple);
                // Live items show the live block and load the live_ripple raw resource into
                // liveRipple through Glide; other items hide the block.
                if (item.getLiveBlog().equalsIgnoreCase("yes")) {
                    live.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(R.raw.live_ripple).into(liveRipple);
                } else {
                    live.setVisibility(View.GONE);
                }
                llList.addView(viewTop);
            }
        }

        /**
         * The scroll loop checks currentPosition against this count to decide when to wrap back to
         * the first page.
         */
        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            // Attaching to a RecyclerView calls startAutoScroll again, and each call replaces any
            // loop already posted.
            startAutoScroll();
        }

        @Override
        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
            super.onDetachedFromRecyclerView(recyclerView);
            stopAutoScroll();
        }

        /**
         * Trace with 3 items: at 3 s intervals the loop smooth-scrolls to pages 0, 1 and 2. The
         * next run sees currentPosition 3, resets it to 0 and jumps there without animation, then
         * smooth-scrolling resumes from page 0. With no items every run resets to 0 and reposts,
         * so the loop keeps running until stopAutoScroll.
         */
        private void startAutoScroll() {
            // The no-argument Handler binds to the looper of the thread that builds the adapter.
            // The adapter is built during binding on the main thread, so scroll calls run there.
            handler.removeCallbacksAndMessages(null);
            final Runnable update = new Runnable() {
                @Override
                public void run() {
                    if (currentPosition < getItemCount()) {
                        movingRecyclerView.smoothScrollToPosition(currentPosition++);
                        handler.postDelayed(this, 3000);
                    } else {
                        currentPosition = 0;
                        movingRecyclerView.scrollToPosition(currentPosition);
                        handler.postDelayed(this, 3000);
                    }
                }
            };

            handler.postDelayed(update, 3000); // Start after a delay
        }

        /**
         * This cancels timer and removes the Handler loop posted by startAutoScroll.
         */
        private void stopAutoScroll() {
            // Passing null removes every callback and message this Handler has pending, which
            // cancels whichever run of the loop is queued.
            handler.removeCallbacksAndMessages(null);
            if (timer != null) {
                timer.cancel();
            }
        }

        /**
         * A page holder whose only child is the llList container that onBindViewHolder refills.
         */
        class ItemViewHolder extends RecyclerView.ViewHolder {
            LinearLayout lList;

            ItemViewHolder(View itemView) {
                super(itemView);
                lList = itemView.findViewById(R.id.llList);
            }
        }
    }

    /**
     * Returns the displayed row list, ad placeholders included, rather than the feedList passed
     * in, so the positions given to listener callbacks index into it. It is null before the first
     * getItemCount call.
     */
    public List<com.norvito.android.model.List> getFeedList() {
        return recyclerviewList;
    }

}
