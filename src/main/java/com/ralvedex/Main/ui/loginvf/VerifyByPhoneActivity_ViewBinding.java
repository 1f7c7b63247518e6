/*
 * Binds the two views of VerifyByPhoneActivity by id and releases them later. The constructor
 * looks up the tips TextView and the button LinearLayout under the given root, which defaults to
 * the window's decor view. unbind nulls both fields and works only once; a second call throws
 * IllegalStateException.
 */
package com.ralvedex.Main.ui.loginvf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class VerifyByPhoneActivity_ViewBinding implements Unbinder {
  private VerifyByPhoneActivity target;

  @UiThread
  public VerifyByPhoneActivity_ViewBinding(VerifyByPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyByPhoneActivity_ViewBinding(VerifyByPhoneActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the field, if the id is absent or the view has another
    // type.
    target.mSafeTips = Utils.findRequiredViewAsType(source, R.id.safe_tips, "field 'mSafeTips'", TextView.class);
    target.mBtnLayout = Utils.findRequiredViewAsType(source, R.id.btn_layout, "field 'mBtnLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyByPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSafeTips = null;
    target.mBtnLayout = null;
  }
}
