/*
 * Defines the growth chart screen. The view supplies chart type, standard type, gender and age in
 * months as strings and shows the fetched detail; the presenter loads that detail and reports the
 * family doctor flag.
 */
package com.ralvedex.Main.ui.chart;

import com.ralvedex.Main.data.model.GrowthChartDetailRespData;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

public interface GrowthChartContract {
    interface View extends MvpView {
        void showChartDetail(GrowthChartDetailRespData detail);

        String getChartType();

        String getStandardType();

        String getChildGender();

        String getChildAgeMonth();
    }

    interface Presenter extends MvpPresenter<View> {
        void loadChartDetail();

        boolean isFamilyDoctor();
    }
}
