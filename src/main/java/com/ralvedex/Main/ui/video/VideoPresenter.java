/*
 * Presenter for the video-play screen. Each request method asks DataManager for a request stream
 * and registers it through addSubscription, paired with its own ResponseSubscriber that reports
 * back to the View2 view. Detail and praise results reach the view through showVideoDetail,
 * onPraiseSuccess and onUnpraiseSuccess. Watch-record and play-info results are dropped on
 * success.
 */
package com.ralvedex.Main.ui.video;

import com.ralvedex.Main.repository.DataManager;
import com.ralvedex.Main.ui.base.BasePresenter;
import com.ralvedex.Main.util.rx.SchedulerProvider;

import timber.log.Timber;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class VideoPresenter
    extends BasePresenter<VideoPlayContract.View2>
    implements VideoPlayContract.Presenter
{

    /**
     * VideoPresenter_Factory calls this constructor, and all three dependencies go straight to
     * BasePresenter.
     */
    @Inject
    public VideoPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeSubscription)
    {
        super(dataManager, schedulerProvider, compositeSubscription);
    }

    @Override
    public void requestVideoDetail(String id)
    {
        System.out.println("-=-=-getVideoDetail");
        // The detail arrives asynchronously through VideoDetailSubscriber, not as a return value.
        addSubscription(getDataManager().getVideoDetailV52(id),
            new VideoDetailSubscriber(this));
    }

    @Override
    public void saveWatchRecord(String videoId, int courseId, int videoTime, String startTime, String endTime)
    {
        // The watch-record values are passed to DataManager unchanged, and VideoRecordSubscriber
        // ignores a successful result.
        addSubscription(getDataManager().updateGrowupTaskVideoProgress(videoId, courseId, videoTime, startTime, endTime),
            new VideoRecordSubscriber(this));
    }

    @Override
    public void cancelPraise(String targetId, int type)
    {
        addSubscription(getDataManager().cancelPraiseVideo(targetId, type),
            new VideoCompleteSubscriber(this));
    }

    @Override
    public void praiseVideo(String targetId, int type)
    {
        addSubscription(getDataManager().addPraiseVideo( targetId, type),
            new VideoActionSubscriber(this));
    }

    @Override
    protected void handleError(Throwable e)
    {
        // Base error handling runs first, then the same throwable is also logged with Timber.
        super.handleError(e);
        Timber.e(e);
    }

    @Override
    public void requestPlayInfo(String aliyunVideoId)
    {
        // Only the aliyunVideoId is sent, and VideoEmptySubscriber discards the response.
        addSubscription(getDataManager().postVideoPlay2(aliyunVideoId),
            new VideoEmptySubscriber(this));
    }


}
