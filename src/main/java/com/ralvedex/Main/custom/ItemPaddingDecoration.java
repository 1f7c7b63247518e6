/*
 * Adds equal spacing around each item of a list laid out by a LinearLayoutManager or a subclass of
 * it (the cast fails for any other manager), with an extra trailing gap on the last item only.
 */
package com.ralvedex.Main.custom;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ItemPaddingDecoration extends RecyclerView.ItemDecoration {
    private int spacing;

    public ItemPaddingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        // Vertical: each item gets spacing on top, left and right, and only the last item also
        // gets it on the bottom, so neighbours are separated by one spacing rather than two; with
        // spacing 8 and three rows there are four 8 px vertical gaps.
        if (layoutManager.getOrientation() == OrientationHelper.VERTICAL) {
            if (parent.getChildAdapterPosition(view) == layoutManager.getItemCount() - 1) {
                outRect.bottom = spacing;
            }
            outRect.top = spacing;
            outRect.left = spacing;
            outRect.right = spacing;
        } else {
            // Horizontal mirrors this, with the trailing gap on the right of the last item.
            if (parent.getChildAdapterPosition(view) == layoutManager.getItemCount() - 1) {
                outRect.right = spacing;
            }
            outRect.top = spacing;
            outRect.left = spacing;
            outRect.bottom = spacing;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }
}
