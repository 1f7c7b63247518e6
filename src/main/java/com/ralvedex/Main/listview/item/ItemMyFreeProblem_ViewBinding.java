/*
 * Binds the ten display views of an ItemMyFreeProblem row to its fields and sends clicks on
 * item_normal_uplay to onViewClicked(). unbind() clears those fields, detaches the listener and
 * may be called only once.
 */
package com.ralvedex.Main.listview.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemMyFreeProblem_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind(); a second unbind() detects that null and throws.
   */
  private ItemMyFreeProblem target;

  /**
   * item_normal_uplay has no field on the target, so this is the only reference unbind() can use
   * to remove its listener.
   */
  private View viewItemNormalUplay;

  @UiThread
  public ItemMyFreeProblem_ViewBinding(ItemMyFreeProblem target) {
    this(target, target);
  }

  @UiThread
  public ItemMyFreeProblem_ViewBinding(final ItemMyFreeProblem target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view has another type, so a layout
    // change surfaces as soon as the row is built.
    target.mIvUserAvatar = Utils.findRequiredViewAsType(source, R.id.iv_user_avatar, "field 'mIvUserAvatar'", CircleImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mIvDoctorAvatar = Utils.findRequiredViewAsType(source, R.id.iv_doctor_avatar, "field 'mIvDoctorAvatar'", CircleImageView.class);
    target.mRlayoutDoctor = Utils.findRequiredViewAsType(source, R.id.rlayout_doctor, "field 'mRlayoutDoctor'", RelativeLayout.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    target.mTvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'mTvLike'", TextView.class);
    target.mTvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'mTvDetail'", TextView.class);
    target.mIvReminderDot = Utils.findRequiredViewAsType(source, R.id.iv_reminder_dot, "field 'mIvReminderDot'", ImageView.class);
    View view;
    // Only the click handler is bound for this id, so the quoted text names the method alone.
    view = Utils.findRequiredView(source, R.id.item_normal_uplay, "method 'onViewClicked'");
    viewItemNormalUplay = view;
    // Debouncing drops repeated clicks in quick succession, so one tap posts a single
    // StartLikeEvent.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemMyFreeProblem target = this.target;
    // Reading the target into a local first lets the field be nulled before the views are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvUserAvatar = null;
    target.mTvTitle = null;
    target.mTvContent = null;
    target.mIvDoctorAvatar = null;
    target.mRlayoutDoctor = null;
    target.mTvTime = null;
    target.mTvAmount = null;
    target.mTvLike = null;
    target.mTvDetail = null;
    target.mIvReminderDot = null;

    // Removing the listener releases the anonymous class that holds the target.
    viewItemNormalUplay.setOnClickListener(null);
    viewItemNormalUplay = null;
  }
}
