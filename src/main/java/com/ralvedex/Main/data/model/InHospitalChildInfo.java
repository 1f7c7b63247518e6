/*
 * Carries an in-hospital child id and a flag, and implements Android's Parcelable so it can be
 * written into a Parcel and rebuilt from one. writeToParcel and the protected Parcel constructor
 * must handle the same fields in the same order. CREATOR links the framework to that constructor.
 */
package com.ralvedex.Main.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class InHospitalChildInfo implements Parcelable{
    private String inHospitalChildId;
    private boolean phoneIsInHospitalChild;


    public String getInHospitalChildId() {
        return inHospitalChildId;
    }

    public boolean isPhoneIsInHospitalChild() {
        return phoneIsInHospitalChild;
    }

    public void setInHospitalChildId(String inHospitalChildId) {
        this.inHospitalChildId = inHospitalChildId;
    }

    public void setPhoneIsInHospitalChild(boolean phoneIsInHospitalChild) {
        this.phoneIsInHospitalChild = phoneIsInHospitalChild;
    }

    public InHospitalChildInfo(){
        super();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the string first and the byte second; the reading constructor depends on this
        // order.
        dest.writeString(this.inHospitalChildId);
        // Stores the boolean as one byte, 1 for true and 0 for false.
        dest.writeByte(this.phoneIsInHospitalChild ? (byte) 1 : (byte) 0);
    }

    protected InHospitalChildInfo(Parcel in) {
        this.inHospitalChildId = in.readString();
        // Any nonzero byte reads back as true, so the 1 written above becomes true again.
        this.phoneIsInHospitalChild = in.readByte() != 0;
    }

    /**
     * Android finds this public static field by the name CREATOR, so renaming it breaks rebuilding
     * from a Parcel.
     */
    public static final Parcelable.Creator<InHospitalChildInfo> CREATOR = new Parcelable.Creator<InHospitalChildInfo>() {
        @Override
        public InHospitalChildInfo createFromParcel(Parcel source) {
            return new InHospitalChildInfo(source);
        }

        @Override
        public InHospitalChildInfo[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new InHospitalChildInfo[size];
        }
    };
}
