/*
 * Carries a special scale page: its result, mainAge, ids, name, intro text, four flags including
 * next-page and last-page markers, and a list of ScaleSpecialItemData items. It is passed between
 * Android components as a Parcelable, with the public fields written and read in one shared order.
 */
package com.ralvedex.Main.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ScaleSpecialInfo implements Parcelable {

    public String result;
    public int mainAge;
    public String resultId;
    public String name;
    public boolean haveHistory;
    public String id;
    public String introDetail;
    public boolean suit;
    public boolean haveNextPage;
    public boolean haveLastPage;
    /**
     * Starts as an empty list, but the Parcel constructor replaces it with whatever
     * createTypedArrayList returns, which is null if a null list was written.
     */
    public List<ScaleSpecialItemData> contents = new ArrayList<>();

    /**
     * The only declared constructor. It must read in writeToParcel's order, taking each of the
     * four booleans from one byte where nonzero means true.
     */
    protected ScaleSpecialInfo(Parcel in) {
        result = in.readString();
        mainAge = in.readInt();
        resultId = in.readString();
        name = in.readString();
        haveHistory = in.readByte() != 0;
        id = in.readString();
        introDetail = in.readString();
        suit = in.readByte() != 0;
        haveNextPage = in.readByte() != 0;
        haveLastPage = in.readByte() != 0;
        contents = in.createTypedArrayList(ScaleSpecialItemData.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(result);
        dest.writeInt(mainAge);
        dest.writeString(resultId);
        dest.writeString(name);
        dest.writeByte((byte) (haveHistory ? 1 : 0));
        dest.writeString(id);
        dest.writeString(introDetail);
        dest.writeByte((byte) (suit ? 1 : 0));
        dest.writeByte((byte) (haveNextPage ? 1 : 0));
        dest.writeByte((byte) (haveLastPage ? 1 : 0));
        dest.writeTypedList(contents);
    }

    public static final Creator<ScaleSpecialInfo> CREATOR = new Creator<ScaleSpecialInfo>() {
        @Override
        public ScaleSpecialInfo createFromParcel(Parcel in) {
            return new ScaleSpecialInfo(in);
        }

        @Override
        public ScaleSpecialInfo[] newArray(int size) {
            return new ScaleSpecialInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
