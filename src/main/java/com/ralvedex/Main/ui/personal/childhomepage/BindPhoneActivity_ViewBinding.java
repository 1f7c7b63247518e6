/*
 * Looks up BindPhoneActivity's view fields by id in a root view and assigns them, then sets them
 * back to null on unbind. The one-argument constructor searches the activity window's decor view,
 * and the two-argument one searches any given root. Every lookup is required, so a missing id or
 * wrong view class fails at bind time instead of at first use.
 */
package com.ralvedex.Main.ui.personal.childhomepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; unbind uses null to detect a second call.
     */
    private BindPhoneActivity target;

    @UiThread
    public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
        // Using the decor view as the root means every id is searched across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindPhoneActivity_ViewBinding(BindPhoneActivity target, View source) {
        this.target = target;

        // The quoted field name appears in the error raised when the view is missing or of the
        // wrong type.
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
        target.mEtVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'mEtVerificationCode'", EditText.class);
        target.mBtnSend = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'mBtnSend'", Button.class);
        target.mBtnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
        target.mTvBindingTips = Utils.findRequiredViewAsType(source, R.id.tv_binding_tips, "field 'mTvBindingTips'", TextView.class);
        target.mEtPhoneNext = Utils.findRequiredViewAsType(source, R.id.et_phone_next, "field 'mEtPhoneNext'", EditText.class);
        target.mEtVerificationCodeNext = Utils.findRequiredViewAsType(source, R.id.et_verification_code_next, "field 'mEtVerificationCodeNext'", EditText.class);
        target.mBtnSendNext = Utils.findRequiredViewAsType(source, R.id.btn_send_next, "field 'mBtnSendNext'", Button.class);
        target.mLlyNext = Utils.findRequiredViewAsType(source, R.id.lly_next, "field 'mLlyNext'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BindPhoneActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the activity's references to the layout views.
        target.mEtPhone = null;
        target.mEtVerificationCode = null;
        target.mBtnSend = null;
        target.mBtnConfirm = null;
        target.mTvBindingTips = null;
        target.mEtPhoneNext = null;
        target.mEtVerificationCodeNext = null;
        target.mBtnSendNext = null;
        target.mLlyNext = null;
    }
}
