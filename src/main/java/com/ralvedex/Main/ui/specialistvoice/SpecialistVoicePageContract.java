/*
 * Pairs the page presenter, which loads one numbered page, with a view that supplies the resource
 * id, category id and sort key and receives a page body of elements.
 */
package com.ralvedex.Main.ui.specialistvoice;

import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.ListResp;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

public class SpecialistVoicePageContract {
    interface PageContractPresenter extends MvpPresenter<PageContractView> {
        void loadPage(int page);
    }

    interface PageContractView extends MvpView {
        String getResId();

        int getCategoryId();

        String getSortKey();

        void showVoices(ListResp.ListBody<? extends BaseElement> voices);
    }
}
