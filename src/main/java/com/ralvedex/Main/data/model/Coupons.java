/*
 * Models a full coupon record and lets Android pass it between components as a Parcelable.
 * writeToParcel writes the 13 fields in a fixed order, and the protected Parcel constructor reads
 * them back in exactly that order with matching types. CREATOR calls that constructor when a
 * Parcel is turned back into an object. The getters and setters are plain field access with no
 * checks.
 */
package com.ralvedex.Main.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Coupons implements Parcelable{

    /**
     * couponsTypeEnum : COUPONS_PLATFORM
     * endDate : 1494432000000
     * price : 10000
     * name : 123213
     * endDateDescribes : 2017.05.11
     * couponsUseTypeEnum : NONE
     * id : 471972263188070400
     * describes : 涨涨
     * beginDate : 1494176912000
     * couponsType : 新人专享
     * deductedAmount : 10000
     * amount : 50000
     * amountLimit : 10000
     */

    private String couponsTypeEnum;
    private long endDate;
    private int price;
    private String name;
    private String endDateDescribes;
    private String couponsUseTypeEnum;
    private String id;
    private String describes;
    private long beginDate;
    private String couponsType;
    private int deductedAmount;
    /**
     * amount and amountLimit are long while price and deductedAmount are int. The parcel code
     * keeps each width, so changing a field's type means changing both its write call and its read
     * call.
     */
    private long amount;
    private long amountLimit;

    public long getAmount() {
        return amount;
    }

    public long getAmountLimit() {
        return amountLimit;
    }

    public long getBeginDate() {
        return beginDate;
    }

    public String getCouponsType() {
        return couponsType;
    }

    public String getCouponsTypeEnum() {
        return couponsTypeEnum;
    }

    public String getCouponsUseTypeEnum() {
        return couponsUseTypeEnum;
    }

    public int getDeductedAmount() {
        return deductedAmount;
    }

    public String getDescribes() {
        return describes;
    }

    public long getEndDate() {
        return endDate;
    }

    public String getEndDateDescribes() {
        return endDateDescribes;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getPrice() {
        return price;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setAmountLimit(long amountLimit) {
        this.amountLimit = amountLimit;
    }

    public void setBeginDate(long beginDate) {
        this.beginDate = beginDate;
    }

    public void setCouponsType(String couponsType) {
        this.couponsType = couponsType;
    }

    public void setCouponsTypeEnum(String couponsTypeEnum) {
        this.couponsTypeEnum = couponsTypeEnum;
    }

    public void setCouponsUseTypeEnum(String couponsUseTypeEnum) {
        this.couponsUseTypeEnum = couponsUseTypeEnum;
    }

    public void setDeductedAmount(int deductedAmount) {
        this.deductedAmount = deductedAmount;
    }

    public void setDescribes(String describes) {
        this.describes = describes;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public void setEndDateDescribes(String endDateDescribes) {
        this.endDateDescribes = endDateDescribes;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    /**
     * The public no-arg constructor leaves strings null and numbers 0; the Parcel constructor
     * below is the other way to build one.
     */
    public Coupons() {}
    @Override
    public int describeContents() {
        // Returning 0 means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order and width here are the contract with the Parcel constructor: String, long,
        // int, five Strings, long, String, int, long, long. Writing price with writeInt but
        // reading it with readLong would make every later read start at the wrong offset, so a new
        // field must go in the same position on both sides.
        dest.writeString(this.couponsTypeEnum);
        dest.writeLong(this.endDate);
        dest.writeInt(this.price);
        dest.writeString(this.name);
        dest.writeString(this.endDateDescribes);
        dest.writeString(this.couponsUseTypeEnum);
        dest.writeString(this.id);
        dest.writeString(this.describes);
        dest.writeLong(this.beginDate);
        dest.writeString(this.couponsType);
        dest.writeInt(this.deductedAmount);
        dest.writeLong(this.amount);
        dest.writeLong(this.amountLimit);
    }

    protected Coupons(Parcel in) {
        // Each read mirrors writeToParcel one for one; readString returns null for a string
        // written as null, so null fields survive the round trip.
        this.couponsTypeEnum = in.readString();
        this.endDate = in.readLong();
        this.price = in.readInt();
        this.name = in.readString();
        this.endDateDescribes = in.readString();
        this.couponsUseTypeEnum = in.readString();
        this.id = in.readString();
        this.describes = in.readString();
        this.beginDate = in.readLong();
        this.couponsType = in.readString();
        this.deductedAmount = in.readInt();
        this.amount = in.readLong();
        this.amountLimit = in.readLong();
    }

    /**
     * Android looks up this public static field by the name CREATOR when it unparcels a Coupons.
     */
    public static final Creator<Coupons> CREATOR = new Creator<Coupons>() {
        @Override
        public Coupons createFromParcel(Parcel source) {
            return new Coupons(source);
        }

        @Override
        public Coupons[] newArray(int size) {
            // Returns an array of nulls of the requested size, for the caller to fill.
            return new Coupons[size];
        }
    };
}
