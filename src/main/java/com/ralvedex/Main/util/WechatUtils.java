/*
 * Wraps the WeChat Open SDK. registerToWechat creates an IWXAPI for the application context and
 * registers the configured app id. The install check and the login request both call it first, so
 * each uses a freshly registered instance. sendWechatRequest sends a SendAuth request for the
 * snsapi_userinfo scope.
 */
package com.ralvedex.Main.util;

import android.content.Context;

import com.ralvedex.Main.GrowthCommunityApp;
import com.ralvedex.Main.util.constant.AppConfig;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信相关工具类
 * <p>
 */
public final class WechatUtils {

    private static Context getAppContext() {
        return GrowthCommunityApp.getInstance().getApplicationContext();
    }

    // 判断微信是否安装并支持
    public static boolean isWechatAppInstalledAndSupported() {
        // Registers with WeChat as a side effect before it checks whether the app is installed.
        return registerToWechat().isWXAppInstalled();
    }

    public static IWXAPI registerToWechat() {
        IWXAPI api = WXAPIFactory.createWXAPI(
            WechatUtils.getAppContext(),
            AppConfig.WechatOpenSdk.APP_ID,
            false
        );
        api.registerApp(
            AppConfig.WechatOpenSdk.APP_ID
        );
        return api;
    }

    /**
     * 发送微信登录请求
     */
    public static void sendWechatRequest() {
        final IWXAPI api = WechatUtils.registerToWechat();
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // The state string goes out with the request, and the auth response carries it back.
        req.state = "wechat_sdk_demo_test";
        api.sendReq(req);
    }
}
