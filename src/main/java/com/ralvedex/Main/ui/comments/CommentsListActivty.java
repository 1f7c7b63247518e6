/*
 * Shows the paged comments of one resource, chosen by the resType and resId intent extras, with an
 * input bar for writing comments and replies. CommentsPresenter loads pages that onListLoaded
 * merges into items; CommentItemPresenter handles praise, delete, report and reply posting and
 * answers through the onItem callbacks and onCommentAdded. Row actions arrive as EventBus
 * ItemEvents whose position indexes items. The input field switches between input mode (showInput)
 * and idle (resetInput), keeping unsent text per target in drafts. Both presenters are attached in
 * onCreate after injection and detached in onDestroy.
 */
package com.ralvedex.Main.ui.comments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bralenix.android.widget.status.StatusLayout;
import com.ralvedex.Main.R;
import com.ralvedex.Main.custom.BackPressedEditText;
import com.ralvedex.Main.data.model.DataListResult;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.Element.CommentElement;
import com.ralvedex.Main.data.model.Element.PagerElement;
import com.ralvedex.Main.event.ItemEvent;
import com.ralvedex.Main.listview.ItemActionListener;
import com.ralvedex.Main.listview.NormalListView;
import com.ralvedex.Main.listview.item.ItemProgressData;
import com.ralvedex.Main.ui.base.StatusFactory;
import com.ralvedex.Main.ui.base.ToolbarActivity;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.CollectionUtils;
import com.ralvedex.Main.util.DialogUtils;
import com.ralvedex.Main.util.StringUtils;
import com.ralvedex.Main.util.ToastUtils;
import com.ralvedex.Main.util.UmengUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommentsListActivty extends ToolbarActivity implements CommentsContract.View2, CommentItemContract.View2 {

    @Inject
    CommentsPresenter commentsPresenter;
    @Inject
    CommentItemPresenter commentItemPresenter;
    @BindView(R.id.writecomment_lay)
    RelativeLayout mWritecommentLay;
    @BindView(R.id.normal_listview)
    NormalListView mNormalListview;
    @BindView(R.id.btn_sendcomment)
    TextView btnSendcomment;
    @BindView(R.id.edit_writecomment)
    BackPressedEditText editWritecomment;
    @BindView(R.id.content_status_layout)
    StatusLayout mContentStatusLayout;

    /**
     * Unsent input text keyed by currentComment.resId; created in onCreate, so the draft methods
     * must not run before it.
     */
    private Map<String, String> drafts;
    /**
     * Target of the next send: a new element for the resource itself (startReply) or a listed
     * comment (item_revert); null after a reply succeeds, which makes the send button do nothing.
     */
    private CommentElement currentComment;
    private android.support.design.widget.BottomSheetBehavior behavior;
    /**
     * Rows shown in the list: comments, plus one trailing ItemProgressData while another page
     * exists.
     */
    private List<BaseElement> items = new ArrayList<>();
    private PagerElement pager;
    /**
     * Set after a delete, a praise or a successful reply; makes finish return OK with a refresh
     * extra.
     */
    private boolean dataChanged;
    /**
     * Result used by finish only when dataChanged is false; onCommentSent raises it to RESULT_OK.
     */
    private int resultCode = Activity.RESULT_CANCELED;

    private int resType;
    private String resId;
    private boolean openSoftKeyboard;
    private String title;
    private String centerType;

    /**
     * Makes the resource itself the target, then opens input 200 ms later on the main thread.
     */
    private void startReply() {
        currentComment = new CommentElement();
        currentComment.resType = resType;
        currentComment.targetId = resId;
        Observable.timer(200L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> showInput());
    }

    private String getDraft() {
        // Returns the draft stored for the current target, or an empty string when there is no
        // target or no draft.
        return currentComment != null && drafts.get(currentComment.resId) != null ? drafts.get(currentComment.resId) : "";
    }

    /**
     * Leaves input mode: drops touch focus, restores the default hint, stores the typed text as a
     * draft and hides the keyboard. saveDraft runs before hideKeyboard and clears the field. Every
     * list touch calls it; only the first call after showInput leaves input mode.
     */
    private void resetInput() {
        // Touch focus mode marks input mode: showInput turns it on, this method and onCommentAdded
        // turn it off.
        if (!editWritecomment.isFocusableInTouchMode()) {
            return;
        }
        editWritecomment.setFocusableInTouchMode(false);
        editWritecomment.setClickable(true);
        editWritecomment.clearFocus();
        editWritecomment.setHint(getString(R.string.hint_write_down_your_comment));
        saveDraft();
        hideKeyboard();
    }

    /**
     * Enters input mode: restores the target's draft, sets a hint naming the reply target and
     * opens the keyboard. currentComment must be non-null, because getHint reads its resName.
     */
    private void showInput() {
        editWritecomment.setFocusable(true);
        editWritecomment.setFocusableInTouchMode(true);
        editWritecomment.requestFocus();
        editWritecomment.setText(getDraft());
        editWritecomment.setHint(getHint(currentComment));
        // Places the cursor after the restored draft, e.g. at 3 for a three-character draft.
        editWritecomment.setSelection(getDraft().length());
        showSoftKeyboard(editWritecomment);
    }

    /**
     * Without a target the typed text is discarded; with one, even an empty string replaces any
     * older draft.
     */
    private void saveDraft() {
        String content = editWritecomment.getText().toString().trim();
        if (currentComment != null && content.length() >= 0) {
            drafts.put(currentComment.resId, content);
        }
        editWritecomment.setText("");
    }

    /**
     * Called through AddCommentSubscriber; reloads page 1 so the new comment appears.
     */
    @Override
    public void onCommentSent() {
        resultCode = Activity.RESULT_OK;
        ToastUtils.show(this, "评论发表成功！");
        commentsPresenter.loadComments(resType, resId, 1);
        editWritecomment.setText(null);
    }

    /**
     * Called through AddReplySubscriber after a reply or comment posted from the send button
     * succeeds.
     */
    @Override
    public void onCommentAdded() {
        dataChanged = true;
        commentsPresenter.loadComments(resType, resId, 1);
        // Must run before the next line, which clears the target whose resId keys the draft.
        drafts.remove(currentComment.resId);
        currentComment = null;
        // Resets the field 200 ms later on the main thread, like resetInput but without saving a
        // draft.
        Observable.timer(200L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    editWritecomment.setText("");
                    editWritecomment.setFocusableInTouchMode(false);
                    editWritecomment.setClickable(true);
                    editWritecomment.clearFocus();
                    editWritecomment.setHint(getString(R.string.hint_write_down_your_comment));
                    hideKeyboard();
                });
    }

    /**
     * Send path: skip rapid repeat clicks, require login, require at least 5 characters after
     * trimming, then post through CommentItemPresenter with the current target's fields.
     */
    public void setupSendButton() {

        btnSendcomment.setOnClickListener(view -> {
            if (!AppUtils.clickAble()) return;
            if (!AppUtils.checkLogin(this)) return;
            String content = editWritecomment.getText().toString();
            // The length check trims, but the untrimmed text is sent; e.g. "  abcd " trims to 4
            // characters and only shows the too-short tip.
            if (content != null && content.trim().length() >= 5) {
                // No target, e.g. right after a reply succeeded: the click is ignored without a
                // message.
                if (currentComment == null) {
                    return;
                }
                // targetId goes into the presenter's userId parameter, followed by the target's
                // own resType and resId.
                commentItemPresenter.addComment(currentComment.targetId, content, currentComment.resType, currentComment.resId);
                UmengUtil.onEvent(getBaseContext(), "send_comment");
            } else {
                ToastUtils.show(this, R.string.tips_comment_too_short);
            }
        });

    }

    @Override
    protected boolean checkEmpty() {
        return CollectionUtils.isEmpty(items);
    }

    /**
     * position must still point at the deleted row when the response arrives, since the list is
     * edited by index.
     */
    @Override
    public void onItemDeleted(int position) {
        dataChanged = true;
        items.remove(position);
        mNormalListview.setItems(items);
        showMessage(R.string.delete_success);
    }

    /**
     * With changes, returns -1 (the value of Activity.RESULT_OK) and the intent carrying
     * refresh=true; otherwise returns resultCode. Set before super.finish so the caller receives
     * it.
     */
    @Override
    public void finish() {
        if (dataChanged) {
            setResult(-1, getIntent().putExtra("refresh", dataChanged));
        } else setResult(resultCode);
        super.finish();
    }

    @Override
    public void onItemReported(int position) {
        showMessage(R.string.report_done);
    }

    /**
     * Updates the count locally instead of reloading; the cast requires the row at position to be
     * a CommentElement, not the progress row.
     */
    @Override
    public void onItemPraised(int position) {
        dataChanged = true;
        CommentElement element = (CommentElement) items.get(position);
        element.praiseCount++;
        mNormalListview.setItems(items);

        DialogUtils.showAnimaDialog(this, 1);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comments);
        setUnBinder(ButterKnife.bind(this));
        // Injection must come before attachView and loadComments below, which use the injected
        // presenters.
        getActivityComponent().inject(this);
        setStatusLayout(mContentStatusLayout);
        drafts = new HashMap<>();
        // Registered here and unregistered in onDestroy; ItemEvents are delivered on the main
        // thread.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        openSoftKeyboard = intent.getBooleanExtra("openSoftkeybord", false);
        title = intent.getStringExtra("title");
        setTitle(title == null ? "评论" : title);
        // Falls back to a default resType when the extra is missing.
        resType = intent.getIntExtra("resType", 301101);
        resId = intent.getStringExtra("resId");
        centerType = intent.getStringExtra("centerType");

        // onItemsChanged (refresh) reloads page 1; onItemsLoaded (end of list reached) asks for
        // the next page.
        mNormalListview.setLoadListener(new ItemActionListener() {
            @Override
            public void onItemsChanged() {
                setShowLoadingIndicator(false);
                commentsPresenter.loadComments(resType, resId, 1);
            }

            @Override
            public void onItemsLoaded() {
                setShowLoadingIndicator(false);
                // pager is set only by onListLoaded. If the list scrolls to the end before any
                // load, or after a result with no pager, there is no next page to load.
                if (pager != null && pager.haveNextPage) {
                    commentsPresenter.loadComments(resType, resId, pager.nextPageNo);
                }

            }
        });


        // Views are attached before the first load so its result has a view to land in.
        commentsPresenter.attachView(this);
        commentItemPresenter.attachView(this);
        commentsPresenter.loadComments(resType, resId, 1);
        setupSendButton();
        // Opens input 500 ms after creation when asked; startReply adds its own 200 ms, so input
        // shows about 700 ms in.
        if (openSoftKeyboard) {
            // Created in onCreate on the main thread, so the message is handled on the main
            // looper.
            new Handler() {

                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    startReply();
                }

            }.sendEmptyMessageDelayed(0, 500);
        }
        // Back in the field leaves input mode and keeps the typed text as a draft.
        editWritecomment.setOnBackPressedListener(new BackPressedEditText.OnBackPressedListener() {
            @Override
            public void onBackPressed() {

                resetInput();
            }
        });

        // Any touch on the list leaves input mode; returning false lets the list still handle the
        // touch for scrolling and clicks.
        mNormalListview.getListView().setOnTouchListener((v, event) -> {
            resetInput();
            return false;
        });
    }

    @Override
    public void onDestroy() {
        commentsPresenter.detachView();
        commentItemPresenter.detachView();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    /**
     * Routes row actions by operation name; items.get runs before the switch, so an out-of-range
     * position throws, and unknown operations do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ItemEvent itemEvent) {
        int position = itemEvent.getPosition();
        BaseElement element = items.get(position);
        switch (itemEvent.getOperation()) {
            case "item_delete":
                deleteItem(element, position);
                break;
            case "item_report":
                showReportDialog(element, position);
                break;
            case "item_revert":
                // Replying to a listed comment: its resName fills the hint and its resId keys the
                // draft.
                currentComment = (CommentElement) element;
                showInput();
                break;
            case "item_praise":
                setShowLoadingIndicator(false);
                commentItemPresenter.praiseComment(element.resType, element.resId, position);
                break;
        }
    }

    private void deleteItem(BaseElement element, int position) {
        commentItemPresenter.deleteComment(element.resType, element.resId, position);
    }

    /**
     * Confirms before reporting: the first button's listener does nothing, and only the second
     * calls reportComment.
     */
    private void showReportDialog(BaseElement element, int position) {
        DialogUtils.showGeneralDialog(this, R.drawable.ic_general_dialog_universa, "您即将举报这条评论", "返回", v -> {
                }, null, null, "举报",
                v -> commentItemPresenter.reportComment(element.resId, element.resType, position));
    }

    /**
     * Merges a page into items. Example: page 1 with 10 comments and a next page gives 11 rows;
     * page 2 with a previous page drops row 11 and appends its comments. A null result, which
     * handleError sends, only stops the refresh.
     */
    @Override
    public void onListLoaded(DataListResult result) {
        mNormalListview.stopRefresh();
        if (result == null) {
            return;
        }
        pager = result.pager;
        if (pager != null) {
            if (pager.pageNo == 1) {
                items.clear();
            } else if (pager.havePrePage) {
                // drop the trailing progress item before appending the next page
                items.remove(items.size() - 1);
            }
            items.addAll(result.dataList);
            if (pager.haveNextPage) {
                items.add(new ItemProgressData("数据加载中，请稍等"));
            }
        } else {
            // Without a pager, items becomes the result's own list object, so later removals
            // change that list.
            items = result.dataList;
        }
        mNormalListview.setItems(items);
    }

    /**
     * A tap on the field or bar starts a top-level comment unless the field already has focus, so
     * taps while typing keep the current target.
     */
    @OnClick({R.id.edit_writecomment, R.id.writecomment_lay})
    public void onViewClicked() {
        if (editWritecomment.isFocused()) return;
        startReply();
    }

    @Override
    protected void showEmpty() {
        // The empty state offers a retry that reloads page 1.
        showStatus(StatusFactory.createNoCommentRefreshable(() -> {
            setShowLoadingIndicator(false);
            commentsPresenter.loadComments(resType, resId, 1);
        }));
    }

    /**
     * A reply hint formats the target's resName into the reply string; an empty name gives the
     * default hint.
     */
    private String getHint(CommentElement toUser) {
        return StringUtils.isEmpty(toUser.resName) ? getString(R.string.hint_write_down_your_comment) : String.format(getString(R.string.revert_comment), toUser.resName);
    }

    /**
     * Extra keys written here must match those read in onCreate.
     */
    public static void start(Context context, int resType, String resId, boolean openSoftkeybord) {
        Intent intent = new Intent(context, CommentsListActivty.class);
        intent.putExtra("resType", resType);
        intent.putExtra("resId", resId);
        intent.putExtra("openSoftkeybord", openSoftkeybord);
        context.startActivity(intent);
    }

    /**
     * Also passes the element's name as the title and its centerType.
     */
    public static void start(Context context, BaseElement data, boolean openSoftkeybord) {
        Intent intent = new Intent(context, CommentsListActivty.class);
        intent.putExtra("resType", data.resType);
        intent.putExtra("resId", data.resId);
        intent.putExtra("title", data.resName);
        intent.putExtra("centerType", data.centerType);
        intent.putExtra("openSoftkeybord", openSoftkeybord);
        context.startActivity(intent);
    }

    /**
     * Starts for a result with request code 10003; finish sets the result the caller receives.
     */
    public static void start(Activity activity, int resType, String resId, boolean openSoftkeybord) {
        Intent intent = new Intent(activity, CommentsListActivty.class);
        intent.putExtra("resType", resType);
        intent.putExtra("resId", resId);
        intent.putExtra("openSoftkeybord", openSoftkeybord);
        activity.startActivityForResult(intent, 10003);
    }
}
