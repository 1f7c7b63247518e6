/*
 * Looks up the icon and title of SpecialtyFunctionVerticalItem within the item itself, and
 * releases them on unbind.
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

public class SpecialtyFunctionVerticalItem_ViewBinding implements Unbinder {
  private SpecialtyFunctionVerticalItem target;

  @UiThread
  public SpecialtyFunctionVerticalItem_ViewBinding(SpecialtyFunctionVerticalItem target) {
    // Delegates with the item as its own source view, since its children are inflated directly
    // into it.
    this(target, target);
  }

  @UiThread
  public SpecialtyFunctionVerticalItem_ViewBinding(SpecialtyFunctionVerticalItem target,
      View source) {
    this.target = target;

    // A missing or mistyped view throws at binding time, with the field name in the message.
    target.mIvFunction = Utils.findRequiredViewAsType(source, R.id.iv_function, "field 'mIvFunction'", ImageView.class);
    target.mTvFunction = Utils.findRequiredViewAsType(source, R.id.tv_function, "field 'mTvFunction'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialtyFunctionVerticalItem target = this.target;
    // A repeated unbind fails here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvFunction = null;
    target.mTvFunction = null;
  }
}
