/*
 * Pairs a View2, which receives a video detail and praise results, with a presenter that loads
 * details and play info, toggles praise and saves watch records. Both video pages implement View2.
 */
package com.ralvedex.Main.ui.video;

import com.ralvedex.Main.data.model.VideoDetail;
import com.ralvedex.Main.ui.base.MvpPresenter;
import com.ralvedex.Main.ui.base.MvpView;

/**
 * View and presenter pair for the video screens: video details, praise and the play records.
 */
public interface VideoPlayContract {

    interface View2 extends MvpView {

        void showVideoDetail(VideoDetail videoDetail);

        void onPraiseSuccess();

        void onUnpraiseSuccess();
    }

    interface Presenter extends MvpPresenter<View2> {

        void requestVideoDetail(String id);

        void saveWatchRecord(String videoId, int courseId, int videoTime, String startTime, String endTime);

        void cancelPraise(String targetId, int type);

        void praiseVideo(String targetId, int type);

        void requestPlayInfo(String aliyunVideoId);
    }
}
