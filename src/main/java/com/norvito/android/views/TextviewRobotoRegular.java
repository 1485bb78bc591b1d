/*
 * Text view styled with the Roboto-Regular.ttf asset. Each constructor completes the superclass
 * setup, then style looks the font up in TypefaceHelper, which loads it from assets only on first
 * use, and applies it.
 */
package com.norvito.android.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TextviewRobotoRegular extends AppCompatTextView {

    public TextviewRobotoRegular(Context context) {
        super(context);
        style(context);
    }

    public TextviewRobotoRegular(Context context, AttributeSet attrs) {
        super(context, attrs);
        style(context);
    }

    public TextviewRobotoRegular(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        style(context);
    }

    private void style(Context context) {
        Typeface tf = TypefaceHelper.get(context, "Roboto-Regular.ttf");
        setTypeface(tf);
    }
}
