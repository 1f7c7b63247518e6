/*
 * Runs the chat and praise tab of a live room. loadData asks LBCommentPresenter for messages newer
 * than lastTime. showComments appends them, takes the server's praise count and, while the room is
 * live, schedules the next loadData through handler and poll. Praise and send clicks pass a login
 * check before reaching the presenter, and the callbacks update praised, praiseCount or the input
 * box. The poll chain is cut by removing poll in loadData, which keeps at most one pending, and in
 * onDestroyView.
 */
package com.ralvedex.Main.ui.livebroadcast;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.LBChatResult;
import com.ralvedex.Main.ui.topic.TabFragment;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 直播间的聊天页：聊天消息（直播中每 5 秒取一次新消息）、发消息、给直播点赞或取消点赞。
 * 在线人数和浮动气泡（红包）交给 LBMainActivity 显示。
 */
public class LBCommentFragment extends TabFragment implements LBChatContract.ChatView {

    private static final long POLL_INTERVAL = 5000;

    @BindView(R.id.lv_chat)
    ListView mLvChat;
    @BindView(R.id.tv_live_praise)
    TextView mTvLivePraise;
    @BindView(R.id.et_chat)
    EditText mEtChat;

    @Inject
    LBCommentPresenter commentPresenter;

    private String liveId;
    private boolean isLive;
    /**
     * Starts from the arguments and is then replaced by each chat result's count.
     */
    private int praiseCount;
    private boolean praised;
    /** Time of the newest message shown; the next request asks for messages after it. */
    private long lastTime;
    private final List<String> messages = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    /**
     * Bound to the main looper so that poll runs loadData on the UI thread, where it may touch
     * views.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single shared instance, so removeCallbacks(poll) cancels exactly the pending poll.
     */
    private final Runnable poll = new Runnable() {
        @Override
        public void run() {
            loadData();
        }
    };

    public static LBCommentFragment newInstance(String liveId, boolean isLive, int praiseCount, boolean havePraised) {
        Bundle args = new Bundle();
        args.putString("liveId", liveId);
        args.putBoolean("isLive", isLive);
        args.putInt("praiseCount", praiseCount);
        args.putBoolean("havePraised", havePraised);
        LBCommentFragment fragment = new LBCommentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lb_comment, container, false);
        setUnbinder(ButterKnife.bind(this, view));
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getActivityComponent().inject(this);
        commentPresenter.attachView(this);
        setShowActivityLoading(false);
        Bundle args = getArguments();
        liveId = args.getString("liveId");
        isLive = args.getBoolean("isLive");
        praiseCount = args.getInt("praiseCount");
        praised = args.getBoolean("havePraised");
        adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, messages);
        mLvChat.setAdapter(adapter);
        showPraise();
    }

    @Override
    public void loadData() {
        // Dropping a pending poll first means a manual load, such as the one after sending, leaves
        // no second timer running beside the new one.
        handler.removeCallbacks(poll);
        commentPresenter.loadCommentPage(liveId, 0, lastTime);
    }

    @Override
    public boolean isCommentListEmpty() {
        return messages.isEmpty();
    }

    @Override
    public void showComments(LBChatResult chatResult) {
        if (chatResult != null) {
            if (chatResult.dataList != null) {
                for (LBChatResult.ChatEmement chat : chatResult.dataList) {
                    messages.add(getString(R.string.format_chat_message, chat.username, chat.content));
                    // Example: messages stamped 100, 250 and 180 leave lastTime at 250 in any
                    // order, so the next request starts after 250.
                    lastTime = Math.max(lastTime, chat.createTime);
                }
                adapter.notifyDataSetChanged();
                // Scrolls to the newest message, which is at the bottom.
                mLvChat.setSelection(messages.size() - 1);
            }
            // The server's count replaces any value adjusted locally by praise callbacks.
            praiseCount = chatResult.praiseCount;
            showPraise();
            // The online count and the bubble are shown only when the host is LBMainActivity; in
            // any other host they are skipped.
            if (getActivity() instanceof LBMainActivity) {
                LBMainActivity activity = (LBMainActivity) getActivity();
                // a replay keeps showing its view count; only a live has people online
                if (isLive) {
                    activity.showOnlineCount(chatResult.onlineUserCount);
                }
                if (chatResult.floatBubbleFlag) {
                    activity.showFloatBubble(chatResult.floatBubbleResource);
                }
            }
        }
        onDataLoaded();
        // The next poll is posted only from here, after a result has arrived; a replay is loaded
        // once and not polled.
        if (isLive) {
            handler.postDelayed(poll, POLL_INTERVAL);
        }
    }

    @Override
    public void showCommentEmpty() {
        onDataLoaded();
    }

    private void showPraise() {
        mTvLivePraise.setText(getString(R.string.format_praise_count, praiseCount));
        mTvLivePraise.setSelected(praised);
    }

    @OnClick(R.id.tv_live_praise)
    void onPraiseClick() {
        if (!AppUtils.checkLogin(getContext())) {
            return;
        }
        // When already praised this calls deleteComment, otherwise loadComments.
        if (praised) {
            commentPresenter.deleteComment(liveId);
        } else {
            commentPresenter.loadComments(liveId);
        }
    }

    /** The live was praised. */
    @Override
    public void showCommentSent() {
        praised = true;
        praiseCount++;
        showPraise();
    }

    /** The praise was taken back. */
    @Override
    public void showCommentDeleted() {
        praised = false;
        // Keeps the count from going below zero when it was already 0.
        if (praiseCount > 0) {
            praiseCount--;
        }
        showPraise();
    }

    @OnClick(R.id.btn_send_chat)
    void onSendClick() {
        if (!AppUtils.checkLogin(getContext())) {
            return;
        }
        String content = mEtChat.getText().toString().trim();
        if (StringUtils.isEmpty(content)) {
            showMessage(R.string.msg_chat_empty);
            return;
        }
        // The text is sent through likeComment, and the input keeps it until showCommentLiked
        // clears it.
        commentPresenter.likeComment(liveId, content);
    }

    /** The chat message was sent. */
    @Override
    public void showCommentLiked() {
        mEtChat.setText("");
        hideKeyboard();
        // Reloads at once so the sent message appears without waiting for the next poll; loadData
        // also cancels the pending one.
        loadData();
    }

    @Override
    public void onDestroyView() {
        // Without this, the handler would keep the fragment alive and call loadData after its
        // views were unbound.
        handler.removeCallbacks(poll);
        commentPresenter.detachView();
        super.onDestroyView();
    }
}
