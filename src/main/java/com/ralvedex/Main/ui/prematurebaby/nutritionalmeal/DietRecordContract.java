/*
 * Declares the extra view callback a diet record list view can offer, and LoadSubscriber calls it
 * only when the view implements View2.
 */
package com.ralvedex.Main.ui.prematurebaby.nutritionalmeal;

import com.ralvedex.Main.data.model.DietRecordRespData;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

public class DietRecordContract {

    interface View2 extends MvpView {

        void showAuxiliaryResource(DietRecordRespData.AuxiliaryResourceDto auxiliaryResourceDto);

    }

    interface Presenter extends MvpPresenter<View2> {


    }

}
