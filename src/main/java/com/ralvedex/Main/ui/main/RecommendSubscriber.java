/*
 * Passes the recommend flag from a RecommendCodeData response to the growth view's showRecommend.
 */
package com.ralvedex.Main.ui.main;

import com.ralvedex.Main.data.model.RecommendCodeData;
import com.ralvedex.Main.ui.base.BasePresenter;

class RecommendSubscriber extends BasePresenter<GrowthCommunityContract.View2>.ResponseSubscriber<RecommendCodeData> {
    private final GrowthCommunityPresenter presenter;

    RecommendSubscriber(GrowthCommunityPresenter presenter) {
        // The presenter becomes the enclosing instance of the inner ResponseSubscriber.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void success(RecommendCodeData response) {
        boolean recommend = response.isRecommend();
        presenter.getView().showRecommend(recommend);
    }
}
