/*
 * Adds two things to the chat presenter: the first-page loads for the three kinds of conversation,
 * and the current user's id and role from the session. The three load methods differ only in which
 * request they make. Each passes the conversation id and lastTime to the data manager and sends
 * the resulting QuestionDetails to showQuestionDetails, so the view handles all three the same
 * way.
 */
package com.ralvedex.Main.ui.healthservice.im;

import com.ralvedex.Main.data.model.QuestionDetails;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Presenter of IMDetailActivity: the chat requests of IMChatPresenter (older pages, sending) plus
 * the first page of a question, doctor team or order conversation and the current user.
 */
public class IMDetailPresenter extends IMChatPresenter {

    @Inject
    public IMDetailPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
            CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * 当前用户（孩子）的id，自己发出的消息以它为 fromUser
     */
    public String getUserId() {
        // Read from the session on every call rather than cached in the presenter.
        return getDataManager().getUserSession().getChildId();
    }

    /**
     * 当前用户的类型
     */
    public String getUserRole() {
        // Also read from the session on every call.
        return getDataManager().getUserSession().getOpenUserType();
    }

    /**
     * 问题咨询的详情和第一页消息
     */
    public void loadQuestionDetails(String questionId, String lastTime) {
        addSubscription(getDataManager().getAnswerListByQuestionId(questionId, lastTime),
                new ResponseSubscriber<QuestionDetails>() {
                    @Override
                    protected void success(QuestionDetails data) {
                        getView().showQuestionDetails(data);
                    }
                });
    }

    /**
     * 医生团队咨询的详情和第一页消息
     */
    public void loadDoctorTeamDetails(String doctorTeamId, String lastTime) {
        addSubscription(getDataManager().getAnswerList(doctorTeamId, lastTime),
                new ResponseSubscriber<QuestionDetails>() {
                    @Override
                    protected void success(QuestionDetails data) {
                        getView().showQuestionDetails(data);
                    }
                });
    }

    /**
     * 订单咨询的详情和第一页消息
     */
    public void loadOrderDetails(String orderId, String lastTime) {
        addSubscription(getDataManager().getAnswerListByOrderId(orderId, lastTime),
                new ResponseSubscriber<QuestionDetails>() {
                    @Override
                    protected void success(QuestionDetails data) {
                        getView().showQuestionDetails(data);
                    }
                });
    }
}
