/*
 * On a successful element-list response, refreshes the children shown from the session, converts
 * the JSON objects into BaseElement instances for showElements and then shows the session's
 * current config data.
 */
package com.ralvedex.Main.ui.main;

import com.google.gson.JsonObject;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

class ElementListSubscriber extends BasePresenter<GrowthCommunityContract.View2>.ResponseSubscriber<List<JsonObject>> {
    private final GrowthCommunityPresenter presenter;

    ElementListSubscriber(GrowthCommunityPresenter presenter) {
        // The presenter becomes the enclosing instance of the inner ResponseSubscriber.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void success(List<JsonObject> response) {
        presenter.refreshChildren();
        List<BaseElement> bases = JsonUtil.turnJsontoElementList(new ArrayList<>(), response);
        presenter.getView().showElements(bases);
        presenter.getView().showConfigData(presenter.getDataManager().getUserSession().getConfigData());
    }
}
