package com.ralvedex.Main.ui.topic;

import com.google.gson.JsonObject;
import com.ralvedex.Main.data.model.TopicDetailResult;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.JsonUtil;

import timber.log.Timber;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses the JSON detail into a TopicDetailResult and passes it to the view.
 */
class DetailSubscriber extends BasePresenter<TopicDetailContract.TopicDetailViewContract>.ResponseSubscriber<JsonObject> {

    final TopicDetailPresenter presenter;

    DetailSubscriber(TopicDetailPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override protected void success(JsonObject t) {
        TopicDetailResult result = new TopicDetailResult();
        // A parse failure is only logged; the view gets no showDetail call in that case.
        try {
            JsonUtil.turnJsontoObj(result, new JSONObject(t.toString()));
            presenter.getView().showDetail(result);
        } catch (JSONException e) {
            Timber.e(e);
        }
    }
}
