/*
 * Shows a contact form that collects a query and the user's email address, then hands them to a
 * mail app through a chooser. The send icon is visible only while the email field holds an address
 * that AppUtil.isValidMail accepts, so the click handler only has to check that the query is not
 * empty. The lifecycle methods work together through flag: onStop clears the fields and sets it,
 * and the next onResume pops this fragment. As a result, coming back from the mail app, or from
 * any other stop, returns to the previous screen.
 */
package com.norvito.android.fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvito.android.R;
import com.norvito.android.activity.HomeActivity;
import com.norvito.android.utility.AppUtil;
import com.norvito.android.views.TextviewRobotoRegular;

public class ContactUsFragment extends BaseFragment {
    ImageView ivBack, ivSend;
    View rootView;
    /**
     * The OS and app version labels are filled from AppUtil; the account and status labels are not
     * set here.
     */
    TextviewRobotoRegular tvStatus, tvUserAccount, tvAppVersion, tvOsVersion;
    private Context mContext = null;
    private Activity mActivity = null;
    private EditText etQuery;
    private EditText etEmailAddress;
    /**
     * Working copies of the form values, overwritten on each tap of send.
     */
    String query = "", emailAddress = "", message = "";
    /**
     * Set in onStop and read in onResume to decide whether to leave the screen.
     */
    Boolean flag = false;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = getContext();
        mActivity = getActivity();
        rootView = inflater.inflate(R.layout.fragment_contact_us, null, false);

        ivBack = rootView.findViewById(R.id.ivBack);
        ivSend = rootView.findViewById(R.id.ivSend);
        etQuery = rootView.findViewById(R.id.et_query_ContactUs);
        etEmailAddress = rootView.findViewById(R.id.etContactUs_emailAddress);
        tvOsVersion= rootView.findViewById(R.id.tvContactUs_OsVersion);
        tvAppVersion= rootView.findViewById(R.id.tvContactUs_AppVersion);
        tvUserAccount= rootView.findViewById(R.id.tvContactUs_UserAccount);
        tvStatus= rootView.findViewById(R.id.tvContactUs_Status);
        tvOsVersion.setText(AppUtil.getOsVersion());
        tvAppVersion.setText(AppUtil.getAndroidVersion());

        ((HomeActivity) mActivity).showHomeHeader(false);

        ivBack.setOnClickListener(view -> {
            try {
                // Sets the inherited flag before popping back.
                RESUME_FROM_ACTIVITY_AND_BACK=true;
                requireActivity().getSupportFragmentManager().popBackStack();
            } catch (Exception e) {

            }
        });
        etEmailAddress.addTextChangedListener(new TextWatcher() {
            // All three callbacks repeat the check on the field's current text. beforeTextChanged
            // still sees the text before the edit. The before and after callbacks also mark an
            // invalid address with an error and keep focus on the field.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (AppUtil.isValidMail(etEmailAddress.getText().toString().toLowerCase().trim())) {
                    ivSend.setVisibility(View.VISIBLE);
                } else {
                    ivSend.setVisibility(View.GONE);
                    etEmailAddress.setError(getString(R.string.email_not_valid));
                    etEmailAddress.requestFocus();
                }

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (AppUtil.isValidMail(etEmailAddress.getText().toString().toLowerCase().trim())) {
                    ivSend.setVisibility(View.VISIBLE);
                } else {
                    ivSend.setVisibility(View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (AppUtil.isValidMail(etEmailAddress.getText().toString().toLowerCase().trim())) {
                        ivSend.setVisibility(View.VISIBLE);
                } else {
                        ivSend.setVisibility(View.GONE);
                        etEmailAddress.setError(getString(R.string.email_not_valid));
                        etEmailAddress.requestFocus();
                }
            }
        });
        ivSend.setOnClickListener(vi->{
                query = etQuery.getText().toString();
                emailAddress = etEmailAddress.getText().toString().trim();
                if (query.equalsIgnoreCase("")) {
                    Toast.makeText(mContext, "Please Enter Your Query", Toast.LENGTH_SHORT).show();
                } else {
                    // The body adds the OS and app versions to the query, with fixed account and
                    // status values.
                    message = query +"\nOs Version :"+ AppUtil.getOsVersion()+
                            "\nApp Version :"+AppUtil.getAndroidVersion()+
                            "\nUser Account :"+"N/A"+
                            "\nStatus :"+"Not Logged in";
                    // The app name is used as the subject line.
                    sendEmail(emailAddress, mContext.getString(R.string.app_name), message);



            }
            });

        return rootView;
    }

    /**
     * Addresses the mail to a fixed support address and puts the user's entered address in CC.
     * createChooser lets the user pick a mail app, and if no activity can take the intent a toast
     * is shown instead.
     */
    private void sendEmail(String emailId, String feedback, String message) {

        String[] TO = {"support@newsapp.example"};
        String[] CC = {emailId};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        // setType after setData clears the mailto data, so apps are matched by the plain-text type
        // alone.
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("text/plain");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_CC, CC);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, feedback);
        emailIntent.putExtra(Intent.EXTRA_TEXT, message);
        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(mContext, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResume() {
        ((HomeActivity) mActivity).showHomeHeader(false);
        // flag is true only after an onStop, so the first resume keeps the screen.
        if (flag) {
            RESUME_FROM_ACTIVITY_AND_BACK=true;
            requireActivity().getSupportFragmentManager().popBackStack();

        }
        super.onResume();
    }

    @Override
    public void onStop() {
        ((HomeActivity) mActivity).showHomeHeader(false);
        flag = true;
        // Clearing the email text fires the watcher, which hides the send icon and requests focus
        // for the now-invalid empty address. clearFocus then drops that focus.
        etEmailAddress.setText("");
        etEmailAddress.clearFocus();
        etQuery.setText("");
        super.onStop();
    }

}
