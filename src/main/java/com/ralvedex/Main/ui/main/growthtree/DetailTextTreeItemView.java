/*
 * Builds a tree item as an optional title followed by a right-aligned "查看详情" link row, and reports
 * a height that matches those views.
 */
package com.ralvedex.Main.ui.main.growthtree;

import android.content.Context;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.TreeElement;

/**
 * 详细文本类型
 */
public class DetailTextTreeItemView extends TreeItemView {

  public DetailTextTreeItemView(Context context) {
    super(context);
  }

  @Override
  public void bind(TreeElement content) {
    super.bind(content);
    if (content == null)
      return;

    // 标题
    if (content.resDes != null && content.resDes.length() > 0)
      addView(createTitle(getContext(), content));

    // 查看详情
    TextView detailView = new TextView(getContext());
    detailView.setGravity(Gravity.CENTER_VERTICAL);
    detailView.setTextColor(getResources().getColor(R.color.primary));
    detailView.setTextSize(13);
    detailView.setText("查看详情");
    detailView.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
    // The row is full width and gap*2 tall; e.g. with gap 20 and padding 10, this row and its top
    // margin add 50 to the item height.
    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, gap * 2);
    params.topMargin = padding;
    // Placed below the view whose id is viewId, so it follows the title when one was added.
    params.addRule(RelativeLayout.BELOW, viewId);
    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
    addView(detailView, params);
  }

  @Override
  public int getItemHeight() {
    // Must stay in step with the link row's layout above: gap*2 of height plus a top margin of
    // padding.
    return getContentHeight() + gap * 2 + padding;
  }
}
