/*
 * Defines the two sides of the add-growth-record screen. The View supplies every form field as a
 * string and displays results and loaded data. The Presenter starts the submission and the two
 * loads, and it reads all of its inputs from the attached view instead of taking parameters.
 */
package com.ralvedex.Main.ui.chart;

import com.ralvedex.Main.data.model.GrowthMonitorData;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

import java.util.List;

/**
 * 成长记录添加
 */
public interface AddGrowthRecordContract {
    interface View extends MvpView {

        String getChildId();

        String getRecordDate();

        String getWeight();

        String getHeight();

        String getHeadCircumference();

        String getChestCircumference();

        String getMeasureRemark();

        String getRemark();

        void showSuccessMessage(String msg);

        /**
         * Receives a long that the presenter reads from the child info in the user session.
         */
        void showChildBirthDay(long childBirthDay);

        void showGrowthMonitorData(GrowthMonitorData growthMonitorData);

        /**
         * Receives the plain string list from the month query, keyed by getChildId.
         */
        void showGrowthRecords(List<String> records);
    }

    interface Presenter extends MvpPresenter<View> {
        void submitGrowthRecord();

        void loadGrowthMonitorData();

        void loadGrowthRecords();
    }
}
