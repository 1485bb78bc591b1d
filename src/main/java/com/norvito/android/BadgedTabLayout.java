package com.norvito.android;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

/**
 * A TabLayout that shows a short text badge (such as "NEW") beside a tab's title. The badge
 * colours are the layout's: setting them restyles every badge shown.
 */
public class BadgedTabLayout extends TabLayout {

    private static final String BADGE = "badge";
    private ColorStateList badgeTextColors = ColorStateList.valueOf(Color.RED);
    private ColorStateList badgeBackgroundColors = ColorStateList.valueOf(Color.WHITE);

    public BadgedTabLayout(Context context) {
        super(context);
    }

    public BadgedTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows text as the badge of the tab at index; a tab that does not exist is left alone. The
     * tab keeps its title, which TabLayout fills into the view with the id android.R.id.text1.
     */
    public void setBadgeText(int index, String text) {
        Tab tab = getTabAt(index);
        if (tab == null) {
            return;
        }
        if (tab.getCustomView() == null) {
            LinearLayout view = new LinearLayout(getContext());
            view.setGravity(Gravity.CENTER);
            TextView title = new TextView(getContext());
            title.setId(android.R.id.text1);
            if (getTabTextColors() != null) {
                title.setTextColor(getTabTextColors());
            }
            view.addView(title);
            TextView badge = new TextView(getContext());
            badge.setTag(BADGE);
            badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            int padding = Math.round(4 * getResources().getDisplayMetrics().density);
            badge.setPadding(padding, 0, padding, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.leftMargin = padding;
            view.addView(badge, params);
            tab.setCustomView(view);
        }
        TextView badge = tab.getCustomView().findViewWithTag(BADGE);
        badge.setText(text);
        style(badge);
    }

    public void setBadgeTextColors(ColorStateList colors) {
        badgeTextColors = colors;
        styleAll();
    }

    public void setBadgeBackgroundColors(ColorStateList colors) {
        badgeBackgroundColors = colors;
        styleAll();
    }

    private void styleAll() {
        for (int i = 0; i < getTabCount(); i++) {
            View view = getTabAt(i).getCustomView();
            if (view != null && view.findViewWithTag(BADGE) != null) {
                style(view.findViewWithTag(BADGE));
            }
        }
    }

    private void style(TextView badge) {
        badge.setTextColor(badgeTextColors);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(badge.getTextSize());
        background.setColor(badgeBackgroundColors);
        badge.setBackground(background);
    }
}
