/*
 * Handles a successful delete of a diet record list item: it shows the delete-success message on
 * the presenter's view and then passes the item's stored position to showPageCount.
 */
package com.ralvedex.Main.ui.prematurebaby.nutritionalmeal;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.ui.base.ListContract2;

class DeleteSubscriber extends BasePresenter<ListContract2.ListView2<BaseElement>>.ResponseSubscriber<Void> {

    final DietRecordListPresenter presenter;
    final int position;

    DeleteSubscriber(DietRecordListPresenter presenter, int pos) {
        // The qualified superclass constructor call ties this inner ResponseSubscriber to the
        // given presenter instance.
        presenter.super();
        this.presenter = presenter;
        this.position = pos;
    }

    @Override
    protected void success(Void aVoid) {
        presenter.getView().showMessage(R.string.delete_success);
        presenter.getView().showPageCount(position);
    }
}
