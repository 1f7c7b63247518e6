/*
 * Pairs a view that supplies a patient id and displays ScaleDetailData with a presenter whose
 * loadDetail fetches that data.
 */
package com.ralvedex.Main.ui.scale;

import com.ralvedex.Main.data.model.ScaleDetailData;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

public interface ScaleDetailContract {

    interface View extends MvpView {

        void showDetail(ScaleDetailData data);

        String getPatientId();

    }

    interface Presenter extends MvpPresenter<View> {

        void loadDetail();

    }
}
