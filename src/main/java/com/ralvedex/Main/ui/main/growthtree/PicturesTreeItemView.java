/*
 * Builds a tree item as an optional title plus a grid of network pictures, and records the grid's
 * height for getItemHeight. A tap on the grid opens GrowthDetailActivity with the element
 * serialized to JSON; a tap is a finger that moves less than 20 pixels in each direction between
 * down and up. Without pictures, no grid is added and the title may wrap to four lines.
 */
package com.ralvedex.Main.ui.main.growthtree;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvedex.Main.custom.NetworkImageGrid;
import com.ralvedex.Main.data.model.Element.TreeElement;
import com.ralvedex.Main.util.JsonUtil;

/**
 * 照片
 */
public class PicturesTreeItemView extends TreeItemView {

  /**
   * Extra height below the base content; it stays 0 when the element has no pictures.
   */
  int picHeight;

  public PicturesTreeItemView(Context context) {
    super(context);
  }

  @Override
  public void bind(final TreeElement content) {
    super.bind(content);
    if (content == null)
      return;

    TextView title = null;
    boolean titleExist = false;

    // 标题
    if (content.resDes != null && content.resDes.trim().length() > 0) {
      title = createTitle(getContext(), content);
      addView(title);
      titleExist = true;
    }

    if (content.picList != null && content.picList.size() > 0) {
      // More than two pictures get a block as tall as the inner width; one or two get half the
      // width. E.g. itemWidth 300, padding 10 and gap 20 give 280 for three pictures and 140 for
      // two.
      picHeight = content.picList.size() > 2 ? (itemWidth - padding * 2) : (itemWidth - gap) / 2;
      RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(itemWidth - padding * 2, picHeight);
      if (titleExist) {
        params.topMargin = padding;
        // The margin is added to picHeight after the params were built, so the grid keeps its size
        // while the item height grows by the margin.
        picHeight += params.topMargin;
      }
      params.addRule(RelativeLayout.BELOW, viewId);

      final NetworkImageGrid grid = new NetworkImageGrid(getContext());
      addView(grid, params);
      grid.setPictures(content.picList);
      grid.setOnTouchListener(new View.OnTouchListener() {
        float downX, downY;
        @Override
        public boolean onTouch(View v, MotionEvent ev) {
          int action = ev.getAction();
          switch (action) {
            case MotionEvent.ACTION_DOWN:
              downX = ev.getX();
              downY = ev.getY();
              return false;

            case MotionEvent.ACTION_UP:
              // E.g. down at (100,100) and up at (115,90) opens the detail screen, but up at
              // (130,100) does not.
              if (Math.abs(ev.getX() - downX) < 20 && Math.abs(ev.getY() - downY) < 20) {
                GrowthDetailActivity.start(getContext(), JsonUtil.toJsonStr(content));
                return false;
              }
          }
          // Every path returns false, so this listener never consumes the event.
          return false;
        }
      });
    } else {
      // 如果没有图片，标题即为最后一行
      if (title != null) {
        // Also stores 4 in the inherited maxLines field.
        title.setMaxLines(maxLines = 4);
      }
    }
  }

  @Override
  public int getItemHeight() {
    return getContentHeight() + picHeight;
  }
}
