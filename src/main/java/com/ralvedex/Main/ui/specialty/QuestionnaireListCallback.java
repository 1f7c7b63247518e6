/*
 * Delivers a page of HighRiskQuestionnaire items loaded by SpecialtyTabPresenter to its
 * ListContract.ListResultView, a different view type from the one the SpecialistContract callbacks
 * use.
 */
package com.ralvedex.Main.ui.specialty;

import com.ralvedex.Main.data.model.HighRiskQuestionnaire;
import com.ralvedex.Main.data.model.ListResp;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.ui.base.ListContract;

class QuestionnaireListCallback extends BasePresenter<ListContract.ListResultView>.ResponseSubscriber<ListResp.ListBody<HighRiskQuestionnaire>> {
    final SpecialtyTabPresenter presenter;


    QuestionnaireListCallback(SpecialtyTabPresenter presenter) {
        // Binds this subscriber to the presenter, which serves as the enclosing BasePresenter
        // instance the inner class needs.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void success(ListResp.ListBody<HighRiskQuestionnaire> listBody) {
        presenter.getView().showList(listBody);
    }
}
