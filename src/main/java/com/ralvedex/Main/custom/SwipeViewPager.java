/*
 * ViewPager whose touch handling logs and absorbs exceptions instead of throwing them, and whose
 * paging can be switched off with setSwipeEnabled. When paging is off, it neither intercepts nor
 * handles touches, so its children still receive them.
 */
package com.ralvedex.Main.custom;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import timber.log.Timber;

/**
 * 捕获触摸事件处理中的异常以避免崩溃，并可关闭滑动
 *
 */
public class SwipeViewPager extends ViewPager {

    private boolean swipeEnabled = true;

    public SwipeViewPager(Context context) {
        super(context);
    }

    public SwipeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            return super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            Timber.e(e);
            // After a failure the event is reported as consumed rather than rethrown.
            return true;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean valueFromSuper = false;
        try {
            // Short-circuit: while swiping is off, the superclass is not asked at all.
            valueFromSuper = swipeEnabled && super.onInterceptTouchEvent(ev);
        } catch (Exception e) {
            Timber.e(e);
        }
        return valueFromSuper;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Events with two or more pointers are refused before the superclass sees them, as are all
        // events while swiping is off.
        return event.getPointerCount() <= 1 && swipeEnabled && super.onTouchEvent(event);
    }
}
