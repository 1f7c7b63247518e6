/*
 * Connects the title row's TextView to its layout and releases it again. Construction finds
 * tv_title inside the source view and assigns it to the row. unbind clears both that field and the
 * stored target.
 */
package com.ralvedex.Main.listview.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class ItemViewAskDoctorTitle_ViewBinding implements Unbinder {
  private ItemViewAskDoctorTitle target;

  @UiThread
  public ItemViewAskDoctorTitle_ViewBinding(ItemViewAskDoctorTitle target) {
    // The row serves as its own source, so tv_title is looked up among the children it inflated.
    this(target, target);
  }

  @UiThread
  public ItemViewAskDoctorTitle_ViewBinding(ItemViewAskDoctorTitle target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemViewAskDoctorTitle target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared before the field, so a second unbind call hits the check above and
    // throws.
    this.target = null;

    target.mTvTitle = null;
  }
}
