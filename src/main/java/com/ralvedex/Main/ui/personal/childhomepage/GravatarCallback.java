/*
 * Success subscriber for the gravatar upload: it reads the "gravatar" string from the JSON
 * response and passes it to the presenter's view through showGravatar.
 */
package com.ralvedex.Main.ui.personal.childhomepage;

import com.google.gson.JsonObject;
import com.ralvedex.Main.ui.base.BasePresenter;

class GravatarCallback extends BasePresenter<ChangeHeadImageContract.View2>.ResponseSubscriber<JsonObject> {

    final ChangeHeadImagePresenter presenter;
    GravatarCallback(ChangeHeadImagePresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void success(JsonObject jsonObject) {
        presenter.getView().showGravatar(jsonObject.get("gravatar").getAsString());
    }
}
