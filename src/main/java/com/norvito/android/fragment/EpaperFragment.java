/*
 * Shows the e-paper layout inside HomeActivity. It hides the back button when the view is created
 * and turns on the home header with an "E-Paper" sub-header on every resume.
 */
package com.norvito.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.norvito.android.R;
import com.norvito.android.activity.HomeActivity;

public class EpaperFragment extends Fragment {
    View rootView;

    public EpaperFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_epaper, null, false);
        // A host other than HomeActivity gets the plain layout with no header changes.
        if (requireActivity() instanceof HomeActivity) {
            ((HomeActivity) requireActivity()).showBackButton(false);
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the header is restored after returning from other screens.
        if (requireActivity() instanceof HomeActivity) {
            ((HomeActivity) requireActivity()).showHomeHeader(true);
            ((HomeActivity) requireActivity()).setSubHeader("E-Paper");
        }
    }
}
