/*
 * Reads the reply to the head-image request: it takes the string member "gravatar" from the JSON
 * body and passes it to the view's showHeadImage.
 */
package com.ralvedex.Main.ui.personal.childhomepage;

import com.google.gson.JsonObject;
import com.ralvedex.Main.ui.base.BasePresenter;

class HeadImageCallback extends BasePresenter<ChildHomeContract.View2>.ResponseSubscriber<JsonObject>{

    final ChildHomePresenter presenter;

    HeadImageCallback(ChildHomePresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void success(JsonObject data) {
        // Gson's JsonObject.get returns null for a missing member, so a reply without "gravatar"
        // throws NullPointerException here; a JSON null value makes getAsString throw
        // UnsupportedOperationException.
        String gravatar = data.get("gravatar").getAsString();
        presenter.getView().showHeadImage(gravatar);
    }

}
