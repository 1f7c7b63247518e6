/*
 * Checks microphone access below Android 6.0 by actually recording: it opens a 44100 Hz stereo
 * 16-bit AudioRecord, starts it and reads one buffer, reporting true only when both succeed. From
 * Android 6.0 on it returns true without probing. The recorder is released on every path that
 * returns a value.
 */
package com.ralvedex.Main.util;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Build;

import timber.log.Timber;

/**
 * <p>
 * 6.0以下麦克风的权限判断
 * </p>
*/
public class AudioPermissionUtils {

    public static boolean checkAudioPermissionBelow23() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return true;
        } else {
            // 如果在android 6以下，那么，如果没有录音权限，则无法录音，需要想办法判断并提示用户

            int bufferSize = AudioRecord.getMinBufferSize(44100, AudioFormat.CHANNEL_IN_STEREO, AudioFormat.ENCODING_PCM_16BIT);
            AudioRecord audioRecord = new AudioRecord(
                    MediaRecorder.AudioSource.MIC,
                    44100,
                    AudioFormat.CHANNEL_IN_STEREO,
                    AudioFormat.ENCODING_PCM_16BIT,
                    bufferSize
            );
            // 开始录制音频
            try {
                // 开始录音失败时会抛出IllegalStateException
                audioRecord.startRecording();
            } catch (IllegalStateException e) {
                // A failed start is only logged; the state check below decides the result.
                Timber.d(e);
            }
            // 根据开始录音判断是否有录音权限
            if (audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
                audioRecord.release();
                return false;
            }
            byte[] bytes = new byte[1024];
            int len = audioRecord.read(bytes, 0, bytes.length);
            // ERROR_INVALID_OPERATION is negative, so len <= 0 alone covers it along with other
            // error codes and an empty read.
            if (len == AudioRecord.ERROR_INVALID_OPERATION || len <= 0) {
                //不能初始化或者没长度，则没有录音权限
                audioRecord.release();
                return false;
            } else {
                //已经可以录音了
                //停止并释放audioRecord，不再使用
                if (audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_STOPPED) {
                    audioRecord.release();
                    return true;
                }
                audioRecord.stop();
                audioRecord.release();
                return true;
            }
        }
    }
}
