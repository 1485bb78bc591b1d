/*
 * Lets the user pick a home city from the menu section whose key is "shahar" and saves the choice.
 * onCreateView finds the views, reads that section's sub-list from the host HomeActivity's menu,
 * and builds one radio button per entry, pre-checking the saved city or else "mumbai". The radio
 * button ids are the list indexes, which is how onClick maps the checked button back to a cityList
 * entry when it saves the key, index and listing URL to SharedPrefManager. Saving also makes sure
 * "shahar" is in the stored comma-separated category list, and refuses to add it when that list
 * already holds 12 or more entries.
 */
package com.norvito.android.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvito.android.R;
import com.norvito.android.activity.BaseActivity;
import com.norvito.android.activity.HomeActivity;
import com.norvito.android.model.menu.MenuRoot;
import com.norvito.android.model.menu.Section;
import com.norvito.android.model.menu.SubList;
import com.norvito.android.utility.AppUtil;
import com.norvito.android.utility.SharedPrefManager;
import com.norvito.android.views.TextviewRobotoMedium;

import java.util.List;

public class CityListFragment extends BaseFragment implements View.OnClickListener {
    ImageView ivBack;
    TextviewRobotoMedium tvSave;
    private View rootView;
    private RadioGroup rgCity;
    /**
     * Sub-list of the "shahar" section. It stays null when the host is not a HomeActivity, has no
     * menu, or lacks that section, and then no buttons are built.
     */
    private List<SubList> cityList;

