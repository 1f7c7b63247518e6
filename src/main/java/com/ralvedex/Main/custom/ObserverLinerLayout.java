/*
 * Turns a horizontal row into a swipe-to-reveal item: dragging left scrolls the content to uncover
 * scrollTarget pixels of hidden buttons, and on release settle animates to fully open or fully
 * closed. An ElementAdapter passed in as listController coordinates rows. Touches are refused
 * while animating, while the list reports an open swipe, or while another row's tag is open, which
 * is reported through onConflict. callback and listController are used without null checks, so
 * both must be set before the first touch or open or close call.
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

import com.ralvedex.Main.listview.ElementAdapter;
import com.ralvedex.Main.util.AppUtils;

import timber.log.Timber;

/**
 * 对外是一个控件，内部是一组控件
 * 设置步骤
 * 1. 设置滑动id
 * 2. 设置左右滑动个数
 * 3. 设置单个宽度
 * 4. 装载内部布局
 * <p>
 * 功能一： 划动至指定位置
 * 在触摸结束时触发
 */
public class ObserverLinerLayout extends LinearLayout {

    //一个滑块的宽度
    private int itemWidth = AppUtils.dip2px(60f);

    //一侧的滑块数量为2个
    private int itemCount = 2;

    //两侧的宽度
    private int scrollTarget;

    /**
     * Start of the current drag: set on ACTION_DOWN here or copied from interceptStartX when a
     * child received the press.
     */
    private float startX;

    private ElementAdapter listController;

