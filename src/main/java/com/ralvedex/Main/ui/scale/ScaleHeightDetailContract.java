/*
 * Pairs a view that supplies a patient id and displays ScaleHeightDetailData with a presenter
 * whose loadDetail fetches that height detail.
 */
package com.ralvedex.Main.ui.scale;

import com.ralvedex.Main.data.model.ScaleHeightDetailData;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

public interface ScaleHeightDetailContract {

    interface View extends MvpView {

        void showHeightDetail(ScaleHeightDetailData data);

        String getPatientId();

    }

    interface Presenter extends MvpPresenter<View> {

        void loadDetail();

    }
}
