/*
 * Pairs a presenter that checks whether auxiliary records are enabled with a view that receives
 * the resulting flag.
 */
package com.ralvedex.Main.ui.medicalreport;

import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

public interface AuxiliaryRecordContract {
    interface Presenter extends MvpPresenter<AuxiliaryRecordContract.View2> {
        void checkAuxiliaryRecordEnabled();
    }

    interface View2 extends MvpView {
        void setAuxiliaryRecordEnabled(boolean enabled);
    }
}
