package com.ralvedex.Main.data.model;

import java.io.Serializable;

/**
 * Reply of the selectPayType* requests, handed to the pay flow (startPay).
 * orderId is the order the server prepared for payment; the other fields are the WeChat pay
 * request (app id, merchant id, prepay id, package, nonce, timestamp and signature) that
 * PayBaseActivity passes to the WeChat OpenSDK.
 */
public class PayVerificationInfo implements Serializable {

    /**
     * The app server's order id; it is not part of the WeChat request.
     */
    private String orderId;
    private String appId;
    private String partnerId;
    private String prepayId;
    /**
     * Named packageValue because package is a Java keyword and cannot be a field name.
     */
    private String packageValue;
    private String nonceStr;
    /**
     * A string, in the form the WeChat pay request takes; no conversion happens here.
     */
    private String timeStamp;
    /**
     * The signature covers the other request fields, so change none of them after receipt, or the
     * pay request will not verify.
     */
    private String sign;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
