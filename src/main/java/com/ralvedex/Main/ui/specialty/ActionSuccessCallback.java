/*
 * Handles the reply to SpecialistConsultPresenter's team-id action. The JSON body is ignored, and
 * the view is only told of success through showActionSuccess.
 */
package com.ralvedex.Main.ui.specialty;

import com.google.gson.JsonObject;
import com.ralvedex.Main.ui.base.BasePresenter;

class ActionSuccessCallback extends BasePresenter<SpecialistContract.View>.ResponseSubscriber<JsonObject> {
    final SpecialistConsultPresenter presenter;


    ActionSuccessCallback(SpecialistConsultPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void success(JsonObject response) {
        presenter.getView().showActionSuccess();
    }
}
