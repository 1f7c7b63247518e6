/*
 * Attaches the nine annotated view fields of an ItemViewCommunityOpenHospitalDept and later
 * releases them. The constructor resolves each id inside the source view and stores the typed view
 * on the target. unbind clears the target reference, then the same nine fields, and can run only
 * once.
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

public class ItemViewCommunityOpenHospitalDept_ViewBinding implements Unbinder {
  private ItemViewCommunityOpenHospitalDept target;

  @UiThread
  public ItemViewCommunityOpenHospitalDept_ViewBinding(ItemViewCommunityOpenHospitalDept target) {
    // The target view holds its own inflated layout, so it is also passed as the lookup source.
    this(target, target);
  }

  @UiThread
  public ItemViewCommunityOpenHospitalDept_ViewBinding(ItemViewCommunityOpenHospitalDept target,
      View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, with the quoted field
    // description in the message, so the layout and the fields must stay in step.
    target.mIvDepartmentLogo = Utils.findRequiredViewAsType(source, R.id.iv_department_logo, "field 'mIvDepartmentLogo'", ImageView.class);
    target.mTvDepartmentName = Utils.findRequiredViewAsType(source, R.id.tv_department_name, "field 'mTvDepartmentName'", TextView.class);
    target.mTvDepartmentDesc = Utils.findRequiredViewAsType(source, R.id.tv_department_desc, "field 'mTvDepartmentDesc'", TextView.class);
    target.mLayoutDept = Utils.findRequiredViewAsType(source, R.id.layout_dept, "field 'mLayoutDept'", ConstraintLayout.class);
    target.mIvHospitalImage = Utils.findRequiredViewAsType(source, R.id.iv_hospital_image, "field 'mIvHospitalImage'", ImageView.class);
    target.mTvHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'mTvHospitalName'", TextView.class);
    target.mTvHospitalDetail = Utils.findRequiredViewAsType(source, R.id.tv_hospital_detail, "field 'mTvHospitalDetail'", TextView.class);
    target.mLayoutHospital = Utils.findRequiredViewAsType(source, R.id.layout_hospital, "field 'mLayoutHospital'", ConstraintLayout.class);
    target.mIvDeptReminder = Utils.findRequiredViewAsType(source, R.id.iv_dept_reminder, "field 'mIvDeptReminder'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemViewCommunityOpenHospitalDept target = this.target;
    // Because target is set to null on the next line, a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The target keeps no view references after this, so it must not be bound with data again.
    target.mIvDepartmentLogo = null;
    target.mTvDepartmentName = null;
    target.mTvDepartmentDesc = null;
    target.mLayoutDept = null;
    target.mIvHospitalImage = null;
    target.mTvHospitalName = null;
    target.mTvHospitalDetail = null;
    target.mLayoutHospital = null;
    target.mIvDeptReminder = null;
  }
}
