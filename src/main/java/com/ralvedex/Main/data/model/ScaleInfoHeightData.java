/*
 * Holds one height-related scale record: the child's name and sex, both parents' heights as ints,
 * a submission time, result texts, guidance, a count and two flags. It moves between Android
 * components as a Parcelable. writeToParcel writes the fourteen fields in one fixed order that
 * mixes strings, ints, a long and bytes, and the Parcel constructor, reached through CREATOR,
 * reads them back in that same order. Getters and setters do no validation, so heights and count
 * may be zero or negative and strings may be null.
 */
package com.ralvedex.Main.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ScaleInfoHeightData implements Parcelable {

    private String resultId;
    private String sex;
    private int count;
    /**
     * Stored as a long and written with writeLong; nothing here fixes its unit.
     */
    private long submitDate;
    private String resultDesc;
    private String result;
    private int motherHeight;
    private String guidance;
    private String childName;
    private boolean haveHistory;
    private String id;
    private boolean suit;
    private String introDetail;
    /**
     * Last in both the field list and the parcel. The getters and setters are sorted by name
     * instead, so they give no hint of the parcel order.
     */
    private int fatherHeight;

    public ScaleInfoHeightData() {
    }

    public String getChildName() {
        return childName;
    }

    public int getCount() {
        return count;
    }

    public int getFatherHeight() {
        return fatherHeight;
    }

    public String getGuidance() {
        return guidance;
    }

    public String getId() {
        return id;
    }

    public String getIntroDetail() {
        return introDetail;
    }

    public int getMotherHeight() {
        return motherHeight;
    }

    public String getResult() {
        return result;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public String getResultId() {
        return resultId;
    }

    public String getSex() {
        return sex;
    }

    public long getSubmitDate() {
        return submitDate;
    }

    public boolean isHaveHistory() {
        return haveHistory;
    }

    public boolean isSuit() {
        return suit;
    }

    public void setChildName(String childName) {
        this.childName = childName;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setFatherHeight(int fatherHeight) {
        this.fatherHeight = fatherHeight;
    }

    public void setGuidance(String guidance) {
        this.guidance = guidance;
    }

    public void setHaveHistory(boolean haveHistory) {
        this.haveHistory = haveHistory;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntroDetail(String introDetail) {
        this.introDetail = introDetail;
    }

    public void setMotherHeight(int motherHeight) {
        this.motherHeight = motherHeight;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setResultDesc(String resultDesc) {
        this.resultDesc = resultDesc;
    }

    public void setResultId(String resultId) {
        this.resultId = resultId;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSubmitDate(long submitDate) {
        this.submitDate = submitDate;
    }

    public void setSuit(boolean suit) {
        this.suit = suit;
    }

    /**
     * Returns 0 since no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings, ints, the long and the bytes are written in exactly the order the fields are
        // declared. A Parcel holds no field names, so the reader must call the matching
        // readString, readInt, readLong or readByte at each position.
        dest.writeString(this.resultId);
        dest.writeString(this.sex);
        dest.writeInt(this.count);
        dest.writeLong(this.submitDate);
        dest.writeString(this.resultDesc);
        dest.writeString(this.result);
        dest.writeInt(this.motherHeight);
        dest.writeString(this.guidance);
        dest.writeString(this.childName);
        // A boolean becomes 1 or 0 in a single byte.
        dest.writeByte(this.haveHistory ? (byte) 1 : (byte) 0);
        dest.writeString(this.id);
        dest.writeByte(this.suit ? (byte) 1 : (byte) 0);
        dest.writeString(this.introDetail);
        dest.writeInt(this.fatherHeight);
    }

    /**
     * Mirrors writeToParcel step for step. For example, reading submitDate with readInt instead of
     * readLong would misalign motherHeight and every field after it.
     */
    protected ScaleInfoHeightData(Parcel in) {
        this.resultId = in.readString();
        this.sex = in.readString();
        this.count = in.readInt();
        this.submitDate = in.readLong();
        this.resultDesc = in.readString();
        this.result = in.readString();
        this.motherHeight = in.readInt();
        this.guidance = in.readString();
        this.childName = in.readString();
        this.haveHistory = in.readByte() != 0;
        this.id = in.readString();
        this.suit = in.readByte() != 0;
        this.introDetail = in.readString();
        this.fatherHeight = in.readInt();
    }

    public static final Creator<ScaleInfoHeightData> CREATOR = new Creator<ScaleInfoHeightData>() {
        @Override
        public ScaleInfoHeightData createFromParcel(Parcel source) {
            return new ScaleInfoHeightData(source);
        }

        @Override
        public ScaleInfoHeightData[] newArray(int size) {
            return new ScaleInfoHeightData[size];
        }
    };
}
