/*
 * After a successful praise, calls onItemPraised with the position captured at request time, so
 * the view raises that row's count.
 */
package com.ralvedex.Main.ui.comments;

import com.ralvedex.Main.ui.base.BasePresenter;

class PraiseSubscriber extends BasePresenter<CommentItemContract.View2>.ResponseSubscriber<Void> {
    final CommentItemPresenter presenter;
    final int position;

    PraiseSubscriber(CommentItemPresenter presenter, int position) {
        presenter.super();
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    protected void success(Void result) {
        presenter.getView().onItemPraised(position);
    }
}
