/*
 * Collects feedback content and a contact string, both trimmed, and passes them to the presenter
 * on submit. After a successful submission it shows the server's message, or a default text when
 * that message is empty, and finishes.
 */
package com.ralvedex.Main.ui.personal.feedback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvedex.Main.R;
import com.ralvedex.Main.ui.base.ToolbarActivity;
import com.ralvedex.Main.util.StringUtils;

import javax.inject.Inject;

/**
 * 意见反馈
 */
public class FeedBackActivity extends ToolbarActivity implements FeedBackContract.View {

    @BindView(R.id.et_feedback_content)
    EditText mEtFeedbackContent;
    @BindView(R.id.et_contact)
    EditText mEtContact;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;

    @Inject
    FeedBackPresenter presenter;

    public static Intent newIntent(@NonNull Context context, boolean isReset) {
        Intent intent = new Intent(context, FeedBackActivity.class);
        if (isReset) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bound right after setContentView, because the fields are looked up in that layout.
        setContentView(R.layout.activity_feed_back);
        setUnBinder(ButterKnife.bind(this));
        getActivityComponent().inject(this);
        // Detached again in onDestroy, before super.onDestroy.
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @OnClick(R.id.btn_submit)
    public void onSubmitTapped() {
        hideKeyboard();
        setFirstTimeLoading(false);
        // Contact comes first and content second, matching the order of submitFeedback's
        // parameters.
        presenter.submitFeedback(mEtContact.getText().toString().trim(),
                mEtFeedbackContent.getText().toString().trim());
    }

    @Override
    public void onFeedbackSubmitted(String message) {
        // An empty server message falls back to the default success text.
        showMessage(StringUtils.isEmpty(message) ? getString(R.string.msg_feedback_success) : message);
        finish();
    }
}
