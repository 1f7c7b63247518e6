/*
 * Shows up to visibleCount cards built from a StackAdapter, with the front card on top, and lets
 * the user drag that card sideways or call swipeLeft or swipeRight to send it off. When the
 * fly-off animation ends, the adapter moves the front item to the end, rotateViews recycles the
 * swiped view to the back, refreshViews fills empty slots, and the listener is told the direction.
 * The views list keeps cards front to back by position, while the FrameLayout children run back to
 * front, so the front card is drawn last.
 */
package com.ralvedex.Main.custom.stack;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.ralvedex.Main.R;

import java.util.ArrayList;
import java.util.List;

public class StackView extends FrameLayout implements View.OnTouchListener
{
    private List<View> views;
    private StackAdapter adapter;
    private int visibleCount;
    private int itemLayoutRes;
    /**
     * Number of slots bound to an adapter item; slots from this index on are empty and invisible.
     */
    private int filledCount;
    private float downX;
    private float downY;
    /**
     * Set when a swipe animation starts and read when it ends, to pick the listener callback.
     */
    private boolean swipedRight;
    private StackAnimator animator;

    private DataSetObserver dataSetObserver = new DataSetObserver()
    {
        @Override public void onChanged()
        {
            refreshViews();
        }

        @Override public void onInvalidated()
        {
            removeAllViews();
            populateViews();
        }
    };

    private AnimatorListenerAdapter animatorListener = new AnimatorListenerAdapter()
    {
        @Override
        public void onAnimationEnd(Animator animation)
        {
            // moveFirstToEnd also notifies observers, so this view stops observing while it runs
            // and refreshViews runs after rotateViews. The swiped item is kept and moved to the
            // end, so the stack cycles.
            adapter.unregisterDataSetObserver(dataSetObserver);
            Object entity = adapter.moveFirstToEnd();
            adapter.registerDataSetObserver(dataSetObserver);
            rotateViews();
            refreshViews();
            adapter.dispatchSwipe(entity, swipedRight);
        }
    };

    private static final int DEFAULT_VISIBLE_COUNT = 4;

    public StackView(@NonNull Context context)
    {
        this(context, null, 0);
    }

    public StackView(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public StackView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StackView, 0, 0);

        views = new ArrayList<>();
        // The visible count comes from index 1 of the StackView styleable (default 4), and the
        // card layout from index 0.
        visibleCount = a.getInt(1, DEFAULT_VISIBLE_COUNT);
        itemLayoutRes = a.getResourceId(0, 0);
        filledCount = 0;

        a.recycle();

        setClipToPadding(false);
        // Without this, cards moved past the bounds while swiping, or stacked off to the right,
        // would be clipped.
        setClipChildren(false);

        animator = new DefaultStackAnimator(this, getResources().getDimensionPixelOffset(R.dimen.stack_view_horizontal_spacing),
                getResources().getDimensionPixelOffset(R.dimen.stack_view_elevation_spacing));

