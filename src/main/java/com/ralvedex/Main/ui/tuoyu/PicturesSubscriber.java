/*
 * Delivers a successful picture page response to the picture presenter's view as an org.json
 * JSONObject, rebuilt from the Gson object's text.
 */
package com.ralvedex.Main.ui.tuoyu;

import com.google.gson.JsonObject;
import com.ralvedex.Main.ui.base.BasePresenter;

import org.json.JSONObject;

class PicturesSubscriber extends BasePresenter<TuoyuPictureContract.View2>.ResponseSubscriber<JsonObject> {
    final TuoyuPicturePresenter presenter;

    PicturesSubscriber(TuoyuPicturePresenter presenter) {
        // ResponseSubscriber is an inner class of the presenter
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void success(JsonObject data) {
        try {
            // Any exception from the re-parse or from showPictures is caught and printed, so it
            // does not leave this success callback.
            presenter.getView().showPictures(new JSONObject(data.toString()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
