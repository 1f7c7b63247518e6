/*
 * Puts a gap of spacing after every item of a LinearLayoutManager list except the last, so items
 * are separated with no trailing gap after the final one.
 */
package com.ralvedex.Main.custom;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class LastItemGapDecoration extends RecyclerView.ItemDecoration {
    private int spacing;

    public LastItemGapDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        // Only the bottom edge (vertical) or the right edge (horizontal) is set; with 4 items and
        // spacing 10 there are three 10 px gaps and none after the last item.
        if (layoutManager.getOrientation() == OrientationHelper.VERTICAL && parent.getChildAdapterPosition(view) != layoutManager.getItemCount() - 1) {
            outRect.bottom = spacing;
        }
        if (layoutManager.getOrientation() == OrientationHelper.HORIZONTAL && parent.getChildAdapterPosition(view) != layoutManager.getItemCount() - 1) {
            outRect.right = spacing;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }
}
