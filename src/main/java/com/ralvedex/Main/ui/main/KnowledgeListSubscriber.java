/*
 * Turns a successful knowledge-list response of JSON objects into BaseElement instances and hands
 * them to showKnowledge, always as a non-null list.
 */
package com.ralvedex.Main.ui.main;

import com.google.gson.JsonObject;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

class KnowledgeListSubscriber extends BasePresenter<KnowledgeContract.View2>.ResponseSubscriber<List<JsonObject>> {
    private final KnowledgePresenter presenter;

    KnowledgeListSubscriber(KnowledgePresenter presenter) {
        // The presenter becomes the enclosing instance of the inner ResponseSubscriber.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void success(List<JsonObject> response) {
        ArrayList<BaseElement> baseElements = new ArrayList<>();
        JsonUtil.turnJsontoElementList(baseElements, response);
        presenter.getView().showKnowledge(baseElements);
    }
}
