/*
 * Declares the view and presenter pair for the consultation screen: the presenter runs the fetch
 * and submit requests, and the view shows the loading state and the raw JSON response.
 */
package com.ralvedex.Main.ui.healthservice.doctordetails;

import android.content.Context;

import com.google.gson.JsonObject;
import com.ralvedex.Main.data.model.Resp;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

interface ConsultContract {

    interface ConsultView extends MvpView {
        void showLoading(boolean show);

        void showSubmitResult(Resp<JsonObject> response);

        /**
         * Lets the presenter side reach an Android context through the view.
         */
        Context getContext();
    }

    interface ConsultPresenter extends MvpPresenter<ConsultView> {
        void fetchDetails(String doctorId, String type, String disqualification);

        void submitConsult(String doctorId, String type, String servicePackRecordId, String question);
    }
}
