/*
 * Holds a selected image's local path, time and file name, and carries it between activities as a
 * Parcelable. The Parcel constructor and writeToParcel must keep the same field order (path, time,
 * name), or the values come back in the wrong fields.
 */
package com.bralenix.android.imageselector.entry;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 选中的图片：本地文件路径、添加时间和文件名。
 * Parcelable, because the selected list travels in the picker's result intent under "select_result".
 */
public class Image implements Parcelable {

    private String path;
    private long time;
    private String name;

    public Image(String path, long time, String name) {
        this.path = path;
        this.time = time;
        this.name = name;
    }

    /**
     * Reads the fields in the order writeToParcel writes them; CREATOR is its only caller.
     */
    protected Image(Parcel in) {
        this.path = in.readString();
        this.time = in.readLong();
        this.name = in.readString();
    }

    public String getPath() {
        return path;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.path);
        dest.writeLong(this.time);
        dest.writeString(this.name);
    }

    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel source) {
            return new Image(source);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };
}
