package com.ralvedex.Main.ui.main.growthtree;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralvedex.Main.R;
import com.ralvedex.Main.custom.CircleProgress;
import com.ralvedex.Main.ui.base.BaseActivity;

import java.io.File;
import java.io.IOException;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;
import timber.log.Timber;

/**
 * 录音 / 录像页：录音（{@link RecordTypes#NORMAL_AUDIO}）只用麦克风，存为 .amr；
 * 录像（{@link RecordTypes#NORMAL_VIDEO}）在 SurfaceView 上预览摄像头，可切换前后摄像头，存为 .mp4。
 * 圆形进度显示已录时长，到最长时长自动停止；点“完成”把文件路径和时长（毫秒）返回给调用的页面。
 */
public class VoiceRecordActivity extends BaseActivity implements SurfaceHolder.Callback {

    public static final String EXTRA_TYPE = "extra_type";
    /**
     * 返回结果：录好的本地文件路径
     */
    public static final String RESULT_PATH = "result_path";
    /**
     * 返回结果：时长，毫秒
     */
    public static final String RESULT_DURATION = "result_duration";

    private static final int REQUEST_PERMISSIONS = 301;
    private static final int MAX_AUDIO_DURATION = 60 * 1000;
    private static final int MAX_VIDEO_DURATION = 15 * 1000;
    private static final int PROGRESS_INTERVAL = 100;

    ImageView mChangeCamera;
    ImageView mRecordBack;
    ImageView mRecordOk;
    SurfaceView mSurfaceview;
    TextView mText;
    Button mBtnStartStop;
    CircleProgress mRecordProgress;

