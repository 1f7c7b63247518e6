/*
 * Finds the banner ImageView by id in the source view and assigns it to the row's field; unbind
 * nulls that field and this binder's target.
 */
package com.ralvedex.Main.listview.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class ItemViewHospitalTopPicture_ViewBinding implements Unbinder {
  private ItemViewHospitalTopPicture target;

  @UiThread
  public ItemViewHospitalTopPicture_ViewBinding(ItemViewHospitalTopPicture target) {
    // The row itself is the view searched for the id.
    this(target, target);
  }

  @UiThread
  public ItemViewHospitalTopPicture_ViewBinding(ItemViewHospitalTopPicture target, View source) {
    this.target = target;

    target.mIvHospitalImage = Utils.findRequiredViewAsType(source, R.id.iv_hospital_image, "field 'mIvHospitalImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemViewHospitalTopPicture target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHospitalImage = null;
  }
}
