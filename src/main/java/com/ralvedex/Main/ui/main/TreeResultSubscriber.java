/*
 * Forwards a successful growth-tree response unchanged to the view's showGrowthTree.
 */
package com.ralvedex.Main.ui.main;

import com.ralvedex.Main.data.model.GrowthTreeResult;
import com.ralvedex.Main.ui.base.BasePresenter;

class TreeResultSubscriber extends BasePresenter<GrowthTreeContract.View2>.ResponseSubscriber<GrowthTreeResult> {
    private final GrowthTreePresenter presenter;

    TreeResultSubscriber(GrowthTreePresenter presenter) {
        // The presenter becomes the enclosing instance of the inner ResponseSubscriber.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void success(GrowthTreeResult data) {
        presenter.getView().showGrowthTree(data);
    }
}
