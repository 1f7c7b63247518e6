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
import com.ralvedex.Main.data.model.Element.CommentElement;
import com.ralvedex.Main.data.model.Element.PagerElement;
import com.ralvedex.Main.data.model.Element.TopicHeadElement;
import com.ralvedex.Main.data.model.ListResp;
import com.ralvedex.Main.event.ItemEvent;
import com.ralvedex.Main.listview.ItemActionListener;
import com.ralvedex.Main.listview.NormalListView;
import com.ralvedex.Main.listview.item.ItemProgressData;
import com.ralvedex.Main.ui.base.ListContract;
import com.ralvedex.Main.ui.base.ToolbarActivity;
import com.ralvedex.Main.ui.comments.CommentItemContract;
import com.ralvedex.Main.ui.comments.CommentItemPresenter;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.CollectionUtils;
import com.ralvedex.Main.util.DialogUtils;
import com.ralvedex.Main.util.StringUtils;
import com.ralvedex.Main.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 话题详情：话题内容和回复列表（分页），可点赞、举报（作者可删除）话题，回复话题或回复评论。
 * 话题被修改或删除时以 RESULT_OK 返回，打开它的列表刷新。
 */
public class TopicDetailListActivity extends ToolbarActivity implements ListContract.ListResultView,
        TopicDetailListContract.TopicDetailListViewContract, CommentItemContract.View2 {

    private static final String EXTRA_TOPIC_ID = "resId";
    private static final String EXTRA_RES_TYPE = "resType";
    private static final String EXTRA_TITLE = "title";

    @BindView(R.id.normal_list_view)
    NormalListView mNormalListView;
    @BindView(R.id.edit_writecomment)
    EditText mEditWritecomment;
    @BindView(R.id.btn_sendcomment)
    TextView mBtnSendcomment;

    @Inject
    TopicDetailListPresenter detailPresenter;
    @Inject
    CommentItemPresenter commentsPresenter;
    @Inject
    TopicListPresenter topicListPresenter;

    private String topicId;
    private int resType;
    private boolean isOwner;
    private List<BaseElement> items = new ArrayList<>();
    private PagerElement pager;
    private TopicHeadElement head;
    /** The comment being replied to; null for a reply to the topic itself. */
    private CommentElement replyTo;

    /**
     * Opened for a result (request code 10005), so the list that opened it can refresh.
     */
    public static void start(Activity activity, BaseElement element) {
        Intent starter = new Intent(activity, TopicDetailListActivity.class);
        starter.putExtra(EXTRA_TOPIC_ID, element.resId);
        starter.putExtra(EXTRA_RES_TYPE, element.resType);
        starter.putExtra(EXTRA_TITLE, element.resName);
        activity.startActivityForResult(starter, 10005);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_detail_list);
        setUnBinder(ButterKnife.bind(this));
        getActivityComponent().inject(this);
        detailPresenter.attachView(this);
        commentsPresenter.attachView(this);
        topicListPresenter.attachView(this);
        EventBus.getDefault().register(this);

        Intent intent = getIntent();
        topicId = intent.getStringExtra(EXTRA_TOPIC_ID);
        resType = intent.getIntExtra(EXTRA_RES_TYPE, 301206);
        setTitle(R.string.title_topic_detail);

        mNormalListView.setLoadListener(new ItemActionListener() {
            @Override
            public void onItemsChanged() {
                setShowLoadingIndicator(false);
                topicListPresenter.loadPage(1);
            }

            @Override
            public void onItemsLoaded() {
                if (pager != null && pager.haveNextPage) {
                    setShowLoadingIndicator(false);
                    topicListPresenter.loadPage(pager.nextPageNo);
                }
            }
        });
        topicListPresenter.setResType(topicId);
        topicListPresenter.loadPage(1);
    }

    @Override
    protected boolean checkEmpty() {
        return CollectionUtils.isEmpty(items);
    }

    @Override
    public void showList(ListResp.ListBody<? extends BaseElement> listBody) {
        mNormalListView.stopRefresh();
        setShowLoadingIndicator(true);
        if (listBody == null) {
            return;
        }
        pager = listBody.getPager();
        if (pager == null || pager.pageNo == 1) {
            items.clear();
        } else if (pager.havePrePage && !items.isEmpty()) {
            items.remove(items.size() - 1);
        }
        if (listBody.getDataList() != null) {
            items.addAll(listBody.getDataList());
        }
        if (pager != null && pager.haveNextPage) {
            items.add(new ItemProgressData(getString(R.string.tips_load_more_data)));
        }
        mNormalListView.setItems(items);
        for (BaseElement element : items) {
            if (element instanceof TopicHeadElement) {
                head = (TopicHeadElement) element;
                detailPresenter.checkAuthor(head.getChildId());
                break;
            }
        }
    }

    @Override
    public void showOwnerState(boolean isOwner) {
        this.isOwner = isOwner;
        invalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, R.id.menu_topic_praise, 0, R.string.label_praise);
        if (isOwner) {
            menu.add(Menu.NONE, R.id.menu_topic_delete, 1, R.string.label_delete);
        } else {
            menu.add(Menu.NONE, R.id.menu_topic_report, 1, R.string.label_report);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_topic_praise) {
            if (AppUtils.checkLogin(this)) {
                detailPresenter.addReply(topicId, resType);
            }
            return true;
        } else if (id == R.id.menu_topic_report) {
            DialogUtils.showGeneralDialog(this, R.drawable.ic_general_dialog_universa,
                    getString(R.string.msg_report_topic), getString(R.string.cancel), v -> {
                    }, null, null, getString(R.string.label_report),
                    v -> detailPresenter.praiseReply(topicId, resType));
            return true;
        } else if (id == R.id.menu_topic_delete) {
            DialogUtils.showGeneralDialog(this, R.drawable.ic_general_dialog_delete,
                    getString(R.string.msg_delete_topic), getString(R.string.cancel), v -> {
                    }, null, null, getString(R.string.label_delete),
                    v -> detailPresenter.followAuthor(topicId));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** The topic was praised. */
    @Override
    public void onReplyAdded() {
        setResult(RESULT_OK);
        if (head != null) {
            head.setPraiseCount(head.getPraiseCount() + 1);
            head.setPraiseFlag(true);
            mNormalListView.refreshAdapter();
        }
        DialogUtils.showAnimaDialog(this, 1);
    }

    /** The topic was reported. */
    @Override
    public void onReplyPraised() {
        showMessage(R.string.report_done);
    }

    /** The topic was deleted. */
    @Override
    public void onAuthorFollowed() {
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
        if (replyTo == null) {
            commentsPresenter.addComment(topicId, content, resType, null);
        } else {
            commentsPresenter.addComment(replyTo.targetId, content, replyTo.resType, replyTo.resId);
        }
    }

    @Override
    public void onCommentAdded() {
        setResult(RESULT_OK);
        replyTo = null;
        mEditWritecomment.setText("");
        mEditWritecomment.setHint(R.string.hint_write_down_your_comment);
        hideKeyboard();
        topicListPresenter.loadPage(1);
    }

    @Override
    public void onItemDeleted(int position) {
        setResult(RESULT_OK);
        items.remove(position);
        mNormalListView.setItems(items);
        showMessage(R.string.delete_success);
        topicListPresenter.loadPage(1);
    }

    @Override
    public void onItemReported(int position) {
        showMessage(R.string.report_done);
    }

    @Override
    public void onItemPraised(int position) {
        CommentElement element = (CommentElement) items.get(position);
        element.praiseCount = (element.praiseCount == null ? 0 : element.praiseCount) + 1;
        mNormalListView.setItems(items);
        DialogUtils.showAnimaDialog(this, 1);
    }

    /**
     * Actions of the reply rows (ItemViewComment), keyed by list position.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ItemEvent itemEvent) {
        int position = itemEvent.getPosition();
        if (position < 0 || position >= items.size()) {
            return;
        }
        BaseElement element = items.get(position);
        switch (itemEvent.getOperation()) {
            case ItemEvent.Operation.ITEM_DELETE:
                commentsPresenter.deleteComment(element.resType, element.resId, position);
                break;
            case ItemEvent.Operation.ITEM_REPORT:
                commentsPresenter.reportComment(element.resId, element.resType, position);
                break;
            case ItemEvent.Operation.ITEM_REVERT:
                replyTo = (CommentElement) element;
                mEditWritecomment.setHint(StringUtils.isEmpty(replyTo.resName)
                        ? getString(R.string.hint_write_down_your_comment)
                        : getString(R.string.revert_comment, replyTo.resName));
                mEditWritecomment.requestFocus();
                break;
            case ItemEvent.Operation.ITEM_PRAISE:
                setShowLoadingIndicator(false);
                commentsPresenter.praiseComment(element.resType, element.resId, position);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        detailPresenter.detachView();
        commentsPresenter.detachView();
        topicListPresenter.detachView();
        super.onDestroy();
    }
}
