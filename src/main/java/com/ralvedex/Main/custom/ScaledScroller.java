/*
 * Scales every startScroll animation by multiplying the requested duration by scaleFactor. All
 * other behavior comes from Scroller.
 */
package com.ralvedex.Main.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class ScaledScroller extends Scroller {

    private double scaleFactor = 1.0;

    public ScaledScroller(Context context) {
        super(context);
    }

    public ScaledScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    @SuppressLint("NewApi")
    public ScaledScroller(Context context, Interpolator interpolator, boolean flywheel) {
        super(context, interpolator, flywheel);
    }

    /**
     * Affects only startScroll calls made afterwards. The default of 1.0 leaves durations
     * unchanged.
     */
    public void setScaleFactor(double scaleFactor) {
        this.scaleFactor = scaleFactor;
    }

    /**
     * With a duration of 250 ms and a factor of 3.0, the scroll lasts 750 ms. Fractional results
     * are truncated toward zero by the int cast.
     */
    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // Scale the scroll duration by the factor
        super.startScroll(startX, startY, dx, dy, (int)(duration*scaleFactor));
    }

}
