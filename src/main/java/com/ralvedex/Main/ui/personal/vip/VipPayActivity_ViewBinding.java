/*
 * Binds the view fields of VipPayActivity by looking up each resource id under one root view, and
 * unbind clears them again. VipPayActivity keeps the returned Unbinder through
 * setUnBinder(ButterKnife.bind(this)). Lookups happen once, in the constructor, so the layout must
 * already be set. A binding can be released only once.
 */
package com.ralvedex.Main.ui.personal.vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class VipPayActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live. unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  private VipPayActivity target;

  @UiThread
  public VipPayActivity_ViewBinding(VipPayActivity target) {
    // Uses the window's decor view as the search root, so every id must exist in the inflated
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipPayActivity_ViewBinding(VipPayActivity target, View source) {
    // The target is stored before any lookup so that unbind can later reach the same activity.
    this.target = target;

    // findRequiredViewAsType throws when an id is absent or its view has a different type, and the
    // quoted field description is used in that error message. A layout change that drops one of
    // these ids therefore fails here, at bind time.
    target.mTvHour1 = Utils.findRequiredViewAsType(source, R.id.tv_hour1, "field 'mTvHour1'", TextView.class);
    target.mTvHour2 = Utils.findRequiredViewAsType(source, R.id.tv_hour2, "field 'mTvHour2'", TextView.class);
    target.mTvMinute1 = Utils.findRequiredViewAsType(source, R.id.tv_minute1, "field 'mTvMinute1'", TextView.class);
    target.mTvMinute2 = Utils.findRequiredViewAsType(source, R.id.tv_minute2, "field 'mTvMinute2'", TextView.class);
    target.mLlyCountdown = Utils.findRequiredViewAsType(source, R.id.lly_countdown, "field 'mLlyCountdown'", LinearLayout.class);
    target.mIvDoctor = Utils.findRequiredViewAsType(source, R.id.iv_doctor, "field 'mIvDoctor'", ImageView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'mTvCardName'", TextView.class);
    target.mRlyDoctorInfo = Utils.findRequiredViewAsType(source, R.id.rly_doctor_info, "field 'mRlyDoctorInfo'", RelativeLayout.class);
    target.mRlyDoctor = Utils.findRequiredViewAsType(source, R.id.rly_doctor, "field 'mRlyDoctor'", RelativeLayout.class);
    target.mFdRequest = Utils.findRequiredViewAsType(source, R.id.fd_request, "field 'mFdRequest'", LinearLayout.class);
    target.mTvServicetime = Utils.findRequiredViewAsType(source, R.id.tv_servicetime, "field 'mTvServicetime'", TextView.class);
    target.mServiceInfo = Utils.findRequiredViewAsType(source, R.id.service_info, "field 'mServiceInfo'", LinearLayout.class);
    // Plain View field, so the lookup needs no cast.
    target.mPayAllView = Utils.findRequiredView(source, R.id.pay_all_view, "field 'mPayAllView'");
    target.mCbUnionpay = Utils.findRequiredViewAsType(source, R.id.cb_unionpay, "field 'mCbUnionpay'", CheckBox.class);
    target.mLlyUnionpay = Utils.findRequiredViewAsType(source, R.id.lly_unionpay, "field 'mLlyUnionpay'", LinearLayout.class);
    target.mCbAlipay = Utils.findRequiredViewAsType(source, R.id.cb_alipay, "field 'mCbAlipay'", CheckBox.class);
    target.mLlyAlipay = Utils.findRequiredViewAsType(source, R.id.lly_alipay, "field 'mLlyAlipay'", LinearLayout.class);
    target.mCbWeixin = Utils.findRequiredViewAsType(source, R.id.cb_weixin, "field 'mCbWeixin'", CheckBox.class);
    target.mLlyWeixin = Utils.findRequiredViewAsType(source, R.id.lly_weixin, "field 'mLlyWeixin'", LinearLayout.class);
    target.mLlyPay = Utils.findRequiredViewAsType(source, R.id.lly_pay, "field 'mLlyPay'", LinearLayout.class);
    target.mBtnPaysubmit = Utils.findRequiredViewAsType(source, R.id.btn_paysubmit, "field 'mBtnPaysubmit'", Button.class);
    target.mLlyAll = Utils.findRequiredViewAsType(source, R.id.lly_all, "field 'mLlyAll'", LinearLayout.class);
    target.mSvInfo = Utils.findRequiredViewAsType(source, R.id.sv_info, "field 'mSvInfo'", ScrollView.class);
    target.mSubmitRL = Utils.findRequiredViewAsType(source, R.id.submitRL, "field 'mSubmitRL'", RelativeLayout.class);
    target.mLlyMain = Utils.findRequiredViewAsType(source, R.id.lly_main, "field 'mLlyMain'", LinearLayout.class);
    target.mTvUserProtocol = Utils.findRequiredViewAsType(source, R.id.tv_user_protocol, "field 'mTvUserProtocol'", TextView.class);
    target.mLlyUserProtocol = Utils.findRequiredViewAsType(source, R.id.lly_user_protocol, "field 'mLlyUserProtocol'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipPayActivity target = this.target;
    // Calling unbind twice is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, so the activity must not use these views after unbinding.
    target.mTvHour1 = null;
    target.mTvHour2 = null;
    target.mTvMinute1 = null;
    target.mTvMinute2 = null;
    target.mLlyCountdown = null;
    target.mIvDoctor = null;
    target.mTvPrice = null;
    target.mTvCardName = null;
    target.mRlyDoctorInfo = null;
    target.mRlyDoctor = null;
    target.mFdRequest = null;
    target.mTvServicetime = null;
    target.mServiceInfo = null;
    target.mPayAllView = null;
    target.mCbUnionpay = null;
    target.mLlyUnionpay = null;
    target.mCbAlipay = null;
    target.mLlyAlipay = null;
    target.mCbWeixin = null;
    target.mLlyWeixin = null;
    target.mLlyPay = null;
    target.mBtnPaysubmit = null;
    target.mLlyAll = null;
    target.mSvInfo = null;
    target.mSubmitRL = null;
    target.mLlyMain = null;
    target.mTvUserProtocol = null;
    target.mLlyUserProtocol = null;
  }
}
