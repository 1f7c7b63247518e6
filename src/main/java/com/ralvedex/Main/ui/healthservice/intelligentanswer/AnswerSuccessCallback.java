/*
 * Turns a successful answer from the question service into local chat messages and announces the
 * reply to the rest of the app. IntelligentAnswerPresenter.ResponseHandler.accept routes each
 * response to one of this class's three handlers, and only while the presenter's view is attached.
 * onSuccess builds the user's question plus up to two reply messages and persists all of them
 * through the presenter's loadHistory. It then posts the reply messages on the default EventBus
 * and tells the VoiceCallback it is done.
 */
package com.ralvedex.Main.ui.healthservice.intelligentanswer;

import com.ralvedex.Main.data.model.AiAnswer;
import com.ralvedex.Main.data.model.LocalIMMessage;
import com.ralvedex.Main.data.model.LocalLinkedQuestion;
import com.ralvedex.Main.data.model.Resp;
import com.ralvedex.Main.data.remote.ParamsFactory;
import com.ralvedex.Main.event.LoadAnswerEvent;
import com.ralvedex.Main.ui.healthservice.im.VoiceCallback;
import com.ralvedex.Main.util.AppUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

class AnswerSuccessCallback extends IntelligentAnswerPresenter.ResponseHandler<AiAnswer> {
    final IntelligentAnswerPresenter presenter;
    /**
     * The question text the user sent; it becomes the content of the first saved message.
     */
    final String content;
    final VoiceCallback callback;

    AnswerSuccessCallback(IntelligentAnswerPresenter presenter, String text, VoiceCallback callback) {
        // ResponseHandler is an inner class, so its constructor needs an enclosing presenter; this
        // qualified super call supplies it.
        presenter.super();
        this.presenter = presenter;
        this.content = text;
        this.callback = callback;
    }

    /**
     * A failure without the time-limit marker signals the callback through onStart; nothing is
     * saved or posted.
     */
    @Override
    protected void onFailure(Resp<AiAnswer> resp) {
        callback.onStart();
    }

    /**
     * Leaves the callback untouched, so neither onStart nor onComplete is called for this case.
     */
    @Override
    protected void onOverTimeLimited(Resp<AiAnswer> resp) {

    }

    @Override
    protected void onSuccess(AiAnswer answer) {
        // messages collects everything to save, question first; answerMessages holds only the
        // replies that go into the event.
        List<LocalIMMessage> messages = new ArrayList<>();
        List<LocalIMMessage> answerMessages = new ArrayList<>();
        LocalIMMessage localIMMessage = new LocalIMMessage();
        localIMMessage.setContent(content);
        localIMMessage.setContentType(0);
        localIMMessage.setSentFlag(0);
        localIMMessage.setType(1);
        localIMMessage.setUtime(AppUtils.getCurrentTimes());
        localIMMessage.setUserId(ParamsFactory.getUserId());
        messages.add(localIMMessage);
        // The text reply is added only when the answer is non-null; an empty string still produces
        // a message.
        if (answer.getAnswer() != null) {
            LocalIMMessage message1 = new LocalIMMessage();
            message1.setContent(answer.getAnswer());
            message1.setContentType(0);
            message1.setSentFlag(0);
            // Type 0 marks a reply, against type 1 for the user's question above.
            message1.setType(0);
            message1.setUtime(AppUtils.getCurrentTimes());
            message1.setUserId(ParamsFactory.getUserId());
            messages.add(message1);
            answerMessages.add(message1);
        }
        // The link message needs a non-null list with at least one entry; contentType 1 sets it
        // apart from plain text replies.
        if (answer.getDataList() != null && answer.getDataList().size() > 0) {
            LocalIMMessage linkMessage = new LocalIMMessage();
            linkMessage.setContent("搜索到以下相关内容：");
            linkMessage.setContentType(1);
            linkMessage.setSentFlag(0);
            linkMessage.setType(0);
            linkMessage.setUtime(AppUtils.getCurrentTimes());
            linkMessage.setUserId(ParamsFactory.getUserId());

            List<LocalLinkedQuestion> linkedQuestionList = new ArrayList<>();
            String linkId = "";
            for (AiAnswer.Question question : answer.getDataList()) {
                LocalLinkedQuestion linkedQuestion = new LocalLinkedQuestion();
                linkedQuestion.setId(question.getId());
                linkedQuestion.setName(question.getQuestion());
                linkedQuestion.setCreateTime(AppUtils.getCurrentTimes());
                linkId += question.getId() + ",";
                linkedQuestionList.add(linkedQuestion);
            }

            // Trims the trailing comma, so ids 3 and 7 give "3,7," and then "3,7".
            if (!"".equals(linkId)) {
                linkId = linkId.substring(0, linkId.length() - 1);
            }

            linkMessage.linkedQuestionList = linkedQuestionList;
            linkMessage.setLinkId(linkId);

            messages.add(linkMessage);
            answerMessages.add(linkMessage);
        }


        presenter.loadHistory(messages);

        LoadAnswerEvent loadAnswerEvent = new LoadAnswerEvent();
        // Puts the link message ahead of the text reply: [answer, link] becomes [link, answer].
        Collections.reverse(answerMessages);
        loadAnswerEvent.setList(answerMessages);
        EventBus.getDefault().post(loadAnswerEvent);
        callback.onComplete();
    }
}
