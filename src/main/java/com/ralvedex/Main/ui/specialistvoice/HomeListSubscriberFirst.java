/*
 * Handles the growupTaskHome2 response, which the presenter picks for category 303231, by
 * converting the JSON list to elements and showing them.
 */
package com.ralvedex.Main.ui.specialistvoice;

import com.google.gson.JsonObject;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

class HomeListSubscriberFirst extends BasePresenter<SpecialistVoiceHomeContract.HomeContractView>.ResponseSubscriber<List<JsonObject>> {
    final SpecialistVoiceHomePresenter presenter;

    HomeListSubscriberFirst(SpecialistVoiceHomePresenter presenter) {
        // The qualified super call is required because ResponseSubscriber is an inner class, and
        // this presenter becomes its enclosing instance.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void success(List<JsonObject> elements) {
        List<BaseElement> list = JsonUtil.turnJsontoElementList(new ArrayList(), elements);
        presenter.getView().showElements(list);
    }
}
