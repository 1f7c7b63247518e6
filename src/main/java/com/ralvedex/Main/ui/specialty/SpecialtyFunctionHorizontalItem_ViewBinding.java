/*
 * Resolves the icon, title and description views of SpecialtyFunctionHorizontalItem, and sets them
 * back to null when unbound.
 */
package com.ralvedex.Main.ui.specialty;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class SpecialtyFunctionHorizontalItem_ViewBinding implements Unbinder {
  private SpecialtyFunctionHorizontalItem target;

  @UiThread
  public SpecialtyFunctionHorizontalItem_ViewBinding(SpecialtyFunctionHorizontalItem target) {
    // The item serves as both target and source, since it is itself the root that holds its
    // inflated children.
    this(target, target);
  }

  @UiThread
  public SpecialtyFunctionHorizontalItem_ViewBinding(SpecialtyFunctionHorizontalItem target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, so a layout mismatch
    // shows up at bind time.
    target.mIvFunction = Utils.findRequiredViewAsType(source, R.id.iv_function, "field 'mIvFunction'", ImageView.class);
    target.mTvFunction = Utils.findRequiredViewAsType(source, R.id.tv_function, "field 'mTvFunction'", TextView.class);
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialtyFunctionHorizontalItem target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvFunction = null;
    target.mTvFunction = null;
    target.mTvDes = null;
  }
}
