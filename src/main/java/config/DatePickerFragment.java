/*
 * Shows a date picker that opens on today and allows no date after the present moment, then hands
 * the chosen date to the hosting AllIssuesActivity.
 */
package config;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.widget.DatePicker;
import android.wl.paidlib.activity.AllIssuesActivity;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

public class DatePickerFragment extends DialogFragment
        implements DatePickerDialog.OnDateSetListener {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the current date as the default date in the picker
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        // Create a new instance of DatePickerDialog and return it
        DatePickerDialog dialog = new DatePickerDialog(getActivity(), this, year, month, day);
        // The upper bound is the current moment, so future dates cannot be picked.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        return dialog;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day){
        // The month arrives zero-based from DatePicker and is passed on unchanged; the cast fails
        // unless the host is an AllIssuesActivity.
        Log.d("all_issue date", month + ">>>>" + year);
        ((AllIssuesActivity) getActivity()).onDateSelected(year, month, day);
    }
}
