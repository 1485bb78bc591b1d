/*
 * A text view that sets the RobotoCondensed-Bold typeface in each of its three constructors, after
 * the superclass has applied any XML attributes, so this face replaces any typeface set in the
 * layout.
 */
package com.norvito.android.utility;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.norvito.android.views.TypefaceHelper;

public class TextviewRobotoCondensedBold extends AppCompatTextView {
    public TextviewRobotoCondensedBold(Context context) {
        super(context);
        style(context);
    }

    public TextviewRobotoCondensedBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        style(context);
    }

    public TextviewRobotoCondensedBold(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        style(context);
    }

    /**
     * The font is looked up by its asset file name through TypefaceHelper on each construction.
     */
    private void style(Context context) {
        Typeface btn_typeface = TypefaceHelper.get(context, "RobotoCondensed-Bold.ttf");
        setTypeface(btn_typeface);
    }
}
