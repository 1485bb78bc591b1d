/*
 * Lets the user follow or unfollow topics shown as chips, using the sections and customizable
 * topic keys from the host HomeActivity's menu. Followed and unfollowed topics are kept in two
 * comma-separated preference strings. onCreateView loads both lists from preferences and reads the
 * menu through getTopics, then inflateData builds the followed chips first and the unfollowed
 * chips after them. Each chip click updates the chip label and calls saveOrRemoveTopics, which
 * changes both lists and rewrites both preferences. The tvSave branch of onClick rewrites only the
 * followed list, pops the back stack and tells the target fragment to update.
 */
package com.norvito.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.chip.Chip;
import com.norvito.android.R;
import com.norvito.android.activity.BaseActivity;
import com.norvito.android.activity.HomeActivity;
import com.norvito.android.model.menu.MenuRoot;
import com.norvito.android.model.menu.Section;
import com.norvito.android.utility.SharedPrefManager;
import com.norvito.android.views.TextviewRobotoMedium;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class TopicsFragment extends BaseFragment implements View.OnClickListener {
    private View rootView;
    /**
     * Customizable topic keys from the menu; each chip's tag is an index into this list.
     */
    private List<String> menuItems;
    public static final int MAX_TOPICS = 12;
    ImageView ivBack;
    TextviewRobotoMedium tvSave;
    LinearLayout llListTopics;
    /**
     * In-memory copies of the followed and unfollowed preference strings, kept in step by
     * saveOrRemoveTopics.
     */
    private List<String> selectedTopics;
    private List<String> unSelectedTopics;
    private List<Section> sections;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_topics, null, false);
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).showHomeHeader(false);
            BaseActivity.sendScreensGAFirebase(getActivity(), "Customize Topics", null, null);

        }
        // Stored values end with a comma, and split drops trailing empty parts: "sports,tech,"
        // gives [sports, tech], while an empty preference gives a single "" entry.
        String[] categoriesArray = SharedPrefManager.read("user_categories", "").split(",");
        selectedTopics = new ArrayList<>();
        Collections.addAll(selectedTopics, categoriesArray);

        String[] unFollowedCategoriesArray = SharedPrefManager.read("user_categories_unfollow", "").split(",");
        unSelectedTopics = new ArrayList<>();
        Collections.addAll(unSelectedTopics, unFollowedCategoriesArray);

        initViews();
        getTopics();
        // Without a menu from the host, no chips are built.
        if (sections != null) {
            inflateData();
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).showHomeHeader(false);
        }
    }

    /**
     * Initialize views
     */
    void initViews() {
        ivBack = rootView.findViewById(R.id.ivBack);
        tvSave = rootView.findViewById(R.id.tvSave);
        llListTopics = rootView.findViewById(R.id.llListTopics);
        ivBack.setOnClickListener(this);
        tvSave.setVisibility(View.GONE);
    }

    /**
     * Get sections and customizable topics from the menu held by the activity
     */
    void getTopics() {
        if (getActivity() instanceof HomeActivity) {
            MenuRoot menuRoot = ((HomeActivity) getActivity()).getMenuRoot();
            if (menuRoot != null) {
                sections = menuRoot.getSections();
                menuItems = menuRoot.getCustomize_User_Topics();
            }
        }
    }


    /**
     * Inflate data to view.
     * Selected categories come first and then unselected is shown after.
     */
    void inflateData() {
        // Clearing first keeps repeated calls from adding duplicate chips.
        llListTopics.removeAllViews();
        // Chips follow the order of sections, not menuItems, and a topic key with no matching
        // section key gets no chip.
        for (Section section : sections) {
            for (int i = 0; i < menuItems.size(); i++) {
                if (section.getKey().equalsIgnoreCase(menuItems.get(i))) {
                    // Capitalises only the first letter; an empty topic key would throw here.
                    String capitalisedCat = menuItems.get(i).substring(0, 1).toUpperCase() + menuItems.get(i).substring(1);
                    View chipView = LayoutInflater.from(getActivity()).inflate(R.layout.item_chips, null, false);
                    Chip chip = chipView.findViewById(R.id.chip);
                    // The index i lets chipClickListener find the topic key again.
                    chip.setTag(i);
                    ((TextView) chipView.findViewById(R.id.tvTopicName)).setText(section.getName());
                    for (String category : selectedTopics) {
                        if (capitalisedCat.equalsIgnoreCase(category)) {
                            chip.setChecked(true);
                            break;
                        }
                    }
                    chip.setOnClickListener(chipClickListener);
                    if (chip.isChecked()) {
                        chip.setText("फॉलोइंग");
                        llListTopics.addView(chipView);
                    }
                }
            }
        }
        // Second pass over the same pairs adds only unchecked chips, so followed topics always
        // appear above unfollowed ones.
        for (Section section : sections) {
            for (int i = 0; i < menuItems.size(); i++) {
                if (section.getKey().equalsIgnoreCase(menuItems.get(i))) {
                    String capitalisedCat = menuItems.get(i).substring(0, 1).toUpperCase() + menuItems.get(i).substring(1);
                    View chipView = LayoutInflater.from(getActivity()).inflate(R.layout.item_chips, null, false);
                    Chip chip = chipView.findViewById(R.id.chip);
                    chip.setTag(i);
                    ((TextView) chipView.findViewById(R.id.tvTopicName)).setText(section.getName());
                    for (String category : selectedTopics) {
                        if (capitalisedCat.equalsIgnoreCase(category)) {
                            chip.setChecked(true);
                            break;
                        }
                    }
                    chip.setOnClickListener(chipClickListener);
                    if (!chip.isChecked()) {
                        chip.setText("फॉलो");
                        llListTopics.addView(chipView);
                    }
                }
            }
        }
    }

    /**
     * Follow or unfollow a topic and store both topic lists in preferences.
     */
    void saveOrRemoveTopics(String category, boolean isFollowed) {
        try {
            // Returns null unless a section key matches category, ignoring case. In that case
            // capitalisation is skipped.
            String sectionName = findSection(category);
            //Capitalise the name of the section
            if (sectionName != null) {
                sectionName = sectionName.substring(0, 1).toUpperCase() + sectionName.substring(1);
            }
            if (isFollowed) {
                // Following uses exact-case contains, while unfollowing removes every
                // case-insensitive match from selectedTopics.
                if (!(selectedTopics.contains(category))) {
                    selectedTopics.add(category);
                    unSelectedTopics.remove(category);
                    Toast.makeText(getContext(), sectionName + " आपकी हॉम फीड मैं आ गया है", Toast.LENGTH_LONG).show();
                }
            } else {
                if (removeIgnoreCase(selectedTopics, category)) {
                    unSelectedTopics.add(category);
                    Toast.makeText(getContext(), sectionName + " आपकी हॉम फीड से हट गया है", Toast.LENGTH_LONG).show();
                }
            }

            // Each list is rebuilt as "a,b," with a trailing comma, which matches the split used
            // when reading it back in onCreateView.
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < selectedTopics.size(); i++) {
                builder.append(selectedTopics.get(i));
                builder.append(",");
            }
            SharedPrefManager.write("user_categories", "");
            SharedPrefManager.write("user_categories", builder.toString());

            StringBuilder builderUnFollow = new StringBuilder();
            for (int i = 0; i < unSelectedTopics.size(); i++) {
                builderUnFollow.append(unSelectedTopics.get(i));
                builderUnFollow.append(",");
            }
            SharedPrefManager.write("user_categories_unfollow", "");
            SharedPrefManager.write("user_categories_unfollow", builderUnFollow.toString());
        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                RESUME_FROM_ACTIVITY_AND_BACK = true;
                requireActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.tvSave:
                // This branch writes only the followed list, without the unfollowed one.
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < selectedTopics.size(); i++) {
                    builder.append(selectedTopics.get(i));
                    builder.append(",");
                }
                SharedPrefManager.write("user_categories", "");
                SharedPrefManager.write("user_categories", builder.toString());
                String city = "NA";

                HashMap<String, Object> firebaseDefaultMap = new HashMap<>();
                // The "source" entry depends on the type of the target fragment; any other target
                // leaves it out.
                if (getTargetFragment() instanceof SettingsFragment) {
                    firebaseDefaultMap.put("source", "Settings");
                } else if (getTargetFragment() instanceof HomeFragment) {
                    firebaseDefaultMap.put("source", "Home Screen");
                }
                firebaseDefaultMap.put("categories_selected", builder.toString());
                firebaseDefaultMap.put("city_chosen", city);
                requireActivity().getSupportFragmentManager().popBackStack();
                // The target fragment is notified after the pop: settings through shouldDestroy,
                // home through refreshFeed.
                if (getTargetFragment() instanceof SettingsFragment) {
                    ((SettingsFragment) getTargetFragment()).shouldDestroy();
                } else if (getTargetFragment() instanceof HomeFragment) {
                    ((HomeFragment) getTargetFragment()).refreshFeed();
                }
                Toast.makeText(getContext(), "Your front page has been updated. You can change your preferences from the settings tab.", Toast.LENGTH_SHORT).show();
                break;

        }

    }

    private final View.OnClickListener chipClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Chip chip = (Chip) view;
            // A Chip toggles its checked state before calling its click listener, so isChecked
            // already holds the new state.
            String topic = menuItems.get((Integer) chip.getTag());
            if (chip.isChecked()) {
                chip.setText("फॉलोइंग");

                saveOrRemoveTopics(topic, true);

            } else {
                chip.setText("फॉलो");

                saveOrRemoveTopics(topic, false);
            }
        }
    };

    /**
     * Key match ignoring case. Returns null when nothing matches, or when the host is not
     * HomeActivity or has no menu.
     */
    private String findSection(String sectionKey) {
        // A host that is not HomeActivity, or a missing menu, throws inside the try and ends with
        // null.
        try {
            HomeActivity homeActivity = (HomeActivity) requireActivity();
            MenuRoot menuRoot = homeActivity.getMenuRoot();
            for (Section section : menuRoot.getSections()) {
                if (section.getKey().equalsIgnoreCase(sectionKey)) {
                    return section.getName();
                }
            }
        } catch (Exception e) {
        }

        return null;
    }

    private boolean removeIgnoreCase(List<String> list, String value) {
        boolean removed = false;
        // Walking backwards keeps removals from shifting indices still to be checked; for example,
        // [Tech, sports, TECH] with "tech" removes index 2, then index 0, and returns true.
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).equalsIgnoreCase(value)) {
                list.remove(i);
                removed = true;
            }
        }
        return removed;
    }

}
