/*
 * Paints a white right-angled triangle in the bottom-right corner, over the children, while
 * visible is true. Its legs are ratio of the layout's width and height; the path is rebuilt on
 * each measure pass and drawn after the children.
 */
package com.ralvedex.Main.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * <pre>
 *
 * 在右下角绘制白色直角三角形的 layout
 *
 * </pre>
 */
public class TriangleLayout extends RelativeLayout {

    private Path path;
    private Paint paint;
    private boolean visible = false;
    /**
     * Fraction of each side that the triangle covers: 400 × 200 with 0.25 yields the corners
     * (400,150), (400,200) and (300,200).
     */
    private float ratio = 0.25f;

    public TriangleLayout(Context context) {
        this(context, null);
    }

    public TriangleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TriangleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setAntiAlias(true);

        path = new Path();
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        postInvalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (visible) {
            canvas.drawPath(path, paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        float measuredWidth = getMeasuredWidth();
        float measuredHeight = getMeasuredHeight();

        path.reset();
        path.moveTo(measuredWidth, measuredHeight * (1 - ratio));
        path.lineTo(measuredWidth, measuredHeight);
        path.lineTo(measuredWidth * (1 - ratio), measuredHeight);
        // This lineTo already returns to the start point, so close() adds no visible edge.
        path.lineTo(measuredWidth, measuredHeight * (1 - ratio));
        path.close();
    }
}
