/*
 * Looks up the activity's input box, send button, input layout and message list by id under a root
 * view and stores them in its fields, then clears those fields again on unbind.
 */
package com.ralvedex.Main.ui.healthservice.intelligentanswer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvedex.Main.R;

public class NewIntelligentAnswerActivity_ViewBinding implements Unbinder {
    private NewIntelligentAnswerActivity target;

    @UiThread
    public NewIntelligentAnswerActivity_ViewBinding(NewIntelligentAnswerActivity target) {
        // Without an explicit root, the window's decor view is searched, so the content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewIntelligentAnswerActivity_ViewBinding(NewIntelligentAnswerActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the expected class, so the
        // layout and the field types must stay in step.
        target.mEtInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'mEtInput'", EditText.class);
        target.mBtnSend = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'mBtnSend'", Button.class);
        target.mInputLayout = Utils.findRequiredViewAsType(source, R.id.input_layout, "field 'mInputLayout'", LinearLayout.class);
        target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewIntelligentAnswerActivity target = this.target;
        // A second unbind throws; clearing target first makes each binding single-use.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtInput = null;
        target.mBtnSend = null;
        target.mInputLayout = null;
        target.mRvContent = null;
    }
}
