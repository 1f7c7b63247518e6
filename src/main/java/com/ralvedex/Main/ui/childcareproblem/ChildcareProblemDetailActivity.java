package com.ralvedex.Main.ui.childcareproblem;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.ChildcareProDetail;
import com.ralvedex.Main.ui.base.ToolbarActivity;
import com.ralvedex.Main.util.AppUtils;

import javax.inject.Inject;

/**
 * 育儿问题详情：问题（标题、内容、提问的孩子）和医生（或智能助手）的回答，可点赞。
 */
public class ChildcareProblemDetailActivity extends ToolbarActivity implements ChildcareProblemDetailContract.View {

    /**
     * Extra keys are shared by newIntent and onCreate; renaming one side alone makes the value
     * read back as its default.
     */
    private static final String EXTRA_ID = "id";
    private static final String EXTRA_RES_TYPE = "resType";
    private static final String EXTRA_POSITION = "position";
    private static final String EXTRA_INTELLIGENT = "intelligent";

    @BindView(R.id.tv_question_title)
    TextView mTvQuestionTitle;
    @BindView(R.id.tv_question_content)
    TextView mTvQuestionContent;
    @BindView(R.id.tv_question_child)
    TextView mTvQuestionChild;
    @BindView(R.id.tv_answerer)
    TextView mTvAnswerer;
    @BindView(R.id.tv_answer_content)
    TextView mTvAnswerContent;
    @BindView(R.id.tv_question_praise)
    TextView mTvQuestionPraise;

    @Inject
    ChildcareProblemDetailPresenter presenter;

    private String id;
    private int resType;
    private ChildcareProDetail detail;

    /**
     * @param position    the row's position in the list that opened it (-1 when none)
     * @param intelligent the question comes from the intelligent answers
     */
    public static Intent newIntent(Context context, boolean newTask, String id, int resType, int position,
                                   boolean intelligent) {
        Intent intent = new Intent(context, ChildcareProblemDetailActivity.class);
        intent.putExtra(EXTRA_ID, id);
        intent.putExtra(EXTRA_RES_TYPE, resType);
        intent.putExtra(EXTRA_POSITION, position);
        intent.putExtra(EXTRA_INTELLIGENT, intelligent);
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /**
     * Alias of newIntent that puts the same extras.
     */
    public static Intent getStartIntent(Context context, boolean newTask, String id, int resType, int position,
                                        boolean intelligent) {
        return newIntent(context, newTask, id, resType, position, intelligent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_childcare_problem_detail);
        // Views are bound and the presenter attached before loadDetail, so the result has a view
        // to draw into.
        setUnBinder(ButterKnife.bind(this));
        getActivityComponent().inject(this);
        presenter.attachView(this);
        setTitle(R.string.title_childcare_problem_detail);
        id = getIntent().getStringExtra(EXTRA_ID);
        // A missing resType falls back to 301207, which is then sent with the praise request.
        resType = getIntent().getIntExtra(EXTRA_RES_TYPE, 301207);
        // A missing intelligent extra loads the doctor's question detail.
        presenter.loadDetail(id, getIntent().getBooleanExtra(EXTRA_INTELLIGENT, false));
    }

    @Override
    protected boolean checkEmpty() {
        // The page counts as empty until a detail arrives; a null result keeps it empty.
        return detail == null;
    }

    @Override
    public void showDetail(ChildcareProDetail detail) {
        // Stored even when null, so checkEmpty and the praise click see the latest result.
        this.detail = detail;
        if (detail == null) {
            return;
        }
        ChildcareProDetail.QuestionBean question = detail.getQuestion();
        if (question != null) {
            mTvQuestionTitle.setText(question.getQuestionTitle());
            mTvQuestionContent.setText(question.getQuestionContent());
            mTvQuestionChild.setText(getString(R.string.format_question_child, question.getChildName(),
                    question.getChildAgeName()));
        }
        ChildcareProDetail.AnswerBean answer = detail.getAnswer();
        if (answer != null) {
            mTvAnswerer.setText(answer.getAnswererName());
            mTvAnswerContent.setText(answer.getAnswerContent());
        } else {
            mTvAnswerContent.setText(R.string.msg_no_answer_yet);
        }
        showPraise();
    }

    private void showPraise() {
        ChildcareProDetail.PraiseBean praise = detail.getPraise();
        // A missing praise object shows a count of 0 and the unselected state.
        int count = praise == null ? 0 : praise.getPraiseCount();
        mTvQuestionPraise.setText(getString(R.string.format_praise_count, count));
        mTvQuestionPraise.setSelected(praise != null && praise.isPraiseFlag());
    }

    @OnClick(R.id.tv_question_praise)
    void onPraiseClick() {
        if (detail == null || !AppUtils.checkLogin(this)) {
            return;
        }
        ChildcareProDetail.PraiseBean praise = detail.getPraise();
        // A question already praised is not sent again.
        if (praise == null || !praise.isPraiseFlag()) {
            presenter.praise(id, resType);
        }
    }

    @Override
    public void onPraised() {
        // A praise object is created when the detail had none, so the count starts at 0 and shows
        // 1. A count of 4 becomes 5 and the button turns selected without reloading.
        ChildcareProDetail.PraiseBean praise = detail.getPraise();
        if (praise == null) {
            praise = new ChildcareProDetail.PraiseBean();
            detail.setPraise(praise);
        }
        praise.setPraiseFlag(true);
        praise.setPraiseCount(praise.getPraiseCount() + 1);
        showPraise();
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
