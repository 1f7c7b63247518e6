/*
 * Shows the form for binding a child's health number to the current account. The button trims both
 * fields and passes them to the injected presenter, which validates them and calls
 * openMainActivity on success. The presenter is attached in onCreate and detached in onDestroy.
 */
package com.ralvedex.Main.ui.bind;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvedex.Main.ui.base.BaseActivity;
import com.ralvedex.Main.R;
import com.ralvedex.Main.ui.main.MainActivity;

import javax.inject.Inject;

/**
 * 绑定保健号：输入孩子的保健号和密码，绑定到刚注册（或登录）的账号
 */
public class BindChildCodeActivity extends BaseActivity implements BindChildCodeContract.View {

    @BindView(R.id.et_child_id)
    EditText mEtChildId;
    @BindView(R.id.et_password)
    EditText mEtPassword;
    @BindView(R.id.btn_bind)
    Button mBtnBind;

    @Inject
    BindChildCodePresenter presenter;

    /**
     * With clearTask, setFlags replaces any flags with NEW_TASK|CLEAR_TASK, which drops the
     * existing task so this becomes its only screen.
     */
    public static void start(Context context, boolean clearTask) {
        Intent intent = new Intent(context, BindChildCodeActivity.class);
        if (clearTask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_child_code);
        // Injection comes before attachView so presenter is non-null there.
        getActivityComponent().inject(this);
        // Binding comes after setContentView, because the views must exist to be found.
        setUnBinder(ButterKnife.bind(this));
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @OnClick(R.id.btn_bind)
    public void onBindButtonTapped() {
        // Hides the keyboard first so validation messages are not covered.
        hideKeyboard();
        // Whitespace is trimmed here, so the presenter's 16-character check counts only the
        // trimmed text.
        presenter.bindChild(mEtChildId.getText().toString().trim(), mEtPassword.getText().toString().trim());
    }

    /**
     * 首页成为唯一页面，注册/登录流程中的页面一并关闭
     */
    @Override
    public void openMainActivity() {
        // The intent comes from MainActivity.createIntent with true; nothing here calls finish on
        // this screen.
        startActivity(MainActivity.createIntent(this, true));
    }
}
