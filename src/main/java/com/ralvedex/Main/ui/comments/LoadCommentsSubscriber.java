/*
 * On a successful page request, wraps the raw JSON in a DataListResult and passes it to
 * onListLoaded, which merges it into the shown list.
 */
package com.ralvedex.Main.ui.comments;

import com.ralvedex.Main.data.model.DataListResult;
import com.ralvedex.Main.ui.base.BasePresenter;

class LoadCommentsSubscriber extends BasePresenter<CommentsContract.View2>.ResponseSubscriber<com.google.gson.JsonObject> {

    final CommentsPresenter presenter;

    LoadCommentsSubscriber(CommentsPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void success(com.google.gson.JsonObject json) {
        presenter.getView().onListLoaded(new DataListResult(json));
    }
}
