/*
 * Singleton wrapper around one MediaPlayer that plays a URL once audio focus is granted and
 * reports to a single callback. play checks the network and the address, reuses or creates the
 * player and prepares it asynchronously. onPrepared then starts playback and a one-second progress
 * loop. stopPlayback ends the loop, rewinds and gives up focus. Completion, focus loss, errors and
 * release all lead back to stop or pause.
 */
package com.ralvedex.Main.player;

import android.content.Context;
import timber.log.Timber;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;

import com.ralvedex.Main.GrowthCommunityApp;
import com.ralvedex.Main.util.NetworkUtils;
import com.ralvedex.Main.util.ToastUtils;

import java.io.IOException;

public class AudioPlayer {
    private AudioPlayCallback callback;
    private static AudioPlayer instance;
    private MediaPlayer player;

    private String sourceUrl;
    private int errorCount = 0;
    private AudioManager audioManager;

    private AudioManager getAudioManager() {
        if (audioManager == null) {
            audioManager = (AudioManager) GrowthCommunityApp.getInstance().getSystemService(Context.AUDIO_SERVICE);
        }
        return audioManager;
    }

    /**
     * Created along with the AudioPlayer, so it posts to the looper of the thread that first calls
     * getInstance, and that thread must have a Looper.
     */
    Handler handler = new Handler();
    Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            int pos = player.getCurrentPosition();
            int duration = player.getDuration();
            if (callback != null) {
                callback.onProgress(pos, duration);
            }
            // Reposts itself every 1000 ms. Only stopPlayback and play remove it, so while paused
            // it keeps reporting the same position.
            handler.postDelayed(this, 1000);
        }
    };

    private AudioManager.OnAudioFocusChangeListener focusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            switch (focusChange) {
                // Transient and permanent loss both pause without rewinding, so a later
                // startPlayback resumes from the same position.
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    pausePlayback();
                    break;
                case AudioManager.AUDIOFOCUS_LOSS:
                    pausePlayback();
                    break;
            }
        }
    };



    public static AudioPlayer getInstance() {
        if (instance == null) {
            instance = new AudioPlayer();
        }
        return instance;
    }

    private boolean requestFocus() {
        int result = getAudioManager().requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        // Playback starts only when this returns true; if the request is denied, the prepared
        // player stays silent.
        return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    public void release() {
        try {
            if (player != null) {
                // stopPlayback runs first so the progress loop and audio focus are cleared before
                // the player is freed. Setting the player to null makes the next play create a new
                // one.
                stopPlayback();
                player.reset();
                player.release();
                player = null;
            }
        } catch (Exception ex) {
            Timber.e(ex);
        }
    }

    public void startPlayback() {
        try {
            if (requestFocus()) {
                if (callback != null) {
                    callback.onStart();
                }
                player.start();
                handler.post(progressRunnable);
            }
        } catch (Exception ex) {
            Timber.e(ex);
        }
    }

    public void stopPlayback() {
        try {
            if (callback != null) {
                callback.onStop();
            }
            // Rewinding to 0 means the next start plays from the beginning; if nothing is playing,
            // the position is left as it is.
            if (player.isPlaying()) {
                player.pause();
                player.seekTo(0);
            }
            handler.removeCallbacks(progressRunnable);
            getAudioManager().abandonAudioFocus(focusListener);
        } catch (Exception ex) {
            Timber.e(ex);
        }
    }


    private void createPlayer(String source) throws IOException {
        // errorCount is reset only here, so errors on a reused player add up across sources.
        errorCount = 0;
        player = new MediaPlayer();
        player.setDataSource(source);
        player.setLooping(false);
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                try {
                    stopPlayback();
                } catch (IllegalStateException e) {
                    Timber.e(e);
                }
            }
        });
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                startPlayback();
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mediaPlayer, int what, int i2) {

                // The first four errors only raise the count from 0 to 4 and return false, which
                // makes MediaPlayer call the completion listener and so stopPlayback. The fifth
                // error, with the count at 4, releases the player, calls onError and shows a
                // toast.
                if (errorCount > 3) {
                    release();
                    if (callback != null) {
                        callback.onError();
                    }
                    ToastUtils.show(GrowthCommunityApp.getInstance(), "播放错误,请稍后重试！");
                    return true;
                } else {
                    errorCount++;
                    return false;
                }

            }
        });
        player.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer mediaPlayer, int i) {
            }
        });
    }

    private void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public void setCallback(AudioPlayCallback callback) {
        this.callback = callback;
    }

    public void prepareAsync() {
        try {
            player.prepareAsync();
        } catch (Exception ex) {
            Timber.e(ex);
        }
    }

    /**
     * The callback and source URL are stored after play returns, and the callback is read later
     * when the asynchronous onPrepared fires. Both are stored even when play rejects the network
     * state or the address.
     */
    public void playWithCallback(String src, AudioPlayCallback callback, String sourceUrl) {
        play(src);
        setCallback(callback);
        setSourceUrl(sourceUrl);
    }


    public void pausePlayback() {
        try {
            player.pause();
        } catch (Exception ex) {
            Timber.e(ex);
        }
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public void play(String src) {
        if (!NetworkUtils.isNetworkConnected(GrowthCommunityApp.getInstance())) {
            ToastUtils.show(GrowthCommunityApp.getInstance(), "网络不给力，请稍后重试...");
            return;
        }

        // Addresses that are null or shorter than 10 characters are rejected with a toast before
        // the player is touched.
        if (src == null || src.length() < 10) {
            ToastUtils.show(GrowthCommunityApp.getInstance(), "播放地址不正确！");
            return;
        }
        try {
            if (player != null) {
                // Stops the progress loop of the previous source. reset then returns the player to
                // its idle state so that a new data source can be set.
                handler.removeCallbacks(progressRunnable);
                if (player.isPlaying()) {
                    player.stop();
                }
                player.reset();
                player.setDataSource(src);
            } else {
                createPlayer(src);
            }
            prepareAsync();
        } catch (Exception ex) {
            Timber.e(ex);
        }
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

}
