/*
 * Subscriber for the watch-progress update sent by VideoPresenter.saveWatchRecord. Its success
 * callback does nothing.
 */
package com.ralvedex.Main.ui.video;

import com.ralvedex.Main.ui.base.BasePresenter;

class VideoRecordSubscriber extends BasePresenter<VideoPlayContract.View2>.ResponseSubscriber<Void>
{

    final VideoPresenter presenter;

    VideoRecordSubscriber(VideoPresenter presenter)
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
