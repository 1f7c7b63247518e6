/*
 * Plays video full screen in one of four modes chosen by the mode extra. In full-screen mode it
 * adopts the player view that VideoPlayerManager holds and hides its own control view. On back or
 * destroy it removes the adopted view so the calling page can reattach it; after that hand-back it
 * neither pauses nor releases the player. The URL, detail and id modes play in this page's own
 * control view and release the player on destroy. The presenter delivers detail and praise results
 * through View2, and player progress arrives through VideoPlayerListener.
 */
package com.ralvedex.Main.ui.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.VideoDetail;
import com.ralvedex.Main.ui.base.BaseActivity;
import com.ralvedex.Main.ui.videoplayer.VideoControlView;
import com.ralvedex.Main.ui.videoplayer.VideoPlayerListener;
import com.ralvedex.Main.ui.videoplayer.VideoPlayerManager;

import javax.inject.Inject;

/**
 * 全屏视频播放。四种打开方式：
 * start：接过其他页面正在播放的播放器视图（放大）；startWithUrl：按地址播放；
 * startWithDetail：按地址播放并可点赞；startFromContext：按视频 id 取详情后播放。
 * 带视频 id 的播放会按进度保存观看记录（成长任务）。
 */
public class VideoPlayActivty extends BaseActivity implements VideoPlayContract.View2, VideoPlayerListener {

    private static final String EXTRA_MODE = "mode";
    private static final String EXTRA_PLAYING = "playing";
    private static final String EXTRA_URL = "url";
    private static final String EXTRA_RES_ID = "resId";
    private static final String EXTRA_RES_TYPE = "resType";
    private static final String EXTRA_PRAISE_COUNT = "praiseCount";
    private static final String EXTRA_PRAISED = "praised";

    /**
     * Values of the mode extra. A missing or unknown value falls into the default branch and is
     * played as a URL.
     */
    private static final int MODE_FULLSCREEN = 1;
    private static final int MODE_URL = 2;
    private static final int MODE_DETAIL = 3;
    private static final int MODE_ID = 4;

    @BindView(R.id.video_play_root)
    RelativeLayout mVideoPlayRoot;
    @BindView(R.id.video_control_view)
    VideoControlView mVideoControlView;
    @BindView(R.id.tv_praise)
    TextView mTvPraise;

    @Inject
    VideoPresenter presenter;

    private int mode;
    private String resId;
    private int resType;
    /**
     * Praise state kept locally. It comes from the intent in detail mode, or from the loaded
     * detail in id mode.
     */
    private int praiseCount;
    private boolean praised;
    /** The player view taken over from the page that went full screen. */
    private VideoControlView borrowedView;

    /**
     * Full screen for the player view that VideoPlayerManager holds; the calling page has already
     * taken the view out of its layout.
     */
    public static void start(Activity activity, boolean isPlaying) {
        Intent starter = new Intent(activity, VideoPlayActivty.class);
        starter.putExtra(EXTRA_MODE, MODE_FULLSCREEN);
        starter.putExtra(EXTRA_PLAYING, isPlaying);
        activity.startActivity(starter);
    }

    public static void startWithUrl(Activity activity, String url) {
        Intent starter = new Intent(activity, VideoPlayActivty.class);
        starter.putExtra(EXTRA_MODE, MODE_URL);
        starter.putExtra(EXTRA_URL, url);
        activity.startActivity(starter);
    }

    /**
     * A null praiseCount is sent as 0, and the page counts as praised if either flag is true; for
     * example, false and true gives praised.
     */
    public static void startWithDetail(Activity activity, String url, String resId, int resType,
                                       Integer praiseCount, boolean havePraised, boolean isPraised) {
        Intent starter = new Intent(activity, VideoPlayActivty.class);
        starter.putExtra(EXTRA_MODE, MODE_DETAIL);
        starter.putExtra(EXTRA_URL, url);
        starter.putExtra(EXTRA_RES_ID, resId);
        starter.putExtra(EXTRA_RES_TYPE, resType);
        starter.putExtra(EXTRA_PRAISE_COUNT, praiseCount == null ? 0 : praiseCount);
        starter.putExtra(EXTRA_PRAISED, havePraised || isPraised);
        activity.startActivity(starter);
    }

