/*
 * Text view that sets the NotoSans-Bold.ttf asset as its typeface. Each constructor runs the
 * superclass setup before style, and style passes whatever TypefaceHelper returns to setTypeface,
 * including null when the load failed.
 */
package com.norvito.android.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class Textview95blk extends AppCompatTextView {

    public Textview95blk(Context context) {
        super(context);
        style(context);
    }

    public Textview95blk(Context context, AttributeSet attrs) {
        super(context, attrs);
        style(context);
    }

    public Textview95blk(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        style(context);
    }

    private void style(Context context) {
        Typeface tf = TypefaceHelper.get(context, "NotoSans-Bold.ttf");
        setTypeface(tf);
    }
}
