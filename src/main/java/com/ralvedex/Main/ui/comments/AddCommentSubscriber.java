/*
 * On success of CommentsPresenter.addComment, notifies the view via onCommentSent.
 */
package com.ralvedex.Main.ui.comments;

import com.ralvedex.Main.ui.base.BasePresenter;

class AddCommentSubscriber extends BasePresenter<CommentsContract.View2>.ResponseSubscriber<Void> {
    final CommentsPresenter presenter;

    AddCommentSubscriber(CommentsPresenter presenter) {
        // presenter.super() makes the given presenter the enclosing instance of this inner
        // subscriber.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void success(Void result) {
        presenter.getView().onCommentSent();
    }
}
