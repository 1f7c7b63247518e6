/*
 * On a successful delete, tells the view which list position to remove; that position is the one
 * captured when the delete was requested.
 */
package com.ralvedex.Main.ui.comments;

import com.ralvedex.Main.ui.base.BasePresenter;

class DeleteSubscriber extends BasePresenter<CommentItemContract.View2>.ResponseSubscriber<Void> {
    final CommentItemPresenter presenter;
    final int position;

    DeleteSubscriber(CommentItemPresenter presenter, int position) {
        presenter.super();
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    protected void success(Void result) {
        presenter.getView().onItemDeleted(position);
    }
}
