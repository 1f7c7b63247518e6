/*
 * Declares the view and presenter contract for the doctor details screen: the presenter starts an
 * order request or a dial-time lookup, and the view receives either the order result with its
 * payment data or the dial-time record.
 */
package com.ralvedex.Main.ui.healthservice.doctordetails;

import android.content.Context;

import com.google.gson.JsonObject;
import com.ralvedex.Main.data.model.DoctorDialTime;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

interface DoctorDetailsContract2 {

    interface DoctorDetailsView extends MvpView{
        Context getContext();

        void showOrderResult(String orderNo, String payway, JsonObject payData);

        void showDialTime(DoctorDialTime doctorDialTime);
    }

    interface DoctorDetailsPresenter extends MvpPresenter<DoctorDetailsView>{
        void loadDoctorInfo(String orderNo, String payway, String packMealId);

        void loadDialTime(String doctorId, String doctorCode);
    }
}
