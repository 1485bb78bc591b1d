/*
 * Shows the about screen with the text returned by AppUtil.getAndroidVersion and asks the host
 * HomeActivity to hide its bottom layout and home header. Its back button returns to the previous
 * screen by popping the back stack.
 */
package com.norvito.android.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.norvito.android.R;
import com.norvito.android.activity.HomeActivity;
import com.norvito.android.utility.AppUtil;
import com.norvito.android.views.TextviewRobotoRegular;

public class AboutUsFragment extends BaseFragment {
    View rootView;
    Activity mActivity = null;
    ImageView ivBack;
    TextviewRobotoRegular TextviewRobotoRegularVersion;
    TextviewRobotoRegular tvAboutUsMessage;
    private HomeActivity homeActivity;

    public AboutUsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mActivity = getActivity();
        // Inflating without a parent means layout parameters on the layout's root are not applied.
        rootView = inflater.inflate(R.layout.fragment_about_us, null, false);
        ivBack = rootView.findViewById(R.id.ivBack);
        TextviewRobotoRegularVersion = rootView.findViewById(R.id.TextviewRobotoRegularVersion);
        tvAboutUsMessage = rootView.findViewById(R.id.tvAboutUsMessage);
        TextviewRobotoRegularVersion.setText(AppUtil.getAndroidVersion());
        // The host must be a HomeActivity or null; any other activity makes this cast throw.
        homeActivity = (HomeActivity) mActivity;
        if (homeActivity != null) {
            homeActivity.hideBottomLayout(false);
        }
        ivBack.setOnClickListener(view -> {
            try {
                // Set before popping so the fragment resumed next, such as an ArticleListFragment,
                // sends its screen event.
                RESUME_FROM_ACTIVITY_AND_BACK = true;
                requireActivity().getSupportFragmentManager().popBackStack();
            } catch (Exception e) {
            }
        });
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (homeActivity != null)
            homeActivity.showHomeHeader(false);
    }
}
