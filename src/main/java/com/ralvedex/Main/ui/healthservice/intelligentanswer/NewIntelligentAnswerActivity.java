/*
 * Shows question-and-answer history and sends a typed question to the presenter. onCreate injects,
 * attaches this screen as the presenter's view, binds the views, wires the adapter and the send
 * button, and only then asks for the history. The presenter answers through showQuestions for both
 * the history and search results: the adapter's items are replaced and the list scrolls to the
 * newest entry. onDestroy detaches the view before the superclass teardown.
 */
package com.ralvedex.Main.ui.healthservice.intelligentanswer;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.IntelligentQuestionAnswer;
import com.ralvedex.Main.ui.base.ToolbarActivity;
import com.ralvedex.Main.util.ToastUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * 智能问答（服务端记录）：打开时显示问答历史，输入问题后显示服务端的回答和推荐内容。
 */
public class NewIntelligentAnswerActivity extends ToolbarActivity implements IntelligentAnswerContract2.View2 {

    @BindView(R.id.et_input)
    EditText mEtInput;
    @BindView(R.id.btn_send)
    Button mBtnSend;
    @BindView(R.id.input_layout)
    LinearLayout mInputLayout;
    @BindView(R.id.rv_content)
    RecyclerView mRvContent;

    @Inject
    NewIntelligentAnswerPresenter presenter;

    private NewIntelligentAnswerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_intelligent_answer);
        setTitle(R.string.intelligent_answer_title);
        // The presenter field is filled by injection, so this must run before attachView or the
        // call would hit null.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        // The views are bound before lines below use mRvContent and mBtnSend; the returned
        // unbinder goes to the base class.
        setUnBinder(ButterKnife.bind(this));
        adapter = new NewIntelligentAnswerAdapter(this);
        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        mRvContent.setAdapter(adapter);
        mBtnSend.setOnClickListener(v -> {
            String question = mEtInput.getText().toString().trim();
            // Trimming first makes whitespace-only input count as empty, which shows a toast and
            // sends nothing.
            if (TextUtils.isEmpty(question)) {
                ToastUtils.show(this, getString(R.string.intelligent_answer_empty));
                return;
            }
            hideKeyboard();
            // The box is cleared before the search starts, so the next question starts from empty
            // input.
            mEtInput.setText("");
            presenter.searchQuestions(question);
        });
        presenter.loadQuestions();
    }

    @Override
    public void showQuestions(List<IntelligentQuestionAnswer> list) {
        adapter.updateItems(list);
        // Guards the scroll target: with 5 items it scrolls to position 4, while an empty list
        // would give -1.
        if (adapter.getItemCount() > 0) {
            mRvContent.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
