/*
 * Connects each view field of KnowledgePayActivity to its view in the layout and later clears
 * them. The constructor looks up every id under a root view and writes the typed result into the
 * activity's field; unbind nulls the same fields and the stored target, so it must follow binding
 * and can run only once. The fields cover the doctor header, service details, coupon rows, three
 * payment-method checkboxes with their rows, the submit button, countdown digits, the
 * user-protocol row and the VIP row.
 */
package com.ralvedex.Main.ui.knowledgebase.knowledgecharge;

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

public class KnowledgePayActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set by the constructor and nulled by unbind, which treats the null as
   * the sign that bindings are already cleared.
   */
  private KnowledgePayActivity target;

  /**
   * Uses the window's decor view as the search root, so it can only succeed once the activity's
   * layout is in place; otherwise the required lookups find nothing.
   */
  @UiThread
  public KnowledgePayActivity_ViewBinding(KnowledgePayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root view so the same lookups can run against any view tree that holds these
   * ids.
   */
  @UiThread
  public KnowledgePayActivity_ViewBinding(KnowledgePayActivity target, View source) {
    this.target = target;

    // Each required lookup fails with an exception whose message carries the quoted field
    // description when the id is absent or the view is not of the requested class, so a layout
    // change that drops or retypes one of these views breaks binding at once.
    target.mLlyCountdown = Utils.findRequiredViewAsType(source, R.id.lly_countdown, "field 'mLlyCountdown'", LinearLayout.class);
    target.mIvDoctor = Utils.findRequiredViewAsType(source, R.id.iv_doctor, "field 'mIvDoctor'", CircleImageView.class);
    target.mTvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'mTvDoctorName'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'mTvHospital'", TextView.class);
    target.mRlyDoctorInfo = Utils.findRequiredViewAsType(source, R.id.rly_doctor_info, "field 'mRlyDoctorInfo'", RelativeLayout.class);
    target.mRlyDoctor = Utils.findRequiredViewAsType(source, R.id.rly_doctor, "field 'mRlyDoctor'", RelativeLayout.class);
    target.mFdRequest = Utils.findRequiredViewAsType(source, R.id.fd_request, "field 'mFdRequest'", LinearLayout.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvServicetime = Utils.findRequiredViewAsType(source, R.id.tv_servicetime, "field 'mTvServicetime'", TextView.class);
    target.mTxtCoupon = Utils.findRequiredViewAsType(source, R.id.txt_coupon, "field 'mTxtCoupon'", TextView.class);
    target.mLlCoupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'mLlCoupon'", LinearLayout.class);
    target.mLlyCouponAll = Utils.findRequiredViewAsType(source, R.id.lly_coupon_all, "field 'mLlyCouponAll'", LinearLayout.class);
    target.mServiceInfo = Utils.findRequiredViewAsType(source, R.id.service_info, "field 'mServiceInfo'", LinearLayout.class);
    // Looked up without a type, so the field keeps a plain View.
    target.mPayAllView = Utils.findRequiredView(source, R.id.pay_all_view, "field 'mPayAllView'");
    // Each payment checkbox is bound together with its row layout, in the order weixin, alipay,
    // then unionpay.
    target.mCbWeixin = Utils.findRequiredViewAsType(source, R.id.cb_weixin, "field 'mCbWeixin'", CheckBox.class);
    target.mLlyWeixin = Utils.findRequiredViewAsType(source, R.id.lly_weixin, "field 'mLlyWeixin'", LinearLayout.class);
    target.mCbAlipay = Utils.findRequiredViewAsType(source, R.id.cb_alipay, "field 'mCbAlipay'", CheckBox.class);
    target.mLlyAlipay = Utils.findRequiredViewAsType(source, R.id.lly_alipay, "field 'mLlyAlipay'", LinearLayout.class);
    target.mCbUnionpay = Utils.findRequiredViewAsType(source, R.id.cb_unionpay, "field 'mCbUnionpay'", CheckBox.class);
    target.mLlyUnionpay = Utils.findRequiredViewAsType(source, R.id.lly_unionpay, "field 'mLlyUnionpay'", LinearLayout.class);
    target.mLlyPay = Utils.findRequiredViewAsType(source, R.id.lly_pay, "field 'mLlyPay'", LinearLayout.class);
    target.mBtnPaysubmit = Utils.findRequiredViewAsType(source, R.id.btn_paysubmit, "field 'mBtnPaysubmit'", Button.class);
    target.mLlyAll = Utils.findRequiredViewAsType(source, R.id.lly_all, "field 'mLlyAll'", LinearLayout.class);
    target.mSvInfo = Utils.findRequiredViewAsType(source, R.id.sv_info, "field 'mSvInfo'", ScrollView.class);
    target.mSubmitRL = Utils.findRequiredViewAsType(source, R.id.submitRL, "field 'mSubmitRL'", RelativeLayout.class);
    target.mLlyMain = Utils.findRequiredViewAsType(source, R.id.lly_main, "field 'mLlyMain'", LinearLayout.class);
    // The countdown is spread over four text views, two for hours and two for minutes; minute2 is
    // bound before minute1.
    target.mTvHour1 = Utils.findRequiredViewAsType(source, R.id.tv_hour1, "field 'mTvHour1'", TextView.class);
    target.mTvHour2 = Utils.findRequiredViewAsType(source, R.id.tv_hour2, "field 'mTvHour2'", TextView.class);
    target.mTvMinute2 = Utils.findRequiredViewAsType(source, R.id.tv_minute2, "field 'mTvMinute2'", TextView.class);
    target.mTvMinute1 = Utils.findRequiredViewAsType(source, R.id.tv_minute1, "field 'mTvMinute1'", TextView.class);
    target.mTvUserProtocol = Utils.findRequiredViewAsType(source, R.id.tv_user_protocol, "field 'mTvUserProtocol'", TextView.class);
    target.mLlyUserProtocol = Utils.findRequiredViewAsType(source, R.id.lly_user_protocol, "field 'mLlyUserProtocol'", LinearLayout.class);
    target.mIvVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'mIvVip'", ImageView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mTvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'mTvPay'", TextView.class);
    target.mRlyVip = Utils.findRequiredViewAsType(source, R.id.rly_vip, "field 'mRlyVip'", RelativeLayout.class);
    // Like mPayAllView, bound as an untyped View.
    target.mVLine = Utils.findRequiredView(source, R.id.v_line, "field 'mVLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local before clearing the field so the field writes below still reach
    // the activity.
    KnowledgePayActivity target = this.target;
    // A second call finds the target already null and throws, so unbind is single-use for each
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set so the activity no longer refers to views of the
    // released layout; a field added to the constructor needs a matching line here.
    target.mLlyCountdown = null;
    target.mIvDoctor = null;
    target.mTvDoctorName = null;
    target.mTvPrice = null;
    target.mTvHospital = null;
    target.mRlyDoctorInfo = null;
    target.mRlyDoctor = null;
    target.mFdRequest = null;
    target.mTvType = null;
    target.mTvServicetime = null;
    target.mTxtCoupon = null;
    target.mLlCoupon = null;
    target.mLlyCouponAll = null;
    target.mServiceInfo = null;
    target.mPayAllView = null;
    target.mCbWeixin = null;
    target.mLlyWeixin = null;
    target.mCbAlipay = null;
    target.mLlyAlipay = null;
    target.mCbUnionpay = null;
    target.mLlyUnionpay = null;
    target.mLlyPay = null;
    target.mBtnPaysubmit = null;
    target.mLlyAll = null;
    target.mSvInfo = null;
    target.mSubmitRL = null;
    target.mLlyMain = null;
    target.mTvHour1 = null;
    target.mTvHour2 = null;
    target.mTvMinute2 = null;
    target.mTvMinute1 = null;
    target.mTvUserProtocol = null;
    target.mLlyUserProtocol = null;
    target.mIvVip = null;
    target.mTvTips = null;
    target.mTvPay = null;
    target.mRlyVip = null;
    target.mVLine = null;
  }
}
