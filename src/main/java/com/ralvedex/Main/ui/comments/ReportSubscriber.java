/*
 * After a successful report, calls onItemReported with the row position captured when the report
 * was requested.
 */
package com.ralvedex.Main.ui.comments;

import com.ralvedex.Main.ui.base.BasePresenter;

class ReportSubscriber extends BasePresenter<CommentItemContract.View2>.ResponseSubscriber<Void> {
    final CommentItemPresenter presenter;
    final int position;

    ReportSubscriber(CommentItemPresenter presenter, int position) {
        presenter.super();
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    protected void success(Void result) {
        presenter.getView().onItemReported(position);
    }
}
