package com.ralvedex.Main.data.model;

/**
 * A normal value with the lower and upper bound of its range.
 */
public class NormalMinMax {

    /**
     * Nothing here keeps min <= normal <= max; the values are stored as set.
     */
    private float normal;

    private float min;

    private float max;

    public float getMax() {
        return max;
    }

    public float getMin() {
        return min;
    }

    public float getNormal() {
        return normal;
    }

    public void setMax(float max) {
        this.max = max;
    }

    public void setMin(float min) {
        this.min = min;
    }

    public void setNormal(float normal) {
        this.normal = normal;
    }
}
