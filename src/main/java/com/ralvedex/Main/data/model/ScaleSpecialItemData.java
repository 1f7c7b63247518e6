/*
 * Describes one item of a special scale: its id, text, orderId, age, the chosen grade and a list
 * of SelectItem options. Each option has an item label, a grade and a refuseChange flag. Both the
 * item and its options are Parcelable, so a whole item with its options can be flattened and
 * rebuilt in one pass.
 */
package com.ralvedex.Main.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ScaleSpecialItemData implements Parcelable {

    public int orderId;
    public int age;
    public String content;
    public String selectedGrade;
    public String id;
    public List<SelectItem> optionTitle = new ArrayList<>();

    /**
     * Reads id, content, orderId, age, optionTitle and selectedGrade. This differs from the field
     * declaration order, so writeToParcel is the reference to match, not the field list above.
     */
    protected ScaleSpecialItemData(Parcel in) {
        id = in.readString();
        content = in.readString();
        orderId = in.readInt();
        age = in.readInt();
        // Each option is rebuilt through SelectItem.CREATOR; a null list that was written comes
        // back as null rather than as the empty default.
        optionTitle = in.createTypedArrayList(SelectItem.CREATOR);
        selectedGrade = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(content);
        dest.writeInt(orderId);
        dest.writeInt(age);
        dest.writeTypedList(optionTitle);
        dest.writeString(selectedGrade);
    }


    public static final Creator<ScaleSpecialItemData> CREATOR = new Creator<ScaleSpecialItemData>() {
        @Override
        public ScaleSpecialItemData createFromParcel(Parcel in) {
            return new ScaleSpecialItemData(in);
        }

        @Override
        public ScaleSpecialItemData[] newArray(int size) {
            return new ScaleSpecialItemData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public static class SelectItem implements Parcelable {

        public String item;
        public String grade;
        public boolean refuseChange;
        /**
         * Reads item, then grade, then refuseChange from one byte, matching writeToParcel below.
         */
        protected SelectItem(Parcel in) {
            item = in.readString();
            grade = in.readString();
            refuseChange = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(item);
            dest.writeString(grade);
            dest.writeByte((byte) (refuseChange ? 1 : 0));
        }

        public static final Creator<SelectItem> CREATOR = new Creator<SelectItem>() {
            @Override
            public SelectItem createFromParcel(Parcel in) {
                return new SelectItem(in);
            }

            @Override
            public SelectItem[] newArray(int size) {
                return new SelectItem[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
