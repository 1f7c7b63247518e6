/*
 * Common data model for list elements, passed between Android components as a Parcelable.
 * writeToParcel and the protected Parcel constructor move twelve fields in one fixed order, and
 * CREATOR rebuilds a BaseElement from that stream. Boxed fields go through writeValue and
 * readValue, so a null value survives the trip.
 */
package com.ralvedex.Main.data.model.Element;

import android.os.Parcel;
import android.os.Parcelable;

public class BaseElement implements Parcelable {

    /**
     * 元素id
     */
    public String resId;

    /**
     * 元素名称
     */
    public String resName;

    /**
     * 元素类型
     */
    public Integer resType;

    /**
     * 元素模板id
     */
    public Integer mouldType = 0;

    /**
     * 元素描述
     */
    public String resDes;

    /**
     * 元素图标
     */
    public String resPic;

    /**
     * 类目对应的resType类型
     */
    public String centerType;

    /**
     * 元素创建时间
     */
    public java.lang.Long time;

    /**
     * 是否为演示数据
     */
    public Boolean demoData;

    /**
     * 元素主键id
     */
    public String objectId;

    /**
     * 一张图片的文字说明
     */
    public String content;

    /**
     * 服务日期
     */
    public String serviceDateStr;

    public BaseElement(){
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the parcel's layout. The Parcel constructor must read the same fields
        // in this exact order, so any field added here needs a matching read at the same position.
        dest.writeString(this.resId);
        dest.writeString(this.resName);
        // writeValue tags the value with its type and keeps null, which writeInt could not do for
        // a boxed Integer.
        dest.writeValue(this.resType);
        dest.writeValue(this.mouldType);
        dest.writeString(this.resDes);
        dest.writeString(this.resPic);
        dest.writeString(this.centerType);
        dest.writeValue(this.time);
        dest.writeValue(this.demoData);
        dest.writeString(this.objectId);
        dest.writeString(this.serviceDateStr);
        dest.writeString(this.content);
    }

    /**
     * Reads back in write order. The mouldType initializer of 0 runs first and is then replaced by
     * the parcel value, which may be null.
     */
    protected BaseElement(Parcel in) {
        this.resId = in.readString();
        this.resName = in.readString();
        // The cast relies on the value written for resType being an Integer or null.
        this.resType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.mouldType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.resDes = in.readString();
        this.resPic = in.readString();
        this.centerType = in.readString();
        this.time = (Long) in.readValue(Long.class.getClassLoader());
        this.demoData = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.objectId = in.readString();
        this.serviceDateStr = in.readString();
        this.content = in.readString();

    }

    /**
     * Always builds a plain BaseElement from the parcel.
     */
    public static final Creator<BaseElement> CREATOR = new Creator<BaseElement>() {
        @Override
        public BaseElement createFromParcel(Parcel source) {
            return new BaseElement(source);
        }

        @Override
        public BaseElement[] newArray(int size) {
            return new BaseElement[size];
        }
    };

    /**
     * countdown, confirmed, jumpEnabled and unableJumpDes are not written by writeToParcel. An
     * unparceled copy has countdown and unableJumpDes null, confirmed false and jumpEnabled true.
     */
    public Long countdown;

    public boolean confirmed;

    /**
     * 是否可以点击跳转，不可跳转时的提示文字看unableJumpDes字段
     */
    public Boolean jumpEnabled = true;
    public String unableJumpDes;
}
