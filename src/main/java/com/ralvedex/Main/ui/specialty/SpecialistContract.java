/*
 * Pairs the presenter and view of the specialist consultation screen. The presenter offers three
 * paged loads and one team-id action, and the view receives either lists or a success signal.
 */
package com.ralvedex.Main.ui.specialty;

import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.ListResp;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

public interface SpecialistContract {

    interface Presenter extends MvpPresenter<View> {
        void loadHighRiskDoctors(int pageNo);

        void loadDoctorInfos(int pageNo);

        void loadPhoneRecords(int pageNo);

        void loadDoctorDetail(String doctorTeamId);
    }

    interface View extends MvpView {
        void showList(ListResp.ListBody<? extends BaseElement> list);

        void showActionSuccess();
    }

}
