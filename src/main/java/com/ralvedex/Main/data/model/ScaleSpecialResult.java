/*
 * Holds a special scale's outcome: result and description strings, a test date description, x1, a
 * count, and two lists of ResultItem entries split into notPass and pass. Both this class and
 * ResultItem are Parcelable, so the outcome with both lists can be handed between Android
 * components. Each writes and reads its fields in a single shared order.
 */
package com.ralvedex.Main.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ScaleSpecialResult implements Parcelable {

    public String result;
    public String testDateDes;
    public String resultDesc;
    public String x1;
    public int count;
    /**
     * Both lists start empty, but the Parcel constructor overwrites them, so after unparcelling
     * either one may be null if null was written.
     */
    public List<ResultItem> notPass = new ArrayList<>();
    public List<ResultItem> pass = new ArrayList<>();

    protected ScaleSpecialResult(Parcel in) {
        result = in.readString();
        testDateDes = in.readString();
        resultDesc = in.readString();
        x1 = in.readString();
        count = in.readInt();
        // notPass is read before pass, matching the write order. Swapping them would silently
        // exchange the two lists, since both hold ResultItem.
        notPass = in.createTypedArrayList(ResultItem.CREATOR);
        pass = in.createTypedArrayList(ResultItem.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(result);
        dest.writeString(testDateDes);
        dest.writeString(resultDesc);
        dest.writeString(x1);
        dest.writeInt(count);
        dest.writeTypedList(notPass);
        dest.writeTypedList(pass);
    }

    public static final Creator<ScaleSpecialResult> CREATOR = new Creator<ScaleSpecialResult>() {
        @Override
        public ScaleSpecialResult createFromParcel(Parcel in) {
            return new ScaleSpecialResult(in);
        }

        @Override
        public ScaleSpecialResult[] newArray(int size) {
            return new ScaleSpecialResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public static class ResultItem implements Parcelable {

        public String guidance;
        public String unscramble;
        public String content;
        /**
         * Reads guidance, unscramble and content in the order writeToParcel writes them. All three
         * are strings, so a mismatch would not fail but would swap the texts.
         */
        protected ResultItem(Parcel in) {
            guidance = in.readString();
            unscramble = in.readString();
            content = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(guidance);
            dest.writeString(unscramble);
            dest.writeString(content);
        }

        public static final Creator<ResultItem> CREATOR = new Creator<ResultItem>() {
            @Override
            public ResultItem createFromParcel(Parcel in) {
                return new ResultItem(in);
            }

            @Override
            public ResultItem[] newArray(int size) {
                return new ResultItem[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
