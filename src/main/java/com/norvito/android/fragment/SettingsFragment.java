/*
 * Builds the settings screen shown inside HomeActivity and keeps its switches and font-size rows
 * in step with values kept through SharedPrefManager. onCreateView inflates the layout and calls
 * initViews, which wires every control, reconciles the stored notification flag with the system
 * permission, loads the stored values into the switches and highlights the stored font size.
 * Presses on the switches reach onCheckedChanged, which stores only changes made by the user's own
 * press. Taps on link rows reach onClick, which opens other screens through moveFragment, and the
 * mark-all-unread row opens a full-screen confirmation dialog.
 */
package com.norvito.android.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.norvito.android.R;
import com.norvito.android.activity.BaseActivity;
import com.norvito.android.activity.HomeActivity;
import com.norvito.android.utility.AppUtil;
import com.norvito.android.utility.AppUtilCommon;
import com.norvito.android.utility.EventModel;
import com.norvito.android.utility.SharedPrefManager;
import com.norvito.android.views.Textview65md;
import com.norvito.android.views.TextviewRobotoCondensed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Acts as the single listener for the four switches and the six link rows, so both callbacks
 * dispatch on the view id.
 */
public class SettingsFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    /**
     * Font size parsed from storage in initViews; it is 18 when nothing is stored, and
     * changeTextSize does not update it.
     */
    int fontSize;
    TextView tvHeader, textSizeSmallest, textSizeSmall, textSizeNormal, textSizeBig, textSizeBiggest, tvMarkAllUnread;
    Switch switchOnOff, switchNightMode;
    private Switch switchSound, switchVibration;
    Textview65md tvFrontpageTopics, tvFont, tvRateUs, tvContactUs, tvAboutUs;
    TextviewRobotoCondensed tvPrivacyPolicy, tvTerms, tvAppVersion;
    private View rootView;
    ImageView ivBack;
    private HomeActivity homeActivity;

    LinearLayout llTopics;

    /**
     * Captured in onCreateView and used for the font analytics event and the store redirect.
     */
    private Context mContext = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mContext = getContext();
        // Inflated without a parent, so the container plays no part in the root's layout
        // parameters; the fragment manager attaches the returned view.
        rootView = inflater.inflate(R.layout.fragment_setting, null, false);

        // Kept so the mark-all-unread dialog can reach the activity's realm controller.
        homeActivity = (HomeActivity) requireActivity();
        if (requireActivity() instanceof HomeActivity) {
            ((HomeActivity) requireActivity()).showBackButton(false);
        }

        // Needs rootView to be set first, since every lookup in initViews goes through it.
        initViews();
        return rootView;
    }

    void initViews() {
        ivBack = rootView.findViewById(R.id.ivBack);

        // Pops the top back-stack entry, returning to whatever screen opened settings.
        ivBack.setOnClickListener(v -> {
            if (requireActivity() instanceof HomeActivity) {
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        });

        tvHeader = rootView.findViewById(R.id.tvHeader);
        tvHeader.setText(getString(R.string.my_settings_text));

        llTopics = rootView.findViewById(R.id.llTopics);
        llTopics.setVisibility(View.VISIBLE);

        tvMarkAllUnread = rootView.findViewById(R.id.tvMarkAllUnread);
        tvMarkAllUnread.setOnClickListener(v -> {
            showDialogMarkAllUnread();
        });

        switchOnOff = rootView.findViewById(R.id.switchOnOff);
        switchSound = rootView.findViewById(R.id.switchSound);
        switchVibration = rootView.findViewById(R.id.switchVibration);
        switchNightMode = rootView.findViewById(R.id.switchNightMode);
        tvFrontpageTopics = rootView.findViewById(R.id.tvFrontpageTopics);
        tvFont = rootView.findViewById(R.id.tvFont);
        tvAppVersion = rootView.findViewById(R.id.tvAppVersion);
        tvPrivacyPolicy = rootView.findViewById(R.id.tvPrivacyPolicy);
        tvTerms = rootView.findViewById(R.id.tvTerms);
        tvRateUs = rootView.findViewById(R.id.tvRateUs);
        tvContactUs = rootView.findViewById(R.id.tvContactUs);
        tvAboutUs = rootView.findViewById(R.id.tvAboutUs);

        // add listener
        switchOnOff.setOnCheckedChangeListener(this);
        switchSound.setOnCheckedChangeListener(this);
        switchVibration.setOnCheckedChangeListener(this);
        switchNightMode.setOnCheckedChangeListener(this);

        tvFrontpageTopics.setOnClickListener(this);
        tvPrivacyPolicy.setOnClickListener(this);
        tvTerms.setOnClickListener(this);
        tvRateUs.setOnClickListener(this);
        tvContactUs.setOnClickListener(this);
        tvAboutUs.setOnClickListener(this);

        // The stored notification status is turned off when the system permission is not granted
        // every time the view is built. An earlier toggle to off is kept.
        SharedPrefManager.write("setting_notif_status", SharedPrefManager.read("setting_notif_status", true) && AppUtil.isNotificationPermissionEnabled(requireContext()));
        // These programmatic setChecked calls still fire onCheckedChanged, but its isPressed guard
        // ignores them, so loading values neither writes them back nor sends events.
        switchOnOff.setChecked(SharedPrefManager.read("setting_notif_status", true));
        switchSound.setChecked(SharedPrefManager.read("setting_notif_sound", true));
        switchVibration.setChecked(SharedPrefManager.read("setting_notif_vibration", true));
        switchNightMode.setChecked(SharedPrefManager.read("setting_night_mode", false));

        // Sound and vibration can only be changed while notifications are on; otherwise they stay
        // visible but disabled.
        if (switchOnOff.isChecked()) {
            if (!AppUtil.isNotificationPermissionEnabled(requireContext())) {
                if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                    // Uses request code 101, the same code as the request in onCheckedChanged, so
                    // the activity's permission callback cannot tell the two apart.
                    ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.POST_NOTIFICATIONS}, 101);
                }
            }
            switchSound.setEnabled(true);
            switchVibration.setEnabled(true);
        } else {
            switchSound.setEnabled(false);
            switchVibration.setEnabled(false);
        }

        tvAppVersion.setText(getResources().getString(R.string.setting_app_version) + " 3.7");

        // Each size row passes its size as a string; 14, 16, 18, 20 and 22 are exactly the strings
        // showSelectedTextsSize matches on.
        textSizeSmallest = rootView.findViewById(R.id.textsmallest);
        textSizeSmallest.setOnClickListener(view -> {
            changeTextSize(textSizeSmallest, "14");
        });

        textSizeSmall = rootView.findViewById(R.id.textsmall);
        textSizeSmall.setOnClickListener(view -> {
            changeTextSize(textSizeSmall, "16");
        });

        textSizeNormal = rootView.findViewById(R.id.textnormal);
        textSizeNormal.setOnClickListener(view -> {
            changeTextSize(textSizeNormal, "18");
        });

        textSizeBig = rootView.findViewById(R.id.textbig);
        textSizeBig.setOnClickListener(view -> {
            changeTextSize(textSizeBig, "20");
        });

        textSizeBiggest = rootView.findViewById(R.id.textbiggest);
        textSizeBiggest.setOnClickListener(view -> {
            changeTextSize(textSizeBiggest, "22");
        });


        // Stored as a string, so it is parsed here; a stored value that is not a number makes
        // parseInt throw and initViews stops at this point.
        fontSize = Integer.parseInt(SharedPrefManager.read("setting_font_size", "18"));
        // Besides highlighting a row, this sends a font-size analytics event every time the view
        // is built.
        showSelectedTextsSize(fontSize);
    }

    private void showDialogMarkAllUnread() {
        // A translucent full-screen theme with no title, so the layout's own background frames the
        // yes and no buttons.
        Dialog dialog = new Dialog(requireContext(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.read_items_alert);

        requireActivity().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        TextView tvNo = dialog.findViewById(R.id.no);
        tvNo.setOnClickListener(v -> dialog.dismiss());
        TextView tvYes = dialog.findViewById(R.id.yes);
        // Marks every item unread through the realm controller and logs an event; a failure in
        // either is swallowed, so the dialog still closes and the toast still appears.
        tvYes.setOnClickListener(v -> {
            try {
                homeActivity.realmController.markAllItemUnread();
                AppUtilCommon.INSTANCE.sendMoEngageProperty(requireContext(), "Mark_all_articles_unread", Collections.emptyList());
            } catch (Exception e) {
            }
            dialog.dismiss();
            Toast.makeText(requireContext(), getString(R.string.all_articles_have_been_mark_unread_toast), Toast.LENGTH_LONG).show();
        });
        dialog.show();
    }

    /**
     * Resets all five rows to black, then colours the one matching size; the int is turned into a
     * string for the switch, so 20 becomes "20" and colours the big row, and any other value
     * leaves every row black.
     */
    private void showSelectedTextsSize(int size) {
        textSizeSmallest.setTextColor((getResources().getColor(R.color.black)));
        textSizeSmall.setTextColor((getResources().getColor(R.color.black)));
        textSizeNormal.setTextColor((getResources().getColor(R.color.black)));
        textSizeBig.setTextColor((getResources().getColor(R.color.black)));
        textSizeBiggest.setTextColor((getResources().getColor(R.color.black)));
        List<EventModel> list = new ArrayList<>();
        list.add(new EventModel("Font_size", String.valueOf(size)));
        list.add(new EventModel("Place", "settings"));
        AppUtilCommon.INSTANCE.sendMoEngageProperty(mContext, "Article_detail_font_change", list);
        switch (size + "") {
            case "14":
                textSizeSmallest.setTextColor((getResources().getColor(R.color.textsize_selected)));
                break;

            case "16":
                textSizeSmall.setTextColor((getResources().getColor(R.color.textsize_selected)));
                break;

            case "18":
                textSizeNormal.setTextColor((getResources().getColor(R.color.textsize_selected)));
                break;

            case "20":
                textSizeBig.setTextColor((getResources().getColor(R.color.textsize_selected)));
                break;

            case "22":
                textSizeBiggest.setTextColor((getResources().getColor(R.color.textsize_selected)));
                break;


        }
    }

    /**
     * Same reset as showSelectedTextsSize, then colours the tapped row and stores its size string;
     * unlike that method it sends no event and leaves fontSize unchanged.
     */
    private void changeTextSize(TextView view, String size) {
        textSizeSmallest.setTextColor((getResources().getColor(R.color.black)));
        textSizeSmall.setTextColor((getResources().getColor(R.color.black)));
        textSizeNormal.setTextColor((getResources().getColor(R.color.black)));
        textSizeBig.setTextColor((getResources().getColor(R.color.black)));
        textSizeBiggest.setTextColor((getResources().getColor(R.color.black)));

        view.setTextColor(getResources().getColor(R.color.textsize_selected));
        SharedPrefManager.write("setting_font_size", size);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the home header and puts the settings title in the sub-header whenever the screen
        // comes back to the front.
        if (requireActivity() instanceof HomeActivity) {
            ((HomeActivity) requireActivity()).showHomeHeader(false);
            ((HomeActivity) requireActivity()).setSubHeader(getString(R.string.footer_setting));
        }
        try {
            // The screen event is sent only when the inherited RESUME_FROM_ACTIVITY_AND_BACK flag
            // is set; clearing it afterwards means later resumes skip the event until something
            // sets the flag again.
            if (RESUME_FROM_ACTIVITY_AND_BACK) {
                BaseActivity.sendScreensGAFirebase(requireContext(), "Settings", null, null);
            }
            RESUME_FROM_ACTIVITY_AND_BACK = false;
        } catch (Exception e) {
        }
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // isPressed filters out programmatic changes, including the cascade below: turning
        // notifications off unchecks sound and vibration on screen, but their stored values keep
        // what they were, because those setChecked calls are not presses.
        if (compoundButton.isPressed()) {
            switch (compoundButton.getId()) {
                case R.id.switchOnOff:
                    SharedPrefManager.write("setting_notif_status", b);
                    AppUtilCommon.INSTANCE.sendMoEngageProperty(requireContext(), "Notification_toggle_button", Collections.emptyList());
                    // Turning on enables and checks both sub-switches; turning off unchecks and
                    // disables them, matching the rule initViews applies on load.
                    if (b) {
                        if (!AppUtil.isNotificationPermissionEnabled(requireContext())) {
                            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.POST_NOTIFICATIONS}, 101);
                            }
                        }
                        switchSound.setEnabled(true);
                        switchSound.setChecked(true);
                        switchVibration.setEnabled(true);
                        switchVibration.setChecked(true);
                    } else {
                        switchSound.setChecked(false);
                        switchVibration.setChecked(false);
                        switchSound.setEnabled(false);
                        switchVibration.setEnabled(false);
                    }
                    break;

                case R.id.switchSound:
                    SharedPrefManager.write("setting_notif_sound", b);
                    break;

                case R.id.switchVibration:
                    SharedPrefManager.write("setting_notif_vibration", b);
                    break;
                // Stores the night-mode flag, then starts HomeActivity with from set to
                // night_mode, clearing the task so a fresh HomeActivity replaces every activity in
                // it.
                case R.id.switchNightMode:
                    if (compoundButton.isPressed()) {
                        SharedPrefManager.write("setting_night_mode", b);
                        AppUtilCommon.INSTANCE.sendMoEngageProperty(requireContext(), "Night_mode", Collections.emptyList());
                        Intent intent = new Intent(requireContext(), HomeActivity.class);
                        intent.putExtra("from", "night_mode");
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        // Removes this fragment from the old activity's fragment manager after the
                        // restart is requested.
                        FragmentTransaction mFragmentTransaction = requireActivity().getSupportFragmentManager().beginTransaction();
                        mFragmentTransaction.remove(this);
                        mFragmentTransaction.commit();
                        try {
                            if (b) {
                                BaseActivity.sendEventGAFirebase("NIGHT_MODE", "CLICKED", "ON");
                            } else {
                                BaseActivity.sendEventGAFirebase("NIGHT_MODE", "CLICKED", "OFF");
                            }
                        } catch (Exception e) {
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Every row except Rate Us opens a screen through moveFragment; "NA" is passed as the url
        // for screens reached without a link.
        switch (view.getId()) {
            case R.id.tvFrontpageTopics:
                // Topics Menu
                moveFragment(new TopicsFragment(), "NA", "NA");
                AppUtilCommon.INSTANCE.sendMoEngageProperty(requireContext(), "Customize_home_feed", Collections.emptyList());
                break;

            case R.id.tvPrivacyPolicy:
                // Privacy Policy
                if (SharedPrefManager.read("privacy_policy_url", "").length() > 0) {
                    moveFragment(new WebviewFragment(), SharedPrefManager.read("privacy_policy_url", ""), "Privacy Policy");
                }
                break;

            case R.id.tvTerms:
                // Terms of Service
                if (SharedPrefManager.read("tc_url", "").length() > 0) {
                    moveFragment(new WebviewFragment(), SharedPrefManager.read("tc_url", ""), "Terms and Conditions");
                }
                break;

            case R.id.tvRateUs:
                // Any exception from the store redirect is swallowed, so a failed redirect leaves
                // the user on this screen.
                try {
                    AppUtil.redirectPlayStore(mContext);
                } catch (Exception e) {
                }
                break;

            case R.id.tvContactUs:
                // Contact us fragment
                moveFragment(new ContactUsFragment(), "NA", "Contact Us");
                break;

            case R.id.tvAboutUs:
                // About us fragment
                moveFragment(new AboutUsFragment(), "NA", "About Us");
                break;
        }
    }

    /**
     * Puts url and cat into the new fragment's arguments under those keys, loads it through
     * HomeActivity.loadFragment and sends a screen event named by cat; for example the terms row
     * passes the stored tc_url value and "Terms and Conditions". It does nothing when the host is
     * not HomeActivity.
     */
    private void moveFragment(Fragment fragment, String url, String cat) {
        if (requireActivity() instanceof HomeActivity) {
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            bundle.putString("cat", cat);
            fragment.setArguments(bundle);
            ((HomeActivity) requireActivity()).loadFragment(fragment, null);

            try {
                BaseActivity.sendScreensGAFirebase(requireContext(), cat, null, null);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Performs a click on the activity's tvHome view and assumes the host is HomeActivity.
     */
    void shouldDestroy() {
        ((HomeActivity) requireActivity()).tvHome.performClick();
    }

}
