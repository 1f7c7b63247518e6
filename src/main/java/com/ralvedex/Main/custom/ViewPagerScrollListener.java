/*
 * On every scroll-state change, forwards the new state to the layout manager's page listener. On
 * idle, it either smooth-scrolls by the leftover offset to line up a page or, once aligned,
 * reports the current page as selected. needSettle is kept between callbacks: it is set when a
 * corrective scroll starts and cleared when dragging or settling begins.
 */
package com.ralvedex.Main.custom;

import android.support.v7.widget.RecyclerView;

/**
 * Settles a RecyclerView laid out by ViewPagerLayoutManager on a page and reports page changes.
 */

public class ViewPagerScrollListener extends RecyclerView.OnScrollListener {

    private boolean needSettle = false;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        // For any other layout manager the listener only sets needSettle and returns. Nothing is
        // forwarded or scrolled.
        if (!(layoutManager instanceof ViewPagerLayoutManager)){
            needSettle = true;
            return;
        }

        final ViewPagerLayoutManager viewPagerLayoutManager = (ViewPagerLayoutManager) layoutManager;

        ViewPagerLayoutManager.OnPageChangeListener pageChangedListener = viewPagerLayoutManager.pageChangeListener;

        // The raw state is forwarded before any settling logic, so listeners see every transition,
        // including the ones caused by the corrective scroll.
        if (pageChangedListener !=null) {
            pageChangedListener.onPageScrollStateChanged(newState);
        }

        switch (newState) {
            case RecyclerView.SCROLL_STATE_IDLE:

                // If needSettle is still set when idle arrives, the page is reported without
                // measuring the offset again.
                if (needSettle) {
                    if (pageChangedListener !=null) {
                        pageChangedListener.onPageSelected(viewPagerLayoutManager.getCurrentItemPosition());
                    }
                    needSettle = false;
                }else {

                    // When idle leaves the view partway between pages, for example 120 px off, it
                    // scrolls by that amount. A zero offset means already aligned, and the page is
                    // reported immediately.
                    int distanceX = viewPagerLayoutManager.getCurrentOffsetPixels();

                    if (distanceX != 0) {
                        recyclerView.smoothScrollBy(distanceX, 0);
                        needSettle = true;
                    }else {
                        if (pageChangedListener !=null) {
                            pageChangedListener.onPageSelected(viewPagerLayoutManager.getCurrentItemPosition());
                        }
                        needSettle = false;
                    }
                }

                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:
            case RecyclerView.SCROLL_STATE_SETTLING:
                // Any new drag or settle discards a pending settle, so the next idle measures the
                // offset again.
                needSettle = false;
                break;
        }
    }

}
