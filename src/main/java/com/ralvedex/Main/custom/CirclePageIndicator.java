/*
 * Draws one dot per page of an attached ViewPager and fills the dot of the current page with the
 * highlight colour. setViewPager registers a page listener that stores the selected position in
 * current and redraws, so the dots follow swipes. getCount drives both measuring and drawing, and
 * it gives zero dots until a pager with an adapter is attached.
 */
package com.ralvedex.Main.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * ViewPager 的圆点页码：每页一个圆点，当前页实心高亮
 */
public class CirclePageIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private ViewPager viewPager;
    private int current;

    /**
     * Kept in a field so the same instance can be removed from the previous pager when another one
     * is attached.
     */
    private final ViewPager.SimpleOnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            current = position;
            invalidate();
        }
    };

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Dot radius is 3 dp in pixels, so at density 2 it is 6 px.
        radius = 3 * getResources().getDisplayMetrics().density;
    }

    public void setViewPager(ViewPager pager) {
        // Detach from the old pager first, or its page changes would keep moving this indicator.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
        }
        viewPager = pager;
        viewPager.addOnPageChangeListener(pageListener);
        current = viewPager.getCurrentItem();
        requestLayout();
        invalidate();
    }

    private int getCount() {
        return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each dot takes a slot four radii wide. With a 6 px radius and 5 pages that is 120 px
        // plus padding, and resolveSize fits it to the parent's limits.
        int width = (int) (getCount() * radius * 4) + getPaddingLeft() + getPaddingRight();
        int height = (int) (radius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getCount();
        // Centres the row and puts each dot in the middle of its slot. With width 200, 5 pages and
        // radius 6, startX is 52 and the dots sit at 52, 76, 100, 124 and 148.
        float startX = (getWidth() - count * radius * 4) / 2 + radius * 2;
        float cy = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? Color.parseColor("#4CAF50") : Color.parseColor("#E0E0E0"));
            canvas.drawCircle(startX + i * radius * 4, cy, radius, paint);
        }
    }
}
