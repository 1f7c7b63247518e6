/*
 * Presenter of the doctor team detail view. Each public method sends one data manager request
 * built from a team id and forwards the success to one view callback. loadDetail, submitBooking
 * and postComment use ResponseSubscriber. submitOrder instead passes its own lambdas, handling the
 * response check, the loading state and errors itself.
 */
package com.ralvedex.Main.ui.healthservice.doctorteamdetails;

import com.google.gson.JsonObject;
import com.ralvedex.Main.data.model.DoctorTeamDetailInfo;
import com.ralvedex.Main.exception.RespException;
import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Doctor team detail: load it, like it, sign it and ask the team a question.
 */
public class DoctorTeamDetailsPresenter extends BasePresenter<DoctorTeamDetailsViewContract> {

    @Inject
    public DoctorTeamDetailsPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
            CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    public void loadDetail(String doctorTeamId) {
        addSubscription(getDataManager().getDoctorTeamDetails2(doctorTeamId), new ResponseSubscriber<DoctorTeamDetailInfo>() {
            @Override
            protected void success(DoctorTeamDetailInfo data) {
                // The detail object goes to the view unchanged.
                getView().showDetail(data);
            }
        });
    }

    /**
     * 点赞医生团队
     */
    public void submitBooking(String doctorTeamId) {
        // Issues likeDoctorTeam2 for the id and, on success, calls showSubmitSuccess.
        addSubscription(getDataManager().likeDoctorTeam2(doctorTeamId), new ResponseSubscriber<JsonObject>() {
            @Override
            protected void success(JsonObject data) {
                getView().showSubmitSuccess();
            }
        });
    }

    /**
     * 签约医生团队
     */
    public void postComment(String doctorTeamId) {
        // Issues createOrderForDoctorTeam and passes the raw JSON reply to showFeedback.
        addSubscription(getDataManager().createOrderForDoctorTeam(doctorTeamId), new ResponseSubscriber<JsonObject>() {
            @Override
            protected void success(JsonObject data) {
                getView().showFeedback(data);
            }
        });
    }

    /**
     * 向医生团队提问：图片地址（逗号分隔，可为空）、问题内容、团队id、个性化指导id
     */
    public void submitOrder(String imgUrls, String content, String doctorTeamId, String individuationGuidanceId) {
        // All four strings are passed through unchanged, in the same order. The callbacks that
        // follow are the response handler, the error handler, this::hideProgress and an empty
        // lambda.
        addSubscription(getDataManager().addQuestionForDoctorTeam(imgUrls, content, doctorTeamId, individuationGuidanceId),
                resp -> {
                    // The view may be detached by the time the reply arrives; the handler then
                    // returns without touching it.
                    if (!isViewAttached()) {
                        return;
                    }
                    // Loading is switched off before the success check, so it clears for both
                    // outcomes.
                    getView().setLoading(false);
                    if (resp.isSuccessful()) {
                        getView().showResult(resp);
                    } else {
                        // A failed response is thrown as RespException instead of being passed to
                        // the view.
                        throw new RespException(resp);
                    }
                }, e -> {
                    // Only the view update is guarded; handleError runs even when the view is
                    // detached.
                    if (isViewAttached()) {
                        getView().setLoading(false);
                    }
                    handleError(e);
                }, this::hideProgress, d -> {
                });
    }
}
