/*
 * Handles the result of the add-praise request started by VideoPresenter.praiseVideo, and tells
 * the presenter's view that praising succeeded.
 */
package com.ralvedex.Main.ui.video;

import com.ralvedex.Main.ui.base.BasePresenter;

class VideoActionSubscriber extends BasePresenter<VideoPlayContract.View2>.ResponseSubscriber<Void>
{

    final VideoPresenter presenter;

    VideoActionSubscriber(VideoPresenter presenter)
    {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void success(Void data)
    {
        presenter.getView().onPraiseSuccess();
    }
}
