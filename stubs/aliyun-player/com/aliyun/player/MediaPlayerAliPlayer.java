/*
 * Stand-in for the Aliyun player SDK (com.aliyun.player), which is not served here. This is the
 * player that AliPlayerFactory hands out: it plays through Android's MediaPlayer into the surface
 * given to setDisplay, and reports states, positions and errors through the SDK's listeners.
 */
package com.aliyun.player;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;

class MediaPlayerAliPlayer implements AliPlayer {

    /** How often the current position is reported while playing, in milliseconds. */
    private static final long POSITION_INTERVAL = 500;

    /** Reported when a VidAuth source is prepared: resolving a vid needs Aliyun's VOD service. */
    static final int ERROR_VID_UNSUPPORTED = 0x20010001;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer mediaPlayer;
    private SurfaceHolder display;
    private String url;
    private boolean vidSource;
    private boolean autoPlay;
    private boolean loop;
    private boolean isPrepared;
    private int state = idle;

    private OnPreparedListener onPreparedListener;
    private OnRenderingStartListener onRenderingStartListener;
    private OnErrorListener onErrorListener;
    private OnCompletionListener onCompletionListener;
    private OnSeekCompleteListener onSeekCompleteListener;
    private OnStateChangedListener onStateChangedListener;
    private OnTrackChangedListener onTrackChangedListener;
    private OnInfoListener onInfoListener;
    private OnLoadingStatusListener onLoadingStatusListener;

    private final Runnable positionTicker = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && state == started) {
                info(InfoCode.CurrentPosition, mediaPlayer.getCurrentPosition());
                handler.postDelayed(this, POSITION_INTERVAL);
            }
        }
    };

    MediaPlayerAliPlayer(Context context) {
        this.context = context;
    }

    @Override
    public void setDataSource(UrlSource source) {
        url = source.getUri();
        vidSource = false;
        changeState(initalized);
    }

    @Override
    public void setDataSource(VidAuth source) {
        url = null;
        vidSource = true;
        changeState(initalized);
    }

    @Override
    public void prepare() {
        if (vidSource) {
            fail(ERROR_VID_UNSUPPORTED, "VidAuth playback needs the Aliyun VOD service, which is not available");
            return;
        }
        releaseMediaPlayer();
        isPrepared = false;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setLooping(loop);
        if (display != null) {
            mediaPlayer.setDisplay(display);
        }
        mediaPlayer.setOnPreparedListener(mp -> {
            isPrepared = true;
            changeState(prepared);
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared();
            }
            if (autoPlay && state != started) {
                start();
                info(InfoCode.AutoPlayStart, 0);
            }
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            handler.removeCallbacks(positionTicker);
            changeState(completion);
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion();
            }
        });
        mediaPlayer.setOnSeekCompleteListener(mp -> {
            if (onSeekCompleteListener != null) {
                onSeekCompleteListener.onSeekComplete();
            }
        });
        mediaPlayer.setOnBufferingUpdateListener((mp, percent) -> {
            if (isPrepared) {
                info(InfoCode.BufferedPosition, (long) mp.getDuration() * percent / 100);
            }
            if (onLoadingStatusListener != null) {
                // The speed argument is always 0 in this stub, unlike the SDK, which reports the
                // measured download speed.
                onLoadingStatusListener.onLoadingProgress(percent, 0f);
            }
        });
        mediaPlayer.setOnInfoListener((mp, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                if (onRenderingStartListener != null) {
                    onRenderingStartListener.onRenderingStart();
                }
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                if (onLoadingStatusListener != null) {
                    onLoadingStatusListener.onLoadingBegin();
                }
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                if (onLoadingStatusListener != null) {
                    onLoadingStatusListener.onLoadingEnd();
                }
            }
            return false;
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            fail(what, "MediaPlayer error " + what + "/" + extra);
            return true;
        });
        try {
            mediaPlayer.setDataSource(context, android.net.Uri.parse(url));
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            fail(ERROR_VID_UNSUPPORTED + 1, "Cannot open " + url + ": " + e.getMessage());
        }
    }

    @Override
    public void start() {
        if (mediaPlayer == null || !isPrepared) {
            return;
        }
        mediaPlayer.start();
        changeState(started);
        handler.removeCallbacks(positionTicker);
        handler.post(positionTicker);
    }

    @Override
    public void pause() {
        if (mediaPlayer == null || state != started) {
            return;
        }
        mediaPlayer.pause();
        handler.removeCallbacks(positionTicker);
        changeState(paused);
    }

    @Override
    public void stop() {
        handler.removeCallbacks(positionTicker);
        if (mediaPlayer != null && isPrepared) {
            mediaPlayer.stop();
        }
        isPrepared = false;
        changeState(stopped);
    }

    @Override
    public void reset() {
        handler.removeCallbacks(positionTicker);
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        }
        isPrepared = false;
        changeState(idle);
    }

    @Override
    public void release() {
        handler.removeCallbacks(positionTicker);
        releaseMediaPlayer();
        isPrepared = false;
        state = idle;
    }

    @Override
    public void seekTo(long position) {
        if (mediaPlayer != null && isPrepared) {
            mediaPlayer.seekTo((int) position);
        }
    }

    @Override
    public long getDuration() {
        if (mediaPlayer == null || !isPrepared) {
            return 0;
        }
        int duration = mediaPlayer.getDuration();
        return duration < 0 ? 0 : duration;
    }

    @Override
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    @Override
    public void setLoop(boolean loop) {
        this.loop = loop;
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(loop);
        }
    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
        display = holder;
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(holder);
        }
    }

    /** MediaPlayer redraws into its surface by itself, so there is nothing to do here. */
    @Override
    public void redraw() {
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    @Override
    public void setOnRenderingStartListener(OnRenderingStartListener listener) {
        onRenderingStartListener = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        onSeekCompleteListener = listener;
    }

    @Override
    public void setOnStateChangedListener(OnStateChangedListener listener) {
        onStateChangedListener = listener;
    }

    /** Kept for the SDK's shape; this player has a single track and never switches. */
    @Override
    public void setOnTrackChangedListener(OnTrackChangedListener listener) {
        onTrackChangedListener = listener;
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        onInfoListener = listener;
    }

    @Override
    public void setOnLoadingStatusListener(OnLoadingStatusListener listener) {
        onLoadingStatusListener = listener;
    }

    private void changeState(int newState) {
        state = newState;
        if (onStateChangedListener != null) {
            onStateChangedListener.onStateChanged(newState);
        }
    }

    private void info(InfoCode code, long value) {
        if (onInfoListener != null) {
            onInfoListener.onInfo(new InfoBean(code, value, null));
        }
    }

    private void fail(int code, String msg) {
        handler.removeCallbacks(positionTicker);
        changeState(error);
        if (onErrorListener != null) {
            onErrorListener.onError(new ErrorInfo(new ErrorCode(code), msg));
        }
    }

    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