    public void open() {
        callback.onOpenStart(ObserverLinerLayout.this, swipeTag);
        // Animates from wherever the content sits now to fully open over 500 ms, updating
        // scrollOffset every frame so the drag bounds in onTouchEvent stay in step.
        animator = ValueAnimator.ofInt(this.getScrollX(), scrollTarget);
        animator.setDuration(500);
        animator.addUpdateListener(animation -> {
            // Each animation frame moves the content with scrollTo and updates scrollOffset.
            scrollTo((Integer) animation.getAnimatedValue(), 0);
            scrollOffset = (Integer) animation.getAnimatedValue();
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                animating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animating = false;
                animator = null;
                callback.onOpenFinished();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    /* 是否打开 */
    private boolean opened = false;


    /**
     * 位移动画
     */
    private ValueAnimator animator;

    /**
     * 自定义回调
     */
    private SwipeCallback callback;


    /**
     * 是否把触摸事件交给手势检测器
     */
    private boolean gestureEnabled = true;

    /**
     * 绑定标签
     */
    private String swipeTag;


    public GestureDetector getGestureDetector() {
        return gestureDetector;
    }

    /* 点击事件的处理 */
    private GestureDetector gestureDetector;

    /**
     * 拦截判断时按下的X坐标
     */
    private float interceptStartX;
    private boolean dragging;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    public int getItemCount() {
        return itemCount;
    }


    public int getScrollTarget() {
        return scrollTarget;
    }

    public String getSwipeTag() {
        return swipeTag;
    }

    public int getItemWidth() {
        return itemWidth;
    }

    public boolean isOpened() {
        return opened;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                interceptStartX = ev.getX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once the finger moves past the system touch slop horizontally, the gesture is
                // taken from the children.
                if (Math.abs(interceptStartX - ev.getX()) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    dragging = false;
                } else {
                    dragging = true;
                    // This view never saw the ACTION_DOWN, which went to a child, so the press
                    // position recorded here becomes the drag start.
                    startX = interceptStartX;
                }
                break;
            case MotionEvent.ACTION_UP:
                dragging = false;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Timber.d("调用了哟" + event.getAction());

        if (animating) {
            return false;
        }

        //当前列表已经打开
        if (listController.isSwipeOpen()) {
            return false;
        }

        String openTag = listController.getOpenTag();
        // A different row being open blocks this row's gesture and is reported through onConflict.
        if (openTag != null && openTag != this.swipeTag) {
            callback.onConflict();
            return false;
        }
        super.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                // A press arriving while list notifications are already off is refused. Otherwise
                // notifications stay off until ACTION_UP or ACTION_CANCEL turns them back on.
                if (!listController.isNotifyEnabled()) {
                    return false;
                }
                listController.setNotifyEnabled(false);
                break;
            case MotionEvent.ACTION_MOVE:
                // Nothing in this method scrolls the content during a drag; it only decides,
                // through gestureEnabled, whether to forward the event to the GestureDetector.
                currentX = event.getX();
                //手指向左滑
                if (currentX - startX <= 0) {
                    //这里表示未超过滑块宽度
                    if (scrollOffset < scrollTarget && startX - currentX < scrollTarget) {
                        gestureEnabled = true;
                    } else {
                        gestureEnabled = false;
                        break;
                    }
                } else {
                    //手指向右滑
                    if ((scrollOffset > 0) && (currentX - startX < scrollTarget)) {
                        gestureEnabled = true;
                    }else{
                        gestureEnabled = false;
                        break;
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (!listController.isNotifyEnabled()) {
                    listController.setNotifyEnabled(true);
                }
                /*
                 * 1. 向哪边移动
                 * 2. 需要移动多远
                 */
                currentX = event.getX();
                // Release settles the row. gestureEnabled keeps its last value, so the ACTION_UP
                // is forwarded only if the last move was.
                settle();
                break;
            default:
                break;
        }

        if (gestureDetector != null && gestureEnabled) {
            /* 事件传递 */
            gestureDetector.onTouchEvent(event);
        }
        // Returning true keeps the rest of the gesture coming here even when the detector is
        // skipped.
        return true;
    }

    /**
     * 滑动位移记录
     */
    private int scrollOffset;

    private float currentX;

    public int getScrollOffset() {
        return scrollOffset;
    }

    private float lastTouchX = 0;

    public ObserverLinerLayout(Context context) {
        this(context, null);
    }

    public ObserverLinerLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ObserverLinerLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        computeScrollTarget();
    }


    private void settle() {
        /*
         * 根据滑动距离是否超过一半决定打开还是关闭
         */
        int scrollX = getScrollX();

        opened = false;
        animating = false;
        /*往打开的方向*/
        if (scrollX > (float) scrollTarget / 2) {
            opened = true;
            open();
        } else {
            opened = false;
            close();
        }

    }

    public void close() {
        callback.onCloseStart();
        // Mirrors open, animating back to scroll 0 over 500 ms and reporting through onCloseStart
        // and isClosed.
        animator = ValueAnimator.ofInt(this.getScrollX(), 0);
        animator.setDuration(500);
        animator.addUpdateListener(animation -> {
            scrollTo((Integer) animation.getAnimatedValue(), 0);
            scrollOffset = (Integer) animation.getAnimatedValue();
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                animating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animating = false;
                animator = null;
                callback.isClosed();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }


    public void setScrollTarget(int scrollTarget) {
        this.scrollTarget = scrollTarget;
    }

    public void setGestureDetector(GestureDetector gestureDetector) {
        this.gestureDetector = gestureDetector;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
    }


    private boolean animating;

    private void computeScrollTarget() {
        // Runs only from the constructor, so setItemWidth or setItemCount called later leave
        // scrollTarget unchanged unless setScrollTarget is also called. The defaults give 2 times
        // 60 dp.
        scrollTarget = itemCount * itemWidth;
    }

    public ObserverLinerLayout setSwipeTag(String swipeTag) {
        this.swipeTag = swipeTag;
        return this;
    }

    public ObserverLinerLayout setCallback(SwipeCallback callback) {
        this.callback = callback;
        return this;
    }

    public ObserverLinerLayout setListController(ElementAdapter listController) {
        this.listController = listController;
        return this;
    }


    public interface SwipeCallback {
        /**
         * 开始打开
         *
         * @param layout
         * @param tag
         */
        void onOpenStart(ObserverLinerLayout layout, String tag);

        /**
         * 开关冲突
         */
        void onConflict();

        /**
         * 打开完成
         */
        void onOpenFinished();

        /**
         * 开始关闭
         */
        void onCloseStart();

        /**
         * 关闭完成
         */
        void isClosed();
    }
}
