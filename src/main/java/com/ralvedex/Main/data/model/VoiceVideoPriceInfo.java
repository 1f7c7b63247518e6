/*
 * Describes one purchasable voice or video option, with prices, a red envelope count and amount,
 * descriptive texts, a discount flag and a coupon list, and lets it travel between Android
 * components as a Parcelable. writeToParcel writes four ints, seven strings, one byte and the
 * typed coupon list, and the Parcel constructor reads them back in exactly that order. Adding,
 * removing or reordering a field on one side but not the other shifts every later read. CREATOR is
 * what the Parcel framework calls to rebuild instances and arrays.
 */
package com.ralvedex.Main.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class VoiceVideoPriceInfo implements Parcelable {

    /**
     * discountedPrice : int
     * price : int
     * redEnvelopeCount : int
     * redEnvelopeAmount : int
     * effectiveTimeDes : string
     * id : string
     * title : string
     * typeDes : string
     * fileTypeDes : string
     * imageUrl : string
     * payAudioVideoType : string
     * discountFlag : boolean
     * couponsList : [{"couponsNumber": "string","couponsName": "string ","amount": "int"}]*
     */
    private int discountedPrice;
    /**
     * price and discountedPrice are separate ints; nothing here derives one from the other or
     * checks that the discounted value is lower.
     */
    private int price;
    private int redEnvelopeCount;
    private int redEnvelopeAmount;
    private String effectiveTimeDes;
    private String id;
    private String title;
    private String typeDes;
    private String fileTypeDes;
    private String imageUrl;
    private String payAudioVideoType;
    private boolean discountFlag;
    /**
     * Parcelled with writeTypedList and rebuilt through Coupons.CREATOR, so Coupons must be a
     * Parcelable whose CREATOR reads what its own writeToParcel writes.
     */
    private List<Coupons> couponsList;

    public List<Coupons> getCouponsList() {
        return couponsList;
    }

    public int getDiscountedPrice() {
        return discountedPrice;
    }

    public String getEffectiveTimeDes() {
        return effectiveTimeDes;
    }

    public String getFileTypeDes() {
        return fileTypeDes;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPayAudioVideoType() {
        return payAudioVideoType;
    }

    public int getPrice() {
        return price;
    }

    public int getRedEnvelopeAmount() {
        return redEnvelopeAmount;
    }

    public int getRedEnvelopeCount() {
        return redEnvelopeCount;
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

    /**
     * Stores the list by reference, so later changes to the caller's list show up here and in the
     * next parcel written.
     */
    public void setCouponsList(List<Coupons> couponsList) {
        this.couponsList = couponsList;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPayAudioVideoType(String payAudioVideoType) {
        this.payAudioVideoType = payAudioVideoType;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setRedEnvelopeAmount(int redEnvelopeAmount) {
        this.redEnvelopeAmount = redEnvelopeAmount;
    }

    public void setRedEnvelopeCount(int redEnvelopeCount) {
        this.redEnvelopeCount = redEnvelopeCount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypeDes(String typeDes) {
        this.typeDes = typeDes;
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.discountedPrice);
        dest.writeInt(this.price);
        dest.writeInt(this.redEnvelopeCount);
        dest.writeInt(this.redEnvelopeAmount);
        // writeString accepts null, so unset text fields round-trip as null.
        dest.writeString(this.effectiveTimeDes);
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.typeDes);
        dest.writeString(this.fileTypeDes);
        dest.writeString(this.imageUrl);
        dest.writeString(this.payAudioVideoType);
        dest.writeByte((byte) (this.discountFlag ? 1 : 0));
        // writeTypedList writes a length marker first, so a null list is recorded as such and
        // createTypedArrayList turns it back into null, while an empty list comes back empty.
        dest.writeTypedList(this.couponsList);
    }

    /**
     * Used when building instances in code; ints start at 0, strings and the coupon list at null.
     */
    public VoiceVideoPriceInfo() {
    }

    /**
     * Each read must match the write at the same position; for example, reading title before id
     * here would swap those two values.
     */
    protected VoiceVideoPriceInfo(Parcel in) {
        this.discountedPrice = in.readInt();
        this.price = in.readInt();
        this.redEnvelopeCount = in.readInt();
        this.redEnvelopeAmount = in.readInt();
        this.effectiveTimeDes = in.readString();
        this.id = in.readString();
        this.title = in.readString();
        this.typeDes = in.readString();
        this.fileTypeDes = in.readString();
        this.imageUrl = in.readString();
        this.payAudioVideoType = in.readString();
        // Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0.
        this.discountFlag = in.readByte() != 0;
        this.couponsList = in.createTypedArrayList(Coupons.CREATOR);
    }

    /**
     * newArray lets the framework allocate correctly typed arrays, for example when a
     * VoiceVideoPriceInfo[] is read from a parcel.
     */
    public static final Creator<VoiceVideoPriceInfo> CREATOR = new Creator<VoiceVideoPriceInfo>() {
        @Override
        public VoiceVideoPriceInfo createFromParcel(Parcel source) {
            return new VoiceVideoPriceInfo(source);
        }

        @Override
        public VoiceVideoPriceInfo[] newArray(int size) {
            return new VoiceVideoPriceInfo[size];
        }
    };
}
