/*
 * Pairs a view that shows one page of HospitalInfoList and exposes its Context with a presenter
 * that fetches a page by its number.
 */
package com.ralvedex.Main.ui.healthservice.packsandtrain;

import android.content.Context;

import com.ralvedex.Main.data.model.HospitalInfoList;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

/**
 * Contract of the paged hospital list.
 */
public interface HospitalContract {

    interface View2 extends MvpView {
        void showHospitalList(HospitalInfoList data);

        Context getContext();
    }

    interface Presenter extends MvpPresenter<View2> {
        void loadHospitalList(int pageNo);
    }
}
