/*
 * Connects a ResetPasswordByPhoneActivity to its layout. The constructor finds the phone, password
 * and SMS code inputs and the two buttons by ID, stores them in the activity's fields, and wires
 * each button to an activity method through a debounced click listener. unbind reverses this by
 * clearing the activity fields and the listeners, and it may run only once per binding.
 */
package com.ralvedex.Main.ui.password;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.AppCompatButton;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class ResetPasswordByPhoneActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the binding as cleared.
     */
    private ResetPasswordByPhoneActivity target;

    /**
     * These are kept so that unbind can detach the click listeners after the activity fields are
     * cleared.
     */
    private View btnSendSmsAuthCodeView;
    private View btnCompleteView;

    @UiThread
    public ResetPasswordByPhoneActivity_ViewBinding(ResetPasswordByPhoneActivity activity) {
        // Uses the window's decor view as the root when searching for the views.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public ResetPasswordByPhoneActivity_ViewBinding(final ResetPasswordByPhoneActivity activity, View source) {
        this.target = activity;

        // findRequiredViewAsType throws if the ID is missing or the view has a different type, so
        // layout mismatches surface at bind time.
        activity.mEtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'mEtPhoneNumber'", TextInputEditText.class);
        View btnSendSmsAuthCode = Utils.findRequiredView(source, R.id.btn_send_sms_auth_code, "field 'mBtnSendSmsAuthCode' and method 'onSendSmsAuthCodeButtonTapped'");
        activity.mBtnSendSmsAuthCode = Utils.castView(btnSendSmsAuthCode, R.id.btn_send_sms_auth_code, "field 'mBtnSendSmsAuthCode'", AppCompatButton.class);
        this.btnSendSmsAuthCodeView = btnSendSmsAuthCode;
        // The debouncing listener filters rapid repeat taps before it calls the activity method.
        btnSendSmsAuthCode.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onSendSmsAuthCodeButtonTapped();
            }
        });
        activity.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", TextInputEditText.class);
        View btnComplete = Utils.findRequiredView(source, R.id.btn_complete, "field 'mBtnComplete' and method 'onCompleteButtonTapped'");
        activity.mBtnComplete = Utils.castView(btnComplete, R.id.btn_complete, "field 'mBtnComplete'", AppCompatButton.class);
        this.btnCompleteView = btnComplete;
        btnComplete.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onCompleteButtonTapped();
            }
        });
        activity.mEtSmsAuthCode = Utils.findRequiredViewAsType(source, R.id.et_sms_auth_code, "field 'mEtSmsAuthCode'", TextInputEditText.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ResetPasswordByPhoneActivity target = this.target;
        // A second unbind call throws IllegalStateException instead of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtPhoneNumber = null;
        target.mBtnSendSmsAuthCode = null;
        target.mEtPassword = null;
        target.mBtnComplete = null;
        target.mEtSmsAuthCode = null;

        // Listeners are removed from the stored button views, not from the activity fields, which
        // were already nulled above.
        btnSendSmsAuthCodeView.setOnClickListener(null);
        this.btnSendSmsAuthCodeView = null;
        btnCompleteView.setOnClickListener(null);
        this.btnCompleteView = null;
    }
}
