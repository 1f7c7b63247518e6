/*
 * Forwards the ChildData from a successful child-data request, unchanged, to the view's
 * showChildData.
 */
package com.ralvedex.Main.ui.personal.childhomepage;

import com.ralvedex.Main.data.model.ChildData;
import com.ralvedex.Main.ui.base.BasePresenter;

class LoadChildCallback extends BasePresenter<ChildHomeContract.View2>.ResponseSubscriber<ChildData>{

    final ChildHomePresenter presenter;

    LoadChildCallback(ChildHomePresenter presenter) {
        // presenter.super() makes this presenter the enclosing instance of the inner
        // ResponseSubscriber.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void success(ChildData data) {
        presenter.getView().showChildData(data);
    }

}
