/*
 * Sets per-cell offsets from the item's adapter position, the item total and the span count, for
 * either scroll direction. Every cell gets left and top spacing. The last cell of each span group
 * also gets the closing right edge (vertical) or bottom edge (horizontal), and cells in the final
 * row or column get the closing bottom or right edge.
 */
package com.ralvedex.Main.custom;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Grid Layout间距辅助类
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int horizontalSpacing;
    private int verticalSpacing;

    public GridSpacingItemDecoration(int horizontalSpacing, int verticalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // The RecyclerView must use a GridLayoutManager for this cast to succeed.
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        int totalCount = layoutManager.getItemCount();
        // leftCount is how many items sit in a partly filled final line; 0 means that line is
        // full.
        int leftCount = totalCount % layoutManager.getSpanCount();
        int childPos = parent.getChildAdapterPosition(view);
        // 竖直滑动
        if (layoutManager.getOrientation() == GridLayoutManager.VERTICAL) {
            // 最后一行排满时
            if (leftCount == 0 &&
                    childPos > totalCount - layoutManager.getSpanCount() - 1) {
                // Full last row: with 6 items in 3 spans, positions 3 to 5 are above 6 - 3 - 1 = 2
                // and each gets the bottom gap.
                outRect.bottom = verticalSpacing;
            }
            // 最后一行未排满时
            else if (leftCount != 0 &&
                    childPos > totalCount - leftCount - 1) {
                // Partial last row: with 7 items in 3 spans leftCount is 1, so only position 6
                // (above 7 - 1 - 1 = 5) gets it.
                outRect.bottom = verticalSpacing;
            }

            // The last cell of each span group closes the right edge; with 3 spans these are
            // positions 2, 5, 8 and so on.
            if ((childPos + 1) % layoutManager.getSpanCount() == 0) {
                outRect.right = horizontalSpacing;
            }

            outRect.top = verticalSpacing;
            outRect.left = horizontalSpacing;
        }
        // 水平滑动
        else {
            // 最后一列排满时
            if (leftCount == 0 &&
                    childPos > totalCount - layoutManager.getSpanCount() - 1) {
                // Horizontal mirror of the row rule: cells in the final column get the closing
                // right gap.
                outRect.right = horizontalSpacing;
            }
            // 最后一列未排满时
            else if (leftCount != 0 &&
                    childPos > totalCount - leftCount - 1) {
                outRect.right = horizontalSpacing;
            }

            // The last cell of each span group closes the bottom edge in horizontal layout.
            if ((childPos + 1) % layoutManager.getSpanCount() == 0) {
                outRect.bottom = verticalSpacing;
            }

            outRect.top = verticalSpacing;
            outRect.left = horizontalSpacing;
        }
    }
}
