/*
 * Stand-in for the Umeng share SDK (not served here), written for this app.
 * Collects the platform and the media to share. share() cannot reach QQ, WeChat or Weibo here:
 * it records what would be shared in the log (tag "ShareAction"), one line per share.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private static final String TAG = "ShareAction";

    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMWeb web;
    private UMImage image;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    /** A web page: link, title, description and thumbnail. */
    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    /** A picture on its own. */
    public ShareAction withMedia(UMImage image) {
        this.image = image;
        return this;
    }

    public void share() {
        StringBuilder line = new StringBuilder("share to ").append(platform)
                .append(" from ").append(activity.getClass().getSimpleName());
        if (web != null) {
            line.append(": web url=").append(web.toUrl())
                    .append(" title=").append(web.getTitle())
                    .append(" description=").append(web.getDescription());
            if (web.getThumbImage() != null) {
                line.append(" thumb=").append(web.getThumbImage());
            }
        }
        if (image != null) {
            line.append(": image ").append(image);
        }
        Log.i(TAG, line.toString());
    }
}
