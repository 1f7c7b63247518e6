/*
 * Builds a tree item as an optional title plus a square video thumbnail with a centred play
 * button; clicking the button opens VideoPlayActivty with the element's URL. A player is built
 * only when playUrl starts with "http". Otherwise the title may wrap to four lines and totalHeight
 * stays 0. getItemHeight adds totalHeight to the base content height.
 */
package com.ralvedex.Main.ui.main.growthtree;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.TreeElement;
import com.ralvedex.Main.ui.video.VideoPlayActivty;

/**
 * 视频类型
 */
public class VideoTreeItemView extends TreeItemView {

  /**
   * Height of the player area including its top margin; it is 0 when no player was built.
   */
  int totalHeight;
  RelativeLayout playerContainer;
  int playerSize;

  public VideoTreeItemView(Context context) {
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
    if (content.resDes != null && content.resDes.length() > 0) {
      title = createTitle(getContext(), content);
      addView(title);
      titleExist = true;
    }

    // A null URL, or one that does not start with "http", ends bind here with no player.
    if (content.playUrl == null || !content.playUrl.startsWith("http")) {
      // 如果没有图片，标题即为最后一行
      if (title != null) {
        title.setMaxLines(maxLines = 4);
      }
      return;
    }

    // The square's side equals the inner width; e.g. itemWidth 300 and padding 10 give 280, and a
    // total height of 290 when a title sits above it.
    playerSize = itemWidth - padding * 2;
    playerContainer = new RelativeLayout(getContext());
    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(playerSize, playerSize);
    if (titleExist) {
      params.topMargin = padding;
      totalHeight = playerSize + padding;
    } else {
      totalHeight = playerSize;
    }
    params.addRule(RelativeLayout.BELOW, viewId);
    addView(playerContainer, params);

    ImageView image = new ImageView(getContext());
    image.setScaleType(ImageView.ScaleType.CENTER_CROP);
    image.setBackgroundResource(R.color.black);
    // Glide loads playUrl itself into the thumbnail image.
    Glide.with(getContext()).load(content.playUrl).into(image);
    playerContainer.addView(image, playerSize, playerSize);

    ImageView start = new ImageView(getContext());
    start.setImageResource(R.drawable.icon_paly);
    // The play icon is gap*3 square and centred over the thumbnail.
    params = new RelativeLayout.LayoutParams(gap * 3, gap * 3);
    params.addRule(RelativeLayout.CENTER_IN_PARENT);
    playerContainer.addView(start, params);

    start.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The view's context is cast to Activity, so this item must be created with an Activity
        // context.
        VideoPlayActivty.startWithUrl((Activity) getContext(), content.playUrl);
      }
    });
  }

  @Override
  public int getItemHeight() {
    return getContentHeight() + totalHeight;
  }
}
