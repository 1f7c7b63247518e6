/*
 * Contract for the add-doctor screen: the presenter takes a key and a doctor id, and the view
 * receives a message string when the request succeeds.
 */
package com.ralvedex.Main.ui.personal.childhomepage;

import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

interface AddDoctorContract {

    interface View2 extends MvpView {

        void showMessage2(String message);
    }

    interface Presenter extends MvpPresenter<View2> {

        void addDoctor(String key, String doctorId);

    }
}
