/*
 * Downloads an APK from the URL carried by the start intent into the app's private files directory
 * on a background thread, shows progress in one notification, then opens the system installer.
 * onStartCommand reads the URL, prepares the file and notification, and starts the download unless
 * one is already running. The worker thread reports the result to UpdateHandler, which calls
 * installApk on success and shows a toast on failure. The notification manager, builder and
 * apkFile are shared by these paths, so createApkFile and showNotification must run before
 * startDownload.
 */
package com.ralvedex.Main.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.webkit.MimeTypeMap;

import com.ralvedex.Main.R;
import com.ralvedex.Main.util.ToastUtils;
import com.ralvedex.Main.util.constant.AppConfig;

import timber.log.Timber;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;

public class UpdateService extends Service {

    private static final int MSG_NONE = 0;
    /**
     * Only MSG_SUCCESS and MSG_FAILURE are ever assigned to message.what by startDownload.
     */
    private static final int MSG_FAILURE = 0;
    private static final int MSG_SUCCESS = 1;
    private static final int TIMEOUT_MS = 10000;

    /**
     * Written by the worker thread and read in onStartCommand, so a repeated start command during
     * a download does not launch a second download thread.
     */
    private boolean isDownloading = false;
    private UpdateHandler handler = null;
    private NotificationManager notificationManager;
    private NotificationCompat.Builder notificationBuilder;
    private NotificationChannel notificationChannel;
    private String downloadUrl = "";

    public File apkFile;

    /**
     * The single Message is filled on the worker thread and always posted in the finally block, so
     * UpdateHandler receives exactly one result per download, even when downloadApk throws.
     */
    private void startDownload() {
        final Message message = new Message();
        new Thread(() -> {
            isDownloading = true;
            try {
                long downloadOk = downloadApk(downloadUrl, apkFile.toString());
                // downloadApk returns the byte count on success and 0 on any error, so an empty
                // download of zero bytes also counts as a failure.
                if (downloadOk > 0) {
                    message.what = MSG_SUCCESS;
                } else {
                    message.what = MSG_FAILURE;
                }
            } catch (Exception e) {
                Timber.e("create download apk thread error: %s", e.getMessage());
                message.what = MSG_FAILURE;
            } finally {
                handler.sendMessage(message);
            }
            // These flags are cleared only after the result message is posted, so the handler may
            // start installing while isDownloading is still true.
            isDownloading = false;
            AppConfig.mIsUpdate = false;
        }).start();

    }

    private void showNotification() {

        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Notification channels exist only from Android O; the id "update" must match the id
        // passed to the builder below, or the notification would not be posted on O and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String id = "update";
            CharSequence name = "update";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            notificationChannel = new NotificationChannel(id, name, importance);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.GREEN);
            notificationChannel.setShowBadge(true);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        notificationBuilder = new NotificationCompat.Builder(this, "update");
        Bitmap largeIcon = BitmapFactory
                .decodeResource(this.getResources(), R.mipmap.ic_launcher);

