/*
 * Draws a coupon-shaped background behind the children of a FrameLayout. A rounded rectangle runs
 * from a split x-position to the right edge, and two circles in the secondary color sit centred on
 * the split line at the top and bottom edges. A column of small left-pointing triangles runs down
 * the split line between the two circles. onSizeChanged works out how many triangles fit and how
 * far apart they are from the height. onDraw recomputes the split x from splitRatio on every
 * frame, then draws the body, then the circles over it, then the triangles.
 */
package com.ralvedex.Main.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.ralvedex.Main.R;

/**
 * 优惠券样式的背景：右侧为圆角主体，分割处上下各有一个半圆缺口，分割线上画一列锯齿。
 * 分割线位置 = splitRatio × 宽度，在{@link #onDraw(Canvas)}时计算
 */

public class CouponView extends FrameLayout {
    private int primaryColor; // 主体和锯齿的填充色
    private int secondaryColor; // 圈的填充色

    private float radius; // 缺口半圆的半径，也是锯齿的高度
    private float splitRatio; // 分割线位置占宽度的比率
    private float notchGap; // 锯齿之间的间隔
    private int notchCount; // 锯齿个数

    /**
     * Shared by every draw step, and replaced with a new Paint before each step, so a color change
     * made through setPrimaryColor is used on the next frame.
     */
    private Paint paint;

    public CouponView(Context context) {
        this(context, null);
    }

    public CouponView(Context context, @android.support.annotation.Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CouponView(Context context, @android.support.annotation.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The indices 0 to 3 read below are positions in the R.styleable.CouponView array, so they
        // must follow the order in which the attributes are declared.
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CouponView, 0, 0);
        primaryColor = ta.getColor(0, ContextCompat.getColor(context, R.color.secondary_red));
        secondaryColor = ta.getColor(1, ContextCompat.getColor(context, R.color.grey));
        // The fallback of 16 is returned as-is, so it is 16 raw pixels and is not converted from
        // dp.
        radius = ta.getDimension(3, 16);
        splitRatio = ta.getFloat(2, 0.7f);
        ta.recycle();
        // A FrameLayout skips onDraw without a background, and the coupon shape is drawn there.
        setWillNotDraw(false);
    }

    /**
     * Each triangle's top is radius + i × (radius + notchGap), so the first one starts just below
     * the top circle. For example, with radius 16 and notchGap 1 the tops are at 16, 33, 50 and
     * 67.
     */
    private void drawTeeth(Canvas canvas, float splitRadius) {
        initPrimaryPaint();
        float top;
        for (int i = 0; i < notchCount; i++) {
            top = radius + i * (radius + notchGap);
            canvas.drawPath(createNotch(splitRadius, top), paint);
        }
    }

    private void drawBody(Canvas canvas, float splitRadius) {
        initPrimaryPaint();
        // The body starts at the split x, so whatever lies left of the split is not painted by
        // this view.
        RectF rect = new RectF(splitRadius, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, paint);
    }

    private void drawHoles(Canvas canvas, float splitRadius) {
        initSecondaryPaint();
        // The circles are centred on the top and bottom edges, so only their lower and upper
        // halves show. Because they are drawn after the body, they cover it and look like
        // cut-outs.
        canvas.drawCircle(splitRadius, 0, radius, paint);
        canvas.drawCircle(splitRadius, getHeight(), radius, paint);
    }

    private void initPrimaryPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setDither(true);
        paint.setColor(primaryColor);
        paint.setStyle(Paint.Style.FILL);
    }

    private void initSecondaryPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setDither(true);
        paint.setColor(secondaryColor);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Builds a triangle whose vertical edge lies on the split line, running from notchTop to
     * notchTop + radius, with its apex radius/2 to the left at mid-height.
     */
    private Path createNotch(float notchLeft, float notchTop) {
        Path notchPath = new Path();
        notchPath.moveTo(notchLeft, notchTop);
        notchPath.lineTo(notchLeft, notchTop + radius);
        notchPath.lineTo(notchLeft - radius / 2, notchTop + radius / 2);
        notchPath.close();
        return notchPath;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The split x is a pixel offset: a width of 300 with the default ratio of 0.7 gives 210.
        float splitRadius = splitRatio * getWidth();
        drawBody(canvas, splitRadius);
        drawHoles(canvas, splitRadius);
        drawTeeth(canvas, splitRadius);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Counts how many radius-tall triangles fit between the two circles. For example, h = 100
        // and radius = 16 give (100 − 32) / 16 = 4.25, which truncates to 4. When h is less than 3
        // × radius the count is 0 and no triangles are drawn.
        notchCount = (int) ((h - 2 * radius) / radius);
        // Spreads the leftover height evenly as gaps. Continuing the example, 68 % 16 = 4 and 4 /
        // 4 = 1 pixel per gap.
        notchGap = ((h - 2 * radius) % radius) / notchCount;
    }

    public void setPrimaryColor(int color) {
        primaryColor = color;
        // invalidate schedules onDraw, which rebuilds the paints with the new color.
        invalidate();
    }
}