    public CityListFragment() {
        // Required empty public constructor
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_city_list, null, false);
        if (getActivity() instanceof HomeActivity) {
            ((HomeActivity) getActivity()).showHomeHeader(false);
        }
        initViews();
        getCityData();
        // Without a city list the radio group stays empty and no screen event is sent.
        if (cityList != null) {
            inflateCityData();

            BaseActivity.sendScreensGAFirebase(getActivity(), "Customize City", null, null);
        }
        return rootView;
    }

    void initViews() {
        ivBack = rootView.findViewById(R.id.ivBack);
        tvSave = rootView.findViewById(R.id.tvSave);
        rgCity = rootView.findViewById(R.id.rgCity);

        ivBack.setOnClickListener(this);
        tvSave.setOnClickListener(this);
    }

    void getCityData() {
        if (getActivity() instanceof HomeActivity) {
            MenuRoot menuRoot = ((HomeActivity) getActivity()).getMenuRoot();
            if (menuRoot != null) {
                Section section = null;
                for (Section sectionX : menuRoot.getSections()) {
                    // The first section whose key matches "shahar", ignoring case, wins and later
                    // matches are ignored.
                    if (sectionX.getKey().equalsIgnoreCase("shahar")) {
                        section = sectionX;
                        break;
                    }
                }
                if (section != null) {
                    cityList = section.getSubList();
                }
            }
        }
    }

    void inflateCityData() {
        // Clearing first keeps buttons from doubling up if the list is rebuilt.
        rgCity.removeAllViews();
       // This is the key that onClick saves; it is empty on first use, which lets the "mumbai"
       // default apply.
       String strCity= SharedPrefManager.read("user_city","");
        for (int i = 0; i < cityList.size(); i++) {
            SubList subList = cityList.get(i);
            RadioButton rb = (RadioButton) getLayoutInflater().inflate(R.layout.radio_button_city, null);
            rb.setText(subList.getName());
            // Using the index as id ties each button to cityList position i, and onClick relies on
            // that to look up the entry.
            rb.setId(i);
            rb.setBackgroundColor(Color.TRANSPARENT);
            rb.setLayoutParams(new RadioGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            rb.setTag(subList.getKey());
            // The saved key wins; otherwise "mumbai" is checked only while nothing is checked yet.
            // Example: saved "pune" with mumbai at index 0 and pune at 3 checks mumbai first; when
            // the checked pune button is added, RadioGroup's single choice unchecks mumbai.
            if (strCity.trim().length()>0 && strCity.equalsIgnoreCase(subList.getKey())) {
                rb.setChecked(true);
            }else if(subList.getKey().equalsIgnoreCase("mumbai") && rgCity.getCheckedRadioButtonId() == -1){
                rb.setChecked(true);
            }

            rgCity.addView(rb);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvSave:
                // With nothing checked, Save does nothing.
                if (rgCity.getCheckedRadioButtonId() == -1) {
                    break;
                }
                // The checked id equals the list index assigned in inflateCityData.
                String cityKey = cityList.get(rgCity.getCheckedRadioButtonId()).getKey();
                SharedPrefManager.write("user_city", cityKey);
                SharedPrefManager.write("user_city_position", rgCity.getCheckedRadioButtonId());
                // The URL is stored only when a top-level section has the chosen city's key, and
                // getCityUrl also records that section's name.
                if(getCityUrl(cityKey)!=null){
                    SharedPrefManager.write("user_city_url", getCityUrl(cityKey));
                }
                boolean shaharSelected = isShaharSelectedInTopics();
                // If "shahar" is missing and 12 or more categories are stored, a toast is shown
                // and the method returns without popping the screen, although the city was already
                // saved above.
                if (!shaharSelected) {
                    String[] catsArr = SharedPrefManager.read("user_categories", "").split(",");
                    if (catsArr.length >= 12) {
                        Toast.makeText(getContext(), getString(R.string.text_shahar_not_included), Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        // "shahar" goes first and every stored entry follows with a comma.
                        // Example: stored "a,b" becomes "shahar,a,b,".
                        StringBuilder stringBuilderShahar=new StringBuilder();
                        stringBuilderShahar.append("shahar");
                        stringBuilderShahar.append(",");
                        for(int i=0;i<catsArr.length;i++){
                            stringBuilderShahar.append(catsArr[i]);
                            stringBuilderShahar.append(",");
                        }

                        SharedPrefManager.write("user_categories", "");

                        SharedPrefManager.write("user_categories", stringBuilderShahar.toString());
                    }
                }
                requireActivity().getSupportFragmentManager().popBackStack();
                // After popping, a SettingsFragment target is notified through shouldDestroy.
                if (getTargetFragment() instanceof SettingsFragment) {
                    ((SettingsFragment) getTargetFragment()).shouldDestroy();
                }



                Toast.makeText(getContext(), getString(R.string.text_city_updated), Toast.LENGTH_SHORT).show();



                break;
            case R.id.ivBack:
                // Sets the inherited flag before leaving without saving.
                RESUME_FROM_ACTIVITY_AND_BACK=true;
                requireActivity().getSupportFragmentManager().popBackStack();
                break;
        }
    }

    /**
     * Scans the stored categories for "shahar", ignoring case. An empty store splits into one
     * empty entry and so yields false.
     */
    boolean isShaharSelectedInTopics() {
        boolean shaharSelected = false;
        String[] catsArr = SharedPrefManager.read("user_categories", "").split(",");
        for (String cat : catsArr) {
            if (cat.equalsIgnoreCase("shahar")) {
                shaharSelected = true;
                break;
            }
        }
        return shaharSelected;
    }
    /**
     * Looks for a top-level section keyed by the city and stores its name under "user_city_name".
     * The URL is AppUtil.getBaseApi applied to the trimmed base API, plus the section's listing
     * path. Returns null when no section matches.
     */
    private String getCityUrl(String cityKey) {
        MenuRoot menuRoot = ((HomeActivity) requireActivity()).getMenuRoot();
        for (Section section : menuRoot.getSections()) {
            if (section.getKey().equalsIgnoreCase(cityKey)) {
                SharedPrefManager.write("user_city_name", section.getName());
                return AppUtil.getBaseApi(menuRoot, section.getBaseAPI().trim()) + section.getListing();
            }
        }
        return null;
    }
}
