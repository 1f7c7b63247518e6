/*
 * Builds a report entry as a single row: a fixed report icon, then the title to its right when
 * resDes is non-empty, both centred vertically in a 35 dp row. The item height is that row plus
 * padding above and below.
 */
package com.ralvedex.Main.ui.main.growthtree;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.TreeElement;
import com.ralvedex.Main.util.AppUtils;

import java.util.UUID;

/**
 * 成绩单，单条内容。
 */
public class ReportTreeItemView extends TreeItemView {

  /**
   * 35 dp converted to pixels through AppUtils.dip2px.
   */
  int rowHeight = AppUtils.dip2px(35.0F);

  public ReportTreeItemView(Context context) {
    super(context);
  }

  @Override
  public void bind(TreeElement content) {
    super.bind(content);
    if (content == null)
      return;

    // 图片
    ImageView image = new ImageView(getContext());
    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(gap * 3, rowHeight);
    image.setImageResource(R.drawable.ic_icon_report);
    params.addRule(RelativeLayout.CENTER_VERTICAL);
    // A random id gives the icon an id that the title's RIGHT_OF rule can refer to.
    image.setId(UUID.randomUUID().hashCode());
    addView(image, params);

    // 标题
    if (content.resDes != null && content.resDes.length() > 0) {
      // -1 is MATCH_PARENT, so the title takes the width to the right of the icon.
      params = new RelativeLayout.LayoutParams(-1, rowHeight);
      params.addRule(RelativeLayout.CENTER_VERTICAL);
      params.addRule(RelativeLayout.RIGHT_OF, image.getId());
      addView(createTitle(getContext(), content), params);
    }
  }

  @Override
  public int getItemHeight() {
    // E.g. if the row converts to 70 pixels and padding is 10, the height is 90; the title does
    // not change it.
    return rowHeight + padding * 2;
  }
}