    private boolean videoMode;
    private MediaRecorder recorder;
    private Camera camera;
    private int cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
    private SurfaceHolder surfaceHolder;
    private boolean recording;
    private long startTime;
    private int duration;
    private File outputFile;
    private final Handler handler = new Handler();

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (!recording) {
                return;
            }
            int elapsed = (int) (SystemClock.elapsedRealtime() - startTime);
            mRecordProgress.setProgress(elapsed);
            mText.setText(getString(R.string.text_record_seconds, elapsed / 1000));
            if (elapsed >= getMaxDuration()) {
                stopRecording();
            } else {
                handler.postDelayed(this, PROGRESS_INTERVAL);
            }
        }
    };

    /**
     * @param type {@link RecordTypes#NORMAL_AUDIO} 或 {@link RecordTypes#NORMAL_VIDEO}
     */
    public static void startForResult(Activity activity, String type, int requestCode) {
        Intent intent = new Intent(activity, VoiceRecordActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_record);
        setUnBinder(ButterKnife.bind(this));
        videoMode = isVideoMode();

        mRecordProgress.setMax(getMaxDuration());
        mRecordOk.setVisibility(View.GONE);
        mText.setText(videoMode ? R.string.text_record_video_tip : R.string.text_record_audio_tip);
        if (videoMode) {
            surfaceHolder = mSurfaceview.getHolder();
            surfaceHolder.addCallback(this);
            mChangeCamera.setVisibility(Camera.getNumberOfCameras() > 1 ? View.VISIBLE : View.GONE);
        } else {
            mSurfaceview.setVisibility(View.GONE);
            mChangeCamera.setVisibility(View.GONE);
        }

        mBtnStartStop.setOnClickListener(v -> {
            if (recording) {
                stopRecording();
            } else if (EasyPermissions.hasPermissions(this, getPermissions())) {
                startRecording();
            } else {
                EasyPermissions.requestPermissions(this, getString(R.string.tips_growth_record_permissions),
                        REQUEST_PERMISSIONS, getPermissions());
            }
        });
        mChangeCamera.setOnClickListener(v -> switchCamera());
        mRecordBack.setOnClickListener(v -> {
            discardRecording();
            setResult(RESULT_CANCELED);
            finish();
        });
        mRecordOk.setOnClickListener(v -> onRecordConfirmed(outputFile.getAbsolutePath(), duration));

        if (!EasyPermissions.hasPermissions(this, getPermissions())) {
            EasyPermissions.requestPermissions(this, getString(R.string.tips_growth_record_permissions),
                    REQUEST_PERMISSIONS, getPermissions());
        }
    }

    /**
     * 录像还是录音，由启动参数决定
     */
    protected boolean isVideoMode() {
        return RecordTypes.NORMAL_VIDEO.equals(getIntent().getStringExtra(EXTRA_TYPE));
    }

    private int getMaxDuration() {
        return videoMode ? MAX_VIDEO_DURATION : MAX_AUDIO_DURATION;
    }

    private String[] getPermissions() {
        return videoMode
                ? new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}
                : new String[]{Manifest.permission.RECORD_AUDIO};
    }

    /**
     * 点“完成”：把录好的文件交给调用者
     */
    protected void onRecordConfirmed(String path, int durationMillis) {
        Intent data = new Intent();
        data.putExtra(RESULT_PATH, path);
        data.putExtra(RESULT_DURATION, durationMillis);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == REQUEST_PERMISSIONS && videoMode && surfaceHolder != null
                && surfaceHolder.getSurface() != null && surfaceHolder.getSurface().isValid()) {
            openCamera();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        showMessage(R.string.tips_growth_record_permissions);
    }

    private void openCamera() {
        if (camera != null || !EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
            return;
        }
        try {
            camera = Camera.open(cameraId);
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
        } catch (Exception e) {
            Timber.e(e);
            releaseCamera();
            showMessage(R.string.msg_open_camera_failed);
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            try {
                camera.stopPreview();
            } catch (Exception e) {
                Timber.e(e);
            }
            camera.release();
            camera = null;
        }
    }

    private void switchCamera() {
        if (recording) {
            return;
        }
        releaseCamera();
        cameraId = cameraId == Camera.CameraInfo.CAMERA_FACING_BACK
                ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        openCamera();
    }

    private void startRecording() {
        discardRecording();
        File dir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
        outputFile = new File(dir, "record_" + System.currentTimeMillis() + (videoMode ? ".mp4" : ".amr"));
        recorder = new MediaRecorder();
        try {
            if (videoMode) {
                openCamera();
                if (camera == null) {
                    recorder.release();
                    recorder = null;
                    return;
                }
                camera.unlock();
                recorder.setCamera(camera);
                recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
                recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
                recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
                recorder.setVideoSize(640, 480);
                recorder.setVideoEncodingBitRate(1024 * 1024);
                recorder.setOrientationHint(cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT ? 270 : 90);
                recorder.setPreviewDisplay(surfaceHolder.getSurface());
            } else {
                recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            }
            recorder.setMaxDuration(getMaxDuration());
            recorder.setOutputFile(outputFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            Timber.e(e);
            releaseRecorder();
            showMessage(R.string.msg_record_failed);
            return;
        }
        recording = true;
        startTime = SystemClock.elapsedRealtime();
        mRecordOk.setVisibility(View.GONE);
        mChangeCamera.setEnabled(false);
        mBtnStartStop.setText(R.string.text_record_stop);
        mRecordProgress.setProgress(0);
        handler.post(progressTask);
    }

    private void stopRecording() {
        if (!recording) {
            return;
        }
        recording = false;
        handler.removeCallbacks(progressTask);
        duration = (int) Math.min(SystemClock.elapsedRealtime() - startTime, getMaxDuration());
        boolean saved = true;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // 录制时间太短时 stop 会失败，文件不可用
            Timber.e(e);
            saved = false;
        }
        releaseRecorder();
        if (videoMode && camera != null) {
            camera.lock();
        }
        mChangeCamera.setEnabled(true);
        mBtnStartStop.setText(R.string.text_record_restart);
        if (saved && outputFile != null && outputFile.exists()) {
            mRecordOk.setVisibility(View.VISIBLE);
            mText.setText(getString(R.string.text_record_seconds, duration / 1000));
        } else {
            discardRecording();
            mText.setText(R.string.msg_record_too_short);
        }
    }

    private void releaseRecorder() {
        if (recorder != null) {
            recorder.reset();
            recorder.release();
            recorder = null;
        }
    }

    private void discardRecording() {
        if (outputFile != null && outputFile.exists()) {
            outputFile.delete();
        }
        duration = 0;
        mRecordOk.setVisibility(View.GONE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopRecording();
        if (videoMode) {
            releaseCamera();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (videoMode && surfaceHolder != null && surfaceHolder.getSurface() != null
                && surfaceHolder.getSurface().isValid()) {
            openCamera();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceHolder = holder;
        openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(progressTask);
        releaseRecorder();
        releaseCamera();
        super.onDestroy();
    }
}
