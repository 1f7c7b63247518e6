/*
 * Back-ease-out float evaluator: the value runs past endValue and settles back on it.
 */
package com.ralvedex.Main.custom;

import android.animation.TypeEvaluator;

public class OvershootEvaluator implements TypeEvaluator<Float> {
    private static final float OVERSHOOT_TENSION = 1.70158f;
    private float fraction = 0;

    public void setFraction(float fraction){
        this.fraction = fraction;
    }

    @Override
    public Float evaluate(float time, Float startValue, Float endValue) {
        time = time * fraction;
        return easeOutBack(time, startValue, endValue - startValue, fraction);
    }

    private Float easeOutBack(float time, float startValue, float changeValue, float duration) {
        // evaluate multiplied time by fraction, so t is just the animator's fraction minus 1, and
        // fraction must be non-zero; at 0.5, t = -0.5 gives a factor of about 1.088, past the end.
        float t = time/duration -1;
        return changeValue * (t*t*((OVERSHOOT_TENSION+1) * t + OVERSHOOT_TENSION) +1) + startValue;
    }
}
