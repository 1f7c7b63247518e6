/*
 * Arranges its children in rows. Each visible child goes to the right of the previous one with an
 * 8 dp gap, and moves to the start of a new row, 8 dp lower, when it would pass the right padding.
 * onMeasure and onLayout run the same walk over the children: the first sizes the layout and the
 * second places the children, so any change to the wrapping rule must be made in both. setAdapter
 * replaces all children with the adapter's tag views.
 */
package com.bralenix.android.widget.tag;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays the adapter's tags out left to right, starting a new line when a tag does not fit.
 */
public class TagFlowLayout extends ViewGroup {
    private final int spacing;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 8 dp is converted to pixels once and used both between tags in a row and between rows.
        spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
    }

    public void setAdapter(TagAdapter<?, ?> adapter) {
        removeAllViews();
        for (View tagView : adapter.getTagViews()) {
            addView(tagView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int maxRight = widthSize - getPaddingRight();
        // With no width limit a row never wraps, so every tag sits on one line.
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        int usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // The x > left padding test keeps the first child of a row in place even when it is
            // wider than the row, so no empty row is made. Example: width 300, no padding, spacing
            // 8 and three tags 100 wide. The first two start at 0 and 108, then 216 + 100 = 316 >
            // 300 sends the third to a new row.
            if (!unbounded && x > getPaddingLeft() && x + child.getMeasuredWidth() > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            x += child.getMeasuredWidth() + spacing;
            // x already includes the trailing gap, so it is taken off. usedWidth is the right edge
            // of the widest row, left padding included.
            usedWidth = Math.max(usedWidth, x - spacing);
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        // With no visible children this is just the vertical padding.
        int height = y + lineHeight + getPaddingBottom();
        setMeasuredDimension(resolveSize(usedWidth + getPaddingRight(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Rows wrap against the width actually given, which can differ from what onMeasure worked
        // with, for example when the width was unbounded there.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + width > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + width, y + height);
            x += width + spacing;
            lineHeight = Math.max(lineHeight, height);
        }
    }
}
