/*
 * Draws a corner label over its children, shown only while visible is true: a filled right-angled
 * triangle across the top-right corner, with centred text. onMeasure builds the triangle as an
 * upright wedge hanging below the top-right point. dispatchDraw then rotates the canvas 45° about
 * that point, so the wedge lies along the top and right edges. The setters update paints or fields
 * and post a redraw; the path itself is rebuilt only on the next measure pass.
 */
package com.ralvedex.Main.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.ralvedex.Main.R;
import com.ralvedex.Main.util.DensityUtils;
import com.ralvedex.Main.util.StringUtils;

/**
 * <pre>
 *
 * 一个用来显示角标的 layout
 *
 * </pre>
 */
public class TriangleLabelLayout extends RelativeLayout {

    private Path trianglePath;
    private Paint backgroundPaint;
    private boolean visible = false;
    private Paint textPaint;
    private String text;
    /**
     * Length of each triangle leg as a fraction of the layout's height; also used to place the
     * text baseline.
     */
    private float ratio = 0.4f;
    public static final String DEFAULT_TEXT = "付费";

    @ColorRes
    private int backgroundColorRes = R.color.secondary_red;
    @ColorRes
    private int textColorRes = R.color.white;

    public TriangleLabelLayout(Context context) {
        this(context, null);
    }

    public TriangleLabelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TriangleLabelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    private void initPaints() {
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(ContextCompat.getColor(getContext(), backgroundColorRes));
        backgroundPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        backgroundPaint.setAntiAlias(true);

        trianglePath = new Path();

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(ContextCompat.getColor(getContext(), textColorRes));
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(DensityUtils.sp2px(getContext(), 12));
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
        postInvalidate();
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        postInvalidate();
    }

    public void setLabel(boolean isVisible, @ColorRes int backgroundColorRes, String text) {
        this.visible = isVisible;
        this.backgroundColorRes = backgroundColorRes;
        this.text = text;
        backgroundPaint.setColor(ContextCompat.getColor(getContext(), this.backgroundColorRes));
        postInvalidate();
    }

    public void setText(String text) {
        this.text = text;
        postInvalidate();
    }

    public void setBackgroundColorRes(@ColorRes int colorRes) {
        this.backgroundColorRes = colorRes;
        backgroundPaint.setColor(ContextCompat.getColor(getContext(), this.backgroundColorRes));
        postInvalidate();
    }

    public void setTextColorRes(@ColorRes int colorRes) {
        this.textColorRes = colorRes;
        textPaint.setColor(ContextCompat.getColor(getContext(), this.textColorRes));
        postInvalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (visible) {
            // The 45° turn about (width, 0) carries the wedge's base corners onto the top edge and
            // the right edge, each ratio × height from the corner.
            canvas.rotate(45, getWidth(), 0);
            canvas.save();
            canvas.drawPath(trianglePath, backgroundPaint);
            drawLabelText(canvas);
            canvas.restore();
        }
    }

    protected void drawLabelText(Canvas canvas) {

        Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();

        // Half the wedge's depth in the unrotated frame, shifted down by ascent minus descent. For
        // height 200, ratio 0.4, ascent −30 and descent 8, that is (int)28.28 + 30 − 8 = 50.
        float baseLine = (int) (getMeasuredHeight() * ratio / Math.sqrt(2) / 2) + Math.abs(fontMetricsInt.ascent) - fontMetricsInt.descent;

        textPaint.setTextAlign(Paint.Align.CENTER);
        // An empty text is replaced by DEFAULT_TEXT in the field itself, so later draws keep it
        // until setText or setLabel changes it.
        if (StringUtils.isEmpty(text)) {
            text = DEFAULT_TEXT;
        }
        // x is the wedge's axis, and with centre alignment the text is centred on it.
        canvas.drawText(text, getMeasuredWidth(), baseLine, textPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        float measuredWidth = getMeasuredWidth();
        float measuredHeight = getMeasuredHeight();

        trianglePath.reset();
        trianglePath.moveTo(measuredWidth, 0);
        // Both base corners sit at depth d = ratio × height / √2, one d to each side of the apex.
        // This gives a right angle at the apex with legs of ratio × height: height 200 and ratio
        // 0.4 give d ≈ 56.6 and legs of 80.
        trianglePath.lineTo(measuredWidth - (float) (ratio * measuredHeight / Math.sqrt(2)), (float) (ratio * measuredHeight / Math.sqrt(2)));
        trianglePath.lineTo(measuredWidth + (float) (ratio * measuredHeight / Math.sqrt(2)), (float) (ratio * measuredHeight / Math.sqrt(2)));
        trianglePath.close();

    }
}
