/*
 * Handles the rearServiceHome2 response for category 320002 by turning each JSON object into an
 * element for the view.
 */
package com.ralvedex.Main.ui.specialistvoice;

import com.google.gson.JsonObject;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

class HomeListSubscriberThird extends BasePresenter<SpecialistVoiceHomeContract.HomeContractView>.ResponseSubscriber<List<JsonObject>> {
    final SpecialistVoiceHomePresenter presenter;

    HomeListSubscriberThird(SpecialistVoiceHomePresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void success(List<JsonObject> elements) {
        // A fresh empty list is passed to the converter along with the raw objects, and its result
        // is shown unchanged.
        List<BaseElement> list = JsonUtil.turnJsontoElementList(new ArrayList(), elements);
        presenter.getView().showElements(list);
    }
}
