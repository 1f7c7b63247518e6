/*
 * Defines the routine examination screen. The presenter loads the stored record into the view. On
 * save, it pulls the form values back out of the view through these getters before submitting
 * them.
 */
package com.ralvedex.Main.ui.medicalreport;

import com.ralvedex.Main.data.model.RoutineData;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

public interface RoutineContract {
    interface Presenter extends MvpPresenter<View2> {
        void loadRoutineData();

        /**
         * Takes no arguments, because the values to save come from the view's getters.
         */
        void saveRoutine();
    }

    interface View2 extends MvpView {

        /**
         * 回显例行体检数据
         */
        void showRoutineData(RoutineData routineData);

        /**
         * 获得身高
         */
        String getHeight();

        /**
         * 获得体重
         */
        String getWeight();

        /**
         * 获得例行体检日期
         */
        String getCheckDate();

        /**
         * 获得备注
         */
        String getRemark();

        /**
         * 保存成功
         */
        void showSaveSuccess();
    }
}
