/*
 * Passes the video detail fetched by VideoPresenter.requestVideoDetail to the presenter's view,
 * after printing its aliyunVideoId to standard output.
 */
package com.ralvedex.Main.ui.video;

import com.ralvedex.Main.data.model.VideoDetail;
import com.ralvedex.Main.ui.base.BasePresenter;

class VideoDetailSubscriber extends BasePresenter<VideoPlayContract.View2>.ResponseSubscriber<VideoDetail>
{
    final VideoPresenter presenter;

    VideoDetailSubscriber(VideoPresenter presenter)
    {
        // ResponseSubscriber is an inner class of BasePresenter, so the presenter must be named as
        // its enclosing instance.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    protected void success(VideoDetail data)
    {
        System.out.println(data.aliyunVideoId + "：：success-=-=-");
        presenter.getView().showVideoDetail(data);
    }
}
