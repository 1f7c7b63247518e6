package com.ralvedex.Main.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One payment channel of an order: payType is "weixin", "alipay" or "unionpay", and enabled tells
 * whether the channel may be used. Parcelled inside PayInfo through CREATOR.
 */
public class PayMethod implements Parcelable {

    private String payType;

    private boolean enabled;

    public PayMethod() {
    }

    public String getPayType() {
        return payType;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.payType);
        // Parcel has no boolean writer below API 29, so the flag goes as one byte: 1 for true, 0
        // for false.
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads fields in the order writeToParcel wrote them.
     */
    protected PayMethod(Parcel in) {
        this.payType = in.readString();
        // Reads in the order writeToParcel writes: the string first, then the byte. Any nonzero
        // byte means true.
        this.enabled = in.readByte() != 0;
    }

    public static final Creator<PayMethod> CREATOR = new Creator<PayMethod>() {
        @Override
        public PayMethod createFromParcel(Parcel source) {
            return new PayMethod(source);
        }

        @Override
        public PayMethod[] newArray(int size) {
            return new PayMethod[size];
        }
    };
}
