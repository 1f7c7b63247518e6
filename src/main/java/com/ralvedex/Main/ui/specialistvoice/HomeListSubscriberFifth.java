/*
 * Turns the JSON list from the presenter's fallback home request into elements and hands them to
 * the presenter's view.
 */
package com.ralvedex.Main.ui.specialistvoice;

import com.google.gson.JsonObject;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

class HomeListSubscriberFifth extends BasePresenter<SpecialistVoiceHomeContract.HomeContractView>.ResponseSubscriber<List<JsonObject>> {
    final SpecialistVoiceHomePresenter presenter;

    HomeListSubscriberFifth(SpecialistVoiceHomePresenter presenter) {
        // Qualified super call: ResponseSubscriber is an inner class, so it needs this presenter
        // as its enclosing instance.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void success(List<JsonObject> elements) {
        List<BaseElement> list = JsonUtil.turnJsontoElementList(new ArrayList(), elements);
        presenter.getView().showElements(list);
    }
}
