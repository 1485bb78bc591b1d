/*
 * Stand-in for the FancyButtons library (mehdi.sakout.fancybuttons; not served here): a small
 * working button with the members the e-paper library calls. Its background is a rounded
 * rectangle with a border, in the focus colour while pressed or focused.
 */
package mehdi.sakout.fancybuttons;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class FancyButton extends AppCompatButton {

    private int backgroundColor = 0xFFFFFFFF;
    private int focusBackgroundColor = 0xFFDDDDDD;
    private int borderColor = 0xFF000000;
    private int borderWidth;
    private int radius;

    public FancyButton(Context context) {
        this(context, null);
    }

    public FancyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setBackgroundColor(int color) {
        backgroundColor = color;
        refresh();
    }

    public void setFocusBackgroundColor(int color) {
        focusBackgroundColor = color;
        refresh();
    }

    public void setBorderColor(int color) {
        borderColor = color;
        refresh();
    }

    public void setBorderWidth(int width) {
        borderWidth = width;
        refresh();
    }

    public void setRadius(int radius) {
        this.radius = radius;
        refresh();
    }

    private void refresh() {
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_pressed}, shape(focusBackgroundColor));
        states.addState(new int[]{android.R.attr.state_focused}, shape(focusBackgroundColor));
        states.addState(new int[0], shape(backgroundColor));
        setBackground(states);
    }

    private GradientDrawable shape(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        drawable.setStroke(borderWidth, borderColor);
        return drawable;
    }
}
