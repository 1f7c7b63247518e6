/*
 * Static helpers for sharing. One gives the fixed list of share targets, each pairing an icon, a
 * label and a Umeng SHARE_MEDIA platform. The other gives the content for sharing the app itself,
 * built from string resources.
 */
package com.ralvedex.Main.ui.base;

import android.content.Context;

import com.ralvedex.Main.GrowthCommunityApp;
import com.ralvedex.Main.R;
import com.ralvedex.Main.data.model.CommunityShareContent;
import com.ralvedex.Main.data.model.Share;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Arrays;
import java.util.List;

public class ShareHelper {

  public static List<Share> getShareList() {
    // Arrays.asList returns a fixed-size list, so adding or removing entries on the result throws
    // UnsupportedOperationException.
    return Arrays.asList(
        new Share(R.drawable.ic_share_qq, R.string.button_share_qq, SHARE_MEDIA.QQ),
        new Share(R.drawable.ic_share_qzone, R.string.button_share_qzone, SHARE_MEDIA.QZONE),
        new Share(R.drawable.ic_share_wechat, R.string.button_share_wechat, SHARE_MEDIA.WEIXIN),
        new Share(R.drawable.ic_share_wechat_moment, R.string.button_share_wechat_moment,
            SHARE_MEDIA.WEIXIN_CIRCLE),
        new Share(R.drawable.ic_share_sina_weibo, R.string.button_share_sina_weibo,
            SHARE_MEDIA.SINA)
    );
  }

  /**
   * 分享成长社区APP
   */
  public static CommunityShareContent getCommunityShareContent() {
    // Strings come through the application singleton, so no Activity is needed, but the app
    // instance must already exist.
    Context context = GrowthCommunityApp.getInstance().getApplicationContext();
    return new CommunityShareContent.Builder()
        .title(context.getString(R.string.share_app_title))
        .content(context.getString(R.string.share_app_content))
        .targetUrl(context.getString(R.string.share_app_download_url))
        .type(0)
        .build();
  }

}
