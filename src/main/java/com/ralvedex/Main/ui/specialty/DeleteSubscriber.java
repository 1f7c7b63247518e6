/*
 * Handles the result of a like request: on success it tells the presenter's view that the item
 * with the stored id was praised, and the JSON body is not read.
 */
package com.ralvedex.Main.ui.specialty;

import com.google.gson.JsonObject;
import com.ralvedex.Main.ui.base.BasePresenter;

class DeleteSubscriber extends BasePresenter<SpecialtyContract.View>.ResponseSubscriber<JsonObject> {
    final SpecialtyPresenter presenter;
    final String itemId;

    DeleteSubscriber(final SpecialtyPresenter presenter, final String itemId) {
        // ResponseSubscriber is an inner class of BasePresenter, so it needs this qualified super
        // call to bind it to the given presenter.
        presenter.super();
        this.presenter = presenter;
        this.itemId = itemId;
    }

    @Override
    protected void success(final JsonObject jsonObject) {
        presenter.getView().onItemPraised(itemId);
    }
}
