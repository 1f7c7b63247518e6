/*
 * Calls onSearchSuccess when the request succeeds; the Void response carries no data.
 */
package com.ralvedex.Main.ui.main;

import com.ralvedex.Main.ui.base.BasePresenter;

class SearchSubscriber extends BasePresenter<KnowledgeContract.View2>.ResponseSubscriber<Void> {
    private final KnowledgePresenter presenter;

    SearchSubscriber(KnowledgePresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void success(Void response) {
        presenter.getView().onSearchSuccess();
    }
}
