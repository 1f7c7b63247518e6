/*
 * Handles the result of the cancel-praise request started by VideoPresenter.cancelPraise, and
 * tells the presenter's view that unpraising succeeded.
 */
package com.ralvedex.Main.ui.video;

import com.ralvedex.Main.ui.base.BasePresenter;

class VideoCompleteSubscriber extends BasePresenter<VideoPlayContract.View2>.ResponseSubscriber<Void>
{

    final VideoPresenter presenter;

    VideoCompleteSubscriber(VideoPresenter presenter)
    {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void success(Void data)
    {
        presenter.getView().onUnpraiseSuccess();
    }
}
