/*
 * Handles the response to a paged acography list request for AcographyRecordPresenter and hands
 * each successful page body to that presenter's list view.
 */
package com.ralvedex.Main.ui.growthdevelopment.diagnosisrecord;

import com.ralvedex.Main.data.model.AcographyElement;
import com.ralvedex.Main.data.model.ListResp;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.ui.base.ListContract;
import com.ralvedex.Main.util.CollectionUtils;

class AcographyListSubscriber extends
        BasePresenter<ListContract.ListResultView>.ResponseSubscriber<ListResp.ListBody<AcographyElement>> {
    final AcographyRecordPresenter presenter;

    AcographyListSubscriber(AcographyRecordPresenter presenter) {
        // The subscriber is an inner class of BasePresenter, so this binds the given presenter as
        // its enclosing instance.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void success(ListResp.ListBody<AcographyElement> response) {
        // The body reaches the view before the null check, so a null response is still passed to
        // showList.
        presenter.getView().showList(response);
        if (response != null) {
            CollectionUtils.isEmpty(response.getDataList());
        }
    }
}
