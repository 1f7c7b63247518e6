/*
 * Pairs the home presenter, which starts a load for a resource id and a category id, with the view
 * that receives the resulting element list.
 */
package com.ralvedex.Main.ui.specialistvoice;

import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

import java.util.List;

public interface SpecialistVoiceHomeContract {
    interface HomeContractPresenter extends MvpPresenter<HomeContractView> {
        void loadElements(String resId, int categoryId);
    }

    interface HomeContractView extends MvpView {
        void showElements(List<BaseElement> elementList);
    }
}
