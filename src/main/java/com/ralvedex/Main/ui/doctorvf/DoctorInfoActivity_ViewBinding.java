/*
 * Uses ButterKnife to bind DoctorInfoActivity's seven view fields to their layout ids and sets
 * them all to null on unbind.
 */
package com.ralvedex.Main.ui.doctorvf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class DoctorInfoActivity_ViewBinding implements Unbinder {
  private DoctorInfoActivity target;

  @UiThread
  public DoctorInfoActivity_ViewBinding(DoctorInfoActivity target) {
    // Views are looked up under the window's decor view, so setContentView must come first, as it
    // does in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorInfoActivity_ViewBinding(DoctorInfoActivity target, View source) {
    this.target = target;

    // Each lookup is required. A missing id or a view of the wrong type fails here at bind time,
    // not later when the field is first used.
    target.mIvDoctor = Utils.findRequiredViewAsType(source, R.id.iv_doctor_image, "field 'mIvDoctor'", ImageView.class);
    target.mTvDoctor = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvDoctor'", TextView.class);
    target.mTvPosition = Utils.findRequiredViewAsType(source, R.id.tv_positon, "field 'mTvPosition'", TextView.class);
    target.mTvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'mTvHospital'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mTvGoodAtTitle = Utils.findRequiredViewAsType(source, R.id.tv_goodat_title, "field 'mTvGoodAtTitle'", TextView.class);
    target.mTvGoodat = Utils.findRequiredViewAsType(source, R.id.tv_goodat, "field 'mTvGoodat'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorInfoActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // After this, every view field on the activity is null, so code that runs later and touches
    // them would fail.
    target.mIvDoctor = null;
    target.mTvDoctor = null;
    target.mTvPosition = null;
    target.mTvHospital = null;
    target.mTvDesc = null;
    target.mTvGoodAtTitle = null;
    target.mTvGoodat = null;
  }
}