    public static void startFromContext(Context context, String resId, int resType) {
        Intent starter = new Intent(context, VideoPlayActivty.class);
        starter.putExtra(EXTRA_MODE, MODE_ID);
        starter.putExtra(EXTRA_RES_ID, resId);
        starter.putExtra(EXTRA_RES_TYPE, resType);
        // Starting an activity from a context that is not an activity needs
        // FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
        if (!(context instanceof Activity)) {
            starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar for the whole page.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_video_play);
        getActivityComponent().inject(this);
        presenter.attachView(this);
        setUnBinder(ButterKnife.bind(this));

        Intent intent = getIntent();
        mode = intent.getIntExtra(EXTRA_MODE, MODE_URL);
        resId = intent.getStringExtra(EXTRA_RES_ID);
        resType = intent.getIntExtra(EXTRA_RES_TYPE, 0);
        // The praise label starts hidden. Only showPraise makes it visible, and that runs in
        // detail mode or when a detail arrives.
        mTvPraise.setVisibility(View.GONE);
        VideoPlayerManager manager = VideoPlayerManager.getInstance();

        switch (mode) {
            case MODE_FULLSCREEN:
                borrowedView = manager.getControlView();
                // Ends the page at once if there is no view to adopt, or if the view still sits in
                // another layout, since a view can have only one parent.
                if (borrowedView == null || borrowedView.getParent() != null) {
                    finish();
                    return;
                }
                // This page's own player view is hidden. The adopted view goes in at index 0, so
                // the root's other children are drawn above it.
                mVideoControlView.setVisibility(View.GONE);
                borrowedView.setZoomHidden(true);
                mVideoPlayRoot.addView(borrowedView, 0, new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // If the video was not playing when zoomed, the controls are shown at once; a
                // playing video leaves them as they were.
                if (!intent.getBooleanExtra(EXTRA_PLAYING, false)) {
                    borrowedView.showControls();
                }
                break;
            case MODE_DETAIL:
                praiseCount = intent.getIntExtra(EXTRA_PRAISE_COUNT, 0);
                praised = intent.getBooleanExtra(EXTRA_PRAISED, false);
                showPraise();
                mVideoControlView.setZoomHidden(true);
                // Record info is set before loading. This activity is passed as listener, so
                // onSeek and onBuyClick reach it.
                manager.setRecordInfo(resId, String.valueOf(resType));
                manager.loadUrlWithListener(this, mVideoControlView, this, intent.getStringExtra(EXTRA_URL));
                manager.start();
                break;
            case MODE_ID:
                mVideoControlView.setZoomHidden(true);
                presenter.requestVideoDetail(resId);
                break;
            default:
                mVideoControlView.setZoomHidden(true);
                // Loaded without this page as listener, so URL mode saves no watch record.
                manager.loadUrl(this, mVideoControlView, intent.getStringExtra(EXTRA_URL));
                manager.start();
                break;
        }
    }

    @Override
    public void showVideoDetail(VideoDetail videoDetail) {
        // A null detail is ignored, and the page then stays without a video.
        if (videoDetail == null) {
            return;
        }
        praiseCount = videoDetail.praiseCount;
        praised = videoDetail.havePraised;
        showPraise();
        mVideoControlView.loadFirstFrame(videoDetail.imageUrl);
        VideoPlayerManager manager = VideoPlayerManager.getInstance();
        manager.setRecordInfo(resId, String.valueOf(resType));
        // Unlike the detail page, this page passes itself as listener and starts playback right
        // away.
        manager.loadVidAuth(this, mVideoControlView, this, videoDetail.aliyunVideoId, videoDetail.playAuth);
        manager.start();
        presenter.requestPlayInfo(videoDetail.aliyunVideoId);
    }

    private void showPraise() {
        mTvPraise.setVisibility(View.VISIBLE);
        mTvPraise.setText(getString(R.string.format_praise_count, praiseCount));
        mTvPraise.setSelected(praised);
    }

    @OnClick(R.id.tv_praise)
    void onPraiseClick() {
        // Praise state lives in plain fields, so this needs no null check. The label is only
        // visible once showPraise has run.
        if (praised) {
            presenter.cancelPraise(resId, resType);
        } else {
            presenter.praiseVideo(resId, resType);
        }
    }

    @Override
    public void onPraiseSuccess() {
        praised = true;
        // Counted locally; for example, 5 becomes 6.
        praiseCount++;
        showPraise();
    }

    @Override
    public void onUnpraiseSuccess() {
        praised = false;
        // Floors at zero, so a count of 0 stays 0.
        if (praiseCount > 0) {
            praiseCount--;
        }
        showPraise();
    }

    @Override
    public void onPlayEnd() {
    }

    /** Tapping the play button after an error tries the video again. */
    @Override
    public void onBuyClick() {
        VideoPlayerManager.getInstance().start();
    }

    /**
     * Watch progress of a video with an id, saved from the time playback started until now.
     */
    @Override
    public void onSeek(int progress) {
        if (resId == null) {
            return;
        }
        // The record covers the span from VideoPlayerManager.startTime to lastEventTime. These are
        // static values shared by every page that uses the manager.
        presenter.saveWatchRecord(resId, progress, resType,
                VideoPlayerManager.startTime, VideoPlayerManager.lastEventTime);
    }

    @Override
    public void onBackPressed() {
        if (borrowedView != null) {
            // Hand the player view back: the page that went full screen puts it in its layout again.
            mVideoPlayRoot.removeView(borrowedView);
            // Nulling the field makes onPause and onDestroy treat the view as returned, so there
            // is no pause and no second removal.
            borrowedView = null;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        // Pauses in every case except full-screen mode after the view was handed back or the page
        // finished early, when playback belongs to the calling page again.
        if (mode != MODE_FULLSCREEN || borrowedView != null) {
            VideoPlayerManager.getInstance().pause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Covers a destroy without a back press, so the view still leaves this page's layout
        // before the page goes.
        if (borrowedView != null) {
            mVideoPlayRoot.removeView(borrowedView);
            borrowedView = null;
        }
        // In full-screen mode the calling page still uses the player, so it is not released here.
        if (mode != MODE_FULLSCREEN) {
            VideoPlayerManager.getInstance().release();
        }
        presenter.detachView();
        super.onDestroy();
    }
}
