/*
 * Stand-in for Aliyun CloudPush's factory (the push SDK is not served here): one push service per
 * process.
 */
package com.alibaba.sdk.android.push.noonesdk;

import com.alibaba.sdk.android.push.CloudPushService;

public class PushServiceFactory {

    private static final CloudPushService SERVICE = new CloudPushService();

    /**
     * Nothing needs init(context) before this here, unlike the SDK.
     */
    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }
}
