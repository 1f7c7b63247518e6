package com.ralvedex.Main.ui.healthservice.doctordetails;

import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

/**
 * Contract of the dial waiting screen, shown while the doctor is about to call back.
 */
public interface DialWaitingContract {

    /**
     * This adds nothing to MvpView, because the screen needs only the base view callbacks.
     */
    interface View2 extends MvpView {
    }

    /**
     * Both times arrive already formatted as strings, for example "2" and a "yyyy-MM-dd HH:mm"
     * time.
     */
    interface Presenter extends MvpPresenter<View2> {
        /**
         * Records when the call was requested: the weekday, the time and the telephone.
         */
        void saveDialTime(String weekDay, String dateTime, String dataStr);
    }
}
