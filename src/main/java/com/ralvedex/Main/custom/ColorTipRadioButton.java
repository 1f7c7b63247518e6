/*
 * Draws a radio button as a colored dot and shows a short text tip when it is clicked. A click
 * dismisses any showing tip, opens a new one through PopupWindowUtils and schedules dismissal
 * after 1500 ms. A redraw in the unchecked state also dismisses the tip. The color comes from the
 * three-argument constructor or setColor, and onDraw reapplies it on every draw.
 */
package com.ralvedex.Main.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;

import com.ralvedex.Main.util.PopupWindowUtils;

public class ColorTipRadioButton extends AppCompatRadioButton implements View.OnClickListener {
    private Paint paint;
    private int color = Color.BLUE;
    private PopupWindow tipPopup;
    private String tipText;

    private void dismissTip() {
        if (tipPopup != null && tipPopup.isShowing()) {
            tipPopup.dismiss();
            tipPopup = null;
        }
    }

    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);

        // The view registers itself as its own click listener. Any later setOnClickListener call
        // replaces the tip behavior.
        setOnClickListener(this);
    }

    public void setColor(int color) {
        // Does not invalidate, so the new color appears on the next draw.
        this.color = color;
    }

    public ColorTipRadioButton(Context context) {
        this(context, null);
    }

    @Override
    public void onClick(View v) {
        dismissTip();
        // tipText is only set by the three-argument constructor. XML-inflated instances pass null
        // as the tip text.
        tipPopup = PopupWindowUtils.getColorTips(getContext(), v, tipText);
        // The delayed callback dismisses whatever popup tipPopup holds when it runs. If a second
        // click at 1000 ms replaces the tip, the callback from the first click closes the new tip
        // at 1500 ms.
        new Handler().postDelayed(this::dismissTip, 1500);
    }

    public int getColor() {
        return color;
    }

    public ColorTipRadioButton(Context context, int color, String tipText) {
        super(context);
        this.color = color;
        this.tipText = tipText;
        initPaint();
    }

    public ColorTipRadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorTipRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (isChecked()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(color);
            // With a width of 60 the fill radius is 18. The ring below is centered on radius 24
            // with a 12 px stroke, so it spans 18 to 30: it starts where the fill ends and reaches
            // the view's edge.
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, getWidth() / 2 - 12, paint);

            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(0xffcccccc);
            paint.setStrokeWidth(12);
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, getWidth() / 2 - 6, paint);
        } else {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(color);
            // Unchecked dots are smaller: radius 14 for a width of 60, with no ring.
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, getWidth() / 2 - 16, paint);

            // Dismissing here removes the tip as soon as the button redraws unchecked, for example
            // when another button in the group is chosen.
            dismissTip();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int h = MeasureSpec.getSize(heightMeasureSpec);

        // Takes the spec sizes as they are, whatever the mode, so wrap_content fills the available
        // space. The circles are sized from width alone.
        setMeasuredDimension(w, h);
    }
}
