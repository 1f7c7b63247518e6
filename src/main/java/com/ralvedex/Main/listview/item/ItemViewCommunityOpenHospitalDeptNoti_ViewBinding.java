/*
 * Connects the views of an ItemViewCommunityOpenHospitalDeptNoti to its annotated fields and
 * clears them again. The two-argument constructor looks up each of the thirteen ids in the source
 * view and assigns the typed result to the matching target field. unbind drops the target
 * reference first and then nulls the same thirteen fields, so each binding object is single-use.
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

public class ItemViewCommunityOpenHospitalDeptNoti_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  private ItemViewCommunityOpenHospitalDeptNoti target;

  @UiThread
  public ItemViewCommunityOpenHospitalDeptNoti_ViewBinding(
      ItemViewCommunityOpenHospitalDeptNoti target) {
    // The item view itself holds the inflated layout, so it serves as both target and source.
    this(target, target);
  }

  @UiThread
  public ItemViewCommunityOpenHospitalDeptNoti_ViewBinding(ItemViewCommunityOpenHospitalDeptNoti target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has a different type, and the
    // quoted field description goes into the error message.
    target.mIvHospitalNoticeLogo = Utils.findRequiredViewAsType(source, R.id.iv_hospital_notice_logo, "field 'mIvHospitalNoticeLogo'", ImageView.class);
    target.mTvHospitalNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tv_hospital_notice_title, "field 'mTvHospitalNoticeTitle'", TextView.class);
    target.mTvHospitalNoticeContent = Utils.findRequiredViewAsType(source, R.id.tv_hospital_notice_content, "field 'mTvHospitalNoticeContent'", TextView.class);
    target.mLayoutNotification = Utils.findRequiredViewAsType(source, R.id.layout_notification, "field 'mLayoutNotification'", ConstraintLayout.class);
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

  /**
   * Any subclass that overrides this must call it so these fields are still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    ItemViewCommunityOpenHospitalDeptNoti target = this.target;
    // A second unbind fails here instead of running again on an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the target's view fields are null, so calling bindData on it would throw
    // NullPointerException.
    target.mIvHospitalNoticeLogo = null;
    target.mTvHospitalNoticeTitle = null;
    target.mTvHospitalNoticeContent = null;
    target.mLayoutNotification = null;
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
