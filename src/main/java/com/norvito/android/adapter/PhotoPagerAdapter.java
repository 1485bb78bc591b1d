/*
 * Pages through photo galleries. Each page shows the article's category, its title, a top ad and a
 * vertical list of photos. instantiateItem builds the page, then calls photoDetailApi, which
 * treats the article body as the detail URL and fetches it asynchronously with Retrofit. On
 * success, addPhotos fills the page, putting ad layouts at some positions. The page index given at
 * construction (currentPos) gets the "custom params" variants of each ad call, and every other
 * page gets the plain ones. The night-mode flag and the Retrofit instance are read once in the
 * constructor and shared by all pages.
 */
package com.norvito.android.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.norvito.android.R;
import com.norvito.android.model.Item;
import com.norvito.android.model.photo.PhotoDetailRoot;
import com.norvito.android.model.photo.PhotoItem;
import com.norvito.android.model.photo.PhotoList;
import com.norvito.android.utility.SharedPrefManager;
import com.norvito.android.utility.ShowAd;
import com.norvito.android.webapi.ApiInterface;
import com.norvito.android.webapi.RetrofitClientInstance;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class PhotoPagerAdapter extends PagerAdapter {
    Context context;
    List<Item> articleList;
    Retrofit retrofit;

    boolean isNightMode;
    /**
     * Compared with page positions to pick the ad variant. The code shown never changes it after
     * construction.
     */
    int currentPos = 0;

    public PhotoPagerAdapter(Context context, List<Item> articleList, int mCurrentPageNumber) {
        this.context = context;
        this.articleList = articleList;
        retrofit = RetrofitClientInstance.getRetrofitInstanceHome();
        // Read once, so a later change to the setting does not recolour pages from this adapter.
        isNightMode = SharedPrefManager.read("setting_night_mode", false);
        currentPos = mCurrentPageNumber;

    }

    @Override
    public int getCount() {
        return articleList.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Pairs with isViewFromObject: the key object returned by instantiateItem is the page view
        // itself, so destroying a page only detaches that view.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_photo_detail, null);

        Item article = articleList.get(position);

        RelativeLayout llRoot = view.findViewById(R.id.llRoot);
        TextView tvCategory = view.findViewById(R.id.tvCategory);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        LinearLayout llPhotos = view.findViewById(R.id.llPhotos);
        RelativeLayout adView = view.findViewById(R.id.adView);

        // Only the page that was current at construction uses loadTopStickyAdWithCustomParams.
        // Every other page uses loadTopStickyAd.
        if(position == currentPos)
        ShowAd.loadTopStickyAdWithCustomParams((Activity) context, adView, ShowAd.getAdCodeArticlePage("photos",0));
        else
            ShowAd.loadTopStickyAd((Activity) context, adView, ShowAd.getAdCodeArticlePage("photos",0));


        // A null or empty parent section hides the category label so it takes no space.
        if (article.getParentsection() == null || article.getParentsection().equalsIgnoreCase("")) {
            tvCategory.setVisibility(View.GONE);
        } else {
            tvCategory.setVisibility(View.VISIBLE);
            tvCategory.setText(article.getParentsection());
        }
        tvTitle.setText(Html.fromHtml(article.getHeadline()));

        if (isNightMode) {
            llRoot.setBackgroundColor(Color.parseColor("#000000"));
        } else {
            llRoot.setBackgroundColor(Color.parseColor("#ffffff"));
        }

        // The fetch starts only when the photo container has no children yet.
        if (llPhotos.getChildCount() == 0) {
            photoDetailApi(article.getBody(), llPhotos, position);
        }

        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Asynchronous. On Android, Retrofit runs these callbacks on the main thread, so addPhotos can
     * touch views. A failed request leaves the photo list empty.
     */
    private void photoDetailApi(String url, ViewGroup llPhotos, int postition) {
        Log.e("url", "===========================" + url);
        retrofit.create(ApiInterface.class).getPhotoDetail(url).enqueue(new Callback<PhotoDetailRoot>() {
            @Override
            public void onResponse(Call<PhotoDetailRoot> call, Response<PhotoDetailRoot> response) {
                // Needs a successful response, a body and a non-empty list. Only the items of the
                // first list entry are shown.
                if (response.isSuccessful() && response.body() != null && !response.body().getList().isEmpty()) {
                    PhotoDetailRoot photoDetailRoot = response.body();
                    addPhotos(llPhotos, ((PhotoList) photoDetailRoot.getList().get(0)).getItems(),postition);
                }
            }

            @Override
            public void onFailure(Call<PhotoDetailRoot> call, Throwable t) {
            }
        });
    }


    /**
     * Clears the container first, so a second response replaces the photos instead of adding to
     * them.
     */
    private void addPhotos(ViewGroup llPhotos, List<PhotoItem> items, int postition) {
        llPhotos.removeAllViews();

        for (int i = 0; i < items.size(); i++) {
            try {
                View view = null;
                // Integer.parseInt("2") is 2, so this matches i = 0, 2 and 4. Those rows use the
                // ad layout: i = 2 loads ad slot 1, i = 4 loads slot 2, and i = 0 inflates the ad
                // layout with no ad call. With 7 items, rows 0, 2 and 4 use the ad layout and rows
                // 1, 3, 5 and 6 use the plain photo layout.
                if (((i / Integer.parseInt("2")) < 3) && (i % Integer.parseInt("2") == 0)) {
                    view = LayoutInflater.from(context).inflate(R.layout.item_photo_ad, null);
                    RelativeLayout llRectAd = view.findViewById(R.id.adRectangle);
                    RelativeLayout llSquareAd = view.findViewById(R.id.adViewLayout);
                    if((i / Integer.parseInt("2")) == 1){
                        if(postition == currentPos)
                        ShowAd.loadAdArticlePageMidWithCustomParams((Activity) context, llSquareAd, llRectAd, ShowAd.getAdCodeArticlePage("photos",1));
                        else
                            ShowAd.loadAdArticlePageMid((Activity) context, llSquareAd, llRectAd, ShowAd.getAdCodeArticlePage("photos",1));
                    }else if((i / Integer.parseInt("2")) == 2){
                        if(postition == currentPos)
                        ShowAd.loadAdArticlePageMidWithCustomParams((Activity) context, llSquareAd, llRectAd, ShowAd.getAdCodeArticlePage("photos",2));
                        else
                            ShowAd.loadAdArticlePageMid((Activity) context, llSquareAd, llRectAd, ShowAd.getAdCodeArticlePage("photos",2));
                    }

                } else {
                    view = LayoutInflater.from(context).inflate(R.layout.item_photo, null);
                }


                // Both layouts are read for the same picture, caption and counter views, so ad
                // rows still show their photo.
                ImageView ivPicture = view.findViewById(R.id.ivPicture);
                TextView tvCaption = view.findViewById(R.id.tvCaption);
                TextView tvArticleNumber = view.findViewById(R.id.tvArticleNumber);

                // Allows the memory cache and caches both the original and the transformed image
                // on disk.
                Glide.with(context).load(items.get(i).getImage())
                        .skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(ivPicture);
                tvCaption.setText(Html.fromHtml(items.get(i).getCaption()));
                // The counter is one-based. For example, i = 2 of 5 items shows "3/5".
                tvArticleNumber.setText((i + 1) + "/" + items.size());

                // An exception while building a row drops only that row, and the loop goes on with
                // the next item.
                llPhotos.addView(view);
            }catch (Exception e){

            }


        }
    }

}
