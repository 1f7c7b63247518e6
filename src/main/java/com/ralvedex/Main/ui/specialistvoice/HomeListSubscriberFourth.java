/*
 * Handles the getNewActivityHome2 response for category 315001 and shows the converted elements on
 * the presenter's view.
 */
package com.ralvedex.Main.ui.specialistvoice;

import com.google.gson.JsonObject;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

class HomeListSubscriberFourth extends BasePresenter<SpecialistVoiceHomeContract.HomeContractView>.ResponseSubscriber<List<JsonObject>> {
    final SpecialistVoiceHomePresenter presenter;

    HomeListSubscriberFourth(SpecialistVoiceHomePresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void success(List<JsonObject> elements) {
        // A new empty list goes in together with the raw objects, and the returned list is what
        // reaches showElements.
        List<BaseElement> list = JsonUtil.turnJsontoElementList(new ArrayList(), elements);
        presenter.getView().showElements(list);
    }
}
