/*
 * Connects the VipActivity view fields to their layout views and clears them again. The
 * constructor looks up each view by id under a root view and casts it to the field's type, and
 * unbind sets the same nine fields to null. Each binding can be unbound only once.
 */
package com.ralvedex.Main.ui.personal.vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class VipActivity_ViewBinding implements Unbinder {
  private VipActivity target;

  @UiThread
  public VipActivity_ViewBinding(VipActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipActivity_ViewBinding(VipActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or its view has the wrong type, and names
    // the field in the message.
    target.mTvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'mTvCardNum'", TextView.class);
    target.mTvRights = Utils.findRequiredViewAsType(source, R.id.tv_rights, "field 'mTvRights'", TextView.class);
    target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
    target.mCbUserProtocol = Utils.findRequiredViewAsType(source, R.id.cb_user_protocol, "field 'mCbUserProtocol'", CheckBox.class);
    target.mTvProtocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'mTvProtocol'", TextView.class);
    target.mTvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'mTvPay'", TextView.class);
    target.mTvServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_service_time, "field 'mTvServiceTime'", TextView.class);
    target.mLlyNotice = Utils.findRequiredViewAsType(source, R.id.lly_notice, "field 'mLlyNotice'", LinearLayout.class);
    target.mTvToPay = Utils.findRequiredViewAsType(source, R.id.tv_to_pay, "field 'mTvToPay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipActivity target = this.target;
    // A second unbind fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding keeps no reference to the activity.
    this.target = null;

    // Nulling each field drops the activity's hold on its views; using them after this point hits
    // null.
    target.mTvCardNum = null;
    target.mTvRights = null;
    target.mTvNotice = null;
    target.mCbUserProtocol = null;
    target.mTvProtocol = null;
    target.mTvPay = null;
    target.mTvServiceTime = null;
    target.mLlyNotice = null;
    target.mTvToPay = null;
  }
}
