/*
 * Shows the sections of the host HomeActivity's MenuRoot as a divided vertical list, with a
 * settings row that opens SettingsFragment through the activity. The list is filled from the
 * activity when the view is built. It is filled again whenever the activity delivers data through
 * the MenuApiCallback getData method, so a menu that arrives later still appears. Both paths go
 * through setMenuData, which works on a detached copy taken with copyFromRealm.
 */
package com.norvito.android.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvito.android.R;
import com.norvito.android.activity.HomeActivity;
import com.norvito.android.adapter.MenuAdapter;
import com.norvito.android.model.menu.MenuRoot;

public class MenuFragment extends BaseFragment implements HomeActivity.MenuApiCallback {
    private RecyclerView rvCategories;
    private View rootView;
    MenuAdapter menuAdapter;
    private Context mContext = null;
    private Activity mActivity = null;
    RelativeLayout settings;
    /**
     * Assigned near the end of initViews, after the settings listener is set up.
     */
    private HomeActivity homeActivity;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = getContext();
        mActivity = getActivity();
        rootView = inflater.inflate(R.layout.fragment_menu, null, false);
        initViews();

        return rootView;
    }

    void initViews() {
        rvCategories = rootView.findViewById(R.id.rvCategories);


        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(mContext);
        rvCategories.setLayoutManager(linearLayoutManager);
        rvCategories.setItemAnimator(new DefaultItemAnimator());
        DividerItemDecoration divider = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.divider_gray));
        rvCategories.addItemDecoration(divider);
        settings = rootView.findViewById(R.id.settings);
        // The listener reads homeActivity at click time, so the assignment below is already in
        // place when it runs.
        settings.setOnClickListener(vi -> {
            SettingsFragment settingsFragment = new SettingsFragment();
            if (homeActivity != null) {
                homeActivity.loadFragment(settingsFragment, null);
            }
        });
        // Requires the host to be a HomeActivity. A null activity or a missing menu leaves the
        // list empty until getData is called.
        homeActivity = (HomeActivity) mActivity;
        if (homeActivity != null) {
            if (homeActivity.getMenuRoot() != null) {
                if (homeActivity.getMenuRoot() != null) {
                    setMenuData(homeActivity.getMenuRoot());

                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (homeActivity != null) {
            homeActivity.showHomeHeader(true);
        }
    }

    private void setMenuData(MenuRoot menuRoot) {
        // Any exception here is logged, and the list keeps its previous adapter.
        try {

            // getData can arrive at any time, so the update is skipped once the fragment is no
            // longer added.
            if (isAdded()) {
                if (mActivity != null && mActivity instanceof HomeActivity) {
                    // The copy gives the adapter objects that do not depend on the Realm instance
                    // staying open.
                    MenuRoot menuRootObj = ((HomeActivity) mActivity).fRealm.copyFromRealm(menuRoot);
                    if (menuRootObj.isValid()) {

                        // Each call builds a fresh adapter that replaces the previous one.
                        menuAdapter = new MenuAdapter(mContext, menuRootObj);
                        rvCategories.setAdapter(menuAdapter);
                    }

                }
            }
        } catch (Exception e) {
            Log.e("MenuFragment", "Failed to set menu data", e);
        }
    }

    @Override
    public void getData(MenuRoot menuRoot) {
        setMenuData(menuRoot);
    }
}
