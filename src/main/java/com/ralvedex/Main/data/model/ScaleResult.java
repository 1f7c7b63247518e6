/*
 * Carries a scale result: result strings, guidance, a count, a submit time, an x1 string and a
 * public list of per-item scores. It can be passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor, reached through CREATOR, handle the seven private
 * fields in one shared order.
 */
package com.ralvedex.Main.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ScaleResult implements Parcelable {


    private String result;
    private String resultId;
    private String guidance;
    private int count;
    private long submitDate;
    private String resultDesc;
    private String x1;
    /**
     * Public field with no getter or setter; each entry is a ScoreElement holding title, score and
     * conclusion strings.
     */
    public List<ScoreElement> resultDetailList;

    public ScaleResult() {
    }

    public int getCount() {
        return count;
    }

    public String getGuidance() {
        return guidance;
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

    public long getSubmitDate() {
        return submitDate;
    }

    public String getX1() {
        return x1;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setGuidance(String guidance) {
        this.guidance = guidance;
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

    public void setSubmitDate(long submitDate) {
        this.submitDate = submitDate;
    }

    public void setX1(String x1) {
        this.x1 = x1;
    }

    /**
     * Returns 0 because nothing here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes result, resultId, guidance, count, submitDate, resultDesc and x1 in that order,
        // and the constructor below must read them in the same order.
        dest.writeString(this.result);
        dest.writeString(this.resultId);
        dest.writeString(this.guidance);
        dest.writeInt(this.count);
        dest.writeLong(this.submitDate);
        dest.writeString(this.resultDesc);
        dest.writeString(this.x1);
    }

    /**
     * count is read with readInt and submitDate with readLong to match their writes. A Parcel
     * carries no type tags, so a mismatch would silently shift the strings that follow.
     */
    protected ScaleResult(Parcel in) {
        this.result = in.readString();
        this.resultId = in.readString();
        this.guidance = in.readString();
        this.count = in.readInt();
        this.submitDate = in.readLong();
        this.resultDesc = in.readString();
        this.x1 = in.readString();
    }

    public static final Creator<ScaleResult> CREATOR = new Creator<ScaleResult>() {
        @Override
        public ScaleResult createFromParcel(Parcel source) {
            return new ScaleResult(source);
        }

        @Override
        public ScaleResult[] newArray(int size) {
            return new ScaleResult[size];
        }
    };

    /**
     * Keeps the score as a string, not as a number.
     */
    public class ScoreElement {
        public String title;
        public String score;
        public String conclusion;
    }
}
