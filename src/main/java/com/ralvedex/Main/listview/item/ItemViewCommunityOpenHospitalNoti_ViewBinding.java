/*
 * Wires the eight annotated view fields of an ItemViewCommunityOpenHospitalNoti to views found by
 * id, and releases them on unbind. The constructor assigns each field from the source tree in
 * turn. unbind nulls the stored target before clearing the same eight fields, so each binding
 * object is used once.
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

public class ItemViewCommunityOpenHospitalNoti_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind, which checks it to reject a second call.
   */
  private ItemViewCommunityOpenHospitalNoti target;

  @UiThread
  public ItemViewCommunityOpenHospitalNoti_ViewBinding(ItemViewCommunityOpenHospitalNoti target) {
    // Source and target are the same object because the item view itself holds the inflated
    // layout.
    this(target, target);
  }

  @UiThread
  public ItemViewCommunityOpenHospitalNoti_ViewBinding(ItemViewCommunityOpenHospitalNoti target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is not in source or the view is not of the given
    // class, and it quotes the field description in the message.
    target.mIvHospitalNoticeLogo = Utils.findRequiredViewAsType(source, R.id.iv_hospital_notice_logo, "field 'mIvHospitalNoticeLogo'", ImageView.class);
    target.mTvHospitalNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tv_hospital_notice_title, "field 'mTvHospitalNoticeTitle'", TextView.class);
    target.mTvHospitalNoticeContent = Utils.findRequiredViewAsType(source, R.id.tv_hospital_notice_content, "field 'mTvHospitalNoticeContent'", TextView.class);
    target.mLayoutNotification = Utils.findRequiredViewAsType(source, R.id.layout_notification, "field 'mLayoutNotification'", ConstraintLayout.class);
    target.mIvHospitalImage = Utils.findRequiredViewAsType(source, R.id.iv_hospital_image, "field 'mIvHospitalImage'", ImageView.class);
    target.mTvHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'mTvHospitalName'", TextView.class);
    target.mTvHospitalDetail = Utils.findRequiredViewAsType(source, R.id.tv_hospital_detail, "field 'mTvHospitalDetail'", TextView.class);
    target.mLayoutHospital = Utils.findRequiredViewAsType(source, R.id.layout_hospital, "field 'mLayoutHospital'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemViewCommunityOpenHospitalNoti target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes any later unbind call throw instead of
    // running again.
    this.target = null;

    target.mIvHospitalNoticeLogo = null;
    target.mTvHospitalNoticeTitle = null;
    target.mTvHospitalNoticeContent = null;
    target.mLayoutNotification = null;
    target.mIvHospitalImage = null;
    target.mTvHospitalName = null;
    target.mTvHospitalDetail = null;
    target.mLayoutHospital = null;
  }
}
