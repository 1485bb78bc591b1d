/*
 * Retrofit service interface declaring the app's feed requests. Each method returns a Call for one
 * response model, and the Gson converter of whichever Retrofit instance builds the proxy decides
 * how that model is parsed. Every method except getMenu takes its request URL as an argument.
 */
package com.norvito.android.webapi;

import com.norvito.android.fragment.audio.audiomodel.audiorootdata.AudioRoot;
import com.norvito.android.fragment.audio.audiomodel.viewall.AudioViewAllData;
import com.norvito.android.model.AdsItemHome;
import com.norvito.android.model.HomeRoot;
import com.norvito.android.model.LiveBlogRoot;
import com.norvito.android.model.articleList.ArticleRoot;
import com.norvito.android.model.menu.MenuRoot;
import com.norvito.android.model.photo.PhotoDetailRoot;
import com.norvito.android.model.singlePodcst.SinglePadCastRoot;
import com.norvito.android.model.singlePost.SinglePostRoot;
import com.norvito.android.model.videodetailmodel.VideoRoot;
import com.norvito.android.model.webStories.WebStoriesRoot;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface ApiInterface {


    @GET
    Call<HomeRoot> getHomeFeed(@Url String url);

    @GET
    Call<AdsItemHome> getAdsFeed(@Url String url);

    @GET
    Call<SinglePostRoot> getSinglePost(@Url String url);

    @GET
    Call<LiveBlogRoot> getLiveBlogData(@Url String url);

    @GET
    Call<ArticleRoot> getArticleList(@Url String url);
    @GET
    Call<WebStoriesRoot> getWebStoriesList(@Url String url);



    @GET
    Call<PhotoDetailRoot> getPhotoDetail(@Url String url);


    /**
     * The only fixed path here; its leading slash makes it resolve from the host root of the base
     * URL.
     */
    @GET("/app-feed-2018/js/live/v2.0.1/menu.json")
    Call<MenuRoot> getMenu();

    @GET
    Call<VideoRoot> getVideoArticleList(@Url String url);


    @GET
    Call<AudioRoot> getAudioPodcast(@Url String url);

    @GET
    Call<SinglePadCastRoot> getSinglePadCastItem(@Url String url);

    @GET
    Call<AudioRoot> getAudioResponse(@Url String url);

    @GET
    Call<AudioViewAllData> getAudioAllShows(@Url String url);
}
