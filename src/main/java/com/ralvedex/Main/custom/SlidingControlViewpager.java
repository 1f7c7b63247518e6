/*
 * Extends the exception-guarded pager with two controls. At construction it uses reflection to
 * swap the ViewPager's private scroller for a ScaledScroller, whose factor can be changed or reset
 * at runtime. It also filters touch input by two flags. With both flags on, events pass straight
 * through; with both off, dispatch reports them unhandled; with only one on, move events in one
 * horizontal direction are swallowed before the pager sees them.
 */
package com.ralvedex.Main.custom;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Interpolator;

import timber.log.Timber;

import java.lang.reflect.Field;

/**
 * <pre>
 *
 * 这个控件提供了两个功能， 一、加速滑动viewpager的自定义scroller。
 * 二，提供一个开关使pager能够滑动，并且达成效果：
 * 手指左滑动，全面禁止右滑动
 * 右滑动，全面禁止左滑动，
 * 禁止后手势依然可触发，但是viewpager不会有相应的滑动
 *
 * </pre>
 */
public class SlidingControlViewpager extends SwipeViewPager {
    /**
     * Null until the reflective swap succeeds; if reflection throws, the error is logged and this
     * stays null.
     */
    private ScaledScroller scroller = null;
    private double scrollFactor = 1.0;
    private boolean slideEnabled = false;//允许viewpager滑动
    private boolean touchEnabled = false;//允许touch事件
    /**
     * X of the last move event that was forwarded to the pager, not of the last event seen;
     * swallowed moves leave it untouched.
     */
    private float lastX;


    public SlidingControlViewpager(Context context) {
        this(context,null);
    }

    public SlidingControlViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
        replaceScroller();
    }

    //用自定义的scroller替掉原有的scroller
    private void replaceScroller() {
        try {
            Field scrollerField=ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            Field interPolatorField=ViewPager.class.getDeclaredField("sInterpolator");
            interPolatorField.setAccessible(true);
            // sInterpolator is a static field, hence get(null); reusing it keeps the pager's own
            // easing curve.
            scroller = new ScaledScroller(getContext(),(Interpolator)interPolatorField.get(null));
            scrollerField.set(this,scroller);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * 都设置成一样的值
     * @param enabled 都可以响应或者都不可以
     */
    public void setAllEnabled(boolean enabled) {

        setSlideEnabled(enabled);
        setTouchEnabled(enabled);
    }

    /**
     * 仅仅设置滑动
     * @param enabled 能否滑动
     */
    public void setSlideEnabled(boolean enabled) {
        this.slideEnabled = enabled;
    }

    /**
     * 仅仅设置响应触摸事件
     * @param enabled
     */
    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //如果都是ture
        if (slideEnabled && touchEnabled) {
            return super.dispatchTouchEvent(ev);
        } else if (!slideEnabled && touchEnabled) {//这是手指可以左滑动，不能右滑动，且能够响应
            // Here only finger movement to the right reaches the pager: after a down at x=100, a
            // move to 90 is swallowed and lastX stays 100, so a move to 95 is still swallowed,
            // while a move to 105 is forwarded and becomes the new reference.
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastX = ev.getX();
                    break;
                case MotionEvent.ACTION_MOVE:
                    //表示右滑动，那么就不处理
                    if ((ev.getX() - lastX) < 0) {
                        return true;
                    }
                    lastX = ev.getX();
                    break;
            }
            return super.dispatchTouchEvent(ev);
        } else if (!slideEnabled && !touchEnabled) {//都不可以响应
            // Returning false without calling super means neither this pager nor its children
            // handle the event.
            return false;
        } else {//这是手指可以右滑动，不能左滑动
            // Reached only with slideEnabled true and touchEnabled false; mirrors the branch above
            // but forwards only moves to the left.
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastX = ev.getX();
                    break;
                case MotionEvent.ACTION_MOVE:
                    //表示左滑动，那么就不处理
                    if ((ev.getX() - lastX) > 0) {
                        return true;
                    }
                    lastX = ev.getX();
                    break;
            }
            return super.dispatchTouchEvent(ev);
        }
    }

    //控制滑动的速度
    public void setScrollFactor(double value)
    {
        // The factor is remembered so setScrollFactorEnabled can switch back to it after resetting
        // to 1.0.
        scrollFactor = value;
        scroller.setScaleFactor(value);
    }

    /**
     * 是否按 setScrollFactor 设定的倍数控制滑动速度；关闭时恢复原速
     */
    public void setScrollFactorEnabled(boolean enabled) {
        scroller.setScaleFactor(enabled ? scrollFactor : 1.0);
    }
}
