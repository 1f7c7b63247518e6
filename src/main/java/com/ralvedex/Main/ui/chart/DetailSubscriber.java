/*
 * Handles the response of the growth chart detail request and passes a successful result to the
 * presenter's current view.
 */
package com.ralvedex.Main.ui.chart;

import com.ralvedex.Main.data.model.GrowthChartDetailRespData;
import com.ralvedex.Main.ui.base.BasePresenter;

class DetailSubscriber extends BasePresenter<GrowthChartContract.View>.ResponseSubscriber<GrowthChartDetailRespData> {
    private final GrowthChartPresenter presenter;

    DetailSubscriber(GrowthChartPresenter presenter) {
        // ResponseSubscriber is an inner class of BasePresenter, so this qualified call makes the
        // given presenter its enclosing instance.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void success(GrowthChartDetailRespData result) {
        presenter.getView().showChartDetail(result);
    }
}
