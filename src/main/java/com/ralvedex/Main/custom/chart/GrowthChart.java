/*
 * Compound view that inflates a layout holding a LineChart and a marker panel with three text
 * lines. It exposes each view through getters so chart setup code and GrowthMarkerView can fill
 * them. The panel starts hidden and is toggled with showMarker and hideMarker.
 */
package com.ralvedex.Main.custom.chart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.ralvedex.Main.R;

public class GrowthChart extends RelativeLayout {
    private LineChart lineChart;
    private LinearLayout markerView;
    private TextView topText;
    private TextView middleText;
    private TextView bottomText;

    private void initViews() {
        // Inflating with this as root attaches the layout's views directly to this RelativeLayout,
        // where the lookups below find them.
        View contentView = View.inflate(getContext(), R.layout.view_growth_chart, this);

        topText = contentView.findViewById(R.id.tv_top);
        middleText = contentView.findViewById(R.id.tv_middle);
        bottomText = contentView.findViewById(R.id.tv_bottom);
        lineChart = contentView.findViewById(R.id.line_chart);
        markerView = contentView.findViewById(R.id.llyt_marker_view);

        // The panel stays hidden until a highlight calls showMarker.
        hideMarker();
    }

    public LineChart getLineChart() {
        return lineChart;
    }

    public LinearLayout getMarkerView() {
        return markerView;
    }

    public TextView getBottomText() {
        return bottomText;
    }

    public TextView getMiddleText() {
        return middleText;
    }

    public TextView getTopText() {
        return topText;
    }

    public void hideMarker() {
        markerView.setVisibility(GONE);
    }

    public void showMarker() {
        markerView.setVisibility(VISIBLE);
    }

    /**
     * Each constructor chains to the three-argument one, so initViews runs once whether the view
     * is built in code or from XML.
     */
    public GrowthChart(Context context) {
        this(context, null);
    }

    public GrowthChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GrowthChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

}
