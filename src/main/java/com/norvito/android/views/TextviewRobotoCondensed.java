/*
 * Text view that uses the Roboto-Condensed.ttf asset typeface and renders HTML when the text
 * contains a closing font tag. style runs after the superclass constructor, and setText chooses
 * between plain and HTML-parsed text on each call.
 */
package com.norvito.android.views;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public class TextviewRobotoCondensed extends AppCompatTextView {

    public TextviewRobotoCondensed(Context context) {
        super(context);
        style(context);
    }

    public TextviewRobotoCondensed(Context context, AttributeSet attrs) {
        super(context, attrs);
        style(context);
    }

    public TextviewRobotoCondensed(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        style(context);
    }

    private void style(Context context) {
        Typeface tf = TypefaceHelper.get(context, "Roboto-Condensed.ttf");
        setTypeface(tf);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        try {
            // Text containing font markup is rendered as HTML
            if (text.toString().contains("</font>")) {
                super.setText(Html.fromHtml(text.toString()), type);
            } else {
                super.setText(text, type);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
