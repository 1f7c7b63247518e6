/*
 * Screen for binding a child record by entering a child number and a password, then submitting
 * them through BindChildPresenter. Input is checked in a fixed order, and focus moves to the first
 * field that fails. A valid form hides the keyboard and calls bindChild. When the presenter
 * reports the result, an auto-closing dialog ends the screen and an UpdateChildHomeEvent tagged
 * "1" carries the child number to listeners.
 */
package com.ralvedex.Main.ui.personal.childhomepage;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.im.BindChildReturnData;
import com.ralvedex.Main.event.UpdateChildHomeEvent;
import com.ralvedex.Main.ui.base.ToolbarActivity;
import com.ralvedex.Main.util.DialogUtils;
import com.ralvedex.Main.util.KeyboardUtils;
import com.ralvedex.Main.util.RegexUtils;
import com.ralvedex.Main.util.ToastUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class BindChildActivity extends ToolbarActivity implements BindChildContract.View2{

    @BindView(R.id.et_child_no)
    EditText mEtChildNo;
    @BindView(R.id.et_pwd)
    EditText mEtPwd;
    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;

    @Inject
    BindChildPresenter presenter;

    /**
     * With clearTask set, the new activity starts a fresh task and clears the existing one.
     */
    public static Intent newIntent(@NonNull Context packageContext, boolean clearTask ) {
        Intent intent = new Intent(packageContext, BindChildActivity.class);
        if (clearTask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_child);
        getActivityComponent().inject(this);
        presenter.attachView(this);
        Unbinder u = ButterKnife.bind(this);
        setUnBinder(u);

        mBtnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String chlId = mEtChildNo.getText().toString();
                String pwd = mEtPwd.getText().toString();
                // The child number must be exactly 16 characters, so a 15- or 17-character entry
                // shows the hint and refocuses the child field before the password is looked at.
                if (chlId == null || chlId.length() == 0 || chlId.length() != 16) {
                    ToastUtils.show(BindChildActivity.this, R.string.hint_input_child_id);
                    mEtChildNo.requestFocus();
                } else if (pwd == null || pwd.length() == 0) {
                    ToastUtils.show(BindChildActivity.this, R.string.hint_input_pwd);
                    mEtPwd.requestFocus();
                } else if (!RegexUtils.checkPasswordIsValid(pwd)) {
                    ToastUtils.show(BindChildActivity.this, getString(R.string.hint_input_pwd_error));
                    mEtPwd.requestFocus();
                } else {
                    // The keyboard is hidden for both inputs, because either one may hold focus at
                    // this point.
                    KeyboardUtils.hideSoftInputFromWindow(mEtChildNo, BindChildActivity.this);
                    KeyboardUtils.hideSoftInputFromWindow(mEtPwd, BindChildActivity.this);
                    presenter.bindChild(chlId, pwd);
                }
            }
        });
        // Opens the keyboard on the child number field so input can start at once.
        KeyboardUtils.showSoftInput(mEtChildNo, this);

    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        // The presenter is detached first, and then the keyboard is hidden before the base
        // teardown runs.
        hideKeyboard();
        super.onDestroy();
    }

    @Override
    public void showLoadingIndicator(boolean active) {
        setFirstTimeLoading(false);
        String tips = getResources().getString(R.string.tips_submiting);
        showLoadingIndicator(active, tips);
    }


    @Override
    public void showBindResult(String message, BindChildReturnData returnData) {
        DialogUtils.showAutoCloseDialog(BindChildActivity.this, 0, message, new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                finish();
            }
        });
        // "1" tags the event as coming from the child-binding path, and it carries the number
        // still in the input field.
        EventBus.getDefault().post(new UpdateChildHomeEvent("1", mEtChildNo.getText().toString()));
        // The dialog's dismissal finishes the activity, once the result has been seen.
    }

}
