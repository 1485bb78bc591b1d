/*
 * Supplies the pages of a top-menu pager, one per SubList entry, and builds a new fragment on
 * every getItem call. Position 0 is always a HomeFragment. Every later position becomes a podcast,
 * web view or section fragment, chosen from the entry's key and webview flag in that order of
 * checks. Feed URLs are the base API, resolved against the MenuRoot copied from HomeActivity at
 * construction, followed by the entry's listing. Because getItemPosition always answers
 * POSITION_NONE, a data-set change makes the pager drop and rebuild every page.
 */
package com.norvito.android.adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.norvito.android.activity.HomeActivity;
import com.norvito.android.fragment.HomeFragment;
import com.norvito.android.fragment.TopMenuSectionsFragment;
import com.norvito.android.fragment.WebviewFragment;
import com.norvito.android.fragment.audio.view.PodcastFragment;
import com.norvito.android.model.menu.MenuRoot;
import com.norvito.android.model.menu.SubList;
import com.norvito.android.utility.AppUtil;

import java.util.List;

public class TopMenuPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * One entry per page: its size is the page count and its names are the tab titles, although
     * getItem never reads the entry at index 0.
     */
    private List<SubList> list;
    private String title;
    private String from;
    private Context mContext;
    /**
     * Stays null when the context is not a HomeActivity, and is then passed as null to
     * AppUtil.getBaseApi.
     */
    private MenuRoot menuRoot;

    public TopMenuPagerAdapter(Context context, FragmentManager fm, List<SubList> subLists, String title, String from) {
        super(fm);
        this.mContext = context;
        this.list = subLists;
        this.title = title;
        this.from = from;
        if (context instanceof HomeActivity) {
            menuRoot = ((HomeActivity) context).getMenuRootCopy();
        }
    }

    @Override
    public Fragment getItem(int position) {
        try {
            // The first tab ignores its list entry and passes the constructor's from value, while
            // every other tab is tagged "Top Nav".
            if (position == 0) {
                HomeFragment homeFragment = new HomeFragment();
                Bundle bundle = new Bundle();
                bundle.putString("from", from);
                homeFragment.setArguments(bundle);
                return homeFragment;
            } else {
                // The checks run in this order, so an entry keyed "audio" becomes a podcast page
                // even if its webview flag is "yes". A null key throws and ends in the catch
                // below.
                if(list.get(position).getKey().equalsIgnoreCase("audio")) {
                    // The resolved base is joined to the listing with no separator, so base "B/"
                    // and listing "feed" give "B/feed". A null base API throws on trim.
                    String url = AppUtil.getBaseApi(menuRoot, list.get(position).getBaseAPI().trim()) + list.get(position).getListing();
                    PodcastFragment podcastFragment = new PodcastFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("url", url);
                    bundle.putString("from", "Top Nav");
                    podcastFragment.setArguments(bundle);
                    return podcastFragment;
                }else if (list.get(position).getKey().equalsIgnoreCase("webview")) {
                    WebviewFragment webviewFragment = new WebviewFragment();
                    Bundle bundle = new Bundle();
                    // Web view pages take the listing as the full URL, without the base API.
                    bundle.putString("url", list.get(position).getListing());
                    bundle.putString("cat", "topMenu");
                    webviewFragment.setArguments(bundle);
                    return webviewFragment;
                } else if (list.get(position).getWebview() != null && list.get(position).getWebview().equalsIgnoreCase("yes")) {
                    WebviewFragment webviewFragment = new WebviewFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("url", list.get(position).getListing());
                    bundle.putString("cat", "topMenu");
                    webviewFragment.setArguments(bundle);
                    return webviewFragment;
                } else {
                    String url = AppUtil.getBaseApi(menuRoot, list.get(position).getBaseAPI().trim()) + list.get(position).getListing();
                    Bundle sectionBundle = new Bundle();
                    sectionBundle.putString("title", list.get(position).getName());
                    sectionBundle.putString("url", url);
                    sectionBundle.putBoolean("header", false);
                    sectionBundle.putString("from", "Top Nav");
                    sectionBundle.putString("name", list.get(position).getName());
                    sectionBundle.putString("KEY_GA_KEY", list.get(position).getKey());
                    Fragment fragment = new TopMenuSectionsFragment();
                    fragment.setArguments(sectionBundle);
                    return fragment;
                }
            }
        } catch (Exception e) {
            Log.e("TopMenuPagerAdapter", "Cannot build top menu page at position " + position, e);
        }
        // Any exception while building the fragment, such as a null key or base API, ends here, is
        // logged and an empty page is returned.
        return new Fragment();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        try {
            // Any failure, such as a position outside the list or a null list, yields an empty
            // title instead of an exception.
            return list.get(position).getName();
        } catch (Exception e) {
        }
        return "";
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        try {
            // Exceptions while restoring saved page state are discarded, so restoring cannot crash
            // the pager.
            super.restoreState(state, loader);
        } catch (Exception ignored) {
        }
    }


    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone makes notifyDataSetChanged rebuild all pages through
        // getItem, so a changed list shows up even at positions that already had a fragment.
        return POSITION_NONE;
    }
}