        if (isInEditMode()) populateViews();
    }

    public void setAnimator(@NonNull StackAnimator animator)
    {
        this.animator = animator;
    }

    public void setAdapter(@NonNull StackAdapter adapter)
    {
        // Stops the old adapter's changes from rebuilding this view.
        if (this.adapter != null) this.adapter.unregisterDataSetObserver(dataSetObserver);
        this.adapter = adapter;
        adapter.registerDataSetObserver(dataSetObserver);
        removeAllViews();
        populateViews();
    }

    public int getVisibleCount()
    {
        return visibleCount;
    }

    @Nullable
    public StackAdapter getAdapter()
    {
        return adapter;
    }

    public int getFilledCount()
    {
        return filledCount;
    }

    private void populateViews()
    {
        views.clear();
        for (int i = 0; i < visibleCount; i++)
        {
            // Placeholders let the loop below set slots by position while filling them in reverse.
            views.add(null);
        }
        filledCount = 0;
        // Fills from the back slot to the front, so the front card is added last and drawn on top.
        for (int newTopVisible = visibleCount - 1; newTopVisible >= 0; newTopVisible--)
        {
            View view = LayoutInflater.from(getContext()).inflate(itemLayoutRes, this, false);
            view.setLayerType(View.LAYER_TYPE_HARDWARE, null);

            // Slots beyond the item count stay inflated but invisible, so refreshViews can bind
            // them later without inflating.
            if (adapter != null && newTopVisible < adapter.getCount())
            {
                filledCount++;
                view = adapter.getView(newTopVisible, view, this);
            }
            else
            {
                // it is empty, Skip it.
                if (!isInEditMode()) view.setVisibility(INVISIBLE);
            }

            views.set(newTopVisible, view);
            addView(view);
            animator.layoutCard(view, newTopVisible);
            requestLayout();

            if (newTopVisible == 0)
            {
                view.setOnTouchListener(this);
            }
            else
            {
                view.setOnTouchListener(null);
            }
        }
    }

    private View getBottomView()
    {
        // The last child, which is the front card when all slots are present.
        return getChildAt(visibleCount - 1);
    }

    private View getTopView()
    {
        return getChildAt(0);
    }

    private void refreshViews()
    {
        // With 4 slots, 2 filled and 5 items, countMax is 4, so slots 2 and 3 get bound; slots
        // already filled are not rebound.
        int countMax = (adapter.getCount() > visibleCount ? visibleCount : adapter.getCount());

        if (filledCount < countMax)
        {

            int diff = countMax - filledCount;
            for (int i = 0; i < diff; i++)
            {
                int offset = filledCount;
                View view = adapter.getView(offset, views.get(offset), this);
                view.setVisibility(VISIBLE);
                filledCount++;

                view.setTranslationX(0);
                view.setRotation(0);
                this.animator.layoutCard(view, offset);
            }
        }
    }

    private void rotateViews()
    {
        View child = getBottomView();
        child.animate().setListener(null);
        // The swiped card leaves the front of the list for the back, so the next card becomes
        // position 0 and takes the touch listener.
        views.add(views.remove(0));

        child.setOnTouchListener(null);
        views.get(0).setOnTouchListener(this);

        animator.resetTopCard(child);
        removeView(child);
        // Re-adding at child index 0 draws the recycled card beneath all others.
        addView(child, 0);

        // Hide too
        if (adapter.getCount() < visibleCount)
        {
            // With fewer items than slots, the recycled card stays hidden as an empty slot.
            filledCount--;
            child.setVisibility(View.INVISIBLE);
        }
        else
        {
            // Binds the item now at the last visible index: with items A to E and 4 slots, swiping
            // A leaves B C D E A, so this card shows E.
            adapter.getView(visibleCount - 1, child, StackView.this);
            animator.positionAtBack(child);
        }

        // Moves the remaining cards one step forward; positionAtBack has already placed the back
        // slot.
        for (int i = 0; i < visibleCount - 1; i++)
        {
            View view = views.get(i);
            view.setTranslationX(0);
            view.setRotation(0);
            animator.layoutCard(view, i);
        }
    }

    @Override public boolean onTouch(View view, MotionEvent event)
    {
        switch (event.getAction())
        {

            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                view.clearAnimation();
                return false;

            case MotionEvent.ACTION_MOVE:
                
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                // Mostly vertical moves are left to the parent so it can scroll.
                if (Math.abs(dy) > Math.abs(dx)) return false;

                getParent().requestDisallowInterceptTouchEvent(true);
                // Event coordinates are local to the card, so dx is the finger's offset from the
                // pressed point, and moving by it keeps that point under the finger.
                view.setX(view.getX() + dx);
                return true;

            case MotionEvent.ACTION_UP:
                
                float translationX = view.getTranslationX();

                // A card counts as swiped once its left edge moves 40 percent of its width: with
                // width 1000 and left 0, a translation of 400 or more swipes right.
                if (view.getLeft() + translationX >= view.getWidth() * 0.4)
                {
                    animator.animateSwipeRight(view).setListener(animatorListener);
                    swipedRight = true;
                    return true;
                }
                else if (view.getLeft() + translationX <= view.getWidth() * -0.4)
                {
                    animator.animateSwipeLeft(view).setListener(animatorListener);
                    swipedRight = false;
                    return true;
                }
                else if (translationX != 0)
                {
                    // Smaller drags snap back to the front layout.
                    animator.layoutCard(view, 0);
                    return true;
                }

                return false;

            default:
                // Other actions, such as a cancel, go to the card's own handling.
                return view.onTouchEvent(event);
        }
    }

    public boolean swipeLeft()
    {
        // Does nothing and returns false when the adapter has no items.
        if (adapter.getCount() > 0)
        {
            swipedRight = false;
            animator.animateSwipeLeft(getBottomView()).setListener(animatorListener);
            return true;
        }
        return false;
    }

    public boolean swipeRight()
    {
        if (adapter.getCount() > 0)
        {
            swipedRight = true;
            animator.animateSwipeRight(getBottomView()).setListener(animatorListener);
            return true;
        }
        return false;
    }
}
