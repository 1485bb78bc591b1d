/*
 * Supplies one ArticleListFragment per SubList tab, each built on demand through
 * FragmentStatePagerAdapter. The tab titles are the sub-list names. Every fragment gets the same
 * title and source, plus its own URL, name and analytics key. The feed URL needs the MenuRoot,
 * which is available only when the context is a HomeActivity.
 */
package com.norvito.android.adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.norvito.android.activity.HomeActivity;
import com.norvito.android.fragment.ArticleListFragment;
import com.norvito.android.model.menu.MenuRoot;
import com.norvito.android.model.menu.SubList;
import com.norvito.android.utility.AppUtil;

import java.util.List;

public class SectionsPagerAdapter extends FragmentStatePagerAdapter {
    Context mContext;
    List<SubList> list;
    String title, source;

    private MenuRoot menuRoot;

    public SectionsPagerAdapter(Context mContext, FragmentManager fm, List<SubList> list, String title, String source) {
        super(fm);
        this.mContext = mContext;
        this.list = list;
        this.title = title;
        this.source = source;
        // In any other context menuRoot stays null.
        if (mContext instanceof HomeActivity)
            menuRoot = ((HomeActivity) mContext).getMenuRoot();
    }

    @Override
    public Fragment getItem(int position) {
        String strUrl = "";

        // Without a MenuRoot the URL stays an empty string. Otherwise it is the base address
        // resolved from the trimmed baseAPI value, followed by the listing path.
        if (menuRoot != null)
            strUrl = AppUtil.getBaseApi(menuRoot, list.get(position).getBaseAPI().trim()) + list.get(position).getListing();

        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("url", strUrl);
        // Unlike the menu's single-list screen, these tab fragments are created with header false
        // and "from" set to "city".
        bundle.putBoolean("header", false);
        bundle.putString("from", "city");
        bundle.putString("source", source);
        bundle.putString("name", list.get(position).getName());

        bundle.putString("KEY_GA_KEY", list.get(position).getKey());

        Fragment fragment = new ArticleListFragment();
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return list.get(position).getName();
    }
}
