/*
 * Downloads voice files and caches them on disk, one file per URL under AppConfig.VOICE_PATH named
 * by the MD5 of the URL plus ".r". download checks the URL and reports success at once when a
 * non-empty cache file exists. Otherwise it starts a thread running DownloadTask, which streams
 * the HTTP body into that file and posts a result message to the handler. The handler turns these
 * messages into DownloadCallback.onResult calls, with 0 for success and -1 for failure.
 * readCachedFile finds files written by DownloadTask or saveToCache because all three share the
 * same path rule.
 */
package com.ralvedex.Main.ui.healthservice.im;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.ralvedex.Main.util.AppUtils;
import com.ralvedex.Main.util.constant.AppConfig;

import timber.log.Timber;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class VoicePlayer {
    public static final String TAG = "ImageDownloader";
    private static VoicePlayer instance;
    private Context context;
    private BroadcastReceiver receiver;

    private VoicePlayer(Context context) {
        this.context = context;
    }

    /**
     * Lazy creation under synchronization. The context argument is used only on the first call,
     * and later calls return the existing instance whatever context they pass.
     */
    public static synchronized VoicePlayer getInstance(Context context) {
        if (instance == null) {
            instance = new VoicePlayer(context);
        }
        return instance;
    }

    /**
     * 获取本地缓存数据
     */
    private byte[] getCachedBytes(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        // An existing zero-length file yields an empty array, which counts as missing, so a 0-byte
        // cache entry triggers a fresh download.
        byte[] bytes = readCachedFile(url);
        if (bytes != null && bytes.length > 0) {
            return bytes;
        }

        return null;
    }

    /**
     * 判断地址是否为合法URL
     *
     * @param uri 地址
     * @return 是否合法
     */
    private boolean isValidUrl(String uri) {
        // Valid means only that java.net.URL can parse the string. A relative path or an unknown
        // scheme makes the constructor throw, and the result is false.
        boolean flag = true;
        try {
            URL url = new URL(uri);
            url.toString();
        } catch (Exception e) {
            Timber.e(TAG, e.getMessage());
            flag = false;
        }

        return flag;
    }

    /**
     * 通过系统下载管理器下载文件
     *
     * @param uri 地址
     * @return 始终为 null
     */
    private byte[] downloadWithSystemManager(String uri, DownloadCallback callback) {
        DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        Uri u = Uri.parse(uri);
        DownloadManager.Request request = new DownloadManager.Request(u);
        String md5n = AppUtils.createMD5String(uri);
        File f = new File(AppConfig.VOICE_PATH);
        if (!f.exists()) f.mkdirs();
        request.setDestinationUri(Uri.fromFile(new File(AppConfig.VOICE_PATH + md5n + ".r")));
        long downloadId = dm.enqueue(request);
        registerCompletionReceiver(downloadId, callback);
        return null;
    }

    public void download(Context context, String uri, DownloadCallback callback) {
        if (!isValidUrl(uri)) {
            return;
        }
        if (TextUtils.isEmpty(uri)) {
            return;
        }
        // Spaces become %20 after validation, so the cache name is hashed from the encoded form
        // and that form is requested. For example, "a b.amr" becomes "a%20b.amr".
        if (uri.contains(" ")) {
            uri = uri.replace(" ", "%20");
        }
        try {
            byte[] bytes = getCachedBytes(uri);
            if (bytes == null) {
                downloadInBackground(uri, callback);
            } else {
                // A cache hit reports success synchronously on the caller's thread, whereas a
                // download reports later through the handler.
                callback.onResult(0, null);
            }
        } catch (Exception e) {
            // Any exception here is only logged, and the callback is not invoked.
            Timber.e(TAG, e.getMessage());
        }
    }

    // 11：下载成功，13：下载失败
    private Handler handler = new Handler() {
        // The no-argument Handler binds to the looper of the thread that constructs this
        // VoicePlayer, so onResult runs there and not on the download thread. msg.obj carries that
        // request's callback, and codes other than 11 and 13 are ignored.
        @Override
        public void handleMessage(Message msg) {
            DownloadCallback callback = (DownloadCallback) msg.obj;
            switch (msg.what) {
                case 11:
                    callback.onResult(0, null);
                    break;
                case 13:
                    callback.onResult(-1, null);
                    break;
            }
        }
    };

    /**
     * 读取缓存文件
     *
     * @param uri 缓存文件对应的地址
     * @return 文件数据
     */
    public static byte[] readCachedFile(String uri) {
        String md5n = AppUtils.createMD5String(uri);
        String filePath = AppConfig.VOICE_PATH + md5n + ".r";
        File f = new File(filePath);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        if (!f.exists()) {
            return null;
        }
        FileInputStream fis = null;
        try {
            int len = -1;
            byte[] b = new byte[1024];
            fis = new FileInputStream(f);
            // Copies the file into memory in 1024-byte chunks. A 5000-byte file typically arrives
            // as four full chunks and one of 904 bytes.
            while ((len = fis.read(b)) != -1) {
                baos.write(b, 0, len);
            }
            return baos.toByteArray();
        } catch (FileNotFoundException e) {
            Timber.e(TAG, e.getMessage());
        } catch (IOException e) {
            Timber.e(TAG, e.getMessage());
        } catch (OutOfMemoryError outOfMemoryError) {
            // Running out of memory on a large file requests garbage collection and ends in a null
            // return instead of propagating the error.
            System.gc();
        } finally {
            try {
                if (fis != null) fis.close();
                baos.close();
            } catch (IOException e) {
                Timber.e(TAG, e.getMessage());
            }
        }

        return null;
    }

    /**
     * Returns null at once, and the result reaches the caller only through the callback. Each call
     * starts its own thread, and calls for the same URL are not merged.
     */
    private byte[] downloadInBackground(final String uri, final DownloadCallback callback) {
        Thread thread = new Thread(new DownloadTask(uri, callback));
        thread.start();
        return null;
    }

    /**
     * 注册下载完成广播接收器
     *
     * @param downloadId 下载资源ID
     */
    private void registerCompletionReceiver(final long downloadId, final DownloadCallback callback) {
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                if (id != downloadId) return;
                callback.onResult(0, null);
            }
        };
        context.registerReceiver(receiver, filter);
    }

    /**
     * 将数据保存到缓存
     *
     * @param data 数据
     * @param uri  地址
     */
    public static void saveToCache(byte[] data, final String uri) {
        // An empty uri is skipped, while a null uri throws NullPointerException from equals.
        if (uri.equals("")) {
            return;
        }
        String md5n = AppUtils.createMD5String(uri);
        File f = new File(AppConfig.VOICE_PATH);
        if (!f.exists()) f.mkdirs();
        File file = new File(AppConfig.VOICE_PATH + md5n + ".r");
        BufferedOutputStream bos = null;
        try {
            // FileOutputStream truncates an existing file, so saving replaces any earlier entry
            // for the same uri. Write errors are only logged.
            bos = new BufferedOutputStream(new FileOutputStream(file), 1024);
            bos.write(data);
            bos.flush();
        } catch (Exception e) {
            Timber.e(TAG, e.getMessage());
        } finally {
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {
                    Timber.e(TAG, e.getMessage());
                }
            }
        }
    }

    class DownloadTask implements Runnable {
        private String url;
        private DownloadCallback callback;

        public DownloadTask(String url, DownloadCallback callback) {
            this.url = url;
            this.callback = callback;
        }

        @Override
        public void run() {
            // The path is derived from the URL exactly as readCachedFile derives it, so a
            // completed download becomes a cache hit.
            String md5n = AppUtils.createMD5String(url);
            String filePath = AppConfig.VOICE_PATH + md5n + ".r";
            HttpURLConnection connection = null;
            InputStream inputStream = null;
            OutputStream os = null;
            try {
                File f = new File(filePath);
                if (f.exists()) {
                    f.delete();
                }
                File file = new File(filePath);
                connection = (HttpURLConnection) new URL(url).openConnection();
                // Connecting and reading each time out after 10000 ms, and a timeout throws into
                // the failure branch.
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                // HttpURLConnection.getInputStream throws IOException for error statuses of 400
                // and above, so those responses also take the failure branch and leave no file.
                inputStream = connection.getInputStream();
                byte[] buffer = new byte[1024];
                int num = -1;
                os = new FileOutputStream(file);
                while ((num = inputStream.read(buffer)) != -1) {
                    os.write(buffer, 0, num);
                }
                // Success is posted only after the whole stream is copied; an exception partway
                // removes the partial file and reports failure.
                Message msg = Message.obtain();
                msg.what = 11;
                msg.obj = callback;
                handler.sendMessage(msg);
            } catch (Exception e) {
                new File(filePath).delete();
                Message msg = Message.obtain();
                msg.what = 13;
                msg.obj = callback;
                handler.sendMessage(msg);
            } finally {
                // Streams are closed on both paths. Close errors are logged and do not change the
                // result already posted.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        Timber.e(TAG, e.getMessage());
                    }
                }
                if (connection != null) {
                    connection.disconnect();
                }
                if (os != null) {
                    try {
                        os.close();
                    } catch (IOException e) {
                        Timber.e(TAG, e.getMessage());
                    }
                }
            }
        }
    }
}
