/*
 * Assigns the title, option group and submit button of a ScaleSpecialItemFragment by view id, and
 * clears those fields again in unbind.
 */
package com.ralvedex.Main.ui.scale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class ScaleSpecialItemFragment_ViewBinding implements Unbinder {
  private ScaleSpecialItemFragment target;

  @UiThread
  public ScaleSpecialItemFragment_ViewBinding(ScaleSpecialItemFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source lacks the id or the view has another type, so the
    // layout must contain all three ids.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRgOptions =
        Utils.findRequiredViewAsType(source, R.id.rg_options, "field 'mRgOptions'", RadioGroup.class);
    target.mBtnSubmit =
        Utils.findRequiredViewAsType(
            source, R.id.btn_submit, "field 'mBtnSubmit'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScaleSpecialItemFragment target = this.target;
    if (target == null) {
      // A second unbind on the same binding ends here.
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared before the fields, so any later unbind call throws instead of
    // repeating the work.
    this.target = null;

    target.mTvTitle = null;
    target.mRgOptions = null;
    target.mBtnSubmit = null;
  }
}
