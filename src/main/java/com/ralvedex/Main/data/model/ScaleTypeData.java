/*
 * Holds three description strings and a list of ScaleTypeElement entries. Gson maps the JSON keys
 * des1, des2 and des3 onto the descFirst, descSecond and descThird fields.
 */
package com.ralvedex.Main.data.model;

import com.google.gson.annotations.SerializedName;
import com.ralvedex.Main.data.model.Element.ScaleTypeElement;

import java.util.List;

public class ScaleTypeData {

    /**
     * Renaming a Java field here keeps the JSON mapping, but editing a SerializedName value
     * changes which key is read.
     */
    @SerializedName("des1") private String descFirst;
    @SerializedName("des2") private String descSecond;
    @SerializedName("des3") private String descThird;
    private List<ScaleTypeElement> dataList;

    public List<ScaleTypeElement> getDataList() {
        return dataList;
    }

    public String getDescFirst() {
        return descFirst;
    }

    public String getDescSecond() {
        return descSecond;
    }

    public String getDescThird() {
        return descThird;
    }

    public void setDataList(List<ScaleTypeElement> dataList) {
        this.dataList = dataList;
    }

    public void setDescFirst(String descFirst) {
        this.descFirst = descFirst;
    }

    public void setDescSecond(String descSecond) {
        this.descSecond = descSecond;
    }

    public void setDescThird(String descThird) {
        this.descThird = descThird;
    }
}
