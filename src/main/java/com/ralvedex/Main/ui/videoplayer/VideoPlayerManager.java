/*
 * Wraps one AliPlayer instance and the VideoControlView it draws into, shared through a lazily
 * created singleton. loadUrl, loadUrlWithListener and loadVidAuth store the source and play type,
 * then call initPlayer to build a fresh player with its callbacks, bindView to attach the surface,
 * and bindListeners to wire the control buttons. start requests audio focus and prepares the
 * stored source; the prepared callback then calls play, which resumes from the saved position.
 * Player state and info callbacks feed setState, which keeps the state field and the visible
 * controls in step, and report progress to the optional listener. release tears the player down
 * and forgets the view, so a load call must come before the next start.
 */
package com.ralvedex.Main.ui.videoplayer;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;
import com.ralvedex.Main.GrowthCommunityApp;
import com.ralvedex.Main.event.TodayTaskEvent;
import com.ralvedex.Main.ui.video.VideoPlayActivty;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.ToastUtils;
import com.ralvedex.Main.util.UserRecord;

import timber.log.Timber;

import org.greenrobot.eventbus.EventBus;

public class VideoPlayerManager {
    /**
     * Manager-level states, changed only through the state field. setState has no case for
     * STATE_PREPARING or STATE_SEEKING, so those two update the field but leave the controls as
     * they were.
     */
    private static final int STATE_PREPARING = -1;
    private static final int STATE_IDLE = 0;
    private static final int STATE_PLAYING = 1;
    private static final int STATE_PAUSED = 2;
    private static final int STATE_SEEKING = 3;
    private static final int STATE_ERROR = 4;
    private static final int STATE_COMPLETED = 5;

    /**
     * Created on the first getInstance call and reused afterwards, so every screen drives the same
     * player and view.
     */
    private static VideoPlayerManager instance;


    private AliPlayer player;
    private VideoControlView controlView;
    private int state = STATE_IDLE;
    /**
     * Last buffered or played percentage (0 to 100) computed in the info callback. It is passed to
     * the listener's onSeek and reset to 0 by release.
     */
    private int percent;

    private String pageId;
    private String recordType;

    private String vid;
    private String playAuth;
    private String url;
    private int playType;
    /**
     * Latest playback position from info code 2, in the player's duration units. play and resume
     * seek here when it is above zero; release and initPlayer set it back to zero.
     */
    private long position = 0;
    private long lastPosition = 0;
    private int retryCount = 0;
    private AudioManager audioManager;

    /**
     * Runs from the player's completion callback. It logs the full duration as the watched amount,
     * moves the progress bar to the end and shows the controls so the main button can resume.
     */
    private void onPlayCompleted() {
        setState(STATE_COMPLETED);
        UserRecord.onEvent("video_playcompleted", recordType, pageId, 0, (int) player.getDuration());
        if (controlView != null) {
            controlView.setProgress(player.getDuration());
            controlView.showControls();
        }
    }

    /**
     * Fetched once from the application context, so it does not depend on any Activity's lifetime.
     */
    private AudioManager getAudioManager() {
        if (audioManager == null) {
            audioManager = (AudioManager) GrowthCommunityApp.getInstance().getSystemService(Context.AUDIO_SERVICE);
        }
        return audioManager;
    }

    public static VideoPlayerManager getInstance() {
        if (instance == null) {
            instance = new VideoPlayerManager();
        }
        return instance;
    }

    /**
     * Requests audio focus for music playback.
     *
     * @return true when the focus request was granted
     */
    private boolean requestAudioFocus2() {
        // Asks for lasting focus on the music stream. start stops before preparing anything when
        // the request is not granted.
        return getAudioManager().requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }


