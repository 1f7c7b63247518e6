/*
 * Stand-in for MPAndroidChart's ChartAnimator (MPAndroidChart is not served here), written for this
 * app. It holds the drawing phases: phaseX grows from 0 to 1 while animateX runs, so renderers draw
 * that share of each line; phaseY scales the Y values and stays 1 (the app never animates Y).
 */
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;

public class ChartAnimator {

    private final ValueAnimator.AnimatorUpdateListener mListener;
    private float mPhaseX = 1f;
    private float mPhaseY = 1f;

    /**
     * @param listener told on every animation frame, so the chart can redraw
     */
    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        mListener = listener;
    }

    public void animateX(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(animation -> {
            mPhaseX = (float) animation.getAnimatedValue();
            mListener.onAnimationUpdate(animation);
        });
        mPhaseX = 0f;
        animator.start();
    }

    public float getPhaseX() {
        return mPhaseX;
    }

    public float getPhaseY() {
        return mPhaseY;
    }
}
