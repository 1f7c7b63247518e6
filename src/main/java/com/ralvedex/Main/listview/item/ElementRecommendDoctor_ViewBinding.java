/*
 * Binds the photo, name and description fields of ElementRecommendDoctor to views found in a
 * source view; unbind releases them and may be called only once.
 */
package com.ralvedex.Main.listview.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class ElementRecommendDoctor_ViewBinding implements Unbinder {
  private ElementRecommendDoctor target;

  @UiThread
  public ElementRecommendDoctor_ViewBinding(ElementRecommendDoctor target) {
    // The row itself is the view tree searched.
    this(target, target);
  }

  @UiThread
  public ElementRecommendDoctor_ViewBinding(ElementRecommendDoctor target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested type, so every
    // layout the row inflates must provide all three.
    target.mCivDoctorImage = Utils.findRequiredViewAsType(source, R.id.civ_doctor_image, "field 'mCivDoctorImage'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ElementRecommendDoctor target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCivDoctorImage = null;
    target.mTvName = null;
    target.mTvDes = null;
  }
}
