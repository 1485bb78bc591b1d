/*
 * Shows a top navigation bar: a tab strip over a ViewPager whose pages come from the host
 * activity's menu data. onCreateView inflates and wires the views on its first call only, keeps
 * rootView for later calls, and fills the pager through getData when HomeActivity already holds a
 * MenuRoot. getData is also the HomeActivity.MenuApiCallback entry point, so the activity can
 * deliver the menu later. getData puts a fixed Top news section before a copy of each top-menu
 * entry, and the page listener and onResume report the selected section to analytics using
 * selectedPosition.
 */
package com.norvito.android.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norvito.android.BadgedTabLayout;
import com.norvito.android.R;
import com.norvito.android.activity.BaseActivity;
import com.norvito.android.activity.HomeActivity;
import com.norvito.android.adapter.TopMenuPagerAdapter;
import com.norvito.android.model.menu.MenuRoot;
import com.norvito.android.model.menu.SubList;
import com.norvito.android.utility.AppUtilCommon;
import com.norvito.android.utility.Constants;
import com.norvito.android.utility.EventModel;

import java.util.ArrayList;
import java.util.List;

public class TopMenuFragment extends BaseFragment implements HomeActivity.MenuApiCallback {
    private Context mContext = null;
    private Activity mActivity = null;
    TopMenuPagerAdapter sectionsPagerAdapter;

    private BadgedTabLayout tabs;
    private ViewPager vpArticleList;
    /**
     * Sections in pager order: index 0 is the fixed Top news entry and index i+1 is top-menu entry
     * i. It stays null until getData builds it.
     */
    private List<SubList> sectionsList;
    private String title;
    private View rootView;
    ImageView ivBack;
    TextView tvHeader;
    RelativeLayout articleDetailHeader;

    MenuRoot menuRoot;
    ArrayList<SubList> sectionSubList;
    HomeActivity homeActivity;
    /**
     * Kept on the fragment instance, so when getData rebuilds the pager it reselects the tab that
     * was open.
     */
    private int selectedPosition = 0;
    /**
     * Passed unchanged to the pager adapter; nothing in this class assigns it after
     * initialisation.
     */
    String from = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mContext = getContext();
        mActivity = getActivity();

        // Reusing rootView means that when the fragment comes back from the back stack it keeps
        // its tabs and pager instead of rebuilding them.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_sectioned_article_list, null, false);

            if (getArguments() != null) {
                title = getArguments().getString("title");
            }
            initViews();

