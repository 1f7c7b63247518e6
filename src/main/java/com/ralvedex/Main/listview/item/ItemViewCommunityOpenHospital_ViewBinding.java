/*
 * Binds and releases the four view fields of an ItemViewCommunityOpenHospital. The constructor
 * finds each id in the source view and casts it to the field's type. unbind clears the target
 * reference and then those four fields.
 */
package com.ralvedex.Main.listview.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class ItemViewCommunityOpenHospital_ViewBinding implements Unbinder {
  private ItemViewCommunityOpenHospital target;

  @UiThread
  public ItemViewCommunityOpenHospital_ViewBinding(ItemViewCommunityOpenHospital target) {
    // Using the target as source means the ids are searched within the item view's own layout.
    this(target, target);
  }

  @UiThread
  public ItemViewCommunityOpenHospital_ViewBinding(ItemViewCommunityOpenHospital target,
      View source) {
    this.target = target;

    // A missing id or a wrong view type throws at this point, and the message names the field.
    target.mIvHospitalImage = Utils.findRequiredViewAsType(source, R.id.iv_hospital_image, "field 'mIvHospitalImage'", ImageView.class);
    target.mTvHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'mTvHospitalName'", TextView.class);
    target.mTvHospitalDetail = Utils.findRequiredViewAsType(source, R.id.tv_hospital_detail, "field 'mTvHospitalDetail'", TextView.class);
    target.mLayoutHospital = Utils.findRequiredViewAsType(source, R.id.layout_hospital, "field 'mLayoutHospital'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemViewCommunityOpenHospital target = this.target;
    // A second unbind finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHospitalImage = null;
    target.mTvHospitalName = null;
    target.mTvHospitalDetail = null;
    target.mLayoutHospital = null;
  }
}
