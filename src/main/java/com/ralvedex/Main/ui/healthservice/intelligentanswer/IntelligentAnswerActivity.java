/*
 * Chat screen for automatic answers. A typed question is appended to the adapter as an unsent
 * message, answers arrive as a LoadAnswerEvent on the event bus, and stored records come from the
 * presenter in pages. toIMMessages converts stored records to IMMessage and reverses their order.
 * page counts the pages loaded so far, and loading blocks a second older-page request until
 * showHistory returns. Event bus registration and the presenter attach in onCreate are both undone
 * in onDestroy.
 */
package com.ralvedex.Main.ui.healthservice.intelligentanswer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.LocalIMMessage;
import com.ralvedex.Main.data.model.im.IMMessage;
import com.ralvedex.Main.data.remote.ParamsFactory;
import com.ralvedex.Main.event.LoadAnswerEvent;
import com.ralvedex.Main.ui.base.ToolbarActivity;
import com.ralvedex.Main.ui.healthservice.im.IMDetailActivity;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 智能问答：输入问题，服务端自动回答（答案和相关问题），问答记录保存在本地数据库中，
 * 打开时显示最近一页，滑到顶部加载更早的记录。
 */
public class IntelligentAnswerActivity extends ToolbarActivity implements IntelligentAnswerContract.View2 {

    /**
     * Request code matched in onActivityResult for the resend confirmation.
     */
    private static final int REQUEST_RESEND = 100;

    @Inject
    IntelligentAnswerPresenter presenter;

    private ListView messageList;
    private EditText inputEditText;
    private IntelligentAnswerMessageAdapter adapter;
    /** 已加载的本地记录页数（每页 10 条，从 1 开始） */
    private int page = 1;
    /**
     * Set when an older page is requested and cleared in showHistory, so an idle scroll at the top
     * cannot ask twice.
     */
    private boolean loading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intelligent_answer);
        setTitle(R.string.intelligent_answer_title);
        // Must run before attachView, because presenter is null until it is injected.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        EventBus.getDefault().register(this);
        messageList = (ListView) findViewById(R.id.list_msg);
        inputEditText = (EditText) findViewById(R.id.et_sendmessage);
        Button sendButton = (Button) findViewById(R.id.btn_send);
        adapter = new IntelligentAnswerMessageAdapter(this);
        messageList.setAdapter(adapter);
        sendButton.setOnClickListener(v -> sendQuestion());
        messageList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // 停在顶部时加载更早的一页
                if (scrollState == SCROLL_STATE_IDLE && view.getFirstVisiblePosition() == 0 && !loading
                        && adapter.getCount() < presenter.getChatId()) {
                    loading = true;
                    presenter.deleteMessage(page + 1);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        // 最近一页记录（resendMessage 读取本地记录的一页并交给 showNewMessages）
        presenter.resendMessage(page);
    }

    private void sendQuestion() {
        String text = inputEditText.getText().toString();
        // Blank or whitespace-only input is refused, but the untrimmed text is what gets sent.
        if (TextUtils.isEmpty(text.trim())) {
            ToastUtils.show(this, getString(R.string.intelligent_answer_empty));
            return;
        }
        IMMessage message = new IMMessage();
        message.type = IMMessage.TYPE_SENT;
        message.contentType = 0;
        message.msgType = 0;
        message.content = text;
        message.fromUser = ParamsFactory.getUserId();
        message.utime = AppUtils.getCurrentTimes();
        // 状态未知：绑定该行时由适配器发送
        message.sentFlag = IMMessage.SENT_STATUS_UNKOWN;
        adapter.add(message);
        inputEditText.setText("");
        hideKeyboard();
        scrollToBottom();
    }

    public IntelligentAnswerPresenter getPresenter() {
        return presenter;
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * 最近的记录（数据库按时间倒序），按时间顺序加到列表末尾
     */
    @Override
    public void showNewMessages(List<LocalIMMessage> messages) {
        // The stored records are reversed on conversion, so the newest one ends up as the last
        // row.
        adapter.setMessages(toIMMessages(messages, true));
        scrollToBottom();
    }

    /**
     * 更早的一页记录，加到列表开头
     */
    @Override
    public void showHistory(List<LocalIMMessage> messages) {
        loading = false;
        // An empty page clears loading but leaves page as it is, so the same page number is
        // requested again on the next idle scroll at the top.
        if (messages == null || messages.isEmpty()) {
            return;
        }
        page++;
        List<IMMessage> older = toIMMessages(messages, true);
        for (int i = 0; i < older.size(); i++) {
            // Inserting at i rather than 0 keeps the older page in its converted order ahead of
            // the existing rows.
            adapter.insert(older.get(i), i);
        }
        // Selecting index older.size() keeps the previous top row in view; with 10 older rows it
        // has become row 10.
        messageList.setSelection(older.size());
    }

    /**
     * 答案到达：答案消息的顺序与显示顺序相反
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoadAnswerEvent event) {
        if (event.getList() == null) {
            return;
        }
        // Reversed like the stored records, then appended one by one after the current rows.
        for (IMMessage message : toIMMessages(event.getList(), true)) {
            adapter.add(message);
        }
        scrollToBottom();
    }

    private List<IMMessage> toIMMessages(List<LocalIMMessage> locals, boolean reverse) {
        List<IMMessage> result = new ArrayList<>();
        if (locals == null) {
            return result;
        }
        for (LocalIMMessage local : locals) {
            IMMessage message = new IMMessage();
            // A record with no id gets msgId 0.
            message.msgId = local.getId() == null ? 0 : local.getId();
            message.content = local.getContent();
            message.contentType = local.getContentType();
            message.msgType = local.getMsgType();
            message.sentFlag = local.getSentFlag();
            message.type = local.getType();
            message.utime = local.getUtime();
            message.fromUser = local.getUserId();
            message.linkedQuestionList = local.linkedQuestionList;
            if (reverse) {
                // Adding at index 0 reverses the input, so [c, b, a] becomes [a, b, c]; with
                // reverse false the order is kept.
                result.add(0, message);
            } else {
                result.add(message);
            }
        }
        return result;
    }

    private void scrollToBottom() {
        // Posted so the selection is applied after the list has laid out the rows just added.
        messageList.post(() -> messageList.setSelection(adapter.getCount() - 1));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 发送失败的消息确认重发后，标记该行重新发送
        if (requestCode == REQUEST_RESEND && resultCode == RESULT_OK) {
            // The row position comes from the static holder that DialogActivity writes on
            // IMDetailActivity, not from the returned intent.
            adapter.notifyItemChanged(IMDetailActivity.getCurrentRecordId());
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered first, so no answer event arrives after the presenter has dropped its view.
        EventBus.getDefault().unregister(this);
        presenter.detachView();
        super.onDestroy();
    }
}
