package com.ralvedex.Main.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One single-choice question of a scale: its number, its text and the option titles in order.
 * Parcelled inside ScaleInfoData and passed to SingleChoiceScaleItemFragment as an argument.
 */
public class ScaleItem implements Parcelable {

    private int orderId;

    private String content;

    private List<String> optionTitle;

    /**
     * The empty constructor is for building items through the setters. The Parcel constructor is
     * protected and is reached only through CREATOR.
     */
    public ScaleItem() {
    }

    public String getContent() {
        return content;
    }

    public List<String> getOptionTitle() {
        return optionTitle;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setOptionTitle(List<String> optionTitle) {
        this.optionTitle = optionTitle;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is int, string, list. The Parcel constructor reads in that same order, so a
     * new field must go at the same position in both, or every later read shifts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.orderId);
        dest.writeString(this.content);
        // A null list is written as a null marker, and createStringArrayList turns it back into
        // null, not an empty list.
        dest.writeStringList(this.optionTitle);
    }

    /**
     * Reads fields in the order writeToParcel wrote them.
     */
    protected ScaleItem(Parcel in) {
        this.orderId = in.readInt();
        this.content = in.readString();
        this.optionTitle = in.createStringArrayList();
    }

    public static final Creator<ScaleItem> CREATOR = new Creator<ScaleItem>() {
        @Override
        public ScaleItem createFromParcel(Parcel source) {
            return new ScaleItem(source);
        }

        @Override
        public ScaleItem[] newArray(int size) {
            return new ScaleItem[size];
        }
    };
}
