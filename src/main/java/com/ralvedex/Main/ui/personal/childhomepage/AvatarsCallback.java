/*
 * Success subscriber for the avatar lookup: it reads the "gravatar" and "gravatar_big" strings
 * from the JSON response and passes both to the presenter's view through showAvatars.
 */
package com.ralvedex.Main.ui.personal.childhomepage;

import com.google.gson.JsonObject;
import com.ralvedex.Main.ui.base.BasePresenter;

class AvatarsCallback extends BasePresenter<ChangeHeadImageContract.View2>.ResponseSubscriber<JsonObject> {

    final ChangeHeadImagePresenter presenter;
    AvatarsCallback(ChangeHeadImagePresenter presenter) {
        // Binds this inner ResponseSubscriber to the given presenter as its outer instance.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void success(JsonObject jsonObject) {

        presenter.getView().showAvatars(jsonObject.get("gravatar").getAsString()
                , jsonObject.get("gravatar_big").getAsString());

    }
}
