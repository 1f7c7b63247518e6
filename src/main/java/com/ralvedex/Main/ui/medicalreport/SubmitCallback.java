/*
 * Tells the routine view that the record was saved once the update request succeeds. The Void
 * result carries no data.
 */
package com.ralvedex.Main.ui.medicalreport;

import com.ralvedex.Main.ui.base.BasePresenter;

class SubmitCallback extends BasePresenter<RoutineContract.View2>.ResponseSubscriber<Void> {

    final RoutinePresenter presenter;

    SubmitCallback(RoutinePresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void success(Void aVoid) {
        presenter.getView().showSaveSuccess();
    }
}
