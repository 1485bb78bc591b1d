package com.norvito.android;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

/**
 * TabLayout whose tabs can carry a short text badge beside their title, as the top menu's
 * highlights do. A badged tab gets a custom view: the title in android.R.id.text1, which
 * TabLayout keeps filled with the tab's text, and the badge after it. The badge colours apply to
 * every badge of the layout.
 */
public class BadgedTabLayout extends TabLayout {
    private ColorStateList badgeTextColors = ColorStateList.valueOf(0xFFFFFFFF);
    private ColorStateList badgeBackgroundColors = ColorStateList.valueOf(0xFFC62828);

    public BadgedTabLayout(Context context) {
        super(context);
    }

    public BadgedTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BadgedTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows text as the badge of the tab at index; an empty text hides it. No tab there, no badge.
     */
    public void setBadgeText(int index, String text) {
        Tab tab = getTabAt(index);
        if (tab == null) {
            return;
        }
        TextView badge = badgeOf(tab);
        badge.setText(text);
        badge.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public void setBadgeTextColors(ColorStateList colors) {
        badgeTextColors = colors;
        paintBadges();
    }

    public void setBadgeBackgroundColors(ColorStateList colors) {
        badgeBackgroundColors = colors;
        paintBadges();
    }

    private void paintBadges() {
        for (int i = 0; i < getTabCount(); i++) {
            Tab tab = getTabAt(i);
            if (tab != null && tab.getCustomView() instanceof ViewGroup) {
                paint((TextView) ((ViewGroup) tab.getCustomView()).getChildAt(1));
            }
        }
    }

    private void paint(TextView badge) {
        badge.setTextColor(badgeTextColors);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dp(8));
        background.setColor(badgeBackgroundColors);
        badge.setBackground(background);
    }

    private TextView badgeOf(Tab tab) {
        if (tab.getCustomView() instanceof ViewGroup) {
            return (TextView) ((ViewGroup) tab.getCustomView()).getChildAt(1);
        }
        LinearLayout layout = new LinearLayout(getContext());
        layout.setGravity(Gravity.CENTER);
        TextView title = new TextView(getContext());
        title.setId(android.R.id.text1);
        title.setTextColor(getTabTextColors());
        TextView badge = new TextView(getContext());
        badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        badge.setPadding(dp(5), 0, dp(5), 0);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMarginStart(dp(4));
        layout.addView(title);
        layout.addView(badge, params);
        paint(badge);
        tab.setCustomView(layout);
        return badge;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
