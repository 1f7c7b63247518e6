/*
 * Stand-in for MPAndroidChart's XAxis (MPAndroidChart is not served here), written for this app.
 */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    /** Where the labels go; the app draws them below the content. */
    public enum XAxisPosition {
        BOTTOM
    }

    /**
     * The library defaults to TOP.
     */
    private XAxisPosition mPosition = XAxisPosition.BOTTOM;

    public XAxisPosition getPosition() {
        return mPosition;
    }

    public void setPosition(XAxisPosition position) {
        mPosition = position;
    }
}
