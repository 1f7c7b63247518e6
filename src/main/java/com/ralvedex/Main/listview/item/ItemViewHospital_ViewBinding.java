/*
 * Fills the hospital row's image and name fields by finding each required id in the source view
 * and casting it, and unbind nulls both fields along with this binder's reference to the row.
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

public class ItemViewHospital_ViewBinding implements Unbinder {
  private ItemViewHospital target;

  @UiThread
  public ItemViewHospital_ViewBinding(ItemViewHospital target) {
    // The row itself is the view searched for the ids.
    this(target, target);
  }

  @UiThread
  public ItemViewHospital_ViewBinding(ItemViewHospital target, View source) {
    this.target = target;

    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemViewHospital target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImage = null;
    target.mTvName = null;
  }
}
