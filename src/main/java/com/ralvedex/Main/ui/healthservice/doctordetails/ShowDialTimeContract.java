/*
 * Pairs the dial-time screen's presenter, which loads by doctor id alone, with a view that
 * receives the resulting DoctorDialTime.
 */
package com.ralvedex.Main.ui.healthservice.doctordetails;

import com.ralvedex.Main.data.model.DoctorDialTime;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

/**
 * 显示加号时间Contract文件
 */

public class ShowDialTimeContract {
    interface ShowDialTimePresenter extends MvpPresenter<ShowDialTimeView> {
        void loadDialTime(String doctorId);
    }

    interface ShowDialTimeView extends MvpView {
        void showDialTime(DoctorDialTime dialTime);
    }
}
