/*
 * Sends a user's question to the answer service and keeps the intelligent-answer chat history in
 * local storage. sendMessage subscribes to the ask request with an AnswerSuccessCallback and a
 * SendErrorCallback. Those callbacks extend the inner ResponseHandler and ErrorHandler, which drop
 * results once the view is detached and otherwise route them to success, time-limit or failure
 * handling. loadHistory stores the messages the success callback builds, while deleteMessage and
 * resendMessage read stored messages back into the view.
 */
package com.ralvedex.Main.ui.healthservice.intelligentanswer;

import com.ralvedex.Main.data.model.LocalIMMessage;
import com.ralvedex.Main.data.model.Resp;
import com.ralvedex.Main.data.model.im.IMMessage;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.ui.healthservice.im.VoiceCallback;
import com.ralvedex.Main.util.UmengUtil;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

public class IntelligentAnswerPresenter extends BasePresenter<IntelligentAnswerContract.View2> implements IntelligentAnswerContract.Presenter {


    @Inject
    public IntelligentAnswerPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);

    }


    /**
     * Returns whatever count the data manager reports for unread messages.
     */
    @Override
    public Long getChatId() {
        return getDataManager().getCountOfUnReadMessages();
    }

    @Override
    public void sendMessage(IMMessage message, String text, VoiceCallback callback) {
        // Records an analytics event before the request; this reads getView(), so a view must be
        // attached when sendMessage is called.
        UmengUtil.onEvent(getView().getContext(), "smartanswer_send");
        // Both handlers share the VoiceCallback, so it hears onComplete on success, or onStart on
        // a failed response or a thrown error.
        addSubscription(getDataManager().askQuestion2(text),
                new AnswerSuccessCallback(this, text, callback), new SendErrorCallback(this, callback), this::onComplete, this::onSubscribe);
    }

    private void onSubscribe(Disposable disposable) {

    }

    private void onComplete() {

    }


    @Override
    public void loadHistory(List<LocalIMMessage> list) {
        // Saves each message in list order; an empty list saves nothing.
        for (LocalIMMessage message : list) {
            getDataManager().saveLocalIMMessage(message);
        }

    }

    @Override
    public void deleteMessage(int count) {
        // The method reference binds getView() when this line runs, so calling with no view
        // attached throws a NullPointerException at once.
        getDataManager().getLocalIMMessages(count)
                .subscribe(getView()::showHistory);
    }

    @Override
    public void resendMessage(int count) {
        getDataManager().getLocalIMMessages(count)
                .subscribe(getView()::showNewMessages);
    }


    /**
     * Results that arrive after detachView are discarded. A successful response passes only its
     * data to onSuccess, and an unsuccessful one is split by the head value of its rtn block.
     */
    protected abstract class ResponseHandler<T> implements Consumer<Resp<T>> {
        protected abstract void onSuccess(T data);

        protected abstract void onFailure(Resp<T> resp);

        protected abstract void onOverTimeLimited(Resp<T> resp);

        @Override
        public void accept(Resp<T> resp) throws Exception {
            if (getView() == null) {
                return;
            }
            if (resp.isSuccessful()) {
                onSuccess(resp.getData());
            } else {
                // Only the exact value "overTimeLimited" selects onOverTimeLimited; any other head
                // value goes to onFailure.
                if ("overTimeLimited".equals(resp.getRtn().getHead().getValue())) {
                    onOverTimeLimited(resp);
                } else {//fail
                    onFailure(resp);
                }
            }
        }
    }

    /**
     * Guards thrown errors the same way: nothing runs once the view is gone.
     */
    protected abstract class ErrorHandler implements Consumer<Throwable> {
        protected abstract void onError(Throwable e);

        @Override
        public void accept(Throwable e) throws Exception {
            if (getView() == null) {
                return;
            }
            onError(e);
        }
    }
}
