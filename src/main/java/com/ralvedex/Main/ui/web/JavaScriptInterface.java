/*
 * Bridges calls from page script to the web activity. Share and lecture calls are posted to the UI
 * thread before they touch the activity or its presenter. Voice playback only stores values in
 * static fields. Because those fields are static, every instance writes the same four values, and
 * each call overwrites the previous one.
 */
package com.ralvedex.Main.ui.web;

import android.webkit.JavascriptInterface;

import com.ralvedex.Main.data.model.CommunityShareContent;

/**
 * 网页中的 JS 通过 window.callByJs 调用的方法：分享、报名/取消报名讲座、记录语音播放时长。
 * JS 的调用不在主线程，界面操作都切回主线程。
 */
public class JavaScriptInterface {

    /**
     * 最近播放的语音及播放时长（秒），页面暂停时作为用户行为记录保存，之后清零
     */
    public static String mVoiceName;
    public static String mVoiceId;
    public static int mVoiceType;
    public static int mVoicePlaybackTime;

    /**
     * Used to post to the UI thread and to reach share and the presenter.
     */
    private final WebMiPushActivity activity;

    public JavaScriptInterface(WebMiPushActivity activity) {
        this.activity = activity;
    }

    /**
     * 分享网页
     */
    @JavascriptInterface
    public void share(final String title, final String content, final String url, final String imageUrl) {
        // The whole build and share runs inside the posted task, so it may happen after this
        // method has returned.
        activity.runOnUiThread(() -> {
            CommunityShareContent.Builder builder = new CommunityShareContent.Builder();
            builder.title(title);
            builder.content(content);
            builder.targetUrl(url);
            builder.imgUrl(imageUrl);
            activity.share(builder.build());
        });
    }

    /**
     * 报名讲座
     *
     * @param lectureId   讲座 id
     * @param personCount 报名人数
     */
    @JavascriptInterface
    public void attendLecture(final String lectureId, final int personCount) {
        activity.runOnUiThread(() -> activity.presenter.attendLecture(lectureId, personCount));
    }

    /**
     * 取消报名
     */
    @JavascriptInterface
    public void cancelLecture(final String lectureId) {
        activity.runOnUiThread(() -> activity.presenter.cancelLecture(lectureId));
    }

    /**
     * 语音播放进度：记下语音和已播放时长（秒）
     */
    @JavascriptInterface
    public void voicePlayback(String name, String id, int type, int playTime) {
        // Stores only, without changing threads; a later call replaces all four values.
        mVoiceName = name;
        mVoiceId = id;
        mVoiceType = type;
        mVoicePlaybackTime = playTime;
    }
}
