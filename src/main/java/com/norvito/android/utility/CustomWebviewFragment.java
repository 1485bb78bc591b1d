/*
 * A WebView that, on every move event it handles, asks its parent to stop intercepting touches, so
 * the drag scrolls the page and not the enclosing view. All other events pass straight to the
 * WebView.
 */
package com.norvito.android.utility;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import com.norvito.android.fragment.WebviewFragment;

public class CustomWebviewFragment extends WebView {

    /**
     * Set to this only by the one-argument constructor, so views inflated from a layout leave it
     * null.
     */
    CustomWebviewFragment webView;
    WebviewFragment webViewFragment;

    public CustomWebviewFragment(Context context) {
        super(context);
        webView = this;
    }

    public CustomWebviewFragment(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomWebviewFragment(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void setFragment(WebviewFragment webView) {
        this.webViewFragment = webView;
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        int action = event.getAction();
        // The parent's request holds only until the current gesture ends, so each new drag must
        // reach a move event here again.
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                if (getParent() != null) getParent()
                        .requestDisallowInterceptTouchEvent(true);
                break;
            default:
                break;
        }

        return super.onTouchEvent(event);
    }
}
