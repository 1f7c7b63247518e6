/*
 * Hands a single loaded element to the growth view's showElement when the request succeeds.
 */
package com.ralvedex.Main.ui.main;

import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.ui.base.BasePresenter;

class ElementSubscriber extends BasePresenter<GrowthCommunityContract.View2>.ResponseSubscriber<BaseElement> {
    private final GrowthCommunityPresenter presenter;

    ElementSubscriber(GrowthCommunityPresenter presenter) {
        // Binds the presenter as the enclosing instance of the inner ResponseSubscriber.
        presenter.super();
        this.presenter = presenter;
    }


    @Override
    protected void success(BaseElement element) {
        presenter.getView().showElement(element);
    }
}
