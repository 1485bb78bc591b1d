/*
 * Stand-in for ScrollingPagerIndicator (ru.tinkoff.scrollingpagerindicator), which no registry
 * here serves: a row of dots, one a page of the attached ViewPager, the current page's dot larger
 * and red; with more pages than MAX_DOTS the row shows the dots around the current page. Only
 * attachToPager, the member the project calls, besides those of View.
 */
package ru.tinkoff.scrollingpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class ScrollingPagerIndicator extends View {
    private static final int MAX_DOTS = 9;
    private static final int DOT_COLOR = 0xFFBDBDBD;
    private static final int CURRENT_DOT_COLOR = 0xFFC62828;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            invalidate();
        }
    };
    private final ViewPager.OnAdapterChangeListener adapterListener =
            (viewPager, oldAdapter, newAdapter) -> invalidate();
    private ViewPager pager;

    public ScrollingPagerIndicator(Context context) {
        super(context);
    }

    public ScrollingPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollingPagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Follows pager's pages from now on; a pager attached before is let go.
     */
    public void attachToPager(@NonNull ViewPager pager) {
        if (this.pager != null) {
            this.pager.removeOnPageChangeListener(pageListener);
            this.pager.removeOnAdapterChangeListener(adapterListener);
        }
        this.pager = pager;
        pager.addOnPageChangeListener(pageListener);
        pager.addOnAdapterChangeListener(adapterListener);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (dotRadius() * 4);
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        PagerAdapter adapter = pager == null ? null : pager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        if (count < 2) {
            return;
        }
        int current = pager.getCurrentItem();
        int shown = Math.min(count, MAX_DOTS);
        int first = Math.max(0, Math.min(current - shown / 2, count - shown));
        float radius = dotRadius();
        float spacing = radius * 3;
        float x = (getWidth() - (shown - 1) * spacing) / 2;
        float y = getHeight() / 2f;
        for (int page = first; page < first + shown; page++, x += spacing) {
            paint.setColor(page == current ? CURRENT_DOT_COLOR : DOT_COLOR);
            canvas.drawCircle(x, y, page == current ? radius * 1.4f : radius, paint);
        }
    }

    private float dotRadius() {
        return 3 * getResources().getDisplayMetrics().density;
    }
}
