/*
 * Declares the record screen's presenter, which loads records for an eng value and a year-month,
 * and the view that receives them as a TuoyuRecordResult.
 */
package com.ralvedex.Main.ui.tuoyu;

import com.ralvedex.Main.data.model.TuoyuRecordResult;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

public class TuoyuRecordContract {
    interface Presenter extends MvpPresenter<View2> {
        void loadRecords(String eng, String yearMonth);
    }

    interface View2 extends MvpView {
        void showRecords(TuoyuRecordResult result);
    }
}
