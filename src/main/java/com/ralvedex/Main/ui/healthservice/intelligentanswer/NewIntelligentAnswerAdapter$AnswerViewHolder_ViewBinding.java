/*
 * Fills the answer card holder's nine view fields from its item view and nulls them on unbind.
 * AnswerViewHolder runs it through ButterKnife.bind in its constructor, and bindAnswer in the
 * adapter then reads these fields on every bind.
 */
package com.ralvedex.Main.ui.healthservice.intelligentanswer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class NewIntelligentAnswerAdapter$AnswerViewHolder_ViewBinding implements Unbinder {
  private NewIntelligentAnswerAdapter.AnswerViewHolder target;

  @UiThread
  public NewIntelligentAnswerAdapter$AnswerViewHolder_ViewBinding(
      NewIntelligentAnswerAdapter.AnswerViewHolder target, View source) {
    this.target = target;

    // Required lookups throw IllegalStateException when the id is absent from the inflated card or
    // has the wrong type, so item_intelligent_answer_answer_card must contain every id listed
    // here.
    target.mCivAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'mCivAvatar'", CircleImageView.class);
    target.mTvAiAssist = Utils.findRequiredViewAsType(source, R.id.tv_ai_assist, "field 'mTvAiAssist'", TextView.class);
    // The two dividers use the untyped lookup because their fields are plain View, so any widget
    // class is accepted for these ids.
    target.mDividerTop = Utils.findRequiredView(source, R.id.divider_top, "field 'mDividerTop'");
    target.mTvAnswerDes = Utils.findRequiredViewAsType(source, R.id.tv_answer_des, "field 'mTvAnswerDes'", TextView.class);
    target.mLayoutQuestionAnswers = Utils.findRequiredViewAsType(source, R.id.layout_question_answers, "field 'mLayoutQuestionAnswers'", LinearLayout.class);
    target.mDividerBottom = Utils.findRequiredView(source, R.id.divider_bottom, "field 'mDividerBottom'");
    target.mTvSpecialistRecommendLabel = Utils.findRequiredViewAsType(source, R.id.tv_specialist_recommend_label, "field 'mTvSpecialistRecommendLabel'", TextView.class);
    target.mLayoutSpecialistRecommend = Utils.findRequiredViewAsType(source, R.id.layout_specialist_recommend, "field 'mLayoutSpecialistRecommend'", LinearLayout.class);
    target.mTvAnswerTime = Utils.findRequiredViewAsType(source, R.id.tv_answer_time, "field 'mTvAnswerTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewIntelligentAnswerAdapter.AnswerViewHolder target = this.target;
    // Calling unbind twice throws, since target is cleared below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the card's views.
    target.mCivAvatar = null;
    target.mTvAiAssist = null;
    target.mDividerTop = null;
    target.mTvAnswerDes = null;
    target.mLayoutQuestionAnswers = null;
    target.mDividerBottom = null;
    target.mTvSpecialistRecommendLabel = null;
    target.mLayoutSpecialistRecommend = null;
    target.mTvAnswerTime = null;
  }
}
