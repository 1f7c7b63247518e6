/*
 * Draws a faint full ring and, over it, a rounded arc whose sweep is progress / max of 360
 * degrees, starting at the top. Both paints share one stroke width set in the constructor. setMax
 * and setProgress only store their value and invalidate, and onDraw derives all geometry from the
 * current size and padding.
 */
package com.ralvedex.Main.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.ralvedex.Main.util.AppUtils;

/**
 * 圆形进度：灰色圆环上按 progress / max 画出一段弧（从顶部顺时针），用于录音、录像的时长进度
 */
public class CircleProgress extends View {

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();

    private int max = 100;
    private int progress;

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The stroke width comes from AppUtils.dip2px(4) and is shared by both paints, so the ring
        // and the arc line up.
        int strokeWidth = AppUtils.dip2px(4);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(strokeWidth);
        backgroundPaint.setColor(Color.argb(80, 255, 255, 255));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.rgb(39, 204, 171));
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public int getMax() {
        return max;
    }

    public void setProgress(int progress) {
        // Clamps against the max in force at this moment, so call setMax before setProgress; a
        // later setMax does not re-clamp.
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting by half the stroke keeps the stroke inside the padded area; without it the
        // outer half of the ring would be clipped at the view's edges.
        float inset = progressPaint.getStrokeWidth() / 2;
        arcRect.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        canvas.drawArc(arcRect, 0, 360, false, backgroundPaint);
        // The arc is skipped when max is zero or less or progress is zero. For example, progress
        // 25 of max 100 sweeps 90 degrees, from the top to the right side.
        if (max > 0 && progress > 0) {
            canvas.drawArc(arcRect, -90, 360f * progress / max, false, progressPaint);
        }
    }
}
