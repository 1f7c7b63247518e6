/*
 * Extends BaseElement with public media, pricing and counter fields read directly, plus a
 * selection flag that has accessors.
 */
package com.ralvedex.Main.data.model;

import com.ralvedex.Main.data.model.Element.BaseElement;

public class NewParentVVElement extends BaseElement {
    public String shareUrl;
    public String fileDuration;
    /**
     * Flags and counters are boxed, so null means absent; unboxing a null one into boolean or int
     * throws NullPointerException.
     */
    public Boolean freeTryFlag;
    public Boolean freeForTimeFlag;
    public Boolean paidFlag;
    public Integer price;
    public Integer favoriteCount;
    public Integer commentCount;
    public Integer praiseCount;
    public Integer tipCount;
    public String shareDes;
    public Integer viewCount;
//  学习完成
    public Boolean haveLearned;
    public String doctorId;
    public Boolean needPaidFlag;

    public boolean isSelected = false;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
