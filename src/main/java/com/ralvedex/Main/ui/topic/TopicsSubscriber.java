package com.ralvedex.Main.ui.topic;

import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.ui.base.BasePresenter;

import java.util.List;

/**
 * Forwards the loaded category list to the view as is, which builds its tabs from it.
 */
class TopicsSubscriber extends BasePresenter<TopicsContract.TopicsViewContract>.ResponseSubscriber<List<BaseElement>> {

    final TopicsPresenter presenter;

    TopicsSubscriber(TopicsPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override protected void success(List<BaseElement> t) {
        presenter.getView().showElements(t);
    }
}
