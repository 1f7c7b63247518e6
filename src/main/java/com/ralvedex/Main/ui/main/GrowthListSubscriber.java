/*
 * Completes loadGrowthData. On success it refreshes the children header from the session, converts
 * the returned JSON objects into BaseElement instances for showElements, and then shows the
 * session's config data.
 */
package com.ralvedex.Main.ui.main;

import com.google.gson.JsonObject;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

class GrowthListSubscriber extends BasePresenter<GrowthCommunityContract.View2>.ResponseSubscriber<List<JsonObject>> {
    private final GrowthCommunityPresenter presenter;

    GrowthListSubscriber(GrowthCommunityPresenter presenter) {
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
