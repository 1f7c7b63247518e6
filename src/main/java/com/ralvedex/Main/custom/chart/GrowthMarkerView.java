/*
 * Chart marker that shows the highlighted entry's text in a GrowthChart's side panel instead of a
 * floating box. refreshContent copies a MarkerMessage from the entry's data into the chart's three
 * text views and shows the panel. draw is left empty.
 */
package com.ralvedex.Main.custom.chart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.MarkerMessage;

@SuppressLint("ViewConstructor")
public class GrowthMarkerView extends MarkerView {
    private TextView topText;
    private TextView middleText;
    private TextView bottomText;
    private GrowthChart chart;

    public GrowthMarkerView(Context context, GrowthChart chart) {
        super(context, R.layout.my_marker_view_holder);
        this.chart = chart;
        topText = chart.getTopText();
        middleText = chart.getMiddleText();
        bottomText = chart.getBottomText();
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Each highlighted entry must carry a MarkerMessage with a non-null bottom string as its
        // data.
        MarkerMessage message = (MarkerMessage) e.getData();
        topText.setText(message.getTop());
        middleText.setText(message.getMiddle());
        // An empty bottom line hides the third text view, so the panel shows two lines.
        if (message.getBottom().isEmpty()) {
            bottomText.setVisibility(GONE);
        } else {
            bottomText.setVisibility(VISIBLE);
            bottomText.setText(message.getBottom());
        }
        chart.showMarker();
        super.refreshContent(e, highlight);
    }

    /**
     * Drawing nothing keeps the marker off the chart canvas; the GrowthChart panel shows the text
     * instead.
     */
    @Override
    public void draw(Canvas canvas, float v, float v1) {

    }
}
