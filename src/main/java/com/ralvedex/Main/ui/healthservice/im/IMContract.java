package com.ralvedex.Main.ui.healthservice.im;

import android.content.Context;

import com.ralvedex.Main.data.model.QuestionDetails;
import com.ralvedex.Main.data.model.im.IMMessage;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

/**
 * Contract of the consultation chat screens (question, doctor team and order chats).
 */
public interface IMContract {

    interface View2 extends MvpView {
        /**
         * First page of a conversation: its state, the doctor and the messages.
         */
        void showQuestionDetails(QuestionDetails questionDetails);

        /**
         * An older page of messages, loaded when the list is scrolled to the top.
         */
        void showQuestionExtra(QuestionDetails results);

        void showTips(String tips);

        /**
         * Shows a message again after the server refused it (e.g. over the time limit).
         */
        void showIMMessage(IMMessage msg);

        Context getContext();
    }

    /**
     * Requests given a VoiceCallback report their outcome through it, so callers can reset message
     * or header state.
     */
    interface Presenter extends MvpPresenter<View2> {
        void loadQuestion(String questionId, String lastTime, VoiceCallback callback);

        void loadDetails(String doctorTeamId, String lastTime, VoiceCallback callback);

        String getQuestionId();

        String getChatId();

        void cancelQuestion(String doctorTeamId, String lastTime);

        void rateAnswer(String questionId, String lastTime);

        void setAnswerStatus(String orderId, String lastTime);

        /**
         * Sends a message to a question or doctor team: text content, or a "pic"/"voice" attachment
         * url with the voice length.
         */
        void sendMessage(IMMessage msg, String id, String content, String msgType, int time, String attachmentUrl, VoiceCallback callback);

        /**
         * Takes the same arguments as sendMessage.
         */
        void resendMessage(IMMessage msg, String id, String content, String msgType, int time, String attachmentUrl, VoiceCallback callback);
    }
}
