/*
 * Shows a tabbed pager of sub-sections taken from the "list" argument, with the "title" argument
 * as its header. The root view is kept in a field, so arguments are read and views built only on
 * the first onCreateView; later calls return the same view. The selected page index is kept in a
 * field and restored when the tabs are built. Screen analytics with the selected section's key are
 * sent on each page change, and again on resume when returning through the shared back flag.
 */
package com.norvito.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norvito.android.R;
import com.norvito.android.activity.BaseActivity;
import com.norvito.android.activity.HomeActivity;
import com.norvito.android.adapter.SectionsPagerAdapter;
import com.norvito.android.model.menu.SubList;

import java.util.List;

public class SectionedArticleListFragment extends Fragment {

    ImageView ivBack;

    TextView tvHeader;

    TabLayout tabs;

    ViewPager vpArticleList;

    private View rootView;
    private List<SubList> sectionsList;
    private String title;
    /**
     * Updated on each page change and used to reselect the tab when the views are built; it starts
     * on the first tab.
     */
    private int selectedPosition = 0;
    SectionsPagerAdapter sectionsPagerAdapter;
    String source = "";
    String from = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returning from the back stack reuses the cached view, so pager state survives and the
        // arguments are not read again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_sectioned_article_list, null, false);
            if (getArguments() != null) {
                sectionsList = getArguments().getParcelableArrayList("list");
                title = getArguments().getString("title");
                from = getArguments().getString("from");
                source = getArguments().getString("source");
            }

            initViews();
        }

        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).showHomeHeader(false);
        }
        return rootView;
    }

    void initViews() {
        ivBack = rootView.findViewById(R.id.ivBack);
        tvHeader = rootView.findViewById(R.id.tvHeader);
        tabs = rootView.findViewById(R.id.tabs);
        vpArticleList = rootView.findViewById(R.id.vpArticleList);
        // Keeps up to four pages on each side of the current one alive, so nearby section lists
        // are not rebuilt while swiping.
        vpArticleList.setOffscreenPageLimit(4);

        tvHeader.setText(title);
        tabs.setupWithViewPager(vpArticleList);
        sectionsPagerAdapter = new SectionsPagerAdapter(getContext(), getChildFragmentManager(), sectionsList, title, from);
        vpArticleList.setAdapter(sectionsPagerAdapter);
        // The tab is looked up only after the adapter is set, so the tabs exist. getTabAt returns
        // null for an index out of range, and the selection is then skipped.
        TabLayout.Tab selectedTab = tabs.getTabAt(selectedPosition);
        if (selectedTab != null) {
            selectedTab.select();
        }

        ivBack.setOnClickListener(v -> {
            BaseFragment.RESUME_FROM_ACTIVITY_AND_BACK = true;
            requireActivity().getSupportFragmentManager().popBackStack();
        });

        vpArticleList.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Records the page so that onResume can report the same section later.
                selectedPosition = position;
                BaseActivity.sendScreensGAFirebase(getActivity(), source, sectionsList.get(selectedPosition).getKey(), null);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Reports the current section only when returning through the back flag. Any
            // exception, such as a stale index, is swallowed, and the flag is cleared in every
            // case that gets this far.
            if (BaseFragment.RESUME_FROM_ACTIVITY_AND_BACK && sectionsList != null) {
                BaseActivity.sendScreensGAFirebase(getActivity(), source, sectionsList.get(selectedPosition).getKey(), null);
            }
            BaseFragment.RESUME_FROM_ACTIVITY_AND_BACK = false;
        } catch (Exception e) {
        }

    }
}
