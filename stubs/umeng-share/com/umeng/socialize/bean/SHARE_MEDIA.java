/*
 * Stand-in for the Umeng share SDK (not served here), written for this app.
 * The platforms the app offers to share to.
 */
package com.umeng.socialize.bean;

/**
 * Umeng's enum has many more platforms than these five.
 */
public enum SHARE_MEDIA {
    QQ,
    QZONE,
    WEIXIN,
    WEIXIN_CIRCLE,
    SINA
}
