/*
 * Stand-in for MPAndroidChart's YAxis (MPAndroidChart is not served here), written for this app.
 * The chart has a left and a right one; its lines are plotted against the left axis and the right
 * axis shows the same range.
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT, RIGHT
    }

    /** Labels go outside the content, left of the left axis and right of the right axis. */
    public enum YAxisLabelPosition {
        OUTSIDE_CHART
    }

    private final AxisDependency mAxisDependency;

    public YAxis(AxisDependency axisDependency) {
        mAxisDependency = axisDependency;
        // labels are centred on their value, without a vertical shift
        setYOffset(0f);
    }

    public AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    /**
     * Fixed here; the library's is settable via setPosition.
     */
    public YAxisLabelPosition getLabelPosition() {
        return YAxisLabelPosition.OUTSIDE_CHART;
    }
}
