/*
 * Binds the views of an ItemChildcareProblem and routes taps on both the like text and the
 * item_normal_uplay view to the same onViewClicked method. Each lookup throws during construction
 * if the id is missing or the view has another type, and the error message names the field. The
 * two clicked views are remembered so unbind can remove their listeners after nulling every bound
 * field. unbind may run once; a second call throws IllegalStateException.
 */
package com.ralvedex.Main.listview.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemChildcareProblem_ViewBinding implements Unbinder {
  private ItemChildcareProblem target;

  /**
   * Held only to detach the like listener in unbind.
   */
  private View viewTvLike;

  /**
   * The row view has no field on the target, so this is its only reference, used to remove its
   * listener.
   */
  private View viewItemNormalUplay;

  @UiThread
  public ItemChildcareProblem_ViewBinding(ItemChildcareProblem target) {
    // The item view is its own source, because it inflates its layout into itself.
    this(target, target);
  }

  @UiThread
  public ItemChildcareProblem_ViewBinding(final ItemChildcareProblem target, View source) {
    this.target = target;

    View view;
    target.mIvUserAvatar = Utils.findRequiredViewAsType(source, R.id.iv_user_avatar, "field 'mIvUserAvatar'", CircleImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvMuch = Utils.findRequiredViewAsType(source, R.id.tv_much, "field 'mTvMuch'", TextView.class);
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
    target.mIvDoctorAvatar = Utils.findRequiredViewAsType(source, R.id.iv_doctor_avatar, "field 'mIvDoctorAvatar'", CircleImageView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_like, "field 'mTvLike' and method 'onViewClicked'");
    target.mTvLike = Utils.castView(view, R.id.tv_like, "field 'mTvLike'", TextView.class);
    viewTvLike = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap posts one like event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mRlayoutDoctor = Utils.findRequiredViewAsType(source, R.id.rlayout_doctor, "field 'mRlayoutDoctor'", RelativeLayout.class);
    target.mTvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'mTvDetail'", TextView.class);
    target.mLlayoutTimeCount = Utils.findRequiredViewAsType(source, R.id.llayout_time_count, "field 'mLlayoutTimeCount'", LinearLayout.class);
    target.mTvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'mTvAge'", TextView.class);
    // Looked up with findRequiredView and no cast, because only a listener is attached and no
    // field is set; any view type is accepted.
    view = Utils.findRequiredView(source, R.id.item_normal_uplay, "method 'onViewClicked'");
    viewItemNormalUplay = view;
    // A second listener into the same handler, so a tap on the row and a tap on the like text both
    // post a like event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemChildcareProblem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvUserAvatar = null;
    target.mTvUserName = null;
    target.mTvMuch = null;
    target.mTvDes = null;
    target.mIvDoctorAvatar = null;
    target.mTvTime = null;
    target.mTvAmount = null;
    target.mTvLike = null;
    target.mRlayoutDoctor = null;
    target.mTvDetail = null;
    target.mLlayoutTimeCount = null;
    target.mTvAge = null;

    // Listeners are removed after the fields are nulled; the remembered views still reach them.
    viewTvLike.setOnClickListener(null);
    viewTvLike = null;
    viewItemNormalUplay.setOnClickListener(null);
    viewItemNormalUplay = null;
  }
}
