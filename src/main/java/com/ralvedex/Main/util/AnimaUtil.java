/*
 * Holds one shared set of slide and fade animations, built once in the private constructor and
 * reached through a lazily created singleton. Slides move by a fraction of the animated view's own
 * size (RELATIVE_TO_SELF, where 1.0 is a full width or height) over 300 ms, and fades run 500 ms.
 * Each getter returns the same Animation object on every call rather than a new one.
 */
package com.ralvedex.Main.util;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * 动画效果库
 */
public class AnimaUtil {
    /**
     * Starts one full width to the left and ends in place, sliding the view in from the left.
     */
    private TranslateAnimation mShowHot = new TranslateAnimation(Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
    private TranslateAnimation mHiddenHot;
    private TranslateAnimation mRightToLeftShow;
    private TranslateAnimation mLeftToRightHidden;
    private TranslateAnimation mTopDownup;
    private TranslateAnimation mTopUpdown;
    private TranslateAnimation mButtomDownup;
    private TranslateAnimation mButtomUpdown;
    private AlphaAnimation mAniAlphaShow;
    private AlphaAnimation mAniAlphaHidden;

    private AnimaUtil() {
        mShowHot.setDuration(300);
        // Reverse of mShowHot: slides out one width to the left.
        mHiddenHot = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
        mHiddenHot.setDuration(300);
        // Enters from one width to the right.
        mRightToLeftShow = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
        mRightToLeftShow.setDuration(300);
        // Leaves toward one width to the right.
        mLeftToRightHidden = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
        mLeftToRightHidden.setDuration(300);

        // Moves up from its place to one own height above.
        mTopDownup = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        mTopDownup.setDuration(300);
        // Drops in from one own height above to its place.
        mTopUpdown = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1, Animation.RELATIVE_TO_SELF, 0);
        mTopUpdown.setDuration(300);


        // Same offsets as mTopUpdown, and mButtomUpdown below matches mTopDownup.
        mButtomDownup = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1, Animation.RELATIVE_TO_SELF, 0);
        mButtomDownup.setDuration(300);
        mButtomUpdown = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        mButtomUpdown.setDuration(300);

        // Fades from fully transparent to opaque.
        mAniAlphaShow = new AlphaAnimation(0, 1);
        mAniAlphaShow.setDuration(500);

        mAniAlphaHidden = new AlphaAnimation(1, 0);
        mAniAlphaHidden.setDuration(500);
    }

    private static AnimaUtil instance;


    /**
     * Created on the first call; every later call returns that instance.
     */
    public static AnimaUtil getInstance() {
        if (instance == null) {
            instance = new AnimaUtil();
        }
        return instance;
    }


    public Animation getAlphalHidden() {
        return mAniAlphaHidden;
    }

    public Animation getAlphalShown() {
        return mAniAlphaShow;
    }


    /**
     * Returns the same object as getTopDownUP, and getButtomUpDown returns the same as
     * getTopUpDown.
     */
    public Animation getButtomDownUP() {
        return mTopDownup;
    }

    public Animation getButtomUpDown() {
        return mTopUpdown;
    }

    public Animation getHotHidden() {
        return mHiddenHot;
    }

    public Animation getHotShow() {
        return mShowHot;
    }

    public Animation getLeftToRightHidden() {
        return mLeftToRightHidden;
    }

    public Animation getRightToLeftShow() {
        return mRightToLeftShow;
    }

    public Animation getTopDownUP() {
        return mTopDownup;
    }

    public Animation getTopUpDown() {
        return mTopUpdown;
    }
}
