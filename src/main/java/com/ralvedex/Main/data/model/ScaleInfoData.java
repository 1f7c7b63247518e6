/*
 * Carries a scale's name, texts, result ids, two flags and a list of ScaleItem entries, and can
 * move between Android components as a Parcelable. writeToParcel flattens the fields in a fixed
 * order, and the Parcel constructor, reached through CREATOR, reads them back in that same order.
 * Getters and setters give plain access with no checks, so any field may be null.
 */
package com.ralvedex.Main.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ScaleInfoData implements Parcelable {

    private String result;
    private String des;
    private String resultId;
    private String name;
    private boolean haveHistory;
    private String id;
    private String introDetail;
    private boolean suit;
    /**
     * Written and read as a typed list, so each element is flattened through ScaleItem's own
     * Parcelable code and rebuilt with ScaleItem.CREATOR.
     */
    private List<ScaleItem> contents;

    public ScaleInfoData() {
    }


    public List<ScaleItem> getContents() {
        return contents;
    }

    public String getDes() {
        return des;
    }

    public String getId() {
        return id;
    }

    public String getIntroDetail() {
        return introDetail;
    }

    public String getName() {
        return name;
    }

    public String getResult() {
        return result;
    }

    public String getResultId() {
        return resultId;
    }

    public boolean isHaveHistory() {
        return haveHistory;
    }

    public boolean isSuit() {
        return suit;
    }

    public void setContents(List<ScaleItem> contents) {
        this.contents = contents;
    }

    public void setDes(String des) {
        this.des = des;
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

    public void setName(String name) {
        this.name = name;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setResultId(String resultId) {
        this.resultId = resultId;
    }

    public void setSuit(boolean suit) {
        this.suit = suit;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.result);
        dest.writeString(this.des);
        dest.writeString(this.resultId);
        dest.writeString(this.name);
        // Each boolean goes out as one byte, 1 for true and 0 for false, and the constructor turns
        // any nonzero byte back into true.
        dest.writeByte(this.haveHistory ? (byte) 1 : (byte) 0);
        dest.writeString(this.id);
        dest.writeString(this.introDetail);
        dest.writeByte(this.suit ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.contents);
    }

    /**
     * Reads must follow writeToParcel exactly: result, des, resultId, name, haveHistory, id,
     * introDetail, suit, contents. Swapping two lines shifts every later read.
     */
    protected ScaleInfoData(Parcel in) {
        this.result = in.readString();
        this.des = in.readString();
        this.resultId = in.readString();
        this.name = in.readString();
        this.haveHistory = in.readByte() != 0;
        this.id = in.readString();
        this.introDetail = in.readString();
        this.suit = in.readByte() != 0;
        this.contents = in.createTypedArrayList(ScaleItem.CREATOR);
    }

    public static final Creator<ScaleInfoData> CREATOR = new Creator<ScaleInfoData>() {
        @Override
        public ScaleInfoData createFromParcel(Parcel source) {
            return new ScaleInfoData(source);
        }

        @Override
        public ScaleInfoData[] newArray(int size) {
            return new ScaleInfoData[size];
        }
    };
}
