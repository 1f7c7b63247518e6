/*
 * Holds one child's profile and lets Android pass it between components as a Parcelable. The
 * Parcel constructor and writeToParcel must use the same field order, and they do: one int, eight
 * strings, a long, an int, then the nested list. Changing one side without the other misaligns
 * every later value. hospitalList holds further ChildInfo objects that are written and read
 * recursively through CREATOR, and getChildId falls back to the first of them when its own id is
 * empty.
 */
package com.ralvedex.Main.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralvedex.Main.util.StringUtils;

import java.util.List;

public class ChildInfo implements Parcelable {
    /**
     * isMale compares childSex against this exact string, so any other value, including null,
     * gives false.
     */
    private static final String MALE = "男";
    private int currentAge;
    private String currentAgeName;
    private String childSex;
    private String secretKey;
    private String gravatar;
    private String childName;
    private String childId;
    private String hospitalId;
    private String hospitalName;
    /**
     * A long here, unlike the String birthday in ChildData, and it defaults to 0 when unset.
     */
    private long childBirthDay;
    private List<ChildInfo> hospitalList;
    private int deleteButtonvisibility;
    /**
     * Neither this field nor nameCheckPassed is written to the Parcel, so a copy rebuilt through
     * CREATOR has both set to false.
     */
    public boolean cannotDelete;
    public boolean nameCheckPassed = false;

    /**
     * Reads fields in exactly the order writeToParcel writes them. createTypedArrayList uses
     * CREATOR to rebuild each nested ChildInfo, and returns null when a null list was written.
     */
    protected ChildInfo(Parcel in) {
        currentAge = in.readInt();
        currentAgeName = in.readString();
        childSex = in.readString();
        secretKey = in.readString();
        gravatar = in.readString();
        childName = in.readString();
        childId = in.readString();
        hospitalId = in.readString();
        hospitalName = in.readString();
        childBirthDay = in.readLong();
        deleteButtonvisibility = in.readInt();
        hospitalList = in.createTypedArrayList(CREATOR);
    }

    /**
     * Parcelable requires this field. It rebuilds both the top-level object and each element of
     * hospitalList.
     */
    public static final Creator<ChildInfo> CREATOR = new Creator<ChildInfo>() {
        @Override
        public ChildInfo createFromParcel(Parcel in) {
            return new ChildInfo(in);
        }

        @Override
        public ChildInfo[] newArray(int size) {
            return new ChildInfo[size];
        }
    };

    public long getChildBirthDay() {
        return childBirthDay;
    }

    /**
     * If StringUtils.isEmpty reports the id empty and hospitalList has elements, the method copies
     * the first element's id into this object and returns it. That id then stays cached even if
     * the list changes later. For example, with childId "" and a first entry whose id is "A", it
     * stores and returns "A". Because it calls getChildId on that entry, an empty id there falls
     * back one level deeper in turn.
     */
    public String getChildId() {
        if (StringUtils.isEmpty(childId) && getHospitalList() != null && getHospitalList().size() > 0) {
            childId = getHospitalList().get(0).getChildId();
        }
        return childId;
    }

    public String getChildName() {
        return childName;
    }

    public String getChildSex() {
        return childSex;
    }

    public int getCurrentAge() {
        return currentAge;
    }

    public String getCurrentAgeName() {
        return currentAgeName;
    }

    public int getDeleteButtonvisibility() {
        return deleteButtonvisibility;
    }

    public String getGravatar() {
        return gravatar;
    }

    public String getHospitalId() {
        return hospitalId;
    }

    public List<ChildInfo> getHospitalList() {
        return hospitalList;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getSecretKey() {
        return secretKey;
    }

    /**
     * Returns true only when childSex equals MALE exactly; null or any other text gives false.
     */
    public boolean isMale() {
        return MALE.equals(childSex);
    }

    public void setChildBirthDay(long childBirthDay) {
        this.childBirthDay = childBirthDay;
    }

    public void setChildId(String childId) {
        this.childId = childId;
    }

    public void setChildName(String childName) {
        this.childName = childName;
    }

    public void setChildSex(String childSex) {
        this.childSex = childSex;
    }

    public void setCurrentAge(int currentAge) {
        this.currentAge = currentAge;
    }

    public void setCurrentAgeName(String currentAgeName) {
        this.currentAgeName = currentAgeName;
    }

    public void setDeleteButtonvisibility(int deleteButtonvisibility) {
        this.deleteButtonvisibility = deleteButtonvisibility;
    }

    public void setGravatar(String gravatar) {
        this.gravatar = gravatar;
    }

    public void setHospitalId(String hospitalId) {
        this.hospitalId = hospitalId;
    }

    public void setHospitalList(List<ChildInfo> hospitalList) {
        this.hospitalList = hospitalList;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    /**
     * 0 marks that the parcel holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not used. The write order must stay identical to the reading
     * constructor, or later fields come back misaligned.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(currentAge);
        dest.writeString(currentAgeName);
        dest.writeString(childSex);
        dest.writeString(secretKey);
        dest.writeString(gravatar);
        dest.writeString(childName);
        dest.writeString(childId);
        dest.writeString(hospitalId);
        dest.writeString(hospitalName);
        dest.writeLong(childBirthDay);
        dest.writeInt(deleteButtonvisibility);
        // writeTypedList calls each element's writeToParcel, so nested lists are written
        // recursively and a null list is recorded so that reading it back gives null.
        dest.writeTypedList(hospitalList);
    }
}
