/*
 * Places and animates the cards of a StackView. layoutCard sets a card by its distance from the
 * front, and the two swipe methods return 200 ms fly-off animations that the caller attaches a
 * listener to. resetTopCard and positionAtBack recycle a swiped card as the rearmost one. Spacing
 * and depth come from the constructor, but the visible count is read from the StackView on each
 * call, so a change there applies on the next layout.
 */
package com.ralvedex.Main.custom.stack;

import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

/**
 * Default implementation of the card stack animations.
 *
 */
public class DefaultStackAnimator implements StackAnimator
{
    private float horizontalSpacing;
    private float elevation;
    private StackView stackView;

    public DefaultStackAnimator(StackView stackView, float horizontalSpacing, float elevation)
    {
        this.stackView = stackView;
        this.horizontalSpacing = horizontalSpacing;
        // The given elevation is halved and then used as the Z step between neighbouring cards.
        this.elevation = elevation * 0.5f;
    }

    @Override public void layoutCard(View child, int positionFromTop)
    {
        ViewCompat.setElevation(child, elevation);
        // Front cards sit higher: with 4 visible cards and a stored step of 4, position 0 gets Z
        // 12 and position 3 gets 0.
        ViewCompat.setTranslationZ(child, (stackView.getVisibleCount() - 1 - positionFromTop) * elevation);

        // Each step back fades by 0.15, shifts right by one spacing and narrows by 2 percent, so
        // position 3 gets alpha 0.55 and scaleX 0.94.
        child.setAlpha(1 - (float) positionFromTop * 0.15f);
        child.animate()
             .translationX(positionFromTop * horizontalSpacing)
             .scaleX(1 - 0.02f * positionFromTop)
             .rotation(0)
             .setStartDelay(0)
             .translationY(0)
             .setDuration(0)
             .setInterpolator(new DecelerateInterpolator())
             .setListener(null);
    }

    @Override public ViewPropertyAnimator animateSwipeLeft(final View view)
    {
        return view.animate()
                   .translationX(-view.getWidth())
                   .translationY(view.getTranslationY() * 2)
                   .setStartDelay(0)
                   .setDuration(200)
                   .setInterpolator(new DecelerateInterpolator());
    }

    @Override public ViewPropertyAnimator animateSwipeRight(final View view)
    {
        return view.animate()
                   .translationX(view.getWidth())
                   .translationY(view.getTranslationY() * 2)
                   .setStartDelay(0)
                   .setDuration(200)
                   .setInterpolator(new DecelerateInterpolator());
    }

    @Override public void resetTopCard(View child)
    {
        child.clearAnimation();
        child.setRotation(0);
        child.setTranslationX(0);
        child.setTranslationY(0);
        ViewCompat.setTranslationZ(child, 0);
        // Matches the scaleX that layoutCard gives the rearmost slot, 0.94 with 4 visible cards,
        // so the recycled card fits in at the back.
        child.setScaleX((float) (1 - ((stackView.getVisibleCount() - 1) * 0.02)));
        child.setScaleY(1);
        child.setRotationX(0);
        child.setRotationY(0);
    }

    @Override public void positionAtBack(View view)
    {
        // Starts one spacing short of the back slot before moving into it, with alpha 0.4 rather
        // than the layoutCard fade.
        view.setTranslationX((stackView.getVisibleCount() - 2) * horizontalSpacing);
        view.setTranslationY(0);
        view.setAlpha(0.4f);
        view.animate()
            .scaleY(1)
            .translationX(horizontalSpacing * (stackView.getVisibleCount() - 1))
            .setStartDelay(0)
            .setDuration(0)
            .setInterpolator(new LinearInterpolator())
            .setListener(null);
    }

    @Override public void flyInFrom(View view, boolean fromRight)
    {
        ViewCompat.setTranslationZ(view, (stackView.getVisibleCount() - 1) * elevation);
        view.setScaleX(1);
        // Starts one full width off to the chosen side at front-card depth, then slides back to
        // its layout position.
        view.setTranslationX(fromRight ? view.getWidth() : -view.getWidth());
        view.setAlpha(1.0f);
        view.animate()
            .translationX(0)
            .translationY(0)
            .rotation(0)
            .setStartDelay(0)
            .setDuration(200)
            .setInterpolator(new DecelerateInterpolator())
            .setListener(null);
    }
}
