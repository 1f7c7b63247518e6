/*
 * ButterKnife binding for LBTrainerInfoFragment: the constructor finds the image view and three
 * text views by id in the inflated view and stores them in the fragment, and unbind nulls all four
 * fields. A second unbind throws IllegalStateException, because target is cleared before the
 * fields.
 */
package com.ralvedex.Main.ui.livebroadcast;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class LBTrainerInfoFragment_ViewBinding implements Unbinder {
  private LBTrainerInfoFragment target;

  @UiThread
  public LBTrainerInfoFragment_ViewBinding(LBTrainerInfoFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, and the quoted field
    // name appears in the message.
    target.mLbImage = Utils.findRequiredViewAsType(source, R.id.lb_image, "field 'mLbImage'", ImageView.class);
    target.mLbName = Utils.findRequiredViewAsType(source, R.id.lb_name, "field 'mLbName'", TextView.class);
    target.mLbTrainerInfo = Utils.findRequiredViewAsType(source, R.id.lb_des, "field 'mLbTrainerInfo'", TextView.class);
    target.mLbliveDes = Utils.findRequiredViewAsType(source, R.id.lb_moreinfo, "field 'mLbliveDes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LBTrainerInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLbImage = null;
    target.mLbName = null;
    target.mLbTrainerInfo = null;
    target.mLbliveDes = null;
  }
}
