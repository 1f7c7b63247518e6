/*
 * Stand-in for Aliyun CloudPush's callback (the push SDK is not served here): the result of a
 * push-service call.
 */
package com.alibaba.sdk.android.push;

public interface CommonCallback {
    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
