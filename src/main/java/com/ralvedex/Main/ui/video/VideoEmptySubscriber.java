/*
 * Subscriber for the play-info request sent by VideoPresenter.requestPlayInfo. On success it
 * ignores the response and leaves the view alone.
 */
package com.ralvedex.Main.ui.video;

import com.ralvedex.Main.ui.base.BasePresenter;

class VideoEmptySubscriber extends BasePresenter<VideoPlayContract.View2>.ResponseSubscriber<Void>
{

    final VideoPresenter presenter;

    VideoEmptySubscriber(VideoPresenter presenter)
    {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void success(Void data)
    {
        // Nothing to do on success.
    }
}
