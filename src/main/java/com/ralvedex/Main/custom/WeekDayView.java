/*
 * Custom view that draws one row of weekday labels, centred in seven equal columns, above a line
 * along its bottom edge. Colors, stroke width, text size and names are plain fields that onDraw
 * reads, so a setter's value shows on the next redraw. onMeasure falls back to 300 x 30 dp when
 * the parent gives only an upper limit.
 */
package com.ralvedex.Main.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import com.ralvedex.Main.R;

public class WeekDayView extends View {
    /**
     * Field initialisers run after the View constructor, so getResources() is already usable here.
     */
    private int dividerColor = getResources().getColor(R.color.divider);
    private int lineColor = getResources().getColor(R.color.divider);
    private int weekdayTextColor = getResources().getColor(R.color.title_text);
    private int weekendTextColor = getResources().getColor(R.color.title_text);

    private int strokeWidth = 4;
    /**
     * Treated as sp: onDraw multiplies it by scaledDensity.
     */
    private int textSize = 14;
    private String[] weekDayNames = new String[]{"日", "一", "二", "三", "四", "五", "六"};
    private DisplayMetrics metrics;
    private Paint paint;

    public WeekDayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        metrics = getResources().getDisplayMetrics();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
    }

    public void setWeekdayTextColor(int weekdayTextColor) {
        this.weekdayTextColor = weekdayTextColor;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setWeekendTextColor(int weekendTextColor) {
        this.weekendTextColor = weekendTextColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();

        //横线
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(lineColor);
        // The line lies on y = height, the view's bottom edge.
        canvas.drawLine(0, height, width, height, paint);

        //文字
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(textSize * metrics.scaledDensity);
        // The width is split into seven columns whatever the length of weekDayNames; a width of
        // 700 gives 100 px columns.
        int itemWidth = width / 7;
        // ascent is negative and descent positive, so subtracting half their sum from the
        // mid-height puts the glyphs' visual centre on the view's centre.
        int baseLineH = (int) (height / 2 - (paint.ascent() + paint.descent()) / 2);
        for (int i = 0; i < weekDayNames.length; i++) {
            String strText = weekDayNames[i];
            int surplusWidth = itemWidth - (int) paint.measureText(strText);
            int itemPaddingX = itemWidth * i;
            // Text is centred in its column: for column 2, with 100 px columns and 28 px text, x =
            // 72 / 2 + 200 = 236.
            int baseLineW = surplusWidth / 2 + itemPaddingX;
            // The weekend color goes to any name containing the first or last default character,
            // so custom names get it only if they contain one of them.
            if (strText.contains("日")||strText.contains("六")){
                paint.setColor(weekendTextColor);
            }else{
                paint.setColor(weekdayTextColor);
            }
            canvas.drawText(strText, baseLineW, baseLineH, paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int mWidth = widthSpecSize;
        int mHeight = heightSpecSize;

        if (heightSpecMode == MeasureSpec.AT_MOST) {
            // Under AT_MOST the spec size is replaced by a value scaled by density, kept within
            // the parent's limit.
            mHeight = Math.min((int) (30 * metrics.density), heightSpecSize);
        }
        if (widthSpecMode == MeasureSpec.AT_MOST) {
            // At density 3 the cap is 900 px, so a parent offering 1080 gets 900 and one offering
            // 600 gets 600; EXACTLY and UNSPECIFIED keep the spec size.
            mWidth = Math.min((int) (300 * metrics.density), widthSpecSize);
        }
        setMeasuredDimension(mWidth, mHeight);
    }

    public void setWeekDayNames(String[] weekDayNames) {
        this.weekDayNames = weekDayNames;
    }
}
