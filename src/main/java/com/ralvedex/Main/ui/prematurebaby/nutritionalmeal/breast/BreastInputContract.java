package com.ralvedex.Main.ui.prematurebaby.nutritionalmeal.breast;

import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

/**
 * Contract between BreastInputFragment and its presenter.
 */
public class BreastInputContract {
    interface View2 extends MvpView {
        void onSaveSuccess();

        /**
         * yyyy-MM-dd HH:mm:ss
         */
        String getStartTime();

        String getEndTime();

        /**
         * 哺乳时长（小时，两位小数）
         */
        float getDurationHours();

        /**
         * 开始、结束时间是否来自计时
         */
        boolean isTimeRangeSet();

        void setBirthTimestamp(long timestamp);
    }

    interface Presenter extends MvpPresenter<View2> {
        void saveRecord();

        void loadBirthTimestamp();
    }
}
