/*
 * Holds one doctor's profile and flags and lets Android pass it between components as a
 * Parcelable. writeToParcel flattens the fields in a fixed sequence, and the Parcel constructor,
 * reached through CREATOR, reads them back in exactly that sequence. The two must stay in step: a
 * Parcel carries no field names, so one mismatch shifts every later value. Plain getters and
 * setters cover the rest.
 */
package com.ralvedex.Main.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DoctorInfo implements Parcelable {

    private String id;
    private String name;
    private String gravatar;
    private String picUrl;
    private String remark;
    private String expertField;
    private String hospitalName;
    private String jobtitle;
    private String telephone;
    private String department;
    private String hospitalId;
    private int serviceFamilyCount;
    private int likeCount;
    private int orderId;
    private boolean canAskQuestion;
    private boolean canCall;
    private boolean like;
    private boolean enabled;

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public boolean isCanAskQuestion() {
        return canAskQuestion;
    }

    public void setCanAskQuestion(boolean canAskQuestion) {
        this.canAskQuestion = canAskQuestion;
    }

    /**
     * Static accessor that returns the same CREATOR instance the platform uses to rebuild objects.
     */
    public static Creator<DoctorInfo> getCREATOR() {
        return CREATOR;
    }

    public boolean isCanCall() {
        return canCall;
    }

    public void setCanCall(boolean canCall) {
        this.canCall = canCall;
    }

    public String getExpertField() {
        return expertField;
    }

    public void setExpertField(String expertField) {
        this.expertField = expertField;
    }

    public String getGravatar() {
        return gravatar;
    }

    public void setGravatar(String gravatar) {
        this.gravatar = gravatar;
    }

    public String getHospitalId() {
        return hospitalId;
    }

    public void setHospitalId(String hospitalId) {
        this.hospitalId = hospitalId;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getJobtitle() {
        return jobtitle;
    }

    public void setJobtitle(String jobtitle) {
        this.jobtitle = jobtitle;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getServiceFamilyCount() {
        return serviceFamilyCount;
    }

    public void setServiceFamilyCount(int serviceFamilyCount) {
        this.serviceFamilyCount = serviceFamilyCount;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes ten strings first, then the ints and booleans interleaved as laid out, with
     * hospitalId placed after like rather than with the other strings. Any new field must go into
     * the same slot here and in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.gravatar);
        dest.writeString(this.picUrl);
        dest.writeString(this.remark);
        dest.writeString(this.expertField);
        dest.writeString(this.hospitalName);
        dest.writeString(this.jobtitle);
        dest.writeString(this.telephone);
        dest.writeString(this.department);
        dest.writeInt(this.serviceFamilyCount);
        // Each boolean goes out as one byte, 1 for true and 0 for false; for example,
        // canAskQuestion = true is written as 1 and read back as true because 1 != 0.
        dest.writeByte(this.canAskQuestion ? (byte) 1 : (byte) 0);
        dest.writeByte(this.canCall ? (byte) 1 : (byte) 0);
        dest.writeInt(this.likeCount);
        dest.writeByte(this.like ? (byte) 1 : (byte) 0);
        dest.writeString(this.hospitalId);
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
        dest.writeInt(this.orderId);
    }

    /**
     * No-argument constructor for building an empty instance and filling it through setters.
     */
    public DoctorInfo() {
    }

    /**
     * Mirrors writeToParcel read for read and is protected, so outside code goes through CREATOR.
     * Swapping two readString calls here would, for instance, put the telephone text into
     * department.
     */
    protected DoctorInfo(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.gravatar = in.readString();
        this.picUrl = in.readString();
        this.remark = in.readString();
        this.expertField = in.readString();
        this.hospitalName = in.readString();
        this.jobtitle = in.readString();
        this.telephone = in.readString();
        this.department = in.readString();
        this.serviceFamilyCount = in.readInt();
        // Any non-zero byte reads as true, so only the 0 written for false gives false.
        this.canAskQuestion = in.readByte() != 0;
        this.canCall = in.readByte() != 0;
        this.likeCount = in.readInt();
        this.like = in.readByte() != 0;
        // hospitalId is read here, after like, because that is where writeToParcel wrote it.
        this.hospitalId = in.readString();
        this.enabled = in.readByte() != 0;
        this.orderId = in.readInt();
    }

    /**
     * CREATOR must be a public static field with this name for the platform to unparcel the type.
     * newArray returns an array of the given size with every slot null.
     */
    public static final Creator<DoctorInfo> CREATOR = new Creator<DoctorInfo>() {
        @Override
        public DoctorInfo createFromParcel(Parcel source) {
            return new DoctorInfo(source);
        }

        @Override
        public DoctorInfo[] newArray(int size) {
            return new DoctorInfo[size];
        }
    };
}
