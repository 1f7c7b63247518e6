/*
 * Defines the contract for the phone-record pictures screen: the view supplies a record id and
 * displays the PhoneRecordPicData that the presenter loads for it.
 */
package com.ralvedex.Main.ui.healthservice.doctordetails;

import com.ralvedex.Main.data.model.PhoneRecordPicData;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

public interface PhoneRecordContract {
    interface PhoneRecordContractView extends MvpView{
        void showPhoneRecordPics(PhoneRecordPicData data);

        /**
         * PhoneRecordPresenter.getData reads this id before it sends the request.
         */
        String getRecordId();
    }

    interface PhoneRecordContractPresenter extends MvpPresenter<PhoneRecordContractView>{
        void getData();
    }

}
