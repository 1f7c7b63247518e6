/*
 * Looks up every view the pay screen uses by resource id and stores each one in a field on the
 * activity; unbind later clears those fields. The constructor and unbind work as a pair: each
 * field assigned in the constructor is nulled in unbind, and the target reference shows whether
 * the binding is still live. A missing id, or a view of the wrong class, makes the lookup throw
 * with the quoted field name in the message, so the layout and these fields must stay in step.
 */
package com.ralvedex.Main.ui.specialistvoice;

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

public class SpecialistVoicePayActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound. Unbind sets it to null and relies on that to detect a second call.
     */
    private SpecialistVoicePayActivity target;

    @UiThread
    public SpecialistVoicePayActivity_ViewBinding(SpecialistVoicePayActivity target) {
        // Uses the window's decor view as the search root, so every id in the activity's window is
        // reachable. The content layout has to be in place before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SpecialistVoicePayActivity_ViewBinding(SpecialistVoicePayActivity target, View source) {
        this.target = target;

        // Hours and minutes each take two text views, and they and the countdown layout are bound
        // as separate fields.
        target.mTvHour1 = Utils.findRequiredViewAsType(source, R.id.tv_hour1, "field 'mTvHour1'", TextView.class);
        target.mTvHour2 = Utils.findRequiredViewAsType(source, R.id.tv_hour2, "field 'mTvHour2'", TextView.class);
        target.mTvMinute1 = Utils.findRequiredViewAsType(source, R.id.tv_minute1, "field 'mTvMinute1'", TextView.class);
        target.mTvMinute2 = Utils.findRequiredViewAsType(source, R.id.tv_minute2, "field 'mTvMinute2'", TextView.class);
        target.mLlyCountdown = Utils.findRequiredViewAsType(source, R.id.lly_countdown, "field 'mLlyCountdown'", LinearLayout.class);
        target.mFdRequest = Utils.findRequiredViewAsType(source, R.id.fd_request, "field 'mFdRequest'", LinearLayout.class);
        target.mIvVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'mIvVip'", ImageView.class);
        target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
        target.mTvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'mTvPay'", TextView.class);
        target.mRlyVip = Utils.findRequiredViewAsType(source, R.id.rly_vip, "field 'mRlyVip'", RelativeLayout.class);
        // Bound with findRequiredView rather than the typed variant, so it is held as a plain View
        // and no class check is made. mLLyDiscountLay below is bound the same way.
        target.mVLine = Utils.findRequiredView(source, R.id.v_line, "field 'mVLine'");
        target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
        target.mTvServicetime = Utils.findRequiredViewAsType(source, R.id.tv_servicetime, "field 'mTvServicetime'", TextView.class);
        // The coupon section binds its text, its title and two layouts as independent fields.
        target.mTxtCoupon = Utils.findRequiredViewAsType(source, R.id.txt_coupon, "field 'mTxtCoupon'", TextView.class);
        target.mTxtCouponTitle = Utils.findRequiredViewAsType(source, R.id.txt_coupontitle, "field 'mTxtCouponTitle'", TextView.class);
        target.mLlCoupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'mLlCoupon'", LinearLayout.class);
        target.mLlyCouponAll = Utils.findRequiredViewAsType(source, R.id.lly_coupon_all, "field 'mLlyCouponAll'", LinearLayout.class);
        target.mServiceInfo = Utils.findRequiredViewAsType(source, R.id.service_info, "field 'mServiceInfo'", LinearLayout.class);
        // cb_alipay with lly_alipay, and cb_weixin with lly_weixin, each pair a checkbox with its
        // own row layout for one payment option.
        target.mCbAlipay = Utils.findRequiredViewAsType(source, R.id.cb_alipay, "field 'mCbAlipay'", CheckBox.class);
        target.mLlyAlipay = Utils.findRequiredViewAsType(source, R.id.lly_alipay, "field 'mLlyAlipay'", LinearLayout.class);
        target.mCbWeixin = Utils.findRequiredViewAsType(source, R.id.cb_weixin, "field 'mCbWeixin'", CheckBox.class);
        target.mLlyWeixin = Utils.findRequiredViewAsType(source, R.id.lly_weixin, "field 'mLlyWeixin'", LinearLayout.class);
        target.mLlyPay = Utils.findRequiredViewAsType(source, R.id.lly_pay, "field 'mLlyPay'", LinearLayout.class);
        // The submit control is typed as Button, so changing it to another widget class in the
        // layout would make this lookup throw.
        target.mBtnPaysubmit = Utils.findRequiredViewAsType(source, R.id.btn_paysubmit, "field 'mBtnPaysubmit'", Button.class);
        target.mTvUserProtocol = Utils.findRequiredViewAsType(source, R.id.tv_user_protocol, "field 'mTvUserProtocol'", TextView.class);
        target.mLlyUserProtocol = Utils.findRequiredViewAsType(source, R.id.lly_user_protocol, "field 'mLlyUserProtocol'", LinearLayout.class);
        target.mLlyAll = Utils.findRequiredViewAsType(source, R.id.lly_all, "field 'mLlyAll'", LinearLayout.class);
        target.mSvInfo = Utils.findRequiredViewAsType(source, R.id.sv_info, "field 'mSvInfo'", ScrollView.class);
        target.mSubmitRL = Utils.findRequiredViewAsType(source, R.id.submitRL, "field 'mSubmitRL'", RelativeLayout.class);
        target.mLlyMain = Utils.findRequiredViewAsType(source, R.id.lly_main, "field 'mLlyMain'", LinearLayout.class);
        target.mLLyRedpocketLay = Utils.findRequiredViewAsType(source, R.id.lly_redpocket_lay, "field 'mLLyRedpocketLay'", LinearLayout.class);
        target.mTxtRedpocketTitle = Utils.findRequiredViewAsType(
                source, R.id.txt_redpockettitle, "field 'mTxtRedpocketTitle'", TextView.class);
        target.mTxtRedpocket = Utils.findRequiredViewAsType(source, R.id.txt_redpocket, "field 'mTxtRedpocket'", TextView.class);
        // The remaining lookups follow the same typed pattern; changing any of these view classes
        // in the layout also means changing the class argument here.
        target.mTvPaycount = Utils.findRequiredViewAsType(source, R.id.tv_paycount, "field 'mTvPaycount'", TextView.class);
        target.mTvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'mTvDiscount'", TextView.class);
        target.mLLyDiscountLay = Utils.findRequiredView(source, R.id.lly_discount_lay, "field 'mLLyDiscountLay'");
        target.mTxtDiscount = Utils.findRequiredViewAsType(source, R.id.txt_discount, "field 'mTxtDiscount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SpecialistVoicePayActivity target = this.target;
        // A second unbind finds target null and throws, so each binding must be unbound exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the binding counts as released, even though the local copy
        // is still used below.
        this.target = null;

        // Dropping every view reference lets the activity let go of its views after unbinding. Any
        // field added to the constructor needs a matching line here.
        target.mTvHour1 = null;
        target.mTvHour2 = null;
        target.mTvMinute1 = null;
        target.mTvMinute2 = null;
        target.mLlyCountdown = null;
        target.mFdRequest = null;
        target.mIvVip = null;
        target.mTvTips = null;
        target.mTvPay = null;
        target.mRlyVip = null;
        target.mVLine = null;
        target.mTvType = null;
        target.mTvServicetime = null;
        target.mTxtCoupon = null;
        target.mTxtCouponTitle = null;
        target.mLlCoupon = null;
        target.mLlyCouponAll = null;
        target.mServiceInfo = null;
        target.mCbAlipay = null;
        target.mLlyAlipay = null;
        target.mCbWeixin = null;
        target.mLlyWeixin = null;
        target.mLlyPay = null;
        target.mBtnPaysubmit = null;
        target.mTvUserProtocol = null;
        target.mLlyUserProtocol = null;
        target.mLlyAll = null;
        target.mSvInfo = null;
        target.mSubmitRL = null;
        target.mLlyMain = null;
        target.mLLyRedpocketLay = null;
        target.mTxtRedpocketTitle = null;
        target.mTxtRedpocket = null;
        target.mTvPaycount = null;
        target.mTvDiscount = null;
        target.mLLyDiscountLay = null;
        target.mTxtDiscount = null;
    }
}
