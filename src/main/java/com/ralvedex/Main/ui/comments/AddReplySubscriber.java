/*
 * On success of CommentItemPresenter.addComment, shows the success tip and then calls
 * onCommentAdded, which reloads the list and takes the input out of reply mode.
 */
package com.ralvedex.Main.ui.comments;

import com.ralvedex.Main.R;
import com.ralvedex.Main.ui.base.BasePresenter;

class AddReplySubscriber extends BasePresenter<CommentItemContract.View2>.ResponseSubscriber<Void> {
    final CommentItemPresenter presenter;

    AddReplySubscriber(CommentItemPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void success(Void result) {
        presenter.getView().showMessage(R.string.tips_add_comment_success);
        presenter.getView().onCommentAdded();
    }
}
