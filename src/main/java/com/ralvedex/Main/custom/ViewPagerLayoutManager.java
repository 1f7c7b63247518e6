/*
 * Lays out equal-sized RecyclerView items in a horizontal row of centred pages, driven by a single
 * float scrollOffset in which page p sits at p × itemInterval (negated in reverse layout).
 * onLayoutChildren measures item 0 once to fix the item size, centring offsets and interval;
 * fillLayout then recycles children outside the visible bounds and adds the missing ones.
 * scrollHorizontallyBy moves scrollOffset, shifts the existing children and refills. Subclasses
 * supply the interval and the per-item transform, and can rescale pixels into offset units through
 * getPixelScale. With looping on, one extra page exists past each end, and fillLayout jumps back
 * inside the range when either extra page is reached.
 */
package com.ralvedex.Main.custom;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewPagerLayoutManager extends RecyclerView.LayoutManager {
    /**
     * In offset units, meaning pixels divided by getPixelScale(). It is clamped to
     * getMinOffset()..getMaxOffset() during layout and, without looping, during scrolls.
     */
    protected float scrollOffset;
    protected float itemInterval;
    /**
     * Left and top margins that centre an item of the measured size in the padded area: width 1080
     * with an item width of 600 gives offsetX 240.
     */
    protected int offsetX;
    protected int offsetY;
    protected int decoratedWidth;
    protected int decoratedHeight;
    /**
     * Page to show at the next layout, set by scrollToPosition or by a restored state; cleared
     * after a layout that is not a pre-layout.
     */
    private int pendingPosition = RecyclerView.NO_POSITION;
    private boolean reverseLayout;
    private SavedState pendingState = null;
    private boolean accurateScroll = true;
    private boolean looping = false;
    OnPageChangeListener pageChangeListener;

    /**
     * Nearest page to the current offset: interval 300 and offset 460 give round(1.53) = 2. The
     * abs covers reverse layout, where offsets are negative.
     */
    private int getCurrentPosition() {
        return Math.round(Math.abs(scrollOffset) / itemInterval);
    }

    public ViewPagerLayoutManager() {
        this(false);
    }

    public ViewPagerLayoutManager(boolean reverseLayout) {
        this.reverseLayout = reverseLayout;
        setAutoMeasureEnabled(true);
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    private float getMaxOffset() {
        if (!reverseLayout) {
            // Five items at interval 300 give 1200, or 1800 with looping, which adds one page
            // before and one after the real ones.
            return (looping ? getItemCount() + 1 : getItemCount() - 1) * itemInterval;
        }
        return 0;
    }

    private float getMinOffset() {
        if (!reverseLayout) {
            return 0;
        }
        return (looping ? -(getItemCount() + 1) : -(getItemCount() - 1)) * itemInterval;
    }

    /**
     * Offsets are measured from the centred slot. With width 1080, item width 600 and no padding,
     * an item counts as visible between −840 and 840.
     */
    protected float getRightBound() {
        return getAvailableWidth() - offsetX;
    }

    protected float getLeftBound() {
        return -decoratedWidth - getPaddingLeft() - offsetX;
    }

    private void clampScrollOffset() {
        if (scrollOffset < getMinOffset()) {
            scrollOffset = getMinOffset();
        }
        if (scrollOffset > getMaxOffset()) {
            scrollOffset = getMaxOffset();
        }
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            scrollOffset = 0;
            return;
        }
        // Measuring happens only when there are no children, so every item is assumed to share
        // item 0's decorated size.
        if (getChildCount() == 0) {
            View scrap = recycler.getViewForPosition(0);
            measureChildWithMargins(scrap, 0, 0);
            //计算item的宽高
            decoratedWidth = getDecoratedMeasuredWidth(scrap);
            decoratedHeight = getDecoratedMeasuredHeight(scrap);
            //设置item的显示范围
            offsetX = (getAvailableWidth() - decoratedWidth) / 2;
            offsetY = (getAvailableHeight() - decoratedHeight) / 2;
            itemInterval = calculateItemInterval();
            onLayoutInitialized();
        }
        if (pendingState != null) {
            reverseLayout = pendingState.reverse;
            pendingPosition = pendingState.position;
        }
        // A pending page overrides the current offset; the result is clamped before filling.
        if (pendingPosition != RecyclerView.NO_POSITION) {
            scrollOffset = pendingPosition * (reverseLayout ? -itemInterval : itemInterval);
        }
        detachAndScrapAttachedViews(recycler);
        clampScrollOffset();
        fillLayout(recycler, state);
        //预布局时不重置目标位置
        if (!state.isPreLayout()) {
            pendingPosition = RecyclerView.NO_POSITION;
        }
        pendingState = null;
    }

    //循环时把当前位置换算到item范围内
    public int getCurrentItemPosition() {
        int position = getCurrentPosition();
        // With five items and looping, page 5 reports 0 and page 6 reports 1, matching the adapter
        // positions that fillLayout binds to those pages.
        if (looping && position >= getItemCount()) {
            return position - getItemCount();
        }
        return looping && position < 0 ? position + getItemCount() : position;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    private boolean isOutOfBounds(float offset) {
        return offset > getRightBound() || offset < getLeftBound();
    }

    protected float getPixelScale() {
        return 1;
    }

    protected float getViewOffset(View child) {
        return child.getLeft() - offsetX;
    }

    //由偏移值计算 item 的横向位移
    protected int toIntOffset(float viewOffset) {
        // Truncates toward zero; subclasses can override this to place items differently.
        return (int) viewOffset;
    }

    private float getPositionOffset(int position) {
        return position * (reverseLayout ? -itemInterval : itemInterval);
    }

    protected int getAvailableWidth() {
        return getWidth() - getPaddingRight() - getPaddingLeft();
    }

    protected int getAvailableHeight() {
        return getHeight() - getPaddingBottom() - getPaddingTop();
    }

    //由偏移值计算 item 的竖向位移
    protected int getFirstItemOffset(float viewOffset) {
        return 0;
    }

    private void layoutView(View child, float viewOffset) {
        int offsetI = toIntOffset(viewOffset);
        int firstItemOffset = getFirstItemOffset(viewOffset);
        layoutDecorated(child, offsetX + offsetI, offsetY + firstItemOffset, offsetX + offsetI + decoratedWidth, offsetY + firstItemOffset + decoratedHeight);
        transformItem(child, viewOffset);
    }

    private void fillLayout(RecyclerView.Recycler recycler, RecyclerView.State state) {

        if (state.isPreLayout()) {
            return;
        }

        int position;
        //回收超出显示范围的View
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isOutOfBounds(getPositionOffset(getPosition(child)) - scrollOffset)) {
                removeAndRecycleView(child, recycler);
            }
        }

        int currentPos = getCurrentPosition();
        float currentOffset = getPositionOffset(currentPos);
        currentOffset -= scrollOffset;

        // Page range wide enough to reach both bounds, plus one page on each side. At interval
        // 600, bounds ±840 and page 2 centred exactly, start = (int)(2 − 1.4) − 1 = −1 and end =
        // (int)(2 + 1.4) + 1 = 4.
        int start = (int) (currentPos - Math.abs((currentOffset - getLeftBound()) / itemInterval)) - 1;
        int end = (int) (currentPos + Math.abs((currentOffset - getRightBound()) / itemInterval)) + 1;

        //如果没有循环，把起止位置限制在item范围内
        if (start < 0 && !looping) {
            start = 0;
        }
        if (end > getItemCount() && !looping) {
            end = getItemCount();
        }

        for (int i = start; i < end; i++) {
            if (isOutOfBounds(getPositionOffset(i) - scrollOffset)) {
                continue;
            }
            if (findViewByPosition(i) == null) {
                View scrap;
                // Virtual pages past either end map back onto adapter positions: with five items,
                // 7 binds 2, −1 binds 4 and −5 binds 0.
                if (i >= getItemCount()) {
                    position = i % getItemCount();
                } else if (i < 0) {
                    int mod = (-i) % getItemCount();
                    if (mod == 0) {
                        mod = getItemCount();
                    }
                    position = getItemCount() - mod;
                } else {
                    position = i;
                }
                scrap = recycler.getViewForPosition(position);
                measureChildWithMargins(scrap, 0, 0);
                addView(scrap);
                // Recycled views may carry rotation, scale or alpha from an earlier transformItem,
                // so these are reset before layoutView applies a new transform.
                resetViewTransform(scrap);
                layoutView(scrap, getPositionOffset(i) - scrollOffset);
            }
        }

        // 如果开启了循环且滑动到了最边界的位置，就设置在合适的范围内
        if (looping) {
            // Page 0 shows the same item as page n, and page n+1 the same item as page 1. The
            // offset therefore jumps to the twin page and the views are rebuilt there, landing on
            // that page's exact offset.
            if (getCurrentPosition() == 0) {
                removeAndRecycleAllViews(recycler);
                scrollToPage(getItemCount(), recycler, state);
            } else if (getCurrentPosition() == getItemCount() + 1) {
                removeAndRecycleAllViews(recycler);
                scrollToPage(1, recycler, state);
            }
        }
    }

    private void scrollToPage(int position, RecyclerView.Recycler recycler, RecyclerView.State state) {
        scrollOffset = position * (reverseLayout ? -itemInterval : itemInterval);
        fillLayout(recycler, state);
    }

    private void resetViewTransform(View scrap) {
        scrap.setRotation(0);
        scrap.setRotationY(0);
        scrap.setRotationX(0);
        scrap.setScaleX(1);
        scrap.setScaleY(1);
        scrap.setAlpha(1);
    }

    protected abstract float calculateItemInterval();

    protected abstract void onLayoutInitialized();

    protected abstract void transformItem(View scrap, float viewOffset);

    public boolean isAccurateScroll() {
        return accurateScroll;
    }

    public void setAccurateScroll(boolean accurateScroll) {
        this.accurateScroll = accurateScroll;
    }

    public boolean isReverseLayout() {
        return reverseLayout;
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        removeAllViews();
        // Resetting the offset makes the new adapter start from the first page.
        scrollOffset = 0;
    }

    @Override
    public void scrollToPosition(int position) {
        pendingPosition = position;
        // The offset is set here as well so reads before the next layout see the target;
        // onLayoutChildren recomputes it from pendingPosition and clamps it.
        scrollOffset = position * (reverseLayout ? -itemInterval : itemInterval);
        requestLayout();
    }

    /**
     *设置是否反转布局
     *
     * @param reverseLayout
     */
    public void setReverseLayout(boolean reverseLayout) {
        this.reverseLayout = reverseLayout;
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                return ViewPagerLayoutManager.this.computeScrollVectorForPosition(targetPosition);
            }
        };
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }

    public PointF computeScrollVectorForPosition(int targetPosition) {
        if (getChildCount() == 0) {
            return null;
        }
        final int firstChildPos = getPosition(getChildAt(0));
        // Comparing against reverseLayout flips the sign in reverse layout: a target before the
        // first child gives −1 normally and +1 when reversed.
        final float direction = targetPosition < firstChildPos != reverseLayout ? -1f : 1f;
        return new PointF(direction / getPixelScale(), 0);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0 || dx == 0) {
            return 0;
        }

        // Converts pixels into offset units. Without looping, the pixel delta is cut so the offset
        // stops exactly at an end: at scale 1, offset 1100, max 1200 and dx 300, only 100 is
        // applied and returned.
        final float scaledDx = dx / getPixelScale();

        float targetOffset = scrollOffset + scaledDx;

        //如果没有开启循环，对位移做限制
        if (!looping && targetOffset < getMinOffset()) {
            dx = (int) ((getMinOffset() - scrollOffset) * getPixelScale());
        } else if (!looping && targetOffset > getMaxOffset()) {
            dx = (int) ((getMaxOffset() - scrollOffset) * getPixelScale());
        }
        final float realDx = dx / getPixelScale();
        scrollOffset += realDx;

        for (int i = 0; i < getChildCount(); i++) {
            View scrap = getChildAt(i);
            // Existing children are shifted from their current left edge rather than re-derived
            // from their page.
            float viewOffset = getViewOffset(scrap) - realDx;
            layoutView(scrap, viewOffset);
        }
        fillLayout(recycler, state);
        // A return value smaller than the request tells RecyclerView that the scroll reached an
        // end.
        return dx;
    }

    @Override
    public int computeHorizontalScrollExtent(RecyclerView.State state) {
        if (getChildCount() == 0) {
            return 0;
        } else if (!accurateScroll) {
            return 1;
        } else {
            if (!reverseLayout) {
                // In accurate mode the scrollbar values come from offsets, for example an extent
                // of 1200 / 5 = 240 within a range of 1200; otherwise they are counted in pages,
                // with extent 1 and range equal to the item count.
                return (int) (getMaxOffset() / getItemCount());
            }
            return (int) Math.abs(getMinOffset() / getItemCount());
        }
    }

    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
        if (getChildCount() == 0) {
            return 0;
        } else if (!accurateScroll) {
            // In reverse layout the page index is mirrored, so page 0 is reported as the last
            // index.
            return !reverseLayout ? getCurrentPosition() : getItemCount() - getCurrentPosition() - 1;
        } else {
            if (!reverseLayout) {
                return (int) scrollOffset;
            }
            // Reverse offsets run from getMinOffset() up to 0, so adding |min| shifts them to
            // start at 0: min −1200 and offset −300 give 900.
            return (int) (Math.abs(getMinOffset()) + scrollOffset);
        }
    }

    @Override
    public int computeHorizontalScrollRange(RecyclerView.State state) {
        if (getChildCount() == 0) {
            return 0;
        } else if (!accurateScroll) {
            return getItemCount();
        } else {
            if (!reverseLayout) {
                return (int) getMaxOffset();
            }
            return (int) Math.abs(getMinOffset());
        }
    }

    public int getCurrentOffsetPixels() {
        // Pixel distance from the current offset to the nearest page: interval 300 and offset 460
        // give 2 × 300 − 460 = 140.
        return (int) ((getCurrentPosition() * (reverseLayout ? -itemInterval : itemInterval) - scrollOffset) * getPixelScale());
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        SavedState savedState = new SavedState();
        //目标页位置
        savedState.position = getCurrentPosition();
        savedState.reverse = reverseLayout;
        return savedState;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (state instanceof SavedState) {
            // Applied and cleared by the next onLayoutChildren, where it replaces reverseLayout
            // and pendingPosition.
            pendingState = new SavedState((SavedState) state);
            requestLayout();
        }
    }

    @Override
    public View findViewByPosition(int position) {
        final int childCount = getChildCount();
        if (childCount == 0) {
            return null;
        }
        // The fast path assumes children are attached in consecutive position order; if not, the
        // superclass searches all children.
        final int firstChild = getPosition(getChildAt(0));
        final int viewPosition = position - firstChild;
        if (viewPosition >= 0 && viewPosition < childCount) {
            final View child = getChildAt(viewPosition);
            if (getPosition(child) == position) {
                return child;
            }
        }
        //如果当前被遗漏的 item 在 layout 上不可见， 就重新进行查找目标view
        return super.findViewByPosition(position);
    }

    private static class SavedState implements Parcelable {

        public static final Parcelable.Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        int position;
        boolean reverse;

        SavedState() {
        }

        /**
         * Reads fields in the order writeToParcel writes them: position, then reverse as 1 or 0.
         */
        SavedState(Parcel in) {
            position = in.readInt();
            reverse = in.readInt() == 1;
        }

        public SavedState(SavedState other) {
            position = other.position;
            reverse = other.reverse;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(position);
            out.writeInt(reverse ? 1 : 0);
        }
    }

    public void setPageChangeListener(OnPageChangeListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
    }

    public interface OnPageChangeListener {
        void onPageSelected(int position);
        void onPageScrollStateChanged(int state);
    }
}
