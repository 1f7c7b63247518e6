/*
 * Records one voice message at a time into a timestamped AMR file. start sets up a MediaRecorder
 * and begins amplitude polling, stop ends the recording and returns its path and length, and
 * cancel discards the recorder and deletes any file still held. The file field marks ownership:
 * stop hands off a usable recording by clearing the field, so a later cancel deletes only short or
 * failed ones.
 */
package com.ralvedex.Main.ui.healthservice.im;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.SystemClock;

import com.ralvedex.Main.data.model.im.VoiceResult;
import com.ralvedex.Main.util.constant.AppConfig;

import java.io.File;

import timber.log.Timber;

/**
 * 录制语音消息（AMR 文件，存在语音目录中）。
 * 录音时每 100 毫秒把音量等级 0-6 发给 handler（msg.what），界面据此切换话筒图标。
 */
public class VoiceRecorder {

    /**
     * Levels 0 to 6 are spread across the 0..32767 amplitude range.
     */
    private static final int AMPLITUDE_LEVELS = 7;

    private MediaRecorder recorder;
    private File file;
    private long startTime;
    private boolean recording = false;
    private Handler amplitudeHandler;

    private final Runnable amplitudeTask = new Runnable() {
        @Override
        public void run() {
            if (!recording || recorder == null) {
                return;
            }
            try {
                // getMaxAmplitude gives the peak since the previous call. For example, 16384 * 7 /
                // 32768 = 3 and 32767 gives 6, and the clamp keeps the level within 0..6.
                int level = recorder.getMaxAmplitude() * AMPLITUDE_LEVELS / 32768;
                amplitudeHandler.sendEmptyMessage(Math.max(0, Math.min(AMPLITUDE_LEVELS - 1, level)));
            } catch (Exception e) {
                Timber.e(e);
            }
            // Re-posts itself every 100 ms; the check at the top ends the loop once recording
            // stops.
            amplitudeHandler.postDelayed(this, 100);
        }
    };

    /**
     * 开始录音，失败时抛出异常（由调用者提示）
     */
    public void start(Context context, Handler handler) throws Exception {
        if (recording) {
            // A recording still running is discarded, and its file deleted, before a new one
            // starts.
            cancel();
        }
        amplitudeHandler = handler;
        File dir = new File(AppConfig.VOICE_PATH);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        file = new File(dir, "voice_" + System.currentTimeMillis() + ".amr");
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        recorder.setOutputFile(file.getAbsolutePath());
        recorder.prepare();
        recorder.start();
        recording = true;
        startTime = SystemClock.elapsedRealtime();
        handler.post(amplitudeTask);
    }

    /**
     * 停止录音：返回文件路径和时长（秒）；没有录到内容（多为没有录音权限）时时长为 -1；没在录音时返回 null
     */
    public VoiceResult stop() {
        if (!recording || recorder == null) {
            return null;
        }
        recording = false;
        amplitudeHandler.removeCallbacks(amplitudeTask);
        try {
            // MediaRecorder.stop throws a RuntimeException when no audio was captured; it is
            // logged so the recorder is still released.
            recorder.stop();
        } catch (RuntimeException e) {
            Timber.e(e);
        }
        recorder.release();
        recorder = null;
        VoiceResult result = new VoiceResult();
        result.fileAbsolutePath = file.getAbsolutePath();
        // The length is in whole seconds, truncated, so 2.7 s gives 2 and 0.8 s gives 0; an empty
        // or absent file gives -1.
        result.timeLen = file.exists() && file.length() > 0
                ? (int) ((SystemClock.elapsedRealtime() - startTime) / 1000) : -1;
        // 可发送的录音交给调用者；太短或失败的录音留给 cancel 删除
        if (result.timeLen >= 1) {
            file = null;
        }
        return result;
    }

    /**
     * 放弃正在录的或刚停止但不发送的录音，并删除文件
     */
    public void cancel() {
        if (amplitudeHandler != null) {
            amplitudeHandler.removeCallbacks(amplitudeTask);
        }
        if (recorder != null) {
            if (recording) {
                try {
                    recorder.stop();
                } catch (RuntimeException e) {
                    Timber.e(e);
                }
            }
            recorder.release();
            recorder = null;
        }
        recording = false;
        if (file != null && file.exists()) {
            file.delete();
        }
        file = null;
    }
}
