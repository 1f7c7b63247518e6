/*
 * Plays the voice message of one chat row when clicked and stops it on a second click; each row
 * has its own listener. The static playing flag and currentListener are shared by all listeners,
 * so a click on any row first stops whatever another row is playing. onClick picks a path, and
 * playVoice starts the player and icon animation and records itself as current. stopPlaying,
 * reached by a click, by the end of playback or from another row, undoes all of that and redraws
 * the list.
 */
package com.ralvedex.Main.ui.healthservice.im;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.im.IMMessage;
import com.ralvedex.Main.data.model.im.VoiceMessage;
import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.ToastUtils;
import com.ralvedex.Main.util.constant.AppConfig;

import java.io.File;

import timber.log.Timber;

/**
 * 点击语音消息：播放语音（再次点击停止），播放时图标显示动画。
 * 同一时间只播放一条，正在播放的监听保存在 currentListener 中。
 */
public class VoiceMessageClickListener implements View.OnClickListener {

    /**
     * True only between a successful start and the next stopPlaying.
     */
    public static boolean playing = false;
    /**
     * Cleared only by its own stopPlaying, never by another listener.
     */
    public static VoiceMessageClickListener currentListener;

    private final IMMessage message;
    private final ImageView voiceIcon;
    private final ImageView unreadVoiceIcon;
    private final BaseAdapter adapter;
    private final Activity activity;
    private MediaPlayer mediaPlayer;
    private AnimationDrawable voiceAnimation;

    public VoiceMessageClickListener(IMMessage message, ImageView voiceIcon, ImageView unreadVoiceIcon,
            BaseAdapter adapter, Activity activity) {
        this.message = message;
        this.voiceIcon = voiceIcon;
        this.unreadVoiceIcon = unreadVoiceIcon;
        this.adapter = adapter;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (playing) {
            // The comparison is made before stopping, because stopPlaying clears currentListener.
            boolean same = currentListener != null && currentListener.message == message;
            if (currentListener != null) {
                currentListener.stopPlaying();
            }
            // 再次点击正在播放的语音即停止
            if (same) {
                return;
            }
        }
        String path = getVoicePath();
        if (TextUtils.isEmpty(path)) {
            ToastUtils.show(activity, "语音文件不存在");
            return;
        }
        playVoice(path);
    }

    /**
     * 发送的语音用本地文件；接收的语音用下载缓存，没有缓存时直接播放服务器地址
     */
    private String getVoicePath() {
        // A non-voice message yields null, which onClick reports as a missing file.
        if (!(message instanceof VoiceMessage)) {
            return null;
        }
        VoiceMessage voice = (VoiceMessage) message;
        // A sent voice plays from its local file only while that file still exists.
        if (message.type == IMMessage.TYPE_SENT && !TextUtils.isEmpty(voice.localVoicePath)
                && new File(voice.localVoicePath).exists()) {
            return voice.localVoicePath;
        }
        if (!TextUtils.isEmpty(voice.remoteVoicePath)) {
            // The cache file is named by the MD5 of the remote path plus ".r" in the voice
            // directory; without it, the remote url itself goes to the player.
            File cached = new File(AppConfig.VOICE_PATH + AppUtils.createMD5String(voice.remoteVoicePath) + ".r");
            return cached.exists() ? cached.getAbsolutePath() : voice.remoteVoicePath;
        }
        // Reached only when there is no remote path; the local path is returned without checking
        // that the file exists.
        return voice.localVoicePath;
    }

    private void playVoice(String path) {
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(path);
            mediaPlayer.setOnCompletionListener(mp -> stopPlaying());
            // prepare blocks until the source is ready, which for a remote url includes network
            // time on the calling thread.
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            Timber.e(e);
            // The player is released and cleared so stopPlaying will not touch it, and the shared
            // playing state is left unchanged.
            mediaPlayer.release();
            mediaPlayer = null;
            ToastUtils.show(activity, "语音播放失败");
            return;
        }
        playing = true;
        currentListener = this;
        // 正在播放的标记：IMDetailAdapter 按它给对应的行显示动画
        if (activity instanceof IMDetailActivity) {
            ((IMDetailActivity) activity).doctorId = String.valueOf(message.utime);
        }
        if (unreadVoiceIcon != null) {
            unreadVoiceIcon.setVisibility(View.INVISIBLE);
        }
        // The cast below is guarded in case the resource does not load as an AnimationDrawable.
        voiceIcon.setImageResource(message.type == IMMessage.TYPE_RECEIVED ? R.anim.voice_from_icon : R.anim.voice_to_icon);
        if (voiceIcon.getDrawable() instanceof AnimationDrawable) {
            voiceAnimation = (AnimationDrawable) voiceIcon.getDrawable();
            voiceAnimation.start();
        }
    }

    public void stopPlaying() {
        if (voiceAnimation != null) {
            voiceAnimation.stop();
            voiceAnimation = null;
        }
        voiceIcon.setImageResource(message.type == IMMessage.TYPE_RECEIVED
                ? R.drawable.ic_im_chatfrom_voice_playing : R.drawable.ic_im_chatto_voice_playing);
        if (mediaPlayer != null) {
            try {
                // stop can throw IllegalStateException when the player is not in a playing state;
                // it is logged so that release still runs.
                mediaPlayer.stop();
            } catch (IllegalStateException e) {
                Timber.e(e);
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        playing = false;
        // Guarded so that an older listener stopping cannot clear the record of a newer one.
        if (currentListener == this) {
            currentListener = null;
        }
        if (activity instanceof IMDetailActivity) {
            ((IMDetailActivity) activity).doctorId = null;
        }
        // Redraws every row so that the row which was playing loses its animation.
        adapter.notifyDataSetChanged();
    }
}
