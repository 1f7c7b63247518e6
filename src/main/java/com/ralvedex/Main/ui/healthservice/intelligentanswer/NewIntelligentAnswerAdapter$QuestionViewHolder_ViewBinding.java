/*
 * Fills the question card holder's avatar, name, gender-and-age, divider, content and time fields
 * from its item view and nulls them on unbind. QuestionViewHolder's constructor runs it through
 * ButterKnife.bind, and bindQuestion then writes child and question data into these fields.
 */
package com.ralvedex.Main.ui.healthservice.intelligentanswer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class NewIntelligentAnswerAdapter$QuestionViewHolder_ViewBinding implements Unbinder {
  private NewIntelligentAnswerAdapter.QuestionViewHolder target;

  @UiThread
  public NewIntelligentAnswerAdapter$QuestionViewHolder_ViewBinding(
      NewIntelligentAnswerAdapter.QuestionViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws if item_intelligent_answer_question_card lacks the id or holds a
    // different view class there.
    target.mCivAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'mCivAvatar'", CircleImageView.class);
    target.mTvChildName = Utils.findRequiredViewAsType(source, R.id.tv_child_name, "field 'mTvChildName'", TextView.class);
    target.mTvChildGenderAndAge = Utils.findRequiredViewAsType(source, R.id.tv_child_gender_and_age, "field 'mTvChildGenderAndAge'", TextView.class);
    // The divider is fetched untyped since its field is a plain View.
    target.mDivider = Utils.findRequiredView(source, R.id.divider, "field 'mDivider'");
    target.mTvQuestionContent = Utils.findRequiredViewAsType(source, R.id.tv_question_content, "field 'mTvQuestionContent'", TextView.class);
    target.mTvQuestionTime = Utils.findRequiredViewAsType(source, R.id.tv_question_time, "field 'mTvQuestionTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewIntelligentAnswerAdapter.QuestionViewHolder target = this.target;
    // A repeat unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCivAvatar = null;
    target.mTvChildName = null;
    target.mTvChildGenderAndAge = null;
    target.mDivider = null;
    target.mTvQuestionContent = null;
    target.mTvQuestionTime = null;
  }
}
