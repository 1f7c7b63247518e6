package com.ralvedex.Main.ui.growthdevelopment.individualizedguidance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

/**
 * Binds the views of IndividualizedGuidanceDetailActivity; unbind clears them and may run only once.
 */
public class IndividualizedGuidanceDetailActivity_ViewBinding implements Unbinder {
  private IndividualizedGuidanceDetailActivity target;

  @UiThread
  public IndividualizedGuidanceDetailActivity_ViewBinding(IndividualizedGuidanceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndividualizedGuidanceDetailActivity_ViewBinding(IndividualizedGuidanceDetailActivity target, View source) {
    this.target = target;

    target.mTvDoctorTeamName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_team_name, "field 'mTvDoctorTeamName'", TextView.class);
    target.mTvGuidanceDate = Utils.findRequiredViewAsType(source, R.id.tv_guidance_date, "field 'mTvGuidanceDate'", TextView.class);
    target.mTvGuidanceDes = Utils.findRequiredViewAsType(source, R.id.tv_guidance_des, "field 'mTvGuidanceDes'", TextView.class);
    target.mRvPictures = Utils.findRequiredViewAsType(source, R.id.rv_pictures, "field 'mRvPictures'", RecyclerView.class);
    target.mTvReplyTip = Utils.findRequiredViewAsType(source, R.id.tv_reply_tip, "field 'mTvReplyTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndividualizedGuidanceDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDoctorTeamName = null;
    target.mTvGuidanceDate = null;
    target.mTvGuidanceDes = null;
    target.mRvPictures = null;
    target.mTvReplyTip = null;
  }
}
