/*
 * Lets a row be dragged left to reveal a strip of maxScroll pixels (width × ratio, 60 dp by
 * default) by scrolling the layout's own content. onInterceptTouchEvent takes a gesture from the
 * children once horizontal motion outweighs vertical motion by more than the touch slop.
 * onTouchEvent then feeds events to a GestureDetector whose onScroll moves the content, and on
 * release it snaps open or closed with a ValueAnimator. An optional SwipeInterceptor is asked on
 * each touch and can refuse the swipe for that event.
 */
package com.ralvedex.Main.custom;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.ralvedex.Main.util.AppUtils;

import timber.log.Timber;

/**
 * <pre>
 *
 * 可左滑显示item
 *
 * </pre>
 */
public class SwipeLayout extends LinearLayout {

    private float lastX, lastY;
    /**
     * closed and opened both start false and are set only in the animation end callbacks of
     * close() and open().
     */
    private boolean closed;
    private boolean opened;
    private boolean animating;
    //默认现实区域的长度
    private int width = AppUtils.dip2px(60);
    //默认显示比例
    private int ratio = 1;
    private int duration = 500;
    private ValueAnimator openAnimator, closeAnimator;
    /**
     * Goes false as soon as a swipe touch is handled, and back to true only when an open or close
     * animation ends.
     */
    private boolean touchable = true;
    private boolean swipeEnabled = true;


    /**
     * Furthest scroll in pixels, for example 120 for 60 dp at density 2; recomputed by init(), so
     * setWidth and setRatio take effect at once.
     */
    private int maxScroll;
    private boolean dragging;

    private GestureDetector gestureDetector;
    private int touchSlop;
    private SwipeInterceptor interceptor;


    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Also called again by setRatio and setWidth, which rebuilds the GestureDetector and
     * recomputes maxScroll.
     */
    private void init() {
        swipeTarget = this;
        ViewConfiguration configuration = ViewConfiguration.get(getContext());
        touchSlop = configuration.getScaledTouchSlop();
        // Being clickable makes super.onTouchEvent consume the stream, so later events of the
        // gesture keep arriving here.
        setClickable(true);
        gestureDetector = new GestureDetector(getContext(), gestureListener);
        maxScroll = width * ratio;
    }

    public void setSwipeEnabled(boolean enabled) {
        this.swipeEnabled = enabled;
    }

    public boolean isTouchable() {
        return touchable;
    }

    public boolean isOpened() {
        return opened;
    }

    public void setRatio(int percent) {
        this.ratio = percent;
        init();
    }

    public void setWidth(int width) {
        this.width = width;
        init();
    }

    public boolean isAnimating() {
        return animating;
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {


        Timber.d("onIntercept" + ev.getAction());

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getX();
                lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float currentX = ev.getX();
                float currentY = ev.getY();

                //横向滑动比竖向滑动多出移动阈值时，拦截此次touch事件
                if (Math.abs(currentX - lastX) - Math.abs(currentY - lastY) > touchSlop) {

                    lastY = currentY;
                    lastX = currentX;
                    dragging = true;
                } else {

                    dragging = false;
                }

                break;
            case MotionEvent.ACTION_UP:
                dragging = false;
                break;
            default:
                break;
        }

        // Once true, the rest of the gesture goes to onTouchEvent instead of the children.
        return dragging;
    }

    private SwipeLayout swipeTarget;

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Keeps a scrolling parent such as a list from taking the gesture while the row is
        // handling it.
        getParent().requestDisallowInterceptTouchEvent(true);

        //每次touch都需要查看是否是该拦截的类
        if (swipeEnabled && (interceptor == null || interceptor.intercept(swipeTarget))) {
            touchable = false;
            gestureDetector.onTouchEvent(event);
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {

                // With maxScroll 120, releasing at scrollX 60 opens the row and releasing at 59
                // closes it.
                if (getScrollX() >= maxScroll / 2.0f) {
                    open();
                } else {
                    close();
                }
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public void close() {
        int from = getScrollX();
        closeAnimator = ValueAnimator.ofInt(from, 0);
        // The duration scales with the distance left, in integer math: from scrollX 60 with
        // maxScroll 120, the close takes 500 × 60 / 120 = 250 ms.
        closeAnimator.setDuration(500 * from / maxScroll);
        closeAnimator.addUpdateListener(animation -> scrollTo((Integer) animation.getAnimatedValue(), 0));
        closeAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                animating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                opened = false;
                closed = true;
                animating = false;
                touchable = true;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        closeAnimator.start();

    }

    public void open() {
        int from = getScrollX();
        openAnimator = ValueAnimator.ofInt(from, maxScroll);
        // Same scaling toward the open end: from scrollX 30 with maxScroll 120, the open takes 500
        // × 90 / 120 = 375 ms.
        openAnimator.setDuration(500 * (maxScroll - from) / maxScroll);
        openAnimator.addUpdateListener(animation -> scrollTo((Integer) animation.getAnimatedValue(), 0));
        openAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                animating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animating = false;
                opened = true;
                closed = false;
                touchable = true;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        openAnimator.start();

    }


    private final GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {

        @Override
        public boolean onDown(MotionEvent e) {

            // The result is ignored here; only onTouchEvent acts on the interceptor's answer.
            if (interceptor != null) {
                interceptor.intercept(swipeTarget);
            }

            return super.onDown(e);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

            int scrollX = swipeTarget.getScrollX();

            // Room left before the row is fully open; distanceX is positive when the finger moves
            // left, which scrolls the content further open.
            int leftMoveX = maxScroll - scrollX;
            //修正移动距离
            if (-scrollX > distanceX) {
                distanceX = -scrollX;
            }

            if (distanceX > leftMoveX) {
                distanceX = leftMoveX;
            }

            //单次滑动距离不小于阈值时，不做动作，但是consume此次touch事件
            if (Math.abs(distanceX) >= touchSlop) {

                return true;
            }

            Timber.d(String.format("滑动距离及方向：%s", distanceX));

            swipeTarget.scrollBy((int) distanceX, 0);
            return true;
        }
    };


    public void setInterceptor(SwipeInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    /**
     * Passed in through setInterceptor and asked with this layout on each touch in onTouchEvent;
     * returning false stops the swipe for that event.
     */
    public interface SwipeInterceptor {
        /**
         * 拦截
         */
        boolean intercept(SwipeLayout target);
    }
}
