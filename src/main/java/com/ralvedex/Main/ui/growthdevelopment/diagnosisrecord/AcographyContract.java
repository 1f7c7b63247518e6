/*
 * Declares the acography detail contract: a presenter that fetches one detail by id, and a view
 * that displays the AcographyDetail it gets back.
 */
package com.ralvedex.Main.ui.growthdevelopment.diagnosisrecord;

import com.ralvedex.Main.data.model.AcographyDetail;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

public class AcographyContract {

    interface Presenter extends MvpPresenter<View2> {

        void getAcographyDetail(String id);

    }

    interface View2 extends MvpView {
        void showAcographyDetail(AcographyDetail body);
    }

}
