/*
 * Connects RewardActivity's five view fields and its submit button to the layout. The one-argument
 * constructor binds against the window's decor view, and each lookup throws if the id is absent or
 * the view has another type. The submit button gets a click listener that calls onSubmitClick, and
 * unbind nulls every field and removes that listener.
 */
package com.ralvedex.Main.ui.knowledgebase.reward;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralvedex.Main.R;

/**
 * ButterKnife binding for RewardActivity: finds the bound views in the given root and sets the click
 * handlers; unbind clears them and may be called only once.
 */
public class RewardActivity_ViewBinding implements Unbinder {
  private RewardActivity target;

  private View viewBtnRewardSubmit;

  @UiThread
  public RewardActivity_ViewBinding(RewardActivity target) {
    // The decor view is the root here, so the layout must already be set, as RewardActivity does
    // before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RewardActivity_ViewBinding(final RewardActivity target, View source) {
    this.target = target;

    View view;
    target.mTvRewardExpert = Utils.findRequiredViewAsType(source, R.id.tv_reward_expert, "field 'mTvRewardExpert'", TextView.class);
    target.mTvRewardTips = Utils.findRequiredViewAsType(source, R.id.tv_reward_tips, "field 'mTvRewardTips'", TextView.class);
    target.mEtRewardAmount = Utils.findRequiredViewAsType(source, R.id.et_reward_amount, "field 'mEtRewardAmount'", EditText.class);
    target.mRbWeixin = Utils.findRequiredViewAsType(source, R.id.rb_weixin, "field 'mRbWeixin'", RadioButton.class);
    target.mRbAlipay = Utils.findRequiredViewAsType(source, R.id.rb_alipay, "field 'mRbAlipay'", RadioButton.class);
    // The button has no field, so the binding keeps its own reference for unbind to reach it.
    view = Utils.findRequiredView(source, R.id.btn_reward_submit, "method 'onSubmitClick'");
    viewBtnRewardSubmit = view;
    // ButterKnife's debouncing listener ignores a rapid repeat click, so a quick double tap calls
    // onSubmitClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardActivity target = this.target;
    // target doubles as the bound flag: it is null only after unbind has run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRewardExpert = null;
    target.mTvRewardTips = null;
    target.mEtRewardAmount = null;
    target.mRbWeixin = null;
    target.mRbAlipay = null;

    // Removing the listener drops the button's reference to the activity held through the
    // anonymous listener.
    viewBtnRewardSubmit.setOnClickListener(null);
    viewBtnRewardSubmit = null;
  }
}
