/*
 * Forwards a successful learning-data response to the learning presenter's view as an org.json
 * JSONObject re-parsed from the Gson object's text.
 */
package com.ralvedex.Main.ui.tuoyu;

import com.google.gson.JsonObject;
import com.ralvedex.Main.ui.base.BasePresenter;

import org.json.JSONObject;

class TuoyuLearningSubscriber extends BasePresenter<TuoyuLearningContract.View2>.ResponseSubscriber<JsonObject> {

    final TuoyuLearningPresenter presenter;

    TuoyuLearningSubscriber(TuoyuLearningPresenter presenter) {
        // ResponseSubscriber is an inner class of the presenter
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void success(JsonObject jsonObject) {
        try {
            // An exception from the re-parse or from showLearningData is printed and stops here,
            // so it never leaves this method.
            presenter.getView().showLearningData(new JSONObject(jsonObject.toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
