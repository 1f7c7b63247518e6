/*
 * Draws a vertical wheel of adapter texts around the currentItem index and turns touch input into
 * movement of those texts. Drag moves and fling steps from the Scroller all pass through doScroll,
 * which adds to scrollingOffset and steps currentItem by one for each half item crossed.
 * changeCurrentItem wraps or clamps the index and notifies the listeners. When a gesture or fling
 * ends with an offset left over, justify animates it back to zero, and computeScroll drives both
 * animations frame by frame. Row height, and so measuring and drawing, comes from the adapter
 * config's text size.
 */
package com.bralenix.android.widget.timepicker.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.bralenix.android.widget.timepicker.adapters.AbstractWheelTextAdapter;
import com.bralenix.android.widget.timepicker.config.PickerConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of texts from an AbstractWheelTextAdapter. The item in the middle is the current
 * one; dragging and flinging move it, and the wheel settles on a whole item. Every change of the
 * current item is reported to the changing listeners.
 */
public class WheelView extends View {
    private static final int SELECTED_TEXT_COLOR = 0xFF333333;
    private static final int NORMAL_TEXT_COLOR = 0xFF999999;

    private AbstractWheelTextAdapter viewAdapter;
    private int currentItem;
    /**
     * Sets how many rows tall the view is; onDraw also paints one extra row beyond each edge.
     */
    private int visibleItems = 5;
    private boolean isCyclic;
    // pixels the items are moved down from the resting position of the current item
    private float scrollingOffset;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final Scroller scroller;
    private VelocityTracker velocityTracker;
    private float lastTouchY;
    /**
     * Holds the scroller position already applied, so computeScroll can pass on just the change
     * since the previous frame.
     */
    private int lastScrollerY;
    /**
     * True while a justify animation runs, so computeScroll knows that its end is the settled
     * state.
     */
    private boolean justifying;
    /**
     * Set from ACTION_DOWN until ACTION_UP or ACTION_CANCEL; a fling that ends while a finger is
     * down is not justified.
     */
    private boolean touching;
    private final int minFlingVelocity;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context);
        minFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setViewAdapter(AbstractWheelTextAdapter viewAdapter) {
        this.viewAdapter = viewAdapter;
        // A new adapter can have fewer items. Any running animation and offset is dropped, and
        // currentItem is pulled back to the last index (0 when empty) without telling the
        // listeners. requestLayout follows because the width depends on the texts.
        scroller.forceFinished(true);
        scrollingOffset = 0;
        int count = getItemsCount();
        if (currentItem >= count) {
            currentItem = Math.max(count - 1, 0);
        }
        requestLayout();
        invalidate();
    }

    public AbstractWheelTextAdapter getViewAdapter() {
        return viewAdapter;
    }

    public void setCyclic(boolean isCyclic) {
        this.isCyclic = isCyclic;
        invalidate();
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Jumps without animation. Listeners are told only if the index actually changes after
     * wrapping or clamping.
     */
    public void setCurrentItem(int index) {
        scroller.forceFinished(true);
        scrollingOffset = 0;
        changeCurrentItem(index);
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    private int getItemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    private void changeCurrentItem(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        if (isCyclic) {
            // Wraps the index on cyclic wheels. With 12 items, -1 gives (-1 % 12 + 12) % 12 = 11,
            // and 12 gives 0.
            index = ((index % count) + count) % count;
        } else {
            index = Math.max(0, Math.min(index, count - 1));
        }
        // Listeners run synchronously, inside the scroll or setCurrentItem call, and only for a
        // real change.
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            for (OnWheelChangedListener listener : changingListeners) {
                listener.onChanged(this, old, currentItem);
            }
        }
    }

    private PickerConfig getConfig() {
        // Without an adapter, a fresh PickerConfig supplies the default text size and line colour.
        return viewAdapter != null ? viewAdapter.getConfig() : new PickerConfig();
    }

    private float getTextSizePx() {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, getConfig().mWheelTextSize,
                getResources().getDisplayMetrics());
    }

    private int getItemHeight() {
        // Row height is 2.4 times the text size. For example, 16 sp at a scaled density of 3 is 48
        // px, which gives 115 px rows.
        return (int) (getTextSizePx() * 2.4f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        textPaint.setTextSize(getTextSizePx());
        float maxWidth = 0;
        for (int i = 0; i < getItemsCount(); i++) {
            maxWidth = Math.max(maxWidth, textPaint.measureText(viewAdapter.getItemText(i).toString()));
        }
        // One extra row height of width leaves room around the widest text.
        int width = (int) maxWidth + getPaddingLeft() + getPaddingRight() + getItemHeight();
        int height = getItemHeight() * visibleItems + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getItemsCount();
        int itemHeight = getItemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        textPaint.setTextSize(getTextSizePx());
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // For 5 visible items half is 3, so rows -3..3 are drawn. The outer rows are only partly
        // on screen and let items slide in while scrolling.
        int half = visibleItems / 2 + 1;
        for (int i = -half; i <= half && count > 0; i++) {
            int index = currentItem + i;
            if (isCyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + i * itemHeight + scrollingOffset;
            float distance = Math.abs(y - centerY);
            // setColor also resets the alpha, so the fade must be set after it.
            textPaint.setColor(distance < itemHeight / 2f ? SELECTED_TEXT_COLOR : NORMAL_TEXT_COLOR);
            // items fade out towards the edges
            float fade = Math.max(0f, 1f - distance / (itemHeight * (half + 0.5f)));
            // Alpha runs from 255 in the middle down to a floor of 30%. With half 3, a row 3 items
            // away has fade 1 - 3/3.5 ≈ 0.14, so its alpha is 255 × 0.4 = 102.
            textPaint.setAlpha((int) (255 * (0.3f + 0.7f * fade)));
            // Subtracting the mean of ascent and descent centres the glyphs on y instead of
            // putting the baseline there.
            canvas.drawText(viewAdapter.getItemText(index).toString(), centerX,
                    y - (fm.ascent + fm.descent) / 2, textPaint);
        }
        int lineColor = getConfig().mLineColor;
        if (lineColor != 0) {
            linePaint.setColor(lineColor);
            linePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                    getResources().getDisplayMetrics()));
            // The two lines frame the middle row, which is the band in which a text is coloured as
            // selected.
            canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
            canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
        }
    }

    /**
     * Moves the items by dy pixels (down when positive), passing from item to item as the offset
     * crosses half an item. A non-cyclic wheel stops at its first and last item.
     */
    private void doScroll(float dy) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        int itemHeight = getItemHeight();
        // Example with 100 px rows: offset 0 plus dy 130 gives 130, which is above 50, so the
        // offset becomes 30 and the previous item becomes current. A large fling step can cross
        // several rows in one call.
        scrollingOffset += dy;
        while (scrollingOffset > itemHeight / 2f) {
            if (!isCyclic && currentItem == 0) {
                break;
            }
            scrollingOffset -= itemHeight;
            changeCurrentItem(currentItem - 1);
        }
        while (scrollingOffset < -itemHeight / 2f) {
            if (!isCyclic && currentItem == count - 1) {
                break;
            }
            scrollingOffset += itemHeight;
            changeCurrentItem(currentItem + 1);
        }
        // At the ends of a non-cyclic wheel the offset is pinned to 0, so items cannot be pulled
        // past the first or last one. A fling is stopped there, but a running justify is left to
        // finish.
        if (!isCyclic && ((currentItem == 0 && scrollingOffset > 0)
                || (currentItem == count - 1 && scrollingOffset < 0))) {
            scrollingOffset = 0;
            if (!justifying) {
                scroller.forceFinished(true);
            }
        }
        invalidate();
    }

    // scrolls the remaining offset away so the current item rests in the middle
    private void justify() {
        justifying = true;
        lastScrollerY = 0;
        // Scrolls by minus the offset over 200 ms, so an offset of 30 px moves the items up 30 px.
        // lastScrollerY is reset because the scroller starts from 0.
        scroller.startScroll(0, 0, 0, -Math.round(scrollingOffset), 200);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        // Called by the framework while drawing. Only the change in the scroller's y since the
        // last frame goes to doScroll, because doScroll takes a distance.
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            doScroll(y - lastScrollerY);
            lastScrollerY = y;
        }
        if (scroller.isFinished()) {
            if (justifying) {
                justifying = false;
                // After a justify, any pixel left over from rounding is dropped so the current
                // item rests exactly in the middle.
                scrollingOffset = 0;
                invalidate();
            } else if (scrollingOffset != 0 && !touching) {
                justify();
            }
        } else {
            postInvalidateOnAnimation();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets a disabled or empty wheel pass touches on.
        if (!isEnabled() || getItemsCount() == 0) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                justifying = false;
                touching = true;
                lastTouchY = event.getY();
                if (getParent() != null) {
                    // Stops a scrolling parent from taking over the vertical drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                doScroll(event.getY() - lastTouchY);
                lastTouchY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                // Velocity is in pixels per second. The tracker is then recycled, and a new one is
                // obtained at the next gesture.
                velocityTracker.computeCurrentVelocity(1000);
                int velocity = (int) velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                // Slow releases just settle on the nearest item. Faster ones fling with
                // near-unbounded limits and end in computeScroll's justify.
                if (Math.abs(velocity) > minFlingVelocity) {
                    lastScrollerY = 0;
                    scroller.fling(0, 0, 0, velocity, 0, 0, -Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);
                    postInvalidateOnAnimation();
                } else {
                    justify();
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Only a real release counts as a click, which accessibility services rely on.
                    performClick();
                }
                break;
        }
        return true;
    }

    /**
     * Told of every change of the current item, while scrolling and from setCurrentItem.
     */
    public interface OnWheelChangedListener {
        void onChanged(WheelView wheel, int oldValue, int newValue);
    }
}
