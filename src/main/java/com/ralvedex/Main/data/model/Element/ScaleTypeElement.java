/*
 * Parcelable element for a scale type, holding BaseElement-like fields plus a history count. It
 * stands on its own rather than extending BaseElement. writeToParcel and the protected Parcel
 * constructor move nine fields in one fixed order, and CREATOR rebuilds instances from that
 * stream.
 */
package com.ralvedex.Main.data.model.Element;

import android.os.Parcel;
import android.os.Parcelable;

public class ScaleTypeElement implements Parcelable {

    /**
     * 身高预测标志
     */
    public static final String HEIGHT_PREDICTION = "身高预测";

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
    public Integer mouldType;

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
    public Long time;

    /**
     * 量表历史数
     */
    public String count;

    public ScaleTypeElement() {
    }

    /**
     * Compares resType with the fixed code 309104, not with HEIGHT_PREDICTION. resType is unboxed
     * for the comparison, so a null resType throws NullPointerException.
     */
    public boolean isHeightPrediction() {
        return 309104 == resType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields must be read back in this same order, and count comes last.
        dest.writeString(this.resId);
        dest.writeString(this.resName);
        dest.writeValue(this.resType);
        dest.writeValue(this.mouldType);
        dest.writeString(this.resDes);
        dest.writeString(this.resPic);
        dest.writeString(this.centerType);
        dest.writeValue(this.time);
        dest.writeString(this.count);
    }

    /**
     * Mirrors writeToParcel. The boxed resType, mouldType and time go through readValue, so values
     * written as null come back as null.
     */
    protected ScaleTypeElement(Parcel in) {
        this.resId = in.readString();
        this.resName = in.readString();
        this.resType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.mouldType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.resDes = in.readString();
        this.resPic = in.readString();
        this.centerType = in.readString();
        this.time = (Long) in.readValue(Long.class.getClassLoader());
        this.count = in.readString();
    }

    public static final Creator<ScaleTypeElement> CREATOR = new Creator<ScaleTypeElement>() {
        @Override
        public ScaleTypeElement createFromParcel(Parcel source) {
            return new ScaleTypeElement(source);
        }

        @Override
        public ScaleTypeElement[] newArray(int size) {
            return new ScaleTypeElement[size];
        }
    };
}