        notificationBuilder.setLargeIcon(largeIcon)
                .setSmallIcon(R.drawable.ic_noti_download)
                .setTicker(getString(R.string.noti_download_apk_ticker))
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.noti_download_apk_content_text))
                .setColor(ContextCompat.getColor(this, R.color.primary))
                .setAutoCancel(true);
        // All notifications of this service use id 0, so each later notify replaces this one
        // instead of adding a new entry.
        notificationManager.notify(0, notificationBuilder.build());
    }

    /**
     * 创建安装应用程序的的 intent
     *
     * @return intent
     */
    @NonNull
    private Intent createInstallIntent() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri apkFileUri = FileProvider.getUriForFile(this,
                    getApplicationContext().getPackageName() + ".FileProvider", apkFile);
            // FLAG_ACTIVITY_NEW_TASK is needed because this intent is started from a Service
            // context, either in installApk or through the notification's PendingIntent.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension("apk");
            intent.setDataAndType(apkFileUri, type);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension("apk");
            intent.setDataAndType(Uri.fromFile(apkFile), type);
        }
        return intent;
    }

    /**
     * Runs on the thread that created UpdateHandler; it removes the progress notification and its
     * channel, stops the service, then starts the installer with the same intent the notification
     * carries.
     */
    private void installApk() {
        notificationManager.cancel(0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.deleteNotificationChannel(notificationChannel.getId());
        }

        stopSelf();
        startActivity(createInstallIntent());
    }


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // The service can only be started; binding to it throws.
        throw new UnsupportedOperationException("Not yet implement");
    }

    @Override
    public void onDestroy() {
        cancelNotification();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent means the system restarted the service with no pending command, so it only
        // clears any leftover notification instead of downloading.
        if (intent != null) {
            // Handler's no-argument constructor binds to the current thread's looper;
            // onStartCommand runs on the main thread, so results are handled there.
            handler = new UpdateHandler(this);
            downloadUrl = intent.getStringExtra("EXTRA_APP_DOWNLOAD_URL");

            createApkFile("growth_community_app.apk");
            showNotification();

            if (!isDownloading) {
                startDownload();
            }
        } else {
            cancelNotification();
        }

        // The base class's return value decides how the system restarts the service after it is
        // killed.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 创建意图
     *
     * @param context     上下文
     * @param downloadUrl 软件下载地址
     * @return 意图
     */
    public static Intent createIntent(@NonNull Context context,
                                      @NonNull String downloadUrl) {
        Intent intent = new Intent(context, UpdateService.class);
        intent.putExtra("EXTRA_APP_DOWNLOAD_URL", downloadUrl);
        return intent;
    }

    private void cancelNotification() {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        }
        if (notificationManager != null) {
            notificationManager.cancel(0);
        }
    }

    /**
     * Returns the number of bytes written to fileName, or 0 if anything throws; besides the
     * explicit 404 check, other error statuses make getInputStream throw an IOException that the
     * same catch handles.
     */
    private long downloadApk(String downloadUrl, String fileName) {
        Timber.d("06Growth download apk path: %s", fileName);
        URL url;
        HttpURLConnection conn = null;
        InputStream inputStream = null;
        OutputStream outputStream = null;
        int fileSize = 0;
        int downloadSize = 0;
        byte[] buffer = new byte[1024];
        int lastProgress = 0;

        try {
            url = new URL(downloadUrl);
            conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(TIMEOUT_MS);
            conn.setReadTimeout(TIMEOUT_MS);
            fileSize = conn.getContentLength();

            if (conn.getResponseCode() == 404) {
                throw new Exception("failed");
            }

            inputStream = conn.getInputStream();
            // Opening with append false truncates any APK left over from an earlier download.
            outputStream = new FileOutputStream(fileName, false);   // 文件存在则覆盖掉

            int readSize = 0;
            while ((readSize = inputStream.read(buffer)) != -1) {
                String content = "";
                outputStream.write(buffer, 0, readSize);
                downloadSize += readSize;
                // 每下载完成1%就通知任务栏进行修改下载进度
                if (lastProgress == 0 || (downloadSize * 100.0f / fileSize - 1) >= lastProgress) {
                    lastProgress++;
                    notificationBuilder.setProgress(100, lastProgress, false);
                    content = getString(R.string.noti_download_apk_progress, lastProgress);
                    notificationBuilder.setContentText(content);
                    notificationManager.notify(0, notificationBuilder.build());
                }
            }
            conn.disconnect();
            inputStream.close();
            outputStream.close();
            // 下载完成后进行通知栏更新
            notificationBuilder.setProgress(0, 0, false);
            notificationBuilder.setContentText(getString(R.string.noti_download_apk_complete_touch_install));
            Intent intent = createInstallIntent();
            // FLAG_CANCEL_CURRENT replaces any earlier PendingIntent with this request code, and
            // FLAG_IMMUTABLE stops the receiver from changing the install intent.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                    PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            notificationBuilder.setContentIntent(pendingIntent);
            Notification notification = notificationBuilder.build();
            notificationManager.notify(0, notification);

            return downloadSize;  // 下载成功

        } catch (Exception e) {
            Timber.e("06Growth download apk error: %s", e.getMessage());
            return 0;
        }
    }

    /**
     * Uses getFilesDir(), so the path is the same on every run and each new download overwrites
     * the previous APK.
     */
    public void createApkFile(String fileName) {
        // 创建要安装的apk文件的储存位置：应用私有目录，其他应用无法在下载时替换它
        apkFile = new File(getFilesDir(), fileName);
        try {
            if (!apkFile.exists()) {   // 无此文件则新建
                // A failed createNewFile is only logged; FileOutputStream in downloadApk creates
                // the file again if it is still missing.
                if (!apkFile.createNewFile()) {
                    Timber.d("06growth create new file failed");
                }
            }
        } catch (IOException e) {
            Timber.e("06growth create apk file error: %s", e.getMessage());
        }
    }

    private static class UpdateHandler extends Handler {

        /**
         * Holds the service weakly, so a message waiting in the queue does not keep a stopped
         * service reachable.
         */
        WeakReference<UpdateService> serviceRef;

        UpdateHandler(UpdateService service) {
            serviceRef = new WeakReference<>(service);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            UpdateService service = serviceRef.get();

            switch (msg.what) {
                case MSG_SUCCESS:
                    service.installApk();
                    break;
                case MSG_FAILURE:
                    ToastUtils.show(serviceRef.get().getApplicationContext(), R.string.msg_download_error);
                    break;
                default:
                    service.stopSelf();
                    break;
            }
        }
    }
}
