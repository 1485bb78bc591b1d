/*
 * Keeps one static flag shared by all fragments; it is set true whenever any subclass instance
 * runs onCreate, and ArticleListFragment reads and clears it in onResume.
 */
package com.norvito.android.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
    public static boolean RESUME_FROM_ACTIVITY_AND_BACK = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RESUME_FROM_ACTIVITY_AND_BACK = true;
    }
}
