/*
 * Receives the empty result of an add-praise request, and on success asks the view to reload
 * through reloadAfterError.
 */
package com.ralvedex.Main.ui.specialty;

import com.ralvedex.Main.ui.base.BasePresenter;

class SaveSubscriber extends BasePresenter<SpecialtyContract.View>.ResponseSubscriber<Void> {

    final SpecialtyPresenter presenter;

    SaveSubscriber(final SpecialtyPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void success(final Void aVoid) {
        presenter.getView().reloadAfterError();
    }
}
