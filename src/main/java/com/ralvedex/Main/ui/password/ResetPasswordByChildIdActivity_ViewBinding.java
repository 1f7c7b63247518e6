/*
 * Butter Knife binding for the child-ID password reset screen: the constructor finds five required
 * views in the given root, stores them on the activity's fields and attaches debounced click
 * listeners that call the activity's two tap handlers. The two clickable views are also kept here,
 * so unbind can remove their listeners after the activity's fields have been nulled.
 */
package com.ralvedex.Main.ui.password;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

/**
 * Binds the layout views of ResetPasswordByChildIdActivity onto its fields and wires the two
 * buttons to its tap handlers; unbind() undoes both.
 */
public class ResetPasswordByChildIdActivity_ViewBinding implements Unbinder {
    /**
     * Bound activity; unbind sets it to null, which is how a repeated unbind is detected.
     */
    private ResetPasswordByChildIdActivity target;

    /**
     * Kept only so unbind can clear this view's click listener.
     */
    private View btnSendSmsAuthCodeView;
    private View btnCompleteView;

    @UiThread
    public ResetPasswordByChildIdActivity_ViewBinding(ResetPasswordByChildIdActivity activity) {
        // The window's decor view is the lookup root, so ids anywhere in the activity's window are
        // found.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public ResetPasswordByChildIdActivity_ViewBinding(final ResetPasswordByChildIdActivity activity, View source) {
        this.target = activity;

        activity.mEtChildId = Utils.findRequiredViewAsType(source, R.id.et_child_id, "field 'mEtChildId'", EditText.class);
        activity.mEtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'mEtPhoneNumber'", EditText.class);
        activity.mEtSmsAuthCode = Utils.findRequiredViewAsType(source, R.id.et_sms_auth_code, "field 'mEtSmsAuthCode'", EditText.class);
        // Throws an exception naming this field and handler if the id is not in the layout, rather
        // than leaving a null field.
        View btnSendSmsAuthCode = Utils.findRequiredView(source, R.id.btn_send_sms_auth_code, "field 'mBtnSendSmsAuthCode' and method 'onSendSmsAuthCodeButtonTapped'");
        activity.mBtnSendSmsAuthCode = Utils.castView(btnSendSmsAuthCode, R.id.btn_send_sms_auth_code, "field 'mBtnSendSmsAuthCode'", Button.class);
        this.btnSendSmsAuthCodeView = btnSendSmsAuthCode;
        // The debouncing listener ignores a click that arrives before its posted re-enable runs,
        // so a quick double tap calls the handler once.
        btnSendSmsAuthCode.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onSendSmsAuthCodeButtonTapped();
            }
        });
        activity.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
        View btnComplete = Utils.findRequiredView(source, R.id.btn_complete, "field 'mBtnComplete' and method 'onCompleteButtonTapped'");
        activity.mBtnComplete = Utils.castView(btnComplete, R.id.btn_complete, "field 'mBtnComplete'", Button.class);
        this.btnCompleteView = btnComplete;
        btnComplete.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onCompleteButtonTapped();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ResetPasswordByChildIdActivity target = this.target;
        // A second unbind reaches here with target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtChildId = null;
        target.mEtPhoneNumber = null;
        target.mEtSmsAuthCode = null;
        target.mBtnSendSmsAuthCode = null;
        target.mEtPassword = null;
        target.mBtnComplete = null;

        // Removing the listeners drops the anonymous classes' reference to the activity.
        btnSendSmsAuthCodeView.setOnClickListener(null);
        this.btnSendSmsAuthCodeView = null;
        btnCompleteView.setOnClickListener(null);
        this.btnCompleteView = null;
    }
}
