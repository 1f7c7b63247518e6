/*
 * One tappable answer option of a special scale. It shows the option's grade and text, and
 * switches between a selected style with white text and an unselected style in the primary colour.
 * A tap highlights the option and reports its grade to the OnGradeSelectListener. If the option's
 * refuseChange flag is set, the tap does nothing at all.
 */
package com.ralvedex.Main.ui.scale;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.ScaleSpecialItemData;

public class ScaleSpecialSelectItem extends LinearLayout implements View.OnClickListener {
  @BindView(R.id.item_lay)
  LinearLayout mItemLay;
  @BindView(R.id.item_index)
  TextView mItemIndex;
  @BindView(R.id.item_content)
  TextView mItemContent;
  ScaleSpecialItemData.SelectItem item;
  OnGradeSelectListener listener;
  /**
   * Written by updateStyle to mirror the current style. onClick reads refuseChange, not this flag.
   */
  boolean selected = false;

  public ScaleSpecialSelectItem(
      Context context, ScaleSpecialItemData.SelectItem item, OnGradeSelectListener listener) {
    super(context);
    this.item = item;
    this.listener = listener;
    LinearLayout.inflate(context, R.layout.view_special_scale_btn_item, this);
    mItemLay = (LinearLayout) findViewById(R.id.item_lay);
    mItemIndex = (TextView) findViewById(R.id.item_index);
    mItemContent = (TextView) findViewById(R.id.item_content);
    // For example, grade "A" shows as "A . " in front of the option text.
    mItemIndex.setText(item.grade + " . ");
    mItemContent.setText(item.item);
    setOnClickListener(this);
  }

  /**
   * Changes only this view. Unhighlighting the other options is up to the caller, as the listener
   * in ScaleSpecialItemFragment does.
   */
  public void updateStyle(boolean select) {
    selected = select;
    if (select) {
      mItemLay.setBackgroundResource(R.drawable.shape_dialog_button_positive);
      mItemIndex.setTextColor(getResources().getColor(R.color.white));
      mItemContent.setTextColor(getResources().getColor(R.color.white));
    } else {
      mItemLay.setBackgroundResource(R.drawable.shape_dialog_button_negative);
      mItemIndex.setTextColor(getResources().getColor(R.color.primary));
      mItemContent.setTextColor(getResources().getColor(R.color.primary));
    }
  }

  @Override
  public void onClick(View view) {
    // Checked first, so a locked option neither changes its look nor notifies the listener.
    if (item.refuseChange) {
      return;
    }
    updateStyle(true);
    // With a null listener the option still highlights itself, but no one learns the grade.
    if (listener != null) {
      listener.onGradeSelected(item.grade);
    }
  }

  public interface OnGradeSelectListener {
    void onGradeSelected(String grade);
  }

  public ScaleSpecialItemData.SelectItem getItem() {
    return item;
  }
}
