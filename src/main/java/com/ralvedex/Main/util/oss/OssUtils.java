/*
 * Uploads local files with HTTP PUT to the server's oss/ path under a random object name, and that
 * PUT address becomes the file's address afterwards. initOSS must be called before any upload,
 * since every address begins with the shared endpoint. A single upload uses OkHttp's asynchronous
 * call and posts its result to the main looper. A batch uploads its files one by one on a new
 * thread and reports once through the Activity's UI thread.
 */
package com.ralvedex.Main.util.oss;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ralvedex.Main.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import timber.log.Timber;

/**
 * 文件上传。文件以 PUT 存到服务器的 oss/目录/唯一文件名+后缀，这个地址就是文件的地址。
 * 结果回调都在主线程。
 */
public final class OssUtils {

    /**
     * One client serves every upload, so OkHttp's connection pool and dispatcher are reused
     * between calls.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /**
     * 上传地址：服务器地址 + "oss/"
     */
    private static String endpoint;

    private OssUtils() {
    }

    /**
     * 多个文件上传结束的回调
     */
    public abstract static class UploadCallback {

        /**
         * @param path 上传后文件的地址，按选择的顺序用逗号连接
         */
        public abstract void onUploadFinish(String path);
    }

    /**
     * 登录后初始化，上传地址取自服务器地址 R.string.server_base_url
     */
    public static void initOSS(Context context) {
        // The endpoint is plain concatenation, so the base address needs its own trailing "/";
        // unlike in UrlUtils, no slashes are trimmed.
        endpoint = context.getString(R.string.server_base_url) + "oss/";
    }

    /**
     * 上传单个文件
     *
     * @param localPath   本地文件路径
     * @param dir         存储目录
     * @param suffix      文件后缀，如 ".png"
     * @param contentType 文件类型，为 null 时按二进制流上传
     * @param listener    结果回调，在主线程
     */
    public static void asyncUploadFile(String localPath, String dir, String suffix, String contentType,
                                       CompleteListener listener) {
        // The key is made once, before the request, so the same name reaches both the success and
        // the failure callback.
        String objectKey = objectKey(dir, suffix);
        String url = endpoint + objectKey;
        // OkHttp calls back on its own threads, so results are posted to the main looper through
        // this handler.
        Handler main = new Handler(Looper.getMainLooper());
        CLIENT.newCall(request(localPath, url, contentType)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Timber.e("upload %s failed: %s", localPath, e.getMessage());
                main.post(() -> listener.onFailure(e.getMessage(), objectKey));
            }

            @Override
            public void onResponse(Call call, Response response) {
                int code = response.code();
                // The status is read before close releases the response. Any non-2xx status counts
                // as failure, with "HTTP <code>" as the message.
                boolean stored = response.isSuccessful();
                response.close();
                if (stored) {
                    main.post(() -> listener.onComplete(url, objectKey));
                } else {
                    Timber.e("upload %s failed: HTTP %d", localPath, code);
                    main.post(() -> listener.onFailure("HTTP " + code, objectKey));
                }
            }
        });
    }

    /**
     * 依次上传多个文件，结束后把上传成功的地址按顺序用逗号连接交给回调（在主线程）
     */
    public static void asyncUploadFiles(Activity activity, List<String> localPaths, String dir, String suffix,
                                        String contentType, OnStateListener listener) {
        // Uploads run one after another on a plain thread with blocking execute, so the order of
        // the collected addresses follows localPaths.
        new Thread(() -> {
            List<String> urls = new ArrayList<>();
            for (String localPath : localPaths) {
                String url = endpoint + objectKey(dir, suffix);
                // try-with-resources closes each response. A failed file is logged and left out,
                // so the joined list can be shorter than the input, or an empty string when
                // nothing succeeds.
                try (Response response = CLIENT.newCall(request(localPath, url, contentType)).execute()) {
                    if (response.isSuccessful()) {
                        urls.add(url);
                    } else {
                        Timber.e("upload %s failed: HTTP %d", localPath, response.code());
                    }
                } catch (IOException e) {
                    Timber.e("upload %s failed: %s", localPath, e.getMessage());
                }
            }
            String joined = TextUtils.join(",", urls);
            // The worker thread is not the UI thread, so runOnUiThread posts the listener call to
            // the main thread.
            activity.runOnUiThread(() -> listener.upload(joined));
        }).start();
    }

    public static void asyncUploadFiles(Activity activity, List<String> localPaths, String dir, String suffix,
                                        String contentType, UploadCallback callback) {
        // Passes the callback's onUploadFinish as the OnStateListener, so both overloads share one
        // upload path.
        asyncUploadFiles(activity, localPaths, dir, suffix, contentType, (OnStateListener) callback::onUploadFinish);
    }

    private static String objectKey(String dir, String suffix) {
        // A random UUID with its dashes removed gives 32 hex characters, so dir "avatar" with
        // ".png" becomes avatar/<32 hex>.png; the local file name is not used.
        return dir + "/" + UUID.randomUUID().toString().replace("-", "") + suffix;
    }

    private static Request request(String localPath, String url, String contentType) {
        // A null contentType falls back to application/octet-stream, and the file on disk becomes
        // the PUT body.
        MediaType type = MediaType.parse(contentType != null ? contentType : "application/octet-stream");
        return new Request.Builder().url(url).put(RequestBody.create(type, new File(localPath))).build();
    }
}
