package com.ralvedex.Main.ui.healthservice.doctorlist;

import android.content.Context;

import com.ralvedex.Main.data.model.DoctorInfoData;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

/**
 * Contract of the doctor list: paged doctors filtered by area, specialty and hospital, and liking
 * a doctor.
 */
public interface DoctorListContract {

    interface DoctorListContractView extends MvpView {
        void showDoctorInfo(DoctorInfoData doctorInfoData);

        /**
         * index is the list position of the liked doctor.
         */
        void onLikeSuccess(int index);

        Context getContext();
    }

    interface DoctorListContractPresenter extends MvpPresenter<DoctorListContractView> {
        /**
         * An empty filter string means no filter.
         */
        void loadDoctorList(int pageNo, String areaId, String specialty, String hospital);

        /**
         * index is returned unchanged to onLikeSuccess.
         */
        void likeDoctor(String doctorId, int index);
    }
}
