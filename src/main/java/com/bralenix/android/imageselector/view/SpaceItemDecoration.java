/*
 * Gives every grid cell half the space on its left and top and the rest on its right and bottom,
 * so neighbouring cells end up exactly space apart; e.g. space 5 gives 2 on one side and 3 on the
 * other.
 */
package com.bralenix.android.imageselector.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格item间距：每个item四周各留 space/2 像素，相邻item之间的间距即为 space。
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int half = space / 2;
        outRect.set(half, half, space - half, space - half);
    }
}
