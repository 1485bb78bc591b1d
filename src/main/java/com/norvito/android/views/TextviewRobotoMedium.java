/*
 * Text view that sets the Roboto-Medium.ttf asset as its typeface once construction finishes. All
 * three constructors delegate to the superclass and then call style, which fetches the font from
 * the shared TypefaceHelper cache.
 */
package com.norvito.android.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TextviewRobotoMedium extends AppCompatTextView {

    public TextviewRobotoMedium(Context context) {
        super(context);
        style(context);
    }

    public TextviewRobotoMedium(Context context, AttributeSet attrs) {
        super(context, attrs);
        style(context);
    }

    public TextviewRobotoMedium(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        style(context);
    }

    private void style(Context context) {
        Typeface tf = TypefaceHelper.get(context, "Roboto-Medium.ttf");
        setTypeface(tf);
    }
}
