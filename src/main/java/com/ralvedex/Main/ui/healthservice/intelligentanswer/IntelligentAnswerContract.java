/*
 * Contract between the chat screen's view and presenter: View2 receives message lists and supplies
 * a Context, while Presenter, attached to a View2 through MvpPresenter, takes history, send,
 * delete, resend and chat-id requests.
 */
package com.ralvedex.Main.ui.healthservice.intelligentanswer;

import android.content.Context;

import com.ralvedex.Main.data.model.LocalIMMessage;
import com.ralvedex.Main.data.model.im.IMMessage;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;
import com.ralvedex.Main.ui.healthservice.im.VoiceCallback;

import java.util.List;

interface IntelligentAnswerContract {

    interface View2 extends MvpView {
        void showNewMessages(List<LocalIMMessage> messages);

        void showHistory(List<LocalIMMessage> messages);

        Context getContext();
    }

    interface Presenter extends MvpPresenter<View2> {
        void loadHistory(List<LocalIMMessage> olds);

        /**
         * 发送消息
         */
        void sendMessage(IMMessage message, String mediaPath, VoiceCallback callback);

        /**
         * 删除单条消息
         */
        void deleteMessage(int position);

        /**
         * 重新发送消息
         */
        void resendMessage(int position);

        /**
         * Returns a boxed Long, so callers must allow for null.
         */
        Long getChatId();
    }

}