            homeActivity = (HomeActivity) mActivity;
            // When the menu has not loaded yet the pager stays empty until the activity calls
            // getData through the callback.
            if (homeActivity != null && homeActivity.getMenuRoot() != null) {
                menuRoot = homeActivity.getMenuRoot();
                getData(menuRoot);
            }


        }
        // Runs on every view creation, including when rootView is reused, so the home header and
        // hidden back button are restored each time.
        if (mActivity instanceof HomeActivity) {
            ((HomeActivity) mActivity).showHomeHeader(true);
            ((HomeActivity) mActivity).showBackButton(false);
        }
        return rootView;
    }

    void initViews() {
        articleDetailHeader = rootView.findViewById(R.id.articleDetailHeader);
        articleDetailHeader.setVisibility(View.GONE);

        ivBack = rootView.findViewById(R.id.ivBack);
        tvHeader = rootView.findViewById(R.id.tvHeader);
        tabs = rootView.findViewById(R.id.tabs);

        vpArticleList = rootView.findViewById(R.id.vpArticleList);
        // Keeps one page on each side of the current one alive.
        vpArticleList.setOffscreenPageLimit(1);
        tvHeader.setText(title);

        ivBack.setOnClickListener(v -> requireActivity().getSupportFragmentManager().popBackStack());

        vpArticleList.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                Constants.KEY_SPLASH = false;
                selectedPosition = position;
                // Reports the newly selected section's key; position 0 reports "Top news".
                BaseActivity.sendScreensGAFirebase(TopMenuFragment.this.mActivity, "Top Nav", sectionsList.get(selectedPosition).getKey(), null);
                List<EventModel> eventModelList = new ArrayList<>();
                // The Section property is only added for a non-null, non-empty key, so a menu
                // entry without a key sends the event with no properties.
                if (sectionsList.get(selectedPosition).getKey() != null && !sectionsList.get(selectedPosition).getKey().equalsIgnoreCase("")) {
                    eventModelList.add(new EventModel("Section", sectionsList.get(selectedPosition).getKey()));
                }
                AppUtilCommon.INSTANCE.sendMoEngageProperty(TopMenuFragment.this.mContext, "Top_nav_sections", eventModelList);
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
            if (RESUME_FROM_ACTIVITY_AND_BACK) {
                // Before the menu arrives sectionsList is null and no screen event is sent; any
                // exception here is swallowed and the flag stays set.
                if (sectionsList != null) {
                    BaseActivity.sendScreensGAFirebase(mActivity, "Top Nav", sectionsList.get(selectedPosition).getKey(), null);
                }
            }
            RESUME_FROM_ACTIVITY_AND_BACK = false;
        } catch (Exception e) {
        }
    }

    @Override
    public void getData(MenuRoot menuRoot) {
        try {
            // With a null or empty top menu nothing is built, so the fixed Top news tab is never
            // shown on its own.
            if (menuRoot.getTopMenu() != null && menuRoot.getTopMenu().size() > 0) {
                sectionSubList = new ArrayList<>();
                // The fixed first section has empty base API and listing values and its own
                // hard-coded display name.
                SubList subListObject = new SubList();
                subListObject.setBaseAPI("");
                subListObject.setKey("Top news");
                subListObject.setListing("");
                subListObject.setName("मुख्य समाचार");
                sectionSubList.add(subListObject);
                for (SubList subList : menuRoot.getTopMenu()) {
                    // Copies each entry's fields into a new SubList instead of sharing the menu's
                    // objects; the highlight is not copied and is read from menuRoot further down.
                    SubList subListObject1 = new SubList();
                    subListObject1.setBaseAPI(subList.getBaseAPI());
                    subListObject1.setKey(subList.getKey());
                    subListObject1.setListing(subList.getListing());
                    subListObject1.setName(subList.getName());
                    subListObject1.setWebview(subList.getWebview());
                    sectionSubList.add(subListObject1);
                }
                sectionsList = sectionSubList;
                if (sectionsList.size() > 0) {
                    // Linking before the adapter is set lets the tab layout build its tabs when
                    // setAdapter runs; with autoRefresh false it does not rebuild them on later
                    // data-set changes.
                    tabs.setupWithViewPager(vpArticleList, false);

                    sectionsPagerAdapter = new TopMenuPagerAdapter(mContext, getChildFragmentManager(), sectionsList, title, from);
                    vpArticleList.setAdapter(sectionsPagerAdapter);

                    // Restores the previous selection, which is 0 on the first load.
                    TabLayout.Tab tab = tabs.getTabAt(selectedPosition);
                    if (tab != null)
                        tab.select();

                    // Show highlight badges on tabs; index shifted by one for the leading "Top news" tab
                    try {
                        String tabNameText, tabNameTextColor, tabNameBackGroundColor;
                        // Badge positions are i+1 because tab 0 is Top news; for example a
                        // highlight on top-menu entry 0 badges tab 1. An empty text colour falls
                        // back to red and an empty background to white.
                        for (int i = 0; i < menuRoot.getTopMenu().size(); i++) {
                            if (menuRoot.getTopMenu().get(i).getHighlight() != null) {
                                tabNameText = menuRoot.getTopMenu().get(i).getHighlight().getText();
                                tabNameTextColor = menuRoot.getTopMenu().get(i).getHighlight().getColor();
                                tabNameBackGroundColor = menuRoot.getTopMenu().get(i).getHighlight().getBgcolor();
                                if (!tabNameText.equalsIgnoreCase("")) {
                                    tabs.setBadgeText((i + 1), tabNameText);
                                    tabNameTextColor = (tabNameTextColor.equalsIgnoreCase("")) ? "#ff0000" : tabNameTextColor;
                                    tabNameBackGroundColor = (tabNameBackGroundColor.equalsIgnoreCase("")) ? "#ffffff" : tabNameBackGroundColor;
                                    tabs.setBadgeTextColors(ColorStateList.valueOf(Color.parseColor(tabNameTextColor)));
                                    tabs.setBadgeBackgroundColors(ColorStateList.valueOf(Color.parseColor(tabNameBackGroundColor)));
                                }
                            }
                        }
                    } catch (Exception ex) {
                        // A colour string that Color.parseColor rejects lands here and skips the
                        // badges for the remaining entries.
                        ex.printStackTrace();
                    }
                }

            }
        } catch (Exception e) {
        }

    }
}
