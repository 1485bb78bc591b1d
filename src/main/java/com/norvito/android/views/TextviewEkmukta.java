/*
 * Text view whose constructors each call style after the superclass setup, giving it the
 * titleFont.ttf asset typeface loaded through TypefaceHelper.
 */
package com.norvito.android.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TextviewEkmukta extends AppCompatTextView {

    public TextviewEkmukta(Context context) {
        super(context);
        style(context);
    }

    public TextviewEkmukta(Context context, AttributeSet attrs) {
        super(context, attrs);
        style(context);
    }

    public TextviewEkmukta(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        style(context);
    }

    private void style(Context context) {
        // Uses the same asset name as Textview65md, so both classes receive the one Typeface
        // cached under that key.
        Typeface tf = TypefaceHelper.get(context, "titleFont.ttf");
        setTypeface(tf);
    }
}
