package com.ralvedex.Main.ui.topic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.TopicDetailResult;
import com.ralvedex.Main.listview.NormalListView;
import com.ralvedex.Main.ui.base.StatusFactory;
import com.ralvedex.Main.ui.base.ToolbarActivity;
import com.ralvedex.Main.ui.comments.CommentItemContract;
import com.ralvedex.Main.ui.comments.CommentItemPresenter;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 话题详情（一次取回话题和它的评论）：关注、点赞、举报或删除话题，发表评论。
 */
public class TopicDetailActivty extends ToolbarActivity implements TopicDetailContract.TopicDetailViewContract,
        CommentItemContract.View2 {

    private static final String EXTRA_TOPIC_ID = "resId";
    private static final String EXTRA_RES_TYPE = "resType";

    @BindView(R.id.tv_topic_title)
    TextView mTvTopicTitle;
    @BindView(R.id.tv_topic_content)
    TextView mTvTopicContent;
    @BindView(R.id.tv_topic_counts)
    TextView mTvTopicCounts;
    @BindView(R.id.normal_list_view)
    NormalListView mNormalListView;
    @BindView(R.id.edit_writecomment)
    EditText mEditWritecomment;

    @Inject
    TopicDetailPresenter topicPresenter;
    @Inject
    CommentItemPresenter commentPresenter;

    private String topicId;
    private int resType;
    private TopicDetailResult.Result topic;
    private List<BaseElement> comments = new ArrayList<>();

    public static void start(Activity activity, String topicId, int resType) {
        Intent starter = new Intent(activity, TopicDetailActivty.class);
        starter.putExtra(EXTRA_TOPIC_ID, topicId);
        starter.putExtra(EXTRA_RES_TYPE, resType);
        activity.startActivityForResult(starter, 10005);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_detail);
        setUnBinder(ButterKnife.bind(this));
        getActivityComponent().inject(this);
        topicPresenter.attachView(this);
        commentPresenter.attachView(this);
        setTitle(R.string.title_topic_detail);
        topicId = getIntent().getStringExtra(EXTRA_TOPIC_ID);
        resType = getIntent().getIntExtra(EXTRA_RES_TYPE, 301206);
        topicPresenter.fetchDetail(topicId);
    }

    @Override
    protected boolean checkEmpty() {
        return topic == null;
    }

    @Override
    public void showDetail(TopicDetailResult result) {
        if (result == null || result.parentingTopic == null) {
            topic = null;
            showStatus(StatusFactory.createTopicDeleted());
            return;
        }
        topic = result.parentingTopic;
        mTvTopicTitle.setText(topic.title);
        mTvTopicContent.setText(topic.content);
        showCounts();
        comments.clear();
        comments.addAll(topic.commentDtoList);
        mNormalListView.setItems(comments);
        invalidateOptionsMenu();
    }

    private void showCounts() {
        mTvTopicCounts.setText(getString(R.string.format_topic_counts,
                topic.praiseCount == null ? 0 : topic.praiseCount,
                topic.focusCount == null ? 0 : topic.focusCount,
                topic.discussCount == null ? 0 : topic.discussCount));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, R.id.menu_topic_praise, 0, R.string.label_praise);
        menu.add(Menu.NONE, R.id.menu_topic_follow, 1, R.string.label_follow);
        menu.add(Menu.NONE, R.id.menu_topic_report, 2, R.string.label_report);
        menu.add(Menu.NONE, R.id.menu_topic_delete, 3, R.string.label_delete);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (topic != null && AppUtils.checkLogin(this)) {
            if (id == R.id.menu_topic_praise) {
                topicPresenter.loadReplies(topicId, resType, 0);
                return true;
            } else if (id == R.id.menu_topic_follow) {
                topicPresenter.praiseTopic(topicId, resType);
                return true;
            } else if (id == R.id.menu_topic_report) {
                topicPresenter.collectTopic(topicId, resType);
                return true;
            } else if (id == R.id.menu_topic_delete) {
                topicPresenter.followTopic(topicId);
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /** The topic was praised. */
    @Override
    public void showReplies(int position) {
        setResult(RESULT_OK);
        topic.praiseCount = (topic.praiseCount == null ? 0 : topic.praiseCount) + 1;
        showCounts();
    }

    /** The topic was followed or unfollowed. */
    @Override
    public void onPraised() {
        setResult(RESULT_OK);
        boolean followed = !Boolean.TRUE.equals(topic.focusFlag);
        int count = topic.focusCount == null ? 0 : topic.focusCount;
        topic.focusFlag = followed;
        topic.focusCount = Math.max(0, count + (followed ? 1 : -1));
        showCounts();
    }

    /** The topic was reported. */
    @Override
    public void onCollected() {
        showMessage(R.string.report_done);
    }

    /** The topic was deleted. */
    @Override
    public void onFollowed() {
        showMessage(R.string.delete_success);
        setResult(RESULT_OK);
        finish();
    }

    @OnClick(R.id.btn_sendcomment)
    void onSendClick() {
        if (!AppUtils.checkLogin(this)) {
            return;
        }
        String content = mEditWritecomment.getText().toString();
        if (content.trim().length() < 5) {
            ToastUtils.show(this, R.string.tips_comment_too_short);
            return;
        }
        commentPresenter.addComment(topicId, content, resType, null);
    }

    @Override
    public void onCommentAdded() {
        setResult(RESULT_OK);
        mEditWritecomment.setText("");
        hideKeyboard();
        topicPresenter.fetchDetail(topicId);
    }

    @Override
    public void onItemDeleted(int position) {
        comments.remove(position);
        mNormalListView.setItems(comments);
    }

    @Override
    public void onItemReported(int position) {
        showMessage(R.string.report_done);
    }

    @Override
    public void onItemPraised(int position) {
        mNormalListView.refreshAdapter();
    }

    @Override
    protected void onDestroy() {
        topicPresenter.detachView();
        commentPresenter.detachView();
        super.onDestroy();
    }
}
