/*
 * Renders an audio list row with the item_view_audio2 layout. It shows a title, a cover image and,
 * for DoctorVoiceElement data, a read count and a price tag driven by the free and paid flags.
 * bindData stores the element in the inherited field, which getElement returns. This class
 * overrides no click handling, so clicks go straight to the base view.
 */
package com.ralvedex.Main.listview.item;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.custom.TriangleLabelLayout;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.Element.DoctorVoiceElement;
import com.ralvedex.Main.listview.BaseItemView;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.ImageUtils;

public class ItemViewAudioSec extends BaseItemView {

  @BindView(R.id.item_audio_img)
  ImageView itemAudioImg;
  @BindView(R.id.item_audio_title)
  TextView itemAudioTitle;
  @BindView(R.id.triangle_label_layout)
  TriangleLabelLayout mTriangleLabelLayout;
  @BindView(R.id.tv_tag)
  TextView mTvTag;
  @BindView(R.id.tv_read_count)
  TextView mTvReadCount;

  public ItemViewAudioSec(Context context) {
    super(context);
    LinearLayout.inflate(context, R.layout.item_view_audio2, this);
    ButterKnife.bind(this);
  }

  @Override
  public void bindData(Object o) {
    if (o == null) {
      return;
    }

    // Any non-null argument must be a BaseElement. Storing it first lets the title and image steps
    // at the end serve every subtype.
    element = (BaseElement) o;

    if (o instanceof DoctorVoiceElement){
      DoctorVoiceElement doctorVoiceElement =  (DoctorVoiceElement) o;
      // resType 301125 never shows the price tag
      boolean isNewDoctorVoice =
          doctorVoiceElement.resType.intValue() == 301125;
      boolean isFree = false;
      String tag = "";
      int drawable = 0;
      // Checked in order: limited-time free, then paid or unpaid under needPaidFlag, then plain
      // free. Only the plain-free branch sets isFree.
      if (doctorVoiceElement.freeForTimeFlag){
        tag = getContext().getString(R.string.specialist_voice_limited_free);
        drawable = R.drawable.bg_specialist_voice_limited_free;
      }else if (doctorVoiceElement.needPaidFlag){
        if (doctorVoiceElement.paidFlag){
          tag = getContext().getString(R.string.specialist_voice_already_paid);
          drawable = R.drawable.bg_specialist_voice_paid;
        }else {
          // Requires a non-null price whenever needPaidFlag is true and paidFlag is false, because
          // the price is unboxed here without a check.
          tag = getContext().getString(R.string.specialist_voice_need_pay_price,AppUtils.turnFenToYuan(doctorVoiceElement.price.intValue()));
          drawable = R.drawable.bg_specialist_voice_need_pay;
        }
      }else {
        tag = getContext().getString(R.string.specialist_voice_free);
        drawable = R.drawable.bg_specialist_voice_free;
        isFree = true;
      }
      // Worked case: freeForTimeFlag true and a resType other than 301125. The tag is visible with
      // the limited-free text and background.
      if (isFree || isNewDoctorVoice){
        mTvTag.setVisibility(View.GONE);
      }else {
        mTvTag.setVisibility(View.VISIBLE);
        mTvTag.setText(tag);
        mTvTag.setBackgroundResource(drawable);
      }

      // The count is formatted by AppUtils.getPraiseStr before it fills the read-count string.
      mTvReadCount.setText(getContext().getString(R.string.text_read_count,AppUtils.getPraiseStr(doctorVoiceElement.viewCount)));

    }

    // Applies to every element type. The banner drawable is the image fallback.
    itemAudioTitle.setText(element.resName);
    ImageUtils.loadImage(element.resPic,itemAudioImg,R.drawable.learn_knowledge_expert_voice_banner);
  }



  @Override
  public BaseElement getElement() {
    return element;
  }
}
