/*
 * Carries a membership flag and an optional coupon price between Android components as a
 * Parcelable; writeToParcel and the Parcel constructor must handle the same fields in the same
 * order.
 */
package com.ralvedex.Main.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class VipInfoForPay implements Parcelable {
    private boolean isVip;
    private Integer couponPrice;

    public VipInfoForPay() {
    }

    public Integer getCouponPrice() {
        return couponPrice;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setCouponPrice(Integer couponPrice) {
        this.couponPrice = couponPrice;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean goes out as a single byte, 1 or 0.
        dest.writeByte(this.isVip ? (byte) 1 : (byte) 0);
        // writeValue tags the value with its type, so a null couponPrice survives the trip and is
        // read back as null.
        dest.writeValue(this.couponPrice);
    }

    protected VipInfoForPay(Parcel in) {
        this.isVip = in.readByte() != 0;
        // Reads in the same order as writeToParcel, byte first and value second; any nonzero byte
        // counts as true.
        this.couponPrice = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<VipInfoForPay> CREATOR = new Parcelable.Creator<VipInfoForPay>() {
        @Override
        public VipInfoForPay createFromParcel(Parcel source) {
            return new VipInfoForPay(source);
        }

        @Override
        public VipInfoForPay[] newArray(int size) {
            return new VipInfoForPay[size];
        }
    };
}
