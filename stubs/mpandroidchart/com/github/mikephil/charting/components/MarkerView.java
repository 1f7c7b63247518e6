/*
 * Stand-in for MPAndroidChart's MarkerView (MPAndroidChart is not served here), written for this
 * app. A layout shown at the highlighted point: the chart calls refreshContent with the entry,
 * then draw with the point's pixel position. The view is not attached to a window; it is measured
 * and drawn straight onto the chart's canvas, kept inside the chart's bounds.
 */
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public class MarkerView extends RelativeLayout {

    private LineChart mChart;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
        setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setChartView(LineChart chart) {
        mChart = chart;
    }

    /** Subclasses fill their views from the entry first, then call this to lay the view out. */
    public void refreshContent(Entry e, Highlight highlight) {
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    /** Draws the marker with its top-left corner at the point, moved back inside the chart. */
    public void draw(Canvas canvas, float posX, float posY) {
        float x = posX;
        float y = posY;
        // Unlike the library, no marker offset is added; the point is only clamped into the chart.
        if (mChart != null) {
            x = Math.max(0f, Math.min(x, mChart.getWidth() - getWidth()));
            y = Math.max(0f, Math.min(y, mChart.getHeight() - getHeight()));
        }
        int saveId = canvas.save();
        canvas.translate(x, y);
        draw(canvas);
        canvas.restoreToCount(saveId);
    }
}
