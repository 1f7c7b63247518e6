package com.ralvedex.Main.ui.healthservice.doctorteamdetails;

import android.content.Context;

import com.google.gson.JsonObject;
import com.ralvedex.Main.data.model.DoctorDialTime;
import com.ralvedex.Main.data.model.DoctorTeamDetailInfo;
import com.ralvedex.Main.data.model.Resp;
import com.ralvedex.Main.ui.base.MvpView;

/**
 * View of the doctor team detail screen.
 */
public interface DoctorTeamDetailsViewContract extends MvpView {

    /**
     * Receives the data of loadDetail as it comes from the server.
     */
    void showDetail(DoctorTeamDetailInfo detailInfo);

    void showDialTime(DoctorDialTime dialTime);

    /**
     * The team was liked.
     */
    void showSubmitSuccess();

    /**
     * The team was signed; the reply tells whether the child profile is complete.
     */
    void showFeedback(JsonObject result);

    /**
     * A question was submitted to the team; the reply holds the new question id.
     */
    void showResult(Resp<JsonObject> result);

    /**
     * Only submitOrder in the presenter calls this, with false once the reply or an error arrives.
     */
    void setLoading(boolean isLoading);

    void showLoading(boolean needLoading, String message);

    Context getContext();
}
