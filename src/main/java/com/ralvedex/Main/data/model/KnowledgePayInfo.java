/*
 * Holds the display data of one paid knowledge item: two int prices, an image URL, descriptive
 * texts and a discount flag, filled through setters after the no-arg constructor. As a Parcelable
 * it can be passed inside an Android Intent or Bundle. writeToParcel flattens the fields, and the
 * Parcel constructor, reached through CREATOR, reads them back. Parcel stores values by position
 * with no names, so both methods must keep the same field order and types.
 */
package com.ralvedex.Main.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class KnowledgePayInfo implements Parcelable {
    private int price;

    private int discountedPrice;

    private String  imageUrl;
    private String  effectiveTimeDes;// 有效时间描述
    private String  title;
    private String  typeDes;// 类型描述
    private String  fileTypeDes; // 文件类型描述
    private boolean discountFlag; // 是否有优惠标识

    public int getDiscountedPrice() {
        return discountedPrice;
    }

    public String getEffectiveTimeDes() {
        return effectiveTimeDes;
    }

    public String getFileTypeDes() {
        return fileTypeDes;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeDes() {
        return typeDes;
    }

    public boolean isDiscountFlag() {
        return discountFlag;
    }

    public void setDiscountFlag(boolean discountFlag) {
        this.discountFlag = discountFlag;
    }

    public void setDiscountedPrice(int discountedPrice) {
        this.discountedPrice = discountedPrice;
    }

    public void setEffectiveTimeDes(String effectiveTimeDes) {
        this.effectiveTimeDes = effectiveTimeDes;
    }

    public void setFileTypeDes(String fileTypeDes) {
        this.fileTypeDes = fileTypeDes;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypeDes(String typeDes) {
        this.typeDes = typeDes;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor, the case this bitmask exists to flag.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.price);
        dest.writeInt(this.discountedPrice);
        dest.writeString(this.imageUrl);
        dest.writeString(this.effectiveTimeDes);
        dest.writeString(this.title);
        dest.writeString(this.typeDes);
        dest.writeString(this.fileTypeDes);
        // The flag is written as a byte, 1 for true and 0 for false, and the reader treats any
        // nonzero byte as true.
        dest.writeByte(this.discountFlag ? (byte) 1 : (byte) 0);
    }

    public KnowledgePayInfo() {
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them. A new field must go in the same
     * position in both methods, or every later field would be read from the wrong bytes.
     */
    protected KnowledgePayInfo(Parcel in) {
        this.price = in.readInt();
        this.discountedPrice = in.readInt();
        this.imageUrl = in.readString();
        this.effectiveTimeDes = in.readString();
        this.title = in.readString();
        this.typeDes = in.readString();
        this.fileTypeDes = in.readString();
        this.discountFlag = in.readByte() != 0;
    }

    /**
     * Android finds this public static CREATOR field by name to rebuild instances when
     * unparcelling; newArray serves arrays of this type.
     */
    public static final Parcelable.Creator<KnowledgePayInfo> CREATOR = new Parcelable.Creator<KnowledgePayInfo
            >() {
        @Override
        public KnowledgePayInfo createFromParcel(Parcel source) {
            return new KnowledgePayInfo(source);
        }

        @Override
        public KnowledgePayInfo[] newArray(int size) {
            return new KnowledgePayInfo[size];
        }
    };
}
