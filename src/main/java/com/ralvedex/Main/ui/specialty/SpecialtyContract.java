/*
 * Defines the specialty tab contract: its presenter loads elements by specialty type and sends
 * like or praise requests, and its view shows elements and reacts to a praise or an error.
 */
package com.ralvedex.Main.ui.specialty;

import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

import java.util.List;

public interface SpecialtyContract {

    interface Presenter extends MvpPresenter<SpecialtyContract.View> {
        void loadSpecialtyElements(String specialtyType);

        void startLike(String resId);

        void praiseItem(String resId, int resType);
    }

    interface View extends MvpView {
        void showList(List<BaseElement> list);

        void onItemPraised(String resId);

        void reloadAfterError();
    }

}
