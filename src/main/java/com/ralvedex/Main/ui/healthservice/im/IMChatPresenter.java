/*
 * Fetches question and answer data and sends chat messages through the DataManager, then pushes
 * the results to the attached IMContract.View2. Each request goes to the base presenter's
 * addSubscription together with a consumer. The inner consumers drop the result when no view is
 * attached, and otherwise route it by the response's own status. Fetched details go to
 * showQuestionExtra or showQuestionDetails. The caller's VoiceCallback hears of failures through
 * onStart and of a successful send through onComplete.
 */
package com.ralvedex.Main.ui.healthservice.im;

import com.google.gson.JsonObject;
import com.ralvedex.Main.data.model.QuestionDetails;
import com.ralvedex.Main.data.model.Resp;
import com.ralvedex.Main.data.model.im.IMMessage;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class IMChatPresenter extends BasePresenter<IMContract.View2> implements IMContract.Presenter {

    /**
     * Dagger builds this through IMChatPresenter_Factory, and all three dependencies pass straight
     * to BasePresenter.
     */
    @Inject
    public IMChatPresenter(DataManager dataManager,
                           SchedulerProvider schedulerProvider,
                           CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * 加载咨询详情
     */
    @Override
    public void loadQuestion(String ask_id, String see_id, final VoiceCallback callback) {
        addSubscription(
                this.getDataManager().getAnswerListByQuestionId(ask_id, see_id),
                new ResultConsumer<QuestionDetails>() {
                    @Override
                    protected void onFailure(Resp<QuestionDetails> response) {
                        callback.onStart();
                    }

                    @Override
                    protected void onSuccess(Resp<QuestionDetails> response) {
                        getView().showQuestionExtra(response.getData());
                    }
                });
    }

    /**
     * 加载咨询详情
     */
    @Override
    public void loadDetails(String see_id, String ask_id, final VoiceCallback callback) {
        addSubscription(
                this.getDataManager().getAnswerList(see_id, ask_id),
                new ResultConsumer<QuestionDetails>() {
                    @Override
                    protected void onFailure(Resp<QuestionDetails> response) {
                        callback.onStart();
                    }

                    @Override
                    protected void onSuccess(Resp<QuestionDetails> response) {
                        getView().showQuestionExtra(response.getData());
                    }
                });
    }

    /**
     * 获取当前用户头像
     */
    @Override
    public String getQuestionId() {
        return getDataManager().getUserSession().getChildInfo().getGravatar();
    }

    /**
     * 获取聊天ID
     */
    @Override
    public String getChatId() {
        // The value is the child id of the current user session.
        return getDataManager().getUserSession().getChildId();
    }

    /**
     * 获取答案
     */
    @Override
    public void cancelQuestion(String see_id, String ask_id) {
        addSubscription(
                this.getDataManager().getAnswerList(see_id, ask_id),
                new ResponseSubscriber<QuestionDetails>() {
                    @Override
                    protected void success(QuestionDetails response) {
                        getView().showQuestionDetails(response);
                    }
                });
    }

    @Override
    public void rateAnswer(String answer_id, String value) {
        addSubscription(
                this.getDataManager().getAnswerListByQuestionId(answer_id, value),
                new ResponseSubscriber<QuestionDetails>() {
                    @Override
                    protected void success(QuestionDetails response) {
                        getView().showQuestionDetails(response);
                    }
                });
    }

    @Override
    public void setAnswerStatus(String su, String due_source) {
        addSubscription(
                this.getDataManager().getAnswerListByOrderId(su, due_source),
                new ResponseSubscriber<QuestionDetails>() {
                    @Override
                    protected void success(QuestionDetails response) {
                        getView().showQuestionDetails(response);
                    }
                });
    }

    /**
     * 发送即时消息
     */
    @Override
    public void sendMessage(final IMMessage msg, String msn, String chatId, String content, int allotStatus, String resal, final VoiceCallback callback) {
        addSubscription(
                this.getDataManager().addAnswerForGrowth(msn, chatId, content, allotStatus, resal),
                new OverTimeConsumer<JsonObject>() {
                    @Override
                    protected void onFailure(Resp<JsonObject> response) {
                        callback.onStart();
                    }

                    @Override
                    protected void onOverTime(Resp<JsonObject> response) {
                        // Runs only when the head value is overTimeLimited, and the tip text is
                        // the head's des field.
                        getView().showTips(response.getRtn().getHead().getDes());
                        getView().showIMMessage(msg);
                    }

                    @Override
                    protected void onSuccess(Resp<JsonObject> response) {
                        callback.onComplete();
                    }
                },
                new ErrorConsumer() {
                    @Override
                    protected void onError(Throwable throwable) {
                        callback.onStart();
                    }
                },
                this::onFinished,
                this::onSubscribe);
    }

    @Override
    public void resendMessage(final IMMessage msg, String msn, String chatId, String content, int allotStatus, String resal, final VoiceCallback callback) {
        addSubscription(
                this.getDataManager().addAnswer(msn, chatId, content, allotStatus, resal),
                new OverTimeConsumer<JsonObject>() {
                    @Override
                    protected void onFailure(Resp<JsonObject> response) {
                        callback.onStart();
                    }

                    @Override
                    protected void onOverTime(Resp<JsonObject> response) {
                        getView().showTips(response.getRtn().getHead().getDes());
                        getView().showIMMessage(msg);
                    }

                    @Override
                    protected void onSuccess(Resp<JsonObject> response) {
                        callback.onComplete();
                    }
                },
                new ErrorConsumer() {
                    @Override
                    protected void onError(Throwable throwable) {
                        callback.onStart();
                    }
                },
                this::onFinished,
                this::onSubscribe);
    }

    private void onSubscribe(Disposable disposable) {

    }

    private void onFinished() {

    }

    /**
     * 按响应结果分发：成功、超时受限（overTimeLimited）、其他失败
     */
    protected abstract class OverTimeConsumer<T> implements Consumer<Resp<T>> {
        /**
         * Dispatch order is success first, then a head value of exactly overTimeLimited, else
         * failure. Calling equals on the literal sends a null head value to onFailure. With no
         * attached view, the response is dropped and no handler runs.
         */
        @Override
        public void accept(Resp<T> response) throws Exception {
            if (getView() == null) {
                return;
            }
            if (response.isSuccessful()) {
                onSuccess(response);
            } else if ("overTimeLimited".equals(response.getRtn().getHead().getValue())) {
                onOverTime(response);
            } else {
                onFailure(response);
            }
        }

        protected abstract void onFailure(Resp<T> response);

        protected abstract void onOverTime(Resp<T> response);

        protected abstract void onSuccess(Resp<T> response);
    }

    /**
     * Two-way variant of OverTimeConsumer in which every unsuccessful response goes to onFailure,
     * so an overTimeLimited result counts as a plain failure.
     */
    protected abstract class ResultConsumer<T> implements Consumer<Resp<T>> {
        @Override
        public void accept(Resp<T> response) throws Exception {
            if (getView() == null) {
                return;
            }
            if (response.isSuccessful()) {
                onSuccess(response);
            } else {
                onFailure(response);
            }
        }

        protected abstract void onFailure(Resp<T> response);

        protected abstract void onSuccess(Resp<T> response);
    }

    /**
     * onError runs only while a view is attached. Otherwise the throwable is dropped and no
     * VoiceCallback is signalled.
     */
    protected abstract class ErrorConsumer implements Consumer<Throwable> {
        @Override
        public void accept(Throwable throwable) throws Exception {
            if (getView() == null) {
                return;
            }
            onError(throwable);
        }

        protected abstract void onError(Throwable throwable);
    }
}
