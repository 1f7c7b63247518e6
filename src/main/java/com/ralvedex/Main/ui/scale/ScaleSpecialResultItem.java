/*
 * A result row that shows a description, an interpretation text and a guidance text, with an arrow
 * image that shows or hides the interpretation block. The constructor inflates the layout into the
 * row, finds the child views by id and sets the start state from isNormal. A normal row starts
 * collapsed with a primary-coloured "促进指导" title. Any other row starts expanded with a red "干预指导"
 * title. Clicks on the arrow flip the expanded flag, toggle the interpretation block and play a
 * fade from AnimaUtil.
 */
package com.ralvedex.Main.ui.scale;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.ScaleSpecialResult;
import com.ralvedex.Main.util.AnimaUtil;

public class ScaleSpecialResultItem extends RelativeLayout implements View.OnClickListener {
  @BindView(R.id.item_des)
  TextView mItemDes;
  @BindView(R.id.item_comment_content)
  TextView mItemCommentContent;
  @BindView(R.id.item_dowhat_content)
  TextView mItemDowhatContent;
  @BindView(R.id.item_dowhat_lay)
  LinearLayout mItemDowhatLay;
  @BindView(R.id.item_comment_lay)
  LinearLayout mItemCommentLay;
  @BindView(R.id.item_open_close)
  ImageView mItemOpenClose;
  @BindView(R.id.item_comment_title)
  TextView mItemCommentTitle;
  @BindView(R.id.item_dowhat_title)
  TextView mItemDowhatTitle;
  /**
   * True while the interpretation block is visible. bindData sets it, onClick flips it, and the
   * arrow icon follows it: up when expanded, down when collapsed.
   */
  boolean expanded = false;

  public ScaleSpecialResultItem(Context context, ScaleSpecialResult.ResultItem item, boolean isNormal) {
    super(context);
    LinearLayout.inflate(context, R.layout.view_scale_special_result_item, this);

    // The fields are assigned by hand here. The BindView annotations assign nothing without a
    // ButterKnife bind call.
    mItemDes = (TextView) findViewById(R.id.item_des);
    mItemCommentContent = (TextView) findViewById(R.id.item_comment_content);
    mItemDowhatContent = (TextView) findViewById(R.id.item_dowhat_content);
    mItemDowhatLay = (LinearLayout) findViewById(R.id.item_dowhat_lay);
    mItemCommentLay = (LinearLayout) findViewById(R.id.item_comment_lay);
    mItemOpenClose = (ImageView) findViewById(R.id.item_open_close);
    mItemCommentTitle = (TextView) findViewById(R.id.item_comment_title);
    mItemDowhatTitle = (TextView) findViewById(R.id.item_dowhat_title);
    // Only the arrow image takes clicks; taps elsewhere on the row do nothing.
    mItemOpenClose.setOnClickListener(this);
    bindData(item, isNormal);
  }

  private void bindData(ScaleSpecialResult.ResultItem item, boolean isNormal) {
    mItemDes.setText(item.content);
    mItemCommentContent.setText(item.unscramble);
    mItemDowhatContent.setText(item.guidance);
    // isNormal changes only the guidance title's text and colour, the interpretation block and the
    // arrow. The guidance block stays visible in both cases.
    if (isNormal) {
      expanded = false;
      mItemDowhatTitle.setTextColor(getResources().getColor(R.color.primary));
      mItemDowhatTitle.setText("促进指导");
      mItemCommentLay.setVisibility(GONE);
      mItemOpenClose.setImageResource(R.drawable.ic_icon_arrow_down);
    } else {
      expanded = true;
      mItemDowhatTitle.setTextColor(getResources().getColor(R.color.secondary_red));
      mItemDowhatTitle.setText("干预指导");
      mItemCommentLay.setVisibility(VISIBLE);
      mItemOpenClose.setImageResource(R.drawable.ic_icon_arrow_up);
    }
  }

  @Override
  public void onClick(View view) {
    // Each click reverses the current state, so the block's visibility, the flag and the icon stay
    // in step.
    if (expanded) {
      expanded = false;
      mItemCommentLay.setVisibility(GONE);
      // Visibility changes at once. The alpha animation is then started on the same block.
      mItemCommentLay.startAnimation(AnimaUtil.getInstance().getAlphalHidden());
      mItemOpenClose.setImageResource(R.drawable.ic_icon_arrow_down);
    } else {
      expanded = true;
      mItemCommentLay.setVisibility(VISIBLE);
      mItemCommentLay.startAnimation(AnimaUtil.getInstance().getAlphalShown());
      mItemOpenClose.setImageResource(R.drawable.ic_icon_arrow_up);
    }
  }
}
