/*
 * Binds the payment screen's views into PayActivity's fields by id and clears them again on
 * unbind. No click listeners are set, so the only state here besides the target is the view
 * fields. The constructor must run after the content view is set, and the fields it fills stay
 * valid only until unbind.
 */
package com.ralvedex.Main.ui.healthservice.doctordetails;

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
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the views of PayActivity; unbind clears them.
 */
public class PayActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between construction and unbind; it is null afterwards, which makes a
   * repeated unbind throw.
   */
  private PayActivity target;

  /**
   * Takes the decor view as root, so the layout must already be inflated into the window when this
   * runs.
   */
  @UiThread
  public PayActivity_ViewBinding(PayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    // Every lookup here is required: a missing id, or a view whose class does not match the given
    // type, throws at bind time with the field name in the message.
    target.mBtnPaysubmit = Utils.findRequiredViewAsType(source, R.id.btn_paysubmit, "field 'mBtnPaysubmit'", Button.class);
    // The three payment-method check boxes and their row layouts bound further down are separate
    // fields, so the layout must define both the box and the row for each method.
    target.mCbAlipay = Utils.findRequiredViewAsType(source, R.id.cb_alipay, "field 'mCbAlipay'", CheckBox.class);
    target.mCbUnionpay = Utils.findRequiredViewAsType(source, R.id.cb_unionpay, "field 'mCbUnionpay'", CheckBox.class);
    target.mTvServicetime = Utils.findRequiredViewAsType(source, R.id.tv_servicetime, "field 'mTvServicetime'", TextView.class);
    target.mCbWeixin = Utils.findRequiredViewAsType(source, R.id.cb_weixin, "field 'mCbWeixin'", CheckBox.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    // The view must be a CircleImageView in the layout; a plain ImageView with this id fails the
    // cast, unlike mIvVip, which accepts any ImageView.
    target.mIvDoctor = Utils.findRequiredViewAsType(source, R.id.iv_doctor, "field 'mIvDoctor'", CircleImageView.class);
    target.mIvVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'mIvVip'", ImageView.class);
    target.mTvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'mTvDoctorName'", TextView.class);
    target.mTvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'mTvHospital'", TextView.class);
    target.mRlyVip = Utils.findRequiredViewAsType(source, R.id.rly_vip, "field 'mRlyVip'", RelativeLayout.class);
    target.mRlyDoctor = Utils.findRequiredViewAsType(source, R.id.rly_doctor, "field 'mRlyDoctor'", RelativeLayout.class);
    target.mLlyWeixin = Utils.findRequiredViewAsType(source, R.id.lly_weixin, "field 'mLlyWeixin'", LinearLayout.class);
    target.mLlyAlipay = Utils.findRequiredViewAsType(source, R.id.lly_alipay, "field 'mLlyAlipay'", LinearLayout.class);
    target.mLlyUnionpay = Utils.findRequiredViewAsType(source, R.id.lly_unionpay, "field 'mLlyUnionpay'", LinearLayout.class);
    target.mLlyPay = Utils.findRequiredViewAsType(source, R.id.lly_pay, "field 'mLlyPay'", LinearLayout.class);
    target.mFdRequest = Utils.findRequiredViewAsType(source, R.id.fd_request, "field 'mFdRequest'", LinearLayout.class);
    target.mTvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'mTvPay'", TextView.class);
    target.mServiceInfo = Utils.findRequiredViewAsType(source, R.id.service_info, "field 'mServiceInfo'", LinearLayout.class);
    target.mTipsInfo = Utils.findRequiredViewAsType(source, R.id.tips_info, "field 'mTipsInfo'", TextView.class);
    target.mTipsLayout = Utils.findRequiredViewAsType(source, R.id.tips_layout, "field 'mTipsLayout'", RelativeLayout.class);
    // The hour and minute texts are four separate fields bound by id rather than found inside
    // mLlyCountdown, so each needs its own id in the layout.
    target.mTvHour1 = Utils.findRequiredViewAsType(source, R.id.tv_hour1, "field 'mTvHour1'", TextView.class);
    target.mTvHour2 = Utils.findRequiredViewAsType(source, R.id.tv_hour2, "field 'mTvHour2'", TextView.class);
    target.mTvMinute1 = Utils.findRequiredViewAsType(source, R.id.tv_minute1, "field 'mTvMinute1'", TextView.class);
    target.mTvMinute2 = Utils.findRequiredViewAsType(source, R.id.tv_minute2, "field 'mTvMinute2'", TextView.class);
    target.mLlyUserProtocol = Utils.findRequiredViewAsType(source, R.id.lly_user_protocol, "field 'mLlyUserProtocol'", LinearLayout.class);
    target.mTvUserProtocol = Utils.findRequiredViewAsType(source, R.id.tv_user_protocol, "field 'mTvUserProtocol'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mSvInfo = Utils.findRequiredViewAsType(source, R.id.sv_info, "field 'mSvInfo'", ScrollView.class);
    target.mLlyAll = Utils.findRequiredViewAsType(source, R.id.lly_all, "field 'mLlyAll'", LinearLayout.class);
    target.mLlyCountdown = Utils.findRequiredViewAsType(source, R.id.lly_countdown, "field 'mLlyCountdown'", LinearLayout.class);
    target.mLlyMain = Utils.findRequiredViewAsType(source, R.id.lly_main, "field 'mLlyMain'", LinearLayout.class);
    // Bound as a plain View, so any widget type with this id is accepted; the same holds for
    // mPayAllView.
    target.mVLine = Utils.findRequiredViewAsType(source, R.id.v_line, "field 'mVLine'", View.class);
    // Each coupon and red-packet text is bound apart from its container, so changing a container's
    // visibility leaves its text field in place.
    target.mTxtCoupon = Utils.findRequiredViewAsType(source, R.id.txt_coupon, "field 'mTxtCoupon'", TextView.class);
    target.mLlCoupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'mLlCoupon'", LinearLayout.class);
    target.mTxtRedpocket = Utils.findRequiredViewAsType(source, R.id.txt_redpocket, "field 'mTxtRedpocket'", TextView.class);
    target.mLlyRedpocket = Utils.findRequiredViewAsType(source, R.id.lly_redpocket, "field 'mLlyRedpocket'", LinearLayout.class);
    target.mLlyCouponAll = Utils.findRequiredViewAsType(source, R.id.lly_coupon_all, "field 'mLlyCouponAll'", LinearLayout.class);
    target.mLlyAcceptTime = Utils.findRequiredViewAsType(source, R.id.lly_accept_time, "field 'mLlyAcceptTime'", LinearLayout.class);
    target.mRlyDoctorInfo = Utils.findRequiredViewAsType(source, R.id.rly_doctor_info, "field 'mRlyDoctorInfo'", RelativeLayout.class);
    target.mPayAllView = Utils.findRequiredViewAsType(source, R.id.pay_all_view, "field 'mPayAllView'", View.class);
  }

  /**
   * A second call throws IllegalStateException because the first call set target to null.
   */
  @Override
  @CallSuper
  public void unbind() {
    PayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field filled in the constructor so the activity no longer holds its views;
    // PayActivity code that reads them after unbind gets null.
    target.mBtnPaysubmit = null;
    target.mCbAlipay = null;
    target.mCbUnionpay = null;
    target.mTvServicetime = null;
    target.mCbWeixin = null;
    target.mTvType = null;
    target.mIvDoctor = null;
    target.mIvVip = null;
    target.mTvDoctorName = null;
    target.mTvHospital = null;
    target.mRlyVip = null;
    target.mRlyDoctor = null;
    target.mLlyWeixin = null;
    target.mLlyAlipay = null;
    target.mLlyUnionpay = null;
    target.mLlyPay = null;
    target.mFdRequest = null;
    target.mTvPay = null;
    target.mServiceInfo = null;
    target.mTipsInfo = null;
    target.mTipsLayout = null;
    target.mTvHour1 = null;
    target.mTvHour2 = null;
    target.mTvMinute1 = null;
    target.mTvMinute2 = null;
    target.mLlyUserProtocol = null;
    target.mTvUserProtocol = null;
    target.mTvPrice = null;
    target.mTvTips = null;
    target.mSvInfo = null;
    target.mLlyAll = null;
    target.mLlyCountdown = null;
    target.mLlyMain = null;
    target.mVLine = null;
    target.mTxtCoupon = null;
    target.mLlCoupon = null;
    target.mTxtRedpocket = null;
    target.mLlyRedpocket = null;
    target.mLlyCouponAll = null;
    target.mLlyAcceptTime = null;
    target.mRlyDoctorInfo = null;
    target.mPayAllView = null;
  }
}
