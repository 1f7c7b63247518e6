/*
 * Shows one video's detail page. Started with a resource id, title and type, it asks the presenter
 * for the detail. showVideoDetail then fills the title and praise, loads the cover frame, and
 * hands the vid and play credential to the shared VideoPlayerManager before asking for play info.
 * Praise taps go to the presenter, whose success callbacks change the held detail and redraw the
 * praise label. The player view can leave this page for the full-screen page: onResume puts it
 * back, and onPause pauses only while the view is still here. onDestroy releases the shared player
 * and detaches the presenter.
 */
package com.ralvedex.Main.ui.video;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.Element.BaseElement;
import com.ralvedex.Main.data.model.VideoDetail;
import com.ralvedex.Main.ui.base.ToolbarActivity;
import com.ralvedex.Main.ui.videoplayer.VideoControlView;
import com.ralvedex.Main.ui.videoplayer.VideoPlayerManager;

import javax.inject.Inject;

/**
 * 视频详情：播放器、标题和点赞。视频由 vid 和播放凭证（playAuth）播放，点击放大进入全屏播放页。
 */
public class VideoDetailActivty extends ToolbarActivity implements VideoPlayContract.View2 {

    public static final String EXTRA_RES_ID = "resId";
    public static final String EXTRA_RES_TYPE = "resType";
    public static final String EXTRA_TITLE = "title";

    @BindView(R.id.video_container)
    RelativeLayout mVideoContainer;
    @BindView(R.id.video_control_view)
    VideoControlView mVideoControlView;
    @BindView(R.id.tv_video_title)
    TextView mTvVideoTitle;
    @BindView(R.id.tv_praise)
    TextView mTvPraise;

    @Inject
    VideoPresenter presenter;

    private String resId;
    private int resType;
    private VideoDetail videoDetail;

    /**
     * Starts from a list element, using its resource id, its name as the title, and its type.
     */
    public static void start4(Activity activity, BaseElement element) {
        startById(activity, element.resId, element.resName, element.resType);
    }

    public static void startById(Activity activity, String id, String title, int resType) {
        Intent starter = new Intent(activity, VideoDetailActivty.class);
        starter.putExtra(EXTRA_RES_ID, id);
        starter.putExtra(EXTRA_TITLE, title);
        starter.putExtra(EXTRA_RES_TYPE, resType);
        activity.startActivity(starter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_detail);
        // presenter is null until injection, so inject must come before attachView; binding
        // follows so the views exist before the intent fills them.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        setUnBinder(ButterKnife.bind(this));

        Intent intent = getIntent();
        resId = intent.getStringExtra(EXTRA_RES_ID);
        // A missing extra falls back to a fixed default type, and that type is also what the
        // record info receives later.
        resType = intent.getIntExtra(EXTRA_RES_TYPE, 301203);
        String title = intent.getStringExtra(EXTRA_TITLE);
        // The toolbar falls back to the generic label when no title was passed. The title text
        // shows empty for a null title until the detail brings its own.
        setTitle(title == null ? getString(R.string.label_video_detail) : title);
        mTvVideoTitle.setText(title);
        presenter.requestVideoDetail(resId);
    }

    @Override
    protected boolean checkEmpty() {
        // Reports empty until a detail has arrived.
        return videoDetail == null;
    }

    @Override
    public void showVideoDetail(VideoDetail videoDetail) {
        // A null detail leaves the page as it was, so checkEmpty keeps reporting empty.
        if (videoDetail == null) {
            return;
        }
        this.videoDetail = videoDetail;
        if (videoDetail.title != null) {
            mTvVideoTitle.setText(videoDetail.title);
        }
        showPraise();
        mVideoControlView.loadFirstFrame(videoDetail.imageUrl);
        VideoPlayerManager manager = VideoPlayerManager.getInstance();
        // Record info is set on the shared manager before the video is loaded, which ties the load
        // to this resource id and type.
        manager.setRecordInfo(resId, String.valueOf(resType));
        manager.loadVidAuth(this, mVideoControlView, null, videoDetail.aliyunVideoId, videoDetail.playAuth);
        presenter.requestPlayInfo(videoDetail.aliyunVideoId);
    }

    private void showPraise() {
        mTvPraise.setText(getString(R.string.format_praise_count, videoDetail.praiseCount));
        mTvPraise.setSelected(videoDetail.havePraised);
    }

    @OnClick(R.id.tv_praise)
    void onPraiseClick() {
        // Ignored until the detail is loaded, since the current praise state comes from it.
        if (videoDetail == null) {
            return;
        }
        if (videoDetail.havePraised) {
            presenter.cancelPraise(resId, resType);
        } else {
            presenter.praiseVideo(resId, resType);
        }
    }

    @Override
    public void onPraiseSuccess() {
        videoDetail.havePraised = true;
        // The count is changed locally rather than reloaded; for example, 12 becomes 13.
        videoDetail.praiseCount++;
        showPraise();
    }

    @Override
    public void onUnpraiseSuccess() {
        videoDetail.havePraised = false;
        // Never goes below zero: a count of 0 stays 0.
        if (videoDetail.praiseCount > 0) {
            videoDetail.praiseCount--;
        }
        showPraise();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from the full-screen page: the player view was taken out of this page, put it back.
        if (mVideoControlView.getParent() == null) {
            // The zoom button was hidden while in full screen. It is shown again, and the view is
            // added to fill the whole container.
            mVideoControlView.setZoomHidden(false);
            mVideoContainer.addView(mVideoControlView, new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    protected void onPause() {
        // While the full-screen page shows the player view, playback goes on there.
        if (mVideoControlView.getParent() != null) {
            VideoPlayerManager.getInstance().pause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The shared player is released here, and the presenter is detached before the activity
        // goes.
        VideoPlayerManager.getInstance().release();
        presenter.detachView();
        super.onDestroy();
    }
}
