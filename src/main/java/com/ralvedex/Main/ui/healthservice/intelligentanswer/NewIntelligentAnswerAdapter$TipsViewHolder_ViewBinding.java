/*
 * Binds the tips card's ask-doctor button to TipsViewHolder's field and clears it on unbind;
 * onBindViewHolder then attaches the click listener.
 */
package com.ralvedex.Main.ui.healthservice.intelligentanswer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class NewIntelligentAnswerAdapter$TipsViewHolder_ViewBinding implements Unbinder {
  private NewIntelligentAnswerAdapter.TipsViewHolder target;

  @UiThread
  public NewIntelligentAnswerAdapter$TipsViewHolder_ViewBinding(
      NewIntelligentAnswerAdapter.TipsViewHolder target, View source) {
    this.target = target;

    // Throws if item_intelligent_answer_tips has no AppCompatButton with this id.
    target.mBtnAskDoctor = Utils.findRequiredViewAsType(source, R.id.btn_ask_doctor, "field 'mBtnAskDoctor'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewIntelligentAnswerAdapter.TipsViewHolder target = this.target;
    // Unbinding twice throws because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnAskDoctor = null;
  }
}
