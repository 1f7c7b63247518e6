/*
 * Lays out items one decorated width apart and shrinks each item as it moves away from the centre.
 */
package com.ralvedex.Main.custom;

import android.view.View;

/**
 * 横向翻页的日期条：居中的一项最大，越往两边越小
 */
public class CircleScaleLayoutManager extends ViewPagerLayoutManager {

    private static final float MIN_SCALE = 0.7f;

    @Override
    protected float calculateItemInterval() {
        return decoratedWidth;
    }

    @Override
    protected void onLayoutInitialized() {
    }

    @Override
    protected void transformItem(View scrap, float viewOffset) {
        // An item half an interval off centre gets scale 0.85, and one a full interval or more
        // away stays at 0.7.
        float distance = Math.min(Math.abs(viewOffset) / itemInterval, 1f);
        float scale = 1f - (1f - MIN_SCALE) * distance;
        scrap.setScaleX(scale);
        scrap.setScaleY(scale);
    }
}