    /**
     * Every kind of focus loss pauses playback. Focus gain has no branch, so playback never
     * restarts by itself when focus comes back.
     */
    private AudioManager.OnAudioFocusChangeListener audioFocusListener = (focusChange) ->
    {
        // Pause whenever audio focus is lost, transiently or permanently
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK || focusChange==AudioManager.AUDIOFOCUS_LOSS) {
                pause();
        }
    };

    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    /**
     * Needs both a player and a bound view. It starts the player, then seeks to any saved
     * position, so a reloaded or resumed video continues where it stopped.
     */
    public void play() {
        if (player == null || controlView == null) {
            return;
        }
        player.start();
        if (position > 0) {
            player.seekTo(position);
        }
        UserRecord.onEvent("video_play", recordType, pageId, 0, (int) position);
        // A pending "video" daily task is reported once. Clearing the type means later play calls
        // post no further events.
        if ("video".equals(TodayTaskEvent.mTaskType)) {
            EventBus.getDefault().post(new TodayTaskEvent(TodayTaskEvent.mCurrResId, TodayTaskEvent.mCurrObjId));
            TodayTaskEvent.mTaskType = null;
        }
    }

    /**
     * Leaves the state field alone. The player's state callback (code 4) later moves it to
     * STATE_PAUSED and updates the controls.
     */
    public void pause() {
        if (player == null) {
            return;
        }
        player.pause();
        UserRecord.onEvent("video_pause", recordType, pageId, 0, (int) position);
    }


    public static String startTime;
    public static String lastEventTime;

    /**
     * Records the start time, requests audio focus and prepares the configured source.
     */
    public void start() {
        if (player == null) return;

        // Static, so the last start time is shared across all screens that use the manager.
        startTime = AppUtils.turnTimeToYYRHMS(System.currentTimeMillis());

        if (!requestAudioFocus2()) return;

        // 2: URL source, 3: VID with play auth
        switch (playType) {
            case 2:
                prepareUrl();
                break;
            case 3:
                prepareVidAuth();
                break;
        }
    }

    /**
     * Expects player and controlView to be set by an earlier loadVidAuth. After prepare, the
     * prepared callback from initPlayer calls play.
     */
    public void prepareVidAuth() {
        VidAuth vidAuth = new VidAuth();
        vidAuth.setVid(this.vid);
        vidAuth.setPlayAuth(this.playAuth);
        player.setDataSource(vidAuth);
        player.prepare();
        controlView.mVideoSurfaceView.requestFocus();
    }

    public void prepareUrl() {
        UrlSource urlSource = new UrlSource();
        urlSource.setUri(this.url);
        player.setDataSource(urlSource);
        player.prepare();
        controlView.mVideoSurfaceView.requestFocus();
    }

    /**
     * Used from the completed state. It sets STATE_PLAYING directly instead of through setState,
     * and shows the controls itself.
     */
    public void resume() {
        if (player == null) {
            return;
        }
        player.start();
        controlView.showControlsOnly();
        if (position > 0) {
            player.seekTo((int) position);
        }
        state = STATE_PLAYING;
    }

    /**
     * Counters and state are cleared before the null check, so they reset even when no player
     * exists. The player is stopped, reset and released in that order. The view reference is
     * dropped, so the next playback needs another load call.
     */
    public void release() {
        percent=0;
        position = 0;
        state = STATE_IDLE;
        if (player != null) {
            // Logs the full duration, not the played position, as the playback time.
            UserRecord.onEvent("video_playbacktime", recordType, pageId, 0, (int) player.getDuration());
            player.stop();
            player.reset();
            player.release();
            controlView.mVideoSurfaceView.destroyDrawingCache();
            controlView = null;
            player = null;
        }
    }

    /**
     * Only called from the load methods, after bindView, so controlView and player match the view
     * passed in.
     */
    private void bindListeners(Activity activity, VideoControlView videoView, VideoPlayerListener listener) {
        videoView.mVideoSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();
                // The seek bar's progress is passed straight to seekTo, so the bar's scale must
                // match player positions.
                player.seekTo(progress);
            }
        });

        // The main button acts on the current state. Idle starts from scratch, playing pauses,
        // paused plays, error goes to the listener's purchase handler and completed resumes.
        // Preparing and seeking clicks are ignored.
        videoView.mVideoBtn.setOnClickListener(v -> {
            switch (state) {
                case STATE_IDLE:
                    start();
                    break;
                case STATE_PLAYING:
                    pause();
                    break;
                case STATE_PAUSED:
                    play();
                    break;
                case STATE_ERROR:
                    if (listener != null) {
                        listener.onBuyClick();
                    }
                    break;
                case STATE_COMPLETED:
                    resume();
                    break;
                default:
                    break;
            }
        });

        // Pause button
        videoView.mBtnPause.setOnClickListener(v -> {
            switch (state) {
                case STATE_PLAYING:
                    pause();
                    break;
            }
        });

        // Zoom button: move playback into the full-screen activity
        videoView.mVideoZoom.setOnClickListener(v -> {
            if (videoView.isZoomHidden()) {
                return;
            }

            if (state == STATE_PLAYING) {
                ((RelativeLayout) videoView.getParent()).removeView(videoView);
                VideoPlayActivty.start(activity, true);
            } else if (state == STATE_PAUSED) {
                ((RelativeLayout) videoView.getParent()).removeView(videoView);
                VideoPlayActivty.start(activity, false);
            }
        });
    }

    public boolean isFullScreen() {
        return state == STATE_PAUSED;
    }

    public VideoPlayerManager loadUrl(Activity activity, VideoControlView videoView, String url) {
        return loadUrlWithListener(activity, videoView, null, url);
    }

    /**
     * A null activity or view leaves the manager untouched. The order matters: initPlayer builds
     * the player, bindView sets controlView, and bindListeners uses both. Nothing plays until
     * start runs.
     */
    public VideoPlayerManager loadUrlWithListener(Activity activity, VideoControlView videoView, VideoPlayerListener listener, String url) {
        if (activity == null || videoView == null) {
            return this;
        }

        this.url = url;
        this.playType = 2;
        initPlayer(activity, videoView, listener);
        bindView(videoView);
        bindListeners(activity, videoView, listener);

        return this;
    }

    public int getPercent() {
        return percent;
    }

    /**
     * Needs a bound controlView, because every handled state changes the controls. STATE_IDLE also
     * resets them through hideControlsAndReset.
     */
    public void setState(int state) {
        this.state = state;

        switch (state) {
            case STATE_IDLE:
                controlView.hideControlsAndReset();
                break;
            case STATE_PLAYING:
                controlView.showControlsOnly();
                break;
            case STATE_ERROR:
                controlView.hideControls();
                break;
            case STATE_PAUSED:
                controlView.showPlayingControls();
                break;
            case STATE_COMPLETED:
                controlView.showControls();
                break;
        }
    }

    public VideoPlayerManager loadVidAuth(Activity activity, VideoControlView videoView, VideoPlayerListener listener,
                                          String vid, String playAuth) {
        if (activity == null || videoView == null) {
            return this;
        }
        this.vid = vid;
        this.playAuth = playAuth;
        this.playType = 3;
        initPlayer(activity, videoView, listener);

        bindView(videoView);
        bindListeners(activity, videoView, listener);

        return this;
    }

    /**
     * Last percentage reported to the listener from info code 2. It starts at -1 so that 0% is
     * reported first. Neither release nor initPlayer resets it.
     */
    int lastPercent = -1;

    /**
     * Any previous player is reset and released, and the saved positions are zeroed. The surface
     * is hidden until bindView makes it visible again. The new player autoplays and loops.
     */
    private void initPlayer(Activity activity, VideoControlView videoView, VideoPlayerListener listener) {
        if (player != null) {
            position = 0;
            lastPosition = 0;
            player.reset();
            player.release();
            player = null;
            videoView.mVideoSurfaceView.setVisibility(View.GONE);
        }

        player = AliPlayerFactory.createAliPlayer(activity.getApplicationContext());
        player.setAutoPlay(true);
        player.setLoop(true);

        // Sends the duration to the controls before play, so the bar has its range before the
        // first progress update.
        player.setOnPreparedListener(() -> {
            controlView.setDuration(player.getDuration());
            play();
        });

        player.setOnRenderingStartListener(() -> controlView.hideFirstFrame());

        // Every error sets STATE_ERROR. For the one specific code checked here, a fixed message is
        // shown and the player is left as it is. Any other code shows the message plus the code,
        // then stops and resets the player, which must be prepared again before it can play.
        player.setOnErrorListener(errorInfo -> {
            Timber.d("-=-=-=setOnErrorListener=code:" + errorInfo.getCode().getValue() + ",msg:" + errorInfo.getMsg());
            setState(STATE_ERROR);
            if (errorInfo.getCode().getValue() == 537395205) {
                ToastUtils.show(activity, "\u76f4\u64ad\u5373\u5c06\u5f00\u59cb\uff0c\u8bf7\u7a0d\u7b49...");
            } else {
                ToastUtils.show(activity, errorInfo.getMsg() + errorInfo.getCode().getValue());
                player.stop();
                player.reset();
            }
        });
        player.setOnCompletionListener(() -> onPlayCompleted());

        player.setOnSeekCompleteListener(() -> {
        });

        // Maps player state codes onto manager states. Codes -1 to 1 become idle, 2 becomes
        // preparing and calls onPlayEnd, 3 becomes playing, 4 becomes paused and reports the
        // current percent, 5 becomes completed, 6 becomes seeking and 7 becomes error.
        player.setOnStateChangedListener(new IPlayer.OnStateChangedListener() {
            @Override
            public void onStateChanged(int newState) {
                // AliPlayer state codes
                switch (newState) {
                    case -1:
                    case 0:
                    case 1:
                        setState(STATE_IDLE);
                        break;
                    case 2:
                        setState(STATE_PREPARING);
                        if (listener != null) {
                            listener.onPlayEnd();
                        }
                        break;
                    case 3:
                        setState(STATE_PLAYING);
                        break;
                    case 4:
                        setState(STATE_PAUSED);
                        if (listener != null) {
                            lastEventTime = AppUtils.turnTimeToYYRHMS(System.currentTimeMillis());
                            listener.onSeek(percent);
                        }
                        break;
                    case 5:
                        setState(STATE_COMPLETED);
                        break;
                    case 6:
                        setState(STATE_SEEKING);
                        break;
                    case 7:
                        setState(STATE_ERROR);
                        break;
                    default:
                        break;
                }
            }
        });

        player.setOnTrackChangedListener(new IPlayer.OnTrackChangedListener() {

            @Override
            public void onChangedSuccess(TrackInfo trackInfo) {

            }

            @Override
            public void onChangedFail(TrackInfo trackInfo, ErrorInfo errorInfo) {

            }
        });

        player.setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {
                // Info code 1 carries a buffered position and code 2 a playback position, both in
                // the extra value. Codes 0 and 3 set playing; 3 also calls onPlayEnd.
                switch (infoBean.getCode().getValue()) {
                    case 0:
                        setState(STATE_PLAYING);
                        break;
                    case 1:
                        long bufferedPosition = infoBean.getExtraValue();
                        if (player.getDuration() > 0) {
                            // Multiplying before dividing keeps integer precision. For example,
                            // buffered 30000 of duration 120000 gives 30000*100/120000 = 25 on the
                            // secondary bar.
                            percent = (int) (bufferedPosition * 100 / player.getDuration());
                            controlView.mVideoSeekbar.setSecondaryProgress(percent);
                        } else {
                            // With no known duration, the listener is told 100% and the secondary
                            // bar is set to 1.
                            if (listener != null) {
                                lastEventTime = AppUtils.turnTimeToYYRHMS(System.currentTimeMillis());
                                listener.onSeek(100);
                            }
                            controlView.mVideoSeekbar.setSecondaryProgress(1);
                        }
                        break;
                    case 2:
                        position = infoBean.getExtraValue();
                        // With zero duration, the bar's duration is set to the current position so
                        // the progress can still be shown.
                        if (player.getDuration() == 0) {
                            controlView.setDuration(position);
                        }
                        controlView.setProgress(position);
                        long duration = player.getDuration();
                        if (duration <= 0) {
                            percent = 100;
                        } else {
                            percent = (int) (position * 100 / duration);
                        }
                        // Reports only new multiples of 5. Positions giving 24, 25, 25, 26 report
                        // a single 25; a jump from 24 to 26 reports nothing. With no known
                        // duration, percent stays 100 and is reported once.
                        if (listener != null && percent != lastPercent && (percent % 5 == 0)) {
                            lastPercent = percent;
                            lastEventTime = AppUtils.turnTimeToYYRHMS(System.currentTimeMillis());
                            listener.onSeek(percent);
                        }
                        break;
                    case 3:
                        setState(STATE_PLAYING);
                        if (listener != null) {
                            listener.onPlayEnd();
                        }
                        break;
                    default:
                        Timber.d("-=-=-=setOnInfoListener=code:" + infoBean.getCode().getValue() + ",msg:" + infoBean.getExtraMsg());
                        break;
                }
            }
        });

        // Loading progress also writes the secondary bar: 0 when loading begins, the loading
        // percent while it runs, and 100 when it ends. The percent parameter hides the field, so
        // the field is not updated.
        player.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
            @Override
            public void onLoadingBegin() {
                controlView.mVideoSeekbar.setSecondaryProgress(0);
            }

            @Override
            public void onLoadingProgress(int percent, float kbps) {
                controlView.mVideoSeekbar.setSecondaryProgress(percent);
            }

            @Override
            public void onLoadingEnd() {
                controlView.mVideoSeekbar.setSecondaryProgress(100);
            }
        });
    }

    /**
     * Each call adds another surface callback to the view's holder. The display is attached when
     * the surface is created, detached when it is destroyed and redrawn on size changes, always
     * against whichever player is current.
     */
    public void bindView(VideoControlView view) {
        controlView = view;
        view.mVideoSurfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
                if (player != null) {
                    player.redraw();
                }
            }

            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                // Keeps the screen on while this surface exists.
                surfaceHolder.setKeepScreenOn(true);
                if (player != null) {
                    player.setDisplay(surfaceHolder);
                }
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                if (player != null) {
                    player.setDisplay(null);
                }
            }
        });
        view.mVideoSurfaceView.setVisibility(View.VISIBLE);
    }

    /**
     * pageId and recordType tag every UserRecord event, so they should be set before playback
     * begins; otherwise the events carry null values.
     */
    public void setRecordInfo(String pageId, String recordType) {
        this.pageId = pageId;
        this.recordType = recordType;
    }

    public VideoControlView getControlView() {
        return controlView;
    }
}
