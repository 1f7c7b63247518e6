package com.ralvedex.Main.custom.stack;

import android.view.View;
import android.view.ViewPropertyAnimator;

/**
 * Layout (and push back action) are separated from animations, so you can create your own animations
 *
 */
public interface StackAnimator
{

    /**
     * positionFromTop runs from 0 for the front card to visibleCount - 1 for the back card.
     */
    void layoutCard(View child, int positionFromTop);

    ViewPropertyAnimator animateSwipeLeft(final View view);

    ViewPropertyAnimator animateSwipeRight(final View view);

    void resetTopCard(View child);

    void positionAtBack(View view);

    void flyInFrom(View view, boolean fromRight);
}
