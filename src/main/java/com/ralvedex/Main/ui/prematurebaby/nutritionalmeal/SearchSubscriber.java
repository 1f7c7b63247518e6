/*
 * Shows a successful search response on the list view without changing it. The presenter.super()
 * call in the constructor binds this inner subscriber to that presenter, whose current view is
 * used.
 */
package com.ralvedex.Main.ui.prematurebaby.nutritionalmeal;

import com.ralvedex.Main.data.model.Element.NutritionalSearchElement;
import com.ralvedex.Main.data.model.ListResp;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.ui.base.ListContract2;

class SearchSubscriber extends BasePresenter<ListContract2.ListView2<NutritionalSearchElement>>.ResponseSubscriber<ListResp.ListBody<NutritionalSearchElement>> {

    final NutritionalSearchPresenter presenter;

    SearchSubscriber(NutritionalSearchPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void success(ListResp.ListBody<NutritionalSearchElement> listBody) {
        presenter.getView().showList(listBody);
    }
}
